/*
 * Holds a typed handle to each view of the fragment_step1_instructor_profile layout, plus a
 * Step1InstructorProfileViewModel slot, so a fragment can read and wire the instructor form
 * without looking views up by id. Callers get an instance from an inflate overload, which builds
 * the view tree from the layout, or from bind, which attaches to a tree that already exists. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * matching deprecated overload, and that overload does the work. The view model is supplied
 * afterwards through setSipvm and read back through getSipvm.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.instructor.profile.completeProfile.Step1InstructorProfileViewModel;

/**
 * Declared abstract with setSipvm left unimplemented, so the object returned by inflate and bind
 * is a subclass that supplies that setter.
 */
public abstract class FragmentStep1InstructorProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton continueButton;

  /**
   * Country and gender each pair an AutoCompleteTextView with its TextInputLayout, while name,
   * email and date of birth are reached only through their TextInputLayout.
   */
  @NonNull
  public final AutoCompleteTextView countryAutocompleteText;

  @NonNull
  public final TextInputLayout countryTextInput;

  @NonNull
  public final TextView countryTitle;

  @NonNull
  public final TextInputLayout dateOfBirthTextInput;

  @NonNull
  public final TextView dateOfBirthTitle;

  @NonNull
  public final TextInputLayout emailAddressTextInput;

  @NonNull
  public final TextView emailAddressTitle;

  @NonNull
  public final TextInputLayout firstNameTextInput;

  @NonNull
  public final TextView firstNameTitle;

  @NonNull
  public final AutoCompleteTextView genderAutocompleteText;

  @NonNull
  public final TextInputLayout genderTextInput;

  @NonNull
  public final TextView genderTitle;

  @NonNull
  public final TextInputLayout lastNameTextInput;

  @NonNull
  public final TextView lastNameTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundedImageView userImage;

  @Bindable
  protected Step1InstructorProfileViewModel mSipvm;

  /**
   * The view arguments come in the same alphabetical order as the fields, and many share a type,
   * so a swapped argument would still compile but wire the wrong view. The base class uses
   * _localFieldCount to size its table of observed fields.
   */
  protected FragmentStep1InstructorProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton continueButton,
      AutoCompleteTextView countryAutocompleteText, TextInputLayout countryTextInput,
      TextView countryTitle, TextInputLayout dateOfBirthTextInput, TextView dateOfBirthTitle,
      TextInputLayout emailAddressTextInput, TextView emailAddressTitle,
      TextInputLayout firstNameTextInput, TextView firstNameTitle,
      AutoCompleteTextView genderAutocompleteText, TextInputLayout genderTextInput,
      TextView genderTitle, TextInputLayout lastNameTextInput, TextView lastNameTitle,
      TextView title, RoundedImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.countryAutocompleteText = countryAutocompleteText;
    this.countryTextInput = countryTextInput;
    this.countryTitle = countryTitle;
    this.dateOfBirthTextInput = dateOfBirthTextInput;
    this.dateOfBirthTitle = dateOfBirthTitle;
    this.emailAddressTextInput = emailAddressTextInput;
    this.emailAddressTitle = emailAddressTitle;
    this.firstNameTextInput = firstNameTextInput;
    this.firstNameTitle = firstNameTitle;
    this.genderAutocompleteText = genderAutocompleteText;
    this.genderTextInput = genderTextInput;
    this.genderTitle = genderTitle;
    this.lastNameTextInput = lastNameTextInput;
    this.lastNameTitle = lastNameTitle;
    this.title = title;
    this.userImage = userImage;
  }

  /**
   * Accepts null, as the annotation allows, to detach the view model.
   */
  public abstract void setSipvm(@Nullable Step1InstructorProfileViewModel sipvm);

  /**
   * Returns the field as stored, with no copy, and may give null.
   */
  @Nullable
  public Step1InstructorProfileViewModel getSipvm() {
    return mSipvm;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters for the new
   * view; with true, the view is also added to root.
   */
  @NonNull
  public static FragmentStep1InstructorProfileBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentStep1InstructorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_step1_instructor_profile and binds the result to
    // the given component, which may be null.
    return ViewDataBinding.<FragmentStep1InstructorProfileBinding>inflateInternal(inflater, R.layout.fragment_step1_instructor_profile, root, attachToRoot, component);
  }

  /**
   * Chains through the two-argument overload, which inflates with no parent and attachToRoot
   * false, so the caller must add the root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentStep1InstructorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normally, you should call the
   * other overloaded version instead.
   */
  @Deprecated
  @NonNull
  public static FragmentStep1InstructorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStep1InstructorProfileBinding>inflateInternal(inflater, R.layout.fragment_step1_instructor_profile, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from this same layout.
   */
  public static FragmentStep1InstructorProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normally, you should call the
   * other overloaded version instead.
   */
  @Deprecated
  public static FragmentStep1InstructorProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding chosen by the layout id, hence the cast.
    return (FragmentStep1InstructorProfileBinding)bind(component, view, R.layout.fragment_step1_instructor_profile);
  }
}
