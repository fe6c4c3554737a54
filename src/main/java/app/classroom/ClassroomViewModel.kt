/*
 * loadSubjects reads the subject list and the selected subject id from appDataAccess and posts the
 * list to subjects. It then posts to selectedIndex the index of the first entry whose id equals
 * that selected id.
 */
package app.classroom

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.velvonor.main.data.model.profile.SubjectsData

class ClassroomViewModel : BaseViewModel() {

    val subjects: MutableLiveData<List<SubjectsData>> = MutableLiveData()

    val selectedIndex = MutableLiveData<Int>()

    fun loadSubjects() {

        // Load subjects data
        val subjectsList = appDataAccess.subjects
        subjects.postValue(subjectsList)

        // Get selected subject
        val subjectCode = appDataAccess.selectedSubjectId
        if(subjectsList!=null && !subjectsList.isEmpty()) {
            subjectsList.forEachIndexed { index, item ->
                if (item.id.equals(subjectCode)) {
                    // For example, if the ids are [a, b, c] and b is selected, 1 is posted. With a
                    // null or empty list, or no matching id, selectedIndex is never posted.
                    selectedIndex.postValue(index)
                    return
                }
            }
        }
    }

}
