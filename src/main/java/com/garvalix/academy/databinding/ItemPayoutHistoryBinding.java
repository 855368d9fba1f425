/*
 * Declares the views of a payout-history row (a divider and text views for the amount, payout type
 * and processed date) and the model slot that a subclass binds to them. inflate creates the
 * item_payout_history layout and bind wraps one that already exists. Overloads without a component
 * use DataBindingUtil's default component, and getPhivm returns the model that setPhivm last
 * stored.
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
import com.garvalix.academy.ui.payments.payouts.history.PayoutHistoryItemViewModel;

public abstract class ItemPayoutHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView payoutAmout;

  @NonNull
  public final TextView payoutType;

  @NonNull
  public final TextView processedOnDate;

  /**
   * Marked bindable so change notifications can name this model; the subclass assigns it in
   * setPhivm.
   */
  @Bindable
  protected PayoutHistoryItemViewModel mPhivm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected ItemPayoutHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView payoutAmout, TextView payoutType, TextView processedOnDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.payoutAmout = payoutAmout;
    this.payoutType = payoutType;
    this.processedOnDate = processedOnDate;
  }

  public abstract void setPhivm(@Nullable PayoutHistoryItemViewModel phivm);

  @Nullable
  public PayoutHistoryItemViewModel getPhivm() {
    return mPhivm;
  }

  @NonNull
  public static ItemPayoutHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new row is added to root at once; otherwise the caller adds it
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayoutHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPayoutHistoryBinding>inflateInternal(inflater, R.layout.item_payout_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayoutHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayoutHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPayoutHistoryBinding>inflateInternal(inflater, R.layout.item_payout_history, null, false, component);
  }

  public static ItemPayoutHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayoutHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of an
    // item_payout_history layout.
    return (ItemPayoutHistoryBinding)bind(component, view, R.layout.item_payout_history);
  }
}
