/*
 * Exposes the toolbar and an account-settings view model slot for the activity_account_settings
 * layout, and leaves the actual binding work to a concrete subclass that implements setAsvm. The
 * static inflate overloads create the layout through ViewDataBinding.inflateInternal. The bind
 * overloads attach to a view that was already inflated from that same layout. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;
import com.garvalix.academy.ui.accountSettings.AccountSettingsViewModel;

public abstract class ActivityAccountSettingsBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  /**
   * Holds the view model last passed to setAsvm; getAsvm reads it back and returns null until one
   * is set.
   */
  @Bindable
  protected AccountSettingsViewModel mAsvm;

  protected ActivityAccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * The implementing class stores the model in mAsvm and schedules a rebind so the views pick up
   * its handlers.
   */
  public abstract void setAsvm(@Nullable AccountSettingsViewModel asvm);

  @Nullable
  public AccountSettingsViewModel getAsvm() {
    return mAsvm;
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose the parent and whether to attach; the parent supplies layout
    // parameters during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSettingsBinding>inflateInternal(inflater, R.layout.activity_account_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated without layout parameters from any
    // container and is not attached.
    return ViewDataBinding.<ActivityAccountSettingsBinding>inflateInternal(inflater, R.layout.activity_account_settings, null, false, component);
  }

  public static ActivityAccountSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and casts the result to this binding
    // type.
    return (ActivityAccountSettingsBinding)bind(component, view, R.layout.activity_account_settings);
  }
}
