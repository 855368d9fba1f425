/*
 * Binds a terms-and-conditions view model to a layout with a coordinator root, a toolbar, a list
 * and a Lottie loading animation. Replacing the view model or changing its loading flag sets bits
 * in the shared dirty-flag word under the object lock and requests a rebind. executeBindings later
 * takes a snapshot of that word, clears it, and writes only the views whose inputs changed. Bit
 * 0x1 marks a loading change, 0x2 a new view model and 0x4 a full invalidation, and each check
 * mask includes 0x4.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTermsAndConditionsBindingImpl extends ActivityTermsAndConditionsBinding {

    /**
     * No included layouts and no views found only by id, so mapBindings locates all four views
     * through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView3;

    public ActivityTermsAndConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of view slots: index 0 is the coordinator root, 1 the toolbar, 2 the
        // list and 3 the loading animation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTermsAndConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which holds the view model's loading flag
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, now that the reference
        // is kept in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so that the first binding pass writes the adapter, the
        // back handler and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x6 and the 0x7 masks, so the next pass recomputes
                // every binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 is the variable id for tacvm, and any other id returns false so the caller knows it
        // was not handled.
        if (57 == variableId) {
            setTacvm((com.garvalix.academy.ui.accountSettings.termsAndConditions.TermsAndConditionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTacvm(@Nullable com.garvalix.academy.ui.accountSettings.termsAndConditions.TermsAndConditionsViewModel Tacvm) {
        this.mTacvm = Tacvm;
        synchronized(this) {
            // 0x2 falls inside both masks, so a new view model refreshes the adapter, the back
            // handler and the loading registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableBoolean that executeBindings registered with
                // updateRegistration(0, ...).
                return onChangeTacvmIsLoadingObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTacvmIsLoadingObservable(androidx.databinding.ObservableBoolean TacvmIsLoadingObservable, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks the loading bit. Other ids are
        // ignored and return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock, so a change that arrives
            // during this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvalix.academy.ui.accountSettings.termsAndConditions.TermsAndConditionsViewModel tacvm = mTacvm;
        androidx.databinding.ObservableBoolean tacvmIsLoadingObservable = null;
        boolean tacvmIsLoadingObservableGet = false;
        int tacvmIsLoadingObservableViewVISIBLEViewGONE = 0;
        com.garvalix.academy.ui.accountSettings.termsAndConditions.TermsAndConditionsAdapter tacvmTermsAndConditionsAdapter = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> tacvmOnBackClicked = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The adapter and the back callback depend only on the view model, so they are read
            // only on a new view model or a full invalidation.
            if ((dirtyFlags & 0x6L) != 0) {

                if (tacvm != null) {
                    // read tacvm.termsAndConditionsAdapter
                    tacvmTermsAndConditionsAdapter = tacvm.getTermsAndConditionsAdapter();
                    // read tacvm.onBackClicked
                    tacvmOnBackClicked = tacvm.getOnBackClicked();
                }
            }


                if (tacvm != null) {
                    // read tacvm.isLoadingObservable
                    tacvmIsLoadingObservable = tacvm.isLoadingObservable();
                }
                // Points slot 0 at the current view model's observable, so later set calls on it
                // reach onFieldChange.
                updateRegistration(0, tacvmIsLoadingObservable);


                if (tacvmIsLoadingObservable != null) {
                    // read tacvm.isLoadingObservable.get()
                    tacvmIsLoadingObservableGet = tacvmIsLoadingObservable.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(tacvmIsLoadingObservableGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read tacvm.isLoadingObservable.get() ? View.VISIBLE : View.GONE
                tacvmIsLoadingObservableViewVISIBLEViewGONE = ((tacvmIsLoadingObservableGet) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model, both values stay null and are pushed as null to the list and
            // the toolbar.
            this.mboundView2.setAdapter(tacvmTermsAndConditionsAdapter);
            com.garvalix.academy.utils.BindingAdapters.onBackPressed(this.toolbar, tacvmOnBackClicked);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: if the loading flag reads true the animation is VISIBLE; if it reads false,
            // or there is no view model, it is GONE.
            this.mboundView3.setVisibility(tacvmIsLoadingObservableViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
