/*
 * Binds the edit-profile screen's views to an EditProfileViewModel in both directions. Setters and
 * observable-change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits, re-reads just the view-model values whose bits are set,
 * re-registers for their changes and pushes them into the views. Edits in text fields, check
 * boxes, radio buttons and the visibility switch flow back through inverse binding listeners into
 * the matching observables, or into setWork, setBasic and setOther. Clicks reach the view model
 * through small holder classes, plus three numbered callbacks that report rate choices.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvalix.academy.R;

/**
 * Implements the callback Listener interface so the three rate radio buttons can route their
 * clicks, tagged with source ids 1 to 3, into _internalCallbackOnClick. One instance owns one
 * inflated layout. The constructor fixes every view reference, and all later work is driven by the
 * dirty-flag bitmask, so views are only touched inside executeBindings or by the inverse listeners
 * reacting to user input.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding implements com.garvalix.academy.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout includes no other layouts, so mapBindings has nothing to
     * resolve for included bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no bound expression. mapBindings places each one in the slot
     * given here, from 45 to 64 of the 65-entry bindings array. The constructor then reads those
     * slots and hands the views, such as the title text views, to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null here matches the sIncludes declaration: no included layout has to be found while
        // the tree is walked.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the constructor reads from bindings. For
        // example, R.id.container is placed in slot 45, and the constructor casts bindings[45] to
        // FrameLayout. A mismatch would hand the wrong view to the wrong cast and fail at run
        // time.
        sViewsWithIds.put(R.id.container, 45);
        sViewsWithIds.put(R.id.first_name_title, 46);
        sViewsWithIds.put(R.id.last_name_title, 47);
        sViewsWithIds.put(R.id.email_address_title, 48);
        sViewsWithIds.put(R.id.date_of_birth_title, 49);
        sViewsWithIds.put(R.id.gender_title, 50);
        sViewsWithIds.put(R.id.country_title, 51);
        sViewsWithIds.put(R.id.visibility_layout, 52);
        sViewsWithIds.put(R.id.visibility_title, 53);
        sViewsWithIds.put(R.id.visibility_description, 54);
        sViewsWithIds.put(R.id.description_title, 55);
        sViewsWithIds.put(R.id.years_of_experience_title, 56);
        sViewsWithIds.put(R.id.certificates_title, 57);
        sViewsWithIds.put(R.id.introduction_video_title, 58);
        sViewsWithIds.put(R.id.languages_spoken_title, 59);
        sViewsWithIds.put(R.id.preferred_students_title, 60);
        sViewsWithIds.put(R.id.preferred_student_age_title, 61);
        sViewsWithIds.put(R.id.courses_title, 62);
        sViewsWithIds.put(R.id.rate_per_minute_title, 63);
        sViewsWithIds.put(R.id.rate_per_minute_message, 64);
    }
    // views
    @Nullable
    private final androidx.appcompat.widget.Toolbar mboundView1;
    /**
     * Views that take part in expressions but have no superclass field are kept here. The number
     * in each name is the view's slot in the bindings array, so mboundView10 is bindings[10]. Its
     * inverse listener writes to lastNameEditTextObservable, and its text is set from that
     * observable.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView10;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView12;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView14;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView20;
    /**
     * Used with BindingAdapters.expand and the work check box mboundView20, so this layout opens
     * or closes as that box changes.
     */
    @NonNull
    private final net.cachapa.expandablelayout.ExpandableLayout mboundView21;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView26;
    /**
     * Receives the view model's certificateAdapter whenever a view model is bound, or a null
     * adapter when none is bound.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView27;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView33;
    @NonNull
    private final net.cachapa.expandablelayout.ExpandableLayout mboundView34;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView35;
    @NonNull
    private final android.widget.EditText mboundView40;
    @NonNull
    private final android.widget.EditText mboundView42;
    @NonNull
    private final android.widget.EditText mboundView44;
    /**
     * Clicking this image forwards to selectPhoto through OnClickListenerImpl1. The photo itself
     * is loaded into userImage, a separate view at slot 5.
     */
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    // callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    /**
     * The three rate callbacks are built once in the constructor and attached only on a full
     * invalidation. mCallback12 carries source id 1 and sits on the 15-minute button, mCallback13
     * carries 2 for the 30-minute button, and mCallback14 carries 3 for the 60-minute button.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    // listeners
    private OnClickListenerImpl mEditVMOnSaveAndroidViewViewOnClickListener;
    /**
     * Each holder is created lazily the first time a non-null view model is bound, then reused.
     * setValue swaps in the new view model, so binding another model does not allocate fresh click
     * listeners. The view keeps the same listener object across those swaps.
     */
    private OnClickListenerImpl1 mEditVMSelectPhotoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEditVMDeleteVideoAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEditVMShowVideoAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEditVMSelectDateOfBirthAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mEditVMBrowseCertificatesAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mEditVMBrowseIntroductionVideoAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires from the text watcher that is installed during a full invalidation, on every text
        // change. mEditVM is copied into a local, so the null check and the write use the same
        // reference even if setEditVM runs in between.
        @Override
        public void onChange() {
            // writes the edited text back to editVM.lastNameEditTextObservable
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel editVM = mEditVM;
            // If no view model is bound, or its getter returns no observable, the typed text is
            // simply not stored anywhere. The view keeps showing it until the next rebind of this
            // field.
            if (editVM != null) {
                androidx.databinding.ObservableField<java.lang.String> editVMLastNameEditTextObservable = editVM.getLastNameEditTextObservable();
                if (editVMLastNameEditTextObservable != null) {
                    // Setting the observable notifies this binding.
                    // onChangeEditVMLastNameEditTextObservable then marks bit 13 and a rebind
                    // runs. TextViewBindingAdapter.setText leaves the field alone when its content
                    // is unchanged, so the round trip does not reset the cursor or loop.
                    editVMLastNameEditTextObservable.set(text);
                }
            }
        }
    };
    /**
     * Same write-back shape as the last-name listener, for the email field in slot 12. Changes
     * reach the view again only through bit 9.
     */
    private androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to editVM.emailEditTextObservable
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel editVM = mEditVM;
            if (editVM != null) {
                androidx.databinding.ObservableField<java.lang.String> editVMEmailEditTextObservable = editVM.getEmailEditTextObservable();
                if (editVMEmailEditTextObservable != null) {
                    editVMEmailEditTextObservable.set(text);
                }
            }
        }
    };
    /**
     * The date field also gets a click listener for selectDateOfBirth in executeBindings. This
     * watcher still copies whatever text ends up in the field, including text the binding itself
     * wrote there from dateOfBirthEditTextObservable.
     */
    private androidx.databinding.InverseBindingListener mboundView14androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to editVM.dateOfBirthEditTextObservable
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel editVM = mEditVM;
            if (editVM != null) {
                androidx.databinding.ObservableField<java.lang.String> editVMDateOfBirthEditTextObservable = editVM.getDateOfBirthEditTextObservable();
                if (editVMDateOfBirthEditTextObservable != null) {
                    editVMDateOfBirthEditTextObservable.set(text);
                }
            }
        }
    };
    /**
     * Unlike the text fields, this listener goes through setWork. The change therefore marks bit
     * 32, calls notifyPropertyChanged(65), and the next rebind re-checks mboundView20 and expands
     * or collapses mboundView21 to match.
     */
    private androidx.databinding.InverseBindingListener mboundView20androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state back to work
            boolean checked = mboundView20.isChecked();
            setWork(checked);
        }
    };
    /**
     * The description field also carries the view model's descriptionTextWatcher through
     * BindingAdapters.textWatcher. Each edit can reach both that watcher and this write-back, and
     * the length counter in mboundView24 is refreshed only when descriptionLengthObservable fires.
     */
    private androidx.databinding.InverseBindingListener mboundView23androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to editVM.descriptionEditTextObservable
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView23);
            com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel editVM = mEditVM;
            if (editVM != null) {
                androidx.databinding.ObservableField<java.lang.String> editVMDescriptionEditTextObservable = editVM.getDescriptionEditTextObservable();
                if (editVMDescriptionEditTextObservable != null) {
                    editVMDescriptionEditTextObservable.set(text);
                }
            }
        }
    };
    /**
     * No parsing happens here: the years value is stored as the raw text of the field. Any error
     * for it comes back through yearsOfExperienceErrorObservable and is shown on
     * yearsOfExperienceTextInput.
     */
    private androidx.databinding.InverseBindingListener mboundView26androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to editVM.yearsOfExperienceObservable
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView26);
            com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel editVM = mEditVM;
            if (editVM != null) {
                androidx.databinding.ObservableField<java.lang.String> editVMYearsOfExperienceObservable = editVM.getYearsOfExperienceObservable();
                if (editVMYearsOfExperienceObservable != null) {
                    editVMYearsOfExperienceObservable.set(text);
                }
            }
        }
    };
    /**
     * Goes through setBasic, which marks bit 33. The rebind then sets mboundView3 to the same
     * state and calls BindingAdapters.expand on basicExpand, so the box and its expandable section
     * stay in step.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state back to basic
            boolean checked = mboundView3.isChecked();
            setBasic(checked);
        }
    };
    /**
     * Goes through setOther, which marks bit 34. The rebind re-checks mboundView33 and passes the
     * same value to BindingAdapters.expand for mboundView34.
     */
    private androidx.databinding.InverseBindingListener mboundView33androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state back to other
            boolean checked = mboundView33.isChecked();
            setOther(checked);
        }
    };
    /**
     * The three rate fields are plain EditText views, so their error messages are set with
     * setError on the field itself rather than on a TextInputLayout wrapper like the other inputs.
     */
    private androidx.databinding.InverseBindingListener mboundView40androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to editVM.rate15MinObservable
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView40);
            com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel editVM = mEditVM;
            if (editVM != null) {
                androidx.databinding.ObservableField<java.lang.String> editVMRate15MinObservable = editVM.getRate15MinObservable();
                if (editVMRate15MinObservable != null) {
                    editVMRate15MinObservable.set(text);
                }
            }
        }
    };
    /**
     * Same pattern as the 15-minute rate text, for the field in slot 42. Its value comes back
     * through bit 25 and its error through bit 10.
     */
    private androidx.databinding.InverseBindingListener mboundView42androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to editVM.rate30MinObservable
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView42);
            com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel editVM = mEditVM;
            if (editVM != null) {
                androidx.databinding.ObservableField<java.lang.String> editVMRate30MinObservable = editVM.getRate30MinObservable();
                if (editVMRate30MinObservable != null) {
                    editVMRate30MinObservable.set(text);
                }
            }
        }
    };
    /**
     * Same pattern for the field in slot 44. Its value returns through bit 21 and its error
     * through bit 5.
     */
    private androidx.databinding.InverseBindingListener mboundView44androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to editVM.rate60MinObservable
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView44);
            com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel editVM = mEditVM;
            if (editVM != null) {
                androidx.databinding.ObservableField<java.lang.String> editVMRate60MinObservable = editVM.getRate60MinObservable();
                if (editVMRate60MinObservable != null) {
                    editVMRate60MinObservable.set(text);
                }
            }
        }
    };
    /**
     * Writes the first-name field in slot 8 back to its observable, which feeds the field again
     * through bit 12.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to editVM.firstNameEditTextObservable
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel editVM = mEditVM;
            if (editVM != null) {
                androidx.databinding.ObservableField<java.lang.String> editVMFirstNameEditTextObservable = editVM.getFirstNameEditTextObservable();
                if (editVMFirstNameEditTextObservable != null) {
                    editVMFirstNameEditTextObservable.set(text);
                }
            }
        }
    };
    /**
     * Each rate radio button has two hooks set up in executeBindings. This listener mirrors the
     * checked state into isRate15MinSelected, and mCallback12 reports the click as
     * onRateChanged(1). One tap therefore updates the flag and also calls the view model.
     */
    private androidx.databinding.InverseBindingListener rate15MinRadioButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state back to editVM.isRate15MinSelected
            boolean checked = rate15MinRadioButton.isChecked();
            com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel editVM = mEditVM;
            if (editVM != null) {
                androidx.databinding.ObservableBoolean editVMIsRate15MinSelected = editVM.isRate15MinSelected();
                if (editVMIsRate15MinSelected != null) {
                    editVMIsRate15MinSelected.set(checked);
                }
            }
        }
    };
    /**
     * Mirrors the 30-minute button into isRate30MinSelected. The click itself is reported
     * separately through mCallback13 with source id 2.
     */
    private androidx.databinding.InverseBindingListener rate30MinRadioButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state back to editVM.isRate30MinSelected
            boolean checked = rate30MinRadioButton.isChecked();
            com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel editVM = mEditVM;
            if (editVM != null) {
                androidx.databinding.ObservableBoolean editVMIsRate30MinSelected = editVM.isRate30MinSelected();
                if (editVMIsRate30MinSelected != null) {
                    editVMIsRate30MinSelected.set(checked);
                }
            }
        }
    };
    /**
     * Mirrors the 60-minute button into isRate60MinSelected. The click goes separately through
     * mCallback14 with source id 3.
     */
    private androidx.databinding.InverseBindingListener rate60MinRadioButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state back to editVM.isRate60MinSelected
            boolean checked = rate60MinRadioButton.isChecked();
            com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel editVM = mEditVM;
            if (editVM != null) {
                androidx.databinding.ObservableBoolean editVMIsRate60MinSelected = editVM.isRate60MinSelected();
                if (editVMIsRate60MinSelected != null) {
                    editVMIsRate60MinSelected.set(checked);
                }
            }
        }
    };
    /**
     * Writes to isPublicObservable, the same observable that sets the switch through bit 8, so
     * both directions share one value. setChecked skips the write when the state already matches.
     */
    private androidx.databinding.InverseBindingListener visibilitySwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state back to editVM.isPublicObservable
            boolean checked = visibilitySwitch.isChecked();
            com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel editVM = mEditVM;
            if (editVM != null) {
                androidx.databinding.ObservableBoolean editVMIsPublicObservable = editVM.isPublicObservable();
                if (editVMIsPublicObservable != null) {
                    editVMIsPublicObservable.set(checked);
                }
            }
        }
    };

    /**
     * Bits 0 to 30 follow the slot ids used by updateRegistration and onFieldChange. Bit 31 marks
     * a new view model, bits 32 to 34 mark work, basic and other, and bit 35 marks a full
     * invalidation. The all-ones start value lasts only until the constructor calls invalidateAll,
     * which replaces it with bit 35 alone. Every read and write is guarded by synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view tree and fills a 65-slot array. Bound views land in slots 0
     * to 44, and views listed in sViewsWithIds land in 45 to 64. The private constructor then
     * unpacks that array.
     */
    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array. It must not use any listener or view field before assigning
     * it, because invalidateAll at the end schedules the first pass over all of them.
     */
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 31 tells the base class how many observable slots to reserve, which matches slot ids 0
        // to 30 used by updateRegistration and onFieldChange. The bindings indices below must
        // follow the superclass constructor's parameter order, or a cast fails with
        // ClassCastException.
        super(bindingComponent, root, 31
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (android.widget.TextView) bindings[57]
            , (android.widget.FrameLayout) bindings[45]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.AutoCompleteTextView) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[51]
            , (com.garvalix.academy.utils.RadioGridGroup) bindings[38]
            , (android.widget.TextView) bindings[62]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.TextView) bindings[55]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[48]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[46]
            , (android.widget.AutoCompleteTextView) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[61]
            , (com.garvalix.academy.utils.RadioGridGroup) bindings[37]
            , (com.garvalix.academy.utils.RadioGridGroup) bindings[36]
            , (android.widget.TextView) bindings[60]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[30]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (android.widget.TextView) bindings[53]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (android.widget.TextView) bindings[56]
            );
        // Each bound view's tag is reset to null once the view has been found and stored, so no
        // view keeps a tag from this lookup.
        this.basicExpand.setTag(null);
        this.browseCertificatesButton.setTag(null);
        this.browseIntroductionVideoButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.countryAutocompleteText.setTag(null);
        this.countryTextInput.setTag(null);
        this.coursesRadioGroup.setTag(null);
        this.dateOfBirthTextInput.setTag(null);
        this.deleteVideo.setTag(null);
        this.descriptionTextInput.setTag(null);
        this.emailAddressTextInput.setTag(null);
        this.firstNameTextInput.setTag(null);
        this.genderAutocompleteText.setTag(null);
        this.genderTextInput.setTag(null);
        this.lastNameTextInput.setTag(null);
        // Index 1 is the Toolbar. It later receives the view model's onClose function through
        // BindingAdapters.onBackPressed.
        this.mboundView1 = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.google.android.material.textfield.TextInputEditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.CheckBox) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (net.cachapa.expandablelayout.ExpandableLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (com.google.android.material.textfield.TextInputEditText) bindings[23];
        this.mboundView23.setTag(null);
        // This view shows the description counter built in executeBindings. Its resources are also
        // where the out_of_5000 string is read from.
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (com.google.android.material.textfield.TextInputEditText) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.recyclerview.widget.RecyclerView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView33 = (android.widget.CheckBox) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (net.cachapa.expandablelayout.ExpandableLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (androidx.recyclerview.widget.RecyclerView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView40 = (android.widget.EditText) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView42 = (android.widget.EditText) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView44 = (android.widget.EditText) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView6 = (com.makeramen.roundedimageview.RoundedImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.preferredStudentsAgeRadioGroup.setTag(null);
        this.preferredStudentsGenderRadioGroup.setTag(null);
        this.rate15MinRadioButton.setTag(null);
        this.rate30MinRadioButton.setTag(null);
        this.rate60MinRadioButton.setTag(null);
        this.textViewVideo.setTag(null);
        this.userImage.setTag(null);
        this.videoInfo.setTag(null);
        this.visibilitySwitch.setTag(null);
        this.yearsOfExperienceTextInput.setTag(null);
        // Links this binding to the root view, so the root can be traced back to its binding
        // afterwards.
        setRootTag(root);
        // listeners
        mCallback13 = new com.garvalix.academy.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.garvalix.academy.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.garvalix.academy.generated.callback.OnClickListener(this, 1);
        // Has to come last. It sets bit 35 and schedules the first executeBindings, and by then
        // every view field and callback is assigned. Until a view model is set, that pass binds
        // defaults. For example, safeUnbox of a null work value leaves its box unchecked.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than OR-ing into them, leaving bit 35 alone. Every section mask in
     * executeBindings includes bit 35, so that one bit reruns every section, including the
     * one-time setup of watchers and click callbacks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800000000L;
        }
        // requestRebind schedules the pass rather than running it here. Several setters called in
        // a row are therefore handled by one executeBindings.
        requestRebind();
    }

    /**
     * Returns true whenever any bit is still set, that is, between a setter or observable change
     * and the executeBindings that clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 15 sets the view model, 65 sets work, 6 sets basic
     * and 30 sets other. Any other id returns false so the caller can tell this layout has no such
     * variable. A value of the wrong type fails its cast instead of returning false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setEditVM((com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel) variable);
        }
        else if (65 == variableId) {
            setWork((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setBasic((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setOther((java.lang.Boolean) variable);
        }
        else {
            // Returning false for an unknown id changes nothing in the binding state: no flag is
            // set and no rebind is asked for.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model before marking bit 31, so the scheduled pass sees it. That pass
     * re-reads every value, rewires every click listener and adapter, and through
     * updateRegistration moves each observable registration onto the new model's fields. Passing
     * null clears those registrations and hands null listeners to the views.
     */
    public void setEditVM(@Nullable com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel EditVM) {
        this.mEditVM = EditVM;
        synchronized(this) {
            // Bit 31 is part of every view-model section mask, so this one bit makes all 31
            // observable sections and the listener section run.
            mDirtyFlags |= 0x80000000L;
        }
        // Tells anyone observing this binding as an Observable that variable 15 changed. This is
        // separate from the view update that the following rebind request performs.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Null is allowed and treated as unchecked, because executeBindings unboxes it with safeUnbox.
     * The inverse listener on mboundView20 also calls this, so a tap re-enters here, and the
     * rebind sets the box to the state it already has.
     */
    public void setWork(@Nullable java.lang.Boolean Work) {
        this.mWork = Work;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Same flow as setWork with bit 33 and id 6. The value drives both mboundView3 and
     * basicExpand.
     */
    public void setBasic(@Nullable java.lang.Boolean Basic) {
        this.mBasic = Basic;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Same flow with bit 34 and id 30. The value drives mboundView33 and mboundView34.
     */
    public void setOther(@Nullable java.lang.Boolean Other) {
        this.mOther = Other;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot it was registered under
     * in executeBindings, and each case casts to the type that slot holds. Returning true tells
     * the base class to schedule a rebind. Slots outside 0 to 30 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // Slot numbers must match the updateRegistration calls. For example, slot 2 is
        // photoUrlObservable and slot 26 is photoPathObservable, and both feed the one image
        // section. Reordering cases without changing those calls would set the wrong dirty bit.
        case 0 :
            return onChangeEditVMDateOfBirthEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeEditVMDescriptionEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeEditVMPhotoUrlObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeEditVMRate15MinErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeEditVMDescriptionEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 5 :
            return onChangeEditVMRate60MinErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 6 :
            return onChangeEditVMEmailEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 7 :
            return onChangeEditVMGenderObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 8 :
            return onChangeEditVMIsPublicObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        case 9 :
            return onChangeEditVMEmailEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 10 :
            return onChangeEditVMRate30MinErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 11 :
            return onChangeEditVMGenderErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 12 :
            return onChangeEditVMFirstNameEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 13 :
            return onChangeEditVMLastNameEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 14 :
            return onChangeEditVMFirstNameEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 15 :
            return onChangeEditVMVideoPathObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 16 :
            return onChangeEditVMIsRate30MinSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        case 17 :
            return onChangeEditVMLastNameEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 18 :
            return onChangeEditVMCountryErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 19 :
            return onChangeEditVMYearsOfExperienceObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 20 :
            return onChangeEditVMIsRate60MinSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        case 21 :
            return onChangeEditVMRate60MinObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 22 :
            return onChangeEditVMCountryObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 23 :
            return onChangeEditVMYearsOfExperienceErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 24 :
            return onChangeEditVMVideoNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 25 :
            return onChangeEditVMRate30MinObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 26 :
            return onChangeEditVMPhotoPathObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 27 :
            return onChangeEditVMIsRate15MinSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        case 28 :
            return onChangeEditVMDescriptionLengthObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 29 :
            return onChangeEditVMDateOfBirthEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 30 :
            return onChangeEditVMRate15MinObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Reached only for a slot with no case. Nothing is marked and no rebind follows.
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableField and ObservableBoolean report
     * when set, marks the bit. Any other property id is ignored and returns false. Each handler
     * below follows this pattern with its own bit equal to 1 shifted left by its slot, so slot 9
     * gives 0x200.
     */
    private boolean onChangeEditVMDateOfBirthEditTextObservable(androidx.databinding.ObservableField<java.lang.String> EditVMDateOfBirthEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMDescriptionEditTextObservable(androidx.databinding.ObservableField<java.lang.String> EditVMDescriptionEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 2 (0x4). The image section mask 0x884000004 also contains bit 26 for the
     * photo path, so a change to either source redraws userImage.
     */
    private boolean onChangeEditVMPhotoUrlObservable(androidx.databinding.ObservableField<java.lang.String> EditVMPhotoUrlObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMRate15MinErrorObservable(androidx.databinding.ObservableField<java.lang.String> EditVMRate15MinErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMDescriptionEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> EditVMDescriptionEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMRate60MinErrorObservable(androidx.databinding.ObservableField<java.lang.String> EditVMRate60MinErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMEmailEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> EditVMEmailEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMGenderObservable(androidx.databinding.ObservableField<java.lang.String> EditVMGenderObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which reruns only the section that reads isPublicObservable and the one
     * that sets visibilitySwitch.
     */
    private boolean onChangeEditVMIsPublicObservable(androidx.databinding.ObservableBoolean EditVMIsPublicObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMEmailEditTextObservable(androidx.databinding.ObservableField<java.lang.String> EditVMEmailEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMRate30MinErrorObservable(androidx.databinding.ObservableField<java.lang.String> EditVMRate30MinErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMGenderErrorObservable(androidx.databinding.ObservableField<java.lang.String> EditVMGenderErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMFirstNameEditTextObservable(androidx.databinding.ObservableField<java.lang.String> EditVMFirstNameEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMLastNameEditTextObservable(androidx.databinding.ObservableField<java.lang.String> EditVMLastNameEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMFirstNameEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> EditVMFirstNameEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000. That reruns the video-path section, which recomputes which of
     * browseIntroductionVideoButton and videoInfo is visible.
     */
    private boolean onChangeEditVMVideoPathObservable(androidx.databinding.ObservableField<java.lang.String> EditVMVideoPathObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIsRate30MinSelected(androidx.databinding.ObservableBoolean EditVMIsRate30MinSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMLastNameEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> EditVMLastNameEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMCountryErrorObservable(androidx.databinding.ObservableField<java.lang.String> EditVMCountryErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMYearsOfExperienceObservable(androidx.databinding.ObservableField<java.lang.String> EditVMYearsOfExperienceObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIsRate60MinSelected(androidx.databinding.ObservableBoolean EditVMIsRate60MinSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMRate60MinObservable(androidx.databinding.ObservableField<java.lang.String> EditVMRate60MinObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMCountryObservable(androidx.databinding.ObservableField<java.lang.String> EditVMCountryObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMYearsOfExperienceErrorObservable(androidx.databinding.ObservableField<java.lang.String> EditVMYearsOfExperienceErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMVideoNameObservable(androidx.databinding.ObservableField<java.lang.String> EditVMVideoNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMRate30MinObservable(androidx.databinding.ObservableField<java.lang.String> EditVMRate30MinObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMPhotoPathObservable(androidx.databinding.ObservableField<java.lang.String> EditVMPhotoPathObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIsRate15MinSelected(androidx.databinding.ObservableBoolean EditVMIsRate15MinSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 sets 0x10000000 and drives only the counter text in mboundView24, not the
     * description field itself.
     */
    private boolean onChangeEditVMDescriptionLengthObservable(androidx.databinding.ObservableField<java.lang.String> EditVMDescriptionLengthObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMDateOfBirthEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> EditVMDateOfBirthEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30 is the highest slot, giving 0x40000000, the last bit below bit 31 that marks a new
     * view model.
     */
    private boolean onChangeEditVMRate15MinObservable(androidx.databinding.ObservableField<java.lang.String> EditVMRate15MinObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. It takes and clears the dirty bits under the lock, reads each dirty
     * view-model value into a local while re-registering its observable, then writes the locals
     * into the views. Each section's mask combines its own bit, bit 31 for a new view model and
     * bit 35 for a full invalidation, so one field change touches only its own views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works on one set of values
        // even if a setter runs meanwhile.
        com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel editVM = mEditVM;
        java.lang.Boolean work = mWork;
        java.lang.Boolean basic = mBasic;
        java.lang.Boolean other = mOther;
        // These null, false and 0 defaults are what the views receive when the view model, or one
        // of its observables, is null.
        android.view.View.OnClickListener editVMOnSaveAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener editVMSelectPhotoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener editVMDeleteVideoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener editVMShowVideoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener editVMSelectDateOfBirthAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener editVMBrowseCertificatesAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener editVMBrowseIntroductionVideoAndroidViewViewOnClickListener = null;
        // Adapters and non-click listeners are fetched straight from the view model, without the
        // holder classes used for the click handlers.
        com.garvalix.academy.ui.utils.CountryAdapter editVMCountriesAdapter = null;
        com.garvalix.academy.ui.utils.LanguagesSpokenAdapter editVMLanguagesSpokenAdapter = null;
        com.garvalix.academy.ui.instructor.profile.editProfile.CertificateAdapter editVMCertificateAdapter = null;
        com.garvalix.academy.ui.utils.GenderAutocompleteAdapter editVMGendersAdapter = null;
        com.garvalix.academy.utils.RadioGridGroup.OnCheckedChangeListener editVMCoursesCheckedChangeListener = null;
        com.garvalix.academy.utils.RadioGridGroup.OnCheckedChangeListener editVMPreferredStudentsGenderCheckedChangeListener = null;
        com.garvalix.academy.utils.RadioGridGroup.OnCheckedChangeListener editVMPreferredStudentsAgeCheckedChangeListener = null;
        android.widget.AdapterView.OnItemClickListener editVMCountryItemClickListener = null;
        android.widget.AdapterView.OnItemClickListener editVMGenderItemClickListener = null;
        android.text.TextWatcher editVMDescriptionTextWatcher = null;
        // A Kotlin function with no arguments. It is passed to BindingAdapters.onBackPressed with
        // the Toolbar.
        kotlin.jvm.functions.Function0<kotlin.Unit> editVMOnClose = null;
        androidx.databinding.ObservableField<java.lang.String> editVMDateOfBirthEditTextObservable = null;
        java.lang.String editVMDateOfBirthEditTextObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> editVMDescriptionEditTextObservable = null;
        java.lang.String editVMDescriptionEditTextObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> editVMPhotoUrlObservable = null;
        java.lang.String editVMPhotoUrlObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> editVMPhotoPathObservable = null;
        java.lang.String editVMPhotoPathObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> editVMRate15MinErrorObservable = null;
        java.lang.String editVMRate15MinErrorObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> editVMDescriptionEditTextErrorObservable = null;
        java.lang.String editVMDescriptionEditTextErrorObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> editVMRate60MinErrorObservable = null;
        java.lang.String editVMRate60MinErrorObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> editVMEmailEditTextErrorObservable = null;
        java.lang.String editVMEmailEditTextErrorObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> editVMGenderObservable = null;
        java.lang.String editVMGenderObservableGet = null;
        androidx.databinding.ObservableBoolean editVMIsPublicObservable = null;
        boolean editVMIsPublicObservableGet = false;
        androidx.databinding.ObservableField<java.lang.String> editVMEmailEditTextObservable = null;
        java.lang.String editVMEmailEditTextObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> editVMRate30MinErrorObservable = null;
        java.lang.String editVMRate30MinErrorObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> editVMGenderErrorObservable = null;
        java.lang.String editVMGenderErrorObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> editVMFirstNameEditTextObservable = null;
        java.lang.String editVMFirstNameEditTextObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> editVMLastNameEditTextObservable = null;
        java.lang.String editVMLastNameEditTextObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> editVMFirstNameEditTextErrorObservable = null;
        java.lang.String editVMFirstNameEditTextErrorObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> editVMVideoPathObservable = null;
        java.lang.String editVMVideoPathObservableGet = null;
        // Two complementary visibility values for the video controls. One is VISIBLE when the
        // other is GONE.
        int videoInfoVSGONEVISIBLE = 0;
        int videoInfoVSGONEGONE = 0;
        androidx.databinding.ObservableBoolean editVMIsRate30MinSelected = null;
        boolean editVMIsRate30MinSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> editVMLastNameEditTextErrorObservable = null;
        java.lang.String editVMLastNameEditTextErrorObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> editVMCountryErrorObservable = null;
        java.lang.String editVMCountryErrorObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> editVMYearsOfExperienceObservable = null;
        java.lang.String editVMYearsOfExperienceObservableGet = null;
        androidx.databinding.ObservableBoolean editVMIsRate60MinSelected = null;
        boolean editVMIsRate60MinSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> editVMRate60MinObservable = null;
        java.lang.String editVMRate60MinObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> editVMCountryObservable = null;
        java.lang.String editVMCountryText = null;
        androidx.databinding.ObservableField<java.lang.String> editVMYearsOfExperienceErrorObservable = null;
        java.lang.String editVMYearsOfExperienceErrorObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> editVMVideoNameObservable = null;
        java.lang.String editVMVideoNameObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> editVMRate30MinObservable = null;
        java.lang.String editVMRate30MinObservableGet = null;
        androidx.databinding.ObservableBoolean editVMIsRate15MinSelected = null;
        boolean editVMIsRate15MinSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> editVMDescriptionLengthObservable = null;
        java.lang.String editVMDescriptionLengthObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> editVMDateOfBirthEditTextErrorObservable = null;
        java.lang.String editVMDateOfBirthEditTextErrorObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> editVMRate15MinObservable = null;
        java.lang.String editVMRate15MinObservableGet = null;

        // Example: editing the date text sets bit 0 through slot 0, so dirtyFlags is 0x1 and 0x1 &
        // 0x880000001 is non-zero. This section and the matching setText near the end run, while
        // every unrelated section is skipped.
        if ((dirtyFlags & 0x880000001L) != 0) {

                if (editVM != null) {
                    // read editVM.dateOfBirthEditTextObservable
                    editVMDateOfBirthEditTextObservable = editVM.getDateOfBirthEditTextObservable();
                }
                // updateRegistration runs even when the observable is null. That drops any
                // listener left on a previous model's observable in slot 0, so a replaced view
                // model no longer triggers rebinds here.
                updateRegistration(0, editVMDateOfBirthEditTextObservable);

                // A null observable leaves the local at null, and setText then receives null for
                // the date field.
                if (editVMDateOfBirthEditTextObservable != null) {
                    // read editVM.dateOfBirthEditTextObservable.get()
                    editVMDateOfBirthEditTextObservableGet = editVMDateOfBirthEditTextObservable.get();
                }
        }
        if ((dirtyFlags & 0x880000002L) != 0) {

                if (editVM != null) {
                    // read editVM.descriptionEditTextObservable
                    editVMDescriptionEditTextObservable = editVM.getDescriptionEditTextObservable();
                }
                updateRegistration(1, editVMDescriptionEditTextObservable);

                if (editVMDescriptionEditTextObservable != null) {
                    // read editVM.descriptionEditTextObservable.get()
                    editVMDescriptionEditTextObservableGet = editVMDescriptionEditTextObservable.get();
                }
        }
        // Click listeners, adapters and the close function depend only on which view model is
        // bound. They are refreshed on bit 31 or 35, never on an observable change.
        if ((dirtyFlags & 0x880000000L) != 0) {

                // Each click listener is created on first use, then setValue ties it to this view
                // model and returns the holder. The same listener object therefore stays on its
                // view across model swaps. With a null view model this block is skipped and every
                // local stays null.
                if (editVM != null) {
                    // read editVM::onSave
                    editVMOnSaveAndroidViewViewOnClickListener = (((mEditVMOnSaveAndroidViewViewOnClickListener == null) ? (mEditVMOnSaveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEditVMOnSaveAndroidViewViewOnClickListener).setValue(editVM));
                    // read editVM.countriesAdapter
                    editVMCountriesAdapter = editVM.getCountriesAdapter();
                    // read editVM.languagesSpokenAdapter
                    editVMLanguagesSpokenAdapter = editVM.getLanguagesSpokenAdapter();
                    // read editVM::selectPhoto
                    editVMSelectPhotoAndroidViewViewOnClickListener = (((mEditVMSelectPhotoAndroidViewViewOnClickListener == null) ? (mEditVMSelectPhotoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEditVMSelectPhotoAndroidViewViewOnClickListener).setValue(editVM));
                    // read editVM.coursesCheckedChangeListener
                    editVMCoursesCheckedChangeListener = editVM.getCoursesCheckedChangeListener();
                    // read editVM::deleteVideo
                    editVMDeleteVideoAndroidViewViewOnClickListener = (((mEditVMDeleteVideoAndroidViewViewOnClickListener == null) ? (mEditVMDeleteVideoAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEditVMDeleteVideoAndroidViewViewOnClickListener).setValue(editVM));
                    // read editVM.certificateAdapter
                    editVMCertificateAdapter = editVM.getCertificateAdapter();
                    // read editVM::showVideo
                    editVMShowVideoAndroidViewViewOnClickListener = (((mEditVMShowVideoAndroidViewViewOnClickListener == null) ? (mEditVMShowVideoAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEditVMShowVideoAndroidViewViewOnClickListener).setValue(editVM));
                    // read editVM.gendersAdapter
                    editVMGendersAdapter = editVM.getGendersAdapter();
                    // read editVM.countryItemClickListener
                    editVMCountryItemClickListener = editVM.getCountryItemClickListener();
                    // read editVM.genderItemClickListener
                    editVMGenderItemClickListener = editVM.getGenderItemClickListener();
                    // read editVM.descriptionTextWatcher
                    editVMDescriptionTextWatcher = editVM.getDescriptionTextWatcher();
                    // read editVM::selectDateOfBirth
                    editVMSelectDateOfBirthAndroidViewViewOnClickListener = (((mEditVMSelectDateOfBirthAndroidViewViewOnClickListener == null) ? (mEditVMSelectDateOfBirthAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mEditVMSelectDateOfBirthAndroidViewViewOnClickListener).setValue(editVM));
                    // read editVM.onClose
                    editVMOnClose = editVM.getOnClose();
                    // read editVM.preferredStudentsGenderCheckedChangeListener
                    editVMPreferredStudentsGenderCheckedChangeListener = editVM.getPreferredStudentsGenderCheckedChangeListener();
                    // read editVM::browseCertificates
                    editVMBrowseCertificatesAndroidViewViewOnClickListener = (((mEditVMBrowseCertificatesAndroidViewViewOnClickListener == null) ? (mEditVMBrowseCertificatesAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mEditVMBrowseCertificatesAndroidViewViewOnClickListener).setValue(editVM));
                    // read editVM::browseIntroductionVideo
                    editVMBrowseIntroductionVideoAndroidViewViewOnClickListener = (((mEditVMBrowseIntroductionVideoAndroidViewViewOnClickListener == null) ? (mEditVMBrowseIntroductionVideoAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mEditVMBrowseIntroductionVideoAndroidViewViewOnClickListener).setValue(editVM));
                    // read editVM.preferredStudentsAgeCheckedChangeListener
                    editVMPreferredStudentsAgeCheckedChangeListener = editVM.getPreferredStudentsAgeCheckedChangeListener();
                }
        }
        // Photo path and photo URL share one section and one image write, so a change to either
        // re-reads both and reloads the image with both values.
        if ((dirtyFlags & 0x884000004L) != 0) {

                if (editVM != null) {
                    // read editVM.photoUrlObservable
                    editVMPhotoUrlObservable = editVM.getPhotoUrlObservable();
                    // read editVM.photoPathObservable
                    editVMPhotoPathObservable = editVM.getPhotoPathObservable();
                }
                // Both observables are registered in their own slots, 2 and 26. Either one firing
                // sets its bit and leads back to this section.
                updateRegistration(2, editVMPhotoUrlObservable);
                updateRegistration(26, editVMPhotoPathObservable);

                if (editVMPhotoUrlObservable != null) {
                    // read editVM.photoUrlObservable.get()
                    editVMPhotoUrlObservableGet = editVMPhotoUrlObservable.get();
                }
                if (editVMPhotoPathObservable != null) {
                    // read editVM.photoPathObservable.get()
                    editVMPhotoPathObservableGet = editVMPhotoPathObservable.get();
                }
        }
        if ((dirtyFlags & 0x880000008L) != 0) {

                if (editVM != null) {
                    // read editVM.rate15MinErrorObservable
                    editVMRate15MinErrorObservable = editVM.getRate15MinErrorObservable();
                }
                updateRegistration(3, editVMRate15MinErrorObservable);

                if (editVMRate15MinErrorObservable != null) {
                    // read editVM.rate15MinErrorObservable.get()
                    editVMRate15MinErrorObservableGet = editVMRate15MinErrorObservable.get();
                }
        }
        if ((dirtyFlags & 0x880000010L) != 0) {

                if (editVM != null) {
                    // read editVM.descriptionEditTextErrorObservable
                    editVMDescriptionEditTextErrorObservable = editVM.getDescriptionEditTextErrorObservable();
                }
                updateRegistration(4, editVMDescriptionEditTextErrorObservable);

                if (editVMDescriptionEditTextErrorObservable != null) {
                    // read editVM.descriptionEditTextErrorObservable.get()
                    editVMDescriptionEditTextErrorObservableGet = editVMDescriptionEditTextErrorObservable.get();
                }
        }
        if ((dirtyFlags & 0x880000020L) != 0) {

                if (editVM != null) {
                    // read editVM.rate60MinErrorObservable
                    editVMRate60MinErrorObservable = editVM.getRate60MinErrorObservable();
                }
                updateRegistration(5, editVMRate60MinErrorObservable);

                if (editVMRate60MinErrorObservable != null) {
                    // read editVM.rate60MinErrorObservable.get()
                    editVMRate60MinErrorObservableGet = editVMRate60MinErrorObservable.get();
                }
        }
        if ((dirtyFlags & 0x880000040L) != 0) {

                if (editVM != null) {
                    // read editVM.emailEditTextErrorObservable
                    editVMEmailEditTextErrorObservable = editVM.getEmailEditTextErrorObservable();
                }
                updateRegistration(6, editVMEmailEditTextErrorObservable);

                if (editVMEmailEditTextErrorObservable != null) {
                    // read editVM.emailEditTextErrorObservable.get()
                    editVMEmailEditTextErrorObservableGet = editVMEmailEditTextErrorObservable.get();
                }
        }
        if ((dirtyFlags & 0x880000080L) != 0) {

                if (editVM != null) {
                    // read editVM.genderObservable
                    editVMGenderObservable = editVM.getGenderObservable();
                }
                updateRegistration(7, editVMGenderObservable);

                if (editVMGenderObservable != null) {
                    // read editVM.genderObservable.get()
                    editVMGenderObservableGet = editVMGenderObservable.get();
                }
        }
        // The ObservableBoolean is read with get(), so a missing observable falls back to false
        // and the switch shows unchecked.
        if ((dirtyFlags & 0x880000100L) != 0) {

                if (editVM != null) {
                    // read editVM.isPublicObservable
                    editVMIsPublicObservable = editVM.isPublicObservable();
                }
                updateRegistration(8, editVMIsPublicObservable);

                if (editVMIsPublicObservable != null) {
                    // read editVM.isPublicObservable.get()
                    editVMIsPublicObservableGet = editVMIsPublicObservable.get();
                }
        }
        if ((dirtyFlags & 0x880000200L) != 0) {

                if (editVM != null) {
                    // read editVM.emailEditTextObservable
                    editVMEmailEditTextObservable = editVM.getEmailEditTextObservable();
                }
                updateRegistration(9, editVMEmailEditTextObservable);

                if (editVMEmailEditTextObservable != null) {
                    // read editVM.emailEditTextObservable.get()
                    editVMEmailEditTextObservableGet = editVMEmailEditTextObservable.get();
                }
        }
        if ((dirtyFlags & 0x880000400L) != 0) {

                if (editVM != null) {
                    // read editVM.rate30MinErrorObservable
                    editVMRate30MinErrorObservable = editVM.getRate30MinErrorObservable();
                }
                updateRegistration(10, editVMRate30MinErrorObservable);

                if (editVMRate30MinErrorObservable != null) {
                    // read editVM.rate30MinErrorObservable.get()
                    editVMRate30MinErrorObservableGet = editVMRate30MinErrorObservable.get();
                }
        }
        if ((dirtyFlags & 0x880000800L) != 0) {

                if (editVM != null) {
                    // read editVM.genderErrorObservable
                    editVMGenderErrorObservable = editVM.getGenderErrorObservable();
                }
                updateRegistration(11, editVMGenderErrorObservable);

                if (editVMGenderErrorObservable != null) {
                    // read editVM.genderErrorObservable.get()
                    editVMGenderErrorObservableGet = editVMGenderErrorObservable.get();
                }
        }
        if ((dirtyFlags & 0x880001000L) != 0) {

                if (editVM != null) {
                    // read editVM.firstNameEditTextObservable
                    editVMFirstNameEditTextObservable = editVM.getFirstNameEditTextObservable();
                }
                updateRegistration(12, editVMFirstNameEditTextObservable);

                if (editVMFirstNameEditTextObservable != null) {
                    // read editVM.firstNameEditTextObservable.get()
                    editVMFirstNameEditTextObservableGet = editVMFirstNameEditTextObservable.get();
                }
        }
        if ((dirtyFlags & 0x880002000L) != 0) {

                if (editVM != null) {
                    // read editVM.lastNameEditTextObservable
                    editVMLastNameEditTextObservable = editVM.getLastNameEditTextObservable();
                }
                updateRegistration(13, editVMLastNameEditTextObservable);

                if (editVMLastNameEditTextObservable != null) {
                    // read editVM.lastNameEditTextObservable.get()
                    editVMLastNameEditTextObservableGet = editVMLastNameEditTextObservable.get();
                }
        }
        if ((dirtyFlags & 0x880004000L) != 0) {

                if (editVM != null) {
                    // read editVM.firstNameEditTextErrorObservable
                    editVMFirstNameEditTextErrorObservable = editVM.getFirstNameEditTextErrorObservable();
                }
                updateRegistration(14, editVMFirstNameEditTextErrorObservable);

                if (editVMFirstNameEditTextErrorObservable != null) {
                    // read editVM.firstNameEditTextErrorObservable.get()
                    editVMFirstNameEditTextErrorObservableGet = editVMFirstNameEditTextErrorObservable.get();
                }
        }
        // The video path is not shown as text. Only whether it is null matters here, and that
        // decides the visibility of two views.
        if ((dirtyFlags & 0x880008000L) != 0) {

                if (editVM != null) {
                    // read editVM.videoPathObservable
                    editVMVideoPathObservable = editVM.getVideoPathObservable();
                }
                updateRegistration(15, editVMVideoPathObservable);
                // read (editVM.videoPathObservable.get()) == (null)
                boolean editVMVideoPathObservableGetEditVMVideoPathObservableGetCom = false;

                if (editVMVideoPathObservable != null) {
                    // read editVM.videoPathObservable.get()
                    editVMVideoPathObservableGet = editVMVideoPathObservable.get();
                }

                // Example: a null path makes the flag true, so browseIntroductionVideoButton gets
                // VISIBLE and videoInfo gets GONE. Any non-null path flips both.
                editVMVideoPathObservableGetEditVMVideoPathObservableGetCom = (editVMVideoPathObservableGet) == (null);
            if((dirtyFlags & 0x880008000L) != 0) {
                if(editVMVideoPathObservableGetEditVMVideoPathObservableGetCom) {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                }
            }

                // read (editVM.videoPathObservable.get()) == (null) ? View.VISIBLE : View.GONE
                videoInfoVSGONEVISIBLE = ((editVMVideoPathObservableGetEditVMVideoPathObservableGetCom) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (editVM.videoPathObservable.get()) == (null) ? View.GONE : View.VISIBLE
                videoInfoVSGONEGONE = ((editVMVideoPathObservableGetEditVMVideoPathObservableGetCom) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x880010000L) != 0) {

                if (editVM != null) {
                    // read editVM.isRate30MinSelected
                    editVMIsRate30MinSelected = editVM.isRate30MinSelected();
                }
                updateRegistration(16, editVMIsRate30MinSelected);

                if (editVMIsRate30MinSelected != null) {
                    // read editVM.isRate30MinSelected.get()
                    editVMIsRate30MinSelectedGet = editVMIsRate30MinSelected.get();
                }
        }
        if ((dirtyFlags & 0x880020000L) != 0) {

                if (editVM != null) {
                    // read editVM.lastNameEditTextErrorObservable
                    editVMLastNameEditTextErrorObservable = editVM.getLastNameEditTextErrorObservable();
                }
                updateRegistration(17, editVMLastNameEditTextErrorObservable);

                if (editVMLastNameEditTextErrorObservable != null) {
                    // read editVM.lastNameEditTextErrorObservable.get()
                    editVMLastNameEditTextErrorObservableGet = editVMLastNameEditTextErrorObservable.get();
                }
        }
        if ((dirtyFlags & 0x880040000L) != 0) {

                if (editVM != null) {
                    // read editVM.countryErrorObservable
                    editVMCountryErrorObservable = editVM.getCountryErrorObservable();
                }
                updateRegistration(18, editVMCountryErrorObservable);

                if (editVMCountryErrorObservable != null) {
                    // read editVM.countryErrorObservable.get()
                    editVMCountryErrorObservableGet = editVMCountryErrorObservable.get();
                }
        }
        if ((dirtyFlags & 0x880080000L) != 0) {

                if (editVM != null) {
                    // read editVM.yearsOfExperienceObservable
                    editVMYearsOfExperienceObservable = editVM.getYearsOfExperienceObservable();
                }
                updateRegistration(19, editVMYearsOfExperienceObservable);

                if (editVMYearsOfExperienceObservable != null) {
                    // read editVM.yearsOfExperienceObservable.get()
                    editVMYearsOfExperienceObservableGet = editVMYearsOfExperienceObservable.get();
                }
        }
        if ((dirtyFlags & 0x880100000L) != 0) {

                if (editVM != null) {
                    // read editVM.isRate60MinSelected
                    editVMIsRate60MinSelected = editVM.isRate60MinSelected();
                }
                updateRegistration(20, editVMIsRate60MinSelected);

                if (editVMIsRate60MinSelected != null) {
                    // read editVM.isRate60MinSelected.get()
                    editVMIsRate60MinSelectedGet = editVMIsRate60MinSelected.get();
                }
        }
        if ((dirtyFlags & 0x880200000L) != 0) {

                if (editVM != null) {
                    // read editVM.rate60MinObservable
                    editVMRate60MinObservable = editVM.getRate60MinObservable();
                }
                updateRegistration(21, editVMRate60MinObservable);

                if (editVMRate60MinObservable != null) {
                    // read editVM.rate60MinObservable.get()
                    editVMRate60MinObservableGet = editVMRate60MinObservable.get();
                }
        }
        if ((dirtyFlags & 0x880400000L) != 0) {

                if (editVM != null) {
                    // read editVM.countryObservable
                    editVMCountryObservable = editVM.getCountryObservable();
                }
                updateRegistration(22, editVMCountryObservable);

                if (editVMCountryObservable != null) {
                    // read editVM.countryObservable.get()
                    editVMCountryText = editVMCountryObservable.get();
                }
        }
        if ((dirtyFlags & 0x880800000L) != 0) {

                if (editVM != null) {
                    // read editVM.yearsOfExperienceErrorObservable
                    editVMYearsOfExperienceErrorObservable = editVM.getYearsOfExperienceErrorObservable();
                }
                updateRegistration(23, editVMYearsOfExperienceErrorObservable);

                if (editVMYearsOfExperienceErrorObservable != null) {
                    // read editVM.yearsOfExperienceErrorObservable.get()
                    editVMYearsOfExperienceErrorObservableGet = editVMYearsOfExperienceErrorObservable.get();
                }
        }
        if ((dirtyFlags & 0x881000000L) != 0) {

                if (editVM != null) {
                    // read editVM.videoNameObservable
                    editVMVideoNameObservable = editVM.getVideoNameObservable();
                }
                updateRegistration(24, editVMVideoNameObservable);

                if (editVMVideoNameObservable != null) {
                    // read editVM.videoNameObservable.get()
                    editVMVideoNameObservableGet = editVMVideoNameObservable.get();
                }
        }
        if ((dirtyFlags & 0x882000000L) != 0) {

                if (editVM != null) {
                    // read editVM.rate30MinObservable
                    editVMRate30MinObservable = editVM.getRate30MinObservable();
                }
                updateRegistration(25, editVMRate30MinObservable);

                if (editVMRate30MinObservable != null) {
                    // read editVM.rate30MinObservable.get()
                    editVMRate30MinObservableGet = editVMRate30MinObservable.get();
                }
        }
        if ((dirtyFlags & 0x888000000L) != 0) {

                if (editVM != null) {
                    // read editVM.isRate15MinSelected
                    editVMIsRate15MinSelected = editVM.isRate15MinSelected();
                }
                updateRegistration(27, editVMIsRate15MinSelected);

                if (editVMIsRate15MinSelected != null) {
                    // read editVM.isRate15MinSelected.get()
                    editVMIsRate15MinSelectedGet = editVMIsRate15MinSelected.get();
                }
        }
        // The counter is built as the length value, a space, then the out_of_5000 string from
        // mboundView24's resources. For example, a value of 42 gives 42, a space, then that
        // resource text. Java concatenation turns a null value into the text null.
        if ((dirtyFlags & 0x890000000L) != 0) {

                if (editVM != null) {
                    // read editVM.descriptionLengthObservable
                    editVMDescriptionLengthObservable = editVM.getDescriptionLengthObservable();
                }
                updateRegistration(28, editVMDescriptionLengthObservable);

                if (editVMDescriptionLengthObservable != null) {
                    // read editVM.descriptionLengthObservable.get()
                    editVMDescriptionLengthObservableGet = editVMDescriptionLengthObservable.get();
                }

                // read editVM.descriptionLengthObservable.get() + " "
                editVMDescriptionLengthObservableGet = editVMDescriptionLengthObservableGet + " ";
                // read @string/out_of_5000
                editVMDescriptionLengthObservableGet = editVMDescriptionLengthObservableGet + mboundView24.getResources().getString(R.string.out_of_5000);
        }
        // Bit 29 and bit 31 plus bit 35 make up 0x8a0000000. That differs in form from the lower
        // slots only because the bit falls in a higher hex digit.
        if ((dirtyFlags & 0x8a0000000L) != 0) {

                if (editVM != null) {
                    // read editVM.dateOfBirthEditTextErrorObservable
                    editVMDateOfBirthEditTextErrorObservable = editVM.getDateOfBirthEditTextErrorObservable();
                }
                updateRegistration(29, editVMDateOfBirthEditTextErrorObservable);

                if (editVMDateOfBirthEditTextErrorObservable != null) {
                    // read editVM.dateOfBirthEditTextErrorObservable.get()
                    editVMDateOfBirthEditTextErrorObservableGet = editVMDateOfBirthEditTextErrorObservable.get();
                }
        }
        if ((dirtyFlags & 0x8c0000000L) != 0) {

                if (editVM != null) {
                    // read editVM.rate15MinObservable
                    editVMRate15MinObservable = editVM.getRate15MinObservable();
                }
                updateRegistration(30, editVMRate15MinObservable);

                if (editVMRate15MinObservable != null) {
                    // read editVM.rate15MinObservable.get()
                    editVMRate15MinObservableGet = editVMRate15MinObservable.get();
                }
        }
        // safeUnbox turns a null Boolean into false. A work, basic or other value that was never
        // set therefore leaves its box unchecked and passes false to BindingAdapters.expand.
        boolean safeUnboxWork = false;
        boolean safeUnboxBasic = false;
        boolean safeUnboxOther = false;
        // Each of work, basic and other has its own bit plus bit 35 and lacks bit 31, so replacing
        // the view model leaves these three views untouched.
        if ((dirtyFlags & 0x900000000L) != 0) {
                // read safeUnbox(work)
                safeUnboxWork = androidx.databinding.ViewDataBinding.safeUnbox(work);
        }
        if ((dirtyFlags & 0xa00000000L) != 0) {
                // read safeUnbox(basic)
                safeUnboxBasic = androidx.databinding.ViewDataBinding.safeUnbox(basic);
        }
        if ((dirtyFlags & 0xc00000000L) != 0) {
                // read safeUnbox(other)
                safeUnboxOther = androidx.databinding.ViewDataBinding.safeUnbox(other);
        }
        // batch finished
        if ((dirtyFlags & 0xa00000000L) != 0) {

            // The same unboxed value drives both the basic check box and BindingAdapters.expand on
            // basicExpand. That keeps the two in step whether the change came from setBasic or
            // from a tap on the box.
            com.garvalix.academy.utils.BindingAdapters.expand(this.basicExpand, safeUnboxBasic);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, safeUnboxBasic);
        }
        // When no view model is bound, the null locals are passed here, so each setter and adapter
        // method receives null in place of the previous model's listener or adapter.
        if ((dirtyFlags & 0x880000000L) != 0) {

            this.browseCertificatesButton.setOnClickListener(editVMBrowseCertificatesAndroidViewViewOnClickListener);
            this.browseIntroductionVideoButton.setOnClickListener(editVMBrowseIntroductionVideoAndroidViewViewOnClickListener);
            // Adapter and item-click listener are applied separately for both the country and
            // gender autocomplete fields. This binding has no write-back for these fields, so the
            // chosen text returns only through countryObservable and genderObservable.
            com.garvalix.academy.utils.BindingAdapters.autocompleteTextAdapter(this.countryAutocompleteText, editVMCountriesAdapter);
            com.garvalix.academy.utils.BindingAdapters.autocompleteTextItemClick(this.countryAutocompleteText, editVMCountryItemClickListener);
            com.garvalix.academy.utils.BindingAdapters.radioCheckedChangeListener(this.coursesRadioGroup, editVMCoursesCheckedChangeListener);
            this.deleteVideo.setOnClickListener(editVMDeleteVideoAndroidViewViewOnClickListener);
            com.garvalix.academy.utils.BindingAdapters.autocompleteTextAdapter(this.genderAutocompleteText, editVMGendersAdapter);
            com.garvalix.academy.utils.BindingAdapters.autocompleteTextItemClick(this.genderAutocompleteText, editVMGenderItemClickListener);
            // The Toolbar gets the view model's onClose function, which may be null when no model
            // is bound.
            com.garvalix.academy.utils.BindingAdapters.onBackPressed(this.mboundView1, editVMOnClose);
            // The date field gets a click listener that forwards to selectDateOfBirth, while its
            // text still comes from dateOfBirthEditTextObservable further down.
            this.mboundView14.setOnClickListener(editVMSelectDateOfBirthAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(editVMOnSaveAndroidViewViewOnClickListener);
            com.garvalix.academy.utils.BindingAdapters.textWatcher(this.mboundView23, editVMDescriptionTextWatcher);
            // RecyclerView.setAdapter with the model's adapters. A model change swaps the
            // adapters, and an observable change never touches them.
            this.mboundView27.setAdapter(editVMCertificateAdapter);
            this.mboundView35.setAdapter(editVMLanguagesSpokenAdapter);
            this.mboundView6.setOnClickListener(editVMSelectPhotoAndroidViewViewOnClickListener);
            com.garvalix.academy.utils.BindingAdapters.radioCheckedChangeListener(this.preferredStudentsAgeRadioGroup, editVMPreferredStudentsAgeCheckedChangeListener);
            com.garvalix.academy.utils.BindingAdapters.radioCheckedChangeListener(this.preferredStudentsGenderRadioGroup, editVMPreferredStudentsGenderCheckedChangeListener);
            this.textViewVideo.setOnClickListener(editVMShowVideoAndroidViewViewOnClickListener);
        }
        // Both visibilities are always written together from one null test, so exactly one of the
        // browse button and the video info block is shown.
        if ((dirtyFlags & 0x880008000L) != 0) {

            this.browseIntroductionVideoButton.setVisibility(videoInfoVSGONEVISIBLE);
            this.videoInfo.setVisibility(videoInfoVSGONEGONE);
        }
        // Country text comes from countryObservable on its own bit 22, independent of the
        // item-click listener wired above.
        if ((dirtyFlags & 0x880400000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryAutocompleteText, editVMCountryText);
        }
        if ((dirtyFlags & 0x880040000L) != 0) {

            // Error texts go to the TextInputLayout wrappers. A null error clears any message
            // shown before.
            this.countryTextInput.setError(editVMCountryErrorObservableGet);
        }
        if ((dirtyFlags & 0x8a0000000L) != 0) {

            this.dateOfBirthTextInput.setError(editVMDateOfBirthEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0x880000010L) != 0) {

            this.descriptionTextInput.setError(editVMDescriptionEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0x880000040L) != 0) {

            this.emailAddressTextInput.setError(editVMEmailEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0x880004000L) != 0) {

            this.firstNameTextInput.setError(editVMFirstNameEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0x880000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderAutocompleteText, editVMGenderObservableGet);
        }
        if ((dirtyFlags & 0x880000800L) != 0) {

            this.genderTextInput.setError(editVMGenderErrorObservableGet);
        }
        if ((dirtyFlags & 0x880020000L) != 0) {

            this.lastNameTextInput.setError(editVMLastNameEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0x880002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, editVMLastNameEditTextObservableGet);
        }
        // Watchers and checked-change hooks are installed only on a full invalidation, normally
        // once after construction. They read mEditVM when an event happens, so they keep working
        // across view-model swaps without being installed again.
        if ((dirtyFlags & 0x800000000L) != 0) {

            // The before, on and after callbacks are null, which leaves only the inverse listener.
            // That listener fires on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            // setListeners with a null change listener and an inverse listener: a change of
            // checked state calls mboundView20androidCheckedAttrChanged and so setWork.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView20, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView20androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView23, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView23androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView26, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView26androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView33, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView33androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView40, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView40androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView42, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView42androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView44, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView44androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            // The click listener and setListeners on the same radio button do not replace each
            // other. One reports clicks to _internalCallbackOnClick with source id 1, and the
            // other mirrors the checked state into isRate15MinSelected.
            this.rate15MinRadioButton.setOnClickListener(mCallback12);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rate15MinRadioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, rate15MinRadioButtonandroidCheckedAttrChanged);
            this.rate30MinRadioButton.setOnClickListener(mCallback13);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rate30MinRadioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, rate30MinRadioButtonandroidCheckedAttrChanged);
            this.rate60MinRadioButton.setOnClickListener(mCallback14);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rate60MinRadioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, rate60MinRadioButtonandroidCheckedAttrChanged);
            // The visibility switch gets only the inverse listener and no click callback. Its
            // state reaches the view model solely through isPublicObservable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.visibilitySwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, visibilitySwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x880000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, editVMEmailEditTextObservableGet);
        }
        if ((dirtyFlags & 0x880000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, editVMDateOfBirthEditTextObservableGet);
        }
        // Only bit 32 or bit 35 reach here. The check box and its expandable layout mboundView21
        // always get the same value.
        if ((dirtyFlags & 0x900000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView20, safeUnboxWork);
            com.garvalix.academy.utils.BindingAdapters.expand(this.mboundView21, safeUnboxWork);
        }
        if ((dirtyFlags & 0x880000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, editVMDescriptionEditTextObservableGet);
        }
        // Shows the counter string assembled earlier. It is updated only when
        // descriptionLengthObservable changes or on a full or model rebind, not on every keystroke
        // in the description.
        if ((dirtyFlags & 0x890000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, editVMDescriptionLengthObservableGet);
        }
        if ((dirtyFlags & 0x880080000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, editVMYearsOfExperienceObservableGet);
        }
        if ((dirtyFlags & 0xc00000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView33, safeUnboxOther);
            com.garvalix.academy.utils.BindingAdapters.expand(this.mboundView34, safeUnboxOther);
        }
        // Rate text and rate error are separate sections with separate bits. Setting an error does
        // not rewrite the typed text, and a new value does not clear the error.
        if ((dirtyFlags & 0x8c0000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, editVMRate15MinObservableGet);
        }
        // setError on the plain EditText shows the message on the field itself. A null message
        // clears it.
        if ((dirtyFlags & 0x880000008L) != 0) {

            this.mboundView40.setError(editVMRate15MinErrorObservableGet);
        }
        if ((dirtyFlags & 0x882000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView42, editVMRate30MinObservableGet);
        }
        if ((dirtyFlags & 0x880000400L) != 0) {

            this.mboundView42.setError(editVMRate30MinErrorObservableGet);
        }
        if ((dirtyFlags & 0x880200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView44, editVMRate60MinObservableGet);
        }
        if ((dirtyFlags & 0x880000020L) != 0) {

            this.mboundView44.setError(editVMRate60MinErrorObservableGet);
        }
        if ((dirtyFlags & 0x880001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, editVMFirstNameEditTextObservableGet);
        }
        // Each radio button's checked state comes from its own ObservableBoolean. This binding
        // does not force the three to exclude one another; that rests on the flags the view model
        // sets.
        if ((dirtyFlags & 0x888000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rate15MinRadioButton, editVMIsRate15MinSelectedGet);
        }
        if ((dirtyFlags & 0x880010000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rate30MinRadioButton, editVMIsRate30MinSelectedGet);
        }
        if ((dirtyFlags & 0x880100000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rate60MinRadioButton, editVMIsRate60MinSelectedGet);
        }
        if ((dirtyFlags & 0x881000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVideo, editVMVideoNameObservableGet);
        }
        // The fallback drawable is loaded from the image view's own context on every run of this
        // section. It is passed with the path and the URL to BindingAdapters.loadImageFileOrUrl,
        // which decides which source is used.
        if ((dirtyFlags & 0x884000004L) != 0) {

            com.garvalix.academy.utils.BindingAdapters.loadImageFileOrUrl(this.userImage, editVMPhotoPathObservableGet, editVMPhotoUrlObservableGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.userImage.getContext(), R.drawable.ic_user_image));
        }
        // Only bit 8, bit 31 or bit 35 reach here. setChecked skips the call when the switch
        // already shows that state, so the write-back through
        // visibilitySwitchandroidCheckedAttrChanged does not loop.
        if ((dirtyFlags & 0x880000100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.visibilitySwitch, editVMIsPublicObservableGet);
        }
        if ((dirtyFlags & 0x880800000L) != 0) {

            this.yearsOfExperienceTextInput.setError(editVMYearsOfExperienceErrorObservableGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // editVM != null
        boolean editVMJavaLangObjectNull = false;
        // editVM
        com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel editVM = null;

        // sourceId comes from the wrappers made in the constructor: 1 for the 15-minute button, 2
        // for the 30-minute button and 3 for the 60-minute button. Any other id matches no case
        // and does nothing.
        switch(sourceId) {
            // mEditVM is read into a local once per click, so the null check and the call see the
            // same object. With no view model bound, the click is ignored.
            case 1: {
                // editVM
                editVM = mEditVM;
                // editVM != null
                editVMJavaLangObjectNull = (editVM) != (null);
                // editVM != null
                if (editVMJavaLangObjectNull) {

                    // Passes the button's number, not a minute count. For example, the 15-minute
                    // button reports 1.
                    editVM.onRateChanged(1);
                }
                break;
            }
            case 2: {
                // editVM
                editVM = mEditVM;
                // editVM != null
                editVMJavaLangObjectNull = (editVM) != (null);
                // editVM != null
                if (editVMJavaLangObjectNull) {

                    // The 30-minute button reports 2.
                    editVM.onRateChanged(2);
                }
                break;
            }
            case 3: {
                // editVM
                editVM = mEditVM;
                // editVM != null
                editVMJavaLangObjectNull = (editVM) != (null);
                // editVM != null
                if (editVMJavaLangObjectNull) {

                    // The 60-minute button reports 3.
                    editVM.onRateChanged(3);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this click should reach. It is written by setValue during
         * executeBindings.
         */
        private com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel value;
        /**
         * Returns null for a null view model, so the view receives no listener at all. Otherwise
         * it returns this holder, so the same listener object can stay on the view.
         */
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onSave on the stored view model. The holder is attached
            // to mboundView2, the Button.
            this.value.onSave(arg0); 
        }
    }
    /**
     * Same holder pattern as OnClickListenerImpl, forwarding to selectPhoto. It is attached to the
     * rounded image in slot 6.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel value;
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectPhoto(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding to deleteVideo. It is attached to the deleteVideo image
     * view.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel value;
        public OnClickListenerImpl2 setValue(com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deleteVideo(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding to showVideo. It is attached to textViewVideo, whose text
     * comes from videoNameObservable.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel value;
        public OnClickListenerImpl3 setValue(com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showVideo(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding to selectDateOfBirth. It is attached to the date text field
     * in slot 14.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel value;
        public OnClickListenerImpl4 setValue(com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectDateOfBirth(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding to browseCertificates. It is attached to
     * browseCertificatesButton.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel value;
        public OnClickListenerImpl5 setValue(com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.browseCertificates(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding to browseIntroductionVideo. It is attached to
     * browseIntroductionVideoButton, which is shown only while the video path is null.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel value;
        public OnClickListenerImpl6 setValue(com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.browseIntroductionVideo(arg0); 
        }
    }
}
