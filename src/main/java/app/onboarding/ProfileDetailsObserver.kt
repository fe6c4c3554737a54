/*
 * Fills the onboarding profile fragment from each profile value. It clears the loading flag, sets
 * the name text and loads the picture, round-cropped, into the profile image.
 */
package app.onboarding

import androidx.lifecycle.Observer
import app.module.util.DateUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvonor.main.data.model.profile.ProfileData

class ProfileDetailsObserver(private val fragment: OnboardingProfileFragment) : Observer<ProfileData> {
    override fun onChanged(t: ProfileData) {
        fragment.viewModel.loading.set(false)
        fragment.binding.txvName.text = t.name
        val profilePic = t.profilePic
        // A null or empty picture path skips the load and leaves the image view as it was.
        if (!profilePic.isNullOrEmpty()) {
            Glide.with(fragment.baseActivity!!)
                    .load(DateUtils.formatUrl(profilePic))
                    .apply(RequestOptions.circleCropTransform())
                    .into(fragment.binding.imgUserProfile)
        }
    }
}
