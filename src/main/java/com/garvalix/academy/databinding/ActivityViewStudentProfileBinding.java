/*
 * Declares the binding type for the student profile layout. It exposes the rounded user image and
 * five text input layouts for name, email, country, gender and date of birth, and holds the vspvm
 * view model. A concrete subclass implements setVspvm to store the model and refresh the views.
 * The static inflate and bind overloads create or attach an instance for
 * R.layout.activity_view_student_profile, and the shorter forms pass the default binding
 * component.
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

import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.student.profile.ViewStudentProfileViewModel;

public abstract class ActivityViewStudentProfileBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor from views the subclass maps out of
   * the layout.
   */
  @NonNull
  public final TextInputLayout countryTextInput;

  @NonNull
  public final TextInputLayout dateOfBirthTextInput;

  @NonNull
  public final TextInputLayout emailTextInput;

  @NonNull
  public final TextInputLayout genderTextInput;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final TextInputLayout userNameTextInput;

  /**
   * Stays null until setVspvm runs; getVspvm returns it unchanged.
   */
  @Bindable
  protected ViewStudentProfileViewModel mVspvm;

  /**
   * _localFieldCount is the number of observables the subclass watches; the view arguments come in
   * alphabetical order, not layout order.
   */
  protected ActivityViewStudentProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout countryTextInput, TextInputLayout dateOfBirthTextInput,
      TextInputLayout emailTextInput, TextInputLayout genderTextInput,
      RoundedImageView userImage, TextInputLayout userNameTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryTextInput = countryTextInput;
    this.dateOfBirthTextInput = dateOfBirthTextInput;
    this.emailTextInput = emailTextInput;
    this.genderTextInput = genderTextInput;
    this.userImage = userImage;
    this.userNameTextInput = userNameTextInput;
  }

  public abstract void setVspvm(@Nullable ViewStudentProfileViewModel vspvm);

  @Nullable
  public ViewStudentProfileViewModel getVspvm() {
    return mVspvm;
  }

  @NonNull
  public static ActivityViewStudentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewStudentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the student profile layout and returns its binding through the base class, using
    // the component the caller passes.
    return ViewDataBinding.<ActivityViewStudentProfileBinding>inflateInternal(inflater, R.layout.activity_view_student_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewStudentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewStudentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root must be added to a hierarchy by the caller.
    return ViewDataBinding.<ActivityViewStudentProfileBinding>inflateInternal(inflater, R.layout.activity_view_student_profile, null, false, component);
  }

  public static ActivityViewStudentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewStudentProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_view_student_profile layout for the cast to this
    // type to succeed.
    return (ActivityViewStudentProfileBinding)bind(component, view, R.layout.activity_view_student_profile);
  }
}
