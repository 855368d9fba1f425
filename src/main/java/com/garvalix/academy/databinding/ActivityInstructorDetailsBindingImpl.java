/*
 * Binds an InstructorDetailsViewModel to the instructor-details screen. Each of nine observable
 * fields on the model sets one bit in the 64-bit dirty mask when it changes. executeBindings then
 * drains that mask under the object lock, reads only the model values whose bits are set, and
 * writes them into text, image, visibility, adapter and click-listener properties of the views.
 * setIdvm sets bit 0x200 and invalidateAll sets 0x400, and every group mask in executeBindings
 * contains both bits, so either call recomputes every view. The three listener classes hold the
 * current model and forward clicks to its back, playVideo and reserveSession methods.
 */
package com.garvalix.academy.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garvalix.academy.R;
import com.garvalix.academy.fragment.Country;
import com.garvalix.academy.fragment.InstructorPublic;
import com.garvalix.academy.ui.instructor.details.InstructorDetailsViewModel;
import com.garvalix.academy.ui.instructor.profile.viewProfile.CertificateAdapter;
import com.garvalix.academy.utils.BindingAdapters;

public class ActivityInstructorDetailsBindingImpl extends ActivityInstructorDetailsBinding  {

    /**
     * Both are null, so mapBindings in the public constructor resolves no included layouts and no
     * extra id-only views; all 20 slots of bindings[] come from the layout's tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final ImageView backButton;
    @NonNull
    private final TextView rateText;
    @NonNull
    private final TextView ratePerText;
    @NonNull
    private final TextView courseTypeText;
    @NonNull
    private final TextView experienceText;
    @NonNull
    private final TextView descriptionText;
    @NonNull
    private final FrameLayout playVideoLayout;
    /**
     * Receives the model's CertificateAdapter whenever the model is replaced or everything is
     * invalidated, and only then.
     */
    @NonNull
    private final RecyclerView certificatesList;
    @NonNull
    private final TextView certificatesEmptyText;
    @NonNull
    private final RoundedImageView profileImage;
    @NonNull
    private final TextView titleText;
    // listeners
    private OnClickListenerImpl idvmBackListener;
    /**
     * The listener holders are created lazily in executeBindings and then reused across rebinds;
     * only the model they forward to is swapped.
     */
    private OnClickListenerImpl1 idvmPlayVideoListener;
    private OnClickListenerImpl2 idvmReserveSessionListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idvm.ratingObservable
        flag 1 (0x2L): idvm.instructorObservable
        flag 2 (0x4L): idvm.titleObservable
        flag 3 (0x8L): idvm.rateObservable
        flag 4 (0x10L): idvm.courseTypeObservable
        flag 5 (0x20L): idvm.showReserveObservable
        flag 6 (0x40L): idvm.profileImageObservable
        flag 7 (0x80L): idvm.ratePerObservable
        flag 8 (0x100L): idvm.certificatesListEmpty
        flag 9 (0x200L): idvm
        flag 10 (0x400L): null
        flag 11 (0x800L): idvm.instructorObservable.country == null
        flag 12 (0x1000L): idvm.instructorObservable.country != null
        flag 13 (0x2000L): !idvm.certificatesListEmpty
        flag 14 (0x4000L): idvm.certificatesListEmpty
        flag 15 (0x8000L): !idvm.showReserveObservable
        flag 16 (0x10000L): idvm.showReserveObservable
    flag mapping end*/

