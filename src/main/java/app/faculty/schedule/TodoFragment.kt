/*
 * Shows a lecture's to-do items in a horizontally peeking banner pager driven by
 * LectureTodoViewModel. On creation it loads to-do data for the server_date argument, or with no
 * date when that argument is missing or unparsable. Later loads come from a calendar dialog pick
 * (onDateChanged) or from a finished release screen (onReleaseActivityResult). The last formatted
 * date is kept in selectedDate so a reload asks for the same day. View model fields drive the
 * pager page and the empty view through callbacks built against this fragment's binding.
 */
package app.faculty.schedule

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import app.base.BaseFragment
import app.date.DateListener
import app.databinding.DashboardPagerBinding
import app.date.CalendarDialogFragment
import com.resosir.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TodoFragment : BaseFragment(), DateListener {

    private lateinit var binding: DashboardPagerBinding
    lateinit var viewModel: LectureTodoViewModel
    lateinit var adapter: LecturePagerAdapter
    private var selectedDate: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // binding to layout
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faculty_todo, container, false)
        // getting root view
        val rootView = binding.root

        // requesting view model from factory
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LectureTodoViewModel::class.java)

        binding.setViewModel(viewModel)
        //lifecycleOwner of binding
        binding.lifecycleOwner = object:LifecycleOwner{
            // The lifecycle is read from viewLifecycleOwner on each call, so the binding follows
            // the current view's lifecycle rather than the fragment's.
            override fun getLifecycle(): Lifecycle {
                return this@TodoFragment.viewLifecycleOwner.lifecycle
            }
        }

        adapter = LecturePagerAdapter(baseActivity)
        binding.bannerPager.adapter = adapter

        // Turning off clipping and adding equal side padding lets the neighbouring pages show at
        // the edges. pageMargin sets the gap between pages.
        binding.bannerPager.clipToPadding = false
        binding.bannerPager.setPadding(
            resources.getDimension(R.dimen.view_pager_preview_padding).toInt(),
            0,
            resources.getDimension(R.dimen.view_pager_preview_padding).toInt(),
            0
        )
        binding.bannerPager.pageMargin = resources.getDimension(R.dimen.dimen_10dp).toInt()

        //***** Basic observers ****
        viewModel.todoData.observe(viewLifecycleOwner, TodoDataObserver(this)) //todo data observer

        //binding observers
        val preTitleField = viewModel.selectedPosition
        // The callback reads the same selectedPosition field it is registered with and moves
        // bannerPager to that index.
        watch(preTitleField, PagerSyncCallback(preTitleField, this))

        //empty View observer
        val emptyViewObject = viewModel.emptyState
        // The empty-state field is paired with its own callback in the same way.
        watch(emptyViewObject, EmptyViewVisibilityCallback(emptyViewObject, this))

        // The lecture_id argument is kept only for this first load. Loads from a date pick or a
        // reload pass null instead.
        val serverDate = arguments?.getString("server_date")
        var lectureId = arguments?.getString("lecture_id")

        if (serverDate != null) {
            // This pattern uses the device's default locale. Text that does not match only logs
            // the stack trace, leaves date null and falls through to an undated load.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            var date: Date? = null
            try {
                date = inputFormat.parse(serverDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            if (date != null)
                fetchLecturesForDate(date, lectureId)
            else
                viewModel.loadTodo(null, lectureId)
        }
        else {
            viewModel.loadTodo(null, lectureId)
        }

        binding.bannerImage.setOnClickListener {
            showCalendarDialog()
        }

        return rootView
    }

    override fun unbind() {
    }

    fun getBinding(): DashboardPagerBinding {
        return binding
    }

    /**
     * A calendar pick drops the lecture filter by passing null as lectureId.
     */
    override fun onDateChanged(date: Date) {
        fetchLecturesForDate(date, null)
    }

    /**
     * Formats the date as yyyy-MM-dd in the English locale, so digits stay ASCII on any device. It
     * stores the result in selectedDate before loading, so a later reload requests the same day.
     */
    fun fetchLecturesForDate(selectedDate: Date, lectureId: String?) {
        val targetFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val date = targetFormat.format(selectedDate)
        this.selectedDate = date
        viewModel.loadTodo(date, lectureId)
    }

    fun onReleaseActivityResult(requestCode: Int, resultCode: Int) {
        if (resultCode == Activity.RESULT_OK && requestCode == 10023) {
            viewModel.loadTodo(selectedDate, null)   //fetch todo data again
        }
    }

    private fun showCalendarDialog() {
        // Removing any existing "dialog" fragment keeps a single calendar open. Adding to the back
        // stack lets the back button pop it. fragmentManager!! throws if the fragment is detached.
        val ft = fragmentManager!!.beginTransaction()
        val prev = fragmentManager!!.findFragmentByTag("dialog")
        if (prev != null) { ft.remove(prev) }
        ft.addToBackStack(null)

        val dates = viewModel.dates.value
        val calendarDialogFragment = CalendarDialogFragment()

        // Event dates are passed only once the view model's dates value is non-null. Otherwise the
        // dialog opens without arguments.
        if(dates!= null) {
            val bundle = Bundle()
            bundle.putSerializable("event_date", dates)
            calendarDialogFragment.arguments = bundle
        }
        // Making this fragment the listener routes the picked date into onDateChanged.
        calendarDialogFragment.listener = this
        calendarDialogFragment.show(ft, "dialog")
    }
}
