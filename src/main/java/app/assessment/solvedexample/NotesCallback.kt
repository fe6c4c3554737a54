/*
 * Declares two callbacks that report a chosen note item or a page number.
 */
package app.assessment.solvedexample

import app.module.planner.notes.TopicItem

interface NotesCallback {
    fun onNoteSelected(note: TopicItem)
    fun onPageSelected(page: Int)
}
