/*
 * Attaches the done-reserve-session view model's click handlers to two buttons inside a root
 * NestedScrollView. A dirty-flag word records what needs rebinding: setDrsvm sets 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the word under the object's lock, then
 * rebuilds both listeners when either bit is set. Each button keeps one reusable listener object
 * that is only re-pointed at the current model, and a null model leaves both buttons with no
 * listener.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Points the two buttons' clicks at the model's backToHome and upcomingSessions each time the
 * model changes.
 */
public class ActivityDoneReserveSessionBindingImpl extends ActivityDoneReserveSessionBinding {

    /**
     * Both lookup tables stay null because the layout includes nothing and needs no views found by
     * id; mapBindings fills slots 0 to 2 with the three tagged views.
     */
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
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mDrsvmBackToHomeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mDrsvmUpcomingSessionsAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityDoneReserveSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDoneReserveSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it for that view later.
        setRootTag(root);
        // Schedules the first pass; until a model is set, that pass leaves both buttons without
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1 with just the 0x2 bit, which
                // is enough because executeBindings tests the mask 0x3.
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
        // 12 is the variable id of drsvm
        if (12 == variableId) {
            setDrsvm((com.garvalix.academy.ui.sessions.reserve.DoneReserveSessionViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrsvm(@Nullable com.garvalix.academy.ui.sessions.reserve.DoneReserveSessionViewModel Drsvm) {
        // The field is written before the flag and the rebind request so the pass that follows
        // reads this model.
        this.mDrsvm = Drsvm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields and nothing calls updateRegistration, so no
        // observable can report here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means bits set by another thread during
        // the pass wait for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvalix.academy.ui.sessions.reserve.DoneReserveSessionViewModel drsvm = mDrsvm;
        android.view.View.OnClickListener drsvmBackToHomeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener drsvmUpcomingSessionsAndroidViewViewOnClickListener = null;

        // Example: after setDrsvm alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // listeners are rebuilt; after invalidateAll, 0x2 & 0x3 does the same.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no model both locals stay null, so the two setOnClickListener calls below
                // clear the buttons' listeners.
                if (drsvm != null) {
                    // read drsvm::backToHome
                    drsvmBackToHomeAndroidViewViewOnClickListener = (((mDrsvmBackToHomeAndroidViewViewOnClickListener == null) ? (mDrsvmBackToHomeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDrsvmBackToHomeAndroidViewViewOnClickListener).setValue(drsvm));
                    // read drsvm::upcomingSessions
                    drsvmUpcomingSessionsAndroidViewViewOnClickListener = (((mDrsvmUpcomingSessionsAndroidViewViewOnClickListener == null) ? (mDrsvmUpcomingSessionsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDrsvmUpcomingSessionsAndroidViewViewOnClickListener).setValue(drsvm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The first button opens upcoming sessions and the second goes back home.
            this.mboundView1.setOnClickListener(drsvmUpcomingSessionsAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(drsvmBackToHomeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.sessions.reserve.DoneReserveSessionViewModel value;
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.sessions.reserve.DoneReserveSessionViewModel value) {
            // Returns null for a null model so the binding installs no listener rather than one
            // with no model to call.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the model's backToHome.
            value.backToHome(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.sessions.reserve.DoneReserveSessionViewModel value;
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.sessions.reserve.DoneReserveSessionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the model's upcomingSessions.
            value.upcomingSessions(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): drsvm
        flag 1 (0x2L): null
    flag mapping end*/
}
