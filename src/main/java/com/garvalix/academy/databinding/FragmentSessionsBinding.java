/*
 * Declares the binding type for the sessions layout. It exposes the tab strip and the pager as
 * public final fields and keeps the bindable sessions view model in mSvm for a subclass's setSvm
 * to fill. Its static inflate and bind overloads all target R.layout.fragment_sessions, and the
 * forms without a component supply DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.sessions.SessionsViewModel;

public abstract class FragmentSessionsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected SessionsViewModel mSvm;

  /**
   * The subclass passes tabs and viewPager straight from its mapped slot array, with 0 observable
   * slots.
   */
  protected FragmentSessionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setSvm(@Nullable SessionsViewModel svm);

  @Nullable
  public SessionsViewModel getSvm() {
    // Null until setSvm has stored a model.
    return mSvm;
  }

  @NonNull
  public static FragmentSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSessionsBinding>inflateInternal(inflater, R.layout.fragment_sessions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false are passed, so the layout is inflated without attaching it anywhere.
    return ViewDataBinding.<FragmentSessionsBinding>inflateInternal(inflater, R.layout.fragment_sessions, null, false, component);
  }

  @NonNull
  public static FragmentSessionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against fragment_sessions, and the result is cast to this type.
    return (FragmentSessionsBinding)bind(component, view, R.layout.fragment_sessions);
  }
}
