/*
 * Declares the binding type for the instructor profile layout. It exposes the rounded video image
 * view and holds the profileVM view model that a concrete subclass renders. The static inflate and
 * bind overloads create or attach an instance for R.layout.activity_view_instructor_profile; the
 * shorter forms pass the default binding component to the longer ones.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.instructor.profile.viewProfile.ViewInstructorProfileViewModel;

public abstract class ActivityViewInstructorProfileBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView videoImage;

  /**
   * Set through the subclass's setProfileVM, and null until then; getProfileVM returns it as is.
   */
  @Bindable
  protected ViewInstructorProfileViewModel mProfileVM;

  /**
   * _localFieldCount is the number of observables the subclass will watch; videoImage is the view
   * the subclass maps from the layout.
   */
  protected ActivityViewInstructorProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView videoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoImage = videoImage;
  }

  public abstract void setProfileVM(@Nullable ViewInstructorProfileViewModel profileVM);

  @Nullable
  public ViewInstructorProfileViewModel getProfileVM() {
    return mProfileVM;
  }

  @NonNull
  public static ActivityViewInstructorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the result is added to root; otherwise root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewInstructorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewInstructorProfileBinding>inflateInternal(inflater, R.layout.activity_view_instructor_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewInstructorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewInstructorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ActivityViewInstructorProfileBinding>inflateInternal(inflater, R.layout.activity_view_instructor_profile, null, false, component);
  }

  public static ActivityViewInstructorProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewInstructorProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_view_instructor_profile layout for the cast to this
    // type to hold.
    return (ActivityViewInstructorProfileBinding)bind(component, view, R.layout.activity_view_instructor_profile);
  }
}
