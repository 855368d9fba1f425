/*
 * Declares the reset-password bottom sheet binding: the two password fields, the continue button,
 * and a ResetPasswordViewModel variable whose setter a subclass supplies. The inflate and bind
 * factories forward to ViewDataBinding with the bottomsheet_reset_password layout id and cast the
 * result to this type. Where no component is given, they fill in DataBindingUtil's default one.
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
import com.google.android.material.textfield.TextInputEditText;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.authentication.resetPassword.ResetPasswordViewModel;

public abstract class BottomsheetResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText confirmPasswordEditText;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextInputEditText passwordEditText;

  @Bindable
  protected ResetPasswordViewModel mRpvm;

  protected BottomsheetResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText confirmPasswordEditText,
      MaterialButton continueButton, TextInputEditText passwordEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.continueButton = continueButton;
    this.passwordEditText = passwordEditText;
  }

  /**
   * getRpvm reads mRpvm, so an implementation must store the model there for the getter to return
   * it.
   */
  public abstract void setRpvm(@Nullable ResetPasswordViewModel rpvm);

  @Nullable
  public ResetPasswordViewModel getRpvm() {
    return mRpvm;
  }

  @NonNull
  public static BottomsheetResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the inflated view. With false, root only informs
    // layout params.
    return ViewDataBinding.<BottomsheetResetPasswordBinding>inflateInternal(inflater, R.layout.bottomsheet_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the returned root is detached and the caller must add it.
    return ViewDataBinding.<BottomsheetResetPasswordBinding>inflateInternal(inflater, R.layout.bottomsheet_reset_password, null, false, component);
  }

  @NonNull
  public static BottomsheetResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetResetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a bottomsheet_reset_password layout for the cast to this type to
    // hold.
    return (BottomsheetResetPasswordBinding)bind(component, view, R.layout.bottomsheet_reset_password);
  }
}
