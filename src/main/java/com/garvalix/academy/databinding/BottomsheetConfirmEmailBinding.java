/*
 * Declares the seven views and the view-model variable of the confirm-email bottom sheet, plus
 * static helpers that inflate R.layout.bottomsheet_confirm_email or bind an existing view of that
 * layout. The concrete subclass supplies setCevm and all of the binding logic. This type only
 * keeps the views it is constructed with and exposes mCevm through getCevm. Each shorter inflate
 * or bind overload fills in DataBindingUtil.getDefaultComponent() and delegates to its deprecated
 * counterpart that takes a component.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.authentication.confirmEmail.ConfirmEmailViewModel;

public abstract class BottomsheetConfirmEmailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final EditText fifthDigitEditText;

  @NonNull
  public final EditText firstDigitEditText;

  @NonNull
  public final EditText fourthDigitEditText;

  @NonNull
  public final MaterialButton resendButton;

  @NonNull
  public final EditText secondDigitEditText;

  @NonNull
  public final EditText thirdDigitEditText;

  @Bindable
  protected ConfirmEmailViewModel mCevm;

  /**
   * _localFieldCount is the number of observer slots the base class reserves for the observable
   * fields the subclass watches. The view arguments are stored as-is in the final fields below.
   */
  protected BottomsheetConfirmEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton continueButton, EditText fifthDigitEditText, EditText firstDigitEditText,
      EditText fourthDigitEditText, MaterialButton resendButton, EditText secondDigitEditText,
      EditText thirdDigitEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.fifthDigitEditText = fifthDigitEditText;
    this.firstDigitEditText = firstDigitEditText;
    this.fourthDigitEditText = fourthDigitEditText;
    this.resendButton = resendButton;
    this.secondDigitEditText = secondDigitEditText;
    this.thirdDigitEditText = thirdDigitEditText;
  }

  /**
   * Implemented by the subclass, which stores the model and also marks the bindings dirty and
   * schedules a rebind.
   */
  public abstract void setCevm(@Nullable ConfirmEmailViewModel cevm);

  @Nullable
  public ConfirmEmailViewModel getCevm() {
    return mCevm;
  }

  @NonNull
  public static BottomsheetConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetConfirmEmailBinding>inflateInternal(inflater, R.layout.bottomsheet_confirm_email, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<BottomsheetConfirmEmailBinding>inflateInternal(inflater, R.layout.bottomsheet_confirm_email, null, false, component);
  }

  @NonNull
  public static BottomsheetConfirmEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetConfirmEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for view. The cast relies on
    // that being this layout's binding.
    return (BottomsheetConfirmEmailBinding)bind(component, view, R.layout.bottomsheet_confirm_email);
  }
}
