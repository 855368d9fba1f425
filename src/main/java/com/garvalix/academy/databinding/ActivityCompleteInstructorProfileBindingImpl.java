/*
 * Keeps the profile wizard's back and skip controls in step with a
 * CompleteInstructorProfileViewModel through three dirty bits: 0x1 when the step observable fires,
 * 0x2 when a new model is set, and 0x4 for a full refresh. Setters and the observable callback
 * only raise bits and request a rebind. executeBindings later takes and clears the bits under the
 * lock, then updates only the views those bits affect. The click listeners are reused wrapper
 * objects pointed at the current model, and the step value decides whether both controls are
 * shown.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;

/**
 * Binds a CompleteInstructorProfileViewModel to the profile wizard's frame: the back and skip
 * clicks, both hidden on the done step (step 4). The progress views are reached by id.
 */
public class ActivityCompleteInstructorProfileBindingImpl extends ActivityCompleteInstructorProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go into slots 3 to 5, after the three
        // expression views in slots 0 to 2. The private constructor hands slots 3 to 5 to the
        // superclass as the progress views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_done, 3);
        sViewsWithIds.put(R.id.progress_guideline, 4);
        sViewsWithIds.put(R.id.progress_remaining, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mCipvmBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCipvmSkipAndroidViewViewOnClickListener;

    public ActivityCompleteInstructorProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has six entries, covering the indexes 0 to 5 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteInstructorProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // one observable slot: 0 for the step
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass starts from the full-refresh bit, so listeners and visibility are set
        // even if no model is ever supplied. With a null model both listeners are null and the
        // step reads as 0, so both controls stay visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing because 0x4 alone already enters every branch of
                // executeBindings: both of its masks, 0x6 and 0x7, include that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised only by the step observable.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, which tells the caller this layout did not take the
        // variable.
        boolean variableSet = true;
        // 9 is the variable id of cipvm
        if (9 == variableId) {
            setCipvm((com.garvalix.academy.ui.instructor.profile.completeProfile.CompleteInstructorProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCipvm(@Nullable com.garvalix.academy.ui.instructor.profile.completeProfile.CompleteInstructorProfileViewModel Cipvm) {
        this.mCipvm = Cipvm;
        synchronized(this) {
            // Raising 0x2 makes the next pass rebuild both listeners and move the step
            // registration to the new model's observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is watched, and it holds the step observable registered in executeBindings.
        // Every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCipvmStepObservable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCipvmStepObservable(androidx.databinding.ObservableField<java.lang.Integer> CipvmStepObservable, int fieldId) {
        // Only fieldId 0, meaning the whole observable value changed, raises 0x1. That bit
        // refreshes visibility without touching the listeners.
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
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being set raises fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvalix.academy.ui.instructor.profile.completeProfile.CompleteInstructorProfileViewModel cipvm = mCipvm;
        androidx.databinding.ObservableField<java.lang.Integer> cipvmStepObservable = null;
        java.lang.Integer cipvmStepObservableGet = null;
        int cipvmStepObservableInt4ViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener cipvmBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener cipvmSkipAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                    // The cached wrapper is created once and then re-pointed at the current model
                    // on each pass.
                    if (cipvm != null) {
                        // read cipvm::back
                        cipvmBackAndroidViewViewOnClickListener = (((mCipvmBackAndroidViewViewOnClickListener == null) ? (mCipvmBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCipvmBackAndroidViewViewOnClickListener).setValue(cipvm));
                        // read cipvm::skip
                        cipvmSkipAndroidViewViewOnClickListener = (((mCipvmSkipAndroidViewViewOnClickListener == null) ? (mCipvmSkipAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCipvmSkipAndroidViewViewOnClickListener).setValue(cipvm));
                    }
            }

                if (cipvm != null) {
                    // read cipvm.stepObservable
                    cipvmStepObservable = cipvm.getStepObservable();
                }
                // Registering slot 0 on every pass follows the current model's observable, or
                // drops the watch when there is none, so onFieldChange only hears later step
                // changes from that model.
                updateRegistration(0, cipvmStepObservable);

                // safeUnbox turns a null step into 0. For example, step 4 gives View.GONE for both
                // the back image and the skip text, while step 3, or no model at all, gives
                // View.VISIBLE.
                if (cipvmStepObservable != null) {
                    // read cipvm.stepObservable.get()
                    cipvmStepObservableGet = cipvmStepObservable.get();
                }

                // read cipvm.stepObservable.get() == 4 ? View.GONE : View.VISIBLE
                cipvmStepObservableInt4ViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(cipvmStepObservableGet) == 4) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A step change alone (0x1) skips this block and leaves the current listeners in place.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(cipvmBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(cipvmSkipAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(cipvmStepObservableInt4ViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(cipvmStepObservableInt4ViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.profile.completeProfile.CompleteInstructorProfileViewModel value;
        /**
         * Returning null for a null model lets the binding clear a click listener instead of
         * installing one with nothing to call.
         */
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.instructor.profile.completeProfile.CompleteInstructorProfileViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed straight to back. value is set whenever this wrapper is
            // installed, because setValue returns null otherwise.
            this.value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.profile.completeProfile.CompleteInstructorProfileViewModel value;
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.instructor.profile.completeProfile.CompleteInstructorProfileViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed straight to skip, under the same non-null rule as the
            // back wrapper.
            this.value.skip(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cipvm.stepObservable
        flag 1 (0x2L): cipvm
        flag 2 (0x4L): null
    flag mapping end*/
}
