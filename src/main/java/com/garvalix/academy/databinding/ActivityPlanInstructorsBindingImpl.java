/*
 * Wires the three views of the plan instructors layout to a binding whose state is the bound model
 * and one dirty-flag word. The constructor takes the views found by mapBindings and calls
 * invalidateAll, so the first pass runs every binding. setPivm and invalidateAll set a bit under
 * the object lock and schedule a rebind. executeBindings later takes and clears those bits before
 * handing a click listener and an adapter to the views.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the back icon and the instructors list to a PlanInstructorsViewModel. Nothing observable
 * is read, so only a new model or a full refresh rebinds.
 */
public class ActivityPlanInstructorsBindingImpl extends ActivityPlanInstructorsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null because this layout has no included layouts and no views that have an id
        // but no binding, so mapBindings fills only the three tagged slots.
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
    // variables
    @Nullable
    private OnClickListenerImpl mPivmBackAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPlanInstructorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 3 views, indexed as the layout tags them, and the
        // private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPlanInstructorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange never marking anything dirty.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x2 is the full-refresh bit, and executeBindings
                // tests the mask 0x3, so this bit alone reruns every binding.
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
        // 33 is the variable id of pivm
        if (33 == variableId) {
            setPivm((com.garvalix.academy.ui.subscription.instructors.PlanInstructorsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPivm(@Nullable com.garvalix.academy.ui.subscription.instructors.PlanInstructorsViewModel Pivm) {
        this.mPivm = Pivm;
        synchronized(this) {
            // ORs in the model bit so that a full refresh already pending is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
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
            // The flags are copied and cleared under the lock, so a setter called after this point
            // queues its bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvalix.academy.ui.subscription.instructors.PlanInstructorsViewModel pivm = mPivm;
        android.view.View.OnClickListener pivmBackAndroidViewViewOnClickListener = null;
        com.garvalix.academy.ui.subscription.instructors.PlanInstructorsAdapter pivmInstructorsAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both locals stay null, so the icon loses its listener and the
                // list loses its adapter. One OnClickListenerImpl is created on first use and
                // reused after that.
                if (pivm != null) {
                    // read pivm::back
                    pivmBackAndroidViewViewOnClickListener = (((mPivmBackAndroidViewViewOnClickListener == null) ? (mPivmBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPivmBackAndroidViewViewOnClickListener).setValue(pivm));
                    // read pivm.instructorsAdapter
                    pivmInstructorsAdapter = pivm.getInstructorsAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(pivmBackAndroidViewViewOnClickListener);
            this.mboundView2.setAdapter(pivmInstructorsAdapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.subscription.instructors.PlanInstructorsViewModel value;
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.subscription.instructors.PlanInstructorsViewModel value) {
            this.value = value;
            // Returns null for a null model, so a view is never given a listener whose onClick
            // would call back on a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.back(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): pivm
        flag 1 (0x2L): null
    flag mapping end*/
}
