/*
 * Pushes PlansViewModel state into the plans screen's views. Setting the view model, or a change
 * in its isLoadingObservable, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and updates just the views the bits cover. Three
 * reusable listener holders forward clicks to the view model's payment, back and viewInstructors
 * methods, and the loading flag switches between the animation view and the content layout so that
 * exactly one of them shows.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPlansBindingImpl extends ActivityPlansBinding  {

    /**
     * Both are passed to mapBindings as null, so no included layouts and no extra id lookups add
     * entries to the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    /**
     * Each holder is created on the first bind that needs it and then reused, with only its view
     * model reference swapped.
     */
    private OnClickListenerImpl mPvmPaymentAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPvmBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPvmViewInstructorsAndroidViewViewOnClickListener;

    public ActivityPlansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 8 views ordered by binding tag: entries 0 to 5 fill the
        // private fields and entries 6 and 7 become the two public buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, which is the single slot 0 used later by
        // updateRegistration for isLoadingObservable.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        // The tags used to find views during mapBindings are cleared once each view is stored.
        this.continueToPaymentButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.viewAvailableInstructorsButton.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views get their default state even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces pending bits with the invalidate-all bit
                // 0x4, which both masks in executeBindings (0x6 and 0x7) include.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, and the lock matches the
            // writers in setPvm and in the change callback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the binding id of the "pvm" variable
        if (41 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under this
            // id.
            setPvm((com.garvalix.academy.ui.subscription.plans.PlansViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPvm(@Nullable com.garvalix.academy.ui.subscription.plans.PlansViewModel Pvm) {
        this.mPvm = Pvm;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as changed, which drives both the listener and
            // adapter block (mask 0x6) and the visibility block (mask 0x7).
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the pvm property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot id returns false and
                // causes no rebind.
                return onChangePvmIsLoadingObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePvmIsLoadingObservable(androidx.databinding.ObservableBoolean PvmIsLoadingObservable, int fieldId) {
        // fieldId 0 means the whole observable changed, for example its boolean was set; returning
        // true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means that changes arriving during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener pvmPaymentAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean pvmIsLoadingObservable = null;
        com.garvalix.academy.ui.subscription.plans.PlanAdapter pvmPlansAdapterGetValue = null;
        com.garvalix.academy.ui.subscription.plans.PlansViewModel pvm = mPvm;
        int pvmIsLoadingObservableBooleanViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener pvmBackAndroidViewViewOnClickListener = null;
        int pvmIsLoadingObservableBooleanViewGONEViewVISIBLE = 0;
        boolean pvmIsLoadingObservableBoolean = false;
        com.garvalix.academy.ui.subscription.plans.PlanPeriodAdapter pvmPlanPeriodsAdapter = null;
        android.view.View.OnClickListener pvmViewInstructorsAndroidViewViewOnClickListener = null;

        // For example, after setPvm the flags are 0x2, so both blocks run; after only a loading
        // change they are 0x1, which skips the listeners and adapters and just recomputes
        // visibility.
        if ((dirtyFlags & 0x7L) != 0) {
                // setValue returns null when pvm is null, so a missing view model clears the three
                // click listeners instead of attaching holders.
                if ((dirtyFlags & 0x6L) != 0) {
                        // read pvm::payment
                        pvmPaymentAndroidViewViewOnClickListener = (((mPvmPaymentAndroidViewViewOnClickListener == null) ? (mPvmPaymentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPvmPaymentAndroidViewViewOnClickListener).setValue(pvm));
                        // read pvm::back
                        pvmBackAndroidViewViewOnClickListener = (((mPvmBackAndroidViewViewOnClickListener == null) ? (mPvmBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPvmBackAndroidViewViewOnClickListener).setValue(pvm));
                        // read pvm::viewInstructors
                        pvmViewInstructorsAndroidViewViewOnClickListener = (((mPvmViewInstructorsAndroidViewViewOnClickListener == null) ? (mPvmViewInstructorsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPvmViewInstructorsAndroidViewViewOnClickListener).setValue(pvm));

                        if (pvm != null) {
                            // read pvm.plansAdapter
                            pvmPlansAdapterGetValue = pvm.getPlansAdapter();
                            // read pvm.planPeriodsAdapter
                            pvmPlanPeriodsAdapter = pvm.getPlanPeriodsAdapter();
                        }
                }
                // The observable is read whenever any bit is set, because both a new view model
                // and a change in the current observable can change it.
                if (pvm != null) {
                    // read pvm.isLoadingObservable
                    pvmIsLoadingObservable = pvm.isLoadingObservable();
                }
                // Moves the slot 0 listener to the current observable and drops it from any
                // earlier one; a null argument just unregisters the slot.
                updateRegistration(0, pvmIsLoadingObservable);


                // With no view model or no observable the boolean stays false, which hides the
                // animation and shows the content layout.
                if (pvmIsLoadingObservable != null) {
                    // read pvm.isLoadingObservable.get()
                    pvmIsLoadingObservableBoolean = pvmIsLoadingObservable.get();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (pvmIsLoadingObservableBoolean) {
                            // These bits only record which branch was taken on the local copy and
                            // are not written back to mDirtyFlags.
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read pvm.isLoadingObservable.get() ? View.VISIBLE : View.GONE
                    pvmIsLoadingObservableBooleanViewVISIBLEViewGONE = ((pvmIsLoadingObservableBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read pvm.isLoadingObservable.get() ? View.GONE : View.VISIBLE
                    pvmIsLoadingObservableBooleanViewGONEViewVISIBLE = ((pvmIsLoadingObservableBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapters and listeners are set again only when the view model changes, so a
            // loading toggle (0x1) leaves the lists' adapters untouched.
            this.continueToPaymentButton.setOnClickListener(pvmPaymentAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(pvmBackAndroidViewViewOnClickListener);
            this.mboundView4.setAdapter(pvmPlansAdapterGetValue);
            this.mboundView5.setAdapter(pvmPlanPeriodsAdapter);
            this.viewAvailableInstructorsButton.setOnClickListener(pvmViewInstructorsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two values are opposites: true gives VISIBLE to the animation and GONE to the
            // content, and false gives the reverse.
            this.mboundView2.setVisibility(pvmIsLoadingObservableBooleanViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(pvmIsLoadingObservableBooleanViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.subscription.plans.PlansViewModel value;
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.subscription.plans.PlansViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.payment(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.subscription.plans.PlansViewModel value;
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.subscription.plans.PlansViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.subscription.plans.PlansViewModel value;
        public OnClickListenerImpl2 setValue(com.garvalix.academy.ui.subscription.plans.PlansViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.viewInstructors(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: pvm.isLoadingObservable
        0x2L: pvm
        0x4L: invalidate all
        0x8L / 0x20L: pvm.isLoadingObservable.get() is false
        0x10L / 0x40L: pvm.isLoadingObservable.get() is true
    */
}
