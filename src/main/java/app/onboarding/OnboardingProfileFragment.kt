/*
 * Shows the user's name and picture on an onboarding step and moves on when the background image
 * is tapped. Loading is switched on here. ProfileDetailsObserver clears it once profileData
 * delivers a profile and then fills in the name and picture.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.databinding.ProfileImageBinding
import app.base.BaseFragment
import com.resosir.R

class OnboardingProfileFragment : BaseFragment() {
    var navigator: OnboardingNavigator? = null
    lateinit var binding: ProfileImageBinding
    lateinit var viewModel: OnboardingProfileViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_profile, container, false)
        val root = binding.root
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OnboardingProfileViewModel::class.java)
        binding.setProfileViewModel(viewModel)
        viewModel.profileData.observe(viewLifecycleOwner, ProfileDetailsObserver(this))
        viewModel.loading.set(true)
        // The profile is posted only when the caller passes is_profile_loaded as true. Otherwise
        // loading stays set until profileData gets a value some other way.
        if (arguments?.getBoolean("is_profile_loaded") == true) {
            viewModel.loadProfile()
        }
        binding.imgBackground.setOnClickListener {
            // Learners go on to the next step, while faculty finish onboarding.
            if (!viewModel.isFaculty()) {
                navigator?.onNext()
            } else {
                navigator?.onComplete()
            }
        }
        return root
    }

    override fun unbind() {}
}
