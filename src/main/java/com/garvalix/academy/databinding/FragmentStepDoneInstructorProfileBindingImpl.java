/*
 * Keeps the step-done layout in step with a StepDoneInstructorProfileViewModel. The layout has a
 * message text built from a string resource plus the view model's observed email, and a floating
 * button whose click calls the view model's next method. The bit set mDirtyFlags holds the pending
 * work: 0x1 means the email value changed, 0x2 means the view model was replaced, and 0x4 means a
 * full refresh. setSdipvm, onFieldChange and invalidateAll set these bits and request a rebind.
 * executeBindings later clears all the bits at once and writes only the views whose masks match.
 * The email ObservableField is registered as local field 0, so changes to its value come back
 * through onFieldChange.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;

public class FragmentStepDoneInstructorProfileBindingImpl extends FragmentStepDoneInstructorProfileBinding  {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView2;
    // listeners
    private OnClickListenerImpl mSdipvmNextAndroidViewViewOnClickListener;

    /**
     * mapBindings collects the layout's three bound views into an array indexed from 0, and the
     * private constructor reads that array by index.
     */
    public FragmentStepDoneInstructorProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStepDoneInstructorProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observable slot, which executeBindings uses for the email
        // field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags were needed only to locate the views during mapping, so each view is left with
        // no tag afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write both views, even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because both masks that
                // executeBindings tests, 0x7 and 0x6, contain 0x4, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 49 is accepted, the same id that setSdipvm reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (49 == variableId) {
            setSdipvm((com.garvalix.academy.ui.instructor.profile.completeProfile.StepDoneInstructorProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x2, which falls inside both masks, so the text and the
     * click listener are both refreshed. It then reports id 49 to property observers and schedules
     * a rebind. A null view model leaves the button with no click listener after the next pass.
     */
    public void setSdipvm(@Nullable com.garvalix.academy.ui.instructor.profile.completeProfile.StepDoneInstructorProfileViewModel Sdipvm) {
        this.mSdipvm = Sdipvm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the email ObservableField registered in executeBindings. No other slot
        // is in use, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSdipvmEmailObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSdipvmEmailObservable(androidx.databinding.ObservableField<java.lang.String> SdipvmEmailObservable, int fieldId) {
        // fieldId 0 means the observable's value itself changed. Bit 0x1 lies inside mask 0x7 but
        // outside mask 0x6, so it rewrites the message text and leaves the button listener alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvalix.academy.ui.instructor.profile.completeProfile.StepDoneInstructorProfileViewModel sdipvm = mSdipvm;
        java.lang.String sdipvmEmailObservableGet = null;
        java.lang.String androidxDatabindingBaseUtilBindingsGetStringSdipvmEmailObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> sdipvmEmailObservable = null;
        android.view.View.OnClickListener sdipvmNextAndroidViewViewOnClickListener = null;
        java.lang.String androidxDatabindingBaseUtilBindingsGetStringRequestDoneMessageMboundView1AndroidContentContextObject = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Mask 0x6 means the listener is rebuilt only when the view model was replaced or
                // on a full refresh. A single OnClickListenerImpl is created once and then
                // re-pointed at the current view model.
                if (((dirtyFlags & 0x6L) != 0) && (sdipvm != null)) {
                    // read sdipvm::nextAndroidViewViewOnClickListener
                    sdipvmNextAndroidViewViewOnClickListener = (((mSdipvmNextAndroidViewViewOnClickListener == null) ? (mSdipvmNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSdipvmNextAndroidViewViewOnClickListener).setValue(sdipvm));
                }

                if (sdipvm != null) {
                    // read sdipvm.emailObservable
                    sdipvmEmailObservable = sdipvm.getEmailObservable();
                }
                // Re-registering slot 0 with the current email observable stops watching any
                // earlier one; when there is no view model, null is passed and nothing is watched.
                updateRegistration(0, sdipvmEmailObservable);


                if (sdipvmEmailObservable != null) {
                    // read sdipvm.emailObservable.get()
                    sdipvmEmailObservableGet = sdipvmEmailObservable.get();
                }


                // read @com.garvalix.academy:string/request_done_message
                androidxDatabindingBaseUtilBindingsGetStringRequestDoneMessageMboundView1AndroidContentContextObject = mboundView1.getResources().getString(R.string.request_done_message);
                // The text is the resource string, a newline, then the email value. For example,
                // resource text R and email value E yield R, then a line break, then E.
                androidxDatabindingBaseUtilBindingsGetStringSdipvmEmailObservableGet = androidxDatabindingBaseUtilBindingsGetStringRequestDoneMessageMboundView1AndroidContentContextObject + "\n" + sdipvmEmailObservableGet;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Bit 0x1, 0x2 or 0x4 rewrites the text, because a new email and a new view model can
            // each change it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingBaseUtilBindingsGetStringSdipvmEmailObservableGet);
        }
        // Only bit 0x2 or 0x4 gets here, so an email change alone keeps the current listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnClickListener(sdipvmNextAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.profile.completeProfile.StepDoneInstructorProfileViewModel value;
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.instructor.profile.completeProfile.StepDoneInstructorProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.next(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sdipvm.emailObservable
        flag 1 (0x2L): sdipvm
        flag 2 (0x4L): null
    flag mapping end*/
}
