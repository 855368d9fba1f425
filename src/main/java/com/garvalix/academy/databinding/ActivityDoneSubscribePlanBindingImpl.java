/*
 * Connects the done-subscribe-plan layout to its view model by turning the view model's backToHome
 * method into the click listener of the layout's button. Setting the variable, directly or through
 * setVariable, sets a dirty bit and requests a rebind. executeBindings later copies and clears
 * those bits under the object's lock and reapplies the listener whenever a bit is set. One
 * OnClickListenerImpl is kept and pointed at the current view model, and a null view model leaves
 * the button with no listener.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDoneSubscribePlanBindingImpl extends ActivityDoneSubscribePlanBinding {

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
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mDspvmBackToHomeAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityDoneSubscribePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 2 slots from mapBindings: index 0 is the NestedScrollView root and index 1 the
        // MaterialButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityDoneSubscribePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass applies the listener even if setDspvm is never
        // called.
        invalidateAll();
    }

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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id of dspvm
        if (13 == variableId) {
            setDspvm((com.garvalix.academy.ui.subscription.subscribe.DoneSubscribePlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDspvm(@Nullable com.garvalix.academy.ui.subscription.subscribe.DoneSubscribePlanViewModel Dspvm) {
        this.mDspvm = Dspvm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            // Copying and clearing inside the lock means a setDspvm that arrives during binding
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvalix.academy.ui.subscription.subscribe.DoneSubscribePlanViewModel dspvm = mDspvm;
        android.view.View.OnClickListener dspvmBackToHomeAndroidViewViewOnClickListener = null;

        // Example: after setDspvm(vm) the flags are 0x1; 0x1 & 0x3 is nonzero, so the listener is
        // rebuilt, while flags of 0 leave the button untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dspvm != null) {
                    // read dspvm::backToHome
                    dspvmBackToHomeAndroidViewViewOnClickListener = (((mDspvmBackToHomeAndroidViewViewOnClickListener == null) ? (mDspvmBackToHomeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDspvmBackToHomeAndroidViewViewOnClickListener).setValue(dspvm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(dspvmBackToHomeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.subscription.subscribe.DoneSubscribePlanViewModel value;
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.subscription.subscribe.DoneSubscribePlanViewModel value) {
            this.value = value;
            // Returning null for a null view model makes executeBindings pass null to
            // setOnClickListener instead of a listener that would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.backToHome(arg0); 
        }
    }
}
