/*
 * Builds the view-holding base binding for the instructor dashboard layout. It exposes the
 * layout's named child views as final fields and holds the DashboardViewModel that a subclass
 * pushes into those views. The static inflate overloads build a new view tree from
 * R.layout.fragment_instructor_dashboard, and the bind overloads wrap a view of that layout that
 * already exists. Both go through ViewDataBinding, using the default DataBindingComponent unless a
 * component is passed. The subclass behind setDvm decides how the model is read and when the views
 * refresh.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.instructor.home.DashboardViewModel;

public abstract class FragmentInstructorDashboardBinding extends ViewDataBinding {
  @NonNull
  public final View dashboardDivider;

  @NonNull
  public final CardView dashboardLayout;

  @NonNull
  public final RecyclerView sessionsRecycler;

  @NonNull
  public final MaterialCalendarView thisWeekCalendar;

  @NonNull
  public final TextView thisWeekTitle;

  @NonNull
  public final TextView thisWeekViewAll;

  @NonNull
  public final TextView todaysSessionsTitle;

  @NonNull
  public final TextView todaysSessionsViewAll;

  @NonNull
  public final TextView yourDashboardTitle;

  /**
   * Current view model. The subclass reads it on each rebind and getDvm returns it as is, so it
   * stays null until setDvm is called.
   */
  @Bindable
  protected DashboardViewModel mDvm;

  /**
   * Stores the child views that the subclass has already located. _localFieldCount tells the base
   * class how many observable slots it must track for change listening.
   */
  protected FragmentInstructorDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dashboardDivider, CardView dashboardLayout,
      RecyclerView sessionsRecycler, MaterialCalendarView thisWeekCalendar, TextView thisWeekTitle,
      TextView thisWeekViewAll, TextView todaysSessionsTitle, TextView todaysSessionsViewAll,
      TextView yourDashboardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardDivider = dashboardDivider;
    this.dashboardLayout = dashboardLayout;
    this.sessionsRecycler = sessionsRecycler;
    this.thisWeekCalendar = thisWeekCalendar;
    this.thisWeekTitle = thisWeekTitle;
    this.thisWeekViewAll = thisWeekViewAll;
    this.todaysSessionsTitle = todaysSessionsTitle;
    this.todaysSessionsViewAll = todaysSessionsViewAll;
    this.yourDashboardTitle = yourDashboardTitle;
  }

  /**
   * The subclass stores the model and marks the binding dirty so the views refresh from it.
   * Passing null makes the next rebind read every value as null or false.
   */
  public abstract void setDvm(@Nullable DashboardViewModel dvm);

  @Nullable
  public DashboardViewModel getDvm() {
    return mDvm;
  }

  /**
   * Uses the app-wide default component. attachToRoot decides whether the new tree is added to
   * root or only sized against root's layout params.
   */
  @NonNull
  public static FragmentInstructorDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstructorDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstructorDashboardBinding>inflateInternal(inflater, R.layout.fragment_instructor_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view gets no parent layout params and is attached to
   * nothing.
   */
  @NonNull
  public static FragmentInstructorDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstructorDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstructorDashboardBinding>inflateInternal(inflater, R.layout.fragment_instructor_dashboard, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_instructor_dashboard instead of inflating
   * a new one, using the default component.
   */
  public static FragmentInstructorDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstructorDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstructorDashboardBinding)bind(component, view, R.layout.fragment_instructor_dashboard);
  }
}
