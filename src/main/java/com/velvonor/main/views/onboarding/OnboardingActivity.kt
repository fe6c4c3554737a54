package com.velvonor.main.views.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.onboarding.OnboardingEnrolFragment
import app.onboarding.OnboardingNavigator
import app.onboarding.OnboardingProfileFragment
import app.onboarding.OnboardingTutorialFragment
import app.onboarding.UserProfileViewModel
import com.velvonor.main.views.dashboard.DashboardActivity
import com.resosir.R

/**
 * Hosts the onboarding steps in R.id.frameOnboarding. The tutorial is shown first, onTutorialDone moves to
 * the profile step, and onNext moves to the enrol step or straight to the dashboard.
 */
class OnboardingActivity : BaseActivity(), OnboardingNavigator {

    lateinit var viewModel: UserProfileViewModel
    /**
     * Set to true by ProfileLoadCallback and handed to each new profile fragment as
     * "is_profile_loaded".
     */
    var isProfileLoaded = false
    var onboardingFragment: OnboardingProfileFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UserProfileViewModel::class.java)
        showFragmentWithArgs(OnboardingTutorialFragment().apply { onboardingCallback = this@OnboardingActivity }, R.id.frameOnboarding, null)
        viewModel.fetchProfile()
        val loading = viewModel.dataLoaded
        // The callback is attached after fetchProfile starts. This lets a profile fragment that is
        // already showing reload once loading reports a value.
        watch(loading, ProfileLoadCallback(loading, this@OnboardingActivity))
    }

    override fun onTutorialDone() {
        // A fresh fragment is made on every call. It is kept in onboardingFragment so
        // ProfileLoadCallback can reach its viewModel.
        onboardingFragment = OnboardingProfileFragment().apply {
            navigator = this@OnboardingActivity
        }
        val args = Bundle().apply { putBoolean("is_profile_loaded", isProfileLoaded) }
        showFragmentWithArgs(onboardingFragment!!, R.id.frameOnboarding, args)
    }

    override fun onNext() {
        // Without a profile name, the enrol step is skipped.
        if (viewModel.hasProfileName()) {
            val enrolFragment = OnboardingEnrolFragment().apply {
                navigator = this@OnboardingActivity
            }
            showFragmentWithArgs(enrolFragment, R.id.frameOnboarding, null)
        } else {
            onComplete()
        }
    }


    override fun onComplete() {
        val intent = Intent(this, DashboardActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes onboarding from the back stack, so Back from
        // the dashboard cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

}
