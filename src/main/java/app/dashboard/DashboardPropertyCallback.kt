/*
 * Shows the current user name as a message on the fragment's root view whenever the observed
 * property changes.
 */
package app.dashboard

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField

class DashboardPropertyCallback(
    private val userName: ObservableField<String>,
    private val owner: HomeFacultyFragment
) : Observable.OnPropertyChangedCallback(){
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // sender and propertyId are not checked; a null name returns without showing anything.
        val message: String = userName.get() ?: return
        val view: View = owner.binding.root
        owner.showMessage(
            view = view,
            message = message
        )
    }
}
