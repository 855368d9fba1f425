/*
 * Binds one payout-history row by turning the bound PayoutHistoryItemViewModel into two texts: the
 * amount with a leading "$" and a "processed on" label followed by a newline and the date.
 * mDirtyFlags records what has changed since the last pass: 0x2 when a new phivm is set, 0x1 when
 * the model's date ObservableField changes, and 0x4 on a full invalidate. Each of these marks a
 * bit and asks for a rebind. executeBindings then takes the mask and clears it under the object
 * lock, and recomputes only the text whose inputs are marked.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvalix.academy.R;
import com.garvalix.academy.ui.payments.payouts.history.PayoutHistoryItemViewModel;

public class ItemPayoutHistoryBindingImpl extends ItemPayoutHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // payout_type and divider are mapped to slots 3 and 4 of the array that mapBindings fills,
        // and the constructor passes those slots to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payout_type, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPayoutHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array: the root sits at 0, the two bound text views at
        // 1 and 2, and the two id-mapped views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPayoutHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and only the date field is registered, as slot
        // 0. The order of the casts must match the superclass constructor's parameters, and
        // bindings[1] and [2] become payoutAmout and processedOnDate.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views have been captured into fields.
        this.mboundView0.setTag(null);
        this.payoutAmout.setTag(null);
        this.processedOnDate.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the row shows the model's data before anything changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask. 0x4 falls inside both masks tested in
                // executeBindings, 0x7 and 0x6, so both TextViews are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the variable id for phivm. Any other id returns false and leaves the binding
        // untouched.
        if (31 == variableId) {
            setPhivm((PayoutHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhivm(@Nullable PayoutHistoryItemViewModel Phivm) {
        this.mPhivm = Phivm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 0x2 lies in both masks, so replacing phivm recomputes the amount and the date.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the date ObservableField, registered through updateRegistration(0,
                // ...) in executeBindings.
                return onChangePhivmDateObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhivmDateObservable(androidx.databinding.ObservableField<java.lang.String> PhivmDateObservable, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true. Any other id returns false and requests
        // no pass.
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
        // The mask is copied and then zeroed inside the lock, so a change that arrives during the
        // pass sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phivmItemAmountString = null;
        java.lang.String phivmDateObservableGet = null;
        com.garvalix.academy.ui.payments.payouts.history.PayoutHistoryItemViewModel phivm = mPhivm;
        java.lang.String javaLangStringDollarPhivmItemAmountToStr = null;
        com.garvalix.academy.fragment.Transfer phivmItem = null;
        androidx.databinding.ObservableField<java.lang.String> phivmDateObservable = null;
        java.lang.Integer phivmItemAmount = null;
        java.lang.String processedOnDateResourcesGetStringR0Plus = null;

        // 0x7 covers a date change, a new phivm or a full invalidate, and each of these affects
        // the date text.
        if ((dirtyFlags & 0x7L) != 0) {

            if (phivm != null) {
                // read phivm.dateObservable
                phivmDateObservable = phivm.getDateObservable();
            }
            // Points observer slot 0 at the current model's date field, which drops the previous
            // model's field. A null value only unregisters.
            updateRegistration(0, phivmDateObservable);

            // If phivm or its date field is null, phivmDateObservableGet stays null, and string
            // concatenation renders it as "null" after the label and newline.
            if(phivmDateObservable != null) {
                // read phivm.dateObservable.get()
                phivmDateObservableGet = phivmDateObservable.get();
            }

                    // read processedOnDateResourcesGetStringR0Plus
                    processedOnDateResourcesGetStringR0Plus = ((processedOnDate.getResources().getString(R.string.processed_on)) + ("\n"));
                // read (processedOnDate.getResources().getString(R.string.processed_on)) + ("\n") + (phivm.dateObservable.get())
                processedOnDateResourcesGetStringR0Plus = processedOnDateResourcesGetStringR0Plus + (phivmDateObservableGet);

            // The amount depends only on phivm itself or a full invalidate. A pass caused only by
            // a date change (0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                        if (phivm != null) {
                            // read phivm.item
                            phivmItem = phivm.getItem();
                        }


                        if (phivmItem != null) {
                            // read phivm.item.amount
                            phivmItemAmount = phivmItem.getAmount();
                        }


                        // An amount of 250 becomes "$250". A null item or amount leaves
                        // phivmItemAmountString null, which gives "$null".
                        if(phivmItemAmount != null) {
                            // read phivm.item.amount.toString()
                            phivmItemAmountString = phivmItemAmount.toString();
                        }


                        // read ("$") + (phivm.item.amount.toString())
                        javaLangStringDollarPhivmItemAmountToStr = ("$") + (phivmItemAmountString);
            }
        }
        // Each view is written under the same mask used to compute its value. A date-only pass
        // therefore never overwrites the amount with the null it starts from.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.payoutAmout, javaLangStringDollarPhivmItemAmountToStr);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.processedOnDate, processedOnDateResourcesGetStringR0Plus);
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phivm.dateObservable
        flag 1 (0x2L): phivm
        flag 2 (0x4L): null
    flag mapping end*/
}
