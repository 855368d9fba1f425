/*
 * Abstract binding type for the upcoming-sessions layout, holding an upcoming-sessions view model
 * as its one bindable variable. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the shorter forms fill in
 * DataBindingUtil's default component. Subclasses supply setUsvm.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;
import com.garvalix.academy.ui.sessions.upcoming.UpcomingSessionsViewModel;

public abstract class FragmentUpcomingSessionsBinding extends ViewDataBinding {
  /**
   * Read back by getUsvm; set only through the subclass's setUsvm.
   */
  @Bindable
  protected UpcomingSessionsViewModel mUsvm;

  protected FragmentUpcomingSessionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUsvm(@Nullable UpcomingSessionsViewModel usvm);

  @Nullable
  public UpcomingSessionsViewModel getUsvm() {
    return mUsvm;
  }

  @NonNull
  public static FragmentUpcomingSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated.
    return ViewDataBinding.<FragmentUpcomingSessionsBinding>inflateInternal(inflater, R.layout.fragment_upcoming_sessions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpcomingSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentUpcomingSessionsBinding>inflateInternal(inflater, R.layout.fragment_upcoming_sessions, null, false, component);
  }

  @NonNull
  public static FragmentUpcomingSessionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingSessionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (FragmentUpcomingSessionsBinding)bind(component, view, R.layout.fragment_upcoming_sessions);
  }
}
