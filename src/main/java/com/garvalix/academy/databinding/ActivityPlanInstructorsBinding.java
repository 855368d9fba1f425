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
import com.garvalix.academy.ui.subscription.instructors.PlanInstructorsViewModel;

/**
 * Holds the bindable view model of the plan instructors screen.
 */
public abstract class ActivityPlanInstructorsBinding extends ViewDataBinding {
  @Bindable
  protected PlanInstructorsViewModel mPivm;

  protected ActivityPlanInstructorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPivm(@Nullable PlanInstructorsViewModel pivm);

  @Nullable
  public PlanInstructorsViewModel getPivm() {
    return mPivm;
  }

  @NonNull
  public static ActivityPlanInstructorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_plan_instructors, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPlanInstructorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanInstructorsBinding>inflateInternal(inflater, R.layout.activity_plan_instructors, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlanInstructorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_plan_instructors, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPlanInstructorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanInstructorsBinding>inflateInternal(inflater, R.layout.activity_plan_instructors, null, false, component);
  }

  public static ActivityPlanInstructorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPlanInstructorsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlanInstructorsBinding)bind(component, view, R.layout.activity_plan_instructors);
  }
}
