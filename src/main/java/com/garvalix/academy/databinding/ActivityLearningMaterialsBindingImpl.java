/*
 * Feeds a LearningMaterialViewModel into five views: a back image, a count text, a download-all
 * text, a RecyclerView and the upload text. Four dirty bits drive executeBindings: 0x4 when a
 * model is set, 0x8 on invalidateAll, 0x1 when the instructor ObservableBoolean fires and 0x2 when
 * the count ObservableField fires. Each group of views is refreshed only when one of its bits is
 * set: listeners and adapter on 0xc, the count text on 0xe and upload visibility on 0xd. Both
 * observables are re-registered in slots 0 and 1 on each pass that reads them, so swapping the
 * model moves the subscriptions to the new model's fields.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a LearningMaterialViewModel to the learning-materials screen: the materials count, the
 * list, and the back, download-all and upload clicks. Upload shows only for an instructor.
 */
public class ActivityLearningMaterialsBindingImpl extends ActivityLearningMaterialsBinding  {

    /**
     * No includes and no id lookups: mapBindings fills six slots, and slot 5 is the upload text
     * handed to the superclass as uploadText.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    // listeners
    private OnClickListenerImpl mLmvmBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mLmvmDownloadAllAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mLmvmUploadAndroidViewViewOnClickListener;

    public ActivityLearningMaterialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLearningMaterialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // two observable slots: 0 for the instructor flag, 1 for the count
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        // uploadText's tag is cleared like the others because it takes both a click listener and a
        // visibility.
        this.uploadText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks tested by executeBindings (0xc, 0xd, 0xe), so a full
                // invalidate refreshes every view and re-registers both observables.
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
        // 24 is the variable id of lmvm
        if (24 == variableId) {
            setLmvm((com.garvalix.academy.ui.sessions.past.info.LearningMaterialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLmvm(@Nullable com.garvalix.academy.ui.sessions.past.info.LearningMaterialViewModel Lmvm) {
        this.mLmvm = Lmvm;
        synchronized(this) {
            // 0x4 is likewise in all three masks, so a new model rebinds listeners, adapter, count
            // and visibility together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under in executeBindings: 0 for
        // the instructor flag, 1 for the count.
        switch (localFieldId) {
            case 0 :
                return onChangeLmvmIsInstructorObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLmvmMaterialsCountObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLmvmIsInstructorObservable(androidx.databinding.ObservableBoolean LmvmIsInstructorObservable, int fieldId) {
        // Only fieldId 0, the whole-value change these observables report, marks the binding
        // dirty; returning true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0xd, so an instructor change recomputes upload
                    // visibility and nothing else.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLmvmMaterialsCountObservable(androidx.databinding.ObservableField<java.lang.String> LmvmMaterialsCountObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0xe, so a count change just resets the count text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change reported during this pass sets fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvalix.academy.ui.sessions.past.info.LearningMaterialViewModel lmvm = mLmvm;
        androidx.databinding.ObservableBoolean lmvmIsInstructorObservable = null;
        boolean lmvmIsInstructorObservableGet = false;
        int lmvmIsInstructorObservableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> lmvmMaterialsCountObservable = null;
        java.lang.String lmvmMaterialsCountObservableGet = null;
        com.garvalix.academy.ui.sessions.past.info.LearningMaterialAdapter lmvmMaterialsAdapter = null;
        android.view.View.OnClickListener lmvmBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener lmvmDownloadAllAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener lmvmUploadAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: a count change leaves dirtyFlags at 0x2, and 0x2 & 0xc is zero, so the
            // listeners and adapter are not touched.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With no model the three listeners and the adapter stay null, and the views
                    // below lose them.
                    if (lmvm != null) {
                        // read lmvm.materialsAdapter
                        lmvmMaterialsAdapter = lmvm.getMaterialsAdapter();
                        // read lmvm::back
                        lmvmBackAndroidViewViewOnClickListener = (((mLmvmBackAndroidViewViewOnClickListener == null) ? (mLmvmBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLmvmBackAndroidViewViewOnClickListener).setValue(lmvm));
                        // read lmvm::downloadAll
                        lmvmDownloadAllAndroidViewViewOnClickListener = (((mLmvmDownloadAllAndroidViewViewOnClickListener == null) ? (mLmvmDownloadAllAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLmvmDownloadAllAndroidViewViewOnClickListener).setValue(lmvm));
                        // read lmvm::upload
                        lmvmUploadAndroidViewViewOnClickListener = (((mLmvmUploadAndroidViewViewOnClickListener == null) ? (mLmvmUploadAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mLmvmUploadAndroidViewViewOnClickListener).setValue(lmvm));
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (lmvm != null) {
                        // read lmvm.isInstructorObservable
                        lmvmIsInstructorObservable = lmvm.isInstructorObservable();
                    }
                    // Called even when the observable is null so the subscription to a previous
                    // model's field is dropped.
                    updateRegistration(0, lmvmIsInstructorObservable);

                    // A missing observable reads as false, so the upload text is GONE unless the
                    // instructor flag is true.
                    if (lmvmIsInstructorObservable != null) {
                        // read lmvm.isInstructorObservable.get()
                        lmvmIsInstructorObservableGet = lmvmIsInstructorObservable.get();
                    }

                    // read lmvm.isInstructorObservable.get() ? View.VISIBLE : View.GONE
                    lmvmIsInstructorObservableViewVISIBLEViewGONE = ((lmvmIsInstructorObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (lmvm != null) {
                        // read lmvm.materialsCountObservable
                        lmvmMaterialsCountObservable = lmvm.getMaterialsCountObservable();
                    }
                    // Same re-registration for slot 1; without a model or field the count text is
                    // set to null.
                    updateRegistration(1, lmvmMaterialsCountObservable);

                    if (lmvmMaterialsCountObservable != null) {
                        // read lmvm.materialsCountObservable.get()
                        lmvmMaterialsCountObservableGet = lmvmMaterialsCountObservable.get();
                    }
            }
        }
        // Listeners and adapter are applied only on 0x4 or 0x8; observable changes leave them as
        // they are.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setOnClickListener(lmvmBackAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(lmvmDownloadAllAndroidViewViewOnClickListener);
            // The adapter comes from the model, so replacing the model swaps the list's adapter.
            this.mboundView4.setAdapter(lmvmMaterialsAdapter);
            this.uploadText.setOnClickListener(lmvmUploadAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lmvmMaterialsCountObservableGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applied whenever 0x1, 0x4 or 0x8 is set, matching the mask that computed the value.
            this.uploadText.setVisibility(lmvmIsInstructorObservableViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.sessions.past.info.LearningMaterialViewModel value;
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.sessions.past.info.LearningMaterialViewModel value) {
            this.value = value;
            // A null model yields a null listener, leaving the view without one.
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to back; this listener is only installed for a non-null
            // model.
            this.value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.sessions.past.info.LearningMaterialViewModel value;
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.sessions.past.info.LearningMaterialViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to downloadAll.
            this.value.downloadAll(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.sessions.past.info.LearningMaterialViewModel value;
        public OnClickListenerImpl2 setValue(com.garvalix.academy.ui.sessions.past.info.LearningMaterialViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to upload.
            this.value.upload(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lmvm.isInstructorObservable
        flag 1 (0x2L): lmvm.materialsCountObservable
        flag 2 (0x4L): lmvm
        flag 3 (0x8L): null
    flag mapping end*/
}
