/*
 * Binds a nullable list of DppReleaseData into RecyclerView rows through data binding, and styles
 * each row's status text by the item's isReleased flag. Each bind attaches a
 * ReleasableItemClickListener, which reads items and listener back through the holder's adapter
 * reference. The owner must therefore set both fields and call a notify method after replacing
 * items. The two colors are resolved once, at construction.
 */
package app.faculty.release

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DppReleaseBindingBase
import app.callback.StringListener
import com.velvonor.main.data.model.faculty.DppReleaseData
import com.resosir.R

class DppReleasableAdapter(val activity: Activity?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<DppReleaseData>? = null
    var listener: StringListener? = null

    // Text color of an already released item
    val greyTextColor: Int

    // Text color of the release button
    val whiteColor: Int

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return items?.size?:0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ReleasableViewHolder).binding.setRelease(items?.get(position))
        // Applies the bound values now rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        viewHolder.binding.executePendingBindings()

        // If isReleased is null, the status background and text are cleared.
        items?.get(position)?.isReleased?.let{
            // When true, the status is a grey label on a transparent background. When false, it is
            // white text on the primary button background and acts as the release button.
            if(it){
                viewHolder.binding.txvReleaseStatus.setTextColor(greyTextColor)
                viewHolder.binding.txvReleaseStatus.setBackgroundResource(android.R.color.transparent)
                viewHolder.binding.txvReleaseStatus.text=activity?.getString(R.string.lbl_released)
            }else{
                viewHolder.binding.txvReleaseStatus.setBackgroundResource(R.drawable.bg_btn_primary_faculty)
                viewHolder.binding.txvReleaseStatus.setTextColor(whiteColor)
                viewHolder.binding.txvReleaseStatus.text=activity?.getString(R.string.lbl_btn_release)
            }
        } ?: run {
            viewHolder.binding.txvReleaseStatus.setBackgroundResource(android.R.color.transparent)
            viewHolder.binding.txvReleaseStatus.text=null
        }


        // A new listener is made on every bind and keeps this bound position; taps on released or
        // null-status rows do nothing there.
        viewHolder.binding.txvReleaseStatus.setOnClickListener(ReleasableItemClickListener(viewHolder, position))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.recycler_item_dpp_releasable, parent, false)
        return ReleasableViewHolder(view)
    }

    inner class ReleasableViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Binding the view to the data in the view holder
        val binding: DppReleaseBindingBase=DataBindingUtil.bind(view)!!
        /**
         * Lets a click listener reach items and listener from the holder alone.
         */
        val adapter: DppReleasableAdapter = this@DppReleasableAdapter

    }

    // Initialize the item colors
    init {
        // activity must be non-null, or the !! throws during construction; the smart cast then
        // lets the next lookup use it directly.
        greyTextColor= ContextCompat.getColor(activity!!,R.color.text_grey_light)
        whiteColor = ContextCompat.getColor(activity, R.color.white)
    }
}
