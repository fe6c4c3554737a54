/*
 * Runs on each profile response. It stores the profile in the owner's persistent store, records
 * the first batch and first subject as the in-memory selections, and passes the response on
 * unchanged.
 */
package app.usecase

import com.velvonor.main.data.model.profile.ProfileData
import com.velvonor.main.data.model.profile.ProfileResponseEntity
import io.reactivex.functions.Function

    class SaveProfileMapper(val owner: FetchProfileUseCase) :
        Function<ProfileResponseEntity, ProfileResponseEntity> {
            override fun apply(profileResponseEntity: ProfileResponseEntity): ProfileResponseEntity {
                // The profile is written whether or not the response reports success.
                owner.applicationStorage.putObject(
                    "profile_data",
                    profileResponseEntity.profileData,
                    ProfileData::class.java
                )

                // The selected batch changes only if there is at least one batch. For batches [A,
                // B], A's batchId is stored, and with none the previous selection stays.
                if (!profileResponseEntity.profileData?.batches.isNullOrEmpty()) {
                    owner.memoryStorage.putString(
                        "selected_batch_id",
                        profileResponseEntity.profileData?.batches?.get(0)?.batchId
                    )
                }

                if (!profileResponseEntity.profileData?.subjects.isNullOrEmpty()) {
                    // For subjects, the first one's id is stored, and an empty or missing list
                    // keeps the previous selection.
                    owner.memoryStorage.putString(
                        "selected_subject_id",
                        profileResponseEntity.profileData?.subjects?.get(0)?.id
                    )
                }
                return profileResponseEntity
            }
        }
