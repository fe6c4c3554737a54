package app.base

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.module.util.DateUtils

abstract class BaseFragment : Fragment() {

    open fun unbind() {}

    fun showMessage(view: View, message: String) {
        // The snackbar shows only when the host is a BaseActivity; otherwise the message is
        // dropped.
        if (activity != null) if (activity is BaseActivity) (activity as BaseActivity).showSnackbar(view, message)
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before anything later
        // in attach uses it.
        DateUtils.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // unbind runs after the superclass has torn down the view.
        unbind()
    }

    val baseActivity: BaseActivity?
        get() = activity as BaseActivity?
}
