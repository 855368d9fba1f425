/*
 * Declares the data-binding contract for the earnings fragment layout: a divider view, a
 * payout-history title and a bindable view model in mEpvm. The layout can be inflated on its own
 * or into a parent, or an existing view can be bound. Each short overload supplies
 * DataBindingUtil's default component and delegates to a deprecated component-taking version,
 * which calls ViewDataBinding. setEpvm is left to a concrete subclass, which pushes the model into
 * the views.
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

import com.garvalix.academy.R;
import com.garvalix.academy.ui.payments.earnings.EarningsPageViewModel;

public abstract class FragmentEarningsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView payoutHistoryTitle;

  @Bindable
  protected EarningsPageViewModel mEpvm;

  protected FragmentEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView payoutHistoryTitle) {
    // The two view references are final, so they keep pointing at the views of the layout this
    // binding was built from.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.payoutHistoryTitle = payoutHistoryTitle;
  }

  public abstract void setEpvm(@Nullable EarningsPageViewModel epvm);

  @Nullable
  public EarningsPageViewModel getEpvm() {
    return mEpvm;
  }

  @NonNull
  public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root, if non-null, only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEarningsBinding>inflateInternal(inflater, R.layout.fragment_earnings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEarningsBinding>inflateInternal(inflater, R.layout.fragment_earnings, null, false, component);
  }

  @NonNull
  public static FragmentEarningsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarningsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_earnings; the result is cast to this binding type.
    return (FragmentEarningsBinding)bind(component, view, R.layout.fragment_earnings);
  }
}
