/*
 * Loads the explore response once through the use case and keeps it in exploreResponse, while
 * courses holds what the screen shows: either the full course list or a filtered subset.
 * refreshCourses and filterCourses both work from the stored response, so loadCourses must have
 * succeeded first.
 */
package app.explore.courses

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.usecase.ExploreCourseUseCase
import com.velvonor.main.data.model.explore_course.CoursesDataEntity
import com.velvonor.main.data.model.explore_course.ExploreCourseResponseEntity

class CourseListViewModel(private val courseListUseCase: ExploreCourseUseCase) : BaseViewModel() {

    val courses = MutableLiveData<List<CoursesDataEntity>?>()

    val exploreResponse = MutableLiveData<ExploreCourseResponseEntity?>()
    fun loadCourses() {
        loading.set(true)
        addDisposable(
                courseListUseCase.execute().subscribe({
                    loading.set(false)
                   exploreResponse.postValue(it)
                    courses.postValue(it?.courses)
                }, {
                    loading.set(false)
                    handleError(it)
                })
        )
    }

    fun refreshCourses() {
        courses.postValue(exploreResponse.value?.courses)
    }

    /**
     * Keeps courses whose category id equals type when showExams is true, and whose class id
     * equals type otherwise. A null type matches nothing. Nothing is posted if no response has
     * been loaded.
     */
    fun filterCourses(showExams: Boolean, type: String?) {
        val exploreCourses = exploreResponse.value?.courses
        val filterdList = mutableListOf<CoursesDataEntity>()
        exploreCourses?.forEach {
            when {
                showExams && it.categories?.id != null && it.categories?.id.equals(type) -> {
                    filterdList.add(it)
                }
                !showExams && it.classes?.id != null && it.classes?.id.equals(type) -> {
                    filterdList.add(it)
                }
            }
        }
        if (exploreCourses != null) {
            this.courses.postValue(filterdList)
        }
    }
}
