/*
 * Holds direct references to the seven views of the contact-us bottom sheet layout plus one
 * bindable SocialFillDataViewModel, and offers static factories that inflate or bind that layout.
 * Every factory ends in the library's ViewDataBinding.inflateInternal or bind with
 * R.layout.bottomsheet_contact_us, which builds the concrete subclass that fills the view fields
 * and implements setSfdvm. Callers get views ready to use right after inflate or bind, and set the
 * view model afterwards through setSfdvm.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.authentication.socialFillData.SocialFillDataViewModel;

public abstract class BottomsheetContactUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backIcon;

  @NonNull
  public final TextInputEditText emailTextInput;

  @NonNull
  public final TextInputEditText questionTextInput;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final TextInputEditText userNameTextInput;

  @NonNull
  public final TextView userNameTitle;

  /**
   * Last value handed to setSfdvm; it is null until a caller sets it, and getSfdvm simply returns
   * it.
   */
  @Bindable
  protected SocialFillDataViewModel mSfdvm;

  /**
   * Stores each view exactly as the subclass passes it; the subclass pulls them out of its mapped
   * bindings array, so a wrong slot there would put the wrong view in a field.
   */
  protected BottomsheetContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backIcon, TextInputEditText emailTextInput, TextInputEditText questionTextInput,
      TextView questionTitle, MaterialButton sendButton, TextInputEditText userNameTextInput,
      TextView userNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.emailTextInput = emailTextInput;
    this.questionTextInput = questionTextInput;
    this.questionTitle = questionTitle;
    this.sendButton = sendButton;
    this.userNameTextInput = userNameTextInput;
    this.userNameTitle = userNameTitle;
  }

  public abstract void setSfdvm(SocialFillDataViewModel sfdvm);

  public SocialFillDataViewModel getSfdvm() {
    return mSfdvm;
  }

  @NonNull
  public static BottomsheetContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, so this is the usual entry point when
    // inflating with a parent for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetContactUsBinding>inflateInternal(inflater, R.layout.bottomsheet_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetContactUsBinding>inflateInternal(inflater, R.layout.bottomsheet_contact_us, null, false, component);
  }

  public static BottomsheetContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (BottomsheetContactUsBinding)bind(component, view, R.layout.bottomsheet_contact_us);
  }
}
