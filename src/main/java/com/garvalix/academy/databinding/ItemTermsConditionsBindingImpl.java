/*
 * Fills a terms-and-conditions row from a TermsAndConditionsItemViewModel: mboundView1 shows the
 * item's header and mboundView2 its body. No observables are registered, so only setTcivm (bit
 * 0x1) or invalidateAll (bit 0x2) mark the row dirty. executeBindings then reads tcivm.getItem()
 * once and writes both texts.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTermsConditionsBindingImpl extends ItemTermsConditionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no id-only views need placing in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings collects three views: the root LinearLayout at slot 0 and the two text views at
     * slots 1 and 2.
     */
    public ItemTermsConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTermsConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing in this layout is observed, which is why
        // onFieldChange below always returns false.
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

    /**
     * 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidate rewrites both texts.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 58, passes it to setTcivm and returns true; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setTcivm((com.garvalix.academy.ui.accountSettings.termsAndConditions.TermsAndConditionsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the flag before requesting a rebind so the scheduled pass sees it. Passing null clears
     * both texts on that pass.
     */
    @Override
    public void setTcivm(@Nullable com.garvalix.academy.ui.accountSettings.termsAndConditions.TermsAndConditionsItemViewModel Tcivm) {
        this.mTcivm = Tcivm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Never reports a change, so edits inside the item after binding reach the views only when
     * setTcivm or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tcivmItemBody = null;
        com.garvalix.academy.TermsAndConditionsQuery.Term tcivmItem = null;
        java.lang.String tcivmItemHeader = null;
        com.garvalix.academy.ui.accountSettings.termsAndConditions.TermsAndConditionsItemViewModel tcivm = mTcivm;

        // If tcivm or its item is null, header and body stay null and both text views are set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (tcivm != null) {
                        // read tcivm.item
                        tcivmItem = tcivm.getItem();
                    }


                    if (tcivmItem != null) {
                        // read tcivm.item.header
                        tcivmItemHeader = tcivmItem.getHeader();
                        // read tcivm.item.body
                        tcivmItemBody = tcivmItem.getBody();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tcivmItemHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tcivmItemBody);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
