/*
 * Wires the done-add-session screen's button to a DoneAddSessionViewModel so that a click calls
 * backToHome with the clicked view. Two dirty bits drive the binding: 0x1 when a model is set and
 * 0x2 for a full refresh. setDoneVM and invalidateAll raise a bit and request a rebind, then
 * executeBindings takes and clears the bits and re-points a reused listener wrapper at the current
 * model. Nothing is observed, so no other change triggers a pass.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Points the button's click at the model's backToHome each time the model changes.
 */
public class ActivityDoneAddSessionBindingImpl extends ActivityDoneAddSessionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so the root view and the button fill slots 0 and 1 and there are no
        // id-only slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mDoneVMBackToHomeAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityDoneAddSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityDoneAddSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots means onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass starts from the full-refresh bit, so the listener is set even before any
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so it reruns the whole pass.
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
        // Any id other than 11 returns false, meaning this layout did not take the variable.
        boolean variableSet = true;
        // 11 is the variable id of doneVM
        if (11 == variableId) {
            setDoneVM((com.garvalix.academy.ui.sessions.add.DoneAddSessionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoneVM(@Nullable com.garvalix.academy.ui.sessions.add.DoneAddSessionViewModel DoneVM) {
        this.mDoneVM = DoneVM;
        synchronized(this) {
            // 0x1 makes the next pass re-point the listener. Passing null clears the button's
            // click listener on that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock so that a model set during the pass
        // raises a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvalix.academy.ui.sessions.add.DoneAddSessionViewModel doneVM = mDoneVM;
        android.view.View.OnClickListener doneVMBackToHomeAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model this stays null, and the button ends up with no click
                // listener.
                if (doneVM != null) {
                    // read doneVM::backToHome
                    doneVMBackToHomeAndroidViewViewOnClickListener = (((mDoneVMBackToHomeAndroidViewViewOnClickListener == null) ? (mDoneVMBackToHomeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDoneVMBackToHomeAndroidViewViewOnClickListener).setValue(doneVM));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(doneVMBackToHomeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.sessions.add.DoneAddSessionViewModel value;
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.sessions.add.DoneAddSessionViewModel value) {
            this.value = value;
            // Returning null for a null model keeps a wrapper with nothing to call from being
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this wrapper is installed, because only a non-null model
            // is passed to setValue.
            value.backToHome(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): doneVM
        flag 1 (0x2L): null
    flag mapping end*/
}
