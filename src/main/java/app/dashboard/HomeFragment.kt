/*
 * Sets up the dashboard home screen: inflates the data-bound layout, gets the view model, and
 * observes its subject data, dashboard data and error text. It then lays out subjects in a
 * wrapping, space-around flexbox row, and only after that asks the view model to load subjects and
 * dashboard. It also opens content when a recent or pending activity item is tapped, choosing a
 * web-view video screen or the content viewer.
 */
package app.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import app.base.BaseFragment
import app.databinding.DashboardBaseBinding
import app.widget.LeftOffsetDecoration
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.velvonor.main.views.content_viewer.ContentViewerActivity
import com.velvonor.main.views.content_viewer.VideoWebviewActivity
import com.velvonor.main.views.dashboard.DashboardActivity
import com.resosir.R

class HomeFragment : BaseFragment(), FacultyActivityClickListener {

    lateinit var viewModel: HomeViewModel
    lateinit var binding: DashboardBaseBinding
    lateinit var subjectsAdapter: SubjectsAdapter

    /**
     * Only the value held when onCreateView runs is handed to the subjects adapter; assigning it
     * later does not change what that adapter received.
     */
    var listener: BatchClickListener? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        val view = binding.root
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)
        binding.setViewModel(viewModel)
        // Bound data follows the view's lifecycle rather than the fragment's, which can outlive
        // its view.
        binding.lifecycleOwner = LifecycleOwner { viewLifecycleOwner.lifecycle }
        viewModel.subjectsLiveData.observe(viewLifecycleOwner, SubjectsObserver(this))
        watch(viewModel.errorMessage, FieldChangeCallback(viewModel.errorMessage, this))
        viewModel.dashboardLiveData.observe(viewLifecycleOwner, DashboardObserver(this))
        subjectsAdapter = SubjectsAdapter(baseActivity, listener)
        val layoutManager = FlexboxLayoutManager(baseActivity)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.SPACE_AROUND
        layoutManager.flexDirection = FlexDirection.ROW
        binding.recyclerViewSubjects.layoutManager = layoutManager
        // Spacing dimension in pixels, truncated to an int; 0 when no activity is attached.
        binding.recyclerViewSubjects.addItemDecoration(LeftOffsetDecoration(
            baseActivity?.resources?.getDimension(R.dimen.subjects_box_spacing)?.toInt() ?: 0
        ))
        binding.recyclerViewSubjects.adapter = subjectsAdapter
        viewModel.loadSubjects()
        viewModel.loadDashboard()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun unbind() {
    }

    /**
     * Called by the pending and recent click listeners; contentViewType carries the tapped item's
     * content subtype.
     */
    override fun onLastActivityClick(
        contentId: String?,
        contentViewType: Int?,
        subject: String?,
        chapterId: String?
    ) {
        baseActivity?.let {
            if (it is DashboardActivity) {
                it.saveSubject(subject)
            }
            // Subtype 5, which the pending list labels View Video, goes to the web-view player
            // only when the is_video_on_webview flag is true, and receives only the content id;
            // every other case, including a null type, opens the content viewer.
            if (resources.getBoolean(R.bool.is_video_on_webview) && contentViewType != null && contentViewType == 5) {
                val intent = Intent(this.baseActivity, VideoWebviewActivity::class.java)
                intent.putExtra("content_id", contentId)
                startActivity(intent)
            } else {
                val intent = Intent(it, ContentViewerActivity::class.java)
                intent.putExtra("content_view_type", contentViewType)
                intent.putExtra("selected_chapter_id", chapterId)
                intent.putExtra("content_id", contentId)
                it.startActivity(intent)
            }
        }
    }

    /**
     * True only for a non-blank label equal, ignoring case, to Join Class or View Recorded;
     * JoinClickListener checks it before opening a link.
     */
    fun isActionableLabel(actionLabel: String?): Boolean {
        return !actionLabel.isNullOrBlank() &&
                (actionLabel.equals("Join Class", ignoreCase = true) ||
                 actionLabel.equals("View Recorded", ignoreCase = true))
    }

}
