/*
 * Injection runs first in onCreate, so subclasses can use viewModelFactory after calling super.
 * Permission requests keep one callback, which gets both the immediate already-granted answer and
 * the system's later one. Callbacks registered through watch are listed and removed in onDestroy.
 */
package app.base

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import dagger.android.AndroidInjection

/**
 * Every screen's base: injection of its view model factory, messages, fragments, links,
 * permissions and the camera / gallery pickers.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds only the latest request's callback; a second requestPermission before the first answer
     * replaces it, and the earlier callback receives nothing.
     */
    private var permissionCallback: PermissionCallback? = null

    interface PermissionCallback {
        fun onPermissionResult(granted: Boolean, requestCode: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so injected members are set before restored
        // fragments or subclass code run.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    fun makeStatusBarLight() {
        // The light status-bar flag exists from API 23 (M); older versions are left unchanged. The
        // assignment replaces any other systemUiVisibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    fun showSnackbar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun showLongToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    fun showToastMessage(message: String) {
        showToast(message)
    }

    fun showFragment(fragment: Fragment, containerId: Int) {
        showFragmentWithArgs(fragment, containerId, null)
    }

    fun showFragmentWithArgs(fragment: Fragment, containerId: Int, args: Bundle?) {
        if (args != null) fragment.arguments = args
        // replace first removes whatever fragment the container holds; commit throws if called
        // after the activity's state is saved.
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

    fun openUrl(url: String?) {
        // Null or empty URLs do nothing; a URL that no installed app can open makes startActivity
        // throw ActivityNotFoundException.
        if (url.isNullOrEmpty()) return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun showWebViewMessage(webView: WebView, message: String) {
        webView.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null)
    }

    fun requestPermission(permission: Permission, callback: PermissionCallback) {
        permissionCallback = callback
        // Already granted: the callback fires at once with true, and the system is not asked.
        if (ContextCompat.checkSelfPermission(this, permission.permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionResult(true, permission.requestCode)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(permission.permission), permission.requestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, as when the request is interrupted, counts as denied, and a single
        // denial denies the whole request.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        permissionCallback?.onPermissionResult(granted, requestCode)
    }

    fun launchCamera(uri: Uri) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // The photo is written to uri rather than returned in the result intent; the outcome
        // arrives in onActivityResult under this request code.
        startActivityForResult(intent, 10032)
    }

    fun openGalleryPicker() {
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 10033)
    }

    private val propertyCallbacks = ArrayList<Pair<Observable, Observable.OnPropertyChangedCallback>>()

    /** Adds callback to field until this screen is destroyed, as the view model outlives it. */
    fun watch(field: Observable, callback: Observable.OnPropertyChangedCallback) {
        field.addOnPropertyChangedCallback(callback)
        propertyCallbacks.add(field to callback)
    }

    override fun onDestroy() {
        // Removing each pair means the longer-lived fields no longer reference this activity once
        // it is destroyed.
        for ((field, callback) in propertyCallbacks) field.removeOnPropertyChangedCallback(callback)
        propertyCallbacks.clear()
        super.onDestroy()
    }
}
