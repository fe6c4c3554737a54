/*
 * Data event with one nullable subject id, compared by value.
 */
package app.event

data class SubjectChangeEvent(val subjectId : String?)
