/*
 * Callback for a tapped faculty activity, carrying its content, subject and chapter ids.
 */
package app.dashboard

interface FacultyActivityClickListener {
    fun onLastActivityClick(contentId: String?, contentSubtype: Int?, subjectId: String?, chapterId: String?)
}
