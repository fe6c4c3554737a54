package app.faculty

import app.batch.subject.BatchSubjectDialog

/**
 * Copies the dialog's choice into the header. A null subject shows empty text.
 */
class SubjectBatchCallback(private val fragment: FacultyTabFragment) : BatchSubjectDialog.OnBatchSubjectFilterListener {
    override fun setSubjectAndBatch(subject: String?, batch: String) {
        FacultyTabFragment.getBinding(fragment).txvSubject.text = subject
        FacultyTabFragment.getBinding(fragment).txvBatch.text = batch
    }
}
