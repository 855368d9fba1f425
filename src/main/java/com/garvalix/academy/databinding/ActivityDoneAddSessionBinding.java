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
import com.garvalix.academy.ui.sessions.add.DoneAddSessionViewModel;

/**
 * Holds the bindable view model of the done-add-session screen.
 */
public abstract class ActivityDoneAddSessionBinding extends ViewDataBinding {
  @Bindable
  protected DoneAddSessionViewModel mDoneVM;

  protected ActivityDoneAddSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDoneVM(@Nullable DoneAddSessionViewModel doneVM);

  @Nullable
  public DoneAddSessionViewModel getDoneVM() {
    return mDoneVM;
  }

  @NonNull
  public static ActivityDoneAddSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_done_add_session, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDoneAddSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoneAddSessionBinding>inflateInternal(inflater, R.layout.activity_done_add_session, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoneAddSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_done_add_session, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDoneAddSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoneAddSessionBinding>inflateInternal(inflater, R.layout.activity_done_add_session, null, false, component);
  }

  public static ActivityDoneAddSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDoneAddSessionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDoneAddSessionBinding)bind(component, view, R.layout.activity_done_add_session);
  }
}
