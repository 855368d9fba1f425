/*
 * Holds typed references to the form controls of the add-session layout and a slot for its view
 * model, for callers that read or drive those controls directly. A concrete subclass implements
 * setAddVM. The inflate overloads build the layout through ViewDataBinding.inflateInternal, and
 * the bind overloads attach to a view already inflated from activity_add_session. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.sessions.add.AddSessionViewModel;

public abstract class ActivityAddSessionBinding extends ViewDataBinding {
  public final TextInputLayout dateTextInput;

  public final AutoCompleteTextView durationAutocompleteText;

  public final CheckBox repeat;

  public final AutoCompleteTextView repeatAutocompleteText;

  public final TextInputLayout repeatList;

  public final AutoCompleteTextView reservationTypeAutocompleteText;

  public final TextInputLayout reservationTypeTextInput;

  public final MaterialButton saveButton;

  /**
   * Set through setAddVM; getAddVM returns null until then.
   */
  @Bindable
  protected AddSessionViewModel mAddVM;

  protected ActivityAddSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout dateTextInput, AutoCompleteTextView durationAutocompleteText, CheckBox repeat,
      AutoCompleteTextView repeatAutocompleteText, TextInputLayout repeatList,
      AutoCompleteTextView reservationTypeAutocompleteText, TextInputLayout reservationTypeTextInput,
      MaterialButton saveButton) {
    // Each field is final and assigned once here from the constructor arguments, so the view
    // references never change for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextInput = dateTextInput;
    this.durationAutocompleteText = durationAutocompleteText;
    this.repeat = repeat;
    this.repeatAutocompleteText = repeatAutocompleteText;
    this.repeatList = repeatList;
    this.reservationTypeAutocompleteText = reservationTypeAutocompleteText;
    this.reservationTypeTextInput = reservationTypeTextInput;
    this.saveButton = saveButton;
  }

  /**
   * No default implementation here; getAddVM only reads back mAddVM.
   */
  public abstract void setAddVM(@Nullable AddSessionViewModel AddVM);

  @Nullable
  public AddSessionViewModel getAddVM() {
    return mAddVM;
  }

  @NonNull
  public static ActivityAddSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose the parent and whether to attach; the parent supplies layout
    // parameters during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSessionBinding>inflateInternal(inflater, R.layout.activity_add_session, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityAddSessionBinding>inflateInternal(inflater, R.layout.activity_add_session, null, false, component);
  }

  public static ActivityAddSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id and casts it to this
    // type.
    return (ActivityAddSessionBinding)bind(component, view, R.layout.activity_add_session);
  }
}
