/*
 * Holds typed references to the two buttons of the activity_payout_request_summary layout and the
 * PayoutRequestSummaryViewModel that the layout's expressions read. Inflating builds the tree from
 * that layout and binding wraps one already built; in both cases ViewDataBinding does the work
 * under the same layout id. The view model is passed in through setPrsvm, which a concrete
 * subclass implements.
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
import com.garvalix.academy.ui.payments.payouts.summary.PayoutRequestSummaryViewModel;

public abstract class ActivityPayoutRequestSummaryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton payoutButton;

  @Bindable
  protected PayoutRequestSummaryViewModel mPrsvm;

  /**
   * Both arguments are MaterialButtons, so swapping them would compile yet leave cancelButton and
   * payoutButton on each other's views.
   */
  protected ActivityPayoutRequestSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancelButton, MaterialButton payoutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.payoutButton = payoutButton;
  }

  /**
   * Abstract; null is accepted, and no view model reaches the layout until a subclass
   * implementation runs.
   */
  public abstract void setPrsvm(@Nullable PayoutRequestSummaryViewModel prsvm);

  @Nullable
  public PayoutRequestSummaryViewModel getPrsvm() {
    return mPrsvm;
  }

  @NonNull
  public static ActivityPayoutRequestSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayoutRequestSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayoutRequestSummaryBinding>inflateInternal(inflater, R.layout.activity_payout_request_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayoutRequestSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, returning a detached root for the caller to
    // place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayoutRequestSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayoutRequestSummaryBinding>inflateInternal(inflater, R.layout.activity_payout_request_summary, null, false, component);
  }

  @NonNull
  public static ActivityPayoutRequestSummaryBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view built from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayoutRequestSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPayoutRequestSummaryBinding)bind(component, view, R.layout.activity_payout_request_summary);
  }
}
