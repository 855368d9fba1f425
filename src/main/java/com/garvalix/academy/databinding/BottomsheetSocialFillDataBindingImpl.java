/*
 * Keeps a bottom-sheet form in step with a SocialFillDataViewModel. The form has first name, last
 * name, email and date-of-birth fields with error labels, gender and country autocomplete fields,
 * student and instructor radio buttons, and back, date-picker and register click handlers. Each
 * view model observable is registered under a local id 0 to 12, and a change to it sets bit 1 <<
 * id in mDirtyFlags; setSfdvm and invalidateAll set two higher bits that force every value to be
 * reread. executeBindings takes and clears those bits under the lock, reads only what they call
 * for, and pushes the values to the views. Inverse listeners carry text edits and radio checks
 * back into the observables.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.ui.authentication.socialFillData.SocialFillDataViewModel;
import com.garvalix.academy.ui.utils.CountryAdapter;
import com.garvalix.academy.ui.utils.GenderAutocompleteAdapter;
import com.garvalix.academy.utils.BindingAdapters;

/**
 * Binds one view model, held in mSfdvm, to the seventeen views that mapBindings finds. Every
 * change reaches the views only through a bit in mDirtyFlags followed by a call to
 * executeBindings.
 */
public class BottomsheetSocialFillDataBindingImpl extends BottomsheetSocialFillDataBinding  {

