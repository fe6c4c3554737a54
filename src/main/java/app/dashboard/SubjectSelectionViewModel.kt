/*
 * View model for subject selection. It stores the chosen subject id and announces the change on
 * the app event bus, and it sends the FCM token through a use case. It also checks whether the
 * saved selection is complete for the user's role. The response and error handlers are stateless
 * singletons reused for every token request.
 */
package app.dashboard

import app.base.BaseViewModel
import app.config.DebugConfig
import app.event.AppEventBus
import app.event.SubjectChangeEvent
import app.prefs.PreferenceStore
import app.usecase.UpdateFcmTokenUseCase
import com.velvonor.base.data.model.BaseResponseEntity
import io.reactivex.functions.Consumer

class SubjectSelectionViewModel(private val memoryStorage: PreferenceStore, private val updateFcmTokenUsecase: UpdateFcmTokenUseCase) : BaseViewModel() {

    object SubjectUpdateResponseHandler : Consumer<BaseResponseEntity?> {

        override fun accept(booleanBaseResponseEntity: BaseResponseEntity?) {
            if (!booleanBaseResponseEntity?.isSuccess!!) {
                booleanBaseResponseEntity?.errors?.size!!
            }
        }
    }

    object SubjectUpdateErrorHandler : Consumer<Throwable>  {
        override fun accept(throwable: Throwable) {
            DebugConfig.logSecondary("Error", throwable.message)
        }
    }

    fun updateFcmToken(fcmToken: String?) {
        updateFcmTokenUsecase.request(fcmToken).subscribe(SubjectUpdateResponseHandler, SubjectUpdateErrorHandler)
    }

    fun saveSelectedSubjectId(subjectId: String?) {
        if (!subjectId.isNullOrEmpty()) {
            // The id is stored before the event is posted, and null or empty ids change neither.
            memoryStorage.putString("selected_subject_id", subjectId)
            AppEventBus.instance.post(SubjectChangeEvent(subjectId))
        }
    }

    /**
     * Faculty need both a subject id and a batch id. Learners need only a batch
     * id.
     */
    fun isSubjectSelectionValid() : Boolean {
        val subjectId = appDataAccess.selectedSubjectId
        val batchId = appDataAccess.selectedBatchId
        return if (isFaculty()) {
            !(subjectId.isEmpty() || batchId.isEmpty())
        } else {
            // Example: a learner with batch id "B1" and an empty subject id passes, while a
            // faculty user with the same values fails.
            batchId.length > 0
        }
    }
}
