/*
 * Connects the change-password screen layout to a ChangePasswordViewModel in both directions.
 * Setting the view model, or a change in any of its seven observables, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits and, for each set bit,
 * re-reads the matching observable and pushes text, error messages, visibility and click handlers
 * onto the views. Text typed into the three password fields flows back through the
 * InverseBindingListener fields into the view model's ObservableFields, which then mark their own
 * bits dirty. Click handlers are small reusable stub classes that forward to the view model's
 * back, cancel and saveChanges methods.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.ui.authentication.changePassword.ChangePasswordViewModel;

/**
 * Views are addressed by their index in the bindings array. Index 1 gets the back handler and 2
 * the cancel handler. Indices 3 and 4 are hidden together when there is no old password. The input
 * layouts at 4, 6 and 8 show the old, new and confirm errors, and the edit texts at 5, 7 and 9
 * hold the old, new and confirm text. Index 10 is the save button, which the superclass holds.
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    /**
     * There are no included layouts and no extra id-only views, so mapBindings locates every bound
     * view through its layout tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    /**
     * Cached click stubs are created the first time a non-null view model is bound. On later binds
     * they are pointed at the current view model instead of being rebuilt.
     */
    @Nullable
    private OnClickListenerImpl mCpvmCancelAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mCpvmBackAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mCpvmSaveChangesAndroidViewViewOnClickListener;
    /**
     * Runs from the text watcher that executeBindings attaches to mboundView5, after each edit. It
     * copies the current text into the view model's old-password field, and drops the text when
     * the view model or that field is null.
     */
    private InverseBindingListener oldPasswordAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // localize variables for thread safety
            java.lang.String textViewmboundView5androidTextInt0cpvmOldPasswordEditTextObservableGetJavaLangStringInt0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            ChangePasswordViewModel cpvm = mCpvm;
            boolean cpvmJavaLangObjectNull = (cpvm) != (null);
            if (cpvmJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> cpvmOldPasswordEditTextObservable = cpvm.getOldPasswordEditTextObservable();

                boolean cpvmOldPasswordEditTextObservableJavaLangObjectNull = (cpvmOldPasswordEditTextObservable) != (null);
                if (cpvmOldPasswordEditTextObservableJavaLangObjectNull) {
                    cpvmOldPasswordEditTextObservable.set(((java.lang.String) (textViewmboundView5androidTextInt0cpvmOldPasswordEditTextObservableGetJavaLangStringInt0)));
                }
            }
        }
    };
    /**
     * Same path as oldPasswordAttrChanged, for the new-password edit text mboundView7.
     */
    private InverseBindingListener newPasswordAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // localize variables for thread safety
            java.lang.String textViewmboundView7androidTextInt0cpvmNewPasswordEditTextObservableGetJavaLangStringInt0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            ChangePasswordViewModel cpvm = mCpvm;
            boolean cpvmJavaLangObjectNull = (cpvm) != (null);
            if (cpvmJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> cpvmNewPasswordEditTextObservable = cpvm.getNewPasswordEditTextObservable();

                boolean cpvmNewPasswordEditTextObservableJavaLangObjectNull = (cpvmNewPasswordEditTextObservable) != (null);
                if (cpvmNewPasswordEditTextObservableJavaLangObjectNull) {
                    cpvmNewPasswordEditTextObservable.set(((java.lang.String) (textViewmboundView7androidTextInt0cpvmNewPasswordEditTextObservableGetJavaLangStringInt0)));
                }
            }
        }
    };
    /**
     * Same path for the confirm-password edit text mboundView9.
     */
    private InverseBindingListener confirmPasswordAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // localize variables for thread safety
            java.lang.String textViewmboundView9androidTextInt0cpvmConfirmPasswordEditTextObservableGetJavaLangStringInt0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            ChangePasswordViewModel cpvm = mCpvm;
            boolean cpvmJavaLangObjectNull = (cpvm) != (null);
            if (cpvmJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> cpvmConfirmPasswordEditTextObservable = cpvm.getConfirmPasswordEditTextObservable();

                boolean cpvmConfirmPasswordEditTextObservableJavaLangObjectNull = (cpvmConfirmPasswordEditTextObservable) != (null);
                if (cpvmConfirmPasswordEditTextObservableJavaLangObjectNull) {
                    cpvmConfirmPasswordEditTextObservable.set(((java.lang.String) (textViewmboundView9androidTextInt0cpvmConfirmPasswordEditTextObservableGetJavaLangStringInt0)));
                }
            }
        }
    };
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView8;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView9;
    /**
     * Bit set of pending updates. Bits 0x1 to 0x40 match local field ids 0 to 6, 0x80 is the cpvm
     * variable, and 0x100 is a full invalidate. The starting value of -1 counts as pending until
     * the constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * 11 is the number of views in the bindings array, indices 0 to 10.
     */
    public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, ids 0 to 6, that updateRegistration and
        // onFieldChange use. bindings[10] becomes the superclass's saveChangesButton.
        super(bindingComponent, root, 7
                , ((com.google.android.material.button.MaterialButton) bindings[10])
        );
        // Each view's layout tag has already served mapBindings, so it is cleared here.
        this.mboundView0 = ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]);
        this.mboundView0.setTag(null);

        this.mboundView1 = ((android.widget.ImageView) bindings[1]);
        this.mboundView1.setTag(null);

        this.mboundView2 = ((android.widget.TextView) bindings[2]);
        this.mboundView2.setTag(null);

        this.mboundView3 = ((android.widget.TextView) bindings[3]);
        this.mboundView3.setTag(null);

        this.mboundView4 = ((com.google.android.material.textfield.TextInputLayout) bindings[4]);
        this.mboundView4.setTag(null);

        this.mboundView5 = ((com.google.android.material.textfield.TextInputEditText) bindings[5]);
        this.mboundView5.setTag(null);

        this.mboundView6 = ((com.google.android.material.textfield.TextInputLayout) bindings[6]);
        this.mboundView6.setTag(null);

        this.mboundView7 = ((com.google.android.material.textfield.TextInputEditText) bindings[7]);
        this.mboundView7.setTag(null);

        this.mboundView8 = ((com.google.android.material.textfield.TextInputLayout) bindings[8]);
        this.mboundView8.setTag(null);

        this.mboundView9 = ((com.google.android.material.textfield.TextInputEditText) bindings[9]);
        this.mboundView9.setTag(null);

        this.saveChangesButton.setTag(null);

        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full bind, which is also when the text watchers get attached.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x100 lies inside every mask tested in
            // executeBindings, so this one bit refreshes every view.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the view model's returns false, so the caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        // 10 is the id of the cpvm variable
        if (10 == variableId) {
            setCpvm((ChangePasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCpvm(@Nullable ChangePasswordViewModel Cpvm) {
        // 0x80 lies in every mask that reads the view model. The next executeBindings therefore
        // re-reads all seven observables from the new instance and moves their registrations over
        // to it.
        this.mCpvm = Cpvm;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // 10 is the cpvm variable id, so observers of this binding hear that the view model
        // property changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each case sets
        // bit 1 << id; for example slot 3, the confirm-password error, sets 0x8. Unknown slots
        // return false and request no rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeCpvmHasOldPasswordObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeCpvmNewPasswordEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeCpvmOldPasswordEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 3: {
                return onChangeCpvmConfirmPasswordEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 4: {
                return onChangeCpvmNewPasswordEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 5: {
                return onChangeCpvmOldPasswordEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 6: {
                return onChangeCpvmConfirmPasswordEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-value notice that ObservableBoolean and ObservableField send on
     * set, marks the bit. Returning true asks for a rebind, while any other property id is
     * ignored. The six handlers below follow the same rule for their own bits.
     */
    private boolean onChangeCpvmHasOldPasswordObservable(androidx.databinding.ObservableBoolean CpvmHasOldPasswordObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCpvmNewPasswordEditTextObservable(androidx.databinding.ObservableField<java.lang.String> CpvmNewPasswordEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCpvmOldPasswordEditTextObservable(androidx.databinding.ObservableField<java.lang.String> CpvmOldPasswordEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCpvmConfirmPasswordEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> CpvmConfirmPasswordEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCpvmNewPasswordEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> CpvmNewPasswordEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCpvmOldPasswordEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> CpvmOldPasswordEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCpvmConfirmPasswordEditTextObservable(androidx.databinding.ObservableField<java.lang.String> CpvmConfirmPasswordEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePasswordViewModel cpvm = mCpvm;
        int cpvmHasOldPasswordObservableVisibility = 0;
        java.lang.String cpvmNewPasswordEditTextObservableGet = null;
        java.lang.String cpvmOldPasswordEditTextObservableGet = null;
        java.lang.String cpvmConfirmPasswordEditTextErrorObservableGet = null;
        java.lang.String cpvmNewPasswordEditTextErrorObservableGet = null;
        java.lang.String cpvmOldPasswordEditTextErrorObservableGet = null;
        java.lang.String cpvmConfirmPasswordEditTextObservableGet = null;
        OnClickListenerImpl cpvmCancelAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 cpvmBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 cpvmSaveChangesAndroidViewViewOnClickListener = null;

        // 0x1ff covers bits 0x1 through 0x100. When none of them is set, nothing is read and every
        // value keeps its null, false or 0 default.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is the has-old-password bit plus 0x80 and 0x100, so the block runs when that
            // flag, the view model or everything changed. Each block below uses the same pattern
            // of its own bit plus 0x180.
            if ((dirtyFlags & 0x181L) != 0) {
                androidx.databinding.ObservableBoolean cpvmHasOldPasswordObservable = null;
                if (cpvm != null) {
                    cpvmHasOldPasswordObservable = cpvm.getHasOldPasswordObservable();
                }
                // Re-registers slot 0 on the current observable and drops the listener on any
                // earlier one. With a null view model the slot becomes unregistered.
                updateRegistration(0, cpvmHasOldPasswordObservable);

                // A missing view model or observable counts as false, which gives GONE.
                boolean cpvmHasOldPasswordObservableGet = false;
                if (cpvmHasOldPasswordObservable != null) {
                    cpvmHasOldPasswordObservableGet = cpvmHasOldPasswordObservable.get();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (cpvmHasOldPasswordObservableGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // the old password fields are only shown when the user already has a password
                cpvmHasOldPasswordObservableVisibility = cpvmHasOldPasswordObservableGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> cpvmNewPasswordEditTextObservable = null;
                if (cpvm != null) {
                    cpvmNewPasswordEditTextObservable = cpvm.getNewPasswordEditTextObservable();
                }
                updateRegistration(1, cpvmNewPasswordEditTextObservable);

                // A null observable leaves the text null, and pushing null through setText empties
                // the field.
                if (cpvmNewPasswordEditTextObservable != null) {
                    cpvmNewPasswordEditTextObservableGet = cpvmNewPasswordEditTextObservable.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> cpvmOldPasswordEditTextObservable = null;
                if (cpvm != null) {
                    cpvmOldPasswordEditTextObservable = cpvm.getOldPasswordEditTextObservable();
                }
                updateRegistration(2, cpvmOldPasswordEditTextObservable);

                if (cpvmOldPasswordEditTextObservable != null) {
                    cpvmOldPasswordEditTextObservableGet = cpvmOldPasswordEditTextObservable.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> cpvmConfirmPasswordEditTextErrorObservable = null;
                if (cpvm != null) {
                    cpvmConfirmPasswordEditTextErrorObservable = cpvm.getConfirmPasswordEditTextErrorObservable();
                }
                updateRegistration(3, cpvmConfirmPasswordEditTextErrorObservable);

                if (cpvmConfirmPasswordEditTextErrorObservable != null) {
                    cpvmConfirmPasswordEditTextErrorObservableGet = cpvmConfirmPasswordEditTextErrorObservable.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> cpvmNewPasswordEditTextErrorObservable = null;
                if (cpvm != null) {
                    cpvmNewPasswordEditTextErrorObservable = cpvm.getNewPasswordEditTextErrorObservable();
                }
                updateRegistration(4, cpvmNewPasswordEditTextErrorObservable);

                if (cpvmNewPasswordEditTextErrorObservable != null) {
                    cpvmNewPasswordEditTextErrorObservableGet = cpvmNewPasswordEditTextErrorObservable.get();
                }
            }
            // Listeners are taken only for a non-null view model. Otherwise the locals stay null,
            // and the block below removes the click handlers from the three views.
            if ((dirtyFlags & 0x180L) != 0 && cpvm != null) {
                // read cpvm::cancel
                cpvmCancelAndroidViewViewOnClickListener = (((mCpvmCancelAndroidViewViewOnClickListener == null) ? (mCpvmCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCpvmCancelAndroidViewViewOnClickListener).setValue(cpvm));
                // read cpvm::back
                cpvmBackAndroidViewViewOnClickListener = (((mCpvmBackAndroidViewViewOnClickListener == null) ? (mCpvmBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCpvmBackAndroidViewViewOnClickListener).setValue(cpvm));
                // read cpvm::saveChanges
                cpvmSaveChangesAndroidViewViewOnClickListener = (((mCpvmSaveChangesAndroidViewViewOnClickListener == null) ? (mCpvmSaveChangesAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCpvmSaveChangesAndroidViewViewOnClickListener).setValue(cpvm));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> cpvmOldPasswordEditTextErrorObservable = null;
                if (cpvm != null) {
                    cpvmOldPasswordEditTextErrorObservable = cpvm.getOldPasswordEditTextErrorObservable();
                }
                updateRegistration(5, cpvmOldPasswordEditTextErrorObservable);

                if (cpvmOldPasswordEditTextErrorObservable != null) {
                    cpvmOldPasswordEditTextErrorObservableGet = cpvmOldPasswordEditTextErrorObservable.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> cpvmConfirmPasswordEditTextObservable = null;
                if (cpvm != null) {
                    cpvmConfirmPasswordEditTextObservable = cpvm.getConfirmPasswordEditTextObservable();
                }
                updateRegistration(6, cpvmConfirmPasswordEditTextObservable);

                if (cpvmConfirmPasswordEditTextObservable != null) {
                    cpvmConfirmPasswordEditTextObservableGet = cpvmConfirmPasswordEditTextObservable.get();
                }
            }
        }

        // Example: setCpvm(null) sets 0x80, so the back view, the cancel view and the save button
        // all get null listeners and clicks do nothing.
        if ((dirtyFlags & 0x180L) != 0) {
            this.mboundView1.setOnClickListener(cpvmBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(cpvmCancelAndroidViewViewOnClickListener);
            this.saveChangesButton.setOnClickListener(cpvmSaveChangesAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The text view and the input layout share one visibility value, so they show or hide
            // together.
            this.mboundView3.setVisibility(cpvmHasOldPasswordObservableVisibility);
            this.mboundView4.setVisibility(cpvmHasOldPasswordObservableVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // A null error from the view model clears the message on the old-password layout. The
            // new and confirm layouts below follow the same rule.
            this.mboundView4.setError(cpvmOldPasswordEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Pushing text back after a keystroke does not loop. The watcher writes the
            // observable, which marks 0x4, and setText then leaves the view alone when its text
            // already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cpvmOldPasswordEditTextObservableGet);
        }
        // Only invalidateAll sets 0x100, so the watchers are attached on the first bind and on
        // later invalidateAll calls, not on each text change. The null arguments mean no before,
        // on or after callbacks are added.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (null), (null), (null), oldPasswordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (null), (null), (null), newPasswordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (null), (null), (null), confirmPasswordAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.mboundView6.setError(cpvmNewPasswordEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, cpvmNewPasswordEditTextObservableGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.mboundView8.setError(cpvmConfirmPasswordEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, cpvmConfirmPasswordEditTextObservableGet);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ChangePasswordViewModel value;
        /**
         * Returns null for a null view model so the view gets no listener. Otherwise it returns
         * this same instance, now bound to value.
         */
        public OnClickListenerImpl2 setValue(ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's saveChanges.
            this.value.saveChanges(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ChangePasswordViewModel value;
        /**
         * Same contract as OnClickListenerImpl2.setValue.
         */
        public OnClickListenerImpl1 setValue(ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's back.
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ChangePasswordViewModel value;
        /**
         * Same contract as OnClickListenerImpl2.setValue.
         */
        public OnClickListenerImpl setValue(ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's cancel.
            this.value.cancel(arg0);
        }
    }
}
