package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the diary calendar: the month calendar, the current date and the day's diary list.
 */
public abstract class ActivityDiaryCalelistBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView addEntryBtn;

  @NonNull
  public final com.zensalio.judicialzjjzmfx.databinding.ApptoolbarBinding toolbar;

  @NonNull
  public final android.widget.ImageView calendarView;

  @NonNull
  public final com.necer.calendar.MonthCalendar calendarStatus;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView logoBack;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView tvCurrentDate;

  @NonNull
  public final android.widget.TextView tvCurrentDay;

  protected ActivityDiaryCalelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView addEntryBtn,
      com.zensalio.judicialzjjzmfx.databinding.ApptoolbarBinding toolbar,
      android.widget.ImageView calendarView,
      com.necer.calendar.MonthCalendar calendarStatus,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView logoBack,
      android.widget.TextView titleText,
      android.widget.TextView tvCurrentDate,
      android.widget.TextView tvCurrentDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEntryBtn = addEntryBtn;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.calendarView = calendarView;
    this.calendarStatus = calendarStatus;
    this.recyclerView = recyclerView;
    this.logoBack = logoBack;
    this.titleText = titleText;
    this.tvCurrentDate = tvCurrentDate;
    this.tvCurrentDay = tvCurrentDay;
  }
}
