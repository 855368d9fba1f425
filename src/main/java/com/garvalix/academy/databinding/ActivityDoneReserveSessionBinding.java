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
import com.garvalix.academy.ui.sessions.reserve.DoneReserveSessionViewModel;

/**
 * Holds the bindable view model of the done-reserve-session screen.
 */
public abstract class ActivityDoneReserveSessionBinding extends ViewDataBinding {
  @Bindable
  protected DoneReserveSessionViewModel mDrsvm;

  protected ActivityDoneReserveSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDrsvm(@Nullable DoneReserveSessionViewModel drsvm);

  @Nullable
  public DoneReserveSessionViewModel getDrsvm() {
    return mDrsvm;
  }

  @NonNull
  public static ActivityDoneReserveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_done_reserve_session, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDoneReserveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoneReserveSessionBinding>inflateInternal(inflater, R.layout.activity_done_reserve_session, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoneReserveSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_done_reserve_session, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDoneReserveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoneReserveSessionBinding>inflateInternal(inflater, R.layout.activity_done_reserve_session, null, false, component);
  }

  public static ActivityDoneReserveSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDoneReserveSessionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDoneReserveSessionBinding)bind(component, view, R.layout.activity_done_reserve_session);
  }
}
