/*
 * Keeps a fragment's list, loading animation and empty-state text in step with an
 * upcoming-sessions view model. The list gets the model's adapter, and each view's visibility
 * follows two ObservableBoolean flags. Setting the model, or a change in either flag, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock and rewrites only the views whose inputs changed. Bit 0x1 marks the empty flag, 0x2 the
 * loading flag, 0x4 the model and 0x8 a full invalidation; the higher bits are set only within a
 * single pass.
 */
package com.garvalix.academy.databinding;

import android.view.View;

public class FragmentUpcomingSessionsBindingImpl extends FragmentUpcomingSessionsBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no views found by id, so
     * mapBindings collects only tagged views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    private final com.airbnb.lottie.LottieAnimationView mboundView2;
    private final android.widget.TextView mboundView3;

    public FragmentUpcomingSessionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array: the root frame at index 0 and the three tagged
        // children at indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUpcomingSessionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are the two observable slots that executeBindings registers: 0 for the
        // empty flag, 1 for the loading flag.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, once the view is stored in its
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask that executeBindings tests (0xf, 0xd, 0xe, 0xc), so
                // a full invalidation refreshes all four view updates.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 63 is the id of the usvm variable, the same id setUsvm passes to notifyPropertyChanged;
        // any other id returns false.
        if (63 == variableId) {
            setUsvm((com.garvalix.academy.ui.sessions.upcoming.UpcomingSessionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies inside masks 0xd, 0xe and 0xc, so a new model re-reads both flags and the
     * adapter.
     */
    public void setUsvm(com.garvalix.academy.ui.sessions.upcoming.UpcomingSessionsViewModel Usvm) {
        this.mUsvm = Usvm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and the result tells the caller
        // whether a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUsvmIsEmptyObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUsvmIsLoadingObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUsvmIsEmptyObservable(androidx.databinding.ObservableBoolean UsvmIsEmptyObservable, int fieldId) {
        // ObservableBoolean reports a change to its value with field id 0; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsvmIsLoadingObservable(androidx.databinding.ObservableBoolean UsvmIsLoadingObservable, int fieldId) {
        if (fieldId == 0) {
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
            // Copying and clearing under the same lock as the setters means a change that arrives
            // during this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean usvmIsLoadingObservableGetOrUsvmIsEmptyObservableGet = false;
        int usvmIsLoadingObservableGetOrUsvmIsEmptyObservableGetInvisibleVisible = 0;
        boolean usvmIsEmptyObservableGet = false;
        int usvmIsLoadingObservableGetVisibleGone = 0;
        androidx.databinding.ObservableBoolean usvmIsLoadingObservable = null;
        androidx.databinding.ObservableBoolean usvmIsEmptyObservable = null;
        com.garvalix.academy.ui.sessions.upcoming.UpcomingSessionsViewModel usvm = mUsvm;
        boolean usvmIsLoadingObservableGet = false;
        com.garvalix.academy.ui.sessions.upcoming.UpcomingSessionAdapter usvmUpcomingSessionAdapter = null;
        int usvmIsEmptyObservableGetVisibleGone = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers the empty flag, the model and invalidation, which are the inputs of
                // the empty text's visibility.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (usvm != null) {
                            // read usvm.isEmptyObservable
                            usvmIsEmptyObservable = usvm.isEmptyObservable();
                        }
                        // Moves slot 0's listener to the current observable, or drops it when the
                        // model is null, so the old model's flag no longer marks this binding
                        // dirty.
                        updateRegistration(0, usvmIsEmptyObservable);


                        if (usvmIsEmptyObservable != null) {
                            // read usvm.isEmptyObservable.get()
                            usvmIsEmptyObservableGet = usvmIsEmptyObservable.get();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(usvmIsEmptyObservableGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read usvm.isEmptyObservable.get() ? View.VISIBLE : View.GONE
                    usvmIsEmptyObservableGetVisibleGone = ((usvmIsEmptyObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                    // Loading is read for any dirty input because both the animation and the list
                    // depend on it.
                    if (usvm != null) {
                        // read usvm.isLoadingObservable
                        usvmIsLoadingObservable = usvm.isLoadingObservable();
                    }
                // Slot 1 is re-pointed the same way as slot 0, so loading changes on the current
                // model reach onChangeUsvmIsLoadingObservable.
                updateRegistration(1, usvmIsLoadingObservable);


                    if (usvmIsLoadingObservable != null) {
                        // read usvm.isLoadingObservable.get()
                        usvmIsLoadingObservableGet = usvmIsLoadingObservable.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(usvmIsLoadingObservableGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Bit 0x40 is set when loading is false, which is the case where the empty flag
                // decides the list's visibility.
                if((dirtyFlags & 0xfL) != 0) {
                    if(usvmIsLoadingObservableGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

            if ((dirtyFlags & 0xeL) != 0) {
                    // read usvm.isLoadingObservable.get() ? View.VISIBLE : View.GONE
                    usvmIsLoadingObservableGetVisibleGone = ((usvmIsLoadingObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0xc is model or invalidation; the adapter is re-read only when the model may have
            // changed.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (usvm != null) {
                        // read usvm.upcomingSessionAdapter
                        usvmUpcomingSessionAdapter = usvm.getUpcomingSessionAdapter();
                    }
            }
        }
        // the empty flag is only needed here when loading is false
        if ((dirtyFlags & 0x40L) != 0) {

                // With only bit 0x2 dirty, the 0xd branch above was skipped. Example: loading goes
                // from true to false, so bit 0x40 is set, empty is read here, and an empty list
                // then stays INVISIBLE.
                if (usvm != null) {
                    // read usvm.isEmptyObservable
                    usvmIsEmptyObservable = usvm.isEmptyObservable();
                }
                updateRegistration(0, usvmIsEmptyObservable);


                if (usvmIsEmptyObservable != null) {
                    // read usvm.isEmptyObservable.get()
                    usvmIsEmptyObservableGet = usvmIsEmptyObservable.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(usvmIsEmptyObservableGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // The list is hidden with INVISIBLE while loading or empty. Example: loading true and
        // empty false gives INVISIBLE; both false gives VISIBLE.
        if ((dirtyFlags & 0xfL) != 0) {

                // read usvm.isLoadingObservable.get() || usvm.isEmptyObservable.get()
                usvmIsLoadingObservableGetOrUsvmIsEmptyObservableGet = ((usvmIsLoadingObservableGet) ? (true) : (usvmIsEmptyObservableGet));
            if((dirtyFlags & 0xfL) != 0) {
                if(usvmIsLoadingObservableGetOrUsvmIsEmptyObservableGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read usvm.isLoadingObservable.get() || usvm.isEmptyObservable.get() ? View.INVISIBLE : View.VISIBLE
                usvmIsLoadingObservableGetOrUsvmIsEmptyObservableGetInvisibleVisible = ((usvmIsLoadingObservableGetOrUsvmIsEmptyObservableGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView1.setVisibility(usvmIsLoadingObservableGetOrUsvmIsEmptyObservableGetInvisibleVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model the adapter stays null, so the list's adapter is cleared.
            this.mboundView1.setAdapter(usvmUpcomingSessionAdapter);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The animation is VISIBLE only while loading and GONE otherwise.
            this.mboundView2.setVisibility(usvmIsLoadingObservableGetVisibleGone);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null model both flags read as false, so the empty text is GONE.
            this.mboundView3.setVisibility(usvmIsEmptyObservableGetVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
