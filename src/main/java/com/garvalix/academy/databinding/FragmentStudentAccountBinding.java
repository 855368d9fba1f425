/*
 * Gives typed access to the student account layout. Static overloads inflate or bind
 * R.layout.fragment_student_account and return this binding. The bindable field carries the
 * AccountViewModel whose methods handle the layout's clicks. No view references are exposed, and
 * the view model is assigned through the abstract setAvm that a concrete subclass implements.
 * Overloads without a component argument forward DataBindingUtil's default component.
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
import com.garvalix.academy.ui.student.account.AccountViewModel;

public abstract class FragmentStudentAccountBinding extends ViewDataBinding {

  /**
   * Protected so that the subclass's setAvm can write it; it stays null until that call.
   */
  @Bindable
  protected AccountViewModel mAvm;

  protected FragmentStudentAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must schedule a rebind, because storing the value alone leaves the click
   * listeners unchanged.
   */
  public abstract void setAvm(AccountViewModel avm);

  public AccountViewModel getAvm() {
    return mAvm;
  }

  /**
   * When attachToRoot is false, attaching the root view to root is left to the caller.
   */
  @NonNull
  public static FragmentStudentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudentAccountBinding>inflateInternal(inflater, R.layout.fragment_student_account, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is unattached.
   */
  @NonNull
  public static FragmentStudentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudentAccountBinding>inflateInternal(inflater, R.layout.fragment_student_account, null, false, component);
  }

  /**
   * view must be the root of a view tree inflated from fragment_student_account; the result is
   * cast to this type.
   */
  public static FragmentStudentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStudentAccountBinding)bind(component, view, R.layout.fragment_student_account);
  }
}
