/*
 * Declares the binding for the item_reserve_session layout. It holds final references to twelve of
 * the layout's views and a bindable ReserveSessionItemViewModel slot, whose setter a subclass
 * supplies. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view that is already inflated.
 * Both use the DataBindingUtil default component unless the caller passes one.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.sessions.reserve.reservation.ReserveSessionItemViewModel;

public abstract class ItemReserveSessionBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextInputLayout notesTextInput;

  @NonNull
  public final TextView notesTitle;

  @NonNull
  public final AutoCompleteTextView reservationTypeAutocompleteText;

  @NonNull
  public final TextView reservationTypeTitle;

  @NonNull
  public final TextInputLayout reservationTypeValue;

  @NonNull
  public final TextView sessionTitle;

  @NonNull
  public final AutoCompleteTextView timeSlotAutocompleteText;

  @NonNull
  public final TextView timeSlotTitle;

  @NonNull
  public final TextInputLayout timeSlotValue;

  /**
   * The model every bound expression reads from. It stays null until setRsivm runs, and getRsivm
   * hands back exactly this reference.
   */
  @Bindable
  protected ReserveSessionItemViewModel mRsivm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and
   * ItemReserveSessionBindingImpl passes 6. The views arrive already cast and are stored once, so
   * callers must pass them in this parameter order.
   */
  protected ItemReserveSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTitle, TextView dateValue, ImageView deleteIcon,
      TextInputLayout notesTextInput, TextView notesTitle,
      AutoCompleteTextView reservationTypeAutocompleteText, TextView reservationTypeTitle,
      TextInputLayout reservationTypeValue, TextView sessionTitle,
      AutoCompleteTextView timeSlotAutocompleteText, TextView timeSlotTitle,
      TextInputLayout timeSlotValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTitle = dateTitle;
    this.dateValue = dateValue;
    this.deleteIcon = deleteIcon;
    this.notesTextInput = notesTextInput;
    this.notesTitle = notesTitle;
    this.reservationTypeAutocompleteText = reservationTypeAutocompleteText;
    this.reservationTypeTitle = reservationTypeTitle;
    this.reservationTypeValue = reservationTypeValue;
    this.sessionTitle = sessionTitle;
    this.timeSlotAutocompleteText = timeSlotAutocompleteText;
    this.timeSlotTitle = timeSlotTitle;
    this.timeSlotValue = timeSlotValue;
  }

  /**
   * The implementation stores the model in mRsivm, marks every bound expression stale and
   * schedules a rebind. Passing null leaves the views with empty text and default visibility on
   * the next pass.
   */
  public abstract void setRsivm(@Nullable ReserveSessionItemViewModel rsivm);

  @Nullable
  public ReserveSessionItemViewModel getRsivm() {
    return mRsivm;
  }

  @NonNull
  public static ItemReserveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReserveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_reserve_session under root and returns its binding.
    // With attachToRoot true, the new view is also added to root.
    return ViewDataBinding.<ItemReserveSessionBinding>inflateInternal(inflater, R.layout.item_reserve_session, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReserveSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReserveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout params from a container, so the caller
    // must attach it to one before it is measured.
    return ViewDataBinding.<ItemReserveSessionBinding>inflateInternal(inflater, R.layout.item_reserve_session, null, false, component);
  }

  public static ItemReserveSessionBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReserveSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework checks the view against the layout id and returns the matching binding, which
    // is why the cast is needed.
    return (ItemReserveSessionBinding)bind(component, view, R.layout.item_reserve_session);
  }
}
