/*
 * Advances a CalendarView by one month on click by changing its shared calendar and refreshing it;
 * Calendar.add rolls December into January of the next year.
 */
package app.date;

import android.view.View;

import com.velvonor.base.widget.calendar.CalendarView;

import java.util.Calendar;

public class NextMonthClickListener implements View.OnClickListener {
  public final CalendarView calendarView;

  public NextMonthClickListener(CalendarView calendarView) {
    this.calendarView = calendarView;
  }

  @Override
  public void onClick(View view) {
    calendarView.calendar.add(Calendar.MONTH, 1);
    calendarView.refresh();
  }
}
