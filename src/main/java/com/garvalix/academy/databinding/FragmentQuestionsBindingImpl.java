/*
 * Binds a questions view model to four views: a root frame, a list, an animation view and a text
 * view. A change arrives in one of two ways: setQvm or setVariable with id 44 installs a new
 * model, or one of the model's two observable booleans reports through onFieldChange. Either way,
 * dirty bits are set and a rebind is requested. executeBindings consumes the bits under the lock
 * and touches only the affected views. The list receives the model's questions adapter and is
 * visible only when the model is neither loading nor empty; the animation follows loading and the
 * text follows empty.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentQuestionsBindingImpl extends FragmentQuestionsBinding  {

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

    public FragmentQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, come back from mapBindings and are cast one by one in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the empty flag and 1 for the loading flag, the same numbers
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // With no model yet, the first pass leaves the list VISIBLE with a null adapter and hides
        // the animation and text with GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone replaces any pending bits and is included in masks 0xc, 0xd, 0xe and
                // 0xf, so the next pass rewrites all four view properties.
                mDirtyFlags = 0x8L;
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
        // Only 44 is accepted, the id setQvm also reports; other ids return false and change
        // nothing.
        if (44 == variableId) {
            setQvm((com.garvalix.academy.ui.questions.sessions.QuestionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQvm(@Nullable com.garvalix.academy.ui.questions.sessions.QuestionsViewModel Qvm) {
        // Bit 0x4 lies in every mask, so a new or repeated model recomputes the adapter and all
        // three visibilities.
        this.mQvm = Qvm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unrecognised slot yields false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeQvmIsEmptyObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeQvmIsLoadingObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQvmIsEmptyObservable(androidx.databinding.ObservableBoolean QvmIsEmptyObservable, int fieldId) {
        // Bit 0x1 reaches masks 0xd and 0xf only, refreshing the text and the list visibility but
        // not the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQvmIsLoadingObservable(androidx.databinding.ObservableBoolean QvmIsLoadingObservable, int fieldId) {
        // Bit 0x2 reaches masks 0xe and 0xf only, refreshing the animation and the list
        // visibility.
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
        // Taking and clearing the bits together means changes made while views are updated are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int qvmIsLoadingViewVISIBLEViewGONE = 0;
        boolean qvmIsEmptyObservableGet = false;
        com.garvalix.academy.ui.questions.sessions.QuestionsViewModel qvm = mQvm;
        androidx.databinding.ObservableBoolean qvmIsEmptyObservable = null;
        int qvmIsEmptyViewVISIBLEViewGONE = 0;
        int qvmIsLoadingObservableGetQvmIsEmptyObservableGetViewINVISIBLEViewVISIBLE = 0;
        com.garvalix.academy.ui.questions.sessions.QuestionsAdapter qvmQuestionsAdapter = null;
        boolean qvmIsLoadingObservableGet = false;
        androidx.databinding.ObservableBoolean qvmIsLoadingObservable = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // The empty flag is read here only when it changed or the model was set or
            // invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (qvm != null) {
                    // read qvm.isEmptyObservable
                    qvmIsEmptyObservable = qvm.isEmptyObservable();
                }
                updateRegistration(0, qvmIsEmptyObservable);


                if (qvmIsEmptyObservable != null) {
                    // read qvm.isEmptyObservable.get()
                    qvmIsEmptyObservableGet = qvmIsEmptyObservable.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(qvmIsEmptyObservableGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read qvm.isEmptyObservable.get() ? View.VISIBLE : View.GONE
                qvmIsEmptyViewVISIBLEViewGONE = ((qvmIsEmptyObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // read qvm != null ? qvm.questionsAdapter : null
                qvmQuestionsAdapter = ((qvm != null) ? (qvm.getQuestionsAdapter()) : null);
            }


                // Loading is read on every pass, since the list visibility under mask 0xf depends
                // on it.
                if (qvm != null) {
                    // read qvm.isLoadingObservable
                    qvmIsLoadingObservable = qvm.isLoadingObservable();
                }
            updateRegistration(1, qvmIsLoadingObservable);


            if (qvmIsLoadingObservable != null) {
                // read qvm.isLoadingObservable.get()
                qvmIsLoadingObservableGet = qvmIsLoadingObservable.get();
            }
        if((dirtyFlags & 0xfL) != 0) {
            if(qvmIsLoadingObservableGet) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    // Bit 0x100 records "not loading" and is the bit the re-read block below
                    // tests.
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0xeL) != 0) {
            if(qvmIsLoadingObservableGet) {
                        dirtyFlags |= 0x800L;
            }
            else {
                        dirtyFlags |= 0x400L;
            }
        }
            if ((dirtyFlags & 0xeL) != 0) {
                // read qvm.isLoadingObservable.get() ? View.VISIBLE : View.GONE
                qvmIsLoadingViewVISIBLEViewGONE = ((qvmIsLoadingObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // while not loading, the empty state decides the list visibility, so it is read here as well
        if ((dirtyFlags & 0x100L) != 0) {

                // Example: with only bit 0x2 set and loading turned false, the mask 0xd read was
                // skipped, so the empty value comes from here; empty true then makes the list
                // INVISIBLE. While loading is true, the list is INVISIBLE regardless, so this read
                // is skipped.
                if (qvm != null) {
                    // read qvm.isEmptyObservable
                    qvmIsEmptyObservable = qvm.isEmptyObservable();
                }
            updateRegistration(0, qvmIsEmptyObservable);


            if (qvmIsEmptyObservable != null) {
                // read qvm.isEmptyObservable.get()
                qvmIsEmptyObservableGet = qvmIsEmptyObservable.get();
            }
        if((dirtyFlags & 0xdL) != 0) {
            if(qvmIsEmptyObservableGet) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        }

        if ((dirtyFlags & 0xfL) != 0) {

        if((dirtyFlags & 0xfL) != 0) {
            // Example: both false gives VISIBLE; loading true or empty true gives INVISIBLE,
            // keeping the list's space.
            if(qvmIsLoadingObservableGet || qvmIsEmptyObservableGet) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
                // read (qvm.isLoadingObservable.get() || qvm.isEmptyObservable.get()) ? View.INVISIBLE : View.VISIBLE
                qvmIsLoadingObservableGetQvmIsEmptyObservableGetViewINVISIBLEViewVISIBLE = ((qvmIsLoadingObservableGet || qvmIsEmptyObservableGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView1.setVisibility(qvmIsLoadingObservableGetQvmIsEmptyObservableGetViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Guarded by mask 0xc so flag changes never reassign the adapter.
            this.mboundView1.setAdapter(qvmQuestionsAdapter);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(qvmIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Only bits in 0xd recompute the empty value, so a loading-only change leaves the text
            // as it was.
            this.mboundView3.setVisibility(qvmIsEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
