/*
 * Supplies the rows of a batch spinner from a nullable list of BatchesData, where every row shows
 * the batch's batchLabel. The closed spinner and its drop-down both use the same row builder. The
 * count is 0 while batches is null, so the spinner stays empty until a list is set and
 * notifyDataSetChanged is called.
 */
package app.batch.subject

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.velvonor.main.data.model.profile.BatchesData
import com.resosir.R

class BatchSpinnerAdapter(context: Context?) : BaseAdapter() {
    var batches: List<BatchesData>? = null
    private val context = context

    private fun createItemView(position: Int, convertView: View?, parent: ViewGroup): View {
        val batch = getItem(position)
        // Reuses the recycled row when the spinner offers one and inflates a new row only
        // otherwise.
        val view = convertView ?: LayoutInflater.from(this.context).inflate(R.layout.spinner_drop_dwon_ui, parent, false)
        val txvBatch = view.findViewById<TextView>(R.id.txvSubject)!!
        txvBatch.text = batch.batchLabel
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup) = createItemView(position, convertView, parent)

    /**
     * Throws if batches is null, but the spinner asks only for positions below getCount, which is
     * 0 in that case.
     */
    override fun getItem(position: Int) = batches?.get(position)!!

    /**
     * The id is just the position, so an id is not tied to a batch once the list changes.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getCount() = batches?.size ?: 0

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup) = createItemView(position, convertView, parent)

}
