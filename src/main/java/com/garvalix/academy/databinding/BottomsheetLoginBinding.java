/*
 * Holds the login bottom sheet's three buttons and password field along with a bindable
 * LoginViewModel, and provides static inflate and bind factories for R.layout.bottomsheet_login.
 * Each factory goes through the library's ViewDataBinding inflateInternal or bind with the default
 * or given component, and the library builds the concrete subclass that fills the view fields and
 * implements setLvm. Set the view model after inflating; getLvm returns null until then.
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
import com.garvalix.academy.ui.authentication.login.LoginViewModel;

public abstract class BottomsheetLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton forgotPasswordButton;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final MaterialButton signUpButton;

  /**
   * Written only through the subclass's setLvm; getLvm returns it unchanged.
   */
  @Bindable
  protected LoginViewModel mLvm;

  /**
   * The views arrive already looked up by the subclass and are kept as given; _localFieldCount is
   * passed straight to the base class.
   */
  protected BottomsheetLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton forgotPasswordButton, MaterialButton loginButton,
      TextInputEditText passwordEditText, MaterialButton signUpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordButton = forgotPasswordButton;
    this.loginButton = loginButton;
    this.passwordEditText = passwordEditText;
    this.signUpButton = signUpButton;
  }

  public abstract void setLvm(LoginViewModel lvm);

  public LoginViewModel getLvm() {
    return mLvm;
  }

  @NonNull
  public static BottomsheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component, the normal path when a parent is needed for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetLoginBinding>inflateInternal(inflater, R.layout.bottomsheet_login, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; add getRoot() to a container yourself.
    return ViewDataBinding.<BottomsheetLoginBinding>inflateInternal(inflater, R.layout.bottomsheet_login, null, false, component);
  }

  public static BottomsheetLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the layout id so the library constructs the binding that matches this layout for
    // the given view.
    return (BottomsheetLoginBinding)bind(component, view, R.layout.bottomsheet_login);
  }
}
