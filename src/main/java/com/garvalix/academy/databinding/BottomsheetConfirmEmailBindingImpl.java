/*
 * Connects the five-digit confirmation bottom sheet to a ConfirmEmailViewModel in both directions.
 * Model to view: each ObservableField the layout reads is registered in one of six observer slots.
 * A change sets a bit in mDirtyFlags, requestRebind schedules executeBindings, and executeBindings
 * pushes only the values whose bits are set into the views. View to model: text watchers on the
 * digit fields call onCodeChanged with the digit's position and copy the typed text back into the
 * matching ObservableField through the inverse listeners. After construction, every read and write
 * of mDirtyFlags happens inside synchronized (this).
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.BR;
import com.garvalix.academy.generated.callback.OnTextChanged;

/**
 * Implements OnTextChanged.Listener so that the five OnTextChanged callbacks built in the
 * constructor route back to _internalCallbackOnTextChanged, each carrying its own numeric id.
 */
public class BottomsheetConfirmEmailBindingImpl extends BottomsheetConfirmEmailBinding implements OnTextChanged.Listener {

    /**
     * Both stay null (see the static block), so mapBindings fills its nine slots from the layout's
     * tagged views alone, with no included layouts and no extra id lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root NestedScrollView comes from bindings[0] and the ImageButton from bindings[1]. They
     * are private because only this class uses them, and the ImageButton receives the click
     * listener that calls back on the view model.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    /**
     * There is one text-changed callback per digit field. The id given to each OnTextChanged is
     * the digit position later passed to onCodeChanged, not the number in the field name. For
     * example, mCallback4 carries id 1 and is attached to firstDigitEditText, while mCallback8
     * carries id 5 and goes on fifthDigitEditText.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback8;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback6;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback4;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback7;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback5;
    // listeners
    private OnClickListenerImpl mCevmResendAndroidViewViewOnClickListener;
    /**
     * Click listener holders are created on first use in executeBindings and reused on later
     * rebinds. Only the view model they forward to is replaced, through setValue.
     */
    private OnClickListenerImpl1 mCevmBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCevmVerifyAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener fifthDigitEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of fifthDigitEditText changes. It reads the current text as a String
        // and writes it into the view model's fifthCodeObservable. It does nothing while no view
        // model is bound or when the getter returns null. The write reaches onFieldChange through
        // observer slot 2, so the value comes back through executeBindings to setText on the same
        // field.
        @Override
        public void onChange() {
            // Inverse of Cevm.fifthCodeObservable.get()
            //         is Cevm.fifthCodeObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fifthDigitEditText);
            // localize variables for thread safety
            // Cevm.fifthCodeObservable
            androidx.databinding.ObservableField<java.lang.String> CevmFifthCodeObservable = null;
            // Cevm != null
            boolean CevmJavaLangObjectNull = false;
            // Cevm
            com.garvalix.academy.ui.authentication.confirmEmail.ConfirmEmailViewModel Cevm = mCevm;
            // Cevm.fifthCodeObservable != null
            boolean CevmFifthCodeObservableJavaLangObjectNull = false;

            // Cevm is a local copy of mCevm, so a setCevm on another thread cannot swap the model
            // between this null check and the getter call.
            CevmJavaLangObjectNull = (Cevm) != (null);
            if (CevmJavaLangObjectNull) {

                CevmFifthCodeObservable = Cevm.getFifthCodeObservable();

                CevmFifthCodeObservableJavaLangObjectNull = (CevmFifthCodeObservable) != (null);
                if (CevmFifthCodeObservableJavaLangObjectNull) {

                    CevmFifthCodeObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener firstDigitEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the fifth-digit listener, for firstDigitEditText and
        // firstCodeObservable, which is watched in slot 4.
        @Override
        public void onChange() {
            // Inverse of Cevm.firstCodeObservable.get()
            //         is Cevm.firstCodeObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstDigitEditText);
            // localize variables for thread safety
            // Cevm.firstCodeObservable
            androidx.databinding.ObservableField<java.lang.String> CevmFirstCodeObservable = null;
            // Cevm != null
            boolean CevmJavaLangObjectNull = false;
            // Cevm.firstCodeObservable != null
            boolean CevmFirstCodeObservableJavaLangObjectNull = false;
            // Cevm
            com.garvalix.academy.ui.authentication.confirmEmail.ConfirmEmailViewModel Cevm = mCevm;

            CevmJavaLangObjectNull = (Cevm) != (null);
            if (CevmJavaLangObjectNull) {

                CevmFirstCodeObservable = Cevm.getFirstCodeObservable();

                CevmFirstCodeObservableJavaLangObjectNull = (CevmFirstCodeObservable) != (null);
                if (CevmFirstCodeObservableJavaLangObjectNull) {

                    CevmFirstCodeObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener fourthDigitEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the fifth-digit listener, for fourthDigitEditText and
        // fourthCodeObservable, watched in slot 5.
        @Override
        public void onChange() {
            // Inverse of Cevm.fourthCodeObservable.get()
            //         is Cevm.fourthCodeObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fourthDigitEditText);
            // localize variables for thread safety
            // Cevm != null
            boolean CevmJavaLangObjectNull = false;
            // Cevm.fourthCodeObservable
            androidx.databinding.ObservableField<java.lang.String> CevmFourthCodeObservable = null;
            // Cevm.fourthCodeObservable != null
            boolean CevmFourthCodeObservableJavaLangObjectNull = false;
            // Cevm
            com.garvalix.academy.ui.authentication.confirmEmail.ConfirmEmailViewModel Cevm = mCevm;

            CevmJavaLangObjectNull = (Cevm) != (null);
            if (CevmJavaLangObjectNull) {

                CevmFourthCodeObservable = Cevm.getFourthCodeObservable();

                CevmFourthCodeObservableJavaLangObjectNull = (CevmFourthCodeObservable) != (null);
                if (CevmFourthCodeObservableJavaLangObjectNull) {

                    CevmFourthCodeObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener secondDigitEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the fifth-digit listener, for secondDigitEditText and
        // secondCodeObservable, watched in slot 3.
        @Override
        public void onChange() {
            // Inverse of Cevm.secondCodeObservable.get()
            //         is Cevm.secondCodeObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondDigitEditText);
            // localize variables for thread safety
            // Cevm
            com.garvalix.academy.ui.authentication.confirmEmail.ConfirmEmailViewModel Cevm = mCevm;
            // Cevm != null
            boolean CevmJavaLangObjectNull = false;
            // Cevm.secondCodeObservable != null
            boolean CevmSecondCodeObservableJavaLangObjectNull = false;
            // Cevm.secondCodeObservable
            androidx.databinding.ObservableField<java.lang.String> CevmSecondCodeObservable = null;

            CevmJavaLangObjectNull = (Cevm) != (null);
            if (CevmJavaLangObjectNull) {

                CevmSecondCodeObservable = Cevm.getSecondCodeObservable();

                CevmSecondCodeObservableJavaLangObjectNull = (CevmSecondCodeObservable) != (null);
                if (CevmSecondCodeObservableJavaLangObjectNull) {

                    CevmSecondCodeObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener thirdDigitEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the fifth-digit listener, for thirdDigitEditText and
        // thirdCodeObservable, watched in slot 1.
        @Override
        public void onChange() {
            // Inverse of Cevm.thirdCodeObservable.get()
            //         is Cevm.thirdCodeObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(thirdDigitEditText);
            // localize variables for thread safety
            // Cevm != null
            boolean CevmJavaLangObjectNull = false;
            // Cevm
            com.garvalix.academy.ui.authentication.confirmEmail.ConfirmEmailViewModel Cevm = mCevm;
            // Cevm.thirdCodeObservable
            androidx.databinding.ObservableField<java.lang.String> CevmThirdCodeObservable = null;
            // Cevm.thirdCodeObservable != null
            boolean CevmThirdCodeObservableJavaLangObjectNull = false;

            CevmJavaLangObjectNull = (Cevm) != (null);
            if (CevmJavaLangObjectNull) {

                CevmThirdCodeObservable = Cevm.getThirdCodeObservable();

                CevmThirdCodeObservableJavaLangObjectNull = (CevmThirdCodeObservable) != (null);
                if (CevmThirdCodeObservableJavaLangObjectNull) {

                    CevmThirdCodeObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks root and collects nine views into an array indexed by binding position.
     * The private constructor then unpacks that array into typed fields.
     */
    public BottomsheetConfirmEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BottomsheetConfirmEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 reserves observer slots 0 to 5 for updateRegistration and onFieldChange. The
        // array indices map as follows: 7 is the continue button, 8 resend, 2 first digit, 3
        // second, 4 third, 5 fourth, 6 fifth, with 0 and 1 being the scroll root and the
        // ImageButton.
        super(bindingComponent, root, 6
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
        );
        // Clearing each tag removes the binding marker that mapBindings used to find that view.
        this.continueButton.setTag(null);
        this.fifthDigitEditText.setTag(null);
        this.firstDigitEditText.setTag(null);
        this.fourthDigitEditText.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.resendButton.setTag(null);
        this.secondDigitEditText.setTag(null);
        this.thirdDigitEditText.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it
        // instead of building another one.
        setRootTag(root);
        // listeners
        mCallback8 = new OnTextChanged(this, 5);
        mCallback6 = new OnTextChanged(this, 3);
        mCallback4 = new OnTextChanged(this, 1);
        mCallback7 = new OnTextChanged(this, 4);
        mCallback5 = new OnTextChanged(this, 2);
        // Sets every dirty bit, including 0x80, which installs the text watchers, and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit meanings: 0x1 resend button text, 0x2 third digit, 0x4 fifth, 0x8 second, 0x10
            // first, 0x20 fourth, 0x40 view model replaced, 0x80 full invalidate. Plain assignment
            // is enough here, because every branch mask in executeBindings includes 0x80.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the id of the cevm variable, the same id setCevm reports through
        // notifyPropertyChanged. Any other id returns false, so callers can tell that this layout
        // has no such variable.
        if (8 == variableId) {
            setCevm((com.garvalix.academy.ui.authentication.confirmEmail.ConfirmEmailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCevm(@Nullable com.garvalix.academy.ui.authentication.confirmEmail.ConfirmEmailViewModel Cevm) {
        // Because 0x40 is part of every mask in executeBindings, a new view model causes all six
        // observables to be read again, each slot to be re-registered, and all three click
        // listeners to be rebound. Passing null sets the bound texts to null and removes the click
        // listeners.
        this.mCevm = Cevm;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies callbacks registered on this binding that property 8 changed, before the rebind
        // is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observer slot back to its dirty bit: slot 0 is resend text, 1 third digit, 2
        // fifth, 3 second, 4 first, 5 fourth. A true result makes the base class request a rebind.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeCevmResentBtnTextObservable((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1:
                return onChangeCevmThirdCodeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeCevmFifthCodeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeCevmSecondCodeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeCevmFirstCodeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeCevmFourthCodeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCevmResentBtnTextObservable(androidx.databinding.ObservableField<android.text.SpannableString> CevmResentBtnTextObservable, int fieldId) {
        // Only BR._all is handled, and that is the id ObservableField.set notifies with. Any other
        // property id leaves the flags unchanged and returns false. The five handlers below follow
        // the same rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCevmThirdCodeObservable(androidx.databinding.ObservableField<java.lang.String> CevmThirdCodeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCevmFifthCodeObservable(androidx.databinding.ObservableField<java.lang.String> CevmFifthCodeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCevmSecondCodeObservable(androidx.databinding.ObservableField<java.lang.String> CevmSecondCodeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCevmFirstCodeObservable(androidx.databinding.ObservableField<java.lang.String> CevmFirstCodeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCevmFourthCodeObservable(androidx.databinding.ObservableField<java.lang.String> CevmFourthCodeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cevmFourthCodeObservableGet = null;
        android.text.SpannableString cevmResentBtnTextObservableGet = null;
        java.lang.String cevmThirdCodeObservableGet = null;
        java.lang.String cevmFifthCodeObservableGet = null;
        // mCevm is read once. Every block below uses this local, so all values in one pass come
        // from the same view model.
        com.garvalix.academy.ui.authentication.confirmEmail.ConfirmEmailViewModel cevm = mCevm;
        android.view.View.OnClickListener cevmResendAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener cevmBackAndroidViewViewOnClickListener = null;
        java.lang.String cevmSecondCodeObservableGet = null;
        java.lang.String cevmFirstCodeObservableGet = null;
        android.view.View.OnClickListener cevmVerifyAndroidViewViewOnClickListener = null;

        // 0xff covers every bit. With nothing dirty, no getter is called and none of the view
        // updates below match.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each block runs when its own bit, 0x40 (new view model), or 0x80 (full invalidate)
            // is set. Its result is only applied by the matching setText block further down, which
            // uses the same mask.
            if ((dirtyFlags & 0xc1L) != 0) {
                    androidx.databinding.ObservableField<android.text.SpannableString> CevmResentBtnTextObservable = null;
                    // read Cevm.resentBtnTextObservable.get()
                    if (cevm != null) {
                        CevmResentBtnTextObservable = cevm.getResentBtnTextObservable();
                    }
                    // Moves slot 0's observer from any previously watched field to the current
                    // one. With no view model or a null getter result, it only unregisters, and
                    // the resend text stays null.
                    updateRegistration(0, CevmResentBtnTextObservable);
                    if (CevmResentBtnTextObservable != null) {
                        cevmResentBtnTextObservableGet = CevmResentBtnTextObservable.get();
                    }
            }
            // Example: typing in thirdDigitEditText stores the text in thirdCodeObservable,
            // onFieldChange sets 0x2, and dirtyFlags & 0xc2 is then nonzero. Only this block and
            // the third-digit setText run, and the other fields keep their text.
            if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> CevmThirdCodeObservable = null;
                    // read Cevm.thirdCodeObservable.get()
                    if (cevm != null) {
                        CevmThirdCodeObservable = cevm.getThirdCodeObservable();
                    }
                    updateRegistration(1, CevmThirdCodeObservable);
                    if (CevmThirdCodeObservable != null) {
                        cevmThirdCodeObservableGet = CevmThirdCodeObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> CevmFifthCodeObservable = null;
                    // read Cevm.fifthCodeObservable.get()
                    if (cevm != null) {
                        CevmFifthCodeObservable = cevm.getFifthCodeObservable();
                    }
                    updateRegistration(2, CevmFifthCodeObservable);
                    if (CevmFifthCodeObservable != null) {
                        cevmFifthCodeObservableGet = CevmFifthCodeObservable.get();
                    }
            }
            // The click listeners depend only on which view model is bound, so they refresh on
            // 0x40 or 0x80, never on a field change. With cevm null they stay null, and the
            // buttons lose their listeners below.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (cevm != null) {
                        // read Cevm::resend
                        cevmResendAndroidViewViewOnClickListener = (((mCevmResendAndroidViewViewOnClickListener == null) ? (mCevmResendAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCevmResendAndroidViewViewOnClickListener).setValue(cevm));
                        // read Cevm::back
                        cevmBackAndroidViewViewOnClickListener = (((mCevmBackAndroidViewViewOnClickListener == null) ? (mCevmBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCevmBackAndroidViewViewOnClickListener).setValue(cevm));
                        // read Cevm::verify
                        cevmVerifyAndroidViewViewOnClickListener = (((mCevmVerifyAndroidViewViewOnClickListener == null) ? (mCevmVerifyAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCevmVerifyAndroidViewViewOnClickListener).setValue(cevm));
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> CevmSecondCodeObservable = null;
                    // read Cevm.secondCodeObservable.get()
                    if (cevm != null) {
                        CevmSecondCodeObservable = cevm.getSecondCodeObservable();
                    }
                    updateRegistration(3, CevmSecondCodeObservable);
                    if (CevmSecondCodeObservable != null) {
                        cevmSecondCodeObservableGet = CevmSecondCodeObservable.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> CevmFirstCodeObservable = null;
                    // read Cevm.firstCodeObservable.get()
                    if (cevm != null) {
                        CevmFirstCodeObservable = cevm.getFirstCodeObservable();
                    }
                    updateRegistration(4, CevmFirstCodeObservable);
                    if (CevmFirstCodeObservable != null) {
                        cevmFirstCodeObservableGet = CevmFirstCodeObservable.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> CevmFourthCodeObservable = null;
                    // read Cevm.fourthCodeObservable.get()
                    if (cevm != null) {
                        CevmFourthCodeObservable = cevm.getFourthCodeObservable();
                    }
                    updateRegistration(5, CevmFourthCodeObservable);
                    if (CevmFourthCodeObservable != null) {
                        cevmFourthCodeObservableGet = CevmFourthCodeObservable.get();
                    }
            }
        }
        // The continue button calls verify, the ImageButton calls back, and the resend button
        // calls resend. A null listener clears any earlier one.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.continueButton.setOnClickListener(cevmVerifyAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(cevmBackAndroidViewViewOnClickListener);
            this.resendButton.setOnClickListener(cevmResendAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthDigitEditText, cevmFifthCodeObservableGet);
        }
        // The watchers are attached only on a full invalidate, not on setCevm, because both the
        // text callbacks and the inverse listeners read mCevm when an event happens. Each watcher
        // gets the field's OnTextChanged callback and its inverse listener, with the before and
        // after hooks left null.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fifthDigitEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback8, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fifthDigitEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstDigitEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback4, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstDigitEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fourthDigitEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback7, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fourthDigitEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondDigitEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback5, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondDigitEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdDigitEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback6, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdDigitEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstDigitEditText, cevmFirstCodeObservableGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthDigitEditText, cevmFourthCodeObservableGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // setText takes a CharSequence, so the SpannableString from the view model is passed
            // to the resend button together with its spans.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resendButton, cevmResentBtnTextObservableGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondDigitEditText, cevmSecondCodeObservableGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdDigitEditText, cevmThirdCodeObservableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // Cevm
        com.garvalix.academy.ui.authentication.confirmEmail.ConfirmEmailViewModel Cevm = mCevm;
        // sourceId is the id given to each OnTextChanged in the constructor, and it equals the
        // digit position. The changed text and the three int arguments are ignored, and nothing
        // happens while no view model is bound. Example: a keystroke in thirdDigitEditText arrives
        // through mCallback6 with id 3 and calls onCodeChanged(3).
        switch(sourceId) {
            case 5: {
                if (Cevm != null) {
                    Cevm.onCodeChanged(5);
                }
                break;
            }
            case 4: {
                if (Cevm != null) {
                    Cevm.onCodeChanged(4);
                }
                break;
            }
            case 3: {
                if (Cevm != null) {
                    Cevm.onCodeChanged(3);
                }
                break;
            }
            case 2: {
                if (Cevm != null) {
                    Cevm.onCodeChanged(2);
                }
                break;
            }
            case 1: {
                if (Cevm != null) {
                    Cevm.onCodeChanged(1);
                }
                break;
            }
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.authentication.confirmEmail.ConfirmEmailViewModel value;
        /**
         * Stores the view model to forward to. It returns null when that model is null, so the
         * button ends up with no listener rather than one whose onClick would dereference a null
         * value.
         */
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.authentication.confirmEmail.ConfirmEmailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to resend on the view model most recently given to setValue.
            this.value.resend(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.authentication.confirmEmail.ConfirmEmailViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue: a null model yields a null listener.
         */
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.authentication.confirmEmail.ConfirmEmailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to back on the stored view model. It is attached to the
            // ImageButton from bindings[1].
            this.value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.authentication.confirmEmail.ConfirmEmailViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue: a null model yields a null listener.
         */
        public OnClickListenerImpl2 setValue(com.garvalix.academy.ui.authentication.confirmEmail.ConfirmEmailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to verify on the stored view model. It is attached to
            // continueButton.
            this.value.verify(arg0); 
        }
    }
}
