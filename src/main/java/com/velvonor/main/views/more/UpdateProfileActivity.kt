/*
 * Runs the profile editing screen: it loads the current profile through the view model, then
 * watches three results from it, the profile data, update success and error messages, through
 * observer and callback objects. Picking an image goes tap, bottom sheet, permission request,
 * camera or gallery, onActivityResult, which stores photoUri and shows a circular preview.
 * Submitting checks the three text fields, builds a ProfileUpdateRequest and passes it to the view
 * model. photoUri and capturedImagePath carry state between these steps, and capturedImagePath
 * must be set before the camera starts so the result handler can find the photo.
 */
package com.velvonor.main.views.more

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.base.Permission
import app.databinding.FormLayoutBinding
import app.model.upload.ProfileUpdateRequest
import app.di.views.ProfileDataObserver
import app.di.views.ProfileMessageCallback
import app.di.views.ProfileUpdateSuccessCallback
import app.di.views.UpdateProfileViewModel
import app.module.util.DateUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.resosir.R
import java.io.File
import java.util.regex.Pattern

class UpdateProfileActivity : BaseActivity(), BaseActivity.PermissionCallback {

    companion object {
        /**
         * The nested listener classes reach the binding through this function.
         */
        fun getBinding(activity: UpdateProfileActivity) = activity.binding
    }

    /**
     * Assigned in onCreate, so any listener that runs earlier would fail on the uninitialized
     * lateinit.
     */
    lateinit var binding: FormLayoutBinding
    private lateinit var viewModel: UpdateProfileViewModel
    private val fileScheme = "file://"
    /**
     * Stays null until a camera or gallery result comes back, and submission adds it to the
     * request only when it is set.
     */
    private var photoUri: Uri? = null
    /**
     * Set by createImageFile before the camera starts and read back when the camera result
     * arrives.
     */
    var capturedImagePath: String? = null
    /**
     * Built on the first tap on the logo and reused for later taps.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_profile)
        makeStatusBarLight()
        // The view model comes from viewModelFactory, so the same instance survives configuration
        // changes.
        this.viewModel = ViewModelProviders.of(this , this.viewModelFactory)
            .get(UpdateProfileViewModel::class.java)

        binding.setViewModel(this.viewModel)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDefaultDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.lbl_update_profile)

        binding.toolbar.setNavigationIcon(R.drawable.ic_back_toolbar)

        // Action 0 closes the screen and action 1 submits the form.
        binding.toolbar.setNavigationOnClickListener(FormClickListener(0, this))
        binding.submitButton.setOnClickListener(FormClickListener(1, this))

        binding.logoImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The sheet is inflated and wired once, and later taps show the same instance.
                if (bottomSheetDialog == null) {
                    bottomSheetDialog = BottomSheetDialog(this@UpdateProfileActivity, 0)
                    val view = layoutInflater.inflate(R.layout.bottom_sheet_image, null)
                    bottomSheetDialog!!.setContentView(view)
                    view.findViewById<View>(R.id.txvCamera)!!.setOnClickListener(PickerOptionListener(0, this@UpdateProfileActivity))
                    view.findViewById<View>(R.id.txvGallery)!!.setOnClickListener(PickerOptionListener(1, this@UpdateProfileActivity))
                }
                bottomSheetDialog!!.show()
            }
        })

        // The observers are registered before loadProfile is called.
        viewModel.profileData.observe(this, ProfileDataObserver(this))
        watch(viewModel.updateSuccess, ProfileUpdateSuccessCallback(this.viewModel.updateSuccess, this))
        watch(viewModel.errorMessage, ProfileMessageCallback(this.viewModel.errorMessage, this))

        viewModel.loadProfile()
    }

    class FormClickListener(private val action: Int, private val activity: UpdateProfileActivity) : View.OnClickListener {

        override fun onClick(view: View) {
            when (action) {
                0 -> activity.finish()
                1 -> {
                    DateUtils.hideKeyboard(activity, getBinding(activity).root)
                    // Fields are checked in the order name, email, mobile, and only the first
                    // blank one gets a snackbar, so no request is built.
                    when {

                        getBinding(activity).nameLayout.editText!!.text.trim().isBlank() -> activity.showSnackbar(getBinding(activity).root, String.format(activity.getString(R.string.lbl_password_error), activity.getString(R.string.lbl_user_name)))
                        getBinding(activity).emailLayout.editText!!.text.trim().isBlank() -> activity.showSnackbar(getBinding(activity).root, String.format(activity.getString(R.string.lbl_password_error), activity.getString(R.string.lbl_email)))
                        getBinding(activity).mobileLayout.editText!!.text.trim().isBlank() -> activity.showSnackbar(getBinding(activity).root, String.format(activity.getString(R.string.lbl_password_error), activity.getString(R.string.lbl_mobile_number)))
                        else -> {
                            val name = getBinding(activity).nameLayout.editText!!.text.trim().toString()
                            val email = getBinding(activity).emailLayout.editText!!.text.trim().toString()
                            val number = getBinding(activity).mobileLayout.editText!!.text.trim().toString()

                            // Accepts any text with an @ that has at least one character on each
                            // side: "a@b" passes, "@b" fails.
                            val emailMatcher = Pattern.compile("^(.+)@(.+)\$").matcher(email)
                            // Allows an optional "+" or "00" with 1–3 digits, then an optional
                            // space or hyphen, then exactly ten digits: "+44 1234567890" and
                            // "1234567890" pass, "12345" fails.
                            val phoneMatcher = Pattern.compile("^(?:(?:\\+|00)(\\d{1,3})[\\s-]?)?(\\d{10})\$").matcher(number)
                            when {
                                !emailMatcher.matches() -> activity.showSnackbar(getBinding(activity).root, String.format(activity.getString(R.string.lbl_profile_invalid), activity.getString(R.string.lbl_email)))
                                !phoneMatcher.matches() -> activity.showSnackbar(getBinding(activity).root, String.format(activity.getString(R.string.lbl_profile_invalid), activity.getString(R.string.lbl_mobile_number)))
                                else -> {
                                    val attachment = ProfileUpdateRequest()
                                    attachment.name = name
                                    attachment.email = email
                                    attachment.mobile = number
                                    // Without a newly picked image, fileUri keeps the
                                    // ProfileUpdateRequest default and the profile is merged without a
                                    // photo.
                                    if (activity.photoUri != null) {
                                        attachment.photoUri = activity.photoUri!!
                                    }

                                    // This is the only point where the validated request goes to
                                    // the view model.
                                    activity.viewModel.addDisposable(attachment)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun createImageFile(): File {
        // Create an image file name
        val imageFileName = "pr_" + System.currentTimeMillis().toString()
        val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // Creates the Pictures directory if needed, before its path is given to the camera.
        if (!storageDir.exists()) storageDir.mkdirs()
        val image = File(storageDir, "$imageFileName.jpg")
        capturedImagePath = "$fileScheme${image.absolutePath}"
        return image
    }

    private fun openCamera() {
        // Only the sheet's views call this, so the dialog already exists here. The sheet closes
        // before the permission prompt opens.
        bottomSheetDialog!!.dismiss()
        requestPermission(Permission.CAMERA, this)
    }

    private fun openGallery() {
        bottomSheetDialog!!.dismiss()
        requestPermission(Permission.GALLERY, this)
    }

    /**
     * Shows the chosen photo cropped to a circle in backImage.
     */
    private fun loadSelectedImage() = Glide.with(this)
        .load(photoUri)
        .apply(RequestOptions.circleCropTransform())
        .into(binding.backImage)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result leaves photoUri and the preview unchanged.
        if (resultCode != Activity.RESULT_OK)
            return

