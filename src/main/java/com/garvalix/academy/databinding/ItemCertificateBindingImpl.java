/*
 * Shows a certificate's path in a text view and wires two clicks. A tap on the text calls the view
 * model's showFile, and a tap on the delete icon calls deleteFile. Each listener is created once
 * and then re-pointed at whatever model is bound, so a rebind reuses the same listener objects.
 * Bit 0x1 marks a new model and 0x2 a full invalidation. Nothing is observed, so no field change
 * ever marks this binding dirty.
 */
package com.garvalix.academy.databinding;

import android.view.View;

public class ItemCertificateBindingImpl extends ItemCertificateBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl1 mCertificateVMDeleteFileAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null and are created on the first binding with a non-null model;
     * later bindings reuse them.
     */
    private OnClickListenerImpl mCertificateVMShowFileAndroidViewViewOnClickListener;

    public ItemCertificateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, the text view at 1 and the delete icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCertificateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because this layout observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.delete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the mask 0x3 that executeBindings tests, so invalidation rewrites
                // the text and both listeners.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is the certificateVM variable id, the same id setCertificateVM notifies; other ids
        // return false.
        if (7 == variableId) {
            setCertificateVM((com.garvalix.academy.ui.instructor.profile.CertificateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCertificateVM(com.garvalix.academy.ui.instructor.profile.CertificateItemViewModel CertificateVM) {
        this.mCertificateVM = CertificateVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock so that a model set during the pass is bound on
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String certificateVMPath = null;
        com.garvalix.academy.ui.instructor.profile.CertificateItemViewModel certificateVM = mCertificateVM;
        OnClickListenerImpl1 certificateVMDeleteFileAndroidViewViewOnClickListener = null;
        OnClickListenerImpl certificateVMShowFileAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the path and both listeners null, so the text is cleared and
                // both click listeners are removed.
                if (certificateVM != null) {
                    // read certificateVM.path
                    certificateVMPath = certificateVM.getPath();

                    // read certificateVM::showFile
                    certificateVMShowFileAndroidViewViewOnClickListener = (((mCertificateVMShowFileAndroidViewViewOnClickListener == null) ? (mCertificateVMShowFileAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCertificateVMShowFileAndroidViewViewOnClickListener).setValue(certificateVM));
                    // read certificateVM::deleteFile
                    certificateVMDeleteFileAndroidViewViewOnClickListener = (((mCertificateVMDeleteFileAndroidViewViewOnClickListener == null) ? (mCertificateVMDeleteFileAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCertificateVMDeleteFileAndroidViewViewOnClickListener).setValue(certificateVM));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.delete.setOnClickListener(certificateVMDeleteFileAndroidViewViewOnClickListener);
            this.textView.setOnClickListener(certificateVMShowFileAndroidViewViewOnClickListener);
            // The path is shown as the text; the text view's click listener opens it through
            // showFile.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, certificateVMPath);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.profile.CertificateItemViewModel value;
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.instructor.profile.CertificateItemViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view gets no listener, and returns this
            // otherwise.
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on to deleteFile.
            this.value.deleteFile(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.profile.CertificateItemViewModel value;
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.instructor.profile.CertificateItemViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on to showFile.
            this.value.showFile(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
