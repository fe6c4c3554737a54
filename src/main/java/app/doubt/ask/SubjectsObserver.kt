/*
 * Passes the received subject list, which may be null, to the activity's subjects adapter through
 * setSubjects.
 */
package app.doubt.ask

import androidx.lifecycle.Observer

import com.velvonor.main.data.model.profile.SubjectsData
import com.velvonor.main.views.questions.AskDoubtActivity

class SubjectsObserver(val activity: AskDoubtActivity) : Observer<Any> {

    override fun onChanged(o: Any?) {
        activity.subjectsAdapter.setSubjects(o as List<SubjectsData>?)
    }
}
