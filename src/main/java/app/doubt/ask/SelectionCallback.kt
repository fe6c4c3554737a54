/*
 * Copies the subject and batch chosen in the batch-subject dialog into the questions header's
 * subtitle and title.
 */
package app.doubt.ask

import app.batch.subject.BatchSubjectDialog

class SelectionCallback(val fragment:QuestionsFragment): BatchSubjectDialog.OnBatchSubjectFilterListener{

    override fun onFilterApplied(subject: String?, batch: String?) {
        fragment.binding.subtitleText.text = subject
        fragment.binding.titleText.text = batch
    }

}
