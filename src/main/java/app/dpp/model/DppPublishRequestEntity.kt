/*
 * Holds the lecture id, content id and due date as immutable strings.
 */
package app.dpp.model

data class DppPublishRequestEntity(val lectureId: String, val contentId: String, val dueDate: String)
