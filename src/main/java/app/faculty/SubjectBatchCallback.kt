/*
 * Receives the labels chosen in the batch-subject dialog and writes them straight into the
 * fragment's subject and batch text views.
 */
package app.faculty

import app.batch.subject.BatchSubjectDialog

class SubjectBatchCallback(private val fragment: FacultyTabFragment) : BatchSubjectDialog.OnBatchSubjectFilterListener {
    override fun onFilterApplied(subject: String?, batch: String?) {
        FacultyTabFragment.getBinding(fragment).subjectText.text = subject
        FacultyTabFragment.getBinding(fragment).batchText.text = batch
    }
}
