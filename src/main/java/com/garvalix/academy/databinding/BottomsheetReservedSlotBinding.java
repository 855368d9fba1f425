/*
 * Describes the reserved-slot bottom sheet as an abstract data binding with thirteen final view
 * fields and no bindable variables. A subclass maps the layout's views and passes them to the
 * protected constructor. The static inflate and bind overloads hand the bottomsheet_reserved_slot
 * layout id to ViewDataBinding's inflateInternal and bind, then cast the result to this type.
 * Overloads that lack a component get it from DataBindingUtil.getDefaultComponent before
 * delegating.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garvalix.academy.R;

public abstract class BottomsheetReservedSlotBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelReservationButton;

  @NonNull
  public final TextView line1Text;

  @NonNull
  public final TextView line2Text;

  @NonNull
  public final LinearLayout notesLayout;

  @NonNull
  public final TextView notesText;

  @NonNull
  public final MaterialButton rescheduleButton;

  @NonNull
  public final TextView sessionDateText;

  @NonNull
  public final TextView sessionMinutesText;

  @NonNull
  public final TextView sessionTimeText;

  @NonNull
  public final TextView sessionTypeText;

  @NonNull
  public final ConstraintLayout slotLayout;

  @NonNull
  public final MaterialButton startJoinButton;

  @NonNull
  public final RoundedImageView userImage;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. A subclass
   * must pass views in exactly this sequence, because several parameters share the TextView type
   * and a swapped pair, such as sessionDateText and sessionTimeText, still compiles.
   */
  protected BottomsheetReservedSlotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancelReservationButton, TextView line1Text,
      TextView line2Text, LinearLayout notesLayout, TextView notesText,
      MaterialButton rescheduleButton, TextView sessionDateText, TextView sessionMinutesText,
      TextView sessionTimeText, TextView sessionTypeText, ConstraintLayout slotLayout,
      MaterialButton startJoinButton, RoundedImageView userImage) {
    // The base constructor runs first and records the component, root and local field count before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelReservationButton = cancelReservationButton;
    this.line1Text = line1Text;
    this.line2Text = line2Text;
    this.notesLayout = notesLayout;
    this.notesText = notesText;
    this.rescheduleButton = rescheduleButton;
    this.sessionDateText = sessionDateText;
    this.sessionMinutesText = sessionMinutesText;
    this.sessionTimeText = sessionTimeText;
    this.sessionTypeText = sessionTypeText;
    this.slotLayout = slotLayout;
    this.startJoinButton = startJoinButton;
    this.userImage = userImage;
  }

  @NonNull
  public static BottomsheetReservedSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetReservedSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, inflateInternal attaches the inflated view to root. With false, root
    // only shapes the layout params.
    return ViewDataBinding.<BottomsheetReservedSlotBinding>inflateInternal(inflater, R.layout.bottomsheet_reserved_slot, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetReservedSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetReservedSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root must be added to a hierarchy
    // by the caller.
    return ViewDataBinding.<BottomsheetReservedSlotBinding>inflateInternal(inflater, R.layout.bottomsheet_reserved_slot, null, false, component);
  }

  @NonNull
  public static BottomsheetReservedSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetReservedSlotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a bottomsheet_reserved_slot layout for the cast to this type to
    // hold.
    return (BottomsheetReservedSlotBinding)bind(component, view, R.layout.bottomsheet_reserved_slot);
  }
}
