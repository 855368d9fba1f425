/*
 * Binds the social fill-data bottom sheet to a data-binding object that exposes two autocomplete
 * fields, two radio buttons and a register button, plus one bindable view model held in mSfdvm.
 * Callers either inflate the layout or attach the binding to a view that already exists. Each
 * short overload forwards to its component-taking twin with DataBindingUtil's default component,
 * and that twin hands the work to ViewDataBinding. A concrete subclass supplies setSfdvm and the
 * work of pushing model values into the views.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.authentication.socialFillData.SocialFillDataViewModel;

public abstract class BottomsheetSocialFillDataBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView countriesAutocompleteText;

  @NonNull
  public final AutoCompleteTextView genderAutocompleteText;

  @NonNull
  public final RadioButton instructorRadioButton;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final RadioButton studentRadioButton;

  @Bindable
  protected SocialFillDataViewModel mSfdvm;

  protected BottomsheetSocialFillDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView countriesAutocompleteText,
      AutoCompleteTextView genderAutocompleteText, RadioButton instructorRadioButton,
      MaterialButton registerButton, RadioButton studentRadioButton) {
    // The superclass receives the number of local observable fields the concrete subclass tracks;
    // the final view references are then fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.countriesAutocompleteText = countriesAutocompleteText;
    this.genderAutocompleteText = genderAutocompleteText;
    this.instructorRadioButton = instructorRadioButton;
    this.registerButton = registerButton;
    this.studentRadioButton = studentRadioButton;
  }

  public abstract void setSfdvm(@Nullable SocialFillDataViewModel sfdvm);

  @Nullable
  public SocialFillDataViewModel getSfdvm() {
    return mSfdvm;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters when non-null. Either way the binding returned covers the inflated layout,
   * not root.
   */
  @NonNull
  public static BottomsheetSocialFillDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSocialFillDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetSocialFillDataBinding>inflateInternal(inflater, R.layout.bottomsheet_social_fill_data, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetSocialFillDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSocialFillDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetSocialFillDataBinding>inflateInternal(inflater, R.layout.bottomsheet_social_fill_data, null, false, component);
  }

  @NonNull
  public static BottomsheetSocialFillDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSocialFillDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must come from bottomsheet_social_fill_data for this cast to hold.
    return (BottomsheetSocialFillDataBinding)bind(component, view, R.layout.bottomsheet_social_fill_data);
  }
}
