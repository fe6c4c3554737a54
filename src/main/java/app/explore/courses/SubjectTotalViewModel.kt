/*
 * Sums subjectHours over a subject list into the total text field.
 */
package app.explore.courses

import androidx.databinding.ObservableField
import app.base.BaseViewModel
import com.velvonor.main.data.model.explore_course.SubjectDataEntity

class SubjectTotalViewModel: BaseViewModel() {

    val total = ObservableField<String>()


    fun updateTotal(subjects: List<SubjectDataEntity>?) {
        var total = 0
        if (subjects != null && subjects.isNotEmpty()) {
            for (subject in subjects) {
                // Null hours count as zero; for example, hours 2, null and 3 give "5".
                total += subject.subjectHours?.toInt() ?: 0
            }
        }
        this.total.set(total.toString())

    }


}
