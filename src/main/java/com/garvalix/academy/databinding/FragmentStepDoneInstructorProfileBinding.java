/*
 * Serves as the typed entry point for the step-done instructor profile layout. Static overloads
 * inflate or bind that layout and return this binding. No view fields are exposed, so callers work
 * with the screen only through the view model in the bindable field. A concrete subclass supplies
 * the abstract setter. The overloads that take no component argument forward DataBindingUtil's
 * default component.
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
import com.garvalix.academy.ui.instructor.profile.completeProfile.StepDoneInstructorProfileViewModel;

public abstract class FragmentStepDoneInstructorProfileBinding extends ViewDataBinding {

  /**
   * Assigned only through the subclass's setSdipvm, and null until that call.
   */
  @Bindable
  protected StepDoneInstructorProfileViewModel mSdipvm;

  protected FragmentStepDoneInstructorProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must mark the affected views for refresh and request a rebind; the getter
   * alone never updates the screen.
   */
  public abstract void setSdipvm(StepDoneInstructorProfileViewModel sdipvm);

  public StepDoneInstructorProfileViewModel getSdipvm() {
    return mSdipvm;
  }

  /**
   * When attachToRoot is false, adding the root view to root is left to the caller.
   */
  @NonNull
  public static FragmentStepDoneInstructorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepDoneInstructorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStepDoneInstructorProfileBinding>inflateInternal(inflater, R.layout.fragment_step_done_instructor_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is unattached.
   */
  @NonNull
  public static FragmentStepDoneInstructorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepDoneInstructorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStepDoneInstructorProfileBinding>inflateInternal(inflater, R.layout.fragment_step_done_instructor_profile, null, false, component);
  }

  /**
   * Expects the root view of fragment_step_done_instructor_profile; the result is cast to this
   * type.
   */
  public static FragmentStepDoneInstructorProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepDoneInstructorProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStepDoneInstructorProfileBinding)bind(component, view, R.layout.fragment_step_done_instructor_profile);
  }
}
