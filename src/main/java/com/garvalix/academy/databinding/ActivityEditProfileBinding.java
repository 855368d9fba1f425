/*
 * Binds the activity_edit_profile layout and exposes its named views as public final fields that
 * the constructor assigns once. These cover the text inputs and titles, the radio groups and rate
 * buttons, the introduction video controls, the visibility switch and the outer containers. Four
 * bindable variables are held: the Boolean flags basic, work and other, and an
 * EditProfileViewModel. Each is written only through an abstract setter the subclass implements,
 * and each getter returns the stored field. Static inflate overloads end in
 * ViewDataBinding.inflateInternal with the activity_edit_profile id, bind overloads end in the
 * inherited bind lookup, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel;
import com.garvalix.academy.utils.RadioGridGroup;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  /**
   * Comes from the net.cachapa expandablelayout library; like every view field here it is
   * annotated non-null, is final and is set only by the constructor.
   */
  @NonNull
  public final ExpandableLayout basicExpand;

  @NonNull
  public final MaterialButton browseCertificatesButton;

  @NonNull
  public final MaterialButton browseIntroductionVideoButton;

  @NonNull
  public final TextView certificatesTitle;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Country is exposed both as this AutoCompleteTextView and as the countryTextInput
   * TextInputLayout, so code can read the entry from one and set a hint or error on the other.
   */
  @NonNull
  public final AutoCompleteTextView countryAutocompleteText;

  @NonNull
  public final TextInputLayout countryTextInput;

  @NonNull
  public final TextView countryTitle;

  /**
   * RadioGridGroup is the app's own class from com.garvalix.academy.utils; the courses,
   * preferred-age and preferred-gender groups all use it.
   */
  @NonNull
  public final RadioGridGroup coursesRadioGroup;

  @NonNull
  public final TextView coursesTitle;

  @NonNull
  public final TextInputLayout dateOfBirthTextInput;

  @NonNull
  public final TextView dateOfBirthTitle;

  @NonNull
  public final ImageView deleteVideo;

  @NonNull
  public final TextInputLayout descriptionTextInput;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final TextInputLayout emailAddressTextInput;

  @NonNull
  public final TextView emailAddressTitle;

  @NonNull
  public final TextInputLayout firstNameTextInput;

  @NonNull
  public final TextView firstNameTitle;

  /**
   * Gender follows the same pattern as country: an AutoCompleteTextView for the entry plus the
   * genderTextInput TextInputLayout.
   */
  @NonNull
  public final AutoCompleteTextView genderAutocompleteText;

  @NonNull
  public final TextInputLayout genderTextInput;

  @NonNull
  public final TextView genderTitle;

  @NonNull
  public final TextView introductionVideoTitle;

  @NonNull
  public final TextView languagesSpokenTitle;

  @NonNull
  public final TextInputLayout lastNameTextInput;

  @NonNull
  public final TextView lastNameTitle;

  @NonNull
  public final TextView preferredStudentAgeTitle;

  @NonNull
  public final RadioGridGroup preferredStudentsAgeRadioGroup;

  @NonNull
  public final RadioGridGroup preferredStudentsGenderRadioGroup;

  @NonNull
  public final TextView preferredStudentsTitle;

  /**
   * The three rate RadioButtons are separate fields and are not grouped under a RadioGridGroup
   * field here, so code that reads or changes the selection has to address each button itself.
   */
  @NonNull
  public final RadioButton rate15MinRadioButton;

  @NonNull
  public final RadioButton rate30MinRadioButton;

  @NonNull
  public final RadioButton rate60MinRadioButton;

  @NonNull
  public final TextView ratePerMinuteMessage;

  @NonNull
  public final TextView ratePerMinuteTitle;

  @NonNull
  public final TextView textViewVideo;

  /**
   * RoundedImageView comes from the com.makeramen library.
   */
  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final ConstraintLayout videoInfo;

  @NonNull
  public final TextView visibilityDescription;

  @NonNull
  public final ConstraintLayout visibilityLayout;

  /**
   * SwitchCompat from AndroidX appcompat, exposed so code can read or change the checked state
   * directly.
   */
  @NonNull
  public final SwitchCompat visibilitySwitch;

  @NonNull
  public final TextView visibilityTitle;

  @NonNull
  public final TextInputLayout yearsOfExperienceTextInput;

  @NonNull
  public final TextView yearsOfExperienceTitle;

  /**
   * The three flags are boxed Booleans, so they start as null instead of false; unboxing getBasic,
   * getWork or getOther before the matching setter has run throws a NullPointerException.
   */
  @Bindable
  protected Boolean mBasic;

  @Bindable
  protected Boolean mWork;

  @Bindable
  protected Boolean mOther;

  /**
   * Null until setEditVM stores a view model, so getEditVM can return null.
   */
  @Bindable
  protected EditProfileViewModel mEditVM;

  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableLayout basicExpand, MaterialButton browseCertificatesButton,
      MaterialButton browseIntroductionVideoButton, TextView certificatesTitle,
      FrameLayout container, CoordinatorLayout coordinatorLayout,
      AutoCompleteTextView countryAutocompleteText, TextInputLayout countryTextInput,
      TextView countryTitle, RadioGridGroup coursesRadioGroup, TextView coursesTitle,
      TextInputLayout dateOfBirthTextInput, TextView dateOfBirthTitle, ImageView deleteVideo,
      TextInputLayout descriptionTextInput, TextView descriptionTitle,
      TextInputLayout emailAddressTextInput, TextView emailAddressTitle,
      TextInputLayout firstNameTextInput, TextView firstNameTitle,
      AutoCompleteTextView genderAutocompleteText, TextInputLayout genderTextInput,
      TextView genderTitle, TextView introductionVideoTitle, TextView languagesSpokenTitle,
      TextInputLayout lastNameTextInput, TextView lastNameTitle,
      TextView preferredStudentAgeTitle, RadioGridGroup preferredStudentsAgeRadioGroup,
      RadioGridGroup preferredStudentsGenderRadioGroup, TextView preferredStudentsTitle,
      RadioButton rate15MinRadioButton, RadioButton rate30MinRadioButton,
      RadioButton rate60MinRadioButton, TextView ratePerMinuteMessage,
      TextView ratePerMinuteTitle, TextView textViewVideo, RoundedImageView userImage,
      ConstraintLayout videoInfo, TextView visibilityDescription,
      ConstraintLayout visibilityLayout, SwitchCompat visibilitySwitch, TextView visibilityTitle,
      TextInputLayout yearsOfExperienceTextInput, TextView yearsOfExperienceTitle) {
    // After the super call the 45 view references are copied into the final fields by parameter
    // position; many parameters share a type such as TextView or TextInputLayout, so two swapped
    // arguments would still compile but would attach the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.basicExpand = basicExpand;
    this.browseCertificatesButton = browseCertificatesButton;
    this.browseIntroductionVideoButton = browseIntroductionVideoButton;
    this.certificatesTitle = certificatesTitle;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.countryAutocompleteText = countryAutocompleteText;
    this.countryTextInput = countryTextInput;
    this.countryTitle = countryTitle;
    this.coursesRadioGroup = coursesRadioGroup;
    this.coursesTitle = coursesTitle;
    this.dateOfBirthTextInput = dateOfBirthTextInput;
    this.dateOfBirthTitle = dateOfBirthTitle;
    this.deleteVideo = deleteVideo;
    this.descriptionTextInput = descriptionTextInput;
    this.descriptionTitle = descriptionTitle;
    this.emailAddressTextInput = emailAddressTextInput;
    this.emailAddressTitle = emailAddressTitle;
    this.firstNameTextInput = firstNameTextInput;
    this.firstNameTitle = firstNameTitle;
    this.genderAutocompleteText = genderAutocompleteText;
    this.genderTextInput = genderTextInput;
    this.genderTitle = genderTitle;
    this.introductionVideoTitle = introductionVideoTitle;
    this.languagesSpokenTitle = languagesSpokenTitle;
    this.lastNameTextInput = lastNameTextInput;
    this.lastNameTitle = lastNameTitle;
    this.preferredStudentAgeTitle = preferredStudentAgeTitle;
    this.preferredStudentsAgeRadioGroup = preferredStudentsAgeRadioGroup;
    this.preferredStudentsGenderRadioGroup = preferredStudentsGenderRadioGroup;
    this.preferredStudentsTitle = preferredStudentsTitle;
    this.rate15MinRadioButton = rate15MinRadioButton;
    this.rate30MinRadioButton = rate30MinRadioButton;
    this.rate60MinRadioButton = rate60MinRadioButton;
    this.ratePerMinuteMessage = ratePerMinuteMessage;
    this.ratePerMinuteTitle = ratePerMinuteTitle;
    this.textViewVideo = textViewVideo;
    this.userImage = userImage;
    this.videoInfo = videoInfo;
    this.visibilityDescription = visibilityDescription;
    this.visibilityLayout = visibilityLayout;
    this.visibilitySwitch = visibilitySwitch;
    this.visibilityTitle = visibilityTitle;
    this.yearsOfExperienceTextInput = yearsOfExperienceTextInput;
    this.yearsOfExperienceTitle = yearsOfExperienceTitle;
  }

  /**
   * The implementation must store the value in mBasic, because getBasic reads only that field;
   * setWork, setOther and setEditVM follow the same rule for their own fields.
   */
  public abstract void setBasic(@Nullable Boolean basic);

  @Nullable
  public Boolean getBasic() {
    return mBasic;
  }

  public abstract void setWork(@Nullable Boolean work);

  @Nullable
  public Boolean getWork() {
    return mWork;
  }

  public abstract void setOther(@Nullable Boolean other);

  @Nullable
  public Boolean getOther() {
    return mOther;
  }

  public abstract void setEditVM(@Nullable EditProfileViewModel EditVM);

  @Nullable
  public EditProfileViewModel getEditVM() {
    return mEditVM;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_profile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_profile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    // Attaches to an already inflated activity_edit_profile view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for the view, and the result is cast
    // back to this type.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
