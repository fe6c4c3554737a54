/*
 * Holds no state; CourseMoreFragment obtains it through the view model factory.
 */
package app.explore.courses

import app.base.BaseViewModel

class CourseMoreViewModel : BaseViewModel() {
}
