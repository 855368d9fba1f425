/*
 * Keeps the login bottom sheet's views in step with a LoginViewModel held in mLvm, in both
 * directions. Bits in mDirtyFlags record what must be refreshed: 0x1 email text, 0x2 password
 * text, 0x4 password error, 0x8 sign-up text, 0x10 email error, 0x20 a new view model, and 0x40 a
 * full rebind. setLvm and the observable callbacks set bits and schedule a rebind. executeBindings
 * then reads and clears the bits under the lock, rereads only the affected observables, and pushes
 * text, errors and click listeners into the views. Two inverse listeners copy what the user types
 * in the email and password fields back into the view model's observables.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.ui.authentication.login.LoginViewModel;

public class BottomsheetLoginBindingImpl extends BottomsheetLoginBinding  {

    /**
     * Both stay null, so mapBindings is given no included layouts and no views to collect by id
     * alone.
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
     * mboundView1 is the image button wired to lvm.back, mboundView2 and mboundView4 show the
     * email and password errors, and mboundView3 holds the email text.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    // listeners
    private OnClickListenerImpl mLvmSignUpAndroidViewViewOnClickListener;
    /**
     * Each listener holder is created once, on first need in executeBindings, and reused
     * afterwards; later passes only swap the view model it forwards to.
     */
    private OnClickListenerImpl1 mLvmForgotPasswordAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mLvmBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mLvmLoginAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email field's text changes and writes that text into lvm's email
        // observable; nothing happens if the view model or its observable is null at that moment.
        @Override
        public void onChange() {
            // Inverse of LvmEmailEditTextObservable.get()
            //         is LvmEmailEditTextObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // lvm != null
            boolean lvmJavaLangObjectNull = false;
            // lvm
            LoginViewModel lvm = mLvm;
            // lvm.getEmailEditTextObservable()
            androidx.databinding.ObservableField<java.lang.String> lvmEmailEditTextObservable = null;
            // lvm.getEmailEditTextObservable() != null
            boolean lvmEmailEditTextObservableJavaLangObjectNull = false;



            lvmJavaLangObjectNull = (lvm) != (null);
            if (lvmJavaLangObjectNull) {




                lvmEmailEditTextObservable = lvm.getEmailEditTextObservable();

                lvmEmailEditTextObservableJavaLangObjectNull = (lvmEmailEditTextObservable) != (null);
                if (lvmEmailEditTextObservableJavaLangObjectNull) {




                    // If the value differs, the set notifies the registration made in
                    // executeBindings, so onFieldChange slot 0 sets bit 0x1 and a rebind follows.
                    lvmEmailEditTextObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for the password field, writing into the password observable, whose changes
        // set bit 0x2.
        @Override
        public void onChange() {
            // Inverse of LvmPasswordEditTextObservable.get()
            //         is LvmPasswordEditTextObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // lvm.getPasswordEditTextObservable() != null
            boolean lvmPasswordEditTextObservableJavaLangObjectNull = false;
            // lvm
            LoginViewModel lvm = mLvm;
            // lvm.getPasswordEditTextObservable()
            androidx.databinding.ObservableField<java.lang.String> lvmPasswordEditTextObservable = null;
            // lvm != null
            boolean lvmJavaLangObjectNull = false;



            lvmJavaLangObjectNull = (lvm) != (null);
            if (lvmJavaLangObjectNull) {




                lvmPasswordEditTextObservable = lvm.getPasswordEditTextObservable();

                lvmPasswordEditTextObservableJavaLangObjectNull = (lvmPasswordEditTextObservable) != (null);
                if (lvmPasswordEditTextObservableJavaLangObjectNull) {




                    lvmPasswordEditTextObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x40.
     */
    private long mDirtyFlags = -1;
    public BottomsheetLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 9 bound views, so mapBindings returns an array of 9 that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomsheetLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding can listen to, matching localFieldId 0
        // to 4 in onFieldChange; slots 5 to 8 of the array go to the base class fields.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        // Each bound view's tag is cleared after mapping, and setRootTag then stores this binding
        // on the root.
        this.forgotPasswordButton.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.passwordEditText.setTag(null);
        this.signUpButton.setTag(null);
        setRootTag(root);
        // The first executeBindings after construction therefore runs every branch, including the
        // one-time text watcher setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings includes
                // 0x40, so this single bit forces all groups to refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 left by construction, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the variable id for lvm; any other id is ignored and reported by returning false.
        if (25 == variableId) {
            setLvm((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLvm(@Nullable LoginViewModel Lvm) {
        this.mLvm = Lvm;
        synchronized(this) {
            // Every group mask in executeBindings contains 0x20, so a new view model makes all
            // observables be reread and the listeners be rebuilt.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 email, 1
        // password, 2 password error, 3 sign-up text, 4 email error. A true result tells the
        // binding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLvmEmailEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLvmPasswordEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLvmPasswordEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLvmSignUpBtnTextObservable((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onChangeLvmEmailEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLvmEmailEditTextObservable(androidx.databinding.ObservableField<java.lang.String> LvmEmailEditTextObservable, int fieldId) {
        // ObservableField.set reports its change with fieldId 0; any other id leaves the flags
        // unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLvmPasswordEditTextObservable(androidx.databinding.ObservableField<java.lang.String> LvmPasswordEditTextObservable, int fieldId) {
        // Same rule, marking the password text with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLvmPasswordEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> LvmPasswordEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLvmSignUpBtnTextObservable(androidx.databinding.ObservableField<android.text.SpannableString> LvmSignUpBtnTextObservable, int fieldId) {
        // Same rule for the sign-up label, marking bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLvmEmailEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> LvmEmailEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // lvm
        LoginViewModel lvm = mLvm;
        // lvm.getEmailEditTextObservable()
        androidx.databinding.ObservableField<java.lang.String> lvmEmailEditTextObservable = null;
        // lvm.getPasswordEditTextObservable()
        androidx.databinding.ObservableField<java.lang.String> lvmPasswordEditTextObservable = null;
        // lvm.getPasswordEditTextErrorObservable()
        androidx.databinding.ObservableField<java.lang.String> lvmPasswordEditTextErrorObservable = null;
        // lvm.getSignUpBtnTextObservable()
        androidx.databinding.ObservableField<android.text.SpannableString> lvmSignUpBtnTextObservable = null;
        // lvm.getEmailEditTextErrorObservable()
        androidx.databinding.ObservableField<java.lang.String> lvmEmailEditTextErrorObservable = null;

        OnClickListenerImpl signUpAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 forgotPasswordAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 backAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 loginAndroidViewViewOnClickListener = null;
        java.lang.String emailEditTextObservableJavaLangObjectGet = null;
        java.lang.String passwordEditTextObservableJavaLangObjectGet = null;
        java.lang.String emailEditTextErrorObservableJavaLangObjectGet = null;
        android.text.SpannableString signUpBtnTextObservableJavaLangObjectGet = null;
        java.lang.String passwordEditTextErrorObservableJavaLangObjectGet = null;

        // 0x7f is every bit at once; with no bits set, nothing is read here and none of the view
        // updates below run either.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Listeners are rebuilt only when the view model changes or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                // With lvm null, all four listeners stay null, and the buttons below get null
                // click listeners.
                if(lvm != null) {
                    // read (lvm::signUp)
                    signUpAndroidViewViewOnClickListener = (((mLvmSignUpAndroidViewViewOnClickListener == null) ? (mLvmSignUpAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLvmSignUpAndroidViewViewOnClickListener).setValue(lvm));
                    // read (lvm::forgotPassword)
                    forgotPasswordAndroidViewViewOnClickListener = (((mLvmForgotPasswordAndroidViewViewOnClickListener == null) ? (mLvmForgotPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLvmForgotPasswordAndroidViewViewOnClickListener).setValue(lvm));
                    // read (lvm::back)
                    backAndroidViewViewOnClickListener = (((mLvmBackAndroidViewViewOnClickListener == null) ? (mLvmBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mLvmBackAndroidViewViewOnClickListener).setValue(lvm));
                    // read (lvm::login)
                    loginAndroidViewViewOnClickListener = (((mLvmLoginAndroidViewViewOnClickListener == null) ? (mLvmLoginAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mLvmLoginAndroidViewViewOnClickListener).setValue(lvm));
                }
            }
            // 0x61 is 0x1 | 0x20 | 0x40, so the email text is reread when its own observable
            // fires, when lvm is replaced, or on a full rebind.
            if ((dirtyFlags & 0x61L) != 0) {

                if (lvm != null) {
                    // read lvm.getEmailEditTextObservable()
                    lvmEmailEditTextObservable = lvm.getEmailEditTextObservable();
                }
                // updateRegistration moves listener slot 0 onto the current observable and drops
                // any previous one; with null it only unregisters, and the field is then given
                // null text.
                updateRegistration(0, lvmEmailEditTextObservable);

                if (lvmEmailEditTextObservable != null) {
                    // read lvm.getEmailEditTextObservable().get()
                    emailEditTextObservableJavaLangObjectGet = lvmEmailEditTextObservable.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (lvm != null) {
                    // read lvm.getPasswordEditTextObservable()
                    lvmPasswordEditTextObservable = lvm.getPasswordEditTextObservable();
                }
                updateRegistration(1, lvmPasswordEditTextObservable);

                if (lvmPasswordEditTextObservable != null) {
                    // read lvm.getPasswordEditTextObservable().get()
                    passwordEditTextObservableJavaLangObjectGet = lvmPasswordEditTextObservable.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (lvm != null) {
                    // read lvm.getPasswordEditTextErrorObservable()
                    lvmPasswordEditTextErrorObservable = lvm.getPasswordEditTextErrorObservable();
                }
                updateRegistration(2, lvmPasswordEditTextErrorObservable);

                if (lvmPasswordEditTextErrorObservable != null) {
                    // read lvm.getPasswordEditTextErrorObservable().get()
                    passwordEditTextErrorObservableJavaLangObjectGet = lvmPasswordEditTextErrorObservable.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (lvm != null) {
                    // read lvm.getSignUpBtnTextObservable()
                    lvmSignUpBtnTextObservable = lvm.getSignUpBtnTextObservable();
                }
                updateRegistration(3, lvmSignUpBtnTextObservable);

                if (lvmSignUpBtnTextObservable != null) {
                    // read lvm.getSignUpBtnTextObservable().get()
                    signUpBtnTextObservableJavaLangObjectGet = lvmSignUpBtnTextObservable.get();
                }
            }
            // 0x70 is 0x10 | 0x20 | 0x40, the email-error group.
            if ((dirtyFlags & 0x70L) != 0) {

                if (lvm != null) {
                    // read lvm.getEmailEditTextErrorObservable()
                    lvmEmailEditTextErrorObservable = lvm.getEmailEditTextErrorObservable();
                }
                updateRegistration(4, lvmEmailEditTextErrorObservable);

                if (lvmEmailEditTextErrorObservable != null) {
                    // read lvm.getEmailEditTextErrorObservable().get()
                    emailEditTextErrorObservableJavaLangObjectGet = lvmEmailEditTextErrorObservable.get();
                }
            }
        }
        // Each view update uses the same mask as its read above, so a value left null because its
        // group was skipped is never pushed into a view.
        if ((dirtyFlags & 0x60L) != 0) {

            this.forgotPasswordButton.setOnClickListener(forgotPasswordAndroidViewViewOnClickListener);
            this.loginButton.setOnClickListener(loginAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(backAndroidViewViewOnClickListener);
            this.signUpButton.setOnClickListener(signUpAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null error clears whatever error the email layout was showing.
            this.mboundView2.setError(emailEditTextErrorObservableJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, emailEditTextObservableJavaLangObjectGet);
        }
        // Text watchers are attached only on a full rebind such as the first pass. A later setLvm
        // keeps the same watchers, which still work because the inverse listeners read mLvm each
        // time they run.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView4.setError(passwordEditTextErrorObservableJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, passwordEditTextObservableJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The SpannableString is passed as is, so any spans it carries stay on the sign-up
            // button's label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signUpButton, signUpBtnTextObservableJavaLangObjectGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LoginViewModel value;
        /**
         * Returns null when given null, so executeBindings passes null to setOnClickListener
         * rather than a listener with no view model to call.
         */
        public OnClickListenerImpl setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.signUp(arg0);
        }
    }
    /**
     * OnClickListenerImpl1 to OnClickListenerImpl3 repeat this pattern, forwarding the clicked
     * view to forgotPassword, back and login.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public OnClickListenerImpl1 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.forgotPassword(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public OnClickListenerImpl2 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.back(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public OnClickListenerImpl3 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.login(arg0);
        }
    }
}
