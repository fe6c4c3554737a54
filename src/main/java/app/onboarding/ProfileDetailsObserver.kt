package app.onboarding

import androidx.lifecycle.Observer
import b.c.a.n.h
import b.c.a.r.f
import app.module.Glide
import com.velvonor.main.data.model.profile.ProfileData

class ProfileDetailsObserver(private val fragment: OnboardingProfileFragment) : Observer<ProfileData> {
    override fun onChanged(t: ProfileData) {
        // Clears the loading flag the fragment set. The picture is loaded only for a non-empty
        // path, and baseActivity must be non-null.
        fragment.viewModel.loading.set(false)
        fragment.binding.txvUsername.text = t.name
        val profilePic = t.profilePic
        if (!profilePic.isNullOrEmpty()) {
            Glide.with(fragment.baseActivity!!)
                    .load(h.g(profilePic))
                    .apply(f.h())
                    .into(fragment.binding.imgUserProfile)
        }
    }
}