    public ActivityInstructorDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 20 sizes the view array, so valid indexes are 0..19; each index is cast to the view
        // type it is used as below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
        }
    private ActivityInstructorDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable slots, 0..8, which updateRegistration and onFieldChange
        // share.
        super(bindingComponent, root, 9
            , (TextView) bindings[6]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (MaterialButton) bindings[10]
            , (RoundedImageView) bindings[4]
            , (TextView) bindings[5]
            , (RoundedImageView) bindings[17]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view, so it no
        // longer sits on the view after binding.
        this.courseType.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.rateText = (TextView) bindings[11];
        this.rateText.setTag(null);
        this.ratePerText = (TextView) bindings[12];
        this.ratePerText.setTag(null);
        this.courseTypeText = (TextView) bindings[13];
        this.courseTypeText.setTag(null);
        this.experienceText = (TextView) bindings[14];
        this.experienceText.setTag(null);
        this.descriptionText = (TextView) bindings[15];
        this.descriptionText.setTag(null);
        this.playVideoLayout = (FrameLayout) bindings[16];
        this.playVideoLayout.setTag(null);
        this.certificatesList = (RecyclerView) bindings[18];
        this.certificatesList.setTag(null);
        this.certificatesEmptyText = (TextView) bindings[19];
        this.certificatesEmptyText.setTag(null);
        this.profileImage = (RoundedImageView) bindings[2];
        this.profileImage.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.nationalityIcon.setTag(null);
        this.nationalityText.setTag(null);
        this.ratingText.setTag(null);
        this.reserveSessionButton.setTag(null);
        this.userImage.setTag(null);
        this.userName.setTag(null);
        this.videoImage.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full bind; until then the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with just the 0x400 bit. Because every group
                // test in executeBindings includes 0x400, this forces a full recompute without
                // marking any single field as changed.
                mDirtyFlags = 0x400L;
        }
        // Asks the framework to run executeBindings later instead of binding synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a change that has been marked but not yet bound reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id this binding uses for the idvm variable. Any other id returns false, which
        // tells the caller that this layout has no such variable.
        if (21 == variableId) {
            setIdvm((InstructorDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIdvm(@Nullable InstructorDetailsViewModel Idvm) {
        // Stored before the dirty bit is set, so the rebind that follows reads the new model.
        this.mIdvm = Idvm;
        synchronized(this) {
            // Setting 0x200 makes every group reread its field from the new model. The
            // updateRegistration calls in those groups then move the observers off the old model's
            // fields.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of the binding itself that variable 21 changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each slot maps to dirty bit 1
        // << slot; for example, slot 3 (rateObservable) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeIdvmRatingObservable((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIdvmInstructorObservable((ObservableField<InstructorPublic>) object, fieldId);
            case 2 :
                return onChangeIdvmTitleObservable((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeIdvmRateObservable((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeIdvmCourseTypeObservable((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeIdvmShowReserveObservable((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeIdvmProfileImageObservable((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeIdvmRatePerObservable((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeIdvmCertificatesListEmpty((ObservableBoolean) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeIdvmRatingObservable(ObservableField<String> IdvmRatingObservable, int fieldId) {
        // A set() on an ObservableField or ObservableBoolean notifies with fieldId 0, so only that
        // whole-value change marks the bit; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdvmInstructorObservable(ObservableField<InstructorPublic> IdvmInstructorObservable, int fieldId) {
        // Marks 0x2, which recomputes every value derived from the instructor object: experience,
        // description, country, flag and video URL.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdvmTitleObservable(ObservableField<String> IdvmTitleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdvmRateObservable(ObservableField<String> IdvmRateObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdvmCourseTypeObservable(ObservableField<String> IdvmCourseTypeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20, which recomputes only the reserve button's visibility.
     */
    private boolean onChangeIdvmShowReserveObservable(ObservableBoolean IdvmShowReserveObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdvmProfileImageObservable(ObservableField<String> IdvmProfileImageObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdvmRatePerObservable(ObservableField<String> IdvmRatePerObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdvmCertificatesListEmpty(ObservableBoolean IdvmCertificatesListEmpty, int fieldId) {
        // Marks 0x100, which recomputes only the visibility of the empty-certificates text.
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
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the model or a field is null: text becomes null, flags
        // false, numbers 0, and visibility ints 0.
        boolean idvmShowReserveObservableGetBooleanValue = false;
        boolean idvmCertificatesListEmptyGetBooleanValue = false;
        String idvmTitleObservableGet = null;
        String idvmInstructorObservableProfileVideoUrl = null;
        Object idvmInstructorObservableDescription = null;
        String idvmInstructorObservableDescriptionToString = null;
        String idvmRatePerObservableGet = null;
        String idvmInstructorObservableCountryFragmentsCountryFlag = null;
        ObservableField<String> idvmTitleObservable = null;
        ObservableField<String> idvmProfileImageObservable = null;
        ObservableBoolean idvmShowReserveObservable = null;
        ObservableField<InstructorPublic> idvmInstructorObservable = null;
        String idvmRatingObservableGet = null;
        String idvmInstructorObservableCountryFragmentsCountryName = null;
        InstructorPublic idvmInstructorObservableGet = null;
        ObservableField<String> idvmRatePerObservable = null;
        int idvmInstructorObservableCountryInt0Visi8 = 0;
        String idvmProfileImageObservableGet = null;
        ObservableField<String> idvmRateObservable = null;
        int idvmInstructorObservableYearsOfExperienceInt = 0;
        ObservableBoolean idvmCertificatesListEmpty = null;
        int idvmShowReserveObservableBooleanInt0Visi4 = 0;
        ObservableField<String> idvmCourseTypeObservable = null;
        ObservableField<String> idvmRatingObservable = null;
        InstructorPublic.Country idvmInstructorObservableCountry = null;
        String idvmRateObservableGet = null;
        int idvmCertificatesListEmptyBooleanInt0Visi8 = 0;
        String idvmInstructorObservableYearsOfExperienceIntToString = null;
        InstructorPublic.Country.Fragments idvmInstructorObservableCountryFragments = null;
        String idvmCourseTypeObservableGet = null;
        Country idvmInstructorObservableCountryFragmentsCountry = null;
        // The model is read once into a local so that the whole pass uses one model even if
        // setIdvm runs meanwhile.
        InstructorDetailsViewModel idvm = mIdvm;
        String rateTextResourcesGetStringRateObservableGet = null;
        OnClickListenerImpl idvmBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 idvmPlayVideoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 idvmReserveSessionAndroidViewViewOnClickListener = null;
        CertificateAdapter idvmCertificateAdapter = null;

        // 0x7ff covers bits 0–10, that is, any field change, a model change or an invalidate;
        // nothing is read if none of these is set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the rating field bit 0x1 plus the model bit 0x200 plus the invalidate bit
            // 0x400, so a change to the title alone (0x4) skips this block.
            if ((dirtyFlags & 0x601L) != 0) {

                    // read idvm != null ? idvm.ratingObservable : null
                    idvmRatingObservable = (idvm != null) ? idvm.getRatingObservable() : null;
                    // Registers slot 0 on the current field so that a later set() reaches
                    // onFieldChange; passing null or a different object detaches the previous one.
                    updateRegistration(0, idvmRatingObservable);
                    // read idvm.ratingObservable.get()
                    idvmRatingObservableGet = (idvmRatingObservable != null) ? idvmRatingObservable.get() : null;
            }
            // Also runs for the model and invalidate bits, so a new model with a null instructor
            // clears the dependent views.
            if ((dirtyFlags & 0x602L) != 0) {

                    // read idvm != null ? idvm.instructorObservable : null
                    idvmInstructorObservable = (idvm != null) ? idvm.getInstructorObservable() : null;
                    updateRegistration(1, idvmInstructorObservable);
                    // read idvm.instructorObservable.get()
                    idvmInstructorObservableGet = (idvmInstructorObservable != null) ? idvmInstructorObservable.get() : null;


                    // When the instructor is null, years stays 0 and the experience text below
                    // becomes "0", not empty.
                    if (idvmInstructorObservableGet != null) {
                        // read idvm.instructorObservable.profile_video_url
                        idvmInstructorObservableProfileVideoUrl = idvmInstructorObservableGet.getProfile_video_url();
                        // read idvm.instructorObservable.years_of_experience
                        idvmInstructorObservableYearsOfExperienceInt = idvmInstructorObservableGet.getYears_of_experience();
                        // read idvm.instructorObservable.country
                        idvmInstructorObservableCountry = idvmInstructorObservableGet.getCountry();
                        // read idvm.instructorObservable.description
                        idvmInstructorObservableDescription = idvmInstructorObservableGet.getDescription();
                    }


                    // read String.valueOf(idvm.instructorObservable.years_of_experience)
                    idvmInstructorObservableYearsOfExperienceIntToString = String.valueOf(idvmInstructorObservableYearsOfExperienceInt);

                // The country branch is recorded only in the local copy of the mask; mDirtyFlags
                // is left untouched.
                if((dirtyFlags & 0x602L) != 0) {
                    if(idvmInstructorObservableCountry != null) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // The chain country → fragments → country is null-checked at each step, so a
                    // break anywhere leaves both name and flag null.
                    if (idvmInstructorObservableCountry != null) {
                        // read idvm.instructorObservable.country.fragments
                        idvmInstructorObservableCountryFragments = idvmInstructorObservableCountry.getFragments();
                    }
                    // read idvm.instructorObservable.description.toString()
                    idvmInstructorObservableDescriptionToString = ((idvmInstructorObservableDescription) != (null)) ? (idvmInstructorObservableDescription.toString()) : (null);
                    // read idvm.instructorObservable.country != null ? View.VISIBLE : View.GONE
                    idvmInstructorObservableCountryInt0Visi8 = ((idvmInstructorObservableCountry) != (null)) ?
                        0 : 8;


                    if (idvmInstructorObservableCountryFragments != null) {
                        // read idvm.instructorObservable.country.fragments.country
                        idvmInstructorObservableCountryFragmentsCountry = idvmInstructorObservableCountryFragments.getCountry();
                    }


                    if (idvmInstructorObservableCountryFragmentsCountry != null) {
                        // read idvm.instructorObservable.country.fragments.country.name
                        idvmInstructorObservableCountryFragmentsCountryName = idvmInstructorObservableCountryFragmentsCountry.getName();
                        // read idvm.instructorObservable.country.fragments.country.flag
                        idvmInstructorObservableCountryFragmentsCountryFlag = idvmInstructorObservableCountryFragmentsCountry.getFlag();
                    }
            }
            // 0x604 means the title changed, the model was replaced or everything was invalidated.
            if ((dirtyFlags & 0x604L) != 0) {

                    // read idvm != null ? idvm.titleObservable : null
                    idvmTitleObservable = (idvm != null) ? idvm.getTitleObservable() : null;
                    updateRegistration(2, idvmTitleObservable);
                    // read idvm.titleObservable.get()
                    idvmTitleObservableGet = (idvmTitleObservable != null) ? idvmTitleObservable.get() : null;
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    // read idvm != null ? idvm.rateObservable : null
                    idvmRateObservable = (idvm != null) ? idvm.getRateObservable() : null;
                    updateRegistration(3, idvmRateObservable);
                    // read idvm.rateObservable.get()
                    idvmRateObservableGet = (idvmRateObservable != null) ? idvmRateObservable.get() : null;

                    // read @string/s_usd
                    rateTextResourcesGetStringRateObservableGet = rateText.getResources().getString(R.string.s_usd, idvmRateObservableGet);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    // read idvm != null ? idvm.courseTypeObservable : null
                    idvmCourseTypeObservable = (idvm != null) ? idvm.getCourseTypeObservable() : null;
                    updateRegistration(4, idvmCourseTypeObservable);
                    // read idvm.courseTypeObservable.get()
                    idvmCourseTypeObservableGet = (idvmCourseTypeObservable != null) ? idvmCourseTypeObservable.get() : null;
            }
            // 0x620 means the reserve flag changed, or the model was replaced or invalidated.
            if ((dirtyFlags & 0x620L) != 0) {

                    // read idvm != null ? idvm.showReserveObservable : null
                    idvmShowReserveObservable = (idvm != null) ? idvm.getShowReserveObservable() : null;
                    updateRegistration(5, idvmShowReserveObservable);
                    // read idvm.showReserveObservable.get()
                    idvmShowReserveObservableGetBooleanValue = (idvmShowReserveObservable != null) ? idvmShowReserveObservable.get() : false;

                if((dirtyFlags & 0x620L) != 0) {
                    if(idvmShowReserveObservableGetBooleanValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read idvm.showReserveObservable ? View.VISIBLE : View.INVISIBLE
                    idvmShowReserveObservableBooleanInt0Visi4 = (idvmShowReserveObservableGetBooleanValue) ?
                        0 : 4;
            }
            // 0x600 only, so listeners and the adapter are rebuilt when the model is replaced or
            // invalidated, but never on a single field change. With a null model they stay null
            // and the views lose their click handling and adapter.
            if ((dirtyFlags & 0x600L) != 0) {

                if (idvm != null) {
                    // read idvm::back
                    if (this.idvmBackListener == null) {
                        this.idvmBackListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same holder, or null for a null model. The view
                    // therefore keeps one listener instance across rebinds.
                    idvmBackAndroidViewViewOnClickListener = this.idvmBackListener.setValue(idvm);
                    // read idvm.certificateAdapter
                    idvmCertificateAdapter = idvm.getCertificateAdapter();
                    // read idvm::playVideo
                    if (this.idvmPlayVideoListener == null) {
                        this.idvmPlayVideoListener = new OnClickListenerImpl1();
                    }
                    idvmPlayVideoAndroidViewViewOnClickListener = this.idvmPlayVideoListener.setValue(idvm);
                    // read idvm::reserveSession
                    if (this.idvmReserveSessionListener == null) {
                        this.idvmReserveSessionListener = new OnClickListenerImpl2();
                    }
                    idvmReserveSessionAndroidViewViewOnClickListener = this.idvmReserveSessionListener.setValue(idvm);
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    // read idvm != null ? idvm.profileImageObservable : null
                    idvmProfileImageObservable = (idvm != null) ? idvm.getProfileImageObservable() : null;
                    updateRegistration(6, idvmProfileImageObservable);
                    // read idvm.profileImageObservable.get()
                    idvmProfileImageObservableGet = (idvmProfileImageObservable != null) ? idvmProfileImageObservable.get() : null;
            }
            // 0x680 means the rate-per field changed, or the model was replaced or invalidated.
            if ((dirtyFlags & 0x680L) != 0) {

                    // read idvm != null ? idvm.ratePerObservable : null
                    idvmRatePerObservable = (idvm != null) ? idvm.getRatePerObservable() : null;
                    updateRegistration(7, idvmRatePerObservable);
                    // read idvm.ratePerObservable.get()
                    idvmRatePerObservableGet = (idvmRatePerObservable != null) ? idvmRatePerObservable.get() : null;
            }
            // 0x700 means the empty flag changed, or the model was replaced or invalidated.
            if ((dirtyFlags & 0x700L) != 0) {

                    // read idvm != null ? idvm.certificatesListEmpty : null
                    idvmCertificatesListEmpty = (idvm != null) ? idvm.getCertificatesListEmpty() : null;
                    updateRegistration(8, idvmCertificatesListEmpty);
                    // read idvm.certificatesListEmpty.get()
                    idvmCertificatesListEmptyGetBooleanValue = (idvmCertificatesListEmpty != null) ? idvmCertificatesListEmpty.get() : false;

                if((dirtyFlags & 0x700L) != 0) {
                    if(idvmCertificatesListEmptyGetBooleanValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read idvm.certificatesListEmpty ? View.VISIBLE : View.GONE
                    idvmCertificatesListEmptyBooleanInt0Visi8 = (idvmCertificatesListEmptyGetBooleanValue) ? 0 : 8;
            }
        }
        // The second phase writes the values computed above, using the same masks, so only views
        // whose inputs were recomputed are touched. For example, a pass with only 0x1 set writes
        // just ratingText.
        if ((dirtyFlags & 0x610L) != 0) {

            // Both course-type views get the same string, rendered through the HTML text adapter.
            BindingAdapters.textHtml(this.courseType, idvmCourseTypeObservableGet);
            BindingAdapters.textHtml(this.courseTypeText, idvmCourseTypeObservableGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.backButton.setOnClickListener(idvmBackAndroidViewViewOnClickListener);
            this.playVideoLayout.setOnClickListener(idvmPlayVideoAndroidViewViewOnClickListener);
            // Replaced only together with the model, so the list keeps its adapter across field
            // changes.
            this.certificatesList.setAdapter(idvmCertificateAdapter);
            this.reserveSessionButton.setOnClickListener(idvmReserveSessionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // HTML rendering is applied to the formatted rate string.
            BindingAdapters.textHtml(this.rateText, rateTextResourcesGetStringRateObservableGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // ratePerText is plain text, unlike rateText, which is rendered as HTML.
            TextViewBindingAdapter.setText(this.ratePerText, idvmRatePerObservableGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The experience and description texts come from the same instructor snapshot as the
            // country views below.
            TextViewBindingAdapter.setText(this.experienceText, idvmInstructorObservableYearsOfExperienceIntToString);
            TextViewBindingAdapter.setText(this.descriptionText, idvmInstructorObservableDescriptionToString);
            // The icon and the nationality text share one visibility value, so both hide together
            // when the country is null.
            this.nationalityIcon.setVisibility(idvmInstructorObservableCountryInt0Visi8);
            // The flag is loaded from the country's flag string with no placeholder drawable, so a
            // null flag leaves no fallback image.
            BindingAdapters.loadImageFileOrUrl(this.nationalityIcon, (String) null, idvmInstructorObservableCountryFragmentsCountryFlag, (Drawable) null);
            TextViewBindingAdapter.setText(this.nationalityText, idvmInstructorObservableCountryFragmentsCountryName);
            this.nationalityText.setVisibility(idvmInstructorObservableCountryInt0Visi8);
            // ic_video_player is passed as the fallback drawable in case the video URL yields no
            // thumbnail.
            BindingAdapters.loadVideoImage(this.videoImage, idvmInstructorObservableProfileVideoUrl, AppCompatResources.getDrawable(this.videoImage.getContext(), R.drawable.ic_video_player));
        }
        // Only the empty text is toggled here; the list itself is never hidden.
        if ((dirtyFlags & 0x700L) != 0) {

                this.certificatesEmptyText.setVisibility(idvmCertificatesListEmptyBooleanInt0Visi8);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The same profile image string feeds two views, each with ic_user_image as the
            // fallback.
            BindingAdapters.loadImageFileOrUrl(this.profileImage, (String) null, idvmProfileImageObservableGet, AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.ic_user_image));
            BindingAdapters.loadImageFileOrUrl(this.userImage, (String) null, idvmProfileImageObservableGet, AppCompatResources.getDrawable(this.userImage.getContext(), R.drawable.ic_user_image));
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The title fills both the heading and the user-name view.
            TextViewBindingAdapter.setText(this.titleText, idvmTitleObservableGet);
            TextViewBindingAdapter.setText(this.userName, idvmTitleObservableGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.ratingText, idvmRatingObservableGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Uses the INVISIBLE-or-VISIBLE value computed in the first phase.
            this.reserveSessionButton.setVisibility(idvmShowReserveObservableBooleanInt0Visi4);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        /**
         * Set on every rebind that runs the listener block; onClick assumes it is non-null.
         */
        private InstructorDetailsViewModel value;
        public OnClickListenerImpl2 setValue(InstructorDetailsViewModel value) {
            this.value = value;
            // Returning null for a null model means the view gets no listener, so onClick never
            // runs against a null value.
            return ((value) == (null)) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model's reserveSession.
            this.value.reserveSession(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private InstructorDetailsViewModel value;
        public OnClickListenerImpl1 setValue(InstructorDetailsViewModel value) {
            this.value = value;
            return ((value) == (null)) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model's playVideo.
            this.value.playVideo(arg0);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private InstructorDetailsViewModel value;
        public OnClickListenerImpl setValue(InstructorDetailsViewModel value) {
            this.value = value;
            return ((value) == (null)) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model's back.
            this.value.back(arg0);
        }
    }
}
