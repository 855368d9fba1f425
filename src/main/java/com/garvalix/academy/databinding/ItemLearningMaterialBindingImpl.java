/*
 * Binds one learning-material row, a LinearLayout with an icon, a name TextView and an action
 * image, to a LearningMaterialItemViewModel. Setting the model, or changing either of its
 * observables, fileIconObservable or isInstructorObservable, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings then takes the bits and refreshes only the views they cover: the icon
 * from the file-icon value, the name and click listener from the model, and the action image from
 * the instructor flag. Clicks on the action image reach the model's more method through a reused
 * OnClickListenerImpl.
 */
package com.garvalix.academy.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvalix.academy.R;
import com.garvalix.academy.fragment.File;
import com.garvalix.academy.ui.sessions.past.info.LearningMaterialItemViewModel;
import com.garvalix.academy.utils.BindingAdapters;

public class ItemLearningMaterialBindingImpl extends ItemLearningMaterialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Left null, so mapBindings receives no include or id-only tables for this layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    // variables
    private OnClickListenerImpl mLmivmMoreAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemLearningMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views at indexes 0 to 3, which the private constructor assigns
        // to its fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLearningMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for fileIconObservable and slot 1 for
        // isInstructorObservable, as registered in executeBindings.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies each mask tested later (0xf, 0xc, 0xd and 0xe).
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
        // 23 is the only accepted variable id; any other id returns false and changes nothing.
        if (23 == variableId) {
            setLmivm((LearningMaterialItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLmivm(@Nullable LearningMaterialItemViewModel Lmivm) {
        this.mLmivm = Lmivm;
        synchronized(this) {
            // Bit 0x4 is part of all three masks, so a new model refreshes the name, the listener,
            // the icon and the action image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for the icon and 1 for the instructor
        // flag; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLmivmFileIconObservable((ObservableInt) object, fieldId);
            case 1 :
                return onChangeLmivmIsInstructorObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLmivmFileIconObservable(ObservableInt LmivmFileIconObservable, int fieldId) {
        // Only field id 0, the whole-value change an ObservableInt reports when it is set, marks
        // bit 0x1 and returns true, so a rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLmivmIsInstructorObservable(ObservableBoolean LmivmIsInstructorObservable, int fieldId) {
        // Same rule for the instructor flag, which marks bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock; a change during the pass sets new bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // lmivm
        LearningMaterialItemViewModel lmivm = mLmivm;
        // lmivm.material
        File lmivmMaterial = null;
        // (lmivm.material) != (null) ? (lmivm.material.name) : null
        String lmivmMaterialName = null;
        // lmivm::more
        OnClickListenerImpl lmivmMoreListener = null;
        // lmivm != null ? lmivm.fileIconObservable : null
        ObservableInt lmivmFileIconObservable = null;
        // lmivm.fileIconObservable.get()
        int lmivmFileIconObservableGet = 0;
        // lmivm != null ? lmivm.isInstructorObservable : null
        ObservableBoolean lmivmIsInstructorObservable = null;
        // lmivm.isInstructorObservable.get()
        boolean lmivmIsInstructorObservableGet = false;
        // (lmivm.instructor) ? (R.drawable.ic_more) : (R.drawable.ic_download_cloud)
        Drawable lmivmMoreDrawable = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // The name and the listener depend only on the model itself, so an observable
                // change alone (bit 0x1 or 0x2) skips them.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (lmivm != null) {
                            // read lmivm.material
                            lmivmMaterial = lmivm.getMaterial();
                            // the click listener instance is reused across rebinds
                            if (this.mLmivmMoreAndroidViewViewOnClickListener == null) {
                                this.mLmivmMoreAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            lmivmMoreListener = this.mLmivmMoreAndroidViewViewOnClickListener.setValue(lmivm);
                        }

                        // A model with no material leaves the name null, and setText then receives
                        // null.
                        if (lmivmMaterial != null) {
                            // read lmivm.material.name
                            lmivmMaterialName = lmivmMaterial.getName();
                        }
                }

                // Mask 0xd refreshes the icon on an icon change, a new model or a full rebind, but
                // not on an instructor-flag change.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (lmivm != null) {
                            // read lmivm.fileIconObservable
                            lmivmFileIconObservable = lmivm.getFileIconObservable();
                        }
                        // Slot 0 is re-registered so it tracks the current model's observable, or
                        // nothing when the model is null.
                        updateRegistration(0, lmivmFileIconObservable);

                        if (lmivmFileIconObservable != null) {
                            // read lmivm.fileIconObservable.get()
                            lmivmFileIconObservableGet = lmivmFileIconObservable.get();
                        }
                }

                // Mask 0xe covers an instructor-flag change, a new model or a full rebind.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (lmivm != null) {
                            // read lmivm.isInstructorObservable
                            lmivmIsInstructorObservable = lmivm.isInstructorObservable();
                        }
                        // Slot 1 follows the current model's instructor observable. Example: true
                        // picks R.drawable.ic_more for the action image, while false or a null
                        // model picks R.drawable.ic_download_cloud.
                        updateRegistration(1, lmivmIsInstructorObservable);

                        if (lmivmIsInstructorObservable != null) {
                            // read lmivm.isInstructorObservable.get()
                            lmivmIsInstructorObservableGet = lmivmIsInstructorObservable.get();
                        }

                    if ((dirtyFlags & 0xeL) != 0) {
                        if(lmivmIsInstructorObservableGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // read (lmivm.instructor) ? (R.drawable.ic_more) : (R.drawable.ic_download_cloud)
                        lmivmMoreDrawable = AppCompatResources.getDrawable(mboundView3.getContext(), lmivmIsInstructorObservableGet ? R.drawable.ic_more : R.drawable.ic_download_cloud);
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Passes the icon value as the resource argument, with no URL and no placeholder
            // drawable; a null model passes 0.
            BindingAdapters.loadImageResourceOrUrl(
                this.mboundView1,
                lmivmFileIconObservableGet,
                (String) null,
                (Drawable) null);
        }
        // The listener is null when the model is null, which clears the click handler on the
        // action image.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, lmivmMaterialName);
            this.mboundView3.setOnClickListener(lmivmMoreListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, lmivmMoreDrawable);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LearningMaterialItemViewModel value;
        /**
         * Returns itself only when given a non-null model, so a null model yields no listener.
         */
        public OnClickListenerImpl setValue(LearningMaterialItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to more on whichever model was set most recently.
            this.value.more(arg0);
        }
    }
}
