/*
 * Shows summary values as a list, binding each row to recycler_item_assessment_instruction.
 * Callers replace summaryValues and must notify the adapter themselves, as InstructionDataObserver
 * does.
 */
package app.assessment.attempt

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AssessmentSummaryBindingBase
import com.velvonor.main.data.model.assessment.AssessmentSummaryValuesEntity
import com.resosir.R

class InstructionSummaryAdapter(activity: Activity) : RecyclerView.Adapter<InstructionSummaryAdapter.SummaryViewHolder>() {
    var summaryValues: List<AssessmentSummaryValuesEntity>? = null
    /**
     * A null list shows zero rows.
     */
    override fun getItemCount(): Int = summaryValues?.size ?: 0

    override fun onBindViewHolder(holder: SummaryViewHolder, position: Int) {
        holder.binding.setValues(summaryValues?.get(position))
        // Binds immediately, so a recycled row does not show its previous values for a frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructionSummaryAdapter.SummaryViewHolder =
            SummaryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_assessment_instruction, parent,
                    false))

    inner class SummaryViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        // Throws if the item layout is not a data binding layout.
        val binding: AssessmentSummaryBindingBase = DataBindingUtil.bind(itemView)!!

    }
}
