/*
 * Declares the typed view fields and the view-model variable for the registration bottom sheet,
 * and leaves the variable setter to a concrete subclass. Every static factory routes into
 * ViewDataBinding. The inflate overloads call inflateInternal with the bottomsheet_register
 * layout, and the bind overloads call bind with the same layout id and cast the result back to
 * this type. Overloads without a component argument take it from
 * DataBindingUtil.getDefaultComponent, so the four-argument inflate, the two-argument inflate and
 * the two-argument bind do the actual work. A subclass passes the located views to the protected
 * constructor, which stores them after the base class records the root and local field count.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.authentication.register.RegisterViewModel;

public abstract class BottomsheetRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText confirmPasswordEditText;

  @NonNull
  public final AutoCompleteTextView countryAutocompleteText;

  @NonNull
  public final TextInputLayout emailAddressTextInput;

  @NonNull
  public final AutoCompleteTextView genderAutocompleteText;

  @NonNull
  public final RadioButton instructorRadioButton;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final RadioButton studentRadioButton;

  @Bindable
  protected RegisterViewModel mRvm;

  protected BottomsheetRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText confirmPasswordEditText, AutoCompleteTextView countryAutocompleteText,
      TextInputLayout emailAddressTextInput, AutoCompleteTextView genderAutocompleteText,
      RadioButton instructorRadioButton, MaterialButton loginButton,
      TextInputEditText passwordEditText, MaterialButton registerButton,
      RadioButton studentRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.countryAutocompleteText = countryAutocompleteText;
    this.emailAddressTextInput = emailAddressTextInput;
    this.genderAutocompleteText = genderAutocompleteText;
    this.instructorRadioButton = instructorRadioButton;
    this.loginButton = loginButton;
    this.passwordEditText = passwordEditText;
    this.registerButton = registerButton;
    this.studentRadioButton = studentRadioButton;
  }

  /**
   * getRvm reads mRvm, so an implementation must assign that field for the getter to return the
   * model it was given.
   */
  public abstract void setRvm(@Nullable RegisterViewModel rvm);

  @Nullable
  public RegisterViewModel getRvm() {
    return mRvm;
  }

  @NonNull
  public static BottomsheetRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the root together with attachToRoot lets inflateInternal attach the inflated view
    // itself when attachToRoot is true. When it is false, root only informs the layout params.
    return ViewDataBinding.<BottomsheetRegisterBinding>inflateInternal(inflater, R.layout.bottomsheet_register, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned binding's
    // root to a view hierarchy.
    return ViewDataBinding.<BottomsheetRegisterBinding>inflateInternal(inflater, R.layout.bottomsheet_register, null, false, component);
  }

  @NonNull
  public static BottomsheetRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so view must be the root of a
    // bottomsheet_register layout.
    return (BottomsheetRegisterBinding)bind(component, view, R.layout.bottomsheet_register);
  }
}
