/*
 * Declares the past sessions screen binding for R.layout.fragment_past_sessions and holds the
 * PastSessionsViewModel to display in mPsvm. The static inflate and bind methods build an instance
 * for that layout. setPsvm is left to a subclass, and getPsvm returns only the stored value.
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
import com.garvalix.academy.ui.sessions.past.PastSessionsViewModel;

public abstract class FragmentPastSessionsBinding extends ViewDataBinding {
  @Bindable
  protected PastSessionsViewModel mPsvm;

  protected FragmentPastSessionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract here, so how the model is stored and whether a rebind follows depend on the
   * implementing subclass.
   */
  public abstract void setPsvm(@Nullable PastSessionsViewModel psvm);

  @Nullable
  public PastSessionsViewModel getPsvm() {
    return mPsvm;
  }

  @NonNull
  public static FragmentPastSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; the deprecated overload below takes
    // the component as an argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentPastSessionsBinding>inflateInternal(inflater, R.layout.fragment_past_sessions, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPastSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and false for attaching, so the returned root is not yet in any view
    // hierarchy.
    return ViewDataBinding.<FragmentPastSessionsBinding>inflateInternal(inflater, R.layout.fragment_past_sessions, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentPastSessionsBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_past_sessions rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastSessionsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentPastSessionsBinding)bind(bindingComponent, view, R.layout.fragment_past_sessions);
  }
}
