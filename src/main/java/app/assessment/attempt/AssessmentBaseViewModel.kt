/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package app.assessment.attempt

import app.base.BaseViewModel

class AssessmentBaseViewModel(): BaseViewModel() {
}
