package app.onboarding

import app.base.BaseViewModel

/**
 * Has no state of its own. The fragment uses its inherited isFaculty() to choose the page set.
 */
class OnboardingTutorialViewModel: BaseViewModel()
