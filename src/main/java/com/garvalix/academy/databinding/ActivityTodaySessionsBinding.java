/*
 * Declares the binding type for the today-sessions layout. It exposes the sessions list and the
 * title view and holds the tsvm view model that a concrete subclass renders. The static inflate
 * and bind overloads create or attach an instance for R.layout.activity_today_sessions; the
 * shorter forms pass the default binding component to the longer ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garvalix.academy.R;
import com.garvalix.academy.ui.sessions.today.TodaySessionsViewModel;

public abstract class ActivityTodaySessionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sessionsRecycler;

  @NonNull
  public final TextView todaysSessionsTitle;

  /**
   * Written by the subclass's setTsvm, which also schedules the rebind. It stays null until a view
   * model is set.
   */
  @Bindable
  protected TodaySessionsViewModel mTsvm;

  /**
   * _localFieldCount tells the base class how many observables the subclass will watch.
   */
  protected ActivityTodaySessionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView sessionsRecycler, TextView todaysSessionsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sessionsRecycler = sessionsRecycler;
    this.todaysSessionsTitle = todaysSessionsTitle;
  }

  /**
   * Implementations must store the model in mTsvm and request a rebind so that the views follow
   * it.
   */
  public abstract void setTsvm(@Nullable TodaySessionsViewModel tsvm);

  @Nullable
  public TodaySessionsViewModel getTsvm() {
    return mTsvm;
  }

  @NonNull
  public static ActivityTodaySessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodaySessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTodaySessionsBinding>inflateInternal(inflater, R.layout.activity_today_sessions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTodaySessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodaySessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityTodaySessionsBinding>inflateInternal(inflater, R.layout.activity_today_sessions, null, false, component);
  }

  public static ActivityTodaySessionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTodaySessionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_today_sessions layout for the cast to this
    // type to succeed.
    return (ActivityTodaySessionsBinding)bind(component, view, R.layout.activity_today_sessions);
  }
}
