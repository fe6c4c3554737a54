/*
 * Empties the adapter and redraws it when the watched flag turns false. A true or null value
 * leaves the list untouched.
 */
package app.module.planner.notes

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class ClearListCallback (
    val observable: ObservableField<Boolean>,  val fragment: ChapterFragment)
    : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val showList = observable.get() ?: return
        if(!showList){
            fragment.adapter.setItems(null)
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
