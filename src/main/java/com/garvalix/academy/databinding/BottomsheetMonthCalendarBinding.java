/*
 * Inflates the month calendar bottom sheet and holds direct references to its title text and its
 * MaterialCalendarView. Both inflate overloads end in bind, which looks up each required view by
 * id and fails fast if one is absent.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.garvalix.academy.R;

public final class BottomsheetMonthCalendarBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final MaterialCalendarView thisMonthCalendar;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private BottomsheetMonthCalendarBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView monthTitle, @NonNull MaterialCalendarView thisMonthCalendar) {
    this.rootView = rootView;
    this.monthTitle = monthTitle;
    this.thisMonthCalendar = thisMonthCalendar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetMonthCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetMonthCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added by hand afterwards, so the inflated view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.bottomsheet_month_calendar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetMonthCalendarBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // A break jumps past the return to the error path below, with id still naming the view that
    // was not found.
    missingId: {
      id = R.id.month_title;
      TextView monthTitle = rootView.findViewById(id);
      if (monthTitle == null) {
        break missingId;
      }

      id = R.id.this_month_calendar;
      MaterialCalendarView thisMonthCalendar = rootView.findViewById(id);
      if (thisMonthCalendar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new BottomsheetMonthCalendarBinding((NestedScrollView) rootView, monthTitle,
          thisMonthCalendar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view in a readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
