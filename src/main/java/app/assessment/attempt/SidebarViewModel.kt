/*
 * Declares a view model that adds nothing beyond what BaseViewModel provides.
 */
package app.assessment.attempt

import app.base.BaseViewModel

class SidebarViewModel : BaseViewModel() {

}
