/*
 * Binds a list of exercise or DPP items to rows that show release text, up to two action labels
 * and a two-slice progress pie chart. onBindViewHolder reads every value from exercises by
 * position and gives both action views click listeners that carry the position and holder.
 * launchAction turns an action id into an activity launch through the stored activity. isDpp only
 * changes the view type sent to the content viewer.
 */
package app.faculty

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerItemDppExerciseFacultyBinding
import app.assessment.SelectionMarker
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.velvonor.main.data.model.assessment.DppExerciseData
import com.velvonor.main.views.assessment.AssessmentAttemptHybridActivity
import com.velvonor.main.views.content_viewer.ContentViewerActivity
import com.resosir.R
import unnamed.DppPlanClickListener

class DppExerciseAdapter(
    var activity: Activity?,
    var isDpp: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SelectionMarker {
    /**
     * The owner replaces this list as a whole, and getItemCount treats null as empty. Entries may
     * be null, and every read below null-checks them.
     */
    @JvmField var exercises: List<DppExerciseData?>? = null

    /**
     * Index into an item's actions used for the primary label, while secondaryActionIndex stays
     * fixed at 1.
     */
    @JvmField var primaryActionIndex: Int = 0
    @JvmField val secondaryActionIndex: Int = 1

    /**
     * actionId must parse as a decimal integer, because toInt throws otherwise. When activity is
     * null, nothing is launched.
     */
    fun launchAction(actionId: String, contentId: String?) {
        // action ids 1 and 2 open the content viewer, any other starts an assessment
        when (actionId.toInt()) {
            1, 2 -> {
                activity?.run {
                    Intent(this, ContentViewerActivity::class.java).apply {
                        putExtra("content_view_type", if (isDpp) 2 else 1)
                        putExtra("content_id", contentId)
                    }.also { startActivity(it) }
                }
            }
            else -> {
                activity?.run {
                    Intent(this, AssessmentAttemptHybridActivity::class.java).apply {
                        putExtra("content_id", contentId)
                        putExtra("assessment_mode", 2)
                    }.also { startActivity(it) }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return exercises?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = viewHolder as ItemViewHolder
        with(itemViewHolder.binding) {
            setData(exercises?.get(position))
            executePendingBindings()

            txvReleaseOn.text = exercises?.get(position)?.released

            val actions = exercises?.get(position)?.actions
            txvActionPrimary.text = actions?.get(primaryActionIndex)?.label

            // Rows are recycled, so the secondary label is cleared when an item has one action or
            // none; otherwise it would keep the previous item's text.
            if ((actions?.size ?: 0) > 1) {
                txvActionSecondary.text = actions?.get(secondaryActionIndex)?.label
            } else
                txvActionSecondary.text = ""

            // Both views get a new listener on every bind, so a recycled row never acts on an
            // older position.
            txvActionPrimary.setOnClickListener(DppPlanClickListener(0, position, itemViewHolder))
            txvActionSecondary.setOnClickListener(DppPlanClickListener(1, position, itemViewHolder))

            //chart
            val yvals = ArrayList<PieEntry>()

            // add returns true, so the fallback after ?: runs only when the chart or count is null
            // and adds a zero slice. For completed 3 and notStarted 7, the entries are 3 and 7.
            exercises?.get(position)?.chart?.completed?.toFloat()?.let {
                yvals.add(PieEntry(it))
            } ?: yvals.add(PieEntry(0f))

            exercises?.get(position)?.chart?.notStarted?.toFloat()?.let {
                yvals.add(PieEntry(it))
            } ?: yvals.add(PieEntry(0f))
            val dataSet = PieDataSet(yvals, "").apply {
                setDrawValues(false)
                setColors(ContextCompat.getColor(activity!!, R.color.capsule_positive_text), ContextCompat.getColor(activity!!, R.color.capsule_negative_text))
            }
            val data = PieData(dataSet)
            data.setValueFormatter(PercentFormatter(chart))
            data.setValueTextSize(11f)
            data.setValueTextColor(Color.WHITE)

            // Raw counts are kept, and the pie still sizes each slice by its share of the total:
            // 30% and 70% in the example above.
            chart.setUsePercentValues(false)
            chart.description.isEnabled = false

            chart.setDrawHoleEnabled(false)
            chart.isRotationEnabled = false;
            chart.transparentCircleRadius = 1f;

            chart.data = data
            chart.setDrawCenterText(true)
            chart.setDrawEntryLabels(true)
            chart.setDrawMarkers(false)
            chart.description.isEnabled = false
            chart.legend.isEnabled = false

            // Forces a redraw, because a reused row's chart has just been given new data.
            chart.invalidate()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.recycler_item_dpp_exercise_faculty, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Gives code that receives only this holder a reference to the owning adapter.
         */
        @JvmField val adapter = this@DppExerciseAdapter
        val binding = DataBindingUtil.bind<RecyclerItemDppExerciseFacultyBinding>(itemView)!!
    }

}
