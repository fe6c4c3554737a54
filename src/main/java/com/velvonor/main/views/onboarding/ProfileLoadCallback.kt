/*
 * Marks the onboarding activity's profile as loaded and asks any shown profile fragment's view
 * model to reload, once the watched loading field holds a non-null value.
 */
package com.velvonor.main.views.onboarding

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class ProfileLoadCallback(val loading: ObservableField<Boolean>, val activity: OnboardingActivity) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
        val status = loading.get()
        if (status != null) {
            activity.isProfileLoaded = true
            activity.onboardingFragment?.viewModel?.loadProfile()
        }
    }

}
