/*
 * Saves the id of the chosen spinner entry through DashboardActivity.saveSubject; if the host
 * activity is not a DashboardActivity, the choice is dropped.
 */
package app.classroom

import android.view.View
import android.widget.AdapterView
import com.velvonor.main.data.model.profile.SubjectsData
import com.velvonor.main.views.dashboard.DashboardActivity

class SubjectSelectedListener(private val fragment: ClassroomFragment) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>) {
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // The cast expects SubjectAdapter's items to be SubjectsData.
        val item = parent.getItemAtPosition(position) as SubjectsData
        (fragment.baseActivity as? DashboardActivity)?.saveSubject(item.id)
    }

}
