/*
 * Keeps a profile form (four text fields, a country and a gender dropdown, a photo and a continue
 * button) in step with a Step1InstructorProfileViewModel held in mSipvm. Thirteen
 * ObservableField<String> values on that model are watched in slots 0 to 12. A change in one of
 * them sets one bit in mDirtyFlags, setSipvm sets bit 13, and invalidateAll sets bit 14.
 * executeBindings takes and clears the bits under the object's lock, rereads only the observables
 * whose bits are set, then pushes text, errors, adapters and click listeners onto the views. For
 * the four editable text fields, text watchers installed on a full pass call inverse listeners
 * that write the typed text back into the matching observable, which marks its bit dirty again.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;

/**
 * mDirtyFlags is read and written only inside synchronized(this), apart from its field
 * initializer. The cached click-listener holders below are touched only from executeBindings.
 */
public class FragmentStep1InstructorProfileBindingImpl extends FragmentStep1InstructorProfileBinding  {

    /**
     * A null value tells mapBindings there are no included layouts to resolve, so every view comes
     * from this layout's own hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry no binding expression to slots in the bindings
     * array. Tagged views take slots 0 to 15 and these take 16 to 22.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: R.id.gender_title is stored under 21, so mapBindings places that view in
        // bindings[21], and the constructor hands it to the superclass as the gender title
        // TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.first_name_title, 17);
        sViewsWithIds.put(R.id.last_name_title, 18);
        sViewsWithIds.put(R.id.email_address_title, 19);
        sViewsWithIds.put(R.id.date_of_birth_title, 20);
        sViewsWithIds.put(R.id.gender_title, 21);
        sViewsWithIds.put(R.id.country_title, 22);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The fields from here on hold views that only this class binds: the root, the four
     * TextInputEditTexts and the photo button at bindings[2]. The other bound views are passed to
     * the superclass instead.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView10;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    // variables
    private OnClickListenerImpl2 mSipvmSelectDateOfBirthAndroidViewViewOnClickListener;
    /**
     * This holder serves the continue button and follows the same lazy create-then-reuse rule as
     * the date-of-birth holder.
     */
    private OnClickListenerImpl1 mSipvmContinueEditingAndroidViewViewOnClickListener;
    /**
     * This holder serves the photo button at bindings[2], not the userImage view that shows the
     * loaded picture.
     */
    private OnClickListenerImpl mSipvmSelectPhotoAndroidViewViewOnClickListener;
    /**
     * Called from the text watcher on the date-of-birth edit text, bindings[10], after its text
     * changes. If the model or its observable is null, the typed text is dropped and nothing else
     * happens.
     */
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sipvm.dateOfBirthEditTextObservable: writes the edited text back into the observable
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // sipvm != null
            boolean sipvmDateOfBirthEditTextObservableJavaLangObjectNull = false;
            // sipvm
            com.garvalix.academy.ui.instructor.profile.completeProfile.Step1InstructorProfileViewModel sipvm = mSipvm;
            // sipvm.getDateOfBirthEditTextObservable()
            androidx.databinding.ObservableField<java.lang.String> sipvmDateOfBirthEditTextObservable = null;
            // sipvm.getDateOfBirthEditTextObservable() != null
            boolean sipvmDateOfBirthEditTextObservableJavaLangObjectNull1 = false;

