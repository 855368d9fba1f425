/*
 * Binds a PastSessionInfoViewModel to a screen of views: texts, two images, a rating bar, a
 * materials list, the visibility of several controls, and click handlers. Changes arrive through
 * setPsivm or through the model's ten observables. Each change sets one bit in mDirtyFlags.
 * executeBindings later takes and clears those bits under the object's lock and refreshes only the
 * views whose masks overlap them. Bits 0x1 to 0x200 belong to observable slots 0 to 9, 0x400 to
 * the view model variable and 0x800 to invalidateAll. Every view-facing mask therefore includes
 * 0xc00 and reapplies whenever the model is replaced or everything is invalidated.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.sessions.past.info.LearningMaterialAdapter;
import com.garvalix.academy.ui.sessions.past.info.PastSessionInfoViewModel;
import com.garvalix.academy.utils.BindingAdapters;

/**
 * Keeps the views found by mapBindings, the cached click listeners and the dirty-flag word. The
 * six views handed to the superclass constructor are the ones this class reaches through inherited
 * fields such as askQuestionButton, ratingBar and videoImage.
 */
public class ActivityPastSessionInfoBindingImpl extends ActivityPastSessionInfoBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views identified only
     * by id, so mapBindings receives null for each.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final ImageView backImage;
    @NonNull
    private final TextView materialsCountText;
    @NonNull
    private final TextView viewAllMaterialsText;
    @NonNull
    private final TextView emptyMaterialsText;
    /**
     * Its adapter comes from the model's getMaterialsAdapter. It is replaced only when the model
     * changes or everything is invalidated, never on an observable change.
     */
    @NonNull
    private final RecyclerView materialsRecycler;
    @NonNull
    private final ImageView moreImage;
    @NonNull
    private final ImageView playVideoImage;
    @NonNull
    private final RoundedImageView profileImage;
    @NonNull
    private final TextView nameText;
    /**
     * This layout is both a display and a click target. It is visible only when isInstructor and
     * isRated are both true, and clicks go to viewRate.
     */
    @NonNull
    private final LinearLayout rateLayout;
    // listeners
    private OnClickListenerImpl6 askQuestionClickListener;
    /**
     * These listener fields, like askQuestionClickListener above, are created on the first pass
     * that has a non-null model and then reused. Later passes only retarget them with setValue, so
     * no new objects are made on each rebind.
     */
    private OnClickListenerImpl5 backClickListener;
    private OnClickListenerImpl moreClickListener;
    private OnClickListenerImpl4 playVideoClickListener;
    private OnClickListenerImpl1 uploadMaterialClickListener;
    private OnClickListenerImpl3 viewAllMaterialsClickListener;
    private OnClickListenerImpl2 viewRateClickListener;

    /**
     * mapBindings walks root and fills a 17-slot array with the bound views, which the private
     * constructor then casts to their concrete types.
     */
    public ActivityPastSessionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed up is the number of observable registration slots, matching slots 0 to 9 used
     * by updateRegistration and onFieldChange.
     */
    private ActivityPastSessionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (ImageView) bindings[10]
            , (RoundedImageView) bindings[11]
            , (RatingBar) bindings[9]
            , (TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (RoundedImageView) bindings[3]
            );
        // Clearing each tag removes the marker mapBindings relied on to locate that view once the
        // view is stored in a field.
        this.askQuestionButton.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.materialsCountText = (TextView) bindings[12];
        this.materialsCountText.setTag(null);
        this.viewAllMaterialsText = (TextView) bindings[13];
        this.viewAllMaterialsText.setTag(null);
        this.emptyMaterialsText = (TextView) bindings[14];
        this.emptyMaterialsText.setTag(null);
        this.materialsRecycler = (RecyclerView) bindings[15];
        this.materialsRecycler.setTag(null);
        this.moreImage = (ImageView) bindings[2];
        this.moreImage.setTag(null);
        this.playVideoImage = (ImageView) bindings[4];
        this.playVideoImage.setTag(null);
        this.profileImage = (RoundedImageView) bindings[6];
        this.profileImage.setTag(null);
        this.nameText = (TextView) bindings[7];
        this.nameText.setTag(null);
        this.rateLayout = (LinearLayout) bindings[8];
        this.rateLayout.setTag(null);
        this.notificationAlert.setTag(null);
        this.ratingBar.setTag(null);
        this.sessionTitleText.setTag(null);
        this.uploadButton.setTag(null);
        this.videoImage.setTag(null);
        // Associates this binding with root so it can be looked up from the view later.
        setRootTag(root);
        // Starts with the full-invalidate bit so the first executeBindings fills every view, even
        // before any view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x800 is inside every view-facing
                // mask, so it already covers any observable bits that were pending.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings to run later rather than running it now, so several
        // invalidations can fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any observable, variable or invalidate bit waits for executeBindings,
            // which zeroes the word when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the id this layout uses for the psivm variable. Any other id returns false and
        // leaves the binding's state unchanged.
        if (39 == variableId) {
            setPsivm((com.garvalix.academy.ui.sessions.past.info.PastSessionInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPsivm(@Nullable com.garvalix.academy.ui.sessions.past.info.PastSessionInfoViewModel Psivm) {
        // The field is written before the lock is taken. The 0x400 bit then makes the next pass
        // re-read every observable from the new model, or reset the views to their empty defaults
        // if the model is null.
        this.mPsivm = Psivm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that property 39 changed before the rebind is scheduled.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was given in updateRegistration, so slot n sets
        // bit 1<<n. For example, slot 4 (materials count) sets 0x10 and slot 9 (rating) sets
        // 0x200. An unknown slot returns false, meaning nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onChangePsivmIsMaterialsEmptyObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePsivmTitleObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePsivmProfileImageObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePsivmVideoObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePsivmMaterialsCountObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePsivmNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePsivmIsInstructorObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePsivmCountObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangePsivmIsRatedObservable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangePsivmRatingObservable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePsivmIsMaterialsEmptyObservable(androidx.databinding.ObservableBoolean PsivmIsMaterialsEmptyObservable, int fieldId) {
        // ObservableBoolean and ObservableField report set() with field id 0, the whole-value
        // change. So only that id marks the bit, and any other id is ignored with false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePsivmTitleObservable(androidx.databinding.ObservableField<java.lang.String> PsivmTitleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePsivmProfileImageObservable(androidx.databinding.ObservableField<java.lang.String> PsivmProfileImageObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePsivmVideoObservable(androidx.databinding.ObservableField<java.lang.String> PsivmVideoObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePsivmMaterialsCountObservable(androidx.databinding.ObservableField<java.lang.String> PsivmMaterialsCountObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePsivmNameObservable(androidx.databinding.ObservableField<java.lang.String> PsivmNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePsivmIsInstructorObservable(androidx.databinding.ObservableBoolean PsivmIsInstructorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A count change alone still causes isInstructor to be re-read, since 0x80 falls inside mask
     * 0xdc0. The count itself is re-read only when isInstructor is false.
     */
    private boolean onChangePsivmCountObservable(androidx.databinding.ObservableInt PsivmCountObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 also re-reads isInstructor through mask 0xdc0. isRated itself is read again only if
     * isInstructor turns out true.
     */
    private boolean onChangePsivmIsRatedObservable(androidx.databinding.ObservableField<java.lang.Boolean> PsivmIsRatedObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 falls only inside mask 0xe00, so a rating change refreshes the rating bar and nothing
     * else.
     */
    private boolean onChangePsivmRatingObservable(androidx.databinding.ObservableField<java.lang.Integer> PsivmRatingObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means changes that arrive while views are
        // being updated set fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at its empty default (null, false or 0). With a null model, texts are
        // cleared, the rating is 0, and visibilities follow from those defaults:
        // viewAllMaterialsText, askQuestionButton visible; emptyMaterialsText, uploadButton,
        // rateLayout and notificationAlert gone.
        java.lang.String psivmTitleObservableGet = null;
        // Reading the model once into a local lets a single pass work against one model even if
        // setPsivm runs during it.
        com.garvalix.academy.ui.sessions.past.info.PastSessionInfoViewModel psivm = mPsivm;
        java.lang.String psivmProfileImageObservableGet = null;
        int psivmIsMaterialsEmptyObservableViewGONEViewVISIBLE = 0;
        java.lang.Integer psivmRatingObservableGet = null;
        int psivmRatingGetValue = 0;
        java.lang.String psivmVideoObservableGet = null;
        boolean psivmIsInstructorObservableGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> psivmIsRatedObservable = null;
        int psivmIsInstructorObservableViewGoneViewVisible = 0;
        boolean psivmIsMaterialsEmptyObservableGet = false;
        int psivmIsInstructorObservableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt psivmCountObservable = null;
        int psivmCountObservableGet = 0;
        boolean psivmCountObservableGetZero = false;
        boolean psivmIsInstructorOrCountZero = false;
        int psivmIsInstructorOrCountZeroViewGONEViewVISIBLE = 0;
        boolean psivmIsInstructorAndRated = false;
        int psivmIsInstructorAndRatedViewVISIBLEViewGONE = 0;
        java.lang.String psivmMaterialsCountObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> psivmMaterialsCountObservable = null;
        androidx.databinding.ObservableField<java.lang.String> psivmVideoObservable = null;
        int psivmIsMaterialsEmptyObservableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> psivmRatingObservable = null;
        androidx.databinding.ObservableField<java.lang.String> psivmTitleObservable = null;
        androidx.databinding.ObservableBoolean psivmIsInstructorObservable = null;
        java.lang.Boolean psivmIsRatedObservableGetBoxed = null;
        boolean psivmIsRatedObservableGet = false;
        java.lang.String psivmNameObservableGet = null;
        LearningMaterialAdapter psivmMaterialsAdapter = null;
        androidx.databinding.ObservableBoolean psivmIsMaterialsEmptyObservable = null;
        androidx.databinding.ObservableField<java.lang.String> psivmProfileImageObservable = null;
        androidx.databinding.ObservableField<java.lang.String> psivmNameObservable = null;
        android.view.View.OnClickListener psivmMoreViewAndroidViewViewOnClickListenerNull = null;
        OnClickListenerImpl1 psivmUploadMaterial = null;
        OnClickListenerImpl2 psivmViewRate = null;
        OnClickListenerImpl3 psivmViewAllMaterials = null;
        OnClickListenerImpl4 psivmPlayVideo = null;
        OnClickListenerImpl5 psivmBack = null;
        OnClickListenerImpl6 psivmAskQuestion = null;

        // 0xfff covers every bit an outside change can set. Bits from 0x1000 upward are only added
        // to the local copy inside this method.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                    if (psivm != null) {
                        // read psivm.isMaterialsEmptyObservable
                        psivmIsMaterialsEmptyObservable = psivm.isMaterialsEmptyObservable();
                    }
                    // Attaches this binding to the current observable in slot 0, dropping the
                    // listener on any previous one. A null observable leaves the slot without a
                    // listener.
                    updateRegistration(0, psivmIsMaterialsEmptyObservable);


                    if (psivmIsMaterialsEmptyObservable != null) {
                        // read psivm.isMaterialsEmptyObservable.get()
                        psivmIsMaterialsEmptyObservableGet = psivmIsMaterialsEmptyObservable.get();
                    }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(psivmIsMaterialsEmptyObservableGet) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read psivm.isMaterialsEmptyObservable.get() ? View.GONE : View.VISIBLE
                    psivmIsMaterialsEmptyObservableViewGONEViewVISIBLE = ((psivmIsMaterialsEmptyObservableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read psivm.isMaterialsEmptyObservable.get() ? View.VISIBLE : View.GONE
                    psivmIsMaterialsEmptyObservableViewVISIBLEViewGONE = ((psivmIsMaterialsEmptyObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Listeners and the adapter depend only on the model object, so they are rebuilt just
            // for a new model (0x400) or a full invalidate (0x800).
            if ((dirtyFlags & 0xc00L) != 0) {



                    // When psivm is null these locals stay null, so the final block removes every
                    // click handler and sets a null adapter on the recycler.
                    if (psivm != null) {
                        // read psivm::more
                        psivmMoreViewAndroidViewViewOnClickListenerNull = (((moreClickListener == null) ? (moreClickListener = new OnClickListenerImpl()) : moreClickListener).setValue(psivm));
                        // read psivm::uploadMaterial
                        psivmUploadMaterial = (((uploadMaterialClickListener == null) ? (uploadMaterialClickListener = new OnClickListenerImpl1()) : uploadMaterialClickListener).setValue(psivm));
                        // read psivm::viewRate
                        psivmViewRate = (((viewRateClickListener == null) ? (viewRateClickListener = new OnClickListenerImpl2()) : viewRateClickListener).setValue(psivm));
                        // read psivm::viewAllMaterials
                        psivmViewAllMaterials = (((viewAllMaterialsClickListener == null) ? (viewAllMaterialsClickListener = new OnClickListenerImpl3()) : viewAllMaterialsClickListener).setValue(psivm));
                        // read psivm::playVideo
                        psivmPlayVideo = (((playVideoClickListener == null) ? (playVideoClickListener = new OnClickListenerImpl4()) : playVideoClickListener).setValue(psivm));
                        // read psivm::back
                        psivmBack = (((backClickListener == null) ? (backClickListener = new OnClickListenerImpl5()) : backClickListener).setValue(psivm));
                        // read psivm::askQuestion
                        psivmAskQuestion = (((askQuestionClickListener == null) ? (askQuestionClickListener = new OnClickListenerImpl6()) : askQuestionClickListener).setValue(psivm));
                        // read psivm.materialsAdapter
                        psivmMaterialsAdapter = psivm.getMaterialsAdapter();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {



                    if (psivm != null) {
                        // read psivm.titleObservable
                        psivmTitleObservable = psivm.getTitleObservable();
                    }
                    updateRegistration(1, psivmTitleObservable);


                    if (psivmTitleObservable != null) {
                        // read psivm.titleObservable.get()
                        psivmTitleObservableGet = psivmTitleObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {



                    if (psivm != null) {
                        // read psivm.profileImageObservable
                        psivmProfileImageObservable = psivm.getProfileImageObservable();
                    }
                    updateRegistration(2, psivmProfileImageObservable);


                    if (psivmProfileImageObservable != null) {
                        // read psivm.profileImageObservable.get()
                        psivmProfileImageObservableGet = psivmProfileImageObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {



                    if (psivm != null) {
                        // read psivm.videoObservable
                        psivmVideoObservable = psivm.getVideoObservable();
                    }
                    updateRegistration(3, psivmVideoObservable);


                    if (psivmVideoObservable != null) {
                        // read psivm.videoObservable.get()
                        psivmVideoObservableGet = psivmVideoObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {



                    if (psivm != null) {
                        // read psivm.materialsCountObservable
                        psivmMaterialsCountObservable = psivm.getMaterialsCountObservable();
                    }
                    updateRegistration(4, psivmMaterialsCountObservable);


                    if (psivmMaterialsCountObservable != null) {
                        // read psivm.materialsCountObservable.get()
                        psivmMaterialsCountObservableGet = psivmMaterialsCountObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {



                    if (psivm != null) {
                        // read psivm.nameObservable
                        psivmNameObservable = psivm.getNameObservable();
                    }
                    updateRegistration(5, psivmNameObservable);


                    if (psivmNameObservable != null) {
                        // read psivm.nameObservable.get()
                        psivmNameObservableGet = psivmNameObservable.get();
                    }
            }
            // isInstructor feeds three outputs. Its mask joins its own bit 0x40 with count (0x80)
            // and isRated (0x100), because the combined expressions below need its current value
            // whenever either partner changes.
            if ((dirtyFlags & 0xdc0L) != 0) {



                    if (psivm != null) {
                        // read psivm.isInstructorObservable
                        psivmIsInstructorObservable = psivm.isInstructorObservable();
                    }
                    updateRegistration(6, psivmIsInstructorObservable);


                    if (psivmIsInstructorObservable != null) {
                        // read psivm.isInstructorObservable.get()
                        psivmIsInstructorObservableGet = psivmIsInstructorObservable.get();
                    }
                if((dirtyFlags & 0xc40L) != 0) {
                    if(psivmIsInstructorObservableGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // 0x8000000 is added only when isInstructor is true, so the isRated block below
                // runs only when its value can affect rateLayout, mirroring the short-circuit
                // ternary later on.
                if((dirtyFlags & 0xd40L) != 0) {
                    if(psivmIsInstructorObservableGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // 0x10000 is added only when isInstructor is false, because for true the later
                // ternary yields true without reading count.
                if((dirtyFlags & 0xcc0L) != 0) {
                    if(psivmIsInstructorObservableGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read psivm.isInstructorObservable.get() ? View.GONE : View.VISIBLE
                    psivmIsInstructorObservableViewGoneViewVisible = ((psivmIsInstructorObservableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read psivm.isInstructorObservable.get() ? View.VISIBLE : View.GONE
                    psivmIsInstructorObservableViewVISIBLEViewGONE = ((psivmIsInstructorObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xe00L) != 0) {



                    if (psivm != null) {
                        // read psivm.ratingObservable
                        psivmRatingObservable = psivm.getRatingObservable();
                    }
                    updateRegistration(9, psivmRatingObservable);


                    if (psivmRatingObservable != null) {
                        // read psivm.ratingObservable.get()
                        psivmRatingObservableGet = psivmRatingObservable.get();
                    }
                    // safeUnbox turns a null Integer into 0, so a missing rating shows as 0 on the
                    // bar instead of throwing.
                    psivmRatingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(psivmRatingObservableGet);
            }
        }
        // Runs only when isInstructor is false. The count observable is registered in slot 7 only
        // here, so its changes are tracked only after a pass has gone through this branch.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (psivm != null) {
                    // read psivm.countObservable
                    psivmCountObservable = psivm.getCountObservable();
                }
                updateRegistration(7, psivmCountObservable);


                if (psivmCountObservable != null) {
                    // read psivm.countObservable.get()
                    psivmCountObservableGet = psivmCountObservable.get();
                }


                // read psivm.countObservable.get() == 0
                psivmCountObservableGetZero = (psivmCountObservableGet) == (0);
        }
        // Runs only when isInstructor is true. Slot 8 is registered only here, so isRated changes
        // reach this binding only after such a pass.
        if ((dirtyFlags & 0x8000000L) != 0) {

                if (psivm != null) {
                    // read psivm.isRatedObservable
                    psivmIsRatedObservable = psivm.isRatedObservable();
                }
                updateRegistration(8, psivmIsRatedObservable);


                if (psivmIsRatedObservable != null) {
                    // read psivm.isRatedObservable.get()
                    psivmIsRatedObservableGetBoxed = psivmIsRatedObservable.get();
                }
                // safeUnbox turns a null Boolean into false, which keeps rateLayout hidden until
                // the model stores a real value.
                psivmIsRatedObservableGet = androidx.databinding.ViewDataBinding.safeUnbox(psivmIsRatedObservableGetBoxed);
        }
        // Example: isInstructor false with count 3 gives false, so notificationAlert is VISIBLE.
        // Count 0, or isInstructor true, gives true and GONE.
        if ((dirtyFlags & 0xcc0L) != 0) {

                // read psivm.isInstructorObservable.get() ? true : psivm.countObservable.get() == 0
                psivmIsInstructorOrCountZero = ((psivmIsInstructorObservableGet) ? (true) : (psivmCountObservableGetZero));
            if((dirtyFlags & 0xcc0L) != 0) {
                if(psivmIsInstructorOrCountZero) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                psivmIsInstructorOrCountZeroViewGONEViewVISIBLE = ((psivmIsInstructorOrCountZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: isInstructor true with isRated true shows rateLayout. isInstructor true with
        // isRated null or false, or isInstructor false, hides it.
        if ((dirtyFlags & 0xd40L) != 0) {

                // read psivm.isInstructorObservable.get() ? psivm.isRatedObservable.get() : false
                psivmIsInstructorAndRated = ((psivmIsInstructorObservableGet) ? (psivmIsRatedObservableGet) : (false));
            if((dirtyFlags & 0xd40L) != 0) {
                if(psivmIsInstructorAndRated) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                psivmIsInstructorAndRatedViewVISIBLEViewGONE = ((psivmIsInstructorAndRated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Passes the profile string with null as the second argument and the user-image
            // drawable as the last. How a null or empty string is treated is decided inside
            // BindingAdapters.
            BindingAdapters.loadImageFileOrUrl(this.profileImage, (java.lang.String)null, psivmProfileImageObservableGet, AppCompatResources.getDrawable(profileImage.getContext(), R.drawable.ic_user_image));
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Hands the video string and the video-player drawable to BindingAdapters, which fills
            // videoImage.
            BindingAdapters.loadVideoImage(this.videoImage, psivmVideoObservableGet, AppCompatResources.getDrawable(videoImage.getContext(), R.drawable.ic_video_player));
        }
        if ((dirtyFlags & 0xd40L) != 0) {

            this.rateLayout.setVisibility(psivmIsInstructorAndRatedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcc0L) != 0) {

            this.notificationAlert.setVisibility(psivmIsInstructorOrCountZeroViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The int is widened to a float. The adapter skips the call when the bar already shows
            // that value, avoiding a redundant redraw.
            RatingBarBindingAdapter.setRating(this.ratingBar, psivmRatingGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The two buttons are mutually exclusive: uploadButton shows when isInstructor is
            // true, askQuestionButton when it is false.
            this.askQuestionButton.setVisibility(psivmIsInstructorObservableViewGoneViewVisible);
            this.uploadButton.setVisibility(psivmIsInstructorObservableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // TextViewBindingAdapter leaves the text alone when it already equals the new value,
            // so unchanged titles do not reset the view.
            TextViewBindingAdapter.setText(this.sessionTitleText, psivmTitleObservableGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, psivmNameObservableGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            TextViewBindingAdapter.setText(this.materialsCountText, psivmMaterialsCountObservableGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Exactly one of the two texts is visible. An empty materials list shows
            // emptyMaterialsText and hides the view-all link.
            this.viewAllMaterialsText.setVisibility(psivmIsMaterialsEmptyObservableViewGONEViewVISIBLE);
            this.emptyMaterialsText.setVisibility(psivmIsMaterialsEmptyObservableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            this.askQuestionButton.setOnClickListener(psivmAskQuestion);
            this.backImage.setOnClickListener(psivmBack);
            this.viewAllMaterialsText.setOnClickListener(psivmViewAllMaterials);
            this.materialsRecycler.setAdapter(psivmMaterialsAdapter);
            this.moreImage.setOnClickListener(psivmMoreViewAndroidViewViewOnClickListenerNull);
            this.playVideoImage.setOnClickListener(psivmPlayVideo);
            this.rateLayout.setOnClickListener(psivmViewRate);
            // notificationAlert reuses the ask-question listener, so tapping it calls askQuestion
            // exactly as the button does.
            this.notificationAlert.setOnClickListener(psivmAskQuestion);
            this.uploadButton.setOnClickListener(psivmUploadMaterial);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. setValue returns null instead of this for a null
         * model, so a view is never handed a listener without a target.
         */
        private com.garvalix.academy.ui.sessions.past.info.PastSessionInfoViewModel value;
        public OnClickListenerImpl6 setValue(com.garvalix.academy.ui.sessions.past.info.PastSessionInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings calls setValue only with a non-null
            // model and attaches only what it returns.
            this.value.askQuestion(arg0); 
        }
    }
    /**
     * Forwards clicks on backImage to the model's back method, using the same setValue rule.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.sessions.past.info.PastSessionInfoViewModel value;
        public OnClickListenerImpl5 setValue(com.garvalix.academy.ui.sessions.past.info.PastSessionInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    /**
     * Forwards clicks on moreImage to the model's more method. It is the only stub without a
     * number suffix, but it behaves like the others.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.sessions.past.info.PastSessionInfoViewModel value;
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.sessions.past.info.PastSessionInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.more(arg0); 
        }
    }
    /**
     * Forwards clicks on playVideoImage to playVideo, passing the clicked view through unchanged.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.sessions.past.info.PastSessionInfoViewModel value;
        public OnClickListenerImpl4 setValue(com.garvalix.academy.ui.sessions.past.info.PastSessionInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.playVideo(arg0); 
        }
    }
    /**
     * Forwards clicks on viewAllMaterialsText to viewAllMaterials. That text is visible only while
     * the materials list is not empty.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.sessions.past.info.PastSessionInfoViewModel value;
        public OnClickListenerImpl3 setValue(com.garvalix.academy.ui.sessions.past.info.PastSessionInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.viewAllMaterials(arg0); 
        }
    }
    /**
     * Forwards clicks on rateLayout to viewRate, which can only happen while that layout is
     * visible.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.sessions.past.info.PastSessionInfoViewModel value;
        public OnClickListenerImpl2 setValue(com.garvalix.academy.ui.sessions.past.info.PastSessionInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.viewRate(arg0); 
        }
    }
    /**
     * Forwards clicks on uploadButton to uploadMaterial. The button is visible only when
     * isInstructor is true.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.sessions.past.info.PastSessionInfoViewModel value;
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.sessions.past.info.PastSessionInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.uploadMaterial(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
