/*
 * Binds the student-profile screen's views to a ViewStudentProfileViewModel held in mVspvm. Each
 * observable the model exposes is registered in a numbered slot from 0 to 8, and a change to one
 * sets the matching bit in mDirtyFlags through onFieldChange, while setVspvm sets 0x200 and
 * invalidateAll sets 0x400. executeBindings takes and clears those bits and re-reads only the
 * observables whose own bit, or the model or full-rebind bit, is set. It then pushes text, enabled
 * state, end drawables, the photo and click listeners into the views. Six small listener classes
 * each forward a click to one model method.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.garvalix.academy.R;

/**
 * The views held here as mboundView fields are the bindings-array entries found by tag; the
 * TextInputLayouts and the user image are handed to the superclass instead. Work reaches
 * executeBindings only through the parent's rebind scheduling, which requestRebind starts.
 */
public class ActivityViewStudentProfileBindingImpl extends ActivityViewStudentProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No other layout is included, so mapBindings gets no include table.
        sIncludes = null;
        // Views 9 to 13 carry no data expressions but are still needed as fields, so they are
        // found by resource id and stored at these fixed slots of the bindings array; the
        // constructor reads those slots back when it calls the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.email_text_input, 10);
        sViewsWithIds.put(R.id.date_of_birth_text_input, 11);
        sViewsWithIds.put(R.id.gender_text_input, 12);
        sViewsWithIds.put(R.id.country_text_input, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    // listeners
    @Nullable
    private OnClickListenerImpl mVspvmSelectPhotoAndroidViewViewOnClickListener;
    /**
     * Like the select-photo listener above, each listener is created on the first bind that has a
     * non-null model and is reused afterwards; later binds only swap the model it points to.
     */
    @Nullable
    private OnClickListenerImpl1 mVspvmEditGenderAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mVspvmEditCountryAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mVspvmBackAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mVspvmEditDateOfBirthAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mVspvmEditUserNameAndroidViewViewOnClickListener;
    /**
     * Pending-change bits: 0x1 to 0x100 are the observables in registration slots 0 to 8, 0x200 is
     * a new model and 0x400 a full rebind; executeBindings adds higher bits only to its local
     * copy. The initial -1 is replaced by 0x400 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Scans root for 14 views, indices 0 to 8 by tag and 9 to 13 by the ids in sViewsWithIds, then
     * hands the array to the private constructor.
     */
    public ActivityViewStudentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityViewStudentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 tells the parent how many observable registration slots to keep, matching the
        // localFieldId cases 0 to 8 in onFieldChange. Slots 13, 11, 10, 12 and 9 are the country,
        // date-of-birth, email, gender and content layouts from sViewsWithIds, and slot 2 is the
        // user image.
        super(bindingComponent, root, 9
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tag that mapBindings used to find this view is cleared once the view is stored; the
        // same is done for every tagged view below, and the root is then tagged with this binding
        // by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.makeramen.roundedimageview.RoundedImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.userImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views receive values even if
        // setVspvm is never called, in which case they get nulls and false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 lies inside every mask that executeBindings tests
                // apart from 0x8000, so this one bit forces every read and every view update, and
                // older bits would add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from a change that arrived after the
            // last bind began.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 64 is known here; any other id returns false and leaves the binding untouched.
        boolean variableSet = true;
        // 64 is the variable id of vspvm
        if (64 == variableId) {
            setVspvm((com.garvalix.academy.ui.student.profile.ViewStudentProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVspvm(@Nullable com.garvalix.academy.ui.student.profile.ViewStudentProfileViewModel Vspvm) {
        // Null is accepted. With a null model the next bind unregisters the observables, removes
        // all click listeners, blanks the user name, email, date-of-birth and country text and
        // disables the date-of-birth and gender fields. The gender field then shows the female
        // string, because both gender flags read as false.
        this.mVspvm = Vspvm;
        synchronized(this) {
            // 0x200 is part of every model-dependent mask (0x600, 0x602, 0x644 and so on), so a
            // new model re-reads every observable and rebinds every listener.
            mDirtyFlags |= 0x200L;
        }
        // Lets anything observing this binding's vspvm property, id 64, see the swap before the
        // views are refreshed.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so case n must
        // stay paired with slot n and bit 1 << n. A true result tells the parent to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVspvmGenderObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVspvmIsDateOfBirthEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVspvmPhotoPathObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVspvmUserNameEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVspvmEmailEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVspvmCountryObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVspvmPhotoUrlObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVspvmIsGenderEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVspvmDateOfBirthEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    // a field id of 0 means the whole observable changed
    private boolean onChangeVspvmGenderObservable(androidx.databinding.ObservableBoolean VspvmGenderObservable, int fieldId) {
        // Any other fieldId is a sub-property notification that nothing here reads, so it is
        // ignored and reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1 with bit 0x2; each handler below uses bit 1 << slot, up to 0x100 for
     * slot 8.
     */
    private boolean onChangeVspvmIsDateOfBirthEditable(androidx.databinding.ObservableBoolean VspvmIsDateOfBirthEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 shares the image mask 0x644 with the photo-URL bit 0x40, so a change to either one
     * reloads the image.
     */
    private boolean onChangeVspvmPhotoPathObservable(androidx.databinding.ObservableField<java.lang.String> VspvmPhotoPathObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVspvmUserNameEditTextObservable(androidx.databinding.ObservableField<java.lang.String> VspvmUserNameEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVspvmEmailEditTextObservable(androidx.databinding.ObservableField<java.lang.String> VspvmEmailEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVspvmCountryObservable(androidx.databinding.ObservableField<java.lang.String> VspvmCountryObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVspvmPhotoUrlObservable(androidx.databinding.ObservableField<java.lang.String> VspvmPhotoUrlObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds both the gender drawable and enabled state (mask 0x680) and the gender text
     * (mask 0x681).
     */
    private boolean onChangeVspvmIsGenderEditable(androidx.databinding.ObservableBoolean VspvmIsGenderEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100; only the date-of-birth text block, mask 0x700, reacts to it.
     */
    private boolean onChangeVspvmDateOfBirthEditTextObservable(androidx.databinding.ObservableField<java.lang.String> VspvmDateOfBirthEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing under the lock means a change arriving mid-bind sets fresh bits
        // and triggers another pass instead of being lost; from here on only the local copy is
        // read and extended.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Every value starts as null or false, so a missing model or observable flows through
            // as empty text, a disabled field and no drawable.
            java.lang.String vspvmUserNameEditTextObservableGet = null;
            com.garvalix.academy.ui.student.profile.ViewStudentProfileViewModel vspvm = mVspvm;
            android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxVspvmIsGenderEditableGetAppCompatResourcesGetDrawableMboundView7ContextR_drawable_ic_editAndroidxDatabindingViewDataBindingSafeUnboxVspvmIsGenderEditableGetDrawableNull = null;
            java.lang.String androidxDatabindingViewDataBindingSafeUnboxVspvmPhotoUrlObservableGet = null;
            java.lang.String vspvmDateOfBirthEditTextObservableGet = null;
            java.lang.String androidxDatabindingViewDataBindingSafeUnboxVspvmGenderObservableGetMboundView7ResourcesGetStringR_string_maleMboundView7ResourcesGetStringR_string_female = null;
            boolean vspvmIsGenderEditableGet = false;
            OnClickListenerImpl4 vspvmEditDateOfBirthAndroidViewViewOnClickListener$setValue = null;
            java.lang.String vspvmCountryObservableGet = null;
            java.lang.String vspvmEmailEditTextObservableGet = null;
            boolean vspvmIsDateOfBirthEditableGet = false;
            android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxVspvmIsDateOfBirthEditableGetAppCompatResourcesGetDrawableMboundView6ContextR_drawable_ic_editAndroidxDatabindingViewDataBindingSafeUnboxVspvmIsDateOfBirthEditableGetDrawableNull = null;
            OnClickListenerImpl2 vspvmEditCountryAndroidViewViewOnClickListener$setValue = null;
            OnClickListenerImpl5 vspvmEditUserNameAndroidViewViewOnClickListener$setValue = null;
            java.lang.String vspvmPhotoPathObservableGet = null;
            OnClickListenerImpl3 vspvmBackAndroidViewViewOnClickListener$setValue = null;
            OnClickListenerImpl1 vspvmEditGenderAndroidViewViewOnClickListener$setValue = null;
            OnClickListenerImpl vspvmSelectPhotoAndroidViewViewOnClickListener$setValue = null;

        // 0x7ff covers every input bit from 0x1 to 0x400; when none is set the whole read phase is
        // skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Listeners depend only on the model reference, so they are rebuilt only for a new
            // model (0x200) or a full rebind (0x400). With a null model these locals stay null,
            // and the apply step under 0x600 removes the click listeners.
            if ((dirtyFlags & 0x600L) != 0 && vspvm != null) {
                // read vspvm::selectPhoto
                vspvmSelectPhotoAndroidViewViewOnClickListener$setValue = ((mVspvmSelectPhotoAndroidViewViewOnClickListener == null) ? (mVspvmSelectPhotoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVspvmSelectPhotoAndroidViewViewOnClickListener).setValue(vspvm);
                // read vspvm::editGender
                vspvmEditGenderAndroidViewViewOnClickListener$setValue = ((mVspvmEditGenderAndroidViewViewOnClickListener == null) ? (mVspvmEditGenderAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVspvmEditGenderAndroidViewViewOnClickListener).setValue(vspvm);
                // read vspvm::editCountry
                vspvmEditCountryAndroidViewViewOnClickListener$setValue = ((mVspvmEditCountryAndroidViewViewOnClickListener == null) ? (mVspvmEditCountryAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVspvmEditCountryAndroidViewViewOnClickListener).setValue(vspvm);
                // read vspvm::back
                vspvmBackAndroidViewViewOnClickListener$setValue = ((mVspvmBackAndroidViewViewOnClickListener == null) ? (mVspvmBackAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVspvmBackAndroidViewViewOnClickListener).setValue(vspvm);
                // read vspvm::editDateOfBirth
                vspvmEditDateOfBirthAndroidViewViewOnClickListener$setValue = ((mVspvmEditDateOfBirthAndroidViewViewOnClickListener == null) ? (mVspvmEditDateOfBirthAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVspvmEditDateOfBirthAndroidViewViewOnClickListener).setValue(vspvm);
                // read vspvm::editUserName
                vspvmEditUserNameAndroidViewViewOnClickListener$setValue = ((mVspvmEditUserNameAndroidViewViewOnClickListener == null) ? (mVspvmEditUserNameAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mVspvmEditUserNameAndroidViewViewOnClickListener).setValue(vspvm);
            }
            // 0x602 means date-of-birth editability changed, or a new model or full rebind is
            // pending.
            if ((dirtyFlags & 0x602L) != 0) {
                // read vspvm.isDateOfBirthEditable
                androidx.databinding.ObservableBoolean vspvmIsDateOfBirthEditable = null;
                if (vspvm != null) {
                    vspvmIsDateOfBirthEditable = vspvm.isDateOfBirthEditable();
                }
                // Re-registering slot 1 on each pass moves the listener to whichever observable
                // the current model returns; passing null drops the old registration.
                updateRegistration(1, vspvmIsDateOfBirthEditable);
                if (vspvmIsDateOfBirthEditable != null) {
                    // read vspvm.isDateOfBirthEditable.get()
                    vspvmIsDateOfBirthEditableGet = vspvmIsDateOfBirthEditable.get();
                }
                // The branch bits 0x800 and 0x1000 record which arm of the editability test was
                // taken; they exist only in the local copy and never reach mDirtyFlags.
                if ((dirtyFlags & 0x602L) != 0) {
                    if (vspvmIsDateOfBirthEditableGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read vspvm.isDateOfBirthEditable.get() ? @drawable/ic_edit : null
                androidxDatabindingViewDataBindingSafeUnboxVspvmIsDateOfBirthEditableGetAppCompatResourcesGetDrawableMboundView6ContextR_drawable_ic_editAndroidxDatabindingViewDataBindingSafeUnboxVspvmIsDateOfBirthEditableGetDrawableNull = ((vspvmIsDateOfBirthEditableGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_edit)) : (null));
            }
            // Path (bit 0x4) and URL (bit 0x40) are read together because both feed the single
            // image call at the end; a change to either reloads the image with both current
            // values.
            if ((dirtyFlags & 0x644L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vspvmPhotoPathObservable = null;
                androidx.databinding.ObservableField<java.lang.String> vspvmPhotoUrlObservable = null;
                if (vspvm != null) {
                    // read vspvm.photoPathObservable
                    vspvmPhotoPathObservable = vspvm.getPhotoPathObservable();
                    // read vspvm.photoUrlObservable
                    vspvmPhotoUrlObservable = vspvm.getPhotoUrlObservable();
                }
                // Both slots are registered even when the model is null, so a model without photo
                // fields stops the binding from observing the previous model's fields.
                updateRegistration(2, vspvmPhotoPathObservable);
                updateRegistration(6, vspvmPhotoUrlObservable);
                if (vspvmPhotoPathObservable != null) {
                    // read vspvm.photoPathObservable.get()
                    vspvmPhotoPathObservableGet = vspvmPhotoPathObservable.get();
                }
                if (vspvmPhotoUrlObservable != null) {
                    // read vspvm.photoUrlObservable.get()
                    androidxDatabindingViewDataBindingSafeUnboxVspvmPhotoUrlObservableGet = vspvmPhotoUrlObservable.get();
                }
            }
            // Each single-text block from here follows one pattern: its own bit plus 0x600,
            // register its slot, then call get() only if the observable is non-null, leaving null
            // text otherwise.
            if ((dirtyFlags & 0x608L) != 0) {
                // read vspvm.userNameEditTextObservable
                androidx.databinding.ObservableField<java.lang.String> vspvmUserNameEditTextObservable = null;
                if (vspvm != null) {
                    vspvmUserNameEditTextObservable = vspvm.getUserNameEditTextObservable();
                }
                updateRegistration(3, vspvmUserNameEditTextObservable);
                if (vspvmUserNameEditTextObservable != null) {
                    // read vspvm.userNameEditTextObservable.get()
                    vspvmUserNameEditTextObservableGet = vspvmUserNameEditTextObservable.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // read vspvm.emailEditTextObservable
                androidx.databinding.ObservableField<java.lang.String> vspvmEmailEditTextObservable = null;
                if (vspvm != null) {
                    vspvmEmailEditTextObservable = vspvm.getEmailEditTextObservable();
                }
                updateRegistration(4, vspvmEmailEditTextObservable);
                if (vspvmEmailEditTextObservable != null) {
                    // read vspvm.emailEditTextObservable.get()
                    vspvmEmailEditTextObservableGet = vspvmEmailEditTextObservable.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // read vspvm.countryObservable
                androidx.databinding.ObservableField<java.lang.String> vspvmCountryObservable = null;
                if (vspvm != null) {
                    vspvmCountryObservable = vspvm.getCountryObservable();
                }
                updateRegistration(5, vspvmCountryObservable);
                if (vspvmCountryObservable != null) {
                    // read vspvm.countryObservable.get()
                    vspvmCountryObservableGet = vspvmCountryObservable.get();
                }
            }
            // 0x681 joins the gender flag (0x1), gender editability (0x80) and the model and full
            // bits, because the displayed gender text depends on both observables.
            if ((dirtyFlags & 0x681L) != 0) {
                // read vspvm::isGenderEditable
                androidx.databinding.ObservableBoolean vspvmIsGenderEditable = null;
                if (vspvm != null) {
                    vspvmIsGenderEditable = vspvm.isGenderEditable();
                }
                updateRegistration(7, vspvmIsGenderEditable);
                if (vspvmIsGenderEditable != null) {
                    vspvmIsGenderEditableGet = vspvmIsGenderEditable.get();
                }
                // The drawable and enabled state depend only on editability and the model, hence
                // the narrower mask 0x680.
                if ((dirtyFlags & 0x680L) != 0) {
                    if (vspvmIsGenderEditableGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // 0x8000 marks that the gender text has to be read
                if ((dirtyFlags & 0x681L) != 0) {
                    // Example: with dirtyFlags 0x80 and isGenderEditable false, this sets 0x2000
                    // and 0x8000, so the block guarded by 0x8000 reads the gender. With it true,
                    // 0x10000 is set instead, and the gender observable is neither read nor
                    // re-registered on that pass.
                    if (vspvmIsGenderEditableGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                if ((dirtyFlags & 0x680L) != 0) {
                    // read vspvm::isGenderEditable ? @drawable/ic_edit : null
                    androidxDatabindingViewDataBindingSafeUnboxVspvmIsGenderEditableGetAppCompatResourcesGetDrawableMboundView7ContextR_drawable_ic_editAndroidxDatabindingViewDataBindingSafeUnboxVspvmIsGenderEditableGetDrawableNull = ((vspvmIsGenderEditableGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_edit)) : (null));
                }
            }
            // 0x700 is bit 0x100 plus the model and full bits; this text goes to the same view
            // whose enabled state and drawable come from the 0x602 block.
            if ((dirtyFlags & 0x700L) != 0) {
                // read vspvm.dateOfBirthEditTextObservable
                androidx.databinding.ObservableField<java.lang.String> vspvmDateOfBirthEditTextObservable = null;
                if (vspvm != null) {
                    vspvmDateOfBirthEditTextObservable = vspvm.getDateOfBirthEditTextObservable();
                }
                updateRegistration(8, vspvmDateOfBirthEditTextObservable);
                if (vspvmDateOfBirthEditTextObservable != null) {
                    // read vspvm.dateOfBirthEditTextObservable.get()
                    vspvmDateOfBirthEditTextObservableGet = vspvmDateOfBirthEditTextObservable.get();
                }
            }
        }
        // Entered only when gender is not editable, which includes the case of no model, so slot 0
        // is registered only on those passes.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read vspvm.genderObservable
            androidx.databinding.ObservableBoolean vspvmGenderObservable = null;
            if (vspvm != null) {
                vspvmGenderObservable = vspvm.getGenderObservable();
            }
            updateRegistration(0, vspvmGenderObservable);
            boolean vspvmGenderObservableGet = false;
            if (vspvmGenderObservable != null) {
                // read vspvm.genderObservable.get()
                vspvmGenderObservableGet = vspvmGenderObservable.get();
            }
            // Example: gender true sets 0x40000 and picks the male string, false sets 0x20000 and
            // picks the female string; with no observable the value stays false and the female
            // string is shown.
            if ((dirtyFlags & 0x8000L) != 0) {
                if (vspvmGenderObservableGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            // read vspvm.genderObservable.get() ? @string/male : @string/female
            androidxDatabindingViewDataBindingSafeUnboxVspvmGenderObservableGetMboundView7ResourcesGetStringR_string_maleMboundView7ResourcesGetStringR_string_female = ((vspvmGenderObservableGet) ? (mboundView7.getResources().getString(R.string.male)) : (mboundView7.getResources().getString(R.string.female)));
        }
        // the gender text is only shown while the gender is not editable
        java.lang.String vspvmIsGenderEditableGetNullGenderText = (((dirtyFlags & 0x681L) == 0) || vspvmIsGenderEditableGet) ? null : androidxDatabindingViewDataBindingSafeUnboxVspvmGenderObservableGetMboundView7ResourcesGetStringR_string_maleMboundView7ResourcesGetStringR_string_female;
        // Apply phase: each view update is guarded by the same mask as the read that produced its
        // value, so views whose inputs did not change are not rewritten.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxVspvmIsDateOfBirthEditableGetAppCompatResourcesGetDrawableMboundView6ContextR_drawable_ic_editAndroidxDatabindingViewDataBindingSafeUnboxVspvmIsDateOfBirthEditableGetDrawableNull);
            // A disabled view does not turn touches into clicks, so the date-of-birth click
            // listener set below fires from touch only while the field is editable.
            this.mboundView6.setEnabled(vspvmIsDateOfBirthEditableGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // These values are null when the model is null, and passing null removes each view's
            // previous listener.
            this.mboundView1.setOnClickListener(vspvmBackAndroidViewViewOnClickListener$setValue);
            this.mboundView3.setOnClickListener(vspvmSelectPhotoAndroidViewViewOnClickListener$setValue);
            this.mboundView4.setOnClickListener(vspvmEditUserNameAndroidViewViewOnClickListener$setValue);
            this.mboundView6.setOnClickListener(vspvmEditDateOfBirthAndroidViewViewOnClickListener$setValue);
            this.mboundView7.setOnClickListener(vspvmEditGenderAndroidViewViewOnClickListener$setValue);
            this.mboundView8.setOnClickListener(vspvmEditCountryAndroidViewViewOnClickListener$setValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vspvmUserNameEditTextObservableGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vspvmEmailEditTextObservableGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vspvmDateOfBirthEditTextObservableGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxVspvmIsGenderEditableGetAppCompatResourcesGetDrawableMboundView7ContextR_drawable_ic_editAndroidxDatabindingViewDataBindingSafeUnboxVspvmIsGenderEditableGetDrawableNull);
            this.mboundView7.setEnabled(vspvmIsGenderEditableGet);
        }
        if ((dirtyFlags & 0x681L) != 0) {

            // When gender is editable the value is null and the field is cleared; the male or
            // female string appears only on non-editable passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vspvmIsGenderEditableGetNullGenderText);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The country text is written only on passes whose country bit 0x20, model bit or
            // full-rebind bit was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vspvmCountryObservableGet);
        }
        if ((dirtyFlags & 0x644L) != 0) {

            // A fresh placeholder drawable is fetched on every image update and passed along with
            // the current path and URL, both of which are null when there is no model.
            com.garvalix.academy.utils.BindingAdapters.loadImageFileOrUrl(this.userImage, vspvmPhotoPathObservableGet, androidxDatabindingViewDataBindingSafeUnboxVspvmPhotoUrlObservableGet, AppCompatResources.getDrawable(userImage.getContext(), R.drawable.ic_user_image));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each bind that has a non-null
         * model while the listener instance itself is kept.
         */
        private com.garvalix.academy.ui.student.profile.ViewStudentProfileViewModel value;
        /**
         * Returning null for a null model lets the result go straight to setOnClickListener, which
         * then clears the listener.
         */
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.student.profile.ViewStudentProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null model before it attaches this
            // listener, so value is set whenever onClick can be reached from that bind.
            value.selectPhoto(arg0);
        }
    }
    /**
     * Forwards clicks to the model's editGender; the same reuse and null rules apply as for
     * OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.student.profile.ViewStudentProfileViewModel value;
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.student.profile.ViewStudentProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.editGender(arg0);
        }
    }
    /**
     * Forwards clicks to the model's editCountry; the same reuse and null rules apply as for
     * OnClickListenerImpl.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.student.profile.ViewStudentProfileViewModel value;
        public OnClickListenerImpl2 setValue(com.garvalix.academy.ui.student.profile.ViewStudentProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.editCountry(arg0);
        }
    }
    /**
     * Forwards clicks to the model's back method; the same reuse and null rules apply as for
     * OnClickListenerImpl.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.student.profile.ViewStudentProfileViewModel value;
        public OnClickListenerImpl3 setValue(com.garvalix.academy.ui.student.profile.ViewStudentProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.back(arg0);
        }
    }
    /**
     * Forwards clicks to the model's editDateOfBirth; the same reuse and null rules apply as for
     * OnClickListenerImpl, and it sits on the field that is disabled while date of birth is not
     * editable.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.student.profile.ViewStudentProfileViewModel value;
        public OnClickListenerImpl4 setValue(com.garvalix.academy.ui.student.profile.ViewStudentProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.editDateOfBirth(arg0);
        }
    }
    /**
     * Forwards clicks to the model's editUserName; the same reuse and null rules apply as for
     * OnClickListenerImpl.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.student.profile.ViewStudentProfileViewModel value;
        public OnClickListenerImpl5 setValue(com.garvalix.academy.ui.student.profile.ViewStudentProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.editUserName(arg0);
        }
    }
}
