/*
 * Keeps a registration form's views and a RegisterViewModel in step in both directions. Changes
 * arrive as bits in mDirtyFlags: setRvm sets bit 18, invalidateAll sets bit 19, and each model
 * observable registered under a local id from 0 to 17 sets its own bit through onFieldChange; each
 * path then requests a rebind. executeBindings takes and clears those bits under the object lock,
 * re-reads only the observables whose bits are set, re-registers them and writes the matching
 * views. User edits flow back through the InverseBindingListener fields into the same observables,
 * which starts the next pass.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.garvalix.academy.ui.authentication.register.RegisterViewModel;

/**
 * The superclass holds the views that carry ids, such as passwordEditText, the two radio buttons
 * and the two buttons, and also the mRvm field read throughout. This class adds the id-less views,
 * the cached click listeners, the inverse listeners and the dirty-flag bookkeeping that decides
 * which views a pass refreshes.
 */
public class BottomsheetRegisterBindingImpl extends BottomsheetRegisterBinding {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings creates no child bindings
     * and hasPendingBindings only has to check this object's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no view is looked up by id alone; every slot in the bindings array is filled from
     * the tags mapBindings finds while walking the hierarchy.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Each id-less view is kept under its slot in the bindings array, and the number in the name
     * is that slot: mboundView1 comes from bindings[1]. In executeBindings this button receives
     * the listener that calls the model's back method.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    /**
     * This layout and the others typed TextInputLayout only receive setError calls. Slot 10 shows
     * the confirm-password error, 12 the date-of-birth error, 14 gender, 16 country, 2 first name,
     * 4 last name and 8 password.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView10;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView12;
    /**
     * This field is bound both ways to dateOfBirthEditTextObservable. It also gets a click
     * listener that calls selectDateOfBirth, so it is written both from typed text and from
     * whatever that method stores in the observable.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView13;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView14;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView16;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    /**
     * Bound both ways to firstNameEditTextObservable: executeBindings writes into it when flag 6
     * is set, and mboundView3androidTextAttrChanged copies user edits back.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    /**
     * Bound both ways to lastNameEditTextObservable, with flag 2 driving writes and
     * mboundView5androidTextAttrChanged carrying edits back.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    /**
     * Bound both ways to emailEditTextObservable, with flag 14 driving writes and
     * mboundView7androidTextAttrChanged carrying edits back.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView8;
    // variables
    private OnClickListenerImpl mRvmLoginAndroidViewViewOnClickListener;
    /**
     * These listener objects are created lazily, on the first pass that runs while a model is
     * bound, and are then reused. Each later pass only swaps the model in through setValue, so a
     * view keeps the same listener instance across rebinds.
     */
    private OnClickListenerImpl1 mRvmBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mRvmSelectDateOfBirthAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mRvmRegisterAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener confirmPasswordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Installed as the text watcher's change callback on confirmPasswordEditText by the
        // flag-19 block of executeBindings. It reads the current text and stores it in the model.
        // It reads mRvm at the moment of each edit rather than capturing it, so it follows
        // whatever model setRvm last stored.
        @Override
        public void onChange() {
            // Inverse of Rvm.confirmPasswordEditTextObservable.get()
            //         is Rvm.confirmPasswordEditTextObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordEditText);
            // localize variables for thread safety
            // Rvm
            RegisterViewModel Rvm = mRvm;
            // Rvm.confirmPasswordEditTextObservable
            ObservableField<java.lang.String> RvmConfirmPasswordEditTextObservable = null;
            // Rvm != null
            boolean RvmJavaLangObjectNull = false;
            // Rvm.confirmPasswordEditTextObservable != null
            boolean RvmConfirmPasswordEditTextObservableJavaLangObjectNull = false;



            // With no model bound, the edit is not stored anywhere; the view keeps showing the
            // text, but nothing in the model changes.
            RvmJavaLangObjectNull = (Rvm) != (null);
            if (RvmJavaLangObjectNull) {


                RvmConfirmPasswordEditTextObservable = Rvm.getConfirmPasswordEditTextObservable();

                RvmConfirmPasswordEditTextObservableJavaLangObjectNull = (RvmConfirmPasswordEditTextObservable) != (null);
                // A model can return a null observable. In that case the edit is dropped in the
                // same way as when no model is bound.
                if (RvmConfirmPasswordEditTextObservableJavaLangObjectNull) {




                    // Setting the observable notifies this binding through local id 13. That sets
                    // flag 0x2000, and the next pass writes the same text back with
                    // TextViewBindingAdapter.setText, which leaves the view alone when the content
                    // is unchanged, so an edit does not loop.
                    RvmConfirmPasswordEditTextObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The instructor button shows the negation of isStudentObservable, so this listener stores the
     * negation of its checked state. The flag-19 block attaches it through
     * CompoundButtonBindingAdapter.setListeners.
     */
    private InverseBindingListener instructorRadioButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of !Rvm.isStudentObservable.get()
            //         is Rvm.isStudentObservable.set(!callbackArg_0)
            boolean callbackArg_0 = instructorRadioButton.isChecked();
            // localize variables for thread safety
            // Rvm != null
            boolean RvmJavaLangObjectNull = false;
            // Rvm.isStudentObservable
            androidx.databinding.ObservableBoolean RvmIsStudentObservable = null;
            // !callbackArg_0
            boolean callbackArg_0NotCallbackArg_0 = false;
            // Rvm
            RegisterViewModel Rvm = mRvm;
            // Rvm.isStudentObservable != null
            boolean RvmIsStudentObservableJavaLangObjectNull = false;



            RvmJavaLangObjectNull = (Rvm) != (null);
            if (RvmJavaLangObjectNull) {



                RvmIsStudentObservable = Rvm.isStudentObservable();

                RvmIsStudentObservableJavaLangObjectNull = (RvmIsStudentObservable) != (null);
                // Worked example: the instructor button becomes checked, callbackArg_0 is true,
                // and isStudentObservable is set to false. If the student button's own listener
                // also fires on becoming unchecked, it writes the same false, so the two writes
                // agree.
                callbackArg_0NotCallbackArg_0 = !callbackArg_0;
                if (RvmIsStudentObservableJavaLangObjectNull) {




                    // The change reaches onFieldChange as local id 17, sets flag 0x20000, and the
                    // next pass re-applies the checked state to both radio buttons.
                    RvmIsStudentObservable.set(((boolean) (callbackArg_0NotCallbackArg_0)));
                }
            }
        }
    };
    /**
     * This is the reverse direction for the date-of-birth text in mboundView13. Text typed there,
     * or put there by other means, is copied into dateOfBirthEditTextObservable, which reports
     * back through local id 0.
     */
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Rvm.dateOfBirthEditTextObservable.get()
            //         is Rvm.dateOfBirthEditTextObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // Rvm != null
            boolean RvmJavaLangObjectNull = false;
            // Rvm
            RegisterViewModel Rvm = mRvm;
            // Rvm.dateOfBirthEditTextObservable
            androidx.databinding.ObservableField<java.lang.String> RvmDateOfBirthEditTextObservable = null;
            // Rvm.dateOfBirthEditTextObservable != null
            boolean RvmDateOfBirthEditTextObservableJavaLangObjectNull = false;



            RvmJavaLangObjectNull = (Rvm) != (null);
            if (RvmJavaLangObjectNull) {


                RvmDateOfBirthEditTextObservable = Rvm.getDateOfBirthEditTextObservable();

                RvmDateOfBirthEditTextObservableJavaLangObjectNull = (RvmDateOfBirthEditTextObservable) != (null);
                if (RvmDateOfBirthEditTextObservableJavaLangObjectNull) {




                    // Storing the text raises flag 0x1 through onFieldChange. The rebind that
                    // follows writes mboundView13 with the same text.
                    RvmDateOfBirthEditTextObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits in the first-name field, mboundView3, into firstNameEditTextObservable. That
     * observable reports back as local id 6, flag 0x40.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Rvm.firstNameEditTextObservable.get()
            //         is Rvm.firstNameEditTextObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // Rvm.firstNameEditTextObservable
            ObservableField<java.lang.String> RvmFirstNameEditTextObservable = null;
            // Rvm
            RegisterViewModel Rvm = mRvm;
            // Rvm.firstNameEditTextObservable != null
            boolean RvmFirstNameEditTextObservableJavaLangObjectNull = false;
            // Rvm != null
            boolean RvmJavaLangObjectNull = false;



            RvmJavaLangObjectNull = (Rvm) != (null);
            if (RvmJavaLangObjectNull) {


                RvmFirstNameEditTextObservable = Rvm.getFirstNameEditTextObservable();

                RvmFirstNameEditTextObservableJavaLangObjectNull = (RvmFirstNameEditTextObservable) != (null);
                if (RvmFirstNameEditTextObservableJavaLangObjectNull) {




                    RvmFirstNameEditTextObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits in the last-name field, mboundView5, into lastNameEditTextObservable. That
     * observable reports back as local id 2, flag 0x4.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Rvm.lastNameEditTextObservable.get()
            //         is Rvm.lastNameEditTextObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // Rvm != null
            boolean RvmJavaLangObjectNull = false;
            // Rvm
            RegisterViewModel Rvm = mRvm;
            // Rvm.lastNameEditTextObservable
            ObservableField<java.lang.String> RvmLastNameEditTextObservable = null;
            // Rvm.lastNameEditTextObservable != null
            boolean RvmLastNameEditTextObservableJavaLangObjectNull = false;



            RvmJavaLangObjectNull = (Rvm) != (null);
            if (RvmJavaLangObjectNull) {


                RvmLastNameEditTextObservable = Rvm.getLastNameEditTextObservable();

                RvmLastNameEditTextObservableJavaLangObjectNull = (RvmLastNameEditTextObservable) != (null);
                if (RvmLastNameEditTextObservableJavaLangObjectNull) {




                    RvmLastNameEditTextObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits in the email field, mboundView7, into emailEditTextObservable. That observable
     * reports back as local id 14, flag 0x4000.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Rvm.emailEditTextObservable.get()
            //         is Rvm.emailEditTextObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // Rvm != null
            boolean RvmJavaLangObjectNull = false;
            // Rvm.emailEditTextObservable
            ObservableField<java.lang.String> RvmEmailEditTextObservable = null;
            // Rvm.emailEditTextObservable != null
            boolean RvmEmailEditTextObservableJavaLangObjectNull = false;
            // Rvm
            RegisterViewModel Rvm = mRvm;



            RvmJavaLangObjectNull = (Rvm) != (null);
            if (RvmJavaLangObjectNull) {


                RvmEmailEditTextObservable = Rvm.getEmailEditTextObservable();

                RvmEmailEditTextObservableJavaLangObjectNull = (RvmEmailEditTextObservable) != (null);
                if (RvmEmailEditTextObservableJavaLangObjectNull) {




                    RvmEmailEditTextObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits in passwordEditText into passwordEditTextObservable. That observable reports
     * back as local id 16, flag 0x10000, and is written to the view again only when that flag, bit
     * 18 or bit 19 is set.
     */
    private InverseBindingListener passwordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Rvm.passwordEditTextObservable.get()
            //         is Rvm.passwordEditTextObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // Rvm
            RegisterViewModel Rvm = mRvm;
            // Rvm != null
            boolean RvmJavaLangObjectNull = false;
            // Rvm.passwordEditTextObservable != null
            boolean RvmPasswordEditTextObservableJavaLangObjectNull = false;
            // Rvm.passwordEditTextObservable
            ObservableField<java.lang.String> RvmPasswordEditTextObservable = null;



            RvmJavaLangObjectNull = (Rvm) != (null);
            if (RvmJavaLangObjectNull) {


                RvmPasswordEditTextObservable = Rvm.getPasswordEditTextObservable();

                RvmPasswordEditTextObservableJavaLangObjectNull = (RvmPasswordEditTextObservable) != (null);
                if (RvmPasswordEditTextObservableJavaLangObjectNull) {




                    RvmPasswordEditTextObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The student button maps directly onto isStudentObservable: checked stores true and unchecked
     * stores false. This is the mirror of the instructor listener, which stores the negation.
     */
    private InverseBindingListener studentRadioButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Rvm.isStudentObservable.get()
            //         is Rvm.isStudentObservable.set((boolean) callbackArg_0)
            boolean callbackArg_0 = studentRadioButton.isChecked();
            // localize variables for thread safety
            // Rvm.isStudentObservable
            androidx.databinding.ObservableBoolean RvmIsStudentObservable = null;
            // Rvm
            RegisterViewModel Rvm = mRvm;
            // Rvm != null
            boolean RvmJavaLangObjectNull = false;
            // Rvm.isStudentObservable != null
            boolean RvmIsStudentObservableJavaLangObjectNull = false;



            RvmJavaLangObjectNull = (Rvm) != (null);
            if (RvmJavaLangObjectNull) {



                RvmIsStudentObservable = Rvm.isStudentObservable();

                RvmIsStudentObservableJavaLangObjectNull = (RvmIsStudentObservable) != (null);
                if (RvmIsStudentObservableJavaLangObjectNull) {




                    RvmIsStudentObservable.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills an array of 22 slots, indices 0 to 21, one per tagged
     * view. The private constructor then picks views out of that array by fixed index, so the slot
     * numbers here must match the layout's tags.
     */
    public BottomsheetRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BottomsheetRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 is the number of observable local ids, 0 to 17, that updateRegistration and
        // onFieldChange use. The views that follow are the superclass's id-bearing fields, taken
        // from their slots: for example slot 11 is confirmPasswordEditText and slot 21 is
        // loginButton.
        super(bindingComponent, root, 18
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (android.widget.RadioButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.RadioButton) bindings[18]
            );
        // Each view's tag is cleared once the view has been found. This removes the marker
        // mapBindings used to locate it and leaves the tag free.
        this.confirmPasswordEditText.setTag(null);
        this.countryAutocompleteText.setTag(null);
        this.emailAddressTextInput.setTag(null);
        this.genderAutocompleteText.setTag(null);
        this.instructorRadioButton.setTag(null);
        this.loginButton.setTag(null);
        // The root of the layout is a NestedScrollView at slot 0. It is stored like the other
        // id-less views and also passed to setRootTag below.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.textfield.TextInputLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (com.google.android.material.textfield.TextInputLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.passwordEditText.setTag(null);
        this.registerButton.setTag(null);
        this.studentRadioButton.setTag(null);
        // Links the root view to this binding, so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind. The field initializer set mDirtyFlags to all ones, and
        // this call narrows it to bit 19 only. That bit still selects every read and every write
        // in executeBindings, and it is the only bit that installs the two-way listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so any other pending bits are dropped. Nothing
                // is lost, because every guard in executeBindings includes bit 19 in its mask.
                mDirtyFlags = 0x80000L;
        }
        // requestRebind defers the work, so a change made several times before the next frame
        // costs a single executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is exactly "some flag is set". executeBindings zeroes the flags at its
        // start, so this returns false right after a pass until another change arrives.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 48 is accepted, and it is the same id setRvm notifies. Any other id returns
     * false, telling the caller the variable is not part of this layout. A value of the wrong type
     * under id 48 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setRvm((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRvm(@Nullable RegisterViewModel Rvm) {
        // The model reference is written outside the lock. Only the flag update below is
        // synchronized, and executeBindings copies mRvm into a local once per pass.
        this.mRvm = Rvm;
        synchronized(this) {
            // Bit 18 is part of every guard mask, for example 0xc0001, so a new model, or null,
            // makes the next pass re-read every observable and re-attach every listener and
            // adapter.
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of the binding itself that the variable with id 48 changed, before the
        // rebind is requested.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings passed to updateRegistration for that
     * observable. Each case sets bit 1 shifted left by that id: for example, a change to
     * countryObservable arrives as id 11 and sets 0x800. Any id outside 0 to 17 returns false and
     * schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRvmDateOfBirthEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRvmCountryErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRvmLastNameEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRvmConfirmPasswordEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRvmGenderErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRvmEmailEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeRvmFirstNameEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeRvmFirstNameEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeRvmLastNameEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeRvmLoginBtnTextObservable((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 10 :
                return onChangeRvmGenderObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeRvmCountryObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeRvmPasswordEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeRvmConfirmPasswordEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeRvmEmailEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeRvmDateOfBirthEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeRvmPasswordEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeRvmIsStudentObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField or ObservableBoolean reports when set replaces its
     * value. Only that case marks the view dirty and returns true, which makes the caller request
     * a rebind; any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeRvmDateOfBirthEditTextObservable(androidx.databinding.ObservableField<java.lang.String> RvmDateOfBirthEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRvmCountryErrorObservable(androidx.databinding.ObservableField<java.lang.String> RvmCountryErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRvmLastNameEditTextObservable(androidx.databinding.ObservableField<java.lang.String> RvmLastNameEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRvmConfirmPasswordEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> RvmConfirmPasswordEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRvmGenderErrorObservable(androidx.databinding.ObservableField<java.lang.String> RvmGenderErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRvmEmailEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> RvmEmailEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRvmFirstNameEditTextObservable(androidx.databinding.ObservableField<java.lang.String> RvmFirstNameEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRvmFirstNameEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> RvmFirstNameEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRvmLastNameEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> RvmLastNameEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike the other observables this one holds a SpannableString. It feeds the login button's
     * text directly, so any styling spans set on it reach the button.
     */
    private boolean onChangeRvmLoginBtnTextObservable(androidx.databinding.ObservableField<android.text.SpannableString> RvmLoginBtnTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRvmGenderObservable(androidx.databinding.ObservableField<java.lang.String> RvmGenderObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRvmCountryObservable(androidx.databinding.ObservableField<java.lang.String> RvmCountryObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRvmPasswordEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> RvmPasswordEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRvmConfirmPasswordEditTextObservable(androidx.databinding.ObservableField<java.lang.String> RvmConfirmPasswordEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRvmEmailEditTextObservable(androidx.databinding.ObservableField<java.lang.String> RvmEmailEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRvmDateOfBirthEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> RvmDateOfBirthEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRvmPasswordEditTextObservable(androidx.databinding.ObservableField<java.lang.String> RvmPasswordEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The single ObservableBoolean drives both radio buttons, so bit 17 is the only flag that
     * changes their checked state apart from bits 18 and 19.
     */
    private boolean onChangeRvmIsStudentObservable(androidx.databinding.ObservableBoolean RvmIsStudentObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that lands while this pass
        // runs sets a fresh bit and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or false. If the model or an observable is missing, the
        // guarded writes below push null text, a null error or false into the views instead of
        // stale values.
        java.lang.String rvmDateOfBirthEditTextObservableGet = null;
        java.lang.String rvmCountryErrorObservableGet = null;
        java.lang.String rvmLastNameEditTextObservableGet = null;
        java.lang.String rvmConfirmPasswordEditTextErrorObservableGet = null;
        java.lang.String rvmGenderErrorObservableGet = null;
        java.lang.String rvmEmailEditTextErrorObservableGet = null;
        java.lang.String rvmFirstNameEditTextObservableGet = null;
        java.lang.String rvmFirstNameEditTextErrorObservableGet = null;
        java.lang.String rvmLastNameEditTextErrorObservableGet = null;
        android.text.SpannableString rvmLoginBtnTextObservableGet = null;
        java.lang.String rvmGenderObservableGet = null;
        java.lang.String rvmCountryObservableGet = null;
        android.widget.AdapterView.OnItemClickListener androidWidgetAdapterViewOnItemClickListenerRvmGenderItemClickListener = null;
        com.garvalix.academy.ui.utils.GenderAutocompleteAdapter RvmGendersAdapter = null;
        java.lang.String rvmPasswordEditTextErrorObservableGet = null;
        java.lang.String rvmConfirmPasswordEditTextObservableGet = null;
        java.lang.String rvmEmailEditTextObservableGet = null;
        java.lang.String rvmDateOfBirthEditTextErrorObservableGet = null;
        android.widget.AdapterView.OnItemClickListener androidWidgetAdapterViewOnItemClickListenerRvmCountryItemClickListener = null;
        ObservableField<java.lang.String> rvmDateOfBirthEditTextObservable = null;
        ObservableField<java.lang.String> rvmCountryErrorObservable = null;
        ObservableField<java.lang.String> rvmLastNameEditTextObservable = null;
        ObservableField<java.lang.String> rvmConfirmPasswordEditTextErrorObservable = null;
        ObservableField<java.lang.String> rvmGenderErrorObservable = null;
        ObservableField<java.lang.String> rvmEmailEditTextErrorObservable = null;
        androidx.databinding.ObservableBoolean rvmIsStudentObservable = null;
        android.view.View.OnClickListener rvmBackAndroidViewViewOnClickListener = null;
        ObservableField<java.lang.String> rvmPasswordEditTextErrorObservable = null;
        ObservableField<java.lang.String> rvmConfirmPasswordEditTextObservable = null;
        ObservableField<java.lang.String> rvmEmailEditTextObservable = null;
        android.view.View.OnClickListener rvmSelectDateOfBirthAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener rvmRegisterAndroidViewViewOnClickListener = null;
        ObservableField<java.lang.String> rvmDateOfBirthEditTextErrorObservable = null;
        ObservableField<java.lang.String> rvmFirstNameEditTextObservable = null;
        ObservableField<java.lang.String> rvmFirstNameEditTextErrorObservable = null;
        ObservableField<java.lang.String> rvmLastNameEditTextErrorObservable = null;
        ObservableField<android.text.SpannableString> rvmLoginBtnTextObservable = null;
        ObservableField<java.lang.String> rvmGenderObservable = null;
        ObservableField<java.lang.String> rvmCountryObservable = null;
        boolean rvmIsStudentObservableGet = false;
        android.view.View.OnClickListener rvmLoginAndroidViewViewOnClickListener = null;
        com.garvalix.academy.ui.utils.CountryAdapter RvmCountriesAdapter = null;
        ObservableField<java.lang.String> rvmPasswordEditTextObservable = null;
        java.lang.String rvmPasswordEditTextObservableGet = null;
        boolean rvmIsStudentObservableGetBooleanRvmIsStudentObservableGetRvmIsStudentObservableGet = false;
        // localize variables for thread safety
        // rvm != null
        boolean rvmJavaLangObjectNull = false;
        // rvm
        RegisterViewModel rvm = mRvm;

        // 0xfffff covers bits 0 to 19. With no bit set, the whole read phase is skipped, and every
        // write guard below is false as well.
        if ((dirtyFlags & 0xfffffL) != 0) {

            rvmJavaLangObjectNull = (rvm) != (null);

            // 0xc0000 is bits 18 and 19. Adapters, item-click listeners and click handlers depend
            // only on which model is bound, so a change to a single observable never re-attaches
            // them.
            if ((dirtyFlags & 0xc0000L) != 0) {
                // With a null model this block is skipped and every listener local stays null, so
                // the write phase calls setOnClickListener(null) and passes null adapters and item
                // listeners.
                if (rvmJavaLangObjectNull) {
                        // read rvm.getGenderItemClickListener()
                        androidWidgetAdapterViewOnItemClickListenerRvmGenderItemClickListener = rvm.getGenderItemClickListener();
                        // read rvm.getGendersAdapter()
                        RvmGendersAdapter = rvm.getGendersAdapter();
                        // read rvm::login
                                if (mRvmLoginAndroidViewViewOnClickListener == null) {
                                    mRvmLoginAndroidViewViewOnClickListener = new OnClickListenerImpl();
                                }
                            // rvm is non-null here, so setValue returns the cached instance. It
                            // returns null only when given null, which never happens on this path.
                            rvmLoginAndroidViewViewOnClickListener = mRvmLoginAndroidViewViewOnClickListener.setValue(rvm);
                        // read rvm.getCountryItemClickListener()
                        androidWidgetAdapterViewOnItemClickListenerRvmCountryItemClickListener = rvm.getCountryItemClickListener();
                        // read rvm::back
                                if (mRvmBackAndroidViewViewOnClickListener == null) {
                                    mRvmBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                                }
                            rvmBackAndroidViewViewOnClickListener = mRvmBackAndroidViewViewOnClickListener.setValue(rvm);
                        // read rvm::selectDateOfBirth
                                if (mRvmSelectDateOfBirthAndroidViewViewOnClickListener == null) {
                                    mRvmSelectDateOfBirthAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                                }
                            rvmSelectDateOfBirthAndroidViewViewOnClickListener = mRvmSelectDateOfBirthAndroidViewViewOnClickListener.setValue(rvm);
                        // read rvm::register
                                if (mRvmRegisterAndroidViewViewOnClickListener == null) {
                                    mRvmRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                                }
                            rvmRegisterAndroidViewViewOnClickListener = mRvmRegisterAndroidViewViewOnClickListener.setValue(rvm);
                        // read rvm.getCountriesAdapter()
                        RvmCountriesAdapter = rvm.getCountriesAdapter();
                }
            }
            // Every following block has the same shape: its mask is the observable's own bit plus
            // 0xc0000. The write that uses the value is guarded by the identical mask, so a value
            // is never written unless it was also re-read in this pass.
            if ((dirtyFlags & 0xc0001L) != 0) {
                if (rvmJavaLangObjectNull) {
                    // read rvm.dateOfBirthEditTextObservable
                    rvmDateOfBirthEditTextObservable = rvm.getDateOfBirthEditTextObservable();
                }
                // Moves this binding's listener for local id 0 onto the observable now in use.
                // When the model is null, it drops the old registration, so a replaced model stops
                // driving these views.
                updateRegistration(0, rvmDateOfBirthEditTextObservable);
                // A null observable leaves the text local at null, so the date-of-birth field is
                // cleared below.
                if (rvmDateOfBirthEditTextObservable != null) {
                        // read rvm.dateOfBirthEditTextObservable.get()
                        rvmDateOfBirthEditTextObservableGet = rvmDateOfBirthEditTextObservable.get();
                }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                if (rvmJavaLangObjectNull) {
                    // read rvm.countryErrorObservable
                    rvmCountryErrorObservable = rvm.getCountryErrorObservable();
                }
                updateRegistration(1, rvmCountryErrorObservable);
                if (rvmCountryErrorObservable != null) {
                        // read rvm.countryErrorObservable.get()
                        rvmCountryErrorObservableGet = rvmCountryErrorObservable.get();
                }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                if (rvmJavaLangObjectNull) {
                    // read rvm.lastNameEditTextObservable
                    rvmLastNameEditTextObservable = rvm.getLastNameEditTextObservable();
                }
                updateRegistration(2, rvmLastNameEditTextObservable);
                if (rvmLastNameEditTextObservable != null) {
                        // read rvm.lastNameEditTextObservable.get()
                        rvmLastNameEditTextObservableGet = rvmLastNameEditTextObservable.get();
                }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                if (rvmJavaLangObjectNull) {
                    // read rvm.confirmPasswordEditTextErrorObservable
                    rvmConfirmPasswordEditTextErrorObservable = rvm.getConfirmPasswordEditTextErrorObservable();
                }
                updateRegistration(3, rvmConfirmPasswordEditTextErrorObservable);
                if (rvmConfirmPasswordEditTextErrorObservable != null) {
                        // read rvm.confirmPasswordEditTextErrorObservable.get()
                        rvmConfirmPasswordEditTextErrorObservableGet = rvmConfirmPasswordEditTextErrorObservable.get();
                }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                if (rvmJavaLangObjectNull) {
                    // read rvm.genderErrorObservable
                    rvmGenderErrorObservable = rvm.getGenderErrorObservable();
                }
                updateRegistration(4, rvmGenderErrorObservable);
                if (rvmGenderErrorObservable != null) {
                        // read rvm.genderErrorObservable.get()
                        rvmGenderErrorObservableGet = rvmGenderErrorObservable.get();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                if (rvmJavaLangObjectNull) {
                    // read rvm.emailEditTextErrorObservable
                    rvmEmailEditTextErrorObservable = rvm.getEmailEditTextErrorObservable();
                }
                updateRegistration(5, rvmEmailEditTextErrorObservable);
                if (rvmEmailEditTextErrorObservable != null) {
                        // read rvm.emailEditTextErrorObservable.get()
                        rvmEmailEditTextErrorObservableGet = rvmEmailEditTextErrorObservable.get();
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                if (rvmJavaLangObjectNull) {
                    // read rvm.firstNameEditTextObservable
                    rvmFirstNameEditTextObservable = rvm.getFirstNameEditTextObservable();
                }
                updateRegistration(6, rvmFirstNameEditTextObservable);
                if (rvmFirstNameEditTextObservable != null) {
                        // read rvm.firstNameEditTextObservable.get()
                        rvmFirstNameEditTextObservableGet = rvmFirstNameEditTextObservable.get();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                if (rvmJavaLangObjectNull) {
                    // read rvm.firstNameEditTextErrorObservable
                    rvmFirstNameEditTextErrorObservable = rvm.getFirstNameEditTextErrorObservable();
                }
                updateRegistration(7, rvmFirstNameEditTextErrorObservable);
                if (rvmFirstNameEditTextErrorObservable != null) {
                        // read rvm.firstNameEditTextErrorObservable.get()
                        rvmFirstNameEditTextErrorObservableGet = rvmFirstNameEditTextErrorObservable.get();
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                if (rvmJavaLangObjectNull) {
                    // read rvm.lastNameEditTextErrorObservable
                    rvmLastNameEditTextErrorObservable = rvm.getLastNameEditTextErrorObservable();
                }
                updateRegistration(8, rvmLastNameEditTextErrorObservable);
                if (rvmLastNameEditTextErrorObservable != null) {
                        // read rvm.lastNameEditTextErrorObservable.get()
                        rvmLastNameEditTextErrorObservableGet = rvmLastNameEditTextErrorObservable.get();
                }
            }
            // Worked example: only the login text changes, so dirtyFlags is 0x200. 0x200 & 0xc0200
            // is non-zero, so this block and the loginButton setText below run, while every other
            // guarded block is skipped.
            if ((dirtyFlags & 0xc0200L) != 0) {
                if (rvmJavaLangObjectNull) {
                    // read rvm.loginBtnTextObservable
                    rvmLoginBtnTextObservable = rvm.getLoginBtnTextObservable();
                }
                updateRegistration(9, rvmLoginBtnTextObservable);
                if (rvmLoginBtnTextObservable != null) {
                        // read rvm.loginBtnTextObservable.get()
                        rvmLoginBtnTextObservableGet = rvmLoginBtnTextObservable.get();
                }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                if (rvmJavaLangObjectNull) {
                    // read rvm.genderObservable
                    rvmGenderObservable = rvm.getGenderObservable();
                }
                updateRegistration(10, rvmGenderObservable);
                if (rvmGenderObservable != null) {
                        // read rvm.genderObservable.get()
                        rvmGenderObservableGet = rvmGenderObservable.get();
                }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                if (rvmJavaLangObjectNull) {
                    // read rvm.countryObservable
                    rvmCountryObservable = rvm.getCountryObservable();
                }
                updateRegistration(11, rvmCountryObservable);
                if (rvmCountryObservable != null) {
                        // read rvm.countryObservable.get()
                        rvmCountryObservableGet = rvmCountryObservable.get();
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                if (rvmJavaLangObjectNull) {
                    // read rvm.passwordEditTextErrorObservable
                    rvmPasswordEditTextErrorObservable = rvm.getPasswordEditTextErrorObservable();
                }
                updateRegistration(12, rvmPasswordEditTextErrorObservable);
                if (rvmPasswordEditTextErrorObservable != null) {
                        // read rvm.passwordEditTextErrorObservable.get()
                        rvmPasswordEditTextErrorObservableGet = rvmPasswordEditTextErrorObservable.get();
                }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                if (rvmJavaLangObjectNull) {
                    // read rvm.confirmPasswordEditTextObservable
                    rvmConfirmPasswordEditTextObservable = rvm.getConfirmPasswordEditTextObservable();
                }
                updateRegistration(13, rvmConfirmPasswordEditTextObservable);
                if (rvmConfirmPasswordEditTextObservable != null) {
                        // read rvm.confirmPasswordEditTextObservable.get()
                        rvmConfirmPasswordEditTextObservableGet = rvmConfirmPasswordEditTextObservable.get();
                }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                if (rvmJavaLangObjectNull) {
                    // read rvm.emailEditTextObservable
                    rvmEmailEditTextObservable = rvm.getEmailEditTextObservable();
                }
                updateRegistration(14, rvmEmailEditTextObservable);
                if (rvmEmailEditTextObservable != null) {
                        // read rvm.emailEditTextObservable.get()
                        rvmEmailEditTextObservableGet = rvmEmailEditTextObservable.get();
                }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                if (rvmJavaLangObjectNull) {
                    // read rvm.dateOfBirthEditTextErrorObservable
                    rvmDateOfBirthEditTextErrorObservable = rvm.getDateOfBirthEditTextErrorObservable();
                }
                updateRegistration(15, rvmDateOfBirthEditTextErrorObservable);
                if (rvmDateOfBirthEditTextErrorObservable != null) {
                        // read rvm.dateOfBirthEditTextErrorObservable.get()
                        rvmDateOfBirthEditTextErrorObservableGet = rvmDateOfBirthEditTextErrorObservable.get();
                }
            }
            // 0xd0000 is bit 16, the password text, plus bits 18 and 19.
            if ((dirtyFlags & 0xd0000L) != 0) {
                if (rvmJavaLangObjectNull) {
                    // read rvm.passwordEditTextObservable
                    rvmPasswordEditTextObservable = rvm.getPasswordEditTextObservable();
                }
                updateRegistration(16, rvmPasswordEditTextObservable);
                if (rvmPasswordEditTextObservable != null) {
                        // read rvm.passwordEditTextObservable.get()
                        rvmPasswordEditTextObservableGet = rvmPasswordEditTextObservable.get();
                }
            }
            // 0xe0000 is bit 17 plus bits 18 and 19. Both the value and its negation are computed
            // here so the two radio buttons are always written together.
            if ((dirtyFlags & 0xe0000L) != 0) {
                if (rvmJavaLangObjectNull) {
                    // read rvm.isStudentObservable
                    rvmIsStudentObservable = rvm.isStudentObservable();
                }
                updateRegistration(17, rvmIsStudentObservable);
                // A missing model or observable leaves the value false, so the student button is
                // unchecked and the instructor button is checked.
                if (rvmIsStudentObservable != null) {
                        // read rvm.isStudentObservable.get()
                        rvmIsStudentObservableGet = rvmIsStudentObservable.get();
                }
                    // read !rvm.isStudentObservable.get()
                    rvmIsStudentObservableGetBooleanRvmIsStudentObservableGetRvmIsStudentObservableGet = !rvmIsStudentObservableGet;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2000L) != 0) {

            // Uses the same mask as the read above. TextViewBindingAdapter.setText compares
            // against the current text and skips equal content, so the cursor is not reset by the
            // echo of the user's own edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEditText, rvmConfirmPasswordEditTextObservableGet);
        }
        // Only bit 19, set by invalidateAll, installs the watchers and check listeners; setRvm
        // alone never reaches this block. That is enough, because each listener reads mRvm when
        // the user edits and so already follows a newly set model.
        if ((dirtyFlags & 0x80000L) != 0) {

            // The before, on and after hooks are null. Only the inverse listener is attached, so a
            // text change does nothing except copy the text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordEditTextandroidTextAttrChanged);
            // Attaches the inverse listener to the instructor button with no extra
            // OnCheckedChangeListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.instructorRadioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, instructorRadioButtonandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.studentRadioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, studentRadioButtonandroidCheckedAttrChanged);
        }
        // countryObservable is the text shown in the country autocomplete field. It is written one
        // way only, because no inverse listener is installed for this view.
        if ((dirtyFlags & 0xc0800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryAutocompleteText, rvmCountryObservableGet);
        }
        // These writes take the values read under the same 0xc0000 mask above. With a null model,
        // every value passed here is null.
        if ((dirtyFlags & 0xc0000L) != 0) {

            // The adapter and item-click listener come straight from the model's getters. How the
            // BindingAdapters methods apply them is decided in that class, not here.
            com.garvalix.academy.utils.BindingAdapters.autocompleteTextAdapter(this.countryAutocompleteText, RvmCountriesAdapter);
            com.garvalix.academy.utils.BindingAdapters.autocompleteTextItemClick(this.countryAutocompleteText, androidWidgetAdapterViewOnItemClickListenerRvmCountryItemClickListener);
            com.garvalix.academy.utils.BindingAdapters.autocompleteTextAdapter(this.genderAutocompleteText, RvmGendersAdapter);
            com.garvalix.academy.utils.BindingAdapters.autocompleteTextItemClick(this.genderAutocompleteText, androidWidgetAdapterViewOnItemClickListenerRvmGenderItemClickListener);
            // Each click listener is the cached instance holding the current model, or null to
            // detach it when no model is bound.
            this.loginButton.setOnClickListener(rvmLoginAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(rvmBackAndroidViewViewOnClickListener);
            // The date-of-birth field receives both a text binding and this click handler calling
            // selectDateOfBirth.
            this.mboundView13.setOnClickListener(rvmSelectDateOfBirthAndroidViewViewOnClickListener);
            this.registerButton.setOnClickListener(rvmRegisterAndroidViewViewOnClickListener);
        }
        // A null error value removes any error shown on the layout, so clearing the model's error
        // observable hides the message.
        if ((dirtyFlags & 0xc0020L) != 0) {

            this.emailAddressTextInput.setError(rvmEmailEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            // Gender text is written one way only, from genderObservable. No inverse listener is
            // installed for this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderAutocompleteText, rvmGenderObservableGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            // Worked example: isStudent true gives instructor false and student true.
            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, so an echo of the user's own tap changes nothing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.instructorRadioButton, rvmIsStudentObservableGetBooleanRvmIsStudentObservableGetRvmIsStudentObservableGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.studentRadioButton, rvmIsStudentObservableGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            // TextViewBindingAdapter.setText accepts the SpannableString as a CharSequence, so the
            // spans stay on the button text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginButton, rvmLoginBtnTextObservableGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            // The confirm-password error is shown on the layout in slot 10, which wraps the
            // id-bearing confirmPasswordEditText.
            this.mboundView10.setError(rvmConfirmPasswordEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            // The date-of-birth error is shown on the layout in slot 12, around mboundView13.
            this.mboundView12.setError(rvmDateOfBirthEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, rvmDateOfBirthEditTextObservableGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            // The gender error is shown on the layout in slot 14.
            this.mboundView14.setError(rvmGenderErrorObservableGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            // The country error is shown on the layout in slot 16.
            this.mboundView16.setError(rvmCountryErrorObservableGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            // The first-name error is shown on the layout in slot 2, around mboundView3.
            this.mboundView2.setError(rvmFirstNameEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rvmFirstNameEditTextObservableGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            // The last-name error is shown on the layout in slot 4, around mboundView5.
            this.mboundView4.setError(rvmLastNameEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, rvmLastNameEditTextObservableGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            // The email text goes to mboundView7. Its error, by contrast, goes to the id-bearing
            // emailAddressTextInput above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, rvmEmailEditTextObservableGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            // The password error is shown on the layout in slot 8, which wraps passwordEditText.
            this.mboundView8.setError(rvmPasswordEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, rvmPasswordEditTextObservableGet);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks are forwarded to. It is replaced by setValue on each pass
         * that runs the model block.
         */
        private RegisterViewModel value;
        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setOnClickListener. In executeBindings, though, it is only called with a non-null model.
         */
        public OnClickListenerImpl setValue(RegisterViewModel value) {
            // When the model later becomes null, setValue is not called again, so this field keeps
            // the old model. The instance is detached from the view in that case, so it receives
            // no clicks.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The value is non-null whenever this listener is attached through executeBindings,
            // because setValue handed it out only for a non-null model. The view is passed on to
            // login unchanged.
            this.value.login(arg0);
        }
    }
    /**
     * The listener behind mboundView1. It forwards each click, together with the clicked view, to
     * the model's back method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RegisterViewModel value;
        public OnClickListenerImpl1 setValue(RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
    /**
     * The listener behind the date-of-birth field, mboundView13. It forwards each click to
     * selectDateOfBirth.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private RegisterViewModel value;
        public OnClickListenerImpl2 setValue(RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectDateOfBirth(arg0);
        }
    }
    /**
     * The listener behind registerButton. It forwards each click to the model's register method.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private RegisterViewModel value;
        public OnClickListenerImpl3 setValue(RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.register(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rvm.dateOfBirthEditTextObservable
        flag 1 (0x2L): rvm.countryErrorObservable
        flag 2 (0x4L): rvm.lastNameEditTextObservable
        flag 3 (0x8L): rvm.confirmPasswordEditTextErrorObservable
        flag 4 (0x10L): rvm.genderErrorObservable
        flag 5 (0x20L): rvm.emailEditTextErrorObservable
        flag 6 (0x40L): rvm.firstNameEditTextObservable
        flag 7 (0x80L): rvm.firstNameEditTextErrorObservable
        flag 8 (0x100L): rvm.lastNameEditTextErrorObservable
        flag 9 (0x200L): rvm.loginBtnTextObservable
        flag 10 (0x400L): rvm.genderObservable
        flag 11 (0x800L): rvm.countryObservable
        flag 12 (0x1000L): rvm.passwordEditTextErrorObservable
        flag 13 (0x2000L): rvm.confirmPasswordEditTextObservable
        flag 14 (0x4000L): rvm.emailEditTextObservable
        flag 15 (0x8000L): rvm.dateOfBirthEditTextErrorObservable
        flag 16 (0x10000L): rvm.passwordEditTextObservable
        flag 17 (0x20000L): rvm.isStudentObservable
        flag 18 (0x40000L): rvm
        flag 19 (0x80000L): invalidateAll
    flag mapping end*/
}
