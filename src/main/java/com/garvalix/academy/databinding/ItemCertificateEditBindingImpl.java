/*
 * Lays a CertificateItemViewModel onto a row made of a root ConstraintLayout, an ImageView and a
 * TextView. setCertificateVM or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings then reads getCertificateModel and its getName once and attaches two cached
 * listeners that call the model. Because no field is observed, a later change to the certificate's
 * name appears only after the model is set again or the binding is invalidated.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an edit-profile CertificateItemViewModel: the name text opens the file on click, and the
 * delete icon deletes it. Dirty bits: 0x1 view model replaced, 0x2 full rebind.
 */
public class ItemCertificateEditBindingImpl extends ItemCertificateEditBinding  {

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
    // listeners
    private OnClickListenerImpl mCertificateVMShowFileAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCertificateVMDeleteFileAndroidViewViewOnClickListener;

    public ItemCertificateEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 bound views: the root ConstraintLayout at index 0, the TextView at 1 and the
        // delete ImageView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCertificateEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the delete view (index 2) and the text view (index 1) to the parent's public
        // fields; the local field count is zero because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.delete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Queues the first bind, after all view fields have been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites instead of ORing; mask 0x3 in executeBindings treats 0x1 and 0x2
                // alike, so nothing is lost.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 7 is accepted; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 7 is the variable id of certificateVM
        if (7 == variableId) {
            setCertificateVM((com.garvalix.academy.ui.instructor.profile.editProfile.CertificateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCertificateVM(@Nullable com.garvalix.academy.ui.instructor.profile.editProfile.CertificateItemViewModel CertificateVM) {
        // The model is assigned before flag 0x1 and the rebind request, so the pending
        // executeBindings reads this model.
        this.mCertificateVM = CertificateVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes that arrive during binding
        // set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvalix.academy.models.CertificateModel certificateVMCertificateModel = null;
        java.lang.String certificateVMCertificateModelName = null;
        com.garvalix.academy.ui.instructor.profile.editProfile.CertificateItemViewModel certificateVM = mCertificateVM;
        OnClickListenerImpl certificateVMShowFileAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 certificateVMDeleteFileAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both listeners and the name null, so the text is set to null
                // and neither view gets a click listener.
                if (certificateVM != null) {
                    // read certificateVM.certificateModel
                    certificateVMCertificateModel = certificateVM.getCertificateModel();
                    // read certificateVM::showFile
                    certificateVMShowFileAndroidViewViewOnClickListener = (((mCertificateVMShowFileAndroidViewViewOnClickListener == null) ? (mCertificateVMShowFileAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCertificateVMShowFileAndroidViewViewOnClickListener).setValue(certificateVM));
                    // read certificateVM::deleteFile
                    certificateVMDeleteFileAndroidViewViewOnClickListener = (((mCertificateVMDeleteFileAndroidViewViewOnClickListener == null) ? (mCertificateVMDeleteFileAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCertificateVMDeleteFileAndroidViewViewOnClickListener).setValue(certificateVM));
                }

                // This is a separate check because a non-null model may still return a null
                // certificate model; then only the name stays null while the listeners are still
                // set.
                if (certificateVMCertificateModel != null) {
                    // read certificateVM.certificateModel.name
                    certificateVMCertificateModelName = certificateVMCertificateModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.delete.setOnClickListener(certificateVMDeleteFileAndroidViewViewOnClickListener);
            this.textView.setOnClickListener(certificateVMShowFileAndroidViewViewOnClickListener);
            // The text is set on every pass through this block, including with null when the model
            // or its certificate is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, certificateVMCertificateModelName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.profile.editProfile.CertificateItemViewModel value;
        /**
         * Returns this listener bound to the model, or null for a null model so that the view gets
         * no listener.
         */
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.instructor.profile.editProfile.CertificateItemViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked text view to showFile on the model that was last bound.
            this.value.showFile(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but this one is wired to the delete ImageView and calls
     * deleteFile.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.profile.editProfile.CertificateItemViewModel value;
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.instructor.profile.editProfile.CertificateItemViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deleteFile(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): certificateVM
        flag 1 (0x2L): null
    flag mapping end*/
}