        when (requestCode) {
            // photo taken with the camera
            10032 -> {
                // Reuses the path stored by createImageFile, since the camera writes to that file.
                photoUri = Uri.parse(capturedImagePath)
                loadSelectedImage()
            }
            // image picked from the gallery
            10033 -> {
                // DateUtils.getPath turns the picked URI into a file path, which then gets the
                // file scheme prefix.
                val picturePath = DateUtils.getPath(this, data?.data)
                photoUri = Uri.parse("$fileScheme$picturePath")
                loadSelectedImage()
            }
        }
    }

    override fun onPermissionResult(granted: Boolean, requestCode: Int) {
        // If permission is denied, nothing is launched and nothing is shown.
        if (granted) {
            when (requestCode) {
                // createImageFile runs at this point, so capturedImagePath is set right before
                // launch, and the camera gets a FileProvider URI for that file.
                Permission.CAMERA.requestCode -> launchCamera(FileProvider.getUriForFile(this, "com.resosir.provider", createImageFile()))
                Permission.GALLERY.requestCode -> openGalleryPicker()
            }
        }
    }

    /**
     * Action 0 starts the camera flow and action 1 starts the gallery flow.
     */
    class PickerOptionListener(private val action: Int, private val activity: UpdateProfileActivity) : View.OnClickListener {

        override fun onClick(view: View) {
            when (action) {
                0 -> activity.openCamera()
                1 -> activity.openGallery()
            }
        }
    }
}
