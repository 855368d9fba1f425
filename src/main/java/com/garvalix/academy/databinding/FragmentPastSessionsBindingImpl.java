/*
 * Binds a past-sessions view model to four views: a root frame, a list, an animation view and a
 * text view. A change reaches the binding in one of two ways: a new model arrives through setPsvm
 * or setVariable, or one of the model's two observable booleans reports a change through
 * onFieldChange. Either way, bits are set in mDirtyFlags and a rebind is requested.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. The list gets the model's adapter and is visible only while the model is
 * neither loading nor empty, the animation follows the loading flag and the text follows the empty
 * flag.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPastSessionsBindingImpl extends FragmentPastSessionsBinding  {

    /**
     * With both tables null, mapBindings places every view by its binding slot alone and none by
     * view id.
     */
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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings fills four slots, 0 to 3, which the private constructor casts to fixed view
     * types; a view of another type in a slot fails its cast there.
     */
    public FragmentPastSessionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPastSessionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local observable slots: slot 0 for the empty flag and slot 1 for the
        // loading flag, matching the updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are reset to null once mapBindings has used them to place the views; only the root
        // is tagged again, by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll makes the first pass fill every view even before a model is
        // set; with a null model the adapter is null and both flags read false, so the list is
        // VISIBLE while the animation and text are GONE.
        invalidateAll();
    }

    /**
     * Assigning instead of OR-ing replaces any pending bits with 0x8 alone, which every mask in
     * executeBindings (0xc, 0xd, 0xe, 0xf) includes, so no view is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so bits set on
        // another thread are seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 40 is accepted, the same id setPsvm reports through notifyPropertyChanged; any other
     * id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setPsvm((com.garvalix.academy.ui.sessions.past.PastSessionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPsvm(@Nullable com.garvalix.academy.ui.sessions.past.PastSessionsViewModel Psvm) {
        this.mPsvm = Psvm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to the empty handler and slot 1 to the loading handler; any other slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangePsvmIsEmptyObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePsvmIsLoadingObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePsvmIsEmptyObservable(androidx.databinding.ObservableBoolean PsvmIsEmptyObservable, int fieldId) {
        // Only fieldId 0 counts as a change of the boolean's value; bit 0x1 is covered by masks
        // 0xd and 0xf, so the text and the list visibility are refreshed while the adapter is left
        // alone. Returning true has the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePsvmIsLoadingObservable(androidx.databinding.ObservableBoolean PsvmIsLoadingObservable, int fieldId) {
        // Bit 0x2 is covered by masks 0xe and 0xf, so the animation and list visibility are
        // refreshed but the text and adapter are not.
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
        // Copying and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and leads to another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int psvmIsLoadingViewVISIBLEViewGONE = 0;
        com.garvalix.academy.ui.sessions.past.PastSessionAdapter psvmPastSessionAdapter = null;
        boolean psvmIsEmptyObservableGet = false;
        androidx.databinding.ObservableBoolean psvmIsEmptyObservable = null;
        com.garvalix.academy.ui.sessions.past.PastSessionsViewModel psvm = mPsvm;
        int psvmIsEmptyViewVISIBLEViewGONE = 0;
        int psvmIsLoadingObservableGetPsvmIsEmptyObservableGetViewINVISIBLEViewVISIBLE = 0;
        boolean psvmIsLoadingObservableGet = false;
        androidx.databinding.ObservableBoolean psvmIsLoadingObservable = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xc is met only by a new model or a full invalidate, since the adapter is not
            // observed.
            if ((dirtyFlags & 0xcL) != 0) {

                if (psvm != null) {
                    // read psvm.pastSessionAdapter
                    psvmPastSessionAdapter = psvm.getPastSessionAdapter();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (psvm != null) {
                    // read psvm.isEmptyObservable
                    psvmIsEmptyObservable = psvm.isEmptyObservable();
                }
                // Registering slot 0 on every such pass makes the listener follow whichever
                // observable the current model returns, including none when the model is null.
                updateRegistration(0, psvmIsEmptyObservable);


                if (psvmIsEmptyObservable != null) {
                    // read psvm.isEmptyObservable.get()
                    psvmIsEmptyObservableGet = psvmIsEmptyObservable.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(psvmIsEmptyObservableGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read psvm.isEmptyObservable.get() ? View.VISIBLE : View.GONE
                psvmIsEmptyViewVISIBLEViewGONE = ((psvmIsEmptyObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


                // Unlike the empty flag, loading is read whenever any bit is set, because the list
                // visibility computed under mask 0xf always needs it.
                if (psvm != null) {
                    // read psvm.isLoadingObservable
                    psvmIsLoadingObservable = psvm.isLoadingObservable();
                }
            updateRegistration(1, psvmIsLoadingObservable);


            if (psvmIsLoadingObservable != null) {
                // read psvm.isLoadingObservable.get()
                psvmIsLoadingObservableGet = psvmIsLoadingObservable.get();
            }
        if((dirtyFlags & 0xfL) != 0) {
            if(psvmIsLoadingObservableGet) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    // Bit 0x40 marks "not loading", which the next block tests to decide whether
                    // the empty flag must still be read.
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0xeL) != 0) {
            if(psvmIsLoadingObservableGet) {
                        dirtyFlags |= 0x200L;
            }
            else {
                        dirtyFlags |= 0x100L;
            }
        }
            if ((dirtyFlags & 0xeL) != 0) {
                // read psvm.isLoadingObservable.get() ? View.VISIBLE : View.GONE
                psvmIsLoadingViewVISIBLEViewGONE = ((psvmIsLoadingObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // while not loading, the empty state decides the list visibility, so it is read here as well
        if ((dirtyFlags & 0x40L) != 0) {

                // Example: with only bit 0x2 set and loading now false, mask 0xd skipped the first
                // empty read, so this read supplies the current value and an empty model makes the
                // list INVISIBLE. When loading is true, the list is INVISIBLE whatever empty is,
                // so no read is needed.
                if (psvm != null) {
                    // read psvm.isEmptyObservable
                    psvmIsEmptyObservable = psvm.isEmptyObservable();
                }
            updateRegistration(0, psvmIsEmptyObservable);


            if (psvmIsEmptyObservable != null) {
                // read psvm.isEmptyObservable.get()
                psvmIsEmptyObservableGet = psvmIsEmptyObservable.get();
            }
        if((dirtyFlags & 0xdL) != 0) {
            if(psvmIsEmptyObservableGet) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        }

        if ((dirtyFlags & 0xfL) != 0) {

        if((dirtyFlags & 0xfL) != 0) {
            // Example: loading false and empty false gives VISIBLE; either one true gives
            // INVISIBLE, which hides the list but keeps its layout space, unlike the GONE used for
            // the other two views.
            if(psvmIsLoadingObservableGet || psvmIsEmptyObservableGet) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
                // read (psvm.isLoadingObservable.get() || psvm.isEmptyObservable.get()) ? View.INVISIBLE : View.VISIBLE
                psvmIsLoadingObservableGetPsvmIsEmptyObservableGetViewINVISIBLEViewVISIBLE = ((psvmIsLoadingObservableGet || psvmIsEmptyObservableGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The list visibility is written on every pass with any bit set.
            this.mboundView1.setVisibility(psvmIsLoadingObservableGetPsvmIsEmptyObservableGetViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The adapter is written only under mask 0xc, so the list keeps its adapter across
            // flag changes.
            this.mboundView1.setAdapter(psvmPastSessionAdapter);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(psvmIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With only bit 0x2 set, the text keeps its previous visibility, because its value was
            // not recomputed.
            this.mboundView3.setVisibility(psvmIsEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
