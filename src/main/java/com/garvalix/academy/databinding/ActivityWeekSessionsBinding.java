/*
 * Declares the binding type for the week sessions screen: three views that carry ids, the view
 * model slot mWsvm and the static factories that build a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_week_sessions layout. The bind overloads map
 * an already inflated view through the same layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply setWsvm, which stores the model and
 * schedules a rebind.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alamkanak.weekview.WeekView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.sessions.week.WeekSessionsViewModel;

public abstract class ActivityWeekSessionsBinding extends ViewDataBinding {
  @NonNull
  public final WeekView dayViewCalendar;

  @NonNull
  public final TextView scheduledTitle;

  @NonNull
  public final MaterialCalendarView thisWeekCalendar;

  /**
   * Written by the subclass's setWsvm; it stays null until a model is set, and getWsvm then
   * returns null.
   */
  @Bindable
  protected WeekSessionsViewModel mWsvm;

  /**
   * The three view arguments are stored as given in the public final fields, while
   * _localFieldCount tells the base class how many observable listener slots the subclass will
   * register.
   */
  protected ActivityWeekSessionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WeekView dayViewCalendar, TextView scheduledTitle, MaterialCalendarView thisWeekCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayViewCalendar = dayViewCalendar;
    this.scheduledTitle = scheduledTitle;
    this.thisWeekCalendar = thisWeekCalendar;
  }

  public abstract void setWsvm(@Nullable WeekSessionsViewModel wsvm);

  @Nullable
  public WeekSessionsViewModel getWsvm() {
    return mWsvm;
  }

  @NonNull
  public static ActivityWeekSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeekSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeekSessionsBinding>inflateInternal(inflater, R.layout.activity_week_sessions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeekSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeekSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned binding's
    // root to a hierarchy itself.
    return ViewDataBinding.<ActivityWeekSessionsBinding>inflateInternal(inflater, R.layout.activity_week_sessions, null, false, component);
  }

  public static ActivityWeekSessionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeekSessionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_week_sessions; bind is given that
    // layout id so the matching binding class is chosen.
    return (ActivityWeekSessionsBinding)bind(component, view, R.layout.activity_week_sessions);
  }
}
