/*
 * Shows the learner's profile on an onboarding step and ends onboarding when the root layout is
 * tapped. The view model posts the stored profile into profileData. The binding reads it from
 * there, and an observer makes the binding apply at once when a value arrives.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.databinding.LearnerProfileBinding
import app.base.BaseFragment
import com.velvonor.main.data.model.profile.ProfileData
import com.resosir.R

class OnboardingEnrolFragment : BaseFragment() {
    var navigator: OnboardingNavigator? = null
    lateinit var binding: LearnerProfileBinding
    lateinit var viewModel: OnboardingEnrolBatchViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_enrol_batch, container, false)
        val root = binding.root
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OnboardingEnrolBatchViewModel::class.java)
        binding.setProfile(viewModel)
        // Binding updates follow the view's lifecycle rather than the fragment's, so LiveData
        // stops driving views that onDestroyView has released.
        binding.lifecycleOwner = object : LifecycleOwner {
            override fun getLifecycle(): Lifecycle {
                return viewLifecycleOwner.lifecycle
            }
        }
        viewModel.profileData.observe(viewLifecycleOwner, object : Observer<ProfileData> {
            override fun onChanged(t: ProfileData?) {
                // Applies pending binding changes now instead of waiting for the next frame.
                binding.executePendingBindings()
            }
        })
        viewModel.loadProfile()
        binding.rootLayout.setOnClickListener {
            navigator?.onComplete()
        }
        return root
    }

    override fun unbind() {}

}
