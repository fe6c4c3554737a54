/*
 * Binds a caller-supplied list of review summary models into rows of the
 * recycler_item_question_summary layout. Each row gets its model through data binding, then direct
 * writes for background, text colour, value and key.
 */
package app.assessment.attempt

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.QuestionReviewSummaryBinding
import com.velvonor.main.data.model.assessment.QuestionReviewSummaryDataModel
import com.resosir.R

class QuestionSummaryAdapter(activity:Activity): RecyclerView.Adapter<QuestionSummaryAdapter.SummaryViewHolder>() {

    /**
     * A plain property: assigning it does not refresh the list, and null gives zero rows.
     */
    var questions:List<QuestionReviewSummaryDataModel>? = null

    override fun getItemCount(): Int {
        return questions?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: SummaryViewHolder, position: Int) {
        viewHolder.binding.setSummary(questions?.get(position))
        // Running the binding now means the direct view writes below come after it.
        viewHolder.binding.executePendingBindings()

        viewHolder.binding.questionText.background = questions?.get(position)?.color
        // Throws if the item or its colorId is null.
        viewHolder.binding.questionText.setTextColor(questions?.get(position)?.colorId!!)
        // A null value shows as the text null.
        viewHolder.binding.questionText.text = questions?.get(position)?.value.toString()
        viewHolder.binding.scoreText.text = questions?.get(position)?.key
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryViewHolder {
        return SummaryViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_question_summary,parent,false)
        )
    }

    inner class SummaryViewHolder(viewItem: View): RecyclerView.ViewHolder(viewItem) {
        val binding = DataBindingUtil.bind<QuestionReviewSummaryBinding>(itemView)!!
    }

}
