/*
 * Moves a CalendarView back one month on click by changing its shared calendar and refreshing it;
 * January rolls back into December of the previous year.
 */
package app.date;

import android.view.View;

import com.velvonor.base.widget.calendar.CalendarView;

import java.util.Calendar;

public class PrevMonthClickListener implements View.OnClickListener {
  public final CalendarView calendarView;

  public PrevMonthClickListener(CalendarView calendarView) {
    this.calendarView = calendarView;
  }

  @Override
  public void onClick(View v) {
    calendarView.calendar.add(Calendar.MONTH, -1);
    calendarView.refresh();
  }
}
