package app.onboarding

/**
 * Callbacks the onboarding screens use to finish, go back or move to the next step.
 */
interface OnboardingNavigator {
    fun onComplete()
    fun onBack()
    fun onNext()
}
