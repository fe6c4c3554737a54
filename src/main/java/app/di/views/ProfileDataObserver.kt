/*
 * Fills the UpdateProfileActivity edit form each time the observed ProfileData changes. It writes
 * the name, email and mobile into the text fields and loads the picture, round-cropped, into the
 * logo image.
 */
package app.di.views

import androidx.lifecycle.Observer
import app.module.util.DateUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvonor.main.data.model.profile.ProfileData
import com.velvonor.main.views.more.UpdateProfileActivity

class ProfileDataObserver(private val activity: UpdateProfileActivity) : Observer<ProfileData> {
    override fun onChanged(profile: ProfileData) {
        activity.binding.nameLayout.editText?.setText(profile.name)
        activity.binding.emailLayout.editText?.setText(profile.email)
        activity.binding.mobileLayout.editText?.setText(profile.mobile)
        // With no picture path the logo image keeps whatever it showed before.
        profile.profilePic?.let {
            Glide.with(activity).load(DateUtils.formatUrl(it)).apply(RequestOptions.circleCropTransform()).into(activity.binding.logoImage)
        }
    }
}
