package app.onboarding

/**
 * Callbacks the onboarding screens use to finish, leave the tutorial for the profile step, or
 * move to the next step.
 */
interface OnboardingNavigator {
    fun onComplete()
    fun onTutorialDone()
    fun onNext()
}
