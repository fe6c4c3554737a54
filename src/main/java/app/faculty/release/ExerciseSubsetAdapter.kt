/*
 * Lists ExerciseQuestion entries and renders each title as HTML with inline images. Icon taps go
 * through TocItemClickListener to the listener field. Entries may be null, and a null list yields
 * no rows.
 */
package app.faculty.release

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterItemBinding
import app.callback.ItemListener
import app.faculty2.ExerciseQuestion
import app.widget.HtmlImageGetter
import com.resosir.R

class ExerciseSubsetAdapter(val activity: Activity?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<ExerciseQuestion?>? = null
    var listener: ItemListener? = null


    override fun getItemCount(): Int {
        return items?.size?:0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as SubsetViewHolder).binding.setFilterItem(items?.get(position))
        viewHolder.binding.executePendingBindings()
        val item=items?.get(position)
        item?.let {
            // For example, section "A" and question "<b>Sum</b>" render as "A. Sum" with Sum in
            // bold; image tags go to an HtmlImageGetter built for txvTitle.
            viewHolder.binding.txvTitle.text=HtmlCompat.fromHtml(it.sectionName+". "
                    +it.questionText,HtmlCompat.FROM_HTML_MODE_LEGACY
                ,HtmlImageGetter(viewHolder.binding.txvTitle,activity),null)
        }

        // The position is captured at bind time, and the item is read from items only when the
        // icon is tapped.
        viewHolder.binding.imgIcon.setOnClickListener(TocItemClickListener(viewHolder, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.recycler_item_exercise_subset, parent, false)
        return SubsetViewHolder(view)
    }


    inner class SubsetViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding: FilterItemBinding=DataBindingUtil.bind(view)!!
        /**
         * Exposes the adapter so the click listener can read items and listener.
         */
        val adapter = this@ExerciseSubsetAdapter
    }
}
