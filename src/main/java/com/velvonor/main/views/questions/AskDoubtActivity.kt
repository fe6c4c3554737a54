/*
 * Lets the user post a doubt, as text or with an image, and read a doubt thread. onCreate binds
 * the view model, attaches observers for subjects, errors, posted doubts and the thread list, then
 * takes one of two paths. With no doubt_data extra, it shows a subject picker, and a subject must
 * be chosen through onBatchClick before anything can be posted. With the extra, it shows that
 * doubt at once and fetches the rest of its thread. Images follow the chain requestPermission,
 * onPermissionResult, camera or gallery, then onActivityResult, which posts. subjectTitle is the
 * shared state that every posting path checks.
 */
package com.velvonor.main.views.questions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.base.Permission
import app.widget.LeftOffsetDecoration
import app.widget.TopOffsetDecoration
import app.databinding.SearchBinding
import app.dashboard.BatchClickListener
import app.dashboard.SubjectsAdapter
import app.doubt.ask.AskDoubtViewModel
import app.doubt.ask.DoubtActionListener
import app.doubt.ask.DoubtListObserver
import app.doubt.ask.DoubtThreadAdapter
import app.doubt.ask.PostedDoubtObserver
import app.doubt.ask.SnackbarCallback
import app.doubt.ask.SubjectsObserver
import app.module.util.DateUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.velvonor.main.data.model.doubt.DoubtForumData
import com.resosir.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class AskDoubtActivity : BaseActivity(), DoubtActionListener, BatchClickListener, BaseActivity.PermissionCallback {

    lateinit var viewModel: AskDoubtViewModel
    lateinit var doubtsAdapter: DoubtThreadAdapter
    lateinit var subjectsAdapter: SubjectsAdapter
    lateinit var binding: SearchBinding
    /**
     * Subject code sent with every post. When it is null or empty, posting, camera and gallery are
     * blocked.
     */
    var subjectTitle: String? = null
    var doubtData: DoubtForumData? = null
    var doubtPosition: Int? = null

    var imageUri: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@AskDoubtActivity, R.layout.activity_ask_doubt)
        makeStatusBarLight()
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AskDoubtViewModel::class.java)

        binding.setViewModel(viewModel)
        binding.setCallbacks(this)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDefaultDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolbar.setNavigationIcon(R.drawable.ic_close)
        binding.toolbar.setNavigationOnClickListener({ onBackPressed() })
        viewModel.subjects.observe(this, SubjectsObserver(this))
        val errorMessage = viewModel.errorMessage
        watch(errorMessage, SnackbarCallback(errorMessage, this))
        viewModel.postedDoubt.observe(this, PostedDoubtObserver(this))
        viewModel.doubtsList.observe(this, DoubtListObserver(this))

        val layoutManager: LinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Items fill from the bottom, so a short thread sits next to the input rather than at the
        // top.
        layoutManager.stackFromEnd = true
        binding.resultList.layoutManager = layoutManager
        // Falls back to zero spacing if resources is null.
        binding.resultList.addItemDecoration(TopOffsetDecoration(resources?.getDimension(R.dimen.subjects_box_spacing)?.toInt() ?: 0))
        doubtsAdapter = DoubtThreadAdapter(this, viewModel.getUserId())
        binding.resultList.adapter = doubtsAdapter


        // Defaults to 0 when the extra is absent. The value is returned unchanged in
        // onBackPressed.
        doubtPosition = intent?.getIntExtra("doubt_position", 0)
        doubtData = intent?.getParcelableExtra("doubt_data")

        var subject = ""
        // Subject picker path: chips wrap into rows, and loadSubjects fills the adapter through
        // SubjectsObserver.
        if (doubtData == null) {
            subjectsAdapter = SubjectsAdapter(activity = this@AskDoubtActivity, listener = this@AskDoubtActivity)
            val layoutManager = FlexboxLayoutManager(this)
            // flex layout options for the subject list
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.justifyContent = JustifyContent.SPACE_AROUND
            layoutManager.flexDirection = FlexDirection.ROW
            binding.suggestionList.layoutManager = layoutManager
            binding.suggestionList.addItemDecoration(LeftOffsetDecoration(resources?.getDimension(R.dimen.subjects_box_spacing)?.toInt() ?: 0))
            binding.suggestionList.adapter = subjectsAdapter
            viewModel.loadSubjects()
        } else {
            // On this path subjectTitle comes from getUserId, so the subject checks in
            // onPostDoubt, onCameraClicked and onPickGalleryImage pass without a chip click.
            subjectTitle = viewModel.getUserId()
            // The passed doubt is shown right away, while fetchDoubts loads the rest of the thread
            // through DoubtListObserver.
            doubtsAdapter.doubts = arrayListOf(doubtData!!)
            doubtsAdapter.notifyDataSetChanged()

            viewModel.fetchDoubts(doubtData?.id, subjectTitle)

            // The subject suffix is added only for learners; otherwise the title gets an
            // empty string.
            if (!viewModel.isFaculty()){
                subject = " - ${doubtData?.subject}"
            }

        }
        supportActionBar?.apply {
            // lbl_doubt_title takes one string argument. For a learner viewing a doubt whose
            // subject is Maths, the suffix is " - Maths". Otherwise the suffix is empty.
            title = String.format(getString(R.string.lbl_doubt_title), subject)
        }
    }

    override fun onPostDoubt(view: View) {
        // Checks run in order: first a subject, then non-blank text. The text is trimmed only for
        // the check and is sent as typed. A new doubt is posted with an empty id.
        if (subjectTitle.isNullOrEmpty()){
            showLongToast(getString(R.string.lbl_mesaage_subject_select))
        } else {
            if (binding.searchInput.text.toString().trim().isNotEmpty()) {
                val doubtId = doubtData?.id ?: ""
                viewModel.postDoubt(binding.searchInput.text.toString(), doubtId, subjectTitle, null)
            } else {
                showLongToast(getString(R.string.lbl_mesaage_blank_doubt_not_send))
            }
        }
    }

    /**
     * Every close, including the toolbar's close icon, ends here with RESULT_OK and the position
     * the screen was opened with.
     */
    override fun onBackPressed() {
        val intent = Intent().apply {
            putExtra("doubt_position", doubtPosition)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Picking a subject chip sets the code used by later posts, puts its name in the title and
     * hides the chip list.
     */
    override fun onBatchClick(batchCode: String?, batchName: String?) {
        subjectTitle = batchCode
        supportActionBar?.apply {
            title = String.format(getString(R.string.lbl_doubt_title), " - $batchName")
        }
        binding.suggestionList.visibility = View.GONE
    }

    override fun onCameraClicked(view: View) {
        if (subjectTitle.isNullOrEmpty()){
            showLongToast(getString(R.string.lbl_mesaage_subject_select))
        }else {
            requestPermission(Permission.CAMERA, this)
        }
    }

    override fun onPickGalleryImage(view: View) {
        if (subjectTitle.isNullOrEmpty()){
            showLongToast(getString(R.string.lbl_mesaage_subject_select))
        }else {
            requestPermission(Permission.GALLERY, this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored. Both branches send the current input text together with
        // the image.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // photo taken with the camera into the file from createImageFile
                10032 -> {
                    // imageUri was set by createImageFile just before the camera launched.
                    viewModel.postDoubt(binding.searchInput.text.toString(), doubtData?.id, subjectTitle, Uri.parse(imageUri))
                }
                // image picked from the gallery
                10033 -> {
                    // The picked URI is resolved to a path through DateUtils.getPath and then
                    // parsed back into a Uri for posting.
                    val imagePath = DateUtils.getPath(this, data?.data)
                    viewModel.postDoubt(binding.searchInput.text.toString(), doubtData?.id, subjectTitle, Uri.parse(imagePath))
                }
            }
        }
    }

    fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }
        val image = File(storageDir, "$imageFileName.jpg")
        imageUri = "file://${image.absolutePath}"
        return image
    }

    /**
     * A denied permission does nothing. On a camera grant, the new file is wrapped in a
     * FileProvider URI under the com.resosir.provider authority before launch.
     */
    override fun onPermissionResult(granted: Boolean, requestCode: Int) {
        if (granted) {
            when (requestCode) {
                Permission.CAMERA.requestCode -> {
                    launchCamera(FileProvider.getUriForFile(this, "com.resosir.provider", createImageFile()))
                }
                Permission.GALLERY.requestCode -> {
                    openGalleryPicker()
                }
            }
        }
    }

    /**
     * Posts the scroll 50 ms later on the main thread. If the adapter is empty, the target index
     * is -1.
     */
    fun scrollToBottom() {
        Handler(Looper.getMainLooper()).postDelayed(
                { binding.resultList.smoothScrollToPosition(doubtsAdapter.itemCount - 1) }, 50)
    }
}
