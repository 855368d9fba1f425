/*
 * Binds a sessions view model to a tab strip and a pager. Whenever a model is set or the binding
 * is invalidated, executeBindings reads the model's title list and pager adapter and hands both,
 * with the two views, to BindingAdapters.setUpWithViewpager. No observable fields are registered,
 * so onFieldChange never asks for a rebind, and only setSvm or invalidateAll cause one.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;

public class FragmentSessionsBindingImpl extends FragmentSessionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tabs view is located by R.id.tabs and placed in slot 2, matching the slot the
        // constructor casts to TabLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSessionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root LinearLayout, 1 for the pager and 2 for the tabs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSessionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The pager's tag is reset like the root's; tabs, reached through sViewsWithIds, keeps its
        // tag.
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate and bit 0x1 a new model; mask 0x3 in
                // executeBindings accepts either.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setSvm((com.garvalix.academy.ui.sessions.SessionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSvm(@Nullable com.garvalix.academy.ui.sessions.SessionsViewModel Svm) {
        this.mSvm = Svm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 observable slots, so no field change is ever routed here and false
        // is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvalix.academy.ui.sessions.SessionsViewModel svm = mSvm;
        java.util.List<java.lang.Integer> svmTitleList = null;
        com.garvalix.academy.utils.MyPagerAdapter svmPagerAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both values stay null and are still passed on.
                if (svm != null) {
                    // read svm.titleList
                    svmTitleList = svm.getTitleList();
                    // read svm.pagerAdapter
                    svmPagerAdapter = svm.getPagerAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass with bit 0x1 or 0x2 set, so setting the same model again repeats
            // the tab and pager setup.
            com.garvalix.academy.utils.BindingAdapters.setUpWithViewpager(this.viewPager, this.tabs, svmTitleList, svmPagerAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
