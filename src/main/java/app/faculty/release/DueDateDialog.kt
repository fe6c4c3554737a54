/*
 * Shows a release dialog in which the user picks a due date at least two days ahead and confirms
 * it. Tapping the date text opens a platform DatePickerDialog. Its result is written into the
 * shared calendar field and shown in the text view. The release button then reports the same
 * calendar as a yyyy-MM-dd string to the registered callback before closing. The callback must be
 * set through setDatePickedCallback before release is tapped, or no date is reported.
 */
package app.faculty.release

import android.app.DatePickerDialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.DatePicker
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.resosir.R
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DueDateDialog : DialogFragment() {

  interface DatePickedCallback {
    fun onDatePicked(date: String)
  }

  private var dateListener: DatePickedCallback? = null
  /**
   * Two days in milliseconds: 2 * 24 * 3600000 = 172800000, well within Int range.
   */
  private val minDateOffsetMillis = 2 * 24 * 3600000
  lateinit var calendar: Calendar

  fun setDatePickedCallback(onDatePicked: DatePickedCallback) {
    this.dateListener = onDatePicked
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (dialog != null && dialog?.window != null) {
      dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
      dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
    }
    // Starts at the current moment; onViewCreated reads and updates it, so it must be set first.
    calendar = Calendar.getInstance()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.dialog_fragment_due_date, container, false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val btnCancel = view.findViewById<View>(R.id.btnCancel)!!
    val txvDatePicker = view.findViewById<TextView>(R.id.txvDatePicker)!!
    val btnRelease = view.findViewById<View>(R.id.btnRelease)!!
    btnCancel.setOnClickListener {
      dismissAllowingStateLoss()
    }
    txvDatePicker.setOnClickListener {
      val context = context!!
      //Create datePickedCallback for onDateSet
      val datePickedCallback = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.YEAR, year)
        txvDatePicker.text = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(calendar.time)
      }

      val currentYear = calendar.get(Calendar.YEAR)
      val currentMonth = calendar.get(Calendar.MONTH)
      val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
      //Create a DatePickerDialog and show it
      val datePickerDialog = DatePickerDialog(context, datePickedCallback, currentYear, currentMonth, currentDay)
      val datePicker: DatePicker = datePickerDialog.getDatePicker()
      // Dates earlier than two days from the moment the picker opens cannot be chosen.
      datePicker.setMinDate(System.currentTimeMillis() + minDateOffsetMillis)
      datePickerDialog.show()
    }
    btnRelease.setOnClickListener {
      // A non-blank label is taken to mean a date was picked; otherwise a toast asks for one and
      // the dialog stays open.
      if (txvDatePicker.text.isNotBlank()) {
        dateListener?.onDatePicked(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.time))
        dismissAllowingStateLoss()
      } else {
        Toast.makeText(activity, getString(R.string.lbl_select_date), Toast.LENGTH_SHORT).show()
      }
    }
  }
}