    /**
     * Both tables are left null, so mapBindings has no included layouts to expand and looks up no
     * views by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Back button; its click listener forwards to the view model's back method.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    /**
     * Error label for the gender field, filled from genderErrorObservable under bit 0x1000.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView10;
    /**
     * Error label for the country field, filled from countryErrorObservable under bit 0x200.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView12;
    /**
     * Error label for the first name field, filled from firstNameEditTextErrorObservable under bit
     * 0x100.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    /**
     * First name input, two-way bound to firstNameEditTextObservable (local id 2, bit 0x4).
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    /**
     * Error label for the last name field, filled from lastNameEditTextErrorObservable under bit
     * 0x10.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    /**
     * Last name input, two-way bound to lastNameEditTextObservable (local id 3, bit 0x8).
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    /**
     * Error label for the email field, filled from emailEditTextErrorObservable under bit 0x20.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView6;
    /**
     * Email input, two-way bound to emailEditTextObservable (local id 6, bit 0x40).
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    /**
     * Error label for the date-of-birth field, filled from dateOfBirthEditTextErrorObservable
     * under bit 0x800.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView8;
    /**
     * Date-of-birth input, two-way bound to dateOfBirthEditTextObservable (local id 7, bit 0x80),
     * whose click listener also calls selectDateOfBirth.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView9;
    // variables
    @Nullable
    private com.garvalix.academy.databinding.BottomsheetSocialFillDataBindingImpl.OnClickListenerImpl mSfdvmRegisterAndroidViewViewOnClickListener;
    /**
     * Click listener objects are created on the first bind and then only re-pointed at the current
     * view model, so a rebind does not allocate new ones.
     */
    @Nullable
    private com.garvalix.academy.databinding.BottomsheetSocialFillDataBindingImpl.OnClickListenerImpl1 mSfdvmBackAndroidViewViewOnClickListener;
    @Nullable
    private com.garvalix.academy.databinding.BottomsheetSocialFillDataBindingImpl.OnClickListenerImpl2 mSfdvmSelectDateOfBirthAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener instructorRadioButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the instructor button's checked state changes and stores the negation in
        // isStudentObservable, so the instructor button and the student flag stay opposite. It
        // writes nothing when mSfdvm or its isStudentObservable is null.
        @Override
        public void onChange() {
            // Inverse of sfdvm.isStudentObservable()
            //         is sfdvm.isStudentObservable().set((!isStudent))
            boolean isStudent = instructorRadioButton.isChecked();
            // sfdvm
            com.garvalix.academy.ui.authentication.socialFillData.SocialFillDataViewModel sfdvm = mSfdvm;
            // sfdvm != null
            boolean sfdvmJavaLangObjectNull = false;
            // sfdvm.isStudentObservable().set(!isStudent)
            boolean sfdvmIsStudentObservableBooleanIsStudentIsStudent = false;
            // sfdvm.isStudentObservable()
            androidx.databinding.ObservableBoolean sfdvmIsStudentObservable = null;
            // sfdvm.isStudentObservable() != null
            boolean sfdvmIsStudentObservableJavaLangObjectNull = false;
            // sfdvm != null
            sfdvmJavaLangObjectNull = (sfdvm) != (null);
            // A null view model means there is nowhere to store the edit, so the change is
            // dropped.
            if (sfdvmJavaLangObjectNull) {


                sfdvmIsStudentObservable = sfdvm.isStudentObservable();

                sfdvmIsStudentObservableJavaLangObjectNull = (sfdvmIsStudentObservable) != (null);
                // The observable is also checked, because the view model may hand back null and
                // calling set on it would throw.
                if (sfdvmIsStudentObservableJavaLangObjectNull) {




                    // Example: checking the instructor button gives isChecked true, so false is
                    // stored; that sets bit 0x400, and the next rebind unchecks studentRadioButton
                    // and checks instructorRadioButton.
                    sfdvmIsStudentObservableBooleanIsStudentIsStudent = !isStudent;

                    sfdvmIsStudentObservable.set(sfdvmIsStudentObservableBooleanIsStudentIsStudent);
                }
            }
        }
    };
    /**
     * Inverse listener for the first name input; it is attached as a text watcher only when bit
     * 0x4000 is set in executeBindings.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Copies the current first name text into firstNameEditTextObservable and does nothing
        // when mSfdvm or the observable is null.
        @Override
        public void onChange() {
            // Inverse of sfdvm.firstNameEditTextObservable
            //         is sfdvm.firstNameEditTextObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // sfdvm.firstNameEditTextObservable
            androidx.databinding.ObservableField<java.lang.String> sfdvmFirstNameEditTextObservable = null;
            // sfdvm.firstNameEditTextObservable != null
            boolean sfdvmFirstNameEditTextObservableJavaLangObjectNull = false;
            // sfdvm != null
            boolean sfdvmJavaLangObjectNull = false;
            // sfdvm
            com.garvalix.academy.ui.authentication.socialFillData.SocialFillDataViewModel sfdvm = mSfdvm;


            // Reading mSfdvm into a local once means that a setSfdvm running meanwhile cannot swap
            // the model between the null check and the call.
            sfdvmJavaLangObjectNull = (sfdvm) != (null);
            if (sfdvmJavaLangObjectNull) {



                sfdvmFirstNameEditTextObservable = sfdvm.getFirstNameEditTextObservable();

                sfdvmFirstNameEditTextObservableJavaLangObjectNull = (sfdvmFirstNameEditTextObservable) != (null);
                if (sfdvmFirstNameEditTextObservableJavaLangObjectNull) {




                    // The set notifies the binding, onFieldChange with local id 2 sets bit 0x4,
                    // and the next pass writes the same text back; the data binding setText skips
                    // text that has not changed, so the round trip does not loop or move the
                    // cursor.
                    sfdvmFirstNameEditTextObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the last name input, attached with the other text watchers under bit
     * 0x4000.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Copies the last name text into lastNameEditTextObservable and skips the write when the
        // view model or the observable is null.
        @Override
        public void onChange() {
            // Inverse of sfdvm.lastNameEditTextObservable
            //         is sfdvm.lastNameEditTextObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // sfdvm.lastNameEditTextObservable
            androidx.databinding.ObservableField<java.lang.String> sfdvmLastNameEditTextObservable = null;
            // sfdvm.lastNameEditTextObservable != null
            boolean sfdvmLastNameEditTextObservableJavaLangObjectNull = false;
            // sfdvm != null
            boolean sfdvmJavaLangObjectNull = false;
            // sfdvm
            com.garvalix.academy.ui.authentication.socialFillData.SocialFillDataViewModel sfdvm = mSfdvm;


            sfdvmJavaLangObjectNull = (sfdvm) != (null);
            if (sfdvmJavaLangObjectNull) {



                sfdvmLastNameEditTextObservable = sfdvm.getLastNameEditTextObservable();

                sfdvmLastNameEditTextObservableJavaLangObjectNull = (sfdvmLastNameEditTextObservable) != (null);
                if (sfdvmLastNameEditTextObservableJavaLangObjectNull) {




                    // This write comes back through onFieldChange as local id 3, sets bit 0x8 and
                    // rebinds mboundView5 with text equal to what it already shows.
                    sfdvmLastNameEditTextObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the email input, attached once with the other text watchers.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Copies the email text into emailEditTextObservable. A null view model or observable
        // leaves the edit unsaved.
        @Override
        public void onChange() {
            // Inverse of sfdvm.emailEditTextObservable
            //         is sfdvm.emailEditTextObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // sfdvm.emailEditTextObservable
            androidx.databinding.ObservableField<java.lang.String> sfdvmEmailEditTextObservable = null;
            // sfdvm.emailEditTextObservable != null
            boolean sfdvmEmailEditTextObservableJavaLangObjectNull = false;
            // sfdvm != null
            boolean sfdvmJavaLangObjectNull = false;
            // sfdvm
            com.garvalix.academy.ui.authentication.socialFillData.SocialFillDataViewModel sfdvm = mSfdvm;


            sfdvmJavaLangObjectNull = (sfdvm) != (null);
            if (sfdvmJavaLangObjectNull) {



                sfdvmEmailEditTextObservable = sfdvm.getEmailEditTextObservable();

                sfdvmEmailEditTextObservableJavaLangObjectNull = (sfdvmEmailEditTextObservable) != (null);
                if (sfdvmEmailEditTextObservableJavaLangObjectNull) {




                    // This write returns as local id 6 and sets bit 0x40, which leads only the
                    // email text to be rebound on the next pass.
                    sfdvmEmailEditTextObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the date-of-birth input, so text placed in mboundView9 is copied back
     * into the view model.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        // Copies the date-of-birth text into dateOfBirthEditTextObservable unless the view model
        // or the observable is null.
        @Override
        public void onChange() {
            // Inverse of sfdvm.dateOfBirthEditTextObservable
            //         is sfdvm.dateOfBirthEditTextObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // sfdvm.dateOfBirthEditTextObservable
            androidx.databinding.ObservableField<java.lang.String> sfdvmDateOfBirthEditTextObservable = null;
            // sfdvm.dateOfBirthEditTextObservable != null
            boolean sfdvmDateOfBirthEditTextObservableJavaLangObjectNull = false;
            // sfdvm != null
            boolean sfdvmJavaLangObjectNull = false;
            // sfdvm
            com.garvalix.academy.ui.authentication.socialFillData.SocialFillDataViewModel sfdvm = mSfdvm;


            sfdvmJavaLangObjectNull = (sfdvm) != (null);
            if (sfdvmJavaLangObjectNull) {



                sfdvmDateOfBirthEditTextObservable = sfdvm.getDateOfBirthEditTextObservable();

                sfdvmDateOfBirthEditTextObservableJavaLangObjectNull = (sfdvmDateOfBirthEditTextObservable) != (null);
                if (sfdvmDateOfBirthEditTextObservableJavaLangObjectNull) {




                    // This write returns as local id 7 and sets bit 0x80, which rebinds
                    // mboundView9 on the next pass.
                    sfdvmDateOfBirthEditTextObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the student button. It writes the checked state as is, while the
     * instructor listener writes its negation, and both target the same observable.
     */
    private InverseBindingListener studentRadioButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        // Stores studentRadioButton.isChecked() straight into isStudentObservable, so checking
        // student sets true, and does nothing when the view model or the observable is null.
        @Override
        public void onChange() {
            // Inverse of sfdvm.isStudentObservable()
            //         is sfdvm.isStudentObservable().set((isStudent))
            boolean isStudent = studentRadioButton.isChecked();
            // sfdvm
            com.garvalix.academy.ui.authentication.socialFillData.SocialFillDataViewModel sfdvm = mSfdvm;
            // sfdvm != null
            boolean sfdvmJavaLangObjectNull = false;
            // sfdvm.isStudentObservable()
            androidx.databinding.ObservableBoolean sfdvmIsStudentObservable = null;
            // sfdvm.isStudentObservable() != null
            boolean sfdvmIsStudentObservableJavaLangObjectNull = false;
            // sfdvm != null
            sfdvmJavaLangObjectNull = (sfdvm) != (null);
            if (sfdvmJavaLangObjectNull) {


                sfdvmIsStudentObservable = sfdvm.isStudentObservable();

                sfdvmIsStudentObservableJavaLangObjectNull = (sfdvmIsStudentObservable) != (null);
                if (sfdvmIsStudentObservableJavaLangObjectNull) {





                    // The set reaches onFieldChange as local id 10, sets bit 0x400, and the next
                    // pass sets both radio buttons from this single flag.
                    sfdvmIsStudentObservable.set(isStudent);
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 to 0x1000 are the thirteen observables by local id, 0x2000 marks a new view
     * model and 0x4000 a full invalidate. It starts at -1 so hasPendingBindings reports true until
     * the first bind clears it.
     */
    private long mDirtyFlags = -1L;

    public BottomsheetSocialFillDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen is the size of the bindings array that mapBindings fills, indices 0 to 16,
        // which the private constructor below reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BottomsheetSocialFillDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Thirteen is the number of observable slots the base class keeps, matching local ids 0 to
        // 12 handled in onFieldChange; the five views passed here are the ones the superclass
        // holds as fields.
        super(bindingComponent, root, 13
            , (android.widget.AutoCompleteTextView) bindings[13]
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (android.widget.RadioButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.RadioButton) bindings[14]
            );
        // Each bound view has its binding tag cleared once mapBindings has found it, so the tags
        // do not remain on the views.
        this.countriesAutocompleteText.setTag(null);
        this.genderAutocompleteText.setTag(null);
        this.instructorRadioButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.registerButton.setTag(null);
        this.studentRadioButton.setTag(null);
        // Links this binding to the root view, so the binding can later be found again from that
        // view.
        setRootTag(root);
        // Queues the first full bind; without it no values, adapters or inverse listeners would
        // reach the views until some observable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4000 alone is enough, because every mask tested in
                // executeBindings includes it, and it is the only bit that attaches the inverse
                // listeners.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations in a row
        // lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it comes from one observable, a new view model or a full
            // invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the variable id that setSfdvm also passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller that this layout has no such variable.
        if (50 == variableId) {
            setSfdvm((com.garvalix.academy.ui.authentication.socialFillData.SocialFillDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSfdvm(@Nullable com.garvalix.academy.ui.authentication.socialFillData.SocialFillDataViewModel Sfdvm) {
        // The field is assigned before the bit is set, so a rebind triggered by the bit always
        // reads the new model.
        this.mSfdvm = Sfdvm;
        synchronized(this) {
            // Bit 0x2000 is part of every mask in executeBindings, so a new model, or null, causes
            // every observable to be reread and re-registered.
            mDirtyFlags |= 0x2000L;
        }
        // Tells callbacks registered on this binding that variable 50 changed, and then requests a
        // rebind.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local id given in updateRegistration to its handler; each handler sets bit 1 <<
        // id. Example: id 4, the last name error, sets 0x10, and id 12, the gender error, sets
        // 0x1000.
        switch (localFieldId) {
            case 0 :
                return onChangeSfdvmCountryObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSfdvmGenderObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSfdvmFirstNameEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSfdvmLastNameEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSfdvmLastNameEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSfdvmEmailEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSfdvmEmailEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSfdvmDateOfBirthEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeSfdvmFirstNameEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeSfdvmCountryErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeSfdvmIsStudentObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeSfdvmDateOfBirthEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeSfdvmGenderErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 12 return false, so no rebind is asked for.
        return false;
    }
    /**
     * Field id 0 is how ObservableField reports that its value changed; any other field id is
     * ignored and returns false.
     */
    private boolean onChangeSfdvmCountryObservable(androidx.databinding.ObservableField<java.lang.String> SfdvmCountryObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change matters and a rebind should
            // follow.
            return true;
        }
        return false;
    }
    /**
     * Gender text change: bit 0x2 leads the next pass to reset genderAutocompleteText.
     */
    private boolean onChangeSfdvmGenderObservable(androidx.databinding.ObservableField<java.lang.String> SfdvmGenderObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * First name text change, bit 0x4, which also arrives after the first name inverse listener
     * writes.
     */
    private boolean onChangeSfdvmFirstNameEditTextObservable(androidx.databinding.ObservableField<java.lang.String> SfdvmFirstNameEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSfdvmLastNameEditTextObservable(androidx.databinding.ObservableField<java.lang.String> SfdvmLastNameEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last name error change, bit 0x10, which updates only mboundView4's error label.
     */
    private boolean onChangeSfdvmLastNameEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> SfdvmLastNameEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSfdvmEmailEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> SfdvmEmailEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Email text change, bit 0x40.
     */
    private boolean onChangeSfdvmEmailEditTextObservable(androidx.databinding.ObservableField<java.lang.String> SfdvmEmailEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSfdvmDateOfBirthEditTextObservable(androidx.databinding.ObservableField<java.lang.String> SfdvmDateOfBirthEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * First name error change, bit 0x100, shown on mboundView2.
     */
    private boolean onChangeSfdvmFirstNameEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> SfdvmFirstNameEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSfdvmCountryErrorObservable(androidx.databinding.ObservableField<java.lang.String> SfdvmCountryErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Student flag change, bit 0x400. This one bit drives both radio buttons, the instructor
     * button taking the opposite value.
     */
    private boolean onChangeSfdvmIsStudentObservable(androidx.databinding.ObservableBoolean SfdvmIsStudentObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Date-of-birth error change, bit 0x800, shown on mboundView8.
     */
    private boolean onChangeSfdvmDateOfBirthEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> SfdvmDateOfBirthEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Gender error change, bit 0x1000, the highest observable bit, just below the view model bit
     * 0x2000.
     */
    private boolean onChangeSfdvmGenderErrorObservable(androidx.databinding.ObservableField<java.lang.String> SfdvmGenderErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pushes view model state into the views. It reads each observable whose own bit, the view
     * model bit or the full bit is set, re-registers it, and then writes only to the views those
     * bits cover. Locals default to null or false, so a null view model clears texts and errors
     * and checks the instructor button.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step, so a change that arrives while
            // this pass runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works against a single view model even if
        // setSfdvm runs meanwhile.
        SocialFillDataViewModel sfdvm = mSfdvm;
        OnClickListenerImpl sfdvmRegisterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 sfdvmBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 sfdvmSelectDateOfBirthAndroidViewViewOnClickListener = null;
        AdapterView.OnItemClickListener sfdvmGenderItemClickListener = null;
        AdapterView.OnItemClickListener sfdvmCountryItemClickListener = null;
        GenderAutocompleteAdapter sfdvmGendersAdapter = null;
        CountryAdapter sfdvmCountriesAdapter = null;
        java.lang.String sfdvmCountryObservableGet = null;
        java.lang.String sfdvmGenderObservableGet = null;
        java.lang.String sfdvmFirstNameEditTextObservableGet = null;
        java.lang.String sfdvmLastNameEditTextObservableGet = null;
        java.lang.String sfdvmLastNameEditTextErrorObservableGet = null;
        java.lang.String sfdvmEmailEditTextErrorObservableGet = null;
        java.lang.String sfdvmEmailEditTextObservableGet = null;
        java.lang.String sfdvmDateOfBirthEditTextObservableGet = null;
        java.lang.String sfdvmFirstNameEditTextErrorObservableGet = null;
        java.lang.String sfdvmCountryErrorObservableGet = null;
        boolean sfdvmIsStudentObservableGet = false;
        // instructor is checked when the user is not a student
        boolean sfdvmIsStudentObservableGetNot = false;
        java.lang.String sfdvmDateOfBirthEditTextErrorObservableGet = null;
        java.lang.String sfdvmGenderErrorObservableGet = null;

        // 0x7fff covers all fifteen bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Adapters and click listeners are not observable, so they are read only when the
            // model is replaced or everything is invalidated. With a null model the locals stay
            // null and the later block clears them from the views.
            if (((dirtyFlags & 0x6000L) != 0) && (sfdvm) != (null)) {


                // read sfdvm::register
                if (mSfdvmRegisterAndroidViewViewOnClickListener == null) {
                    mSfdvmRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue points the cached listener at the current model and returns it; it
                // would return null only for a null model, which this branch already excludes.
                sfdvmRegisterAndroidViewViewOnClickListener = mSfdvmRegisterAndroidViewViewOnClickListener.setValue(sfdvm);
                // read sfdvm.genderItemClickListener
                sfdvmGenderItemClickListener = sfdvm.getGenderItemClickListener();
                // read sfdvm::back
                if (mSfdvmBackAndroidViewViewOnClickListener == null) {
                    mSfdvmBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                sfdvmBackAndroidViewViewOnClickListener = mSfdvmBackAndroidViewViewOnClickListener.setValue(sfdvm);
                // read sfdvm.gendersAdapter
                sfdvmGendersAdapter = sfdvm.getGendersAdapter();
                // read sfdvm.countriesAdapter
                sfdvmCountriesAdapter = sfdvm.getCountriesAdapter();
                // read sfdvm::selectDateOfBirth
                if (mSfdvmSelectDateOfBirthAndroidViewViewOnClickListener == null) {
                    mSfdvmSelectDateOfBirthAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                sfdvmSelectDateOfBirthAndroidViewViewOnClickListener = mSfdvmSelectDateOfBirthAndroidViewViewOnClickListener.setValue(sfdvm);
                // read sfdvm.countryItemClickListener
                sfdvmCountryItemClickListener = sfdvm.getCountryItemClickListener();
            }

            // Example: a country change sets only 0x1, so dirtyFlags & 0x6001 is nonzero here
            // while the other observable blocks and the 0x6000 block are skipped, and only
            // countriesAutocompleteText is written.
            if ((dirtyFlags & 0x6001L) != 0) {
                    ObservableField<java.lang.String> sfdvmCountryObservable = null;
                    if (sfdvm != null) {
                        // read sfdvm.countryObservable
                        sfdvmCountryObservable = sfdvm.getCountryObservable();
                    }
                    // updateRegistration moves listening from any observable previously held in
                    // slot 0 to this one, and a null observable just unregisters the slot, so a
                    // replaced model stops reaching this binding.
                    updateRegistration(0, sfdvmCountryObservable);
                    if (sfdvmCountryObservable != null) {
                        // A null observable leaves the value null, which later clears the country
                        // text.
                        sfdvmCountryObservableGet = sfdvmCountryObservable.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    ObservableField<java.lang.String> sfdvmGenderObservable = null;
                    if (sfdvm != null) {
                        // read sfdvm.genderObservable
                        sfdvmGenderObservable = sfdvm.getGenderObservable();
                    }
                    // Slot 1 tracks the gender value, the same way slot 0 tracks country.
                    updateRegistration(1, sfdvmGenderObservable);
                    if (sfdvmGenderObservable != null) {
                        sfdvmGenderObservableGet = sfdvmGenderObservable.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    ObservableField<java.lang.String> sfdvmFirstNameEditTextObservable = null;
                    if (sfdvm != null) {
                        // read sfdvm.firstNameEditTextObservable
                        sfdvmFirstNameEditTextObservable = sfdvm.getFirstNameEditTextObservable();
                    }
                    // Registering slot 2 is what lets a first name change set bit 0x4.
                    updateRegistration(2, sfdvmFirstNameEditTextObservable);
                    if (sfdvmFirstNameEditTextObservable != null) {
                        sfdvmFirstNameEditTextObservableGet = sfdvmFirstNameEditTextObservable.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    ObservableField<java.lang.String> sfdvmLastNameEditTextObservable = null;
                    if (sfdvm != null) {
                        // read sfdvm.lastNameEditTextObservable
                        sfdvmLastNameEditTextObservable = sfdvm.getLastNameEditTextObservable();
                    }
                    updateRegistration(3, sfdvmLastNameEditTextObservable);
                    if (sfdvmLastNameEditTextObservable != null) {
                        sfdvmLastNameEditTextObservableGet = sfdvmLastNameEditTextObservable.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    ObservableField<java.lang.String> sfdvmLastNameEditTextErrorObservable = null;
                    if (sfdvm != null) {
                        // read sfdvm.lastNameEditTextErrorObservable
                        sfdvmLastNameEditTextErrorObservable = sfdvm.getLastNameEditTextErrorObservable();
                    }
                    // Slot 4 is the last name error; its value goes to mboundView4's error label.
                    updateRegistration(4, sfdvmLastNameEditTextErrorObservable);
                    if (sfdvmLastNameEditTextErrorObservable != null) {
                        sfdvmLastNameEditTextErrorObservableGet = sfdvmLastNameEditTextErrorObservable.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    ObservableField<java.lang.String> sfdvmEmailEditTextErrorObservable = null;
                    if (sfdvm != null) {
                        // read sfdvm.emailEditTextErrorObservable
                        sfdvmEmailEditTextErrorObservable = sfdvm.getEmailEditTextErrorObservable();
                    }
                    updateRegistration(5, sfdvmEmailEditTextErrorObservable);
                    if (sfdvmEmailEditTextErrorObservable != null) {
                        sfdvmEmailEditTextErrorObservableGet = sfdvmEmailEditTextErrorObservable.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    ObservableField<java.lang.String> sfdvmEmailEditTextObservable = null;
                    if (sfdvm != null) {
                        // read sfdvm.emailEditTextObservable
                        sfdvmEmailEditTextObservable = sfdvm.getEmailEditTextObservable();
                    }
                    updateRegistration(6, sfdvmEmailEditTextObservable);
                    if (sfdvmEmailEditTextObservable != null) {
                        sfdvmEmailEditTextObservableGet = sfdvmEmailEditTextObservable.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    ObservableField<java.lang.String> sfdvmDateOfBirthEditTextObservable = null;
                    if (sfdvm != null) {
                        // read sfdvm.dateOfBirthEditTextObservable
                        sfdvmDateOfBirthEditTextObservable = sfdvm.getDateOfBirthEditTextObservable();
                    }
                    // Slot 7 is the date-of-birth text.
                    updateRegistration(7, sfdvmDateOfBirthEditTextObservable);
                    if (sfdvmDateOfBirthEditTextObservable != null) {
                        sfdvmDateOfBirthEditTextObservableGet = sfdvmDateOfBirthEditTextObservable.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    ObservableField<java.lang.String> sfdvmFirstNameEditTextErrorObservable = null;
                    if (sfdvm != null) {
                        // read sfdvm.firstNameEditTextErrorObservable
                        sfdvmFirstNameEditTextErrorObservable = sfdvm.getFirstNameEditTextErrorObservable();
                    }
                    updateRegistration(8, sfdvmFirstNameEditTextErrorObservable);
                    if (sfdvmFirstNameEditTextErrorObservable != null) {
                        sfdvmFirstNameEditTextErrorObservableGet = sfdvmFirstNameEditTextErrorObservable.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    ObservableField<java.lang.String> sfdvmCountryErrorObservable = null;
                    if (sfdvm != null) {
                        // read sfdvm.countryErrorObservable
                        sfdvmCountryErrorObservable = sfdvm.getCountryErrorObservable();
                    }
                    updateRegistration(9, sfdvmCountryErrorObservable);
                    if (sfdvmCountryErrorObservable != null) {
                        sfdvmCountryErrorObservableGet = sfdvmCountryErrorObservable.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    ObservableBoolean sfdvmIsStudentObservable = null;
                    if (sfdvm != null) {
                        // read sfdvm.isStudentObservable
                        sfdvmIsStudentObservable = sfdvm.isStudentObservable();
                    }
                    // Slot 10 is the student flag; with no observable the flag stays false.
                    updateRegistration(10, sfdvmIsStudentObservable);
                    if (sfdvmIsStudentObservable != null) {
                        sfdvmIsStudentObservableGet = sfdvmIsStudentObservable.get();
                    }
                    // Example: isStudent true gives student checked and instructor unchecked; a
                    // null model gives false, which checks instructor.
                    sfdvmIsStudentObservableGetNot = !sfdvmIsStudentObservableGet;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    ObservableField<java.lang.String> sfdvmDateOfBirthEditTextErrorObservable = null;
                    if (sfdvm != null) {
                        // read sfdvm.dateOfBirthEditTextErrorObservable
                        sfdvmDateOfBirthEditTextErrorObservable = sfdvm.getDateOfBirthEditTextErrorObservable();
                    }
                    updateRegistration(11, sfdvmDateOfBirthEditTextErrorObservable);
                    if (sfdvmDateOfBirthEditTextErrorObservable != null) {
                        sfdvmDateOfBirthEditTextErrorObservableGet = sfdvmDateOfBirthEditTextErrorObservable.get();
                    }
            }
            // 0x7000 is the gender error bit 0x1000 together with the view model bit 0x2000 and
            // the full bit 0x4000.
            if ((dirtyFlags & 0x7000L) != 0) {
                    ObservableField<java.lang.String> sfdvmGenderErrorObservable = null;
                    if (sfdvm != null) {
                        // read sfdvm.genderErrorObservable
                        sfdvmGenderErrorObservable = sfdvm.getGenderErrorObservable();
                    }
                    updateRegistration(12, sfdvmGenderErrorObservable);
                    if (sfdvmGenderErrorObservable != null) {
                        sfdvmGenderErrorObservableGet = sfdvmGenderErrorObservable.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6001L) != 0) {

            // Country text is written only under the country, view model or full bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countriesAutocompleteText, sfdvmCountryObservableGet);
        }
        // Installs the autocomplete adapters and item click handlers through BindingAdapters,
        // together with the three click listeners; all of them are null after a null model.
        if ((dirtyFlags & 0x6000L) != 0) {

            BindingAdapters.autocompleteTextAdapter(this.countriesAutocompleteText, sfdvmCountriesAdapter);
            BindingAdapters.autocompleteTextItemClick(this.countriesAutocompleteText, sfdvmCountryItemClickListener);
            BindingAdapters.autocompleteTextAdapter(this.genderAutocompleteText, sfdvmGendersAdapter);
            BindingAdapters.autocompleteTextItemClick(this.genderAutocompleteText, sfdvmGenderItemClickListener);
            // The back, date-picker and register buttons each call through a listener holding the
            // current model.
            this.mboundView1.setOnClickListener(sfdvmBackAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(sfdvmSelectDateOfBirthAndroidViewViewOnClickListener);
            this.registerButton.setOnClickListener(sfdvmRegisterAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // Gender text, under bits 0x2, 0x2000 or 0x4000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderAutocompleteText, sfdvmGenderObservableGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // Both radio buttons are set from one value, so they always receive opposite states;
            // the data binding setChecked leaves a button alone when it already has that state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.instructorRadioButton, sfdvmIsStudentObservableGetNot);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.studentRadioButton, sfdvmIsStudentObservableGet);
        }
        // Only a full invalidate attaches the inverse listeners, and only the constructor's
        // invalidateAll sets that bit within this class, so in normal use they are attached once.
        if ((dirtyFlags & 0x4000L) != 0) {

            // No ordinary checked listener is given, only the inverse one that writes back to
            // isStudentObservable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.instructorRadioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, instructorRadioButtonandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.studentRadioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, studentRadioButtonandroidCheckedAttrChanged);
        }
        // A null error on a TextInputLayout clears the label, so a null model or a null error
        // value removes any shown error.
        if ((dirtyFlags & 0x7000L) != 0) {

            this.mboundView10.setError(sfdvmGenderErrorObservableGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // Country error, bit 0x200.
            this.mboundView12.setError(sfdvmCountryErrorObservableGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // First name error, bit 0x100.
            this.mboundView2.setError(sfdvmFirstNameEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // First name text, bit 0x4; this writes back text that the inverse listener may have
            // just stored.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sfdvmFirstNameEditTextObservableGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.mboundView4.setError(sfdvmLastNameEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // Last name text, bit 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, sfdvmLastNameEditTextObservableGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // Email error, bit 0x20.
            this.mboundView6.setError(sfdvmEmailEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // Email text, bit 0x40.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, sfdvmEmailEditTextObservableGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // Date-of-birth error, bit 0x800.
            this.mboundView8.setError(sfdvmDateOfBirthEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // Date-of-birth text, bit 0x80, written into the same field whose click starts
            // selectDateOfBirth.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, sfdvmDateOfBirthEditTextObservableGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced on each rebind that runs the listener
         * block.
         */
        private com.garvalix.academy.ui.authentication.socialFillData.SocialFillDataViewModel value;
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.authentication.socialFillData.SocialFillDataViewModel value) {
            this.value = value;
            // Returning null for a null model would let the caller clear the view's listener
            // rather than install one that throws on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the model's register method; value must
            // not be null here.
            this.value.register(arg0);
        }
    }
    /**
     * Click listener for the back button, holding the model the same way as the register listener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.authentication.socialFillData.SocialFillDataViewModel value;
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.authentication.socialFillData.SocialFillDataViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model's back method.
            this.value.back(arg0);
        }
    }
    /**
     * Click listener for the date-of-birth field.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.authentication.socialFillData.SocialFillDataViewModel value;
        public OnClickListenerImpl2 setValue(com.garvalix.academy.ui.authentication.socialFillData.SocialFillDataViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on mboundView9 to selectDateOfBirth, with the clicked view as its
            // argument.
            this.value.selectDateOfBirth(arg0);
        }
    }
}
