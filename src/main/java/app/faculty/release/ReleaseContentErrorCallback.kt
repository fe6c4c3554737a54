/*
 * Mirrors a Boolean observable onto the release screen: true shows the header's empty view and
 * hides emptyText, and false does the opposite. A null value leaves both views unchanged. The
 * sender is ignored, and the state always comes from errorVisible.
 */
package app.faculty.release

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.velvonor.main.views.faculty.content_release.ReleaseContentActivity

class ReleaseContentErrorCallback constructor(private val errorVisible:ObservableField<*>,private val activity:ReleaseContentActivity)
    :Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        errorVisible.get()?.let {
            val errorVisible=it as Boolean
            activity.binding.headerBinding.lnrEmptyView.visibility=if(errorVisible) View.VISIBLE else View.GONE
            if(errorVisible)
                activity.binding.emptyText.visibility=View.GONE
            else
                activity.binding.emptyText.visibility=View.VISIBLE
        }
    }
}
