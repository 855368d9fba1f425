/*
 * Binds one notification row to its item model. Setting the model, a change in one of the model's
 * observables, or invalidateAll each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and refreshes only the views whose inputs are marked. The
 * four observables (image, message, date, image source) are held in listener slots 0 to 3 through
 * updateRegistration, and onFieldChange maps each slot back to its bit. The model also supplies
 * isLastItem, which hides the bottom view, and the click handler for the whole row.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;
import com.garvalix.academy.ui.notifications.NotificationItemViewModel;

/**
 * DataBinding-ViewModel binder class.
 */
public class ItemNotificationBindingImpl extends ItemNotificationBinding {

    /**
     * Both are null because the layout has no included layouts and no views that are looked up by
     * id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bottom view of the row, at binding index 4, whose visibility follows isLastItem.
     */
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mNivmOnItemClickAndroidViewViewOnClickListener;
    // runtime
    @SuppressWarnings("unused")
    private long mDirtyFlags = -1L;

    /**
     * The binding array holds 5 views: index 0 is the root layout, 1 the user image, 2 the message
     * text, 3 the date text and 4 the bottom view.
     */
    public ItemNotificationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 4 observable slots, one for each field registered in executeBindings, and
        // passes the three views that the base class exposes.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        // The binding tags are cleared once the views are mapped, and setRootTag links the root
        // view to this binding.
        this.dateText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.messageText.setTag(null);
        this.userImage.setTag(null);
        setRootTag(root);
        // Without this call the row would show the layout defaults until the model or an
        // observable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. 0x20 lies inside every mask tested in
                // executeBindings (0x30, 0x39, 0x32 and 0x34), so the next pass rebinds every
                // view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 is accepted, and any other id returns false so the caller learns the
        // layout has no such variable. setNivm reports the same id through notifyPropertyChanged.
        if (26 == variableId) {
            setNivm((NotificationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNivm(@Nullable NotificationItemViewModel Nivm) {
        // Bit 0x10 is in every executeBindings mask. Swapping the model, including to null,
        // therefore rereads all fields and re-registers the new model's observables.
        this.mNivm = Nivm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 is the image, 1 the
        // message, 2 the date and 3 the image source. Unknown slots return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNivmImageObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNivmMessageObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNivmDateObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNivmImageSrcObservable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNivmImageObservable(androidx.databinding.ObservableField<java.lang.String> NivmImageObservable, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Returning true lets the base class schedule a
        // rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNivmMessageObservable(androidx.databinding.ObservableField<java.lang.String> NivmMessageObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNivmDateObservable(androidx.databinding.ObservableField<java.lang.String> NivmDateObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNivmImageSrcObservable(androidx.databinding.ObservableField<java.lang.Integer> NivmImageSrcObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while binding then
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. With a null model the views get null text, no
        // click listener, a VISIBLE bottom view and null image inputs.
        java.lang.String nivmImageObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> nivmImageObservable = null;
        java.lang.Integer nivmImageSrcObservableGet = null;
        boolean nivmIsLastItem = false;
        java.lang.String nivmMessageObservableGet = null;
        java.lang.String nivmDateObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> nivmMessageObservable = null;
        androidx.databinding.ObservableField<java.lang.String> nivmDateObservable = null;
        com.garvalix.academy.ui.notifications.NotificationItemViewModel nivm = mNivm;
        int nivmIsLastItemViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> nivmImageSrcObservable = null;
        OnClickListenerImpl nivmOnItemClickAndroidViewViewOnClickListener = null;

        // Example: if only the message observable fires, the flags are 0x2. That passes 0x3f and
        // 0x32 but not 0x30, 0x39 or 0x34, so only messageText is refreshed.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                // The listener object is created once and then reused across rebinds; only the
                // model it forwards to is swapped.
                if (nivm != null) {
                    // read nivm.isLastItem
                    nivmIsLastItem = nivm.isLastItem();
                    // read nivm::onItemClick
                    nivmOnItemClickAndroidViewViewOnClickListener = (((mNivmOnItemClickAndroidViewViewOnClickListener == null) ? (mNivmOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mNivmOnItemClickAndroidViewViewOnClickListener).setValue(nivm));
                }
                // These bits go into the local copy of the flags only, and record which branch
                // isLastItem took.
                if((dirtyFlags & 0x30L) != 0) {
                    if(nivmIsLastItem) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read nivm.isLastItem ? View.INVISIBLE : View.VISIBLE
                nivmIsLastItemViewINVISIBLEViewVISIBLE = ((nivmIsLastItem) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Mask 0x39 covers the image and image-source observables plus the model and
            // full-invalidate bits, because the image adapter receives both values together.
            if ((dirtyFlags & 0x39L) != 0) {


                if (nivm != null) {
                    // read nivm.imageObservable
                    nivmImageObservable = nivm.getImageObservable();
                    // read nivm.imageSrcObservable
                    nivmImageSrcObservable = nivm.getImageSrcObservable();
                }
                // Registers the current observables in slots 0 and 3, replacing earlier ones. With
                // a null model, null is passed and the old listeners are dropped.
                updateRegistration(0, nivmImageObservable);
                updateRegistration(3, nivmImageSrcObservable);


                if (nivmImageObservable != null) {
                    // read nivm.imageObservable.get()
                    nivmImageObservableGet = nivmImageObservable.get();
                }
                if (nivmImageSrcObservable != null) {
                    // read nivm.imageSrcObservable.get()
                    nivmImageSrcObservableGet = nivmImageSrcObservable.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (nivm != null) {
                    // read nivm.messageObservable
                    nivmMessageObservable = nivm.getMessageObservable();
                }
                updateRegistration(1, nivmMessageObservable);


                if (nivmMessageObservable != null) {
                    // read nivm.messageObservable.get()
                    nivmMessageObservableGet = nivmMessageObservable.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (nivm != null) {
                    // read nivm.dateObservable
                    nivmDateObservable = nivm.getDateObservable();
                }
                updateRegistration(2, nivmDateObservable);


                if (nivmDateObservable != null) {
                    // read nivm.dateObservable.get()
                    nivmDateObservableGet = nivmDateObservable.get();
                }
            }
        }
        // Each view is written only when its own mask matches, using the values read above.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, nivmDateObservableGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView0.setOnClickListener(nivmOnItemClickAndroidViewViewOnClickListener);
            this.mboundView4.setVisibility(nivmIsLastItemViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The message text is passed through the app's textHtml adapter instead of a plain
            // setText.
            com.garvalix.academy.utils.BindingAdapters.textHtml(this.messageText, nivmMessageObservableGet);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // The resource id and the image string are passed together with the default user
            // drawable, which is loaded from the image view's context on each pass through this
            // block.
            com.garvalix.academy.utils.BindingAdapters.loadImageResourceOrUrl(this.userImage, nivmImageSrcObservableGet, nivmImageObservableGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(userImage.getContext(), R.drawable.ic_user_image));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.notifications.NotificationItemViewModel value;
        /**
         * Stores the model and returns this listener, or null for a null model, so
         * setOnClickListener would then receive null.
         */
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.notifications.NotificationItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onItemClick.
            this.value.onItemClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): nivm.imageObservable
        flag 1 (0x2L): nivm.messageObservable
        flag 2 (0x4L): nivm.dateObservable
        flag 3 (0x8L): nivm.imageSrcObservable
        flag 4 (0x10L): nivm
        flag 5 (0x20L): null
        flag 6 (0x40L): nivm.isLastItem ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): nivm.isLastItem ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
