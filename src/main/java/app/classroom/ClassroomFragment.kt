/*
 * Hosts the classroom screen: a subject spinner at the top and a two-page pager for the lecture
 * planner and study material. onCreateView inflates the layout, gets ClassroomViewModel and reads
 * the "is_subject_select" argument. onViewCreated then binds SubjectAdapter to the spinner,
 * registers SubjectsObserver and SelectionObserver on the view model's LiveData, builds the pager
 * and finally calls loadSubjects. As NotesCallback it receives topics picked on the study material
 * page and opens a viewer activity for them.
 */
package app.classroom

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.assessment.solvedexample.NotesCallback
import app.base.BaseFragment
import app.module.planner.notes.TopicItem
import app.databinding.ClassroomPagerBinding
import com.velvonor.main.views.content_viewer.ContentViewerActivity
import com.velvonor.main.views.content_viewer.VideoWebviewActivity
import com.resosir.R

/**
 * Container for LecturePlanner and Study material pages, also holds subjects selection bar at top
 */
class ClassroomFragment : BaseFragment(), NotesCallback {

    internal lateinit var binding: ClassroomPagerBinding
    internal lateinit var adapter: SubjectAdapter

    /**
     * Read from the arguments in onCreateView; when true, the pager is moved to the study material
     * page shortly after it is set up.
     */
    private var isSubjectSelect = false
    private lateinit var viewModel: ClassroomViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_classroom, container, false)
        return binding.root.also { view ->
            viewModel = ViewModelProviders.of(this, viewModelFactory).get(ClassroomViewModel::class.java)
            arguments?.let {
                isSubjectSelect = it.getBoolean("is_subject_select")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = SubjectAdapter(context!!)

        binding.run {
            spinner.adapter = adapter

            // Using viewLifecycleOwner ties the observers to the view, so they stop when the view
            // is destroyed even if the fragment itself stays.
            viewModel.subjects.observe(this@ClassroomFragment.viewLifecycleOwner, SubjectsObserver(this@ClassroomFragment))

            viewModel.selectedIndex.observe(this@ClassroomFragment.viewLifecycleOwner, SelectionObserver(this@ClassroomFragment))

            // This local name shadows the fragment's SubjectAdapter field inside run; the spinner
            // keeps SubjectAdapter and the pager gets this ClassroomPagerAdapter.
            val adapter = ClassroomPagerAdapter(childFragmentManager, activity,this@ClassroomFragment)
            adapter.tabsList = ClassroomTab.values()
            // The same arguments Bundle is handed to every page fragment the pager creates.
            adapter.arguments = arguments
            pager.adapter = adapter

            // Open the study material tab once the pager is laid out
            Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                override fun run() {
                    if (isSubjectSelect) {
                        // STUDY_MATERIAL is the second ClassroomTab constant, so its ordinal
                        // selects page 1.
                        binding.pager.currentItem = ClassroomTab.STUDY_MATERIAL.ordinal
                    }
                }
            }, 50)
        }


        // Called after both observers are registered; postValue delivers the values on the main
        // thread afterwards, so both observers receive them.
        viewModel.loadSubjects()
    }

    override fun onPageSelected(position: Int) {

    }

    override fun onNoteSelected(contentDisplayData: TopicItem) {
        // Subtype 5 opens the web video viewer only when is_video_on_webview is set. Any other
        // subtype, including null, goes to ContentViewerActivity.
        if (resources.getBoolean(R.bool.is_video_on_webview)) {
            contentDisplayData.contentSubtype?.let {
                if (it == 5) {
                    val intent = Intent(baseActivity, VideoWebviewActivity::class.java)
                    intent.putExtra("content_id", contentDisplayData.contentId)
                    startActivity(intent)
                    return
                }
            }
        }
        Intent(baseActivity, ContentViewerActivity::class.java).apply {
            // contentSubtype may be null, and it is passed unchanged as the view type.
            putExtra("content_view_type", contentDisplayData.contentSubtype)
            putExtra("content_id", contentDisplayData.contentId)
            startActivity(this)
        }
    }

    override fun unbind() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
