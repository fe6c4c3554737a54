/*
 * Once the observed value is non-null, shows a toast with the selected count, sets RESULT_OK and
 * closes the activity; the Boolean's value itself is never checked.
 */
package app.faculty.release

import android.app.Activity
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.velvonor.main.views.faculty.content_release.ReleaseContentActivity
import com.resosir.R

class ReleaseToastCallback constructor(private val released:ObservableField<*>,private val activity:ReleaseContentActivity)
    :Observable.OnPropertyChangedCallback(){
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        released.get()?.let {
            it as Boolean
            // activityTypeId 1 picks the content-released text, and every other value picks the
            // topics-delivered text; each is formatted with selectedCount.
            val message= if(activity.activityTypeId!=1){
                String.format(activity.getString(R.string.toast_topics_delievred),activity.selectedCount)
            }else{
                String.format(activity.getString(R.string.toast_content_released),
                    activity.selectedCount)
            }
            activity.showLongToast(message)
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

}
