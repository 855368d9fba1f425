/*
 * Keeps the earnings page in step with its model through five dirty bits: three for observable
 * fields, one for the model and one for a full refresh. setEpvm and onFieldChange set bits under
 * the object lock. executeBindings takes and clears those bits, then re-reads and re-registers
 * only the observables whose own bit, the model bit or the refresh bit is set. It writes each
 * group of views under the same mask, so a change to one observable touches only its own views,
 * while a new model or a full refresh rewrites all of them.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;

/**
 * Binds an EarningsPageViewModel to the earnings page: the current balance, the total paid, the
 * payout request and more-payouts clicks, and the payout history list, hidden while it is empty.
 */
public class FragmentEarningsBindingImpl extends FragmentEarningsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider and the payout history title have ids but no bindings. They take slots 6 and
        // 7, after the five bound views in slots 0 to 5, which is why mapBindings is asked for 8
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.payout_history_title, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    // listeners
    private OnClickListenerImpl mEpvmPayoutRequestAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEpvmMorePayoutsAndroidViewViewOnClickListener;

    public FragmentEarningsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[6] and bindings[7] are handed to the parent constructor. Only slots 0 to 5 are kept
     * and have their tags cleared here.
     */
    private FragmentEarningsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // three observable slots: 0 current balance, 1 total paid, 2 payouts empty
        super(bindingComponent, root, 3
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, so the first executeBindings can write to all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of every mask in executeBindings. For
                // example, 0x10 & 0x19 is nonzero, so the first pass fills every view.
                mDirtyFlags = 0x10L;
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
        // 16 is the variable id of epvm
        if (16 == variableId) {
            setEpvm((com.garvalix.academy.ui.payments.earnings.EarningsPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEpvm(@Nullable com.garvalix.academy.ui.payments.earnings.EarningsPageViewModel Epvm) {
        this.mEpvm = Epvm;
        synchronized(this) {
            // Bit 0x8 is in all four write masks, so a new model re-reads and re-registers all
            // three observables and replaces both listeners and the adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so slot 0 is the balance, 1
        // is the total paid and 2 is the empty flag.
        switch (localFieldId) {
            case 0 :
                return onChangeEpvmCurrentBalanceObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEpvmTotalPaidObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEpvmIsPayoutsEmptyObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEpvmCurrentBalanceObservable(androidx.databinding.ObservableField<java.lang.String> EpvmCurrentBalanceObservable, int fieldId) {
        // set() on an ObservableField or ObservableBoolean notifies with fieldId 0. Any other id
        // returns false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpvmTotalPaidObservable(androidx.databinding.ObservableField<java.lang.String> EpvmTotalPaidObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpvmIsPayoutsEmptyObservable(androidx.databinding.ObservableBoolean EpvmIsPayoutsEmptyObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvalix.academy.ui.payments.earnings.EarningsPageViewModel epvm = mEpvm;
        androidx.databinding.ObservableField<java.lang.String> epvmCurrentBalanceObservable = null;
        java.lang.String epvmCurrentBalanceObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> epvmTotalPaidObservable = null;
        java.lang.String epvmTotalPaidObservableGet = null;
        androidx.databinding.ObservableBoolean epvmIsPayoutsEmptyObservable = null;
        boolean epvmIsPayoutsEmptyObservableGet = false;
        int epvmIsPayoutsEmptyObservableViewGONEViewVISIBLE = 0;
        com.garvalix.academy.ui.payments.earnings.PayoutAdapter epvmPayoutHistoryAdapter = null;
        android.view.View.OnClickListener epvmPayoutRequestAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener epvmMorePayoutsAndroidViewViewOnClickListener = null;

        // 0x1f covers all five bits, so no read is done when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the balance bit 0x1 plus the model bit and the refresh bit. A balance change
            // alone gives flags of 0x1: 0x1 & 0x19 is nonzero, but 0x1 & 0x1a is zero, so the
            // total paid is not re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (epvm != null) {
                        // read epvm.currentBalanceObservable
                        epvmCurrentBalanceObservable = epvm.getCurrentBalanceObservable();
                    }
                    // Runs even when the model is null. It moves slot 0's listener to the current
                    // field, or drops it when the field is null, so a field from a replaced model
                    // no longer triggers rebinds.
                    updateRegistration(0, epvmCurrentBalanceObservable);

                    // When the field is null the text stays null, and setText receives null.
                    if (epvmCurrentBalanceObservable != null) {
                        // read epvm.currentBalanceObservable.get()
                        epvmCurrentBalanceObservableGet = epvmCurrentBalanceObservable.get();
                    }
            }
            // 0x1a combines the total-paid bit 0x2 with the model and refresh bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (epvm != null) {
                        // read epvm.totalPaidObservable
                        epvmTotalPaidObservable = epvm.getTotalPaidObservable();
                    }
                    updateRegistration(1, epvmTotalPaidObservable);

                    if (epvmTotalPaidObservable != null) {
                        // read epvm.totalPaidObservable.get()
                        epvmTotalPaidObservableGet = epvmTotalPaidObservable.get();
                    }
            }
            // 0x1c combines the empty-flag bit 0x4 with the model and refresh bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (epvm != null) {
                        // read epvm.isPayoutsEmptyObservable
                        epvmIsPayoutsEmptyObservable = epvm.isPayoutsEmptyObservable();
                    }
                    updateRegistration(2, epvmIsPayoutsEmptyObservable);

                    // When the ObservableBoolean is null the value stays false, which yields
                    // VISIBLE. So with no model the more-payouts text and the list are shown.
                    if (epvmIsPayoutsEmptyObservable != null) {
                        // read epvm.isPayoutsEmptyObservable.get()
                        epvmIsPayoutsEmptyObservableGet = epvmIsPayoutsEmptyObservable.get();
                    }

                    // read epvm.isPayoutsEmptyObservable.get() ? View.GONE : View.VISIBLE
                    epvmIsPayoutsEmptyObservableViewGONEViewVISIBLE = ((epvmIsPayoutsEmptyObservableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x18 holds only the model and refresh bits, because the adapter and both listeners
            // come straight from the model and not from an observable.
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null model the adapter and both listeners stay null, so the button,
                    // the text and the list are cleared.
                    if (epvm != null) {
                        // read epvm.payoutHistoryAdapter
                        epvmPayoutHistoryAdapter = epvm.getPayoutHistoryAdapter();
                        // read epvm::payoutRequest
                        epvmPayoutRequestAndroidViewViewOnClickListener = (((mEpvmPayoutRequestAndroidViewViewOnClickListener == null) ? (mEpvmPayoutRequestAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEpvmPayoutRequestAndroidViewViewOnClickListener).setValue(epvm));
                        // read epvm::morePayouts
                        epvmMorePayoutsAndroidViewViewOnClickListener = (((mEpvmMorePayoutsAndroidViewViewOnClickListener == null) ? (mEpvmMorePayoutsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEpvmMorePayoutsAndroidViewViewOnClickListener).setValue(epvm));
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, epvmCurrentBalanceObservableGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, epvmTotalPaidObservableGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView3.setOnClickListener(epvmPayoutRequestAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(epvmMorePayoutsAndroidViewViewOnClickListener);
            this.mboundView5.setAdapter(epvmPayoutHistoryAdapter);
        }
        // A change to the empty flag alone, flags 0x4, reaches this block but not the 0x18 block,
        // so only visibility changes and the adapter is left as it was.
        if ((dirtyFlags & 0x1cL) != 0) {

            // When the flag is true, GONE hides the more-payouts text and the history list
            // together.
            this.mboundView4.setVisibility(epvmIsPayoutsEmptyObservableViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(epvmIsPayoutsEmptyObservableViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.payments.earnings.EarningsPageViewModel value;
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.payments.earnings.EarningsPageViewModel value) {
            this.value = value;
            // Returns null for a null model, so a view is never given a listener that would call
            // payoutRequest on a null value.
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is always non-null here, because setValue hands this listener out only after
            // storing a non-null model.
            this.value.payoutRequest(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.payments.earnings.EarningsPageViewModel value;
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.payments.earnings.EarningsPageViewModel value) {
            this.value = value;
            // Same null rule as OnClickListenerImpl, but for the more-payouts click.
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.morePayouts(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): epvm.currentBalanceObservable
        flag 1 (0x2L): epvm.totalPaidObservable
        flag 2 (0x4L): epvm.isPayoutsEmptyObservable
        flag 3 (0x8L): epvm
        flag 4 (0x10L): null
    flag mapping end*/
}
