/*
 * Keeps a certificate preview image in step with a view-profile CertificateItemViewModel. Besides
 * the model itself, the binding watches the model's imageObservable through local field slot 0.
 * updateRegistration moves that watch to whichever ObservableField the current model returns, and
 * a set on that field raises a dirty bit through onFieldChange. executeBindings then passes the
 * field's current string to BindingAdapters.loadFileImage. The click listener that calls showFile
 * is reattached only when the model changes or the whole binding is invalidated.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a view-profile CertificateItemViewModel: the preview shows the file's image and opens the
 * file on click. Dirty bits: 0x1 imageObservable, 0x2 view model replaced, 0x4 full rebind.
 */
public class ItemCertificateWithPreviewBindingImpl extends ItemCertificateWithPreviewBinding  {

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
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mCertificateVMShowFileAndroidViewViewOnClickListener;

    public ItemCertificateWithPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 bound views: the root CardView at index 0 and the preview ImageView at index
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCertificateWithPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, used for the observed imageObservable at id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; masks 0x7 and 0x6 in executeBindings both include
                // it, so every part is redone.
                mDirtyFlags = 0x4L;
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
        // 7 is the variable id of certificateVM
        if (7 == variableId) {
            setCertificateVM((com.garvalix.academy.ui.instructor.profile.viewProfile.CertificateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCertificateVM(@Nullable com.garvalix.academy.ui.instructor.profile.viewProfile.CertificateItemViewModel CertificateVM) {
        this.mCertificateVM = CertificateVM;
        synchronized(this) {
            // Sets bit 0x2 rather than 0x1, because a new model must rebuild both the listener and
            // the image, which masks 0x6 and 0x7 select.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCertificateVMImageObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCertificateVMImageObservable(androidx.databinding.ObservableField<java.lang.String> CertificateVMImageObservable, int fieldId) {
        // Field id 0 is the id reported for a whole-value change. It marks 0x1 and returns true so
        // that a rebind is requested; any other id is ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvalix.academy.ui.instructor.profile.viewProfile.CertificateItemViewModel certificateVM = mCertificateVM;
        androidx.databinding.ObservableField<java.lang.String> certificateVMImageObservable = null;
        java.lang.String certificateVMImageObservableGet = null;
        OnClickListenerImpl certificateVMShowFileAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Listener work is skipped for an image-only change. For example, a set on
            // imageObservable gives flags 0x1; 0x1 & 0x7 is nonzero but 0x1 & 0x6 is zero, so only
            // the image is reloaded.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (certificateVM != null) {
                        // read certificateVM::showFile
                        certificateVMShowFileAndroidViewViewOnClickListener = (((mCertificateVMShowFileAndroidViewViewOnClickListener == null) ? (mCertificateVMShowFileAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCertificateVMShowFileAndroidViewViewOnClickListener).setValue(certificateVM));
                    }
            }

                // This runs for any bit in 0x7. The field is re-read from the current model, so a
                // swapped model also swaps which ObservableField is watched.
                if (certificateVM != null) {
                    // read certificateVM.imageObservable
                    certificateVMImageObservable = certificateVM.getImageObservable();
                }
                // Called even with null, which drops the watch on the previous model's field;
                // skipping it would keep reacting to the old model.
                updateRegistration(0, certificateVMImageObservable);

                // A null model or null field leaves the string null, and loadFileImage is then
                // called with null.
                if (certificateVMImageObservable != null) {
                    // read certificateVM.imageObservable.get()
                    certificateVMImageObservableGet = certificateVMImageObservable.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.garvalix.academy.utils.BindingAdapters.loadFileImage(this.mboundView1, certificateVMImageObservableGet, (android.graphics.drawable.Drawable) null);
        }
        // The listener is applied only under the mask it was computed under; with a null model it
        // is null and the preview loses its click listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(certificateVMShowFileAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.profile.viewProfile.CertificateItemViewModel value;
        /**
         * Returns this listener bound to the model, or null for a null model.
         */
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.instructor.profile.viewProfile.CertificateItemViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked preview view to showFile on the model that was last bound.
            this.value.showFile(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): certificateVM.imageObservable
        flag 1 (0x2L): certificateVM
        flag 2 (0x4L): null
    flag mapping end*/
}
