/*
 * Declares the binding type for the item_reservation_summary layout: four TextViews for course
 * type, date, price and time, plus the ReservationSummaryItemViewModel they are filled from. The
 * static inflate and bind overloads fall back to the default binding component when none is given
 * and hand off to ViewDataBinding. ItemReservationSummaryBindingImpl stores the view model and
 * decides how each view is set.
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
import com.garvalix.academy.ui.sessions.reserve.summary.ReservationSummaryItemViewModel;

public abstract class ItemReservationSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseType;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  /**
   * Written by the subclass's setRsivm; getRsivm returns it as is, possibly null.
   */
  @Bindable
  protected ReservationSummaryItemViewModel mRsivm;

  protected ItemReservationSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView courseType, TextView dateText, TextView priceText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseType = courseType;
    this.dateText = dateText;
    this.priceText = priceText;
    this.timeText = timeText;
  }

  public abstract void setRsivm(@Nullable ReservationSummaryItemViewModel rsivm);

  @Nullable
  public ReservationSummaryItemViewModel getRsivm() {
    return mRsivm;
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent(), while the deprecated
   * overloads that take a component do the actual inflation.
   */
  @NonNull
  public static ItemReservationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReservationSummaryBinding>inflateInternal(inflater, R.layout.item_reservation_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReservationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReservationSummaryBinding>inflateInternal(inflater, R.layout.item_reservation_summary, null, false, component);
  }

  @NonNull
  public static ItemReservationSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id, so the view must come from
    // item_reservation_summary.
    return (ItemReservationSummaryBinding)bind(component, view, R.layout.item_reservation_summary);
  }
}
