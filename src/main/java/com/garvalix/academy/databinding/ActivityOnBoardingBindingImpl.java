/*
 * Feeds an OnBoardingViewModel into a ViewPager2 tied to a TabLayout, a Google button, a login
 * button and a sign-up text that also takes the register click. Dirty bits drive executeBindings:
 * 0x4 when a model is set, 0x8 on invalidateAll, 0x1 when the current-index ObservableInt fires
 * and 0x2 when the sign-up SpannableString field fires. Listeners and pager setup are refreshed on
 * 0xc, the text on 0xe and the index on 0xd. The Google button gets one fixed callback, installed
 * only on the 0x8 pass, that reads the model at click time; login and register use reusable
 * listener objects re-pointed at each new model.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;

/**
 * Binds an OnBoardingViewModel to the onboarding screen: the slide pager with its tab indicator
 * and current index, the sign-up text, and the Google, login and register clicks.
 */
public class ActivityOnBoardingBindingImpl extends ActivityOnBoardingBinding implements com.garvalix.academy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tab_layout has no expression of its own, so it is found by id into slot 5, where the
        // constructor picks it up as tabLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    // listeners
    private OnClickListenerImpl mObvmLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mObvmRegisterAndroidViewViewOnClickListener;

    public ActivityOnBoardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 2, 5 and 1 become the superclass's public continueWithGoogleButton, tabLayout and
     * viewPager fields; slots 0, 3 and 4 stay private here.
     */
    private ActivityOnBoardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // two observable slots: 0 for the current index, 1 for the sign-up text
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.continueWithGoogleButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // tabLayout, found by id rather than by tag, is not cleared here.
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.garvalix.academy.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback15 is built because the 0x8 pass it schedules puts that callback on
        // the Google button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit tested alone below, so only a full invalidate reinstalls the
                // Google callback; setObvm's 0x4 does not.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the variable id of obvm
        if (29 == variableId) {
            setObvm((com.garvalix.academy.ui.onboarding.OnBoardingViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObvm(@Nullable com.garvalix.academy.ui.onboarding.OnBoardingViewModel Obvm) {
        // Stored before flagging so the scheduled pass and the Google callback both see the new
        // model.
        this.mObvm = Obvm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 for the current index, 1 for the
        // sign-up text.
        switch (localFieldId) {
            case 0 :
                return onChangeObvmCurrentIndexObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeObvmSignUpBtnTextObservable((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObvmCurrentIndexObservable(androidx.databinding.ObservableInt ObvmCurrentIndexObservable, int fieldId) {
        // Only the whole-value change, fieldId 0, counts; bit 0x1 lies only in mask 0xd, so just
        // the pager index is re-applied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObvmSignUpBtnTextObservable(androidx.databinding.ObservableField<android.text.SpannableString> ObvmSignUpBtnTextObservable, int fieldId) {
        // Bit 0x2 lies only in mask 0xe, so a text change only resets the sign-up text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change reported during this pass sets fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvalix.academy.ui.onboarding.OnBoardingViewModel obvm = mObvm;
        androidx.databinding.ObservableInt obvmCurrentIndexObservable = null;
        int obvmCurrentIndexObservableGet = 0;
        androidx.databinding.ObservableField<android.text.SpannableString> obvmSignUpBtnTextObservable = null;
        android.text.SpannableString obvmSignUpBtnTextObservableGet = null;
        com.garvalix.academy.ui.onboarding.OnBoardingViewPagerAdapter obvmViewPagerAdapter = null;
        android.view.View.OnClickListener obvmLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener obvmRegisterAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: setObvm leaves 0x4, and 0x4 & 0xc is nonzero, so the adapter and both
            // listeners are read again.
            if ((dirtyFlags & 0xcL) != 0) {

                    // No model leaves the adapter and listeners null, and those nulls are passed
                    // on to the views below.
                    if (obvm != null) {
                        // read obvm.viewPagerAdapter
                        obvmViewPagerAdapter = obvm.getViewPagerAdapter();
                        // read obvm::login
                        obvmLoginAndroidViewViewOnClickListener = (((mObvmLoginAndroidViewViewOnClickListener == null) ? (mObvmLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mObvmLoginAndroidViewViewOnClickListener).setValue(obvm));
                        // read obvm::register
                        obvmRegisterAndroidViewViewOnClickListener = (((mObvmRegisterAndroidViewViewOnClickListener == null) ? (mObvmRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mObvmRegisterAndroidViewViewOnClickListener).setValue(obvm));
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (obvm != null) {
                        // read obvm.currentIndexObservable
                        obvmCurrentIndexObservable = obvm.getCurrentIndexObservable();
                    }
                    // Called even when the observable is null so the subscription to a previous
                    // model's field is dropped.
                    updateRegistration(0, obvmCurrentIndexObservable);

                    // Without an observable the index passed on is 0.
                    if (obvmCurrentIndexObservable != null) {
                        // read obvm.currentIndexObservable.get()
                        obvmCurrentIndexObservableGet = obvmCurrentIndexObservable.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (obvm != null) {
                        // read obvm.signUpBtnTextObservable
                        obvmSignUpBtnTextObservable = obvm.getSignUpBtnTextObservable();
                    }
                    updateRegistration(1, obvmSignUpBtnTextObservable);

                    // Without an observable the sign-up text is set to null.
                    if (obvmSignUpBtnTextObservable != null) {
                        // read obvm.signUpBtnTextObservable.get()
                        obvmSignUpBtnTextObservableGet = obvmSignUpBtnTextObservable.get();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.continueWithGoogleButton.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // mboundView4 both shows the sign-up text and takes the register click.
            this.mboundView3.setOnClickListener(obvmLoginAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(obvmRegisterAndroidViewViewOnClickListener);
            // the adapter goes in before the index, which the pager ignores without one
            com.garvalix.academy.utils.BindingAdapters.setUpWithViewpager(this.viewPager, obvmViewPagerAdapter, this.tabLayout);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, obvmSignUpBtnTextObservableGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applied on 0x1, 0x4 or 0x8, so an index change alone re-applies the index without
            // touching the adapter.
            com.garvalix.academy.utils.BindingAdapters.viewPager2Index(this.viewPager, obvmCurrentIndexObservableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obvm
        com.garvalix.academy.ui.onboarding.OnBoardingViewModel obvm = mObvm;
        // obvm != null
        boolean obvmJavaLangObjectNull = false;

        // mObvm is read at click time, so the Google button follows the current model without a
        // rebind and does nothing when none is set; sourceId is not checked, and the one callback
        // made here has id 1.
        obvmJavaLangObjectNull = (obvm) != (null);
        if (obvmJavaLangObjectNull) {

            obvm.socialLogin();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.onboarding.OnBoardingViewModel value;
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.onboarding.OnBoardingViewModel value) {
            this.value = value;
            // A null model yields a null listener.
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to login.
            this.value.login(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.onboarding.OnBoardingViewModel value;
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.onboarding.OnBoardingViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to register.
            this.value.register(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obvm.currentIndexObservable
        flag 1 (0x2L): obvm.signUpBtnTextObservable
        flag 2 (0x4L): obvm
        flag 3 (0x8L): null
    flag mapping end*/
}
