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
import com.garvalix.academy.ui.instructor.account.AccountViewModel;

/**
 * Holds the bindable view model of the instructor account screen.
 */
public abstract class FragmentInstructorAccountBinding extends ViewDataBinding {
  @Bindable
  protected AccountViewModel mAvm;

  protected FragmentInstructorAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAvm(@Nullable AccountViewModel avm);

  @Nullable
  public AccountViewModel getAvm() {
    return mAvm;
  }

  @NonNull
  public static FragmentInstructorAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_instructor_account, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInstructorAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstructorAccountBinding>inflateInternal(inflater, R.layout.fragment_instructor_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstructorAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_instructor_account, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInstructorAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstructorAccountBinding>inflateInternal(inflater, R.layout.fragment_instructor_account, null, false, component);
  }

  public static FragmentInstructorAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentInstructorAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstructorAccountBinding)bind(component, view, R.layout.fragment_instructor_account);
  }
}
