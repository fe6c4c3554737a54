/*
 * Moves the to-do banner pager to whatever page index the observed field holds each time it
 * reports a change, and ignores null values.
 */
package app.faculty.schedule

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class PagerSyncCallback ( private val field: ObservableField<Int>,
                          private val fragment: TodoFragment ): Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        field.get()?.let {
            fragment.getBinding().bannerPager.currentItem=it
        }
    }
}
