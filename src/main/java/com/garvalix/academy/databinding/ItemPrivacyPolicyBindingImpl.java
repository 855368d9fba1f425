/*
 * Shows a privacy-policy entry's header and body in two text views inside a LinearLayout row. The
 * model is the only input: setPpivm sets bit 0x1 and requests a rebind. executeBindings reads
 * getItem, then the item's header and body, and writes both texts when either the model bit or
 * invalidateAll's 0x2 is set. Nothing is registered as observable, so a change inside the item
 * shows only after setPpivm or invalidateAll runs again.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.PrivacyPolicyQuery;
import com.garvalix.academy.ui.accountSettings.privacyPolicy.PrivacyPolicyItemViewModel;

public class ItemPrivacyPolicyBindingImpl extends ItemPrivacyPolicyBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the item's header.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the item's body.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // ui field variability flags
    private long mDirtyFlags = -1L;

    private ItemPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
            // Zero observable slots, because no value in this row is observed.
            super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views are mapped: the root and two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass writes both texts.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 is accepted; other ids return false, and a value of another type
        // throws ClassCastException.
        if (34 == variableId) {
            setPpivm((com.garvalix.academy.ui.accountSettings.privacyPolicy.PrivacyPolicyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPpivm(@Nullable com.garvalix.academy.ui.accountSettings.privacyPolicy.PrivacyPolicyItemViewModel Ppivm) {
        this.mPpivm = Ppivm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        // The model bit 0x1 alone is enough for the next pass to rewrite header and body.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since nothing is ever registered for change callbacks.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits under the lock, so a setPpivm call during the pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ppivm
        PrivacyPolicyItemViewModel ppivm = mPpivm;
        java.lang.String ppivmItemHeader = null;
        java.lang.String ppivmItemBody = null;
        // ppivm.item
        PrivacyPolicyQuery.PrivacyPolicy ppivmItem = null;


        // A null model or a null item leaves both strings null, and both text views are then given
        // null text.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (ppivm != null) {
                        // read ppivm.item
                        ppivmItem = ppivm.getItem();
                    }


                    if (ppivmItem != null) {
                        // read ppivm.item.body
                        ppivmItemBody = ppivmItem.getBody();
                        // read ppivm.item.header
                        ppivmItemHeader = ppivmItem.getHeader();
                    }
        }
        // Header and body are always written together, even when only one of them changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ppivmItemHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ppivmItemBody);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): ppivm
        flag 1 (0x2L): null
    flag mapping end*/
}
