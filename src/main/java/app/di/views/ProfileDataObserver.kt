package app.di.views

import androidx.lifecycle.Observer
import b.c.a.n.h
import b.c.a.r.f
import app.module.Glide
import com.velvonor.main.data.model.profile.ProfileData
import com.velvonor.main.views.more.UpdateProfileActivity

class ProfileDataObserver(private val activity: UpdateProfileActivity) : Observer<ProfileData> {
    override fun onChanged(profile: ProfileData) {
        // Fills the name, email and mobile fields from the latest profile. The picture is loaded
        // only when profilePic is non-null.
        activity.binding.tilName.editText?.setText(profile.name)
        activity.binding.tilEmail.editText?.setText(profile.email)
        activity.binding.tilMobileNumber.editText?.setText(profile.mobile)
        profile.profilePic?.let {
            Glide.with(activity).load(h.g(it)).apply(f.h()).into(activity.binding.imgUserProfile)
        }
    }
}
