/*
 * Binds one question list row to a QuestionItemViewModel: the view model's date, image, count,
 * chat message and title observables fill four TextViews and a rounded user image, and a click on
 * the root layout calls the view model's itemClick. Calling setQivm sets a bit in mDirtyFlags
 * under the instance lock and requests a rebind, and so does a change in any observed field.
 * executeBindings later takes and clears those bits and rewrites only the views whose masks match
 * them. Local field ids 0 to 4 link each registered observable to its change handler, which sets
 * the matching bit from 0x1 up to 0x10.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvalix.academy.R;

public class ItemQuestionBindingImpl extends ItemQuestionBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no views looked up only by
     * id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
    private OnClickListenerImpl mQivmItemClickAndroidViewViewOnClickListener;

    public ItemQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the inflated tree: slot 0 is the root
        // ConstraintLayout, slot 1 the user image, and slots 2 to 5 the title, message, date and
        // count TextViews handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to locate each view, so they do
        // not stay on the views.
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        this.userImage.setTag(null);
        // Links this binding to the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, but every mask tested in executeBindings (0x61, 0x60,
                // 0x62, 0x64, 0x68, 0x70) contains 0x40, so one pass rewrites every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still due; executeBindings resets the field to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 43 is accepted, the same id setQivm reports through notifyPropertyChanged. Other
        // ids return false so the caller knows nothing was set, and a non-QuestionItemViewModel
        // for id 43 fails the cast with ClassCastException.
        if (43 == variableId) {
            setQivm((com.garvalix.academy.ui.questions.sessions.QuestionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQivm(@Nullable com.garvalix.academy.ui.questions.sessions.QuestionItemViewModel Qivm) {
        // Bit 0x20 is in every mask, so a new view model rereads all fields. With null, the date,
        // message and title text become null, the count reads "0" but is GONE, and the root gets a
        // null listener.
        this.mQivm = Qivm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // casts to the type registered there. A true return tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeQivmDateObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeQivmImageObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeQivmCountObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeQivmChatMessageObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeQivmTitleObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQivmDateObservable(androidx.databinding.ObservableField<java.lang.String> QivmDateObservable, int fieldId) {
        // Only fieldId 0, which an observable reports for a change of its whole value, marks the
        // row dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQivmImageObservable(androidx.databinding.ObservableField<java.lang.String> QivmImageObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 later reloads only userImage.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQivmCountObservable(androidx.databinding.ObservableInt QivmCountObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 later rewrites both the count text and its visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQivmChatMessageObservable(androidx.databinding.ObservableField<java.lang.String> QivmChatMessageObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 later rewrites only messageText.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQivmTitleObservable(androidx.databinding.ObservableField<java.lang.String> QivmTitleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 later rewrites only titleText.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one. The rest of the pass runs on the local copy
            // without the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts at null or zero so that a null view model still leaves a defined
        // value. A view is written only when its block's mask matched, so a skipped block's
        // default never reaches a view.
        java.lang.String qivmDateObservableGet = null;
        android.view.View.OnClickListener qivmItemClickAndroidViewViewOnClickListener = null;
        java.lang.String qivmCountObservableGetString = null;
        java.lang.String qivmChatMessageObservableGet = null;
        com.garvalix.academy.ui.questions.sessions.QuestionItemViewModel qivm = mQivm;
        java.lang.String qivmTitleObservableGet = null;
        int qivmCountVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> qivmDateObservable = null;
        java.lang.String qivmImageObservableGet = null;
        androidx.databinding.ObservableInt qivmCountObservable = null;
        int qivmCountObservableGet = 0;
        boolean qivmCountObservableGetZero = false;
        androidx.databinding.ObservableField<java.lang.String> qivmImageObservable = null;
        androidx.databinding.ObservableField<java.lang.String> qivmChatMessageObservable = null;
        androidx.databinding.ObservableField<java.lang.String> qivmTitleObservable = null;

        // 0x7f covers bits 0x1 to 0x40, every bit that can be set before this pass.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 = 0x40 (full rebind) | 0x20 (new view model) | 0x1 (date changed). For example,
            // a date-only change sets 0x1, so only this block and the dateText write run.
            if ((dirtyFlags & 0x61L) != 0) {
                if (qivm != null) {
                    // read QIVM.dateObservable
                    qivmDateObservable = qivm.getDateObservable();
                }

                // Moves the slot-0 listener to the current date observable so later changes reach
                // onChangeQivmDateObservable; with a null observable the slot is simply cleared.
                updateRegistration(0, qivmDateObservable);

                if (qivmDateObservable != null) {
                    // read QIVM.dateObservable.get()
                    qivmDateObservableGet = qivmDateObservable.get();
                }
            }
            // The listener depends only on the view model itself, so 0x60 holds no observable bit.
            // One OnClickListenerImpl is reused and retargeted at each new view model, and the
            // listener stays null when qivm is null.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (qivm != null) {
                        if (mQivmItemClickAndroidViewViewOnClickListener == null) {
                            mQivmItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        qivmItemClickAndroidViewViewOnClickListener = mQivmItemClickAndroidViewViewOnClickListener.setValue(qivm);
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (qivm != null) {
                    // read QIVM.imageObservable
                    qivmImageObservable = qivm.getImageObservable();
                }

                updateRegistration(1, qivmImageObservable);

                if (qivmImageObservable != null) {
                    // read QIVM.imageObservable.get()
                    qivmImageObservableGet = qivmImageObservable.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (qivm != null) {
                    // read QIVM.countObservable
                    qivmCountObservable = qivm.getCountObservable();
                }

                updateRegistration(2, qivmCountObservable);

                // A null count observable leaves the count at 0, so the count is then hidden.
                if (qivmCountObservable != null) {
                    // read QIVM.countObservable.get()
                    qivmCountObservableGet = qivmCountObservable.get();
                }
                    // A count of 0 gives true and "0"; a count of 3 gives false and "3".
                    qivmCountObservableGetZero = ((qivmCountObservableGet) == (0));
                    qivmCountObservableGetString = java.lang.String.valueOf(qivmCountObservableGet);
                if((dirtyFlags & 0x64L) != 0) {
                    if(qivmCountObservableGetZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // the count is hidden when it is zero
                    qivmCountVisibility = ((qivmCountObservableGetZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (qivm != null) {
                    // read QIVM.chatMessageObservable
                    qivmChatMessageObservable = qivm.getChatMessageObservable();
                }

                updateRegistration(3, qivmChatMessageObservable);


                if (qivmChatMessageObservable != null) {
                    // read QIVM.chatMessageObservable.get()
                    qivmChatMessageObservableGet = qivmChatMessageObservable.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (qivm != null) {
                    // read QIVM.titleObservable
                    qivmTitleObservable = qivm.getTitleObservable();
                }

                updateRegistration(4, qivmTitleObservable);


                if (qivmTitleObservable != null) {
                    // read QIVM.titleObservable.get()
                    qivmTitleObservableGet = qivmTitleObservable.get();
                }
            }
        }
        // Text and visibility share mask 0x64, so the count string and its GONE/VISIBLE state
        // always change together.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, qivmCountObservableGetString);
            this.countText.setVisibility(qivmCountVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, qivmDateObservableGet);
        }
        // Runs only on a full or view-model rebind, since the listener depends on no observable.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView0.setOnClickListener(qivmItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, qivmChatMessageObservableGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, qivmTitleObservableGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Passes a literal null second argument, the image string, and the ic_user_image
            // drawable resolved through AppCompatResources from the image view's context on each
            // image rebind.
            com.garvalix.academy.utils.BindingAdapters.loadImageFileOrUrl(this.userImage, (java.lang.String) null, qivmImageObservableGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(userImage.getContext(), R.drawable.ic_user_image));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model the next click is sent to; it is replaced on each rebind that carries bit
         * 0x20 or 0x40.
         */
        private com.garvalix.academy.ui.questions.sessions.QuestionItemViewModel value;
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.questions.sessions.QuestionItemViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the caller install no listener rather
            // than one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to itemClick of the current view model.
            this.value.itemClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
