/*
 * Chooses which of the payout list, its loading animation and its empty text is visible from two
 * observable flags of one view model, and hands the list its adapter and the back icon its click.
 * Changes become bits in mDirtyFlags: 0x1 for empty, 0x2 for loading, 0x4 from setPvm and 0x8 from
 * invalidateAll, after which a rebind is requested. executeBindings takes and clears the bits; any
 * bit recomputes all three visibilities, while the adapter and back click are reapplied only for
 * 0x4 or 0x8.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a PayoutsViewModel to the payout history screen: the back icon, the paged list, the
 * loading animation and the empty text. The list shows only when it is neither loading nor empty.
 */
public class ActivityPayoutsBindingImpl extends ActivityPayoutsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mPvmBackAndroidViewViewOnClickListener;

    /**
     * mapBindings returns five views, entries 0 to 4, all of which the private constructor keeps
     * and untags.
     */
    public ActivityPayoutsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPayoutsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // two observable slots: 0 for empty, 1 for loading
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Bit 3 makes the first pass run every block. With no view model yet, both flags read
        // false, so the list shows, the animation and empty text are hidden, and the adapter and
        // back click are null.
        invalidateAll();
    }

    /**
     * Assigns bit 3 (0x8) alone, which is enough because it is in both masks, 0xc and 0xf.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Any id other than 41 returns false, telling the caller the variable is not part of this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the variable id of pvm
        if (41 == variableId) {
            setPvm((com.garvalix.academy.ui.payments.payouts.history.PayoutsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 2 (0x4) is in both masks, so a new or null view model re-reads both flags and also
     * resets the adapter and back click. A null one leaves both flags false and the adapter and
     * listener null.
     */
    @Override
    public void setPvm(@Nullable com.garvalix.academy.ui.payments.payouts.history.PayoutsViewModel Pvm) {
        this.mPvm = Pvm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Slot 0 is the empty flag and slot 1 the loading flag, matching the slots passed to
     * updateRegistration in executeBindings; other slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePvmIsEmptyObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePvmIsLoadingObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableBoolean reports fieldId 0 when set; the true result has the base class request
     * a rebind.
     */
    private boolean onChangePvmIsEmptyObservable(androidx.databinding.ObservableBoolean PvmIsEmptyObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePvmIsLoadingObservable(androidx.databinding.ObservableBoolean PvmIsLoadingObservable, int fieldId) {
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
        // Taking and clearing the bits under the lock means a flag change during this pass
        // triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvalix.academy.ui.payments.payouts.history.PayoutsViewModel pvm = mPvm;
        androidx.databinding.ObservableBoolean pvmIsEmptyObservable = null;
        androidx.databinding.ObservableBoolean pvmIsLoadingObservable = null;
        boolean pvmIsEmptyObservableGet = false;
        boolean pvmIsLoadingObservableGet = false;
        int pvmIsEmptyObservableViewVISIBLEViewGONE = 0;
        int pvmIsLoadingObservableViewVISIBLEViewGONE = 0;
        int pvmIsLoadingObservablePvmIsEmptyObservableViewINVISIBLEViewVISIBLE = 0;
        com.garvalix.academy.ui.payments.payouts.history.PayoutHistoryAdapter pvmPayoutsAdapter = null;
        android.view.View.OnClickListener pvmBackAndroidViewViewOnClickListener = null;

        // Both flags are read on every pass, not only when their own bit is set, because the
        // list's visibility depends on both: a change to either must recompute it.
        if ((dirtyFlags & 0xfL) != 0) {

            // Empty and loading changes (0x1, 0x2) never reach this block, so the adapter is set
            // only for a new view model or a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (pvm != null) {
                        // read pvm::back
                        pvmBackAndroidViewViewOnClickListener = (((mPvmBackAndroidViewViewOnClickListener == null) ? (mPvmBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPvmBackAndroidViewViewOnClickListener).setValue(pvm));
                        // read pvm.payoutsAdapter
                        pvmPayoutsAdapter = pvm.getPayoutsAdapter();
                    }
            }

                if (pvm != null) {
                    // read pvm.isEmptyObservable
                    pvmIsEmptyObservable = pvm.isEmptyObservable();
                    // read pvm.isLoadingObservable
                    pvmIsLoadingObservable = pvm.isLoadingObservable();
                }
                // Registrations follow the current view model: a new pvm moves both listeners to
                // its observables, and a null one unregisters them.
                updateRegistration(0, pvmIsEmptyObservable);
                updateRegistration(1, pvmIsLoadingObservable);

                if (pvmIsEmptyObservable != null) {
                    // read pvm.isEmptyObservable.get()
                    pvmIsEmptyObservableGet = pvmIsEmptyObservable.get();
                }
                if (pvmIsLoadingObservable != null) {
                    // read pvm.isLoadingObservable.get()
                    pvmIsLoadingObservableGet = pvmIsLoadingObservable.get();
                }

                // read pvm.isEmptyObservable.get() ? View.VISIBLE : View.GONE
                pvmIsEmptyObservableViewVISIBLEViewGONE = ((pvmIsEmptyObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read pvm.isLoadingObservable.get() ? View.VISIBLE : View.GONE
                pvmIsLoadingObservableViewVISIBLEViewGONE = ((pvmIsLoadingObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (pvm.isLoadingObservable.get() || pvm.isEmptyObservable.get()) ? View.INVISIBLE : View.VISIBLE
                pvmIsLoadingObservablePvmIsEmptyObservableViewINVISIBLEViewVISIBLE = ((pvmIsLoadingObservableGet || pvmIsEmptyObservableGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Uses the same 0xc mask as the reads, so the adapter and back click are written only when
        // they were re-read; a null pvm sets both to null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setOnClickListener(pvmBackAndroidViewViewOnClickListener);
            this.mboundView2.setAdapter(pvmPayoutsAdapter);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: loading true and empty false give the list INVISIBLE, the animation VISIBLE
            // and the empty text GONE. Loading false and empty true give INVISIBLE, GONE and
            // VISIBLE. Both false give VISIBLE, GONE and GONE. The list uses INVISIBLE rather than
            // GONE, so it keeps its place in the layout while hidden.
            this.mboundView2.setVisibility(pvmIsLoadingObservablePvmIsEmptyObservableViewINVISIBLEViewVISIBLE);
            this.mboundView3.setVisibility(pvmIsLoadingObservableViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(pvmIsEmptyObservableViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.payments.payouts.history.PayoutsViewModel value;
        /**
         * Returning null for a null model lets setOnClickListener clear the click; otherwise this
         * one instance is reused for each view model.
         */
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.payments.payouts.history.PayoutsViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        /**
         * Forwards the clicked view to back on the current view model.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pvm.isEmptyObservable
        flag 1 (0x2L): pvm.isLoadingObservable
        flag 2 (0x4L): pvm
        flag 3 (0x8L): null
    flag mapping end*/
}