            sipvmDateOfBirthEditTextObservableJavaLangObjectNull = (sipvm) != (null);
            if (sipvmDateOfBirthEditTextObservableJavaLangObjectNull) {

                sipvmDateOfBirthEditTextObservable = sipvm.getDateOfBirthEditTextObservable();

                sipvmDateOfBirthEditTextObservableJavaLangObjectNull1 = (sipvmDateOfBirthEditTextObservable) != (null);
                if (sipvmDateOfBirthEditTextObservableJavaLangObjectNull1) {

                    // set() notifies slot 8, onChangeSipvmDateOfBirthEditTextObservable sets bit
                    // 0x100, and the next pass writes the same string back through
                    // TextViewBindingAdapter.setText. That adapter leaves the view alone when the
                    // contents have not changed, so the loop stops there.
                    sipvmDateOfBirthEditTextObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the first-name field, bindings[4]. It reaches the observable in slot 4,
     * so a write here marks bit 0x10 and triggers a pass that only refreshes that field's text.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sipvm.firstNameEditTextObservable: writes the edited text back into the observable
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // sipvm != null
            boolean sipvmFirstNameEditTextObservableJavaLangObjectNull = false;
            // sipvm
            com.garvalix.academy.ui.instructor.profile.completeProfile.Step1InstructorProfileViewModel sipvm = mSipvm;
            // sipvm.getFirstNameEditTextObservable()
            androidx.databinding.ObservableField<java.lang.String> sipvmFirstNameEditTextObservable = null;
            // sipvm.getFirstNameEditTextObservable() != null
            boolean sipvmFirstNameEditTextObservableJavaLangObjectNull1 = false;

            sipvmFirstNameEditTextObservableJavaLangObjectNull = (sipvm) != (null);
            if (sipvmFirstNameEditTextObservableJavaLangObjectNull) {

                sipvmFirstNameEditTextObservable = sipvm.getFirstNameEditTextObservable();

                sipvmFirstNameEditTextObservableJavaLangObjectNull1 = (sipvmFirstNameEditTextObservable) != (null);
                if (sipvmFirstNameEditTextObservableJavaLangObjectNull1) {

                    sipvmFirstNameEditTextObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the last-name field, bindings[6]. It writes into the observable in slot
     * 5, which maps to bit 0x20; a null model or null observable silently drops the edit.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sipvm.lastNameEditTextObservable: writes the edited text back into the observable
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // sipvm != null
            boolean sipvmLastNameEditTextObservableJavaLangObjectNull = false;
            // sipvm
            com.garvalix.academy.ui.instructor.profile.completeProfile.Step1InstructorProfileViewModel sipvm = mSipvm;
            // sipvm.getLastNameEditTextObservable()
            androidx.databinding.ObservableField<java.lang.String> sipvmLastNameEditTextObservable = null;
            // sipvm.getLastNameEditTextObservable() != null
            boolean sipvmLastNameEditTextObservableJavaLangObjectNull1 = false;

            sipvmLastNameEditTextObservableJavaLangObjectNull = (sipvm) != (null);
            if (sipvmLastNameEditTextObservableJavaLangObjectNull) {

                sipvmLastNameEditTextObservable = sipvm.getLastNameEditTextObservable();

                sipvmLastNameEditTextObservableJavaLangObjectNull1 = (sipvmLastNameEditTextObservable) != (null);
                if (sipvmLastNameEditTextObservableJavaLangObjectNull1) {

                    sipvmLastNameEditTextObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the email field, bindings[8]. It writes into the observable in slot 2,
     * which maps to bit 0x4, following the same null rules as the other three.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sipvm.emailEditTextObservable: writes the edited text back into the observable
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // sipvm != null
            boolean sipvmEmailEditTextObservableJavaLangObjectNull = false;
            // sipvm
            com.garvalix.academy.ui.instructor.profile.completeProfile.Step1InstructorProfileViewModel sipvm = mSipvm;
            // sipvm.getEmailEditTextObservable()
            androidx.databinding.ObservableField<java.lang.String> sipvmEmailEditTextObservable = null;
            // sipvm.getEmailEditTextObservable() != null
            boolean sipvmEmailEditTextObservableJavaLangObjectNull1 = false;

            sipvmEmailEditTextObservableJavaLangObjectNull = (sipvm) != (null);
            if (sipvmEmailEditTextObservableJavaLangObjectNull) {

                sipvmEmailEditTextObservable = sipvm.getEmailEditTextObservable();

                sipvmEmailEditTextObservableJavaLangObjectNull1 = (sipvmEmailEditTextObservable) != (null);
                if (sipvmEmailEditTextObservableJavaLangObjectNull1) {

                    sipvmEmailEditTextObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Holds one bit per dirty source, in the layout given by the flag mapping at the end of the
     * class. The initial all-ones value is replaced by the constructor's invalidateAll call with
     * 0x4000 alone. Every refresh mask in executeBindings contains 0x4000, so that single bit
     * still refreshes everything.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root hierarchy once and fills a 23-slot array: tagged bound views go
     * to 0 to 15, and the id-only views listed in sViewsWithIds go to 16 to 22.
     */
    public FragmentStep1InstructorProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentStep1InstructorProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots the base class tracks, matching indexes 0 to 12 in
        // updateRegistration and onFieldChange. The casts must follow the superclass constructor's
        // parameter order. A wrong index throws ClassCastException only when the view types
        // differ; otherwise it silently wires the wrong view.
        super(bindingComponent, root, 13
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        // Clears the tags of the views located by tag. The title views in slots 16 to 22 were
        // found by id and keep their tags untouched.
        this.continueButton.setTag(null);
        this.countryAutocompleteText.setTag(null);
        this.countryTextInput.setTag(null);
        this.dateOfBirthTextInput.setTag(null);
        this.emailAddressTextInput.setTag(null);
        this.firstNameTextInput.setTag(null);
        this.genderAutocompleteText.setTag(null);
        this.genderTextInput.setTag(null);
        this.lastNameTextInput.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.userImage.setTag(null);
        // Links the root view to this binding so the binding can later be found from the root.
        setRootTag(root);
        // Schedules the first full pass; no view receives model data until executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any earlier pending bits are discarded. This loses nothing
     * because 0x4000 makes every block in executeBindings run, including the one-time text watcher
     * wiring.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Defers the work to executeBindings instead of updating views inside this call.
        requestRebind();
    }

    /**
     * Returns true while any bit, including 0x4000 from invalidateAll, is still waiting for
     * executeBindings to clear it.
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
     * Only variable id 51, the same id setSipvm reports through notifyPropertyChanged, is
     * accepted. Any other id leaves the binding unchanged and returns false. A non-null object of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setSipvm((com.garvalix.academy.ui.instructor.profile.completeProfile.Step1InstructorProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, which leads the next pass to set every text and error to null and remove the
     * adapters and click listeners.
     */
    @Override
    public void setSipvm(@Nullable com.garvalix.academy.ui.instructor.profile.completeProfile.Step1InstructorProfileViewModel Sipvm) {
        // The field is written before bit 0x2000 is raised, so a pass that sees the bit also sees
        // the new model.
        this.mSipvm = Sipvm;
        synchronized(this) {
            // Bit 0x2000 is in every mask except the bare 0x4000 check. Replacing the model
            // therefore rereads and re-registers all thirteen observables and rebinds adapters and
            // listeners, but does not reinstall the text watchers. Those watchers still work
            // because the inverse listeners read mSipvm at the moment they fire.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings gave to updateRegistration, so this
     * switch must stay in step with those indexes and with the flag mapping. A true result makes
     * the base class schedule a rebind; an unknown slot returns false and nothing is redrawn.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSipvmGenderObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSipvmGenderErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSipvmEmailEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSipvmCountryErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSipvmFirstNameEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSipvmLastNameEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSipvmFirstNameEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSipvmEmailEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeSipvmDateOfBirthEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeSipvmPhotoPathObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeSipvmDateOfBirthEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeSipvmCountryObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeSipvmLastNameEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id reported by ObservableField.set, marks the field dirty. Any other
     * property id returns false, so no rebind follows.
     */
    private boolean onChangeSipvmGenderObservable(androidx.databinding.ObservableField<java.lang.String> SipvmGenderObservable, int fieldId) {
        if (fieldId == com.garvalix.academy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSipvmGenderErrorObservable(androidx.databinding.ObservableField<java.lang.String> SipvmGenderErrorObservable, int fieldId) {
        if (fieldId == com.garvalix.academy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSipvmEmailEditTextObservable(androidx.databinding.ObservableField<java.lang.String> SipvmEmailEditTextObservable, int fieldId) {
        if (fieldId == com.garvalix.academy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSipvmCountryErrorObservable(androidx.databinding.ObservableField<java.lang.String> SipvmCountryErrorObservable, int fieldId) {
        if (fieldId == com.garvalix.academy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: firstNameEditTextObservable.set("x") arrives as slot 4 and sets bit 0x10. In the
     * next pass only the 0x6010 blocks run, so the first name is reread and only mboundView4
     * receives new text.
     */
    private boolean onChangeSipvmFirstNameEditTextObservable(androidx.databinding.ObservableField<java.lang.String> SipvmFirstNameEditTextObservable, int fieldId) {
        if (fieldId == com.garvalix.academy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSipvmLastNameEditTextObservable(androidx.databinding.ObservableField<java.lang.String> SipvmLastNameEditTextObservable, int fieldId) {
        if (fieldId == com.garvalix.academy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSipvmFirstNameEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> SipvmFirstNameEditTextErrorObservable, int fieldId) {
        if (fieldId == com.garvalix.academy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSipvmEmailEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> SipvmEmailEditTextErrorObservable, int fieldId) {
        if (fieldId == com.garvalix.academy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSipvmDateOfBirthEditTextObservable(androidx.databinding.ObservableField<java.lang.String> SipvmDateOfBirthEditTextObservable, int fieldId) {
        if (fieldId == com.garvalix.academy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSipvmPhotoPathObservable(androidx.databinding.ObservableField<java.lang.String> SipvmPhotoPathObservable, int fieldId) {
        if (fieldId == com.garvalix.academy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSipvmDateOfBirthEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> SipvmDateOfBirthEditTextErrorObservable, int fieldId) {
        if (fieldId == com.garvalix.academy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSipvmCountryObservable(androidx.databinding.ObservableField<java.lang.String> SipvmCountryObservable, int fieldId) {
        if (fieldId == com.garvalix.academy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSipvmLastNameEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> SipvmLastNameEditTextErrorObservable, int fieldId) {
        if (fieldId == com.garvalix.academy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the model's observables and other members first, then applies the results to the
     * views. Each view update is guarded by the same mask as the read that feeds it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock. A change that arrives while
        // views are being updated sets a fresh bit and schedules another pass instead of being
        // wiped when this one ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl2 sipvmSelectDateOfBirthAndroidViewViewOnClickListener = null;
        // mSipvm is read once so every block in this pass uses the same model, even if setSipvm
        // runs meanwhile.
        com.garvalix.academy.ui.instructor.profile.completeProfile.Step1InstructorProfileViewModel sipvm = mSipvm;
        OnClickListenerImpl sipvmSelectPhotoAndroidViewViewOnClickListener = null;
        java.lang.String sipvmGenderErrorObservableGet = null;
        java.lang.String sipvmEmailEditTextObservableGet = null;
        android.widget.AdapterView.OnItemClickListener sipvmCountryItemClickListener = null;
        java.lang.String sipvmGenderObservableGet = null;
        OnClickListenerImpl1 sipvmContinueEditingAndroidViewViewOnClickListener = null;
        android.widget.AdapterView.OnItemClickListener sipvmGenderItemClickListener = null;
        com.garvalix.academy.ui.utils.GenderAutocompleteAdapter sipvmGendersAdapter = null;
        com.garvalix.academy.ui.utils.CountryAdapter sipvmCountriesAdapter = null;
        java.lang.String sipvmPhotoPathObservableGet = null;
        java.lang.String sipvmCountryErrorObservableGet = null;
        java.lang.String sipvmLastNameEditTextObservableGet = null;
        java.lang.String sipvmFirstNameEditTextObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> sipvmDateOfBirthEditTextObservable = null;
        androidx.databinding.ObservableField<java.lang.String> sipvmFirstNameEditTextObservable = null;
        java.lang.String sipvmDateOfBirthEditTextObservableGet = null;
        java.lang.String sipvmDateOfBirthEditTextErrorObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> sipvmCountryErrorObservable = null;
        androidx.databinding.ObservableField<java.lang.String> sipvmCountryObservable = null;
        java.lang.String sipvmFirstNameEditTextErrorObservableGet = null;
        java.lang.String sipvmCountryObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> sipvmLastNameEditTextObservable = null;
        java.lang.String sipvmEmailEditTextErrorObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> sipvmFirstNameEditTextErrorObservable = null;
        androidx.databinding.ObservableField<java.lang.String> sipvmGenderObservable1 = null;
        androidx.databinding.ObservableField<java.lang.String> sipvmGenderErrorObservable1 = null;
        androidx.databinding.ObservableField<java.lang.String> sipvmEmailEditTextObservable = null;
        androidx.databinding.ObservableField<java.lang.String> sipvmPhotoPathObservable = null;
        androidx.databinding.ObservableField<java.lang.String> sipvmEmailEditTextErrorObservable = null;
        androidx.databinding.ObservableField<java.lang.String> sipvmDateOfBirthEditTextErrorObservable = null;
        androidx.databinding.ObservableField<java.lang.String> sipvmLastNameEditTextErrorObservable = null;
        java.lang.String sipvmLastNameEditTextErrorObservableGet = null;

        // 0x7fff covers bits 0 to 14, so the model is consulted only when at least one source is
        // dirty.
        if ((dirtyFlags & 0x7fffL) != 0) {

                // Each per-field mask is its own bit plus 0x2000 and 0x4000. The field is
                // therefore reread when it changed, when the model was replaced, or on a full
                // pass. Example: with dirty 0x2000, 0x2000 & 0x6001 is non-zero, so the gender
                // observable is fetched again.
                if ((dirtyFlags & 0x6001L) != 0) {

                        if (sipvm != null) {
                            // read sipvm.getGenderObservable()
                            sipvmGenderObservable1 = sipvm.getGenderObservable();
                        }
                        // Runs even when the observable is null. It moves slot 0's listener onto
                        // the current observable and drops the old one, so a replaced model stops
                        // driving this binding; with a null model the slot is just cleared.
                        updateRegistration(0, sipvmGenderObservable1);


                        // With a null model or a null observable the value stays null, and the
                        // view below receives null text.
                        if (sipvmGenderObservable1 != null) {
                            // read sipvm.genderObservable.get()
                            sipvmGenderObservableGet = sipvmGenderObservable1.get();
                        }
                }
                if ((dirtyFlags & 0x6002L) != 0) {

                        if (sipvm != null) {
                            // read sipvm.getGenderErrorObservable()
                            sipvmGenderErrorObservable1 = sipvm.getGenderErrorObservable();
                        }
                        updateRegistration(1, sipvmGenderErrorObservable1);


                        if (sipvmGenderErrorObservable1 != null) {
                            // read sipvm.genderErrorObservable.get()
                            sipvmGenderErrorObservableGet = sipvmGenderErrorObservable1.get();
                        }
                }
                if ((dirtyFlags & 0x6004L) != 0) {

                        if (sipvm != null) {
                            // read sipvm.getEmailEditTextObservable()
                            sipvmEmailEditTextObservable = sipvm.getEmailEditTextObservable();
                        }
                        updateRegistration(2, sipvmEmailEditTextObservable);


                        if (sipvmEmailEditTextObservable != null) {
                            // read sipvm.emailEditTextObservable.get()
                            sipvmEmailEditTextObservableGet = sipvmEmailEditTextObservable.get();
                        }
                }
                if ((dirtyFlags & 0x6008L) != 0) {

                        if (sipvm != null) {
                            // read sipvm.getCountryErrorObservable()
                            sipvmCountryErrorObservable = sipvm.getCountryErrorObservable();
                        }
                        updateRegistration(3, sipvmCountryErrorObservable);


                        if (sipvmCountryErrorObservable != null) {
                            // read sipvm.countryErrorObservable.get()
                            sipvmCountryErrorObservableGet = sipvmCountryErrorObservable.get();
                        }
                }
                if ((dirtyFlags & 0x6010L) != 0) {

                        if (sipvm != null) {
                            // read sipvm.getFirstNameEditTextObservable()
                            sipvmFirstNameEditTextObservable = sipvm.getFirstNameEditTextObservable();
                        }
                        updateRegistration(4, sipvmFirstNameEditTextObservable);


                        if (sipvmFirstNameEditTextObservable != null) {
                            // read sipvm.firstNameEditTextObservable.get()
                            sipvmFirstNameEditTextObservableGet = sipvmFirstNameEditTextObservable.get();
                        }
                }
                if ((dirtyFlags & 0x6020L) != 0) {

                        if (sipvm != null) {
                            // read sipvm.getLastNameEditTextObservable()
                            sipvmLastNameEditTextObservable = sipvm.getLastNameEditTextObservable();
                        }
                        updateRegistration(5, sipvmLastNameEditTextObservable);


                        if (sipvmLastNameEditTextObservable != null) {
                            // read sipvm.lastNameEditTextObservable.get()
                            sipvmLastNameEditTextObservableGet = sipvmLastNameEditTextObservable.get();
                        }
                }
                if ((dirtyFlags & 0x6040L) != 0) {

                        if (sipvm != null) {
                            // read sipvm.getFirstNameEditTextErrorObservable()
                            sipvmFirstNameEditTextErrorObservable = sipvm.getFirstNameEditTextErrorObservable();
                        }
                        updateRegistration(6, sipvmFirstNameEditTextErrorObservable);


                        if (sipvmFirstNameEditTextErrorObservable != null) {
                            // read sipvm.firstNameEditTextErrorObservable.get()
                            sipvmFirstNameEditTextErrorObservableGet = sipvmFirstNameEditTextErrorObservable.get();
                        }
                }
                if ((dirtyFlags & 0x6080L) != 0) {

                        if (sipvm != null) {
                            // read sipvm.getEmailEditTextErrorObservable()
                            sipvmEmailEditTextErrorObservable = sipvm.getEmailEditTextErrorObservable();
                        }
                        updateRegistration(7, sipvmEmailEditTextErrorObservable);


                        if (sipvmEmailEditTextErrorObservable != null) {
                            // read sipvm.emailEditTextErrorObservable.get()
                            sipvmEmailEditTextErrorObservableGet = sipvmEmailEditTextErrorObservable.get();
                        }
                }
                if ((dirtyFlags & 0x6100L) != 0) {

                        if (sipvm != null) {
                            // read sipvm.getDateOfBirthEditTextObservable()
                            sipvmDateOfBirthEditTextObservable = sipvm.getDateOfBirthEditTextObservable();
                        }
                        updateRegistration(8, sipvmDateOfBirthEditTextObservable);


                        if (sipvmDateOfBirthEditTextObservable != null) {
                            // read sipvm.dateOfBirthEditTextObservable.get()
                            sipvmDateOfBirthEditTextObservableGet = sipvmDateOfBirthEditTextObservable.get();
                        }
                }
                if ((dirtyFlags & 0x6200L) != 0) {

                        if (sipvm != null) {
                            // read sipvm.getPhotoPathObservable()
                            sipvmPhotoPathObservable = sipvm.getPhotoPathObservable();
                        }
                        updateRegistration(9, sipvmPhotoPathObservable);


                        if (sipvmPhotoPathObservable != null) {
                            // read sipvm.photoPathObservable.get()
                            sipvmPhotoPathObservableGet = sipvmPhotoPathObservable.get();
                        }
                }
                if ((dirtyFlags & 0x6400L) != 0) {

                        if (sipvm != null) {
                            // read sipvm.getDateOfBirthEditTextErrorObservable()
                            sipvmDateOfBirthEditTextErrorObservable = sipvm.getDateOfBirthEditTextErrorObservable();
                        }
                        updateRegistration(10, sipvmDateOfBirthEditTextErrorObservable);


                        if (sipvmDateOfBirthEditTextErrorObservable != null) {
                            // read sipvm.dateOfBirthEditTextErrorObservable.get()
                            sipvmDateOfBirthEditTextErrorObservableGet = sipvmDateOfBirthEditTextErrorObservable.get();
                        }
                }
                if ((dirtyFlags & 0x6800L) != 0) {

                        if (sipvm != null) {
                            // read sipvm.getCountryObservable()
                            sipvmCountryObservable = sipvm.getCountryObservable();
                        }
                        updateRegistration(11, sipvmCountryObservable);


                        if (sipvmCountryObservable != null) {
                            // read sipvm.countryObservable.get()
                            sipvmCountryObservableGet = sipvmCountryObservable.get();
                        }
                }
                if ((dirtyFlags & 0x7000L) != 0) {

                        if (sipvm != null) {
                            // read sipvm.getLastNameEditTextErrorObservable()
                            sipvmLastNameEditTextErrorObservable = sipvm.getLastNameEditTextErrorObservable();
                        }
                        updateRegistration(12, sipvmLastNameEditTextErrorObservable);


                        if (sipvmLastNameEditTextErrorObservable != null) {
                            // read sipvm.lastNameEditTextErrorObservable.get()
                            sipvmLastNameEditTextErrorObservableGet = sipvmLastNameEditTextErrorObservable.get();
                        }
                }
            // Adapters, item-click listeners and click holders are not observables. They are
            // refreshed only when the model is replaced or on a full pass, never by a single field
            // change.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (sipvm != null) {
                        // read sipvm::getCountryItemClickListener
                        sipvmCountryItemClickListener = sipvm.getCountryItemClickListener();
                    }
                    if (sipvm != null) {
                        // read sipvm::getCountriesAdapter
                        sipvmCountriesAdapter = sipvm.getCountriesAdapter();
                    }
                    if (sipvm != null) {
                        // read sipvm::getGenderItemClickListener
                        sipvmGenderItemClickListener = sipvm.getGenderItemClickListener();
                    }


                    // The holder is created on first use and reused afterwards. setValue stores
                    // the model and returns the same holder, so no new listener object is made on
                    // later passes.
                    if (sipvm != null) {
                        // read sipvm.selectPhoto(android.view.View)
                        sipvmSelectPhotoAndroidViewViewOnClickListener = (((mSipvmSelectPhotoAndroidViewViewOnClickListener == null) ? (mSipvmSelectPhotoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSipvmSelectPhotoAndroidViewViewOnClickListener).setValue(sipvm));
                    }

                    if (sipvm != null) {
                        // read sipvm::continueEditing
                        sipvmContinueEditingAndroidViewViewOnClickListener = (((mSipvmContinueEditingAndroidViewViewOnClickListener == null) ? (mSipvmContinueEditingAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSipvmContinueEditingAndroidViewViewOnClickListener).setValue(sipvm));
                    }
                    if (sipvm != null) {
                        // read sipvm::getGendersAdapter
                        sipvmGendersAdapter = sipvm.getGendersAdapter();
                    }

                    // Guarded like the other holders: with a null model this local stays null, and
                    // the date-of-birth field's click listener is cleared below.
                    if (sipvm != null) {
                        // read sipvm.selectDateOfBirth(android.view.View)
                        sipvmSelectDateOfBirthAndroidViewViewOnClickListener = (((mSipvmSelectDateOfBirthAndroidViewViewOnClickListener == null) ? (mSipvmSelectDateOfBirthAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mSipvmSelectDateOfBirthAndroidViewViewOnClickListener).setValue(sipvm));
                    }
            }
        }
        // With a null model every argument in this block is null, so the button, the photo and the
        // date field lose their click handlers and both dropdowns lose their adapters.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.continueButton.setOnClickListener(sipvmContinueEditingAndroidViewViewOnClickListener);
            com.garvalix.academy.utils.BindingAdapters.autocompleteTextAdapter(this.countryAutocompleteText, sipvmCountriesAdapter);
            com.garvalix.academy.utils.BindingAdapters.autocompleteTextItemClick(this.countryAutocompleteText, sipvmCountryItemClickListener);
            com.garvalix.academy.utils.BindingAdapters.autocompleteTextAdapter(this.genderAutocompleteText, sipvmGendersAdapter);
            com.garvalix.academy.utils.BindingAdapters.autocompleteTextItemClick(this.genderAutocompleteText, sipvmGenderItemClickListener);
            // The date-of-birth field both opens selectDateOfBirth on click and is two-way bound
            // for text, so a value chosen there can reach the model through either path.
            this.mboundView10.setOnClickListener(sipvmSelectDateOfBirthAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(sipvmSelectPhotoAndroidViewViewOnClickListener);
        }
        // The country text is bound one way only: no text watcher is placed on
        // countryAutocompleteText, so typing there does not write into countryObservable from this
        // class.
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryAutocompleteText, sipvmCountryObservableGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // A null message clears the error on the TextInputLayout, so resetting the error
            // observable to null hides the message.
            this.countryTextInput.setError(sipvmCountryErrorObservableGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            this.dateOfBirthTextInput.setError(sipvmDateOfBirthEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.emailAddressTextInput.setError(sipvmEmailEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            this.firstNameTextInput.setError(sipvmFirstNameEditTextErrorObservableGet);
        }
        // The gender dropdown text is also one-way, like the country dropdown, and is refreshed
        // only through bit 0x1 or a model swap or full pass.
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderAutocompleteText, sipvmGenderObservableGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            this.genderTextInput.setError(sipvmGenderErrorObservableGet);
        }
        // 0x7000 is 0x1000 plus 0x2000 plus 0x4000, the same pattern as the other masks written as
        // a single value.
        if ((dirtyFlags & 0x7000L) != 0) {

            this.lastNameTextInput.setError(sipvmLastNameEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, sipvmDateOfBirthEditTextObservableGet);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // two-way text bindings are only wired once, on full invalidation

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            // Only the last argument is non-null, so each watcher does nothing but call the
            // matching inverse listener when the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        // mboundView10 receives its text before its watcher exists, while mboundView4, 6 and 8
        // receive theirs after. On a full pass their initial setText can therefore call back into
        // the inverse listeners.
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, sipvmFirstNameEditTextObservableGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, sipvmLastNameEditTextObservableGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, sipvmEmailEditTextObservableGet);
        }
        // The photo reload runs on bit 0x200, a model swap or a full pass. The placeholder
        // drawable is looked up again on each of these calls.
        if ((dirtyFlags & 0x6200L) != 0) {

            // The path is loaded into userImage, bindings[1], while clicks to pick a photo are
            // handled by mboundView2. The third argument is always null here, and ic_user_image is
            // passed as the fallback image.
            com.garvalix.academy.utils.BindingAdapters.loadImageFileOrUrl(this.userImage, sipvmPhotoPathObservableGet, (java.lang.String) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.userImage.getContext(), R.drawable.ic_user_image));
        }
    }
    // callback impls
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Set by setValue on each pass that has a non-null model. The class is static, so the
         * holder keeps a reference to the model but not to this binding.
         */
        private com.garvalix.academy.ui.instructor.profile.completeProfile.Step1InstructorProfileViewModel value;
        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setOnClickListener, which removes any previous listener.
         */
        public OnClickListenerImpl2 setValue(com.garvalix.academy.ui.instructor.profile.completeProfile.Step1InstructorProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // value is dereferenced without a check. This holds because a holder reaches a view
            // only through a non-null setValue result.
            this.value.selectDateOfBirth(arg0); 
        }
    }
    /**
     * Forwards clicks on the continue button to the model's continueEditing, following the same
     * null contract as the date-of-birth holder.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.profile.completeProfile.Step1InstructorProfileViewModel value;
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.instructor.profile.completeProfile.Step1InstructorProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.continueEditing(arg0); 
        }
    }
    /**
     * Forwards clicks on the photo button at bindings[2] to the model's selectPhoto. It is
     * attached only while a non-null model is bound.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.profile.completeProfile.Step1InstructorProfileViewModel value;
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.instructor.profile.completeProfile.Step1InstructorProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectPhoto(arg0); 
        }
    }
        /* flag mapping
            flag 0 (0x1L): sipvm.genderObservable
            flag 1 (0x2L): sipvm.genderErrorObservable
            flag 2 (0x4L): sipvm.emailEditTextObservable
            flag 3 (0x8L): sipvm.countryErrorObservable
            flag 4 (0x10L): sipvm.firstNameEditTextObservable
            flag 5 (0x20L): sipvm.lastNameEditTextObservable
            flag 6 (0x40L): sipvm.firstNameEditTextErrorObservable
            flag 7 (0x80L): sipvm.emailEditTextErrorObservable
            flag 8 (0x100L): sipvm.dateOfBirthEditTextObservable
            flag 9 (0x200L): sipvm.photoPathObservable
            flag 10 (0x400L): sipvm.dateOfBirthEditTextErrorObservable
            flag 11 (0x800L): sipvm.countryObservable
            flag 12 (0x1000L): sipvm.lastNameEditTextErrorObservable
            flag 13 (0x2000L): sipvm
            flag 14 (0x4000L): full invalidation
        flag mapping end*/
}
