/*
 * Connects an account screen's root ScrollView and seven TextViews to an AccountViewModel, so that
 * each text view's click calls one model method: viewProfile, earnings, changePassword, settings,
 * about, changeLanguage or logout. The constructor captures the views, then invalidateAll marks a
 * full rebind, while setAvm marks bit 0x1. Either way requestRebind leads the data binding runtime
 * to call executeBindings, which reads and clears mDirtyFlags under a lock and reattaches the
 * listeners. Listener objects are cached one per action and reused across rebinds; each rebind
 * only points them at the current model.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Wires seven clickable views to the instructor AccountViewModel's actions. No observable fields
 * are read, so only a new model or a full refresh triggers a rebind.
 */
public class FragmentInstructorAccountBindingImpl extends FragmentInstructorAccountBinding  {

    /**
     * No included layouts are recorded, so mapBindings attaches nothing from includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id; every bound view comes from the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The seven text views sit at indices 1 to 7 of the bindings array, and each receives one
     * action listener in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private OnClickListenerImpl mAvmViewProfileAndroidViewViewOnClickListener;
    /**
     * These are the listener cache fields, one per action; the viewProfile one is just above. Each
     * is created on the first non-null bind and then reused, so rebinding with a new model only
     * swaps its target instead of allocating a new listener.
     */
    private OnClickListenerImpl1 mAvmEarningsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mAvmChangePasswordAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mAvmSettingsAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mAvmAboutAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mAvmChangeLanguageAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mAvmLogoutAndroidViewViewOnClickListener;

    public FragmentInstructorAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of bound views collected: the root at index 0 and the seven text
        // views at 1 to 7, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInstructorAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the layout observes no Observable objects, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each captured view's tag is cleared, and setRootTag then attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // This must come last because it schedules the first executeBindings, which reads the
        // fields assigned above.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs the full-rebind bit 0x2. Dropping a pending 0x1 loses nothing,
     * because executeBindings tests both bits together with mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, 0x1 or 0x2, means executeBindings has not run since the last change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so a caller can tell the variable does not belong to
        // this layout. For the known id, a value that is not an AccountViewModel fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        // 3 is the variable id of avm
        if (3 == variableId) {
            setAvm((com.garvalix.academy.ui.instructor.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvm(@Nullable com.garvalix.academy.ui.instructor.account.AccountViewModel Avm) {
        // The field is written before the flag and the rebind request, so the scheduled
        // executeBindings sees the new model; notifyPropertyChanged tells this binding's own
        // listeners that avm changed.
        this.mAvm = Avm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as a local field, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so a setAvm that arrives while bindings
        // run sets bits again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvalix.academy.ui.instructor.account.AccountViewModel avm = mAvm;
        android.view.View.OnClickListener avmViewProfileAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener avmEarningsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener avmChangePasswordAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener avmSettingsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener avmAboutAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener avmChangeLanguageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener avmLogoutAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the model bit and the full-rebind bit, so either a new model or
        // invalidateAll recomputes all seven listeners.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every listener stays null, and the block below then installs
                // null on every text view. For example, setAvm(null) sets 0x1, this check fails,
                // and each view gets setOnClickListener(null).
                if (avm != null) {
                    // read avm::viewProfile
                    avmViewProfileAndroidViewViewOnClickListener = (((mAvmViewProfileAndroidViewViewOnClickListener == null) ? (mAvmViewProfileAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAvmViewProfileAndroidViewViewOnClickListener).setValue(avm));
                    // read avm::earnings
                    avmEarningsAndroidViewViewOnClickListener = (((mAvmEarningsAndroidViewViewOnClickListener == null) ? (mAvmEarningsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAvmEarningsAndroidViewViewOnClickListener).setValue(avm));
                    // read avm::changePassword
                    avmChangePasswordAndroidViewViewOnClickListener = (((mAvmChangePasswordAndroidViewViewOnClickListener == null) ? (mAvmChangePasswordAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mAvmChangePasswordAndroidViewViewOnClickListener).setValue(avm));
                    // read avm::settings
                    avmSettingsAndroidViewViewOnClickListener = (((mAvmSettingsAndroidViewViewOnClickListener == null) ? (mAvmSettingsAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mAvmSettingsAndroidViewViewOnClickListener).setValue(avm));
                    // read avm::about
                    avmAboutAndroidViewViewOnClickListener = (((mAvmAboutAndroidViewViewOnClickListener == null) ? (mAvmAboutAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mAvmAboutAndroidViewViewOnClickListener).setValue(avm));
                    // read avm::changeLanguage
                    avmChangeLanguageAndroidViewViewOnClickListener = (((mAvmChangeLanguageAndroidViewViewOnClickListener == null) ? (mAvmChangeLanguageAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mAvmChangeLanguageAndroidViewViewOnClickListener).setValue(avm));
                    // read avm::logout
                    avmLogoutAndroidViewViewOnClickListener = (((mAvmLogoutAndroidViewViewOnClickListener == null) ? (mAvmLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mAvmLogoutAndroidViewViewOnClickListener).setValue(avm));
                }
        }
        // Uses the same mask as above, so listeners are applied exactly when they were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(avmViewProfileAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(avmEarningsAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(avmChangePasswordAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(avmSettingsAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(avmAboutAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(avmChangeLanguageAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(avmLogoutAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.account.AccountViewModel value;
        /**
         * Stores the model and returns this listener, or returns null when the model is null, so
         * executeBindings installs no listener rather than one with a null target.
         */
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.instructor.account.AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view straight to viewProfile on the model set by the most recent
         * bind.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.viewProfile(arg0);
        }
    }
    /**
     * Each of the following classes repeats the OnClickListenerImpl pattern but forwards to a
     * different AccountViewModel method: earnings here, then changePassword, settings, about,
     * changeLanguage and logout.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.account.AccountViewModel value;
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.instructor.account.AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.earnings(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.account.AccountViewModel value;
        public OnClickListenerImpl2 setValue(com.garvalix.academy.ui.instructor.account.AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changePassword(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.account.AccountViewModel value;
        public OnClickListenerImpl3 setValue(com.garvalix.academy.ui.instructor.account.AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.settings(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.account.AccountViewModel value;
        public OnClickListenerImpl4 setValue(com.garvalix.academy.ui.instructor.account.AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.about(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.account.AccountViewModel value;
        public OnClickListenerImpl5 setValue(com.garvalix.academy.ui.instructor.account.AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeLanguage(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.account.AccountViewModel value;
        public OnClickListenerImpl6 setValue(com.garvalix.academy.ui.instructor.account.AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.logout(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avm
        flag 1 (0x2L): null
    flag mapping end*/
}
