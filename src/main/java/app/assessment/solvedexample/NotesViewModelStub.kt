/*
 * Declares an empty view model subclass with no state or behavior of its own.
 */
package app.assessment.solvedexample

import app.base.BaseViewModel

class NotesViewModelStub : BaseViewModel() {

}
