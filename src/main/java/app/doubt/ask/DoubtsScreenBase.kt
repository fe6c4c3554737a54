/*
 * Declares a view model type that adds nothing to BaseViewModel.
 */
package app.doubt.ask

import app.base.BaseViewModel

class DoubtsScreenBase: BaseViewModel()
