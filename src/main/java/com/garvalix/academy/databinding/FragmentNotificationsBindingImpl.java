/*
 * Keeps a notifications screen's swipe-to-refresh root, list, loading animation and empty-state
 * text in step with a NotificationsViewModel. setNvm and the three observable callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, reads only the values the bits call for, and pushes them to the views. Reading
 * an observable also registers it under a local field id, and that is how its later changes come
 * back through onFieldChange. Bits 0x1, 0x2 and 0x4 track the loading, empty and refreshing
 * observables, 0x8 the view model and 0x10 a full rebind.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the four tagged views of the inflated layout into an array indexed 0 to 3. No
        // included layouts or id-only views are declared, so both static tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observable slots, matching local field ids 0 (loading),
        // 1 (empty) and 2 (refreshing) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before a view model is
        // set. With no model all three booleans stay false: the list is shown, the animation and
        // empty text are GONE, and the adapter is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits, including the field's
                // all-ones starting value, with just 0x10, which every mask in executeBindings
                // includes.
                mDirtyFlags = 0x10L;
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
        // Only variable id 27 is accepted. Any other id leaves the binding unchanged and returns
        // false, and a value of the wrong type for id 27 fails the cast with a ClassCastException.
        if (27 == variableId) {
            setNvm((com.garvalix.academy.ui.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNvm(@Nullable com.garvalix.academy.ui.notifications.NotificationsViewModel Nvm) {
        this.mNvm = Nvm;
        synchronized(this) {
            // Every group mask in executeBindings includes 0x8, so a new model makes the next pass
            // reread the adapter, the listener and all three observables from it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for loading, 1 for empty and 2
        // for refreshing. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeNvmIsLoadingObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeNvmIsEmptyObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeNvmIsRefreshingObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNvmIsLoadingObservable(androidx.databinding.ObservableBoolean NvmIsLoadingObservable, int fieldId) {
        // fieldId 0 is what an ObservableBoolean reports when its value is set, so only
        // whole-value changes mark a bit and return true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNvmIsEmptyObservable(androidx.databinding.ObservableBoolean NvmIsEmptyObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNvmIsRefreshingObservable(androidx.databinding.ObservableBoolean NvmIsRefreshingObservable, int fieldId) {
        // Bit 0x4 falls only inside mask 0x1c, so a refresh change touches the swipe-to-refresh
        // state and leaves the list, animation and empty text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change reported while the views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean boolNvmIsEmpty = false;
        int visibleNvmIsLoadingBooleanFalse = 0;
        boolean BooleanNvmIsRefreshingObservable = false;
        boolean boolNvmIsLoading = false;
        int visibleNvmIsLoadingBooleanTrue = 0;
        com.garvalix.academy.ui.notifications.NotificationsAdapter nvmNotificationsAdapter = null;
        androidx.databinding.ObservableBoolean nvmIsEmptyObservable = null;
        com.garvalix.academy.ui.notifications.NotificationsViewModel nvm = mNvm;
        androidx.databinding.ObservableBoolean nvmIsRefreshingObservable = null;
        androidx.databinding.ObservableBoolean nvmIsLoadingObservable = null;
        int visibleNvmIsEmptyBooleanFalse = 0;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener nvmSwipeRefreshListener = null;
        boolean BooleanNvmIsEmptyBooleanNvmIsLoading = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The adapter depends only on which model is set, so only a model change or a full
            // rebind rereads it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (nvm != null) {
                        // read nvm.notificationsAdapter
                        nvmNotificationsAdapter = nvm.getNotificationsAdapter();
                    }
            }
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (nvm != null) {
                        // read nvm.isLoadingObservable
                        nvmIsLoadingObservable = nvm.isLoadingObservable();
                    }
                    // Registering slot 0 here is what routes later set calls on this observable to
                    // onChangeNvmIsLoadingObservable.
                    updateRegistration(0, nvmIsLoadingObservable);


                    if (nvmIsLoadingObservable != null) {
                        // read nvm.isLoadingObservable.get()
                        boolNvmIsLoading = nvmIsLoadingObservable.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(boolNvmIsLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // 0x80 records that loading is false, which tells the block after this group that
                // the empty value is also needed for the list visibility.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(boolNvmIsLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {

                        // read nvm.isLoadingObservable.get() ? View.VISIBLE : View.GONE
                        visibleNvmIsEmptyBooleanFalse = ((boolNvmIsLoading) ? (0) : (8));
                }
            }
            // The listener and the refreshing value share mask 0x1c, so they are reread together
            // and passed together to swipeToRefresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (nvm != null) {
                        // read nvm.swipeRefreshListener
                        nvmSwipeRefreshListener = nvm.getSwipeRefreshListener();
                        // read nvm.isRefreshingObservable
                        nvmIsRefreshingObservable = nvm.isRefreshingObservable();
                    }
                    updateRegistration(2, nvmIsRefreshingObservable);


                    if (nvmIsRefreshingObservable != null) {
                        // read nvm.isRefreshingObservable.get()
                        BooleanNvmIsRefreshingObservable = nvmIsRefreshingObservable.get();
                    }
            }
            // A loading-only change (0x1) skips this read because 0x1a excludes bit 0x1; the block
            // after this group covers that case.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (nvm != null) {
                        // read nvm.isEmptyObservable
                        nvmIsEmptyObservable = nvm.isEmptyObservable();
                    }
                    updateRegistration(1, nvmIsEmptyObservable);


                    if (nvmIsEmptyObservable != null) {
                        // read nvm.isEmptyObservable.get()
                        boolNvmIsEmpty = nvmIsEmptyObservable.get();
                    }

                if((dirtyFlags & 0x1aL) != 0) {
                    if(boolNvmIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read nvm.isEmptyObservable.get() ? View.VISIBLE : View.GONE
                    visibleNvmIsLoadingBooleanTrue = ((boolNvmIsEmpty) ? (0) : (8));
            }
        }
        // the empty state is only needed for the list when nothing is loading
        if (((dirtyFlags & 0x80L) != 0)) {

                // Example: only the loading observable changed (dirty 0x1) and it now reads false.
                // The group above skipped the empty read, but 0x80 was set, so the empty value is
                // fetched here and the list visibility below uses its real value instead of the
                // default false.
                if (nvm != null) {
                    // read nvm.isEmptyObservable
                    nvmIsEmptyObservable = nvm.isEmptyObservable();
                }
                updateRegistration(1, nvmIsEmptyObservable);


                if (nvmIsEmptyObservable != null) {
                    // read nvm.isEmptyObservable.get()
                    boolNvmIsEmpty = nvmIsEmptyObservable.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(!boolNvmIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // Worked values: loading false and empty false give 0 (VISIBLE); loading false and empty
        // true give 4 (INVISIBLE); loading true gives 4 whatever the empty value, which is why the
        // empty read is tied to loading being false.
        if ((dirtyFlags & 0x1bL) != 0) {

                BooleanNvmIsEmptyBooleanNvmIsLoading = boolNvmIsLoading || boolNvmIsEmpty;
            if(BooleanNvmIsEmptyBooleanNvmIsLoading) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }

                // read (nvm.isLoadingObservable.get() || nvm.isEmptyObservable.get()) ? View.INVISIBLE : View.VISIBLE
                visibleNvmIsLoadingBooleanFalse = ((BooleanNvmIsEmptyBooleanNvmIsLoading) ? (4) : (0));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.garvalix.academy.utils.BindingAdapters.swipeToRefresh(this.mboundView0, nvmSwipeRefreshListener, BooleanNvmIsRefreshingObservable);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The list turns INVISIBLE, not GONE, while loading or empty. The animation and empty
            // text switch between VISIBLE and GONE.
            this.mboundView1.setVisibility(visibleNvmIsLoadingBooleanFalse);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Because this is gated on 0x18, a change to any of the three observables never resets
            // the list's adapter.
            this.mboundView1.setAdapter(nvmNotificationsAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(visibleNvmIsEmptyBooleanFalse);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView3.setVisibility(visibleNvmIsLoadingBooleanTrue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nvm.isLoadingObservable
        flag 1 (0x2L): nvm.isEmptyObservable
        flag 2 (0x4L): nvm.isRefreshingObservable
        flag 3 (0x8L): nvm
        flag 4 (0x10L): invalidate all
        flag 7 (0x80L): nvm.isEmptyObservable is read for the list visibility
    flag mapping end*/
}
