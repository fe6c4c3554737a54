package app.date

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.velvonor.base.widget.calendar.CalendarView
import java.util.Date
import java.util.HashSet

/**
 * Shows a month calendar with the "event_date" argument's days marked. A tapped day goes to
 * listener and closes the dialog.
 */
class CalendarDialogFragment : DialogFragment(), DateListener {

    var listener: DateListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val calendarView = CalendarView(inflater.context)
        @Suppress("UNCHECKED_CAST")
        calendarView.eventDates = arguments?.getSerializable("event_date") as HashSet<Date>?
        calendarView.listener = this
        calendarView.refresh()
        return calendarView
    }

    override fun onDateChanged(date: Date) {
        listener?.onDateChanged(date)
        dismissAllowingStateLoss()
    }
}
