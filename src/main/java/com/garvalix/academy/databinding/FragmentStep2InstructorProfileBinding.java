/*
 * Gives typed access to each view of the fragment_step2_instructor_profile layout, plus a
 * Step2InstructorProfileViewModel slot, so a fragment can handle the description, experience,
 * certificate and introduction video inputs without id lookups. Instances come from an inflate
 * overload, which builds the tree from the layout, or from bind, which wraps an existing tree. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that does the work. The view model is handed in afterwards through setSipvm
 * and read back with getSipvm.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.instructor.profile.completeProfile.Step2InstructorProfileViewModel;

/**
 * Abstract because setSipvm has no body here, so inflate and bind hand back a subclass that
 * implements it.
 */
public abstract class FragmentStep2InstructorProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton browseCertificatesButton;

  @NonNull
  public final MaterialButton browseIntroductionVideoButton;

  @NonNull
  public final TextView certificatesTitle;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ImageView deleteVideo;

  @NonNull
  public final TextInputLayout descriptionTextInput;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final TextView introductionVideoTitle;

  @NonNull
  public final TextView textViewVideo;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout videoInfo;

  @NonNull
  public final TextInputLayout yearsOfExperienceTextInput;

  @NonNull
  public final TextView yearsOfExperienceTitle;

  @Bindable
  protected Step2InstructorProfileViewModel mSipvm;

  /**
   * The views arrive in the alphabetical order of the fields, and several arguments share a type,
   * so reordering them would compile yet bind the wrong views. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected FragmentStep2InstructorProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton browseCertificatesButton,
      MaterialButton browseIntroductionVideoButton, TextView certificatesTitle,
      MaterialButton continueButton, ImageView deleteVideo, TextInputLayout descriptionTextInput,
      TextView descriptionTitle, TextView introductionVideoTitle, TextView textViewVideo,
      TextView title, ConstraintLayout videoInfo, TextInputLayout yearsOfExperienceTextInput,
      TextView yearsOfExperienceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseCertificatesButton = browseCertificatesButton;
    this.browseIntroductionVideoButton = browseIntroductionVideoButton;
    this.certificatesTitle = certificatesTitle;
    this.continueButton = continueButton;
    this.deleteVideo = deleteVideo;
    this.descriptionTextInput = descriptionTextInput;
    this.descriptionTitle = descriptionTitle;
    this.introductionVideoTitle = introductionVideoTitle;
    this.textViewVideo = textViewVideo;
    this.title = title;
    this.videoInfo = videoInfo;
    this.yearsOfExperienceTextInput = yearsOfExperienceTextInput;
    this.yearsOfExperienceTitle = yearsOfExperienceTitle;
  }

  /**
   * Null is accepted, as annotated, to clear the view model.
   */
  public abstract void setSipvm(@Nullable Step2InstructorProfileViewModel sipvm);

  /**
   * Hands back the stored field directly, which may be null.
   */
  @Nullable
  public Step2InstructorProfileViewModel getSipvm() {
    return mSipvm;
  }

  /**
   * A non-null root with attachToRoot false only lends layout parameters; with true, the inflated
   * view is also added to root.
   */
  @NonNull
  public static FragmentStep2InstructorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normally, you should call the
   * other overloaded version instead.
   */
  @Deprecated
  @NonNull
  public static FragmentStep2InstructorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_step2_instructor_profile through inflateInternal and binds it to
    // the component, which may be null.
    return ViewDataBinding.<FragmentStep2InstructorProfileBinding>inflateInternal(inflater, R.layout.fragment_step2_instructor_profile, root, attachToRoot, component);
  }

  /**
   * Ends up inflating with no parent and attachToRoot false, so the caller attaches the root view
   * itself.
   */
  @NonNull
  public static FragmentStep2InstructorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normally, you should call the
   * other overloaded version instead.
   */
  @Deprecated
  @NonNull
  public static FragmentStep2InstructorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStep2InstructorProfileBinding>inflateInternal(inflater, R.layout.fragment_step2_instructor_profile, null, false, component);
  }

  /**
   * Use this for a tree already inflated from this layout.
   */
  public static FragmentStep2InstructorProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normally, you should call the
   * other overloaded version instead.
   */
  @Deprecated
  public static FragmentStep2InstructorProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is typed as ViewDataBinding and picks the class by layout id, so the cast
    // narrows it.
    return (FragmentStep2InstructorProfileBinding)bind(component, view, R.layout.fragment_step2_instructor_profile);
  }
}
