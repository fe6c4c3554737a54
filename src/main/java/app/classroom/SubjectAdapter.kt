/*
 * Backs the subject spinner. SubjectsObserver sets subjects, and the count is its size, or zero
 * while it is null. The closed spinner and its drop-down rows are built by one helper, which shows
 * each item's label in txvSubject.
 */
package app.classroom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.velvonor.main.data.model.profile.SubjectsData
import com.resosir.R
import android.widget.TextView

class SubjectAdapter(private val context: Context) : BaseAdapter() {

    var subjects: List<SubjectsData>? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup) = inflateItemView(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup) = inflateItemView(position, convertView, parent)

    override fun getItem(position: Int): SubjectsData? = subjects?.get(position)!!

    /**
     * The item id is simply the position.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getCount() = subjects?.size ?: 0

    private fun inflateItemView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = getItem(position)
        var view = convertView
        // A convertView supplied by the spinner is reused; a new row is inflated only when there
        // is none.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.spinner_drop_dwon_ui, parent, false)
        }
        view!!.findViewById<TextView>(R.id.txvSubject)!!.text = item?.label
        return view
    }

}
