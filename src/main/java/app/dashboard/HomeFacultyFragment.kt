/*
 * Builds the faculty home screen. It inflates the data-bound layout, attaches DashboardViewModel,
 * observes dashboard data and error messages, starts loading and shows a greeting chosen from the
 * device hour. The fragment also serves as presenter and content navigator, so a click on a recent
 * activity opens a content screen through onLastActivityClick. updateBatchNavigation is called
 * with a batch list and a position to switch the shown stats and arrows. It reads binding, so it
 * works only after onCreateView.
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
import app.databinding.DashboardBindingBase
import com.velvonor.main.data.model.dashboard.FacultyBatchesData
import com.velvonor.main.views.content_viewer.ContentViewerActivity
import com.velvonor.main.views.content_viewer.VideoWebviewActivity
import com.resosir.R
import java.util.Calendar

class HomeFacultyFragment : BaseFragment(), ContentNavigator, FacultyActivityClickListener {

    companion object {
        /**
         * Hides the previous arrow on the first batch and the next arrow on the last. With 3
         * batches, position 0 hides previous, 2 hides next and 1 shows both, while a single batch
         * hides both. INVISIBLE keeps the arrows' space in the layout. position must be a valid
         * index, or get throws.
         */
        @JvmStatic
        fun updateBatchNavigation(homeFacultyFragment: HomeFacultyFragment, facultyBatchesDataList: List<FacultyBatchesData>, position:Int) {
            homeFacultyFragment.binding.imgPrevious.visibility = View.VISIBLE
            homeFacultyFragment.binding.imgNext.visibility = View.VISIBLE

            if(position == 0){
                homeFacultyFragment.binding.imgPrevious.visibility = View.INVISIBLE
            }
            if(position == facultyBatchesDataList.size - 1){
                homeFacultyFragment.binding.imgNext.visibility = View.INVISIBLE
            }
            homeFacultyFragment.binding.setStats(facultyBatchesDataList.get(position).stats)
            homeFacultyFragment.binding.executePendingBindings()

        }
    }

    var listener: LectureActionListener? = null
    lateinit var viewModel: DashboardViewModel
    lateinit var binding: DashboardBindingBase
    var batchPosition:Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_faculty, container, false)
        val view = binding.root
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DashboardViewModel::class.java)
        binding.setViewModel(viewModel)
        // Ties the bindings to the view's lifecycle rather than the fragment's, so LiveData read
        // by the layout stops updating once the view is destroyed.
        binding.lifecycleOwner = LifecycleOwner { viewLifecycleOwner.lifecycle }
        binding.setPresenter(this)
        val errorMessageCallback = DashboardPropertyCallback(viewModel.errorMessage, this)
        watch(viewModel.errorMessage, errorMessageCallback)

        val dashboardDataObserver = DashboardDataObserver(this)
        viewModel.getDashboardData().observe(viewLifecycleOwner, dashboardDataObserver)

        viewModel.updateUserName()
        viewModel.loadDashboard()

        val calendar= Calendar.getInstance()
        val timeOfDay=calendar.get(Calendar.HOUR_OF_DAY)
        val greeting:Int
        // HOUR_OF_DAY runs from 0 to 23, so these ranges cover each hour. For example, 14 gives
        // the afternoon greeting and 21 the night one.
        greeting=when (timeOfDay) {
            in 0..11 -> R.string.labl_welcome_faculty_morning
            in 12..15 -> R.string.labl_welcome_faculty_afternoon
            in 16..20 -> R.string.labl_welcome_faculty_evening
            in 21..23 -> R.string.labl_welcome_faculty_night
            else->R.string.labl_welcome_faculty_morning
        }
        binding.txvWelcome.text = getString(greeting)

        return view
    }

    override fun onLastActivityClick(id: String?, type: Int?, subjectId: String?, chapterId: String?) {
        activity?.let { activity ->
            if (resources.getBoolean(R.bool.is_video_on_webview) && type != null && type == 5) {
                //Show video player in webview
                val intent = Intent(baseActivity, VideoWebviewActivity::class.java)
                intent.putExtra("content_id", id)
                startActivity(intent)
            } else {
                val intent = Intent(activity, ContentViewerActivity::class.java)
                intent.putExtra("content_view_type", type)
                intent.putExtra("selected_chapter_id", chapterId)
                intent.putExtra("content_id", id)
                activity.startActivity(intent)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun unbind() {
    }
}
