/*
 * Keeps nine text views and three click targets of the payout summary in step with one view model,
 * and redraws only what changed. Each change becomes a bit in mDirtyFlags: bits 0 to 8 come from
 * the nine string observables through onFieldChange, bit 9 from setPrsvm and bit 10 from
 * invalidateAll, and a rebind is then requested. executeBindings later takes and clears the bits,
 * re-reads and re-registers each observable whose mask matches, and pushes the values and
 * listeners onto the views. Bits 9 and 10 are part of every mask, so a new view model or a full
 * invalidation refreshes everything, while a single observable change touches one text view.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a PayoutRequestSummaryViewModel to the payout summary: nine texts, each from its own
 * observable, and the back, cancel and payout clicks.
 */
public class ActivityPayoutRequestSummaryBindingImpl extends ActivityPayoutRequestSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null, so mapBindings finds the views only through their binding tags,
        // with no included layouts and no extra id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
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
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // listeners
    private OnClickListenerImpl mPrsvmBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPrsvmCancelAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPrsvmPayoutAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree and returns a 13-entry array indexed by binding
     * position: entries 0 to 10 are kept here, and entries 11 and 12 are the two buttons handed to
     * the superclass.
     */
    public ActivityPayoutRequestSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPayoutRequestSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // one observable slot per text, 0 to 8, in the order of the flag mapping below
        super(bindingComponent, root, 9
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            );
        // cancelButton and payoutButton are superclass fields filled from entries 11 and 12. Like
        // every bound view, each has its tag cleared once it has been captured, so the binding
        // tags read by mapBindings do not linger on the views.
        this.cancelButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.payoutButton.setTag(null);
        // Ties this binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty before any view model exists, so the first pass runs every block;
        // with prsvm still null, the nine texts and the three click listeners are set to null.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing: bit 10 (0x400) alone is enough, because it belongs to every mask
     * executeBindings tests, so it covers any bits already pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit, whether from an observable, from setPrsvm or from invalidateAll, is
     * still waiting for executeBindings to consume and clear it.
     */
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
     * Entry used when the variable is set by id; any id other than 37 leaves the binding unchanged
     * and returns false, so the caller knows the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the variable id of prsvm
        if (37 == variableId) {
            setPrsvm((com.garvalix.academy.ui.payments.payouts.summary.PayoutRequestSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 9 (0x200) is in every mask, so swapping or clearing the view model re-reads all nine
     * observables, moves the registrations to the new ones and rebuilds the three listeners.
     * notifyPropertyChanged(37) tells anyone observing this binding that prsvm changed. Null is
     * accepted: the next pass unregisters the slots, blanks the texts and removes the click
     * listeners.
     */
    @Override
    public void setPrsvm(@Nullable com.garvalix.academy.ui.payments.payouts.summary.PayoutRequestSummaryViewModel Prsvm) {
        this.mPrsvm = Prsvm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration, and the switch sends it to the
     * handler that owns that slot's dirty bit. A true result means the change counts, and the base
     * class then requests a rebind; a slot outside 0 to 8 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrsvmAccountHolderNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePrsvmBankAccountTypeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePrsvmAccountNumberObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePrsvmPostalCodeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePrsvmAchRoutingNumberObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePrsvmAddressObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePrsvmCountryObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePrsvmCityObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangePrsvmAmountObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports fieldId 0 when its value is set, and only that id marks the text
     * dirty; bit 0 (0x1) is then matched only by the account holder mask 0x601.
     */
    private boolean onChangePrsvmAccountHolderNameObservable(androidx.databinding.ObservableField<java.lang.String> PrsvmAccountHolderNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot n sets bit n in each of these handlers, so 0x2 here is picked up only by the bank
     * account type mask 0x602.
     */
    private boolean onChangePrsvmBankAccountTypeObservable(androidx.databinding.ObservableField<java.lang.String> PrsvmBankAccountTypeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrsvmAccountNumberObservable(androidx.databinding.ObservableField<java.lang.String> PrsvmAccountNumberObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrsvmPostalCodeObservable(androidx.databinding.ObservableField<java.lang.String> PrsvmPostalCodeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrsvmAchRoutingNumberObservable(androidx.databinding.ObservableField<java.lang.String> PrsvmAchRoutingNumberObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrsvmAddressObservable(androidx.databinding.ObservableField<java.lang.String> PrsvmAddressObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrsvmCountryObservable(androidx.databinding.ObservableField<java.lang.String> PrsvmCountryObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrsvmCityObservable(androidx.databinding.ObservableField<java.lang.String> PrsvmCityObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Amount is the last slot, bit 8 (0x100), yet it feeds mboundView2, the first text view, so
     * slot order and view order do not line up.
     */
    private boolean onChangePrsvmAmountObservable(androidx.databinding.ObservableField<java.lang.String> PrsvmAmountObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change that arrives while the views
        // are being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the view model once keeps every block of this pass on the same instance.
        com.garvalix.academy.ui.payments.payouts.summary.PayoutRequestSummaryViewModel prsvm = mPrsvm;
        // Each local stays null when its block is skipped, which is harmless because every view
        // write below is guarded by the same mask as the read that fills it.
        androidx.databinding.ObservableField<java.lang.String> prsvmAccountHolderNameObservable = null;
        java.lang.String prsvmAccountHolderNameObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> prsvmBankAccountTypeObservable = null;
        java.lang.String prsvmBankAccountTypeObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> prsvmAccountNumberObservable = null;
        java.lang.String prsvmAccountNumberObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> prsvmPostalCodeObservable = null;
        java.lang.String prsvmPostalCodeObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> prsvmAchRoutingNumberObservable = null;
        java.lang.String prsvmAchRoutingNumberObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> prsvmAddressObservable = null;
        java.lang.String prsvmAddressObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> prsvmCountryObservable = null;
        java.lang.String prsvmCountryObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> prsvmCityObservable = null;
        java.lang.String prsvmCityObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> prsvmAmountObservable = null;
        java.lang.String prsvmAmountObservableGet = null;
        android.view.View.OnClickListener prsvmBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener prsvmCancelAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener prsvmPayoutAndroidViewViewOnClickListener = null;

        // 0x7ff spans all eleven bits, so the read phase is skipped only when nothing at all is
        // dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each text mask is its own bit plus 0x600, the view model and full-refresh bits.
            // Example: if only the amount observable fires, dirtyFlags is 0x100; 0x100 & 0x601 is
            // 0, so this block is skipped, and of the nine blocks only the 0x700 one runs.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (prsvm != null) {
                        // read prsvm.accountHolderNameObservable
                        prsvmAccountHolderNameObservable = prsvm.getAccountHolderNameObservable();
                    }
                    // Runs even when prsvm is null. updateRegistration moves slot 0's listener to
                    // the current observable and drops it from any previous one; given null, it
                    // only unregisters, so a cleared view model stops sending changes.
                    updateRegistration(0, prsvmAccountHolderNameObservable);

                    // Without an observable the text stays null, which empties the view when it is
                    // written below.
                    if (prsvmAccountHolderNameObservable != null) {
                        // read prsvm.accountHolderNameObservable.get()
                        prsvmAccountHolderNameObservableGet = prsvmAccountHolderNameObservable.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (prsvm != null) {
                        // read prsvm.bankAccountTypeObservable
                        prsvmBankAccountTypeObservable = prsvm.getBankAccountTypeObservable();
                    }
                    updateRegistration(1, prsvmBankAccountTypeObservable);

                    if (prsvmBankAccountTypeObservable != null) {
                        // read prsvm.bankAccountTypeObservable.get()
                        prsvmBankAccountTypeObservableGet = prsvmBankAccountTypeObservable.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (prsvm != null) {
                        // read prsvm.accountNumberObservable
                        prsvmAccountNumberObservable = prsvm.getAccountNumberObservable();
                    }
                    updateRegistration(2, prsvmAccountNumberObservable);

                    if (prsvmAccountNumberObservable != null) {
                        // read prsvm.accountNumberObservable.get()
                        prsvmAccountNumberObservableGet = prsvmAccountNumberObservable.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (prsvm != null) {
                        // read prsvm.postalCodeObservable
                        prsvmPostalCodeObservable = prsvm.getPostalCodeObservable();
                    }
                    updateRegistration(3, prsvmPostalCodeObservable);

                    if (prsvmPostalCodeObservable != null) {
                        // read prsvm.postalCodeObservable.get()
                        prsvmPostalCodeObservableGet = prsvmPostalCodeObservable.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (prsvm != null) {
                        // read prsvm.achRoutingNumberObservable
                        prsvmAchRoutingNumberObservable = prsvm.getAchRoutingNumberObservable();
                    }
                    updateRegistration(4, prsvmAchRoutingNumberObservable);

                    if (prsvmAchRoutingNumberObservable != null) {
                        // read prsvm.achRoutingNumberObservable.get()
                        prsvmAchRoutingNumberObservableGet = prsvmAchRoutingNumberObservable.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (prsvm != null) {
                        // read prsvm.addressObservable
                        prsvmAddressObservable = prsvm.getAddressObservable();
                    }
                    updateRegistration(5, prsvmAddressObservable);

                    if (prsvmAddressObservable != null) {
                        // read prsvm.addressObservable.get()
                        prsvmAddressObservableGet = prsvmAddressObservable.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (prsvm != null) {
                        // read prsvm.countryObservable
                        prsvmCountryObservable = prsvm.getCountryObservable();
                    }
                    updateRegistration(6, prsvmCountryObservable);

                    if (prsvmCountryObservable != null) {
                        // read prsvm.countryObservable.get()
                        prsvmCountryObservableGet = prsvmCountryObservable.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (prsvm != null) {
                        // read prsvm.cityObservable
                        prsvmCityObservable = prsvm.getCityObservable();
                    }
                    updateRegistration(7, prsvmCityObservable);

                    if (prsvmCityObservable != null) {
                        // read prsvm.cityObservable.get()
                        prsvmCityObservableGet = prsvmCityObservable.get();
                    }
            }
            // Although this is the last slot read, its value goes to mboundView2, the first text
            // written below.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (prsvm != null) {
                        // read prsvm.amountObservable
                        prsvmAmountObservable = prsvm.getAmountObservable();
                    }
                    updateRegistration(8, prsvmAmountObservable);

                    if (prsvmAmountObservable != null) {
                        // read prsvm.amountObservable.get()
                        prsvmAmountObservableGet = prsvmAmountObservable.get();
                    }
            }
            // Listeners depend only on the view model, so they are rebuilt for bits 9 and 10 and
            // never for an observable change.
            if ((dirtyFlags & 0x600L) != 0) {

                    // Each listener object is created on first use, kept in its field and pointed
                    // at the current view model. A null prsvm skips this block, so the views below
                    // receive null listeners and lose their clicks.
                    if (prsvm != null) {
                        // read prsvm::back
                        prsvmBackAndroidViewViewOnClickListener = (((mPrsvmBackAndroidViewViewOnClickListener == null) ? (mPrsvmBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPrsvmBackAndroidViewViewOnClickListener).setValue(prsvm));
                        // read prsvm::cancel
                        prsvmCancelAndroidViewViewOnClickListener = (((mPrsvmCancelAndroidViewViewOnClickListener == null) ? (mPrsvmCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPrsvmCancelAndroidViewViewOnClickListener).setValue(prsvm));
                        // read prsvm::payout
                        prsvmPayoutAndroidViewViewOnClickListener = (((mPrsvmPayoutAndroidViewViewOnClickListener == null) ? (mPrsvmPayoutAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPrsvmPayoutAndroidViewViewOnClickListener).setValue(prsvm));
                    }
            }
        }
        // The back click goes on the ImageView mboundView1, and the cancel and payout clicks go on
        // the two superclass buttons; all three are replaced together.
        if ((dirtyFlags & 0x600L) != 0) {

            this.cancelButton.setOnClickListener(prsvmCancelAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(prsvmBackAndroidViewViewOnClickListener);
            this.payoutButton.setOnClickListener(prsvmPayoutAndroidViewViewOnClickListener);
        }
        // Writes reuse the read masks, so a text is set only when its value was re-read;
        // TextViewBindingAdapter.setText also leaves the view alone when the new text matches the
        // old.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, prsvmAmountObservableGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, prsvmAccountHolderNameObservableGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, prsvmBankAccountTypeObservableGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, prsvmAccountNumberObservableGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, prsvmPostalCodeObservableGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, prsvmAchRoutingNumberObservableGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, prsvmAddressObservableGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, prsvmCountryObservableGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, prsvmCityObservableGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; setValue swaps it in place, so one object
         * serves each view model set in turn.
         */
        private com.garvalix.academy.ui.payments.payouts.summary.PayoutRequestSummaryViewModel value;
        /**
         * Returning null for a null model lets the result go straight to setOnClickListener and
         * clear the click.
         */
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.payments.payouts.summary.PayoutRequestSummaryViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        /**
         * Forwards the clicked view to back; in the flow above, this object is attached only after
         * setValue was given a non-null model.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    /**
     * Same shape as the back listener, but forwards the clicked view to cancel.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.payments.payouts.summary.PayoutRequestSummaryViewModel value;
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.payments.payouts.summary.PayoutRequestSummaryViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancel(arg0); 
        }
    }
    /**
     * Same shape again, forwarding the clicked view to payout.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.payments.payouts.summary.PayoutRequestSummaryViewModel value;
        public OnClickListenerImpl2 setValue(com.garvalix.academy.ui.payments.payouts.summary.PayoutRequestSummaryViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.payout(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prsvm.accountHolderNameObservable
        flag 1 (0x2L): prsvm.bankAccountTypeObservable
        flag 2 (0x4L): prsvm.accountNumberObservable
        flag 3 (0x8L): prsvm.postalCodeObservable
        flag 4 (0x10L): prsvm.achRoutingNumberObservable
        flag 5 (0x20L): prsvm.addressObservable
        flag 6 (0x40L): prsvm.countryObservable
        flag 7 (0x80L): prsvm.cityObservable
        flag 8 (0x100L): prsvm.amountObservable
        flag 9 (0x200L): prsvm
        flag 10 (0x400L): null
    flag mapping end*/
}
