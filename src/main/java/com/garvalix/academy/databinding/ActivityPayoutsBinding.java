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
import com.garvalix.academy.ui.payments.payouts.history.PayoutsViewModel;

/**
 * Holds the bindable view model of the payout history screen.
 */
public abstract class ActivityPayoutsBinding extends ViewDataBinding {
  @Bindable
  protected PayoutsViewModel mPvm;

  protected ActivityPayoutsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPvm(@Nullable PayoutsViewModel pvm);

  @Nullable
  public PayoutsViewModel getPvm() {
    return mPvm;
  }

  @NonNull
  public static ActivityPayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_payouts, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayoutsBinding>inflateInternal(inflater, R.layout.activity_payouts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_payouts, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayoutsBinding>inflateInternal(inflater, R.layout.activity_payouts, null, false, component);
  }

  public static ActivityPayoutsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPayoutsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayoutsBinding)bind(component, view, R.layout.activity_payouts);
  }
}
