/*
 * Drives the balance-activity layout from mBapvm: a FrameLayout root holding a RecyclerView, a
 * Lottie animation view and a TextView. Setting the view model, or a change in either of its two
 * ObservableBooleans, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits, reads isEmpty, isLoading and the adapter, and updates only the views
 * whose inputs changed. Loading shows the animation, empty shows the text, and the list is visible
 * only when neither is true.
 */
package com.garvalix.academy.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvalix.academy.BR;

public class FragmentBalanceActivityBindingImpl extends FragmentBalanceActivityBinding {

    /**
     * Both tables are null because mapBindings needs no included layouts and no extra ID-only
     * views for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Bits record what must be rebound: 0x1 isEmptyObservable changed, 0x2 isLoadingObservable
     * changed, 0x4 a new view model was set, 0x8 full invalidation. Starting at -1 makes
     * hasPendingBindings report work before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentBalanceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills an array of four views: index 0 the root FrameLayout, 1 the
        // RecyclerView, 2 the Lottie view, 3 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBalanceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for isEmptyObservable and slot 1 for
        // isLoadingObservable, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.balanceActivityRecycler.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view, even with no view model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the one setBapvm notifies. Any other id returns false, telling the
        // caller this binding did not take the value.
        if (5 == variableId) {
            setBapvm((com.garvalix.academy.ui.payments.balanceActivity.BalanceActivityPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBapvm(@Nullable com.garvalix.academy.ui.payments.balanceActivity.BalanceActivityPageViewModel Bapvm) {
        this.mBapvm = Bapvm;
        synchronized(this) {
            // Setting bit 0x4 under the lock lets a concurrent executeBindings either see it now
            // or leave it for the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so 0 and 1 route to the
        // empty and loading handlers.
        switch (localFieldId) {
            case 0 :
                return onChangeBapvmIsEmptyObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBapvmIsLoadingObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBapvmIsEmptyObservable(androidx.databinding.ObservableBoolean BapvmIsEmptyObservable, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty; any other field id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBapvmIsLoadingObservable(androidx.databinding.ObservableBoolean BapvmIsLoadingObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean bapvmIsEmptyObservable = null;
        boolean bapvmIsLoadingGetValue = false;
        int bapvmIsLoadingOrEmptyViewInvisibleViewVisible = 0;
        boolean bapvmIsEmptyGetValue = false;
        androidx.databinding.ObservableBoolean bapvmIsLoadingObservable = null;
        int bapvmIsLoadingBooleanTrueVisibleViewGoneViewVisible = 0;
        int bapvmIsEmptyBooleanTrueVisibleViewGoneViewVisible = 0;
        com.garvalix.academy.ui.payments.balanceActivity.BalanceActivityPageViewModel bapvm = mBapvm;
        com.garvalix.academy.ui.payments.balanceActivity.BalanceActivityAdapter bapvmBalanceActivityAdapter = null;

        // 0xf is the union of all four bits, so any change re-reads both observables and
        // re-registers them.
        if ((dirtyFlags & 0xfL) != 0) {



                if (bapvm != null) {
                    // read bapvm.isEmptyObservable()
                    bapvmIsEmptyObservable = bapvm.isEmptyObservable();
                }
                // Registering the current observable in slot 0 makes its later changes reach
                // onFieldChange; with no view model, null is registered.
                updateRegistration(0, bapvmIsEmptyObservable);


                if (bapvmIsEmptyObservable != null) {
                    // read bapvm.isEmptyObservable().get()
                    bapvmIsEmptyGetValue = bapvmIsEmptyObservable.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(bapvmIsEmptyGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                if (bapvm != null) {
                    // read bapvm.isLoadingObservable()
                    bapvmIsLoadingObservable = bapvm.isLoadingObservable();
                }
                updateRegistration(1, bapvmIsLoadingObservable);


                if (bapvmIsLoadingObservable != null) {
                    // read bapvm.isLoadingObservable().get()
                    bapvmIsLoadingGetValue = bapvmIsLoadingObservable.get();
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(bapvmIsLoadingGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            if((dirtyFlags & 0xeL) != 0) {
                if(bapvmIsLoadingGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read bapvm.isEmpty() ? View.VISIBLE : View.GONE
                bapvmIsEmptyBooleanTrueVisibleViewGoneViewVisible = ((bapvmIsEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xfL) != 0) {
                if(bapvmIsLoadingGetValue || bapvmIsEmptyGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read bapvm.isLoading() ? View.VISIBLE : View.GONE
                bapvmIsLoadingBooleanTrueVisibleViewGoneViewVisible = ((bapvmIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (bapvm.isLoading() || bapvm.isEmpty()) ? View.INVISIBLE : View.VISIBLE
                bapvmIsLoadingOrEmptyViewInvisibleViewVisible = ((bapvmIsLoadingGetValue || bapvmIsEmptyGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // 0xc covers only a new view model or full invalidation, so flips of the
                // observables never re-fetch the adapter. With bapvm null the adapter stays null
                // and is set that way.
                if ((dirtyFlags & 0xcL) != 0 && bapvm != null) {
                    // read bapvm.getBalanceActivityAdapter()
                    bapvmBalanceActivityAdapter = bapvm.getBalanceActivityAdapter();
                }
        }

        // Each view uses the mask of its inputs: recycler visibility 0xf, adapter 0xc, animation
        // 0xe, text 0xd. After only isLoadingObservable turns true, dirtyFlags is 0x2. The
        // recycler becomes INVISIBLE and the animation VISIBLE, while the adapter and the text
        // view are left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            this.balanceActivityRecycler.setVisibility(bapvmIsLoadingOrEmptyViewInvisibleViewVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.balanceActivityRecycler.setAdapter(bapvmBalanceActivityAdapter);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(bapvmIsLoadingBooleanTrueVisibleViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView3.setVisibility(bapvmIsEmptyBooleanTrueVisibleViewGoneViewVisible);
        }
    }
}
