/*
 * Draws a month as a seven-column grid of 42 consecutive dates under a header with two buttons and
 * a month label. The public calendar field picks the month. refresh() copies it, builds a new
 * CalendarAdapter from the dates and the current eventDates and listener, and resets the label.
 * The adapter takes eventDates and listener only when refresh() runs, so setting either later has
 * no effect until the next refresh().
 */
package com.velvonor.base.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.date.CalendarAdapter;
import app.date.DateListener;
import app.date.NextMonthClickListener;
import app.date.PrevMonthClickListener;

import com.resosir.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

/**
 * A month grid: a header with the month and previous/next buttons over six weeks of day cells
 * (CalendarAdapter). The month shown is the one in calendar; change it and call refresh().
 */
public class CalendarView extends LinearLayout {
  /**
   * Six rows of seven hold any month, wherever its first day falls.
   */
  private static final int DAYS_COUNT = 42;

  public final Calendar calendar = Calendar.getInstance();
  /** Days marked with a dot, stored as DateUtils.stripTime gives them. */
  public HashSet<Date> eventDates;
  public DateListener listener;

  private final TextView monthView;
  private final GridView gridView;

  public CalendarView(Context context) {
    this(context, null);
  }

  public CalendarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));

    LinearLayout header = new LinearLayout(context);
    header.setOrientation(HORIZONTAL);
    header.setGravity(Gravity.CENTER_VERTICAL);
    Button prev = new Button(context);
    prev.setText(R.string.lbl_calendar_prev);
    prev.setOnClickListener(new PrevMonthClickListener(this));
    monthView = new TextView(context);
    monthView.setGravity(Gravity.CENTER);
    monthView.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
    Button next = new Button(context);
    next.setText(R.string.lbl_calendar_next);
    next.setOnClickListener(new NextMonthClickListener(this));
    header.addView(prev, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    header.addView(monthView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    header.addView(next, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

    gridView = new GridView(context);
    gridView.setNumColumns(7);
    addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

    // This runs last because refresh() needs monthView and gridView set; eventDates and listener
    // are still null here, so the first adapter gets nulls.
    refresh();
  }

  /** Redraws the month held in calendar, starting the grid on the week of its first day. */
  public void refresh() {
    ArrayList<Date> cells = new ArrayList<>();
    // The clone lets the steps below move days freely while calendar itself stays unchanged.
    Calendar day = (Calendar) calendar.clone();
    day.set(Calendar.DAY_OF_MONTH, 1);
    // Steps back to the Sunday that starts the first week: a 1st on a Wednesday (DAY_OF_WEEK 4,
    // SUNDAY 1) goes back 3 days, and a Sunday 1st stays.
    day.add(Calendar.DAY_OF_MONTH, -(day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
    while (cells.size() < DAYS_COUNT) {
      cells.add(day.getTime());
      day.add(Calendar.DAY_OF_MONTH, 1);
    }

    CalendarAdapter adapter = new CalendarAdapter(getContext(), cells);
    adapter.markedDates = eventDates;
    adapter.listener = listener;
    gridView.setAdapter(adapter);

    // The label uses English month names whatever the device locale.
    monthView.setText(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(calendar.getTime()));
  }
}
