/*
 * Publishes an exercise through the injected use case and exposes the outcome as observable state.
 * releaseExercise raises loading, subscribes to the request, and clears loading again on every
 * outcome. A successful response sets the success flag, and a failed one may set an error message
 * and the validation flag. A thrown error goes to handleError.
 */
package app.faculty.release

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.base.BaseViewModel
import app.di.factory.ExercisePublishUseCase
import com.velvonor.base.data.model.BaseResponseEntity
import com.velvonor.main.data.model.faculty.ExercisePublishRequestEntity

class ReleaseExerciseViewModel constructor(
        facultyReleaseExerciseUsecase: ExercisePublishUseCase
) : BaseViewModel() {
  private val hasValidationErrors: ObservableBoolean = ObservableBoolean(false)
  private var facultyReleaseExerciseUsecase: ExercisePublishUseCase
  private val isSuccess = ObservableField(false)
  fun getSuccessState(): ObservableField<Boolean> {
    return isSuccess
  }

  fun getValidationErrorsState(): ObservableBoolean {
    return hasValidationErrors
  }

  fun releaseExercise(exercisePublishRequestEntity: ExercisePublishRequestEntity) {
    loading.set(true)
    addDisposable(facultyReleaseExerciseUsecase.request(exercisePublishRequestEntity).subscribe({ responseEntity: BaseResponseEntity ->
      if (responseEntity.isSuccess) {
        loading.set(false)
        getSuccessState().set(true)
      } else {
        loading.set(false)
        // Only the first message is shown, and only when the list is non-empty.
        val errors: List<String>? = responseEntity.errors
        // A null errors list counts as size 0, so neither errorMessage nor the validation flag
        // changes.
        if ((errors?.size ?: 0) > 0) {
          errorMessage.set(errors!![0])
          getValidationErrorsState().set(true)
        }
      }
    }, { throwable: Throwable? ->
      loading.set(false)
      handleError(throwable)
    }))
  }

  init {
    this.facultyReleaseExerciseUsecase = facultyReleaseExerciseUsecase
  }
}
