/*
 * Receives the Firebase instance-id result and forwards its token to the dashboard view model.
 */
package app.dashboard

import app.config.DebugConfig
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.InstanceIdResult
import com.velvonor.main.fcm.MyFirebaseMessagingService
import com.velvonor.main.views.dashboard.DashboardActivity

class FcmTokenListener (
    private val activity: DashboardActivity
) : OnCompleteListener<InstanceIdResult> {
    override fun onComplete(task: Task<InstanceIdResult>) {
        // A failed task is logged with its exception, and the view model is not touched.
        if (task.isSuccessful.not()) {
            DebugConfig.logSecondary(MyFirebaseMessagingService.TAG, "getInstanceId failed : - ${task.exception}")
            return
        }
        // Either result or token may be null; a null is passed on to updateFcmToken as is.
        val registrationToken: String? = task.result?.token
        activity.viewModel.updateFcmToken(fcmToken = registrationToken)
        DebugConfig.logPrimary(MyFirebaseMessagingService.TAG, "Token - $registrationToken")
    }
}
