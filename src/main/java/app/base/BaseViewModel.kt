/*
 * Shared view model state: subscriptions disposed with the model, navigation live data, a loading
 * flag, and an error message that handleError fills and addDisposable resets.
 */
package app.base

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.error.ErrorMapper
import app.session.SessionStore
import app.navigation.NavigationLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel() {

    /**
     * Both lateinit fields must be assigned before isFaculty or handleError, or they throw
     * UninitializedPropertyAccessException.
     */
    lateinit var appDataAccess: SessionStore
    lateinit var errorHandler: ErrorMapper
    val disposables = CompositeDisposable()
    val navigation = NavigationLiveData()
    val loading = ObservableBoolean(false)
    val errorMessage = ObservableField<String>()

    fun isFaculty(): Boolean {
        return appDataAccess.isFaculty
    }

    fun clearErrorMessage() {
        errorMessage.set(null)
    }

    override fun onCleared() {
        // Every subscription added through addDisposable is disposed once the model is cleared.
        disposables.dispose()
        super.onCleared()
    }

    fun addDisposable(d: Disposable) {
        // A new subscription starts with no stale error shown.
        clearErrorMessage()
        disposables.add(d)
    }

    fun handleError(throwable: Throwable?) {
        throwable?.printStackTrace()
        // A null throwable still reaches the mapper; only the stack trace print is skipped.
        val errorModel = errorHandler.map(throwable)
        errorMessage.set(errorModel.message)
    }
}
