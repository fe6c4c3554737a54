/*
 * Binds released exercise or DPP items into cards that share one layout, passing isDpp to each
 * binding. Each card gets an ExerciseClickListener that opens the content viewer. Items are
 * replaced through setItems or the items field, and neither notifies the adapter, so callers must.
 * The view holder reaches back to the adapter for activity, items and isDpp.
 */
package app.dashboard

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReleasedExerciseCardBindingBase
import com.velvonor.main.data.model.dashboard.ReleasedExercisesDppData
import com.resosir.R

/**
 * @Package app.dashboard
 * @ClassName ReleasedExercisesAdapter
 */

class ReleasedExercisesAdapter(
    val activity: Activity?,
    val isDpp: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * activity must be non-null at construction; the !! throws otherwise even though the property
     * is nullable.
     */
    init {
        // highlight colours are resolved but not kept
        ContextCompat.getColor(activity!!, R.color.dashboard_exercise_highlight)
        ContextCompat.getColor(activity, R.color.dashboard_dpp_highlight)
    }

    internal var items: List<ReleasedExercisesDppData>? = null

    /**
     * A null list shows zero rows.
     */
    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ExerciseViewHolder
        holder.binding.apply {
            setReleasedExercisesData(items?.get(position))
            setDppFlag(isDpp)
            executePendingBindings()


            // A new listener is set on every bind, replacing the one from the holder's previous
            // position.
            root.setOnClickListener(ExerciseClickListener(holder, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ExerciseViewHolder(
        (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.recycler_item_dashboard_dpp_exercise, parent, false)
    )

    fun setItems(items: List<ReleasedExercisesDppData>) {
        this.items = items
    }

    inner class ExerciseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding : ReleasedExerciseCardBindingBase = DataBindingUtil.bind(itemView)!!

        val adapter: ReleasedExercisesAdapter
            get() = this@ReleasedExercisesAdapter
    }
}
