/*
 * Gives typed access to the views of the step-3 instructor profile layout and supplies the static
 * factories that inflate or bind that layout into this binding type. The constructor receives each
 * view already located by the superclass and stores it in a public final field, so callers reach
 * the radio groups, rate buttons, titles and save button with no view lookups. The view model sits
 * in the bindable field. A concrete subclass must implement the abstract setter that writes it,
 * and the getter reads it back. Every overload without a component argument forwards
 * DataBindingUtil's default component to the overload that takes one.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.instructor.profile.completeProfile.Step3InstructorProfileViewModel;
import com.garvalix.academy.utils.RadioGridGroup;

public abstract class FragmentStep3InstructorProfileBinding extends ViewDataBinding {

  /**
   * Grid-shaped radio group for the course choice; the age and gender groups below use the same
   * type.
   */
  public final RadioGridGroup coursesRadioGroup;

  public final TextView coursesTitle;

  public final TextView languagesSpokenTitle;

  public final TextView preferredStudentAgeTitle;

  public final RadioGridGroup preferredStudentsAgeRadioGroup;

  public final RadioGridGroup preferredStudentsGenderRadioGroup;

  public final TextView preferredStudentsTitle;

  /**
   * The three rate buttons are held as separate fields rather than as one group, so callers check
   * or read each button on its own.
   */
  public final RadioButton rate15MinRadioButton;

  public final RadioButton rate30MinRadioButton;

  public final RadioButton rate60MinRadioButton;

  public final TextView ratePerMinuteMessage;

  public final TextView ratePerMinuteTitle;

  public final MaterialButton saveChangesButton;

  public final TextView title;

  @Bindable
  protected Step3InstructorProfileViewModel mSipvm;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, which sizes its table of observed
   * local fields with it. The view arguments arrive in the same order as the fields they fill.
   */
  protected FragmentStep3InstructorProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGridGroup coursesRadioGroup, TextView coursesTitle,
      TextView languagesSpokenTitle, TextView preferredStudentAgeTitle,
      RadioGridGroup preferredStudentsAgeRadioGroup,
      RadioGridGroup preferredStudentsGenderRadioGroup, TextView preferredStudentsTitle,
      RadioButton rate15MinRadioButton, RadioButton rate30MinRadioButton,
      RadioButton rate60MinRadioButton, TextView ratePerMinuteMessage, TextView ratePerMinuteTitle,
      MaterialButton saveChangesButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coursesRadioGroup = coursesRadioGroup;
    this.coursesTitle = coursesTitle;
    this.languagesSpokenTitle = languagesSpokenTitle;
    this.preferredStudentAgeTitle = preferredStudentAgeTitle;
    this.preferredStudentsAgeRadioGroup = preferredStudentsAgeRadioGroup;
    this.preferredStudentsGenderRadioGroup = preferredStudentsGenderRadioGroup;
    this.preferredStudentsTitle = preferredStudentsTitle;
    this.rate15MinRadioButton = rate15MinRadioButton;
    this.rate30MinRadioButton = rate30MinRadioButton;
    this.rate60MinRadioButton = rate60MinRadioButton;
    this.ratePerMinuteMessage = ratePerMinuteMessage;
    this.ratePerMinuteTitle = ratePerMinuteTitle;
    this.saveChangesButton = saveChangesButton;
    this.title = title;
  }

  /**
   * Abstract so that the concrete binding decides how assigning the view model marks views for
   * refresh and schedules a rebind.
   */
  public abstract void setSipvm(Step3InstructorProfileViewModel sipvm);

  /**
   * Returns the value last passed to setSipvm, or null if setSipvm has never been called.
   */
  public Step3InstructorProfileViewModel getSipvm() {
    return mSipvm;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentStep3InstructorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStep3InstructorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the result is typed as this binding.
    return ViewDataBinding.<FragmentStep3InstructorProfileBinding>inflateInternal(inflater, R.layout.fragment_step3_instructor_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is left unattached and has no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentStep3InstructorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStep3InstructorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStep3InstructorProfileBinding>inflateInternal(inflater, R.layout.fragment_step3_instructor_profile, null, false, component);
  }

  /**
   * view is expected to be the root of a view tree inflated from
   * fragment_step3_instructor_profile.
   */
  public static FragmentStep3InstructorProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStep3InstructorProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id ties the lookup to this layout, which is what allows the result to be
    // cast to this type.
    return (FragmentStep3InstructorProfileBinding)bind(component, view, R.layout.fragment_step3_instructor_profile);
  }
}
