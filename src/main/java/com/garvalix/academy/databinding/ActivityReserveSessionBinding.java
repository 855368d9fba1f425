/*
 * Gives typed access to the views of the reserve-session layout and to the ReserveSessionViewModel
 * bound to it. Its static factories either inflate R.layout.activity_reserve_session or bind a
 * view already inflated from it. Each factory without a component argument passes
 * DataBindingUtil's default component on to the overload that takes one.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.sessions.reserve.reservation.ReserveSessionViewModel;

/**
 * Abstract so that a subclass can supply setRsvm and the work of pushing model values into the
 * views; this type holds only the view references and the model field.
 */
public abstract class ActivityReserveSessionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final TextView daysSelectedText;

  @NonNull
  public final MaterialButton reserveButton;

  @NonNull
  public final MaterialCalendarView thisMonthCalendar;

  /**
   * Holds the bound model and may be null; the subclass's setRsvm writes it, and getRsvm returns
   * it unchanged.
   */
  @Bindable
  protected ReserveSessionViewModel mRsvm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will watch; the
   * four view references are taken as given.
   */
  protected ActivityReserveSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView calendarIcon, TextView daysSelectedText, MaterialButton reserveButton,
      MaterialCalendarView thisMonthCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarIcon = calendarIcon;
    this.daysSelectedText = daysSelectedText;
    this.reserveButton = reserveButton;
    this.thisMonthCalendar = thisMonthCalendar;
  }

  /**
   * Implementations store the model and schedule a rebind, so every view reflects the new model on
   * the next pass.
   */
  public abstract void setRsvm(@Nullable ReserveSessionViewModel rsvm);

  @Nullable
  public ReserveSessionViewModel getRsvm() {
    return mRsvm;
  }

  @NonNull
  public static ActivityReserveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root non-null and attachToRoot true, the inflated hierarchy is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReserveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReserveSessionBinding>inflateInternal(inflater, R.layout.activity_reserve_session, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReserveSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReserveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The hierarchy is inflated with no parent and is not attached, so the caller must add the
    // root view somewhere, for example with setContentView.
    return ViewDataBinding.<ActivityReserveSessionBinding>inflateInternal(inflater, R.layout.activity_reserve_session, null, false, component);
  }

  public static ActivityReserveSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReserveSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_reserve_session; bind looks up
    // the binding for that layout.
    return (ActivityReserveSessionBinding) bind(component, view, R.layout.activity_reserve_session);
  }
}
