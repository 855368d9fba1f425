/*
 * Binds the reset-password bottom sheet's views to a ResetPasswordViewModel held in mRpvm: two-way
 * for the email, password and confirm-password text, and one-way for field errors, visibility,
 * instruction text and the two click handlers. setRpvm and the onChange callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, reads
 * only the observables whose bits are set, re-registers itself on them under local ids 0 to 6, and
 * pushes the values into the views. The three InverseBindingListener fields carry user edits the
 * other way, into the matching ObservableField. The isFirstStep flag switches the sheet between an
 * email step and a new-password step.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;

/**
 * The mboundView fields are the views at the matching indices of the bindings array built by
 * mapBindings; the indices not kept here (6, 8, 9) are passed to the superclass instead.
 */
public class BottomsheetResetPasswordBindingImpl extends BottomsheetResetPasswordBinding  {

    /**
     * Both are null, so mapBindings is given no included layouts and no extra id-mapped views to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Back button; executeBindings gives it the listener that calls the view model's back.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    /**
     * Instruction text, switched between two string resources by isFirstStep.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Email input layout: visible only on the first step, and shows the email error.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    /**
     * Email edit text, kept in step with the email observable both ways.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    /**
     * Password input layout: visible only when isFirstStep is false, and shows the password error.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    /**
     * Confirm-password input layout: visible only when isFirstStep is false, and shows the
     * confirm-password error.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    // variables
    @Nullable
    private OnClickListenerImpl mRpvmContinueResettingAndroidViewViewOnClickListener;
    /**
     * Both click listeners are created once and then re-pointed at each new view model with
     * setValue, so rebinding does not allocate new listeners.
     */
    @Nullable
    private OnClickListenerImpl1 mRpvmBackAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener confirmPasswordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the confirm-password box's current text into the view model's observable. If
        // there is no view model, or it returns a null observable, the edit is dropped and the
        // view model does not see it.
        @Override
        public void onChange() {
            // Inverse of rpvm.confirmPasswordEditText.getValue()
            //         is rpvm.getConfirmPasswordEditTextObservable().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordEditText);
            // localize variables for thread safety
            // rpvm.getConfirmPasswordEditTextObservable() != null
            boolean rpvmConfirmPasswordEditTextObservableJavaLangObjectNull = false;
            // rpvm
            com.garvalix.academy.ui.authentication.resetPassword.ResetPasswordViewModel rpvm = mRpvm;
            // rpvm.getConfirmPasswordEditTextObservable()
            androidx.databinding.ObservableField<java.lang.String> rpvmConfirmPasswordEditTextObservable = null;
            // rpvm != null
            boolean rpvmJavaLangObjectNull = false;



            rpvmJavaLangObjectNull = (rpvm) != (null);
            if (rpvmJavaLangObjectNull) {



                rpvmConfirmPasswordEditTextObservable = rpvm.getConfirmPasswordEditTextObservable();

                rpvmConfirmPasswordEditTextObservableJavaLangObjectNull = (rpvmConfirmPasswordEditTextObservable) != (null);
                if (rpvmConfirmPasswordEditTextObservableJavaLangObjectNull) {




                    // This set notifies this binding through local id 1, which marks 0x2 dirty and
                    // writes the same text back on the next pass. The adapter's setText compares
                    // the new text with the current text, so this does not loop.
                    rpvmConfirmPasswordEditTextObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the confirm listener, but it reads mboundView4 and writes the email observable.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of rpvm.emailEditText.getValue()
            //         is rpvm.getEmailEditTextObservable().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // rpvm
            com.garvalix.academy.ui.authentication.resetPassword.ResetPasswordViewModel rpvm = mRpvm;
            // rpvm.getEmailEditTextObservable()
            androidx.databinding.ObservableField<java.lang.String> rpvmEmailEditTextObservable = null;
            // rpvm != null
            boolean rpvmJavaLangObjectNull = false;
            // rpvm.getEmailEditTextObservable() != null
            boolean rpvmEmailEditTextObservableJavaLangObjectNull = false;



            rpvmJavaLangObjectNull = (rpvm) != (null);
            if (rpvmJavaLangObjectNull) {



                rpvmEmailEditTextObservable = rpvm.getEmailEditTextObservable();

                rpvmEmailEditTextObservableJavaLangObjectNull = (rpvmEmailEditTextObservable) != (null);
                if (rpvmEmailEditTextObservableJavaLangObjectNull) {




                    rpvmEmailEditTextObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path again, reading passwordEditText and writing the password observable.
     */
    private androidx.databinding.InverseBindingListener passwordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of rpvm.passwordEditText.getValue()
            //         is rpvm.getPasswordEditTextObservable().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // rpvm.getPasswordEditTextObservable() != null
            boolean rpvmPasswordEditTextObservableJavaLangObjectNull = false;
            // rpvm.getPasswordEditTextObservable()
            androidx.databinding.ObservableField<java.lang.String> rpvmPasswordEditTextObservable = null;
            // rpvm
            com.garvalix.academy.ui.authentication.resetPassword.ResetPasswordViewModel rpvm = mRpvm;
            // rpvm != null
            boolean rpvmJavaLangObjectNull = false;



            rpvmJavaLangObjectNull = (rpvm) != (null);
            if (rpvmJavaLangObjectNull) {



                rpvmPasswordEditTextObservable = rpvm.getPasswordEditTextObservable();

                rpvmPasswordEditTextObservableJavaLangObjectNull = (rpvmPasswordEditTextObservable) != (null);
                if (rpvmPasswordEditTextObservableJavaLangObjectNull) {




                    rpvmPasswordEditTextObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Property fields
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the layout's views into a ten-slot array (indices 0 to 9), which the
     * private constructor then splits up.
     */
    public BottomsheetResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root
                , mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomsheetResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 7 is the number of local observable ids (0 to 6) this binding can register. The
        // confirm and password edit texts and the continue button at indices 8, 6 and 9 become
        // fields of the superclass.
        super(bindingComponent, root, 7
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                );
        // Each mapped view's tag is set back to null once the view has been located.
        this.confirmPasswordEditText.setTag(null);
        this.continueButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.passwordEditText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view is filled and the text watchers are
        // attached before the sheet is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x100 is set here, yet every branch of executeBindings still runs, because
                // each of its masks includes 0x100. For example, 0x181 is 0x100 | 0x80 | 0x1.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, from a field, the view model or a full invalidate, counts as a
            // pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 45, the id that setRpvm reports, belongs to this layout. Any other
            // id returns false, so the caller can tell that the variable was not taken.
            if (45 == variableId) {
                setRpvm((com.garvalix.academy.ui.authentication.resetPassword.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRpvm(@Nullable com.garvalix.academy.ui.authentication.resetPassword.ResetPasswordViewModel Rpvm) {
        // Setting 0x80 makes the next pass re-read every observable from the new view model and
        // rebuild the click listeners. A null view model therefore clears all the bound values.
        this.mRpvm = Rpvm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings (0
        // confirm error, 1 confirm text, 2 email error, 3 email text, 4 isFirstStep, 5 password
        // text, 6 password error). Unknown ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRpvmConfirmPasswordEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRpvmConfirmPasswordEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRpvmEmailEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRpvmEmailEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRpvmIsFirstStepObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeRpvmPasswordEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeRpvmPasswordEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRpvmConfirmPasswordEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> RpvmConfirmPasswordEditTextErrorObservable, int fieldId) {
        // Only fieldId 0, the whole-value change reported when an ObservableField or
        // ObservableBoolean is set, marks the bit. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRpvmConfirmPasswordEditTextObservable(androidx.databinding.ObservableField<java.lang.String> RpvmConfirmPasswordEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRpvmEmailEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> RpvmEmailEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRpvmEmailEditTextObservable(androidx.databinding.ObservableField<java.lang.String> RpvmEmailEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRpvmIsFirstStepObservable(androidx.databinding.ObservableBoolean RpvmIsFirstStepObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRpvmPasswordEditTextObservable(androidx.databinding.ObservableField<java.lang.String> RpvmPasswordEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRpvmPasswordEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> RpvmPasswordEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change that arrives while this
        // pass runs sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> rpvmConfirmPasswordEditTextErrorObservable = null;
        androidx.databinding.ObservableField<java.lang.String> rpvmConfirmPasswordEditTextObservable = null;
        android.view.View.OnClickListener rpvmContinueResettingAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> rpvmEmailEditTextErrorObservable = null;
        java.lang.String rpvmConfirmPasswordEditTextErrorObservableGet1 = null;
        int rpvmIsFirstStepObservableBooleanViewGONEViewVISIBLE = 0;
        int rpvmIsFirstStepObservableBooleanViewVISIBLEViewGONE = 0;
        com.garvalix.academy.ui.authentication.resetPassword.ResetPasswordViewModel rpvm = mRpvm;
        java.lang.String rpvmEmailEditTextErrorObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> rpvmEmailEditTextObservable = null;
        androidx.databinding.ObservableBoolean rpvmIsFirstStepObservable = null;
        android.view.View.OnClickListener rpvmBackAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> rpvmPasswordEditTextObservable = null;
        androidx.databinding.ObservableField<java.lang.String> rpvmPasswordEditTextErrorObservable = null;
        boolean rpvmIsFirstStepObservableBooleanFalse = false;
        java.lang.String rpvmPasswordEditTextObservableGet = null;
        java.lang.String rpvmConfirmPasswordEditTextObservableGet = null;
        java.lang.String rpvmPasswordEditTextErrorObservableGet1 = null;
        java.lang.String rpvmIsFirstStepObservableBooleanInstructionText = null;
        java.lang.String rpvmEmailEditTextObservableGet = null;

        // 0x1ff covers bits 0 to 8, which are every field bit, the view-model bit and the
        // full-invalidate bit. When none are set, all reads are skipped, and the locals keep their
        // defaults only for views that are not updated below.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // A full invalidate, a new view model or a change to the confirm error each enter
            // here. Example: dirtyFlags 0x1 gives 0x1 & 0x181 = 0x1, so only this observable is
            // re-read.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (rpvm != null) {
                        // read rpvm.confirmPasswordEditText.error
                        rpvmConfirmPasswordEditTextErrorObservable = rpvm.getConfirmPasswordEditTextErrorObservable();
                    }
                    // Moves registration id 0 onto the current observable, dropping any earlier
                    // one. A null observable leaves the id unregistered, and the error value stays
                    // null, which clears the shown error.
                    updateRegistration(0, rpvmConfirmPasswordEditTextErrorObservable);


                    if (rpvmConfirmPasswordEditTextErrorObservable != null) {
                        // read rpvm.confirmPasswordEditText.error.get()
                        rpvmConfirmPasswordEditTextErrorObservableGet1 = rpvmConfirmPasswordEditTextErrorObservable.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (rpvm != null) {
                        // read rpvm.confirmPasswordEditText
                        rpvmConfirmPasswordEditTextObservable = rpvm.getConfirmPasswordEditTextObservable();
                    }
                    // Registration id 1 must match the case 1 branch of onFieldChange, or edits to
                    // this observable would not mark bit 0x2.
                    updateRegistration(1, rpvmConfirmPasswordEditTextObservable);


                    if (rpvmConfirmPasswordEditTextObservable != null) {
                        // read rpvm.confirmPasswordEditText.getValue()
                        rpvmConfirmPasswordEditTextObservableGet = rpvmConfirmPasswordEditTextObservable.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (rpvm != null) {
                        // read rpvm.emailEditText.error
                        rpvmEmailEditTextErrorObservable = rpvm.getEmailEditTextErrorObservable();
                    }
                    updateRegistration(2, rpvmEmailEditTextErrorObservable);


                    if (rpvmEmailEditTextErrorObservable != null) {
                        // read rpvm.emailEditText.error.get()
                        rpvmEmailEditTextErrorObservableGet = rpvmEmailEditTextErrorObservable.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (rpvm != null) {
                        // read rpvm.emailEditText
                        rpvmEmailEditTextObservable = rpvm.getEmailEditTextObservable();
                    }
                    updateRegistration(3, rpvmEmailEditTextObservable);


                    if (rpvmEmailEditTextObservable != null) {
                        // read rpvm.emailEditText.getValue()
                        rpvmEmailEditTextObservableGet = rpvmEmailEditTextObservable.get();
                    }
            }
            // The visibility values and instruction text below all come from this one boolean. If
            // the view model or its observable is null, the boolean stays false, which selects the
            // new-password step.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (rpvm != null) {
                        // read rpvm.isFirstStepObservable
                        rpvmIsFirstStepObservable = rpvm.isFirstStepObservable();
                    }
                    updateRegistration(4, rpvmIsFirstStepObservable);


                    if (rpvmIsFirstStepObservable != null) {
                        // read rpvm.isFirstStepObservable.booleanValue()
                        rpvmIsFirstStepObservableBooleanFalse = rpvmIsFirstStepObservable.get();
                    }
                // Marks which branch of isFirstStep was taken, in the local copy only, using the
                // bits listed in the flag mapping below.
                if((dirtyFlags & 0x190L) != 0) {
                    if(rpvmIsFirstStepObservableBooleanFalse) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read rpvm.isFirstStepObservable.booleanValue() ? View.VISIBLE : View.GONE
                    rpvmIsFirstStepObservableBooleanViewVISIBLEViewGONE = ((rpvmIsFirstStepObservableBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read rpvm.isFirstStepObservable.booleanValue() ? View.GONE : View.VISIBLE
                    rpvmIsFirstStepObservableBooleanViewGONEViewVISIBLE = ((rpvmIsFirstStepObservableBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // The string is read through mboundView2's resources, so it follows that
                    // view's context and locale.
                    if (rpvmIsFirstStepObservableBooleanFalse) {
                            // read rpvm.isFirstStepObservable.booleanValue() ? @string/please_enter_your_email_address_and_we_will_send_you_a_confirmation_mail_to_your_inbox : @string/please_enter_your_new_password
                            rpvmIsFirstStepObservableBooleanInstructionText = mboundView2.getResources().getString(R.string.please_enter_your_email_address_and_we_will_send_you_a_confirmation_mail_to_your_inbox);
                    }
                    else {
                            // read rpvm.isFirstStepObservable.booleanValue() ? @string/please_enter_your_email_address_and_we_will_send_you_a_confirmation_mail_to_your_inbox : @string/please_enter_your_new_password
                            rpvmIsFirstStepObservableBooleanInstructionText = mboundView2.getResources().getString(R.string.please_enter_your_new_password);
                    }
            }
            // Click listeners depend only on the view model itself, so only a full invalidate or
            // setRpvm (0x180) rebuilds them. With a null view model both stay null, and the
            // buttons lose their listeners.
            if ((dirtyFlags & 0x180L) != 0) {


                    if (rpvm != null) {
                        // read (rpvm)::continueResetting
                        rpvmContinueResettingAndroidViewViewOnClickListener = (((mRpvmContinueResettingAndroidViewViewOnClickListener == null) ? (mRpvmContinueResettingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRpvmContinueResettingAndroidViewViewOnClickListener).setValue(rpvm));
                        // read (rpvm)::back
                        rpvmBackAndroidViewViewOnClickListener = (((mRpvmBackAndroidViewViewOnClickListener == null) ? (mRpvmBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mRpvmBackAndroidViewViewOnClickListener).setValue(rpvm));
                    }
            }
            // Registration id 5 carries the password text; the mask 0x1a0 is 0x100 | 0x80 | 0x20.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (rpvm != null) {
                        // read rpvm.passwordEditText
                        rpvmPasswordEditTextObservable = rpvm.getPasswordEditTextObservable();
                    }
                    updateRegistration(5, rpvmPasswordEditTextObservable);


                    if (rpvmPasswordEditTextObservable != null) {
                        // read rpvm.passwordEditText.getValue()
                        rpvmPasswordEditTextObservableGet = rpvmPasswordEditTextObservable.get();
                    }
            }
            // Registration id 6 carries the password error; the mask 0x1c0 is 0x100 | 0x80 | 0x40.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (rpvm != null) {
                        // read rpvm.passwordEditText.error
                        rpvmPasswordEditTextErrorObservable = rpvm.getPasswordEditTextErrorObservable();
                    }
                    updateRegistration(6, rpvmPasswordEditTextErrorObservable);


                    if (rpvmPasswordEditTextErrorObservable != null) {
                        // read rpvm.passwordEditText.error.get()
                        rpvmPasswordEditTextErrorObservableGet1 = rpvmPasswordEditTextErrorObservable.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEditText, rpvmConfirmPasswordEditTextObservableGet);
        }
        // Bit 0x100 is set only by invalidateAll, so the watchers that feed the three
        // InverseBindingListeners are attached on full passes and not after every keystroke.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
        }
        // A null listener here removes the earlier click handler, so a cleared view model cannot
        // receive clicks.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.continueButton.setOnClickListener(rpvmContinueResettingAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(rpvmBackAndroidViewViewOnClickListener);
        }
        // Example: when isFirstStep is true, the email layout is VISIBLE, both password layouts
        // are GONE, and the text is the email instruction. When it is false, all three are
        // reversed and the new-password instruction is shown.
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rpvmIsFirstStepObservableBooleanInstructionText);
            this.mboundView3.setVisibility(rpvmIsFirstStepObservableBooleanViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(rpvmIsFirstStepObservableBooleanViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(rpvmIsFirstStepObservableBooleanViewGONEViewVISIBLE);
        }
        // The email error goes on the TextInputLayout, not on the edit text; a null string clears
        // it.
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            this.mboundView3.setError(rpvmEmailEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rpvmEmailEditTextObservableGet);
        }
        // The password error goes on mboundView5, the layout around passwordEditText.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            this.mboundView5.setError(rpvmPasswordEditTextErrorObservableGet1);
        }
        // The confirm-password error goes on mboundView7, the layout around
        // confirmPasswordEditText.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            this.mboundView7.setError(rpvmConfirmPasswordEditTextErrorObservableGet1);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, rpvmPasswordEditTextObservableGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives the click; setValue replaces it on each rebind.
         */
        private com.garvalix.academy.ui.authentication.resetPassword.ResetPasswordViewModel value;
        /**
         * Returns null for a null view model, so the binding installs no listener at all, rather
         * than one that would fail in onClick.
         */
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.authentication.resetPassword.ResetPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the view model's continueResetting.
            this.value.continueResetting(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks to the view model's back.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.authentication.resetPassword.ResetPasswordViewModel value;
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.authentication.resetPassword.ResetPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the view model's back.
            this.value.back(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): rpvm.confirmPasswordEditText.error
        flag 1 (0x2L): rpvm.confirmPasswordEditText
        flag 2 (0x4L): rpvm.emailEditText.error
        flag 3 (0x8L): rpvm.emailEditText
        flag 4 (0x10L): rpvm.isFirstStepObservable
        flag 5 (0x20L): rpvm.passwordEditText
        flag 6 (0x40L): rpvm.passwordEditText.error
        flag 7 (0x80L): rpvm
        flag 8 (0x100L): android.databinding.inverseBindingEventCallback
        flags 9, 11, 13 (0x200L, 0x800L, 0x2000L): rpvm.isFirstStepObservable.booleanValue() is false
        flags 10, 12, 14 (0x400L, 0x1000L, 0x4000L): rpvm.isFirstStepObservable.booleanValue() is true
    flag mapping end*/
}
