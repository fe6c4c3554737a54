/*
 * Reads the signed-in session from two PreferenceStores. The token, profile and faculty flag come
 * from the persistent store, and the selected batch and subject ids come from the in-memory store.
 * Each getter reads its store afresh, so values later written under the same keys show up on the
 * next access.
 */
package app.session

import app.prefs.PreferenceStore
import com.velvonor.main.data.model.profile.BatchesData
import com.velvonor.main.data.model.profile.ProfileData
import com.velvonor.main.data.model.profile.SubjectsData

class SessionStore(
    var applicationStorage: PreferenceStore,
    var memoryStorage: PreferenceStore
) {
    val authToken: String?
        get() = applicationStorage.getString("auth_token", "")

    val profile: ProfileData
        get() = applicationStorage.getObject("profile_data", ProfileData::class.java)

    /**
     * batches and subjects each decode the stored profile again on every access.
     */
    val batches: List<BatchesData>?
        get() = profile.batches

    val subjects: List<SubjectsData>?
        get() = profile.subjects

    val isFaculty: Boolean
        get() = applicationStorage.getBoolean("is_faculty", false)

    val selectedBatchId: String
        get() = memoryStorage.getString("selected_batch_id", "")

    val selectedSubjectId: String
        get() = memoryStorage.getString("selected_subject_id", "")
}
