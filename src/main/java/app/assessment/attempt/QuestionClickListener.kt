package app.assessment.attempt

import android.view.View

class QuestionClickListener(private val holder: SectionedQuestionAdapter.QuestionViewHolder,private val position:Int): View.OnClickListener {
    override fun onClick(v: View) {
        holder.adapter.listener?.let{
            // The cast throws unless the listener is a SidebarFragment.
            it as SidebarFragment
            // With no summaryProvider, nothing happens.
            it.summaryProvider?.onQuestionSelected(holder.adapter.sectionIndex,position)
        }
    }
}
