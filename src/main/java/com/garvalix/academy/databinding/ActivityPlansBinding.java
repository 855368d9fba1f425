/*
 * Declares the plans screen's binding, which exposes the two action buttons of activity_plans as
 * fields and keeps the bound PlansViewModel, while leaving setPvm to a subclass that also
 * schedules the rebind. Each inflate and bind overload ends at the activity_plans layout, and the
 * shorter overloads pass DataBindingUtil's default component on to the longer ones.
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

import com.google.android.material.button.MaterialButton;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.subscription.plans.PlansViewModel;

public abstract class ActivityPlansBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton continueToPaymentButton;

  @NonNull
  public final MaterialButton viewAvailableInstructorsButton;

  /**
   * Holds the view model last given to setPvm, which the subclass reads when bindings run; getPvm
   * returns it as is, so it is null until a setter stores one.
   */
  @Bindable
  protected PlansViewModel mPvm;

  /**
   * _localFieldCount is passed on so the base class can size its slots for observable fields, and
   * the two buttons arrive already taken from the inflated hierarchy.
   */
  protected ActivityPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton continueToPaymentButton, MaterialButton viewAvailableInstructorsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueToPaymentButton = continueToPaymentButton;
    this.viewAvailableInstructorsButton = viewAvailableInstructorsButton;
  }

  public abstract void setPvm(@Nullable PlansViewModel pvm);

  @Nullable
  public PlansViewModel getPvm() {
    return mPvm;
  }

  @NonNull
  public static ActivityPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_plans under the given parent, and when attachToRoot is true the inflated
    // view is also added to root.
    return ViewDataBinding.<ActivityPlansBinding>inflateInternal(inflater, R.layout.activity_plans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root view hangs nowhere, so the
    // caller must place it, for example with setContentView.
    return ViewDataBinding.<ActivityPlansBinding>inflateInternal(inflater, R.layout.activity_plans, null, false, component);
  }

  @NonNull
  public static ActivityPlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlansBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a hierarchy that is already inflated instead of building a new one, and the cast
    // assumes the view came from activity_plans.
    return (ActivityPlansBinding)bind(component, view, R.layout.activity_plans);
  }
}
