/*
 * Gives typed access to the views of the activity_instructor_details layout and holds an
 * InstructorDetailsViewModel for its bindings. Static inflate and bind methods create the instance
 * through the data binding library, which locates the views and builds the concrete subclass. That
 * subclass implements setIdvm, and getIdvm returns the stored model.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.instructor.details.InstructorDetailsViewModel;

/**
 * Each view field is final and assigned once in the constructor, so it refers to the same view for
 * the life of the binding.
 */
public abstract class ActivityInstructorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseType;

  @NonNull
  public final ImageView nationalityIcon;

  @NonNull
  public final TextView nationalityText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final MaterialButton reserveSessionButton;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RoundedImageView videoImage;

  /**
   * Backs getIdvm. It stays null until the subclass's setIdvm stores a model, so readers must
   * handle null.
   */
  @Bindable
  protected InstructorDetailsViewModel mIdvm;

  /**
   * Receives views already found in the inflated hierarchy and only stores them. The local field
   * count goes to the superclass as the number of observable slots the subclass may register.
   */
  protected ActivityInstructorDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView courseType, ImageView nationalityIcon, TextView nationalityText,
      TextView ratingText, MaterialButton reserveSessionButton, RoundedImageView userImage,
      TextView userName, RoundedImageView videoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseType = courseType;
    this.nationalityIcon = nationalityIcon;
    this.nationalityText = nationalityText;
    this.ratingText = ratingText;
    this.reserveSessionButton = reserveSessionButton;
    this.userImage = userImage;
    this.userName = userName;
    this.videoImage = videoImage;
  }

  /**
   * Implemented by the subclass, which is expected to store the model in mIdvm for getIdvm to
   * return.
   */
  public abstract void setIdvm(@Nullable InstructorDetailsViewModel idvm);

  @Nullable
  public InstructorDetailsViewModel getIdvm() {
    return mIdvm;
  }

  /**
   * Uses the library's default binding component. With attachToRoot true, the inflated views are
   * added to root.
   */
  @NonNull
  public static ActivityInstructorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_instructor_details through the library with the given component in place of
   * the default.
   */
  @NonNull
  @Deprecated
  public static ActivityInstructorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInstructorDetailsBinding>inflateInternal(inflater, R.layout.activity_instructor_details, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is not attached to
   * any view.
   */
  @NonNull
  public static ActivityInstructorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstructorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInstructorDetailsBinding>inflateInternal(inflater, R.layout.activity_instructor_details, null, false, component);
  }

  /**
   * The view must be the root of an activity_instructor_details layout, because the result is cast
   * to this type.
   */
  public static ActivityInstructorDetailsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or builds the binding for that view with the given component.
   */
  @Deprecated
  public static ActivityInstructorDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInstructorDetailsBinding)bind(component, view, R.layout.activity_instructor_details);
  }
}
