/*
 * Holds two private observable flags, showAll and publishedOnly, both starting false.
 */
package app.faculty.release

import androidx.databinding.ObservableBoolean
import app.base.BaseViewModel

class SubsetViewModel : BaseViewModel() {
  private val showAll = ObservableBoolean(false)
  private val publishedOnly = ObservableBoolean(false)

}
