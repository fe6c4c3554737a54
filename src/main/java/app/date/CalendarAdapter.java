/*
 * Renders one cell per Date for a calendar grid, styling each cell against today. Days in today's
 * month and year use the normal text color, today itself gets white text on a green circle, and
 * all other days are muted. Dates found in markedDates get a red dot below the number, and tapping
 * a cell reports its date to listener.
 */
package app.date;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.module.util.DateUtils;

import com.resosir.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;

public class CalendarAdapter extends ArrayAdapter<Date> {
  public HashSet<Date> markedDates;
  public DateListener listener;
  public LayoutInflater inflater;

  /**
   * Both colors are resolved once in the constructor, so getView does not look them up for every
   * cell.
   */
  public final int textColor;
  public final int mutedTextColor;

  public CalendarAdapter(Context context, ArrayList<Date> days) {
    super(context, R.layout.calendar_item_day, days);
    inflater = LayoutInflater.from(context);
    textColor = ContextCompat.getColor(getContext(), R.color.text_grey);
    mutedTextColor = ContextCompat.getColor(getContext(), R.color.text_grey_light);
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    final Calendar calendar = Calendar.getInstance();
    final Date day = getItem(position);
    calendar.setTime(day);

    final int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
    final int month = calendar.get(Calendar.MONTH);
    final int year = calendar.get(Calendar.YEAR);

    final Date today = new Date();
    final Calendar todayCalendar = Calendar.getInstance();
    todayCalendar.setTime(today);

    if (view == null) {
      view = inflater.inflate(R.layout.calendar_item_day, parent, false);
    }

    final TextView dayView = (TextView) view.findViewById(R.id.txvDate);

    // Reset TextView for recycle.
    dayView.setTypeface(null, Typeface.NORMAL);
    dayView.setTextColor(textColor);
    dayView.setBackgroundResource(0);

    // Compares month and year only. For example, while today is in June, every June day takes this
    // branch and a May day in the grid falls to the muted branch.
    boolean isPresentDate = month == todayCalendar.get(Calendar.MONTH) && year == todayCalendar.get(Calendar.YEAR);
    if (isPresentDate) {
      if (dayOfMonth == todayCalendar.get(Calendar.DAY_OF_MONTH)) {
        dayView.setTextColor(Color.WHITE);
        dayView.setGravity(Gravity.CENTER);
        dayView.setBackgroundResource(R.drawable.bg_calender_circle_green);
      }
    } else {
      dayView.setTextColor(mutedTextColor);
      dayView.setBackgroundResource(0);
    }

    // contains relies on Date.equals, which compares exact millisecond values, so markedDates
    // entries must equal what DateUtils.stripTime returns for the day.
    if (markedDates != null && markedDates.contains(DateUtils.stripTime(day))) {
      dayView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.drawable.bg_dot_red);
    } else {
      dayView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
    }

    // listener is read at click time, so it can be set or replaced after the cells are built.
    dayView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onDateChanged(day);
        }
      }
    });

    dayView.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
    return view;
  }
}
