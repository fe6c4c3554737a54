package app.doubt.ask

import app.batch.subject.BatchSubjectDialog

class SelectionCallback(val fragment:QuestionsFragment): BatchSubjectDialog.OnBatchSubjectFilterListener{

    /**
     * Only updates the header labels. Null arguments clear the text.
     */
    override fun onBatchSubjectSelected(subject: String?, batch: String?) {
        fragment.binding.txvSubject.text = subject
        fragment.binding.txvBatch.text = batch
    }

}
