/*
 * Holds typed references to the views of the student dashboard layout and a bindable
 * DashboardViewModel, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Callers obtain an instance through inflate or bind, then hand it a
 * model through setDvm, which a concrete subclass implements. Every view field is final and
 * assigned once in the constructor, so the references stay fixed for the binding's lifetime. Every
 * factory path resolves the same resource, R.layout.fragment_student_dashboard.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.student.home.DashboardViewModel;

/**
 * Abstract because setDvm has no body here; the factories return the concrete subclass typed as
 * this class.
 */
public abstract class FragmentStudentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bannerSubtitle;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final TextView manageTitle;

  @NonNull
  public final FrameLayout planLayout;

  @NonNull
  public final RecyclerView sessionsRecycler;

  @NonNull
  public final ConstraintLayout subscribedLayout;

  @NonNull
  public final TextView subscribedTitle;

  @NonNull
  public final TextView subscriptionHours;

  @NonNull
  public final ProgressBar subscriptionProgress;

  @NonNull
  public final View subscriptionProgressEnd;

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
  public final RecyclerView topRatedRecycler;

  @NonNull
  public final TextView topRatedTitle;

  @NonNull
  public final TextView topRatedViewAll;

  @NonNull
  public final ConstraintLayout unsubscribedLayout;

  /**
   * Read back by getDvm; nothing in this class assigns it, so it stays null until a subclass's
   * setDvm stores a model.
   */
  @Bindable
  protected DashboardViewModel mDvm;

  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding,
   * then stores each view. Arguments are matched only by position, so swapping two TextView
   * arguments would still compile but wire the wrong views.
   */
  protected FragmentStudentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ImageView bannerImage, TextView bannerSubtitle, TextView bannerTitle,
      TextView manageTitle, FrameLayout planLayout, RecyclerView sessionsRecycler,
      ConstraintLayout subscribedLayout, TextView subscribedTitle, TextView subscriptionHours,
      ProgressBar subscriptionProgress, View subscriptionProgressEnd,
      MaterialCalendarView thisWeekCalendar, TextView thisWeekTitle, TextView thisWeekViewAll,
      TextView todaysSessionsTitle, TextView todaysSessionsViewAll, RecyclerView topRatedRecycler,
      TextView topRatedTitle, TextView topRatedViewAll, ConstraintLayout unsubscribedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.bannerImage = bannerImage;
    this.bannerSubtitle = bannerSubtitle;
    this.bannerTitle = bannerTitle;
    this.manageTitle = manageTitle;
    this.planLayout = planLayout;
    this.sessionsRecycler = sessionsRecycler;
    this.subscribedLayout = subscribedLayout;
    this.subscribedTitle = subscribedTitle;
    this.subscriptionHours = subscriptionHours;
    this.subscriptionProgress = subscriptionProgress;
    this.subscriptionProgressEnd = subscriptionProgressEnd;
    this.thisWeekCalendar = thisWeekCalendar;
    this.thisWeekTitle = thisWeekTitle;
    this.thisWeekViewAll = thisWeekViewAll;
    this.todaysSessionsTitle = todaysSessionsTitle;
    this.todaysSessionsViewAll = todaysSessionsViewAll;
    this.topRatedRecycler = topRatedRecycler;
    this.topRatedTitle = topRatedTitle;
    this.topRatedViewAll = topRatedViewAll;
    this.unsubscribedLayout = unsubscribedLayout;
  }

  /**
   * Accepts null, which leaves the binding without a model.
   */
  public abstract void setDvm(@Nullable DashboardViewModel dvm);

  @Nullable
  public DashboardViewModel getDvm() {
    return mDvm;
  }

  @NonNull
  public static FragmentStudentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true the inflated view is
    // added to root, following LayoutInflater's usual meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dashboard layout and builds the binding over the resulting view
    // tree in one step.
    return ViewDataBinding.<FragmentStudentDashboardBinding>inflateInternal(inflater, R.layout.fragment_student_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply parent layout params to the root view, and the
    // view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudentDashboardBinding>inflateInternal(inflater, R.layout.fragment_student_dashboard, null, false, component);
  }

  public static FragmentStudentDashboardBinding bind(@NonNull View view) {
    // For a view already inflated from the dashboard layout; it builds the binding over it without
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type; a view from another layout
    // would not yield this class.
    return (FragmentStudentDashboardBinding)bind(component, view, R.layout.fragment_student_dashboard);
  }
}
