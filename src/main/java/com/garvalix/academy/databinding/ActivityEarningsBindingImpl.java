/*
 * Wires the earnings screen to its view model. A click on the layout's ImageView calls the view
 * model's back method, and the ViewPager2 and TabLayout are set up from the view model's title
 * list and pager adapter through BindingAdapters.setUpWithViewpager. setEvm, or setVariable with
 * id 17, sets a dirty bit and requests a rebind. executeBindings copies and clears the bits under
 * the lock and, when any bit is set, reads the view model once and applies the listener and the
 * pager setup together; with a null view model all three values are null.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;

public class ActivityEarningsBindingImpl extends ActivityEarningsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tabs view is located by its id instead of by a binding tag, and is placed in slot 3
        // of the mapBindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mEvmBackAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityEarningsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the CoordinatorLayout root, 1 the ImageView, 2 the ViewPager2 and 3 the
        // TabLayout taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEarningsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Makes the first pass run the pager setup and set the listener even if setEvm is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 instead of OR-ing; 0x2 alone still passes the 0x3
                // test in executeBindings.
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
        // 17 is the variable id of evm
        if (17 == variableId) {
            setEvm((com.garvalix.academy.ui.payments.EarningsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvm(@Nullable com.garvalix.academy.ui.payments.EarningsViewModel Evm) {
        this.mEvm = Evm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a setEvm that arrives during binding sets new bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvalix.academy.ui.payments.EarningsViewModel evm = mEvm;
        com.garvalix.academy.utils.MyPagerAdapter pagerAdapterEvmPagerAdapter = null;
        android.view.View.OnClickListener evmBackAndroidViewViewOnClickListener = null;
        java.util.List<java.lang.Integer> evmTitleList = null;

        // Example: setEvm(vm) leaves the flags at 0x1; 0x1 & 0x3 = 1, so the listener, the titles
        // and the adapter are all read from vm and applied.
        if ((dirtyFlags & 0x3L) != 0) {



                if (evm != null) {
                    // read evm::back
                    evmBackAndroidViewViewOnClickListener = (((mEvmBackAndroidViewViewOnClickListener == null) ? (mEvmBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEvmBackAndroidViewViewOnClickListener).setValue(evm));
                    // read evm::titleList
                    evmTitleList = evm.getTitleList();
                    // read evm::pagerAdapter
                    pagerAdapterEvmPagerAdapter = evm.getPagerAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(evmBackAndroidViewViewOnClickListener);
            // Runs on every pass that has a dirty bit, including passes caused only by
            // invalidateAll, and receives null titles and a null adapter when evm is null.
            com.garvalix.academy.utils.BindingAdapters.setUpWithViewpager(this.viewPager, this.tabs, evmTitleList, pagerAdapterEvmPagerAdapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.payments.EarningsViewModel value;
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.payments.EarningsViewModel value) {
            this.value = value;
            // Null for a null view model, so the ImageView ends up with no click listener instead
            // of one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls back on the view model captured at the last binding pass and passes it the
            // clicked view.
            value.back(arg0); 
        }
    }
}
