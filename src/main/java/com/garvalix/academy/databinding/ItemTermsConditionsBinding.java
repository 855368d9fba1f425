/*
 * Declares the binding type for the item_terms_conditions layout. It holds the bound
 * TermsAndConditionsItemViewModel in mTcivm and offers static factories that inflate or bind the
 * layout through ViewDataBinding. setTcivm and the actual view writes are left to a subclass.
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

import com.garvalix.academy.R;
import com.garvalix.academy.ui.accountSettings.termsAndConditions.TermsAndConditionsItemViewModel;

public abstract class ItemTermsConditionsBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected TermsAndConditionsItemViewModel mTcivm;

  /**
   * No view fields are taken here; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemTermsConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * ItemTermsConditionsBindingImpl implements this by storing the model, marking it dirty and
   * requesting a rebind.
   */
  public abstract void setTcivm(@Nullable TermsAndConditionsItemViewModel Tcivm);

  @Nullable
  public TermsAndConditionsItemViewModel getTcivm() {
    return mTcivm;
  }

  /**
   * Uses the default binding component. root and attachToRoot behave as they do for
   * LayoutInflater.
   */
  @NonNull
  public static ItemTermsConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemTermsConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTermsConditionsBinding)ViewDataBinding.<ItemTermsConditionsBinding>inflateInternal(inflater, R.layout.item_terms_conditions, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root
   * itself.
   */
  @NonNull
  public static ItemTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemTermsConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemTermsConditionsBinding)ViewDataBinding.<ItemTermsConditionsBinding>inflateInternal(inflater, R.layout.item_terms_conditions, null, false, component);
  }
  /**
   * Binds an already inflated view using the default binding component.
   */
  @NonNull
  public static ItemTermsConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemTermsConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTermsConditionsBinding)bind(component, view, R.layout.item_terms_conditions);
  }
}
