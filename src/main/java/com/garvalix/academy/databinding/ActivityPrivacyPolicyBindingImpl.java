/*
 * Keeps the privacy policy screen in step with a PrivacyPolicyViewModel. It sets the RecyclerView
 * adapter, passes the model's back action to the toolbar, and shows or hides a Lottie animation
 * from the model's loading flag. Three dirty bits drive it: 0x1 when the watched loading
 * observable changes, 0x2 when setPpvm stores a new model, and 0x4 from invalidateAll.
 * executeBindings copies and clears these bits under the lock, then writes only the views whose
 * mask matches.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvalix.academy.BR;

public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView3;

    public ActivityPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: slot 0 the root CoordinatorLayout, 1 the toolbar, 2 the
        // RecyclerView and 3 the animation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, the loading flag handled in onFieldChange case 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone forces a full pass because both masks in executeBindings, 0x6 and 0x7,
                // contain it.
                mDirtyFlags = 0x4L;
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
        // Only id 35 is accepted, the id setPpvm notifies. Any other id returns false.
        if (35 == variableId) {
            setPpvm((com.garvalix.academy.ui.accountSettings.privacyPolicy.PrivacyPolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPpvm(@Nullable com.garvalix.academy.ui.accountSettings.privacyPolicy.PrivacyPolicyViewModel Ppvm) {
        this.mPpvm = Ppvm;
        synchronized(this) {
            // Bit 0x2 refreshes the adapter and back handler (mask 0x6) and also the loading
            // visibility (mask 0x7).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePpvmIsLoadingObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePpvmIsLoadingObservable(androidx.databinding.ObservableBoolean PpvmIsLoadingObservable, int fieldId) {
        // Whole-object changes only; other property ids set no bit and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change during this pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> ppvmOnBackClicked = null;
        androidx.databinding.ObservableBoolean ppvmIsLoadingObservable = null;
        int ppvmIsLoadingObservableBooleanGetViewVISIBLEViewGONE = 0;
        com.garvalix.academy.ui.accountSettings.privacyPolicy.PrivacyPolicyViewModel ppvm = mPpvm;
        com.garvalix.academy.ui.accountSettings.privacyPolicy.PrivacyPolicyAdapter ppvmPrivacyPolicyAdapter = null;
        boolean ppvmIsLoadingObservableGet = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a loading change alone gives dirtyFlags 0x1, and 0x1 & 0x6 is 0. The
            // adapter and back handler are left as they are while the visibility is recomputed.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (ppvm != null) {
                        // read ppvm.onBackClicked
                        ppvmOnBackClicked = ppvm.getOnBackClicked();
                        // read ppvm.privacyPolicyAdapter
                        ppvmPrivacyPolicyAdapter = ppvm.getPrivacyPolicyAdapter();
                    }
            }
            // Runs whenever any bit is set. With a null model the slot registration is cleared and
            // the flag stays false, which hides the animation.
            if (ppvm != null) {
                // read ppvm.isLoadingObservable
                ppvmIsLoadingObservable = ppvm.isLoadingObservable();
            }
            updateRegistration(0, ppvmIsLoadingObservable);


            if (ppvmIsLoadingObservable != null) {
                // read ppvm.isLoadingObservable.get()
                ppvmIsLoadingObservableGet = ppvmIsLoadingObservable.get();
            }
            // Records in the local copy which branch the loading flag took: 0x10 for loading, 0x8
            // for not.
            if((dirtyFlags & 0x7L) != 0) {
                if(ppvmIsLoadingObservableGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Loading shows the animation with VISIBLE; otherwise GONE hides it so it takes no
            // layout space.
            if(ppvmIsLoadingObservableGet) {
                    ppvmIsLoadingObservableBooleanGetViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else {
                    ppvmIsLoadingObservableBooleanGetViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model passes a null adapter and a null back callback here.
            this.mboundView2.setAdapter(ppvmPrivacyPolicyAdapter);
            com.garvalix.academy.utils.BindingAdapters.onBackPressed(this.toolbar, ppvmOnBackClicked);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView3.setVisibility(ppvmIsLoadingObservableBooleanGetViewVISIBLEViewGONE);
        }
    }
}
