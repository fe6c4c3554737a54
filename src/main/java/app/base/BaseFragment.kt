/*
 * Base fragment that shows messages through a BaseActivity host and ties data-binding callbacks to
 * the view's lifetime. Callbacks added with watch are stored and removed in onDestroyView, and
 * unbind runs after that.
 */
package app.base

import android.content.Context
import android.view.View
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.module.util.DateUtils

abstract class BaseFragment : Fragment() {

    open fun unbind() {}

    fun showMessage(view: View, message: String) {
        // Does nothing when the fragment is detached or its host is not a BaseActivity.
        if (activity != null) if (activity is BaseActivity) (activity as BaseActivity).showSnackbar(view, message)
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        DateUtils.inject(this)
        super.onAttach(context)
    }

    private val propertyCallbacks = ArrayList<Pair<Observable, Observable.OnPropertyChangedCallback>>()

    /** Adds callback to field until the view is destroyed, as the view model outlives the view. */
    fun watch(field: Observable, callback: Observable.OnPropertyChangedCallback) {
        field.addOnPropertyChangedCallback(callback)
        propertyCallbacks.add(field to callback)
    }

    override fun onDestroyView() {
        // Each watched pair is removed so the longer-lived fields stop calling into a destroyed
        // view, and the list is cleared so a recreated view starts empty.
        for ((field, callback) in propertyCallbacks) field.removeOnPropertyChangedCallback(callback)
        propertyCallbacks.clear()
        super.onDestroyView()
        unbind()
    }

    val baseActivity: BaseActivity?
        get() = activity as BaseActivity?
}
