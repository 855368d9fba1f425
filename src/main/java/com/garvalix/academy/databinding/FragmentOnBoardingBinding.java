/*
 * Declares the onboarding page binding for R.layout.fragment_on_boarding and holds the
 * OnBoardingItemViewModel it displays in mObivm. The static inflate and bind factories produce an
 * instance for that layout. Subclasses implement setObivm to take a new model, and getObivm only
 * returns the stored value.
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
import com.garvalix.academy.ui.onboarding.OnBoardingItemViewModel;

public abstract class FragmentOnBoardingBinding extends ViewDataBinding {
  @Bindable
  protected OnBoardingItemViewModel mObivm;

  protected FragmentOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass. getObivm returns whatever was last passed here, including null.
   */
  public abstract void setObivm(@Nullable OnBoardingItemViewModel obivm);

  @Nullable
  public OnBoardingItemViewModel getObivm() {
    return mObivm;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; the deprecated overload takes the
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_on_boarding, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_on_boarding, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View view) {
    // Binds to an existing view instead of inflating a new one, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentOnBoardingBinding)bind(bindingComponent, view, R.layout.fragment_on_boarding);
  }
}
