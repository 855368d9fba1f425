/*
 * Binds a ReservationSummaryViewModel's observable fields to the reservation summary screen:
 * texts, visibilities, a RecyclerView adapter, a profile image and three click handlers. Setting
 * the view model, or a change in any of its twelve watched observables, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object's
 * lock, then pushes only the affected values into the views. Bits 0x1 to 0x800 match observable
 * slots 0 to 11, 0x1000 marks a new view model and 0x2000 a full invalidation; either of the last
 * two forces every block to run. Click listeners are small cached wrappers that forward the
 * clicked view to the current view model.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;

/**
 * Extends the layout's binding class, which declares view fields such as checkoutButton and
 * userName and the mRsvm field written here; this subclass adds the private mboundView views, the
 * listener caches and the dirty-flag logic.
 */
public class ActivityReservationSummaryBindingImpl extends ActivityReservationSummaryBinding  {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Tells mapBindings which bindings-array slot each of these seven view ids fills, slots 19 to
     * 25; slots 0 to 18 are the other views cast in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.monthly_payment_title, 19);
        sViewsWithIds.put(R.id.time_text, 20);
        sViewsWithIds.put(R.id.add_promo_code, 21);
        sViewsWithIds.put(R.id.apply_promo_code, 22);
        sViewsWithIds.put(R.id.subtotal_title, 23);
        sViewsWithIds.put(R.id.divider, 24);
        sViewsWithIds.put(R.id.total_price_title, 25);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Views kept privately by this class rather than in the base class: the CoordinatorLayout at
     * slot 0, an ImageView at 1, the RecyclerView at 5 and ConstraintLayouts at 6 and 9, each cast
     * from the bindings array in the constructor.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    private OnClickListenerImpl mRsvmCheckoutAndroidViewViewOnClickListener;
    /**
     * Each wrapper is created on the first bind that has a non-null view model. Every later bind
     * reuses it and only repoints its target view model.
     */
    private OnClickListenerImpl2 mRsvmAddPromoCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mRsvmBackAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root and fills a 26-slot array, indices 0 to 25, with the
     * views this layout binds; the private constructor then casts them.
     */
    public ActivityReservationSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parameter order of the base constructor. 12 is the count of
     * observable slots, matching ids 0 to 11 in onFieldChange and updateRegistration.
     */
    private ActivityReservationSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Resets the tags the mapped views carried during mapping, so those tags are free again
        // once the views are held in fields.
        this.checkoutButton.setTag(null);
        this.courseType.setTag(null);
        this.editButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.monthlyPaymentValue.setTag(null);
        this.priceText.setTag(null);
        this.promoCodeDiscountValue.setTag(null);
        this.promoCodeTitle.setTag(null);
        this.promoCodeValue.setTag(null);
        this.subtotalValue.setTag(null);
        this.totalPriceValue.setTag(null);
        this.totalSessionsTitle.setTag(null);
        this.totalSessionsValue.setTag(null);
        this.userImage.setTag(null);
        this.userName.setTag(null);
        // Ties this binding to the root view; invalidateAll then marks everything dirty and
        // schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2000 rather than ORing them in. Every block of executeBindings
     * tests 0x2000 through its 0x3000 mask, so this single bit rebinds everything. mDirtyFlags
     * starts as all ones, and this call from the constructor narrows it to that one bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag, including the 0x2000 set at construction, means executeBindings still has
     * work. The lock pairs with the one executeBindings takes when it clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 47 is handled, the same id setRsvm passes to notifyPropertyChanged. Any
     * other id returns false and leaves the binding unchanged. A value of the wrong type fails the
     * cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setRsvm((com.garvalix.academy.ui.sessions.reserve.summary.ReservationSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting bit 0x1000, so that the rebind reads the new mRsvm.
     * That bit makes every observable block re-read its observable from the new view model and
     * re-register it, dropping the old model's observables. A null view model is accepted: the
     * next pass sets null texts, listeners and adapter.
     */
    @Override
    public void setRsvm(@Nullable com.garvalix.academy.ui.sessions.reserve.summary.ReservationSummaryViewModel Rsvm) {
        this.mRsvm = Rsvm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies; localFieldId is the slot given to
     * updateRegistration in executeBindings, so slot 3 routes to onChangeRsvmCountObservable. An
     * unknown slot returns false, and no rebind is requested. When a handler returns true, the
     * base class requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRsvmMonthlyPaymentObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRsvmProfileImageObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRsvmIsPlanObservable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRsvmCountObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRsvmPromoCodeValueObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRsvmCourseTypeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeRsvmTitleObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeRsvmPlanPriceObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeRsvmPromoCodeDiscountObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeRsvmSubtotalObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeRsvmTotalObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeRsvmHasPromoCodeObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, fieldId BR._all, marks bit 0x1; that is the id
     * ObservableField.set reports. Any other property id returns false, so no rebind follows. The
     * eleven handlers below follow the same pattern with bits 0x2 through 0x800.
     */
    private boolean onChangeRsvmMonthlyPaymentObservable(androidx.databinding.ObservableField<java.lang.String> RsvmMonthlyPaymentObservable, int fieldId) {
        if (fieldId == com.garvalix.academy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRsvmProfileImageObservable(androidx.databinding.ObservableField<java.lang.String> RsvmProfileImageObservable, int fieldId) {
        if (fieldId == com.garvalix.academy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives several views at once: the edit button label and five visibilities set in
     * executeBindings.
     */
    private boolean onChangeRsvmIsPlanObservable(androidx.databinding.ObservableField<java.lang.Boolean> RsvmIsPlanObservable, int fieldId) {
        if (fieldId == com.garvalix.academy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRsvmCountObservable(androidx.databinding.ObservableField<java.lang.String> RsvmCountObservable, int fieldId) {
        if (fieldId == com.garvalix.academy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRsvmPromoCodeValueObservable(androidx.databinding.ObservableField<java.lang.String> RsvmPromoCodeValueObservable, int fieldId) {
        if (fieldId == com.garvalix.academy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRsvmCourseTypeObservable(androidx.databinding.ObservableField<java.lang.String> RsvmCourseTypeObservable, int fieldId) {
        if (fieldId == com.garvalix.academy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRsvmTitleObservable(androidx.databinding.ObservableField<java.lang.String> RsvmTitleObservable, int fieldId) {
        if (fieldId == com.garvalix.academy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRsvmPlanPriceObservable(androidx.databinding.ObservableField<java.lang.String> RsvmPlanPriceObservable, int fieldId) {
        if (fieldId == com.garvalix.academy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRsvmPromoCodeDiscountObservable(androidx.databinding.ObservableField<java.lang.String> RsvmPromoCodeDiscountObservable, int fieldId) {
        if (fieldId == com.garvalix.academy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRsvmSubtotalObservable(androidx.databinding.ObservableField<java.lang.String> RsvmSubtotalObservable, int fieldId) {
        if (fieldId == com.garvalix.academy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRsvmTotalObservable(androidx.databinding.ObservableField<java.lang.String> RsvmTotalObservable, int fieldId) {
        if (fieldId == com.garvalix.academy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches an ObservableBoolean rather than an ObservableField but marks its bit, 0x800, the
     * same way.
     */
    private boolean onChangeRsvmHasPromoCodeObservable(androidx.databinding.ObservableBoolean RsvmHasPromoCodeObservable, int fieldId) {
        if (fieldId == com.garvalix.academy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two stages. The first reads each dirty observable from the view model and
     * re-registers it in its slot; the second writes only the changed values into views. Worked
     * case: if only the subtotal observable changed, the snapshot is 0x200. The 0x3fff test
     * passes, only the 0x3200 blocks run, and only subtotalValue gets new text; the listeners, the
     * adapter and every other view keep their values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a notification arriving mid-bind sets a fresh bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rsvmMonthlyPaymentObservableJavaLangObjectNullRsvmGetMonthlyPaymentObservableGet = null;
        java.lang.String rsvmProfileImageObservableJavaLangObjectNullRsvmGetProfileImageObservableGet = null;
        int rsvmIsPlanObservableGetVALUEGONEVALUEVISIBLE = 0;
        int rsvmIsPlanObservableGetVALUEVISIBLEVALUEGONE = 0;
        java.lang.String rsvmCountObservableJavaLangObjectNullRsvmGetCountObservableGet = null;
        java.lang.String rsvmPromoCodeValueObservableJavaLangObjectNullRsvmGetPromoCodeValueObservableGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> rsvmIsPlanObservable = null;
        android.view.View.OnClickListener rsvmCheckoutAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> rsvmMonthlyPaymentObservable = null;
        android.view.View.OnClickListener rsvmAddPromoCodeAndroidViewViewOnClickListener = null;
        java.lang.String rsvmSubtotalObservableJavaLangObjectNullRsvmGetSubtotalObservableGet = null;
        java.lang.String rsvmCourseTypeObservableJavaLangObjectNullRsvmGetCourseTypeObservableGet = null;
        // Read once into a local so the whole pass works with one view model even if setRsvm runs
        // in the meantime.
        com.garvalix.academy.ui.sessions.reserve.summary.ReservationSummaryViewModel rsvm = mRsvm;
        boolean isPlanRsvmGetIsPlanGetJavaLangObjectNull = false;
        int rsvmHasPromoCodeObservableGetVALUEGONEVALUEVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> rsvmTotalObservable = null;
        androidx.databinding.ObservableField<java.lang.String> rsvmCountObservable = null;
        java.lang.String rsvmTitleObservableJavaLangObjectNullRsvmGetTitleObservableGet = null;
        java.lang.String rsvmPlanPriceObservableJavaLangObjectNullRsvmGetPlanPriceObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> rsvmPromoCodeValueObservable = null;
        android.view.View.OnClickListener rsvmBackAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> rsvmPromoCodeDiscountObservable = null;
        java.lang.String rsvmTotalObservableJavaLangObjectNullRsvmGetTotalObservableGet = null;
        com.garvalix.academy.ui.sessions.reserve.summary.ReservationSummaryAdapter rsvmReservationSummaryAdapter = null;
        androidx.databinding.ObservableBoolean rsvmHasPromoCodeObservable = null;
        java.lang.String rsvmPromoCodeDiscountObservableJavaLangObjectNullRsvmGetPromoCodeDiscountObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> rsvmProfileImageObservable = null;
        boolean rsvmHasPromoCodeObservableGet = false;
        androidx.databinding.ObservableField<java.lang.String> rsvmTitleObservable = null;
        androidx.databinding.ObservableField<java.lang.String> rsvmCourseTypeObservable = null;
        androidx.databinding.ObservableField<java.lang.String> rsvmSubtotalObservable = null;
        androidx.databinding.ObservableField<java.lang.String> rsvmPlanPriceObservable = null;
        java.lang.Boolean rsvmIsPlanObservableGet = null;
        java.lang.String rsvmPlanPriceJavaLangStringNull = null;
        java.lang.String rsvmEditButtonJavaLangStringEditReservation = null;

        // 0x3fff covers all fourteen meaningful bits: twelve observables, the view model bit and
        // the full-invalidation bit.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {

                    // With a null view model the observable stays null, updateRegistration drops
                    // slot 0's old registration, and the text set below is null.
                    if (rsvm != null) {
                        // read rsvm.monthlyPaymentObservable
                        rsvmMonthlyPaymentObservable = rsvm.getMonthlyPaymentObservable();
                    }
                    // Re-registers slot 0 on the current observable. A different instance from a
                    // new view model replaces the old registration, so only the current observable
                    // can mark 0x1.
                    updateRegistration(0, rsvmMonthlyPaymentObservable);


                    if (rsvmMonthlyPaymentObservable != null) {
                        // read rsvm.monthlyPaymentObservable.get()
                        rsvmMonthlyPaymentObservableJavaLangObjectNullRsvmGetMonthlyPaymentObservableGet = rsvmMonthlyPaymentObservable.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (rsvm != null) {
                        // read rsvm.profileImageObservable
                        rsvmProfileImageObservable = rsvm.getProfileImageObservable();
                    }
                    updateRegistration(1, rsvmProfileImageObservable);


                    if (rsvmProfileImageObservable != null) {
                        // read rsvm.profileImageObservable.get()
                        rsvmProfileImageObservableJavaLangObjectNullRsvmGetProfileImageObservableGet = rsvmProfileImageObservable.get();
                    }
            }
            // safeUnbox turns a null Boolean, or the null left by a missing observable, into
            // false. A view model with no plan value is therefore treated as not a plan.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (rsvm != null) {
                        // read rsvm.isPlanObservable
                        rsvmIsPlanObservable = rsvm.isPlanObservable();
                    }
                    updateRegistration(2, rsvmIsPlanObservable);


                    if (rsvmIsPlanObservable != null) {
                        // read rsvm.isPlanObservable.get()
                        rsvmIsPlanObservableGet = rsvmIsPlanObservable.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(rsvm.isPlanObservable.get())
                    isPlanRsvmGetIsPlanGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(rsvmIsPlanObservableGet);
                // These higher bits are set only on the local copy, after mDirtyFlags was already
                // cleared, so they never carry into a later pass.
                if((dirtyFlags & 0x3004L) != 0) {
                    if(isPlanRsvmGetIsPlanGetJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(rsvm.isPlanObservable.get()) ? View.VISIBLE : View.GONE
                    rsvmIsPlanObservableGetVALUEGONEVALUEVISIBLE = ((isPlanRsvmGetIsPlanGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(rsvm.isPlanObservable.get()) ? View.GONE : View.VISIBLE
                    rsvmIsPlanObservableGetVALUEVISIBLEVALUEGONE = ((isPlanRsvmGetIsPlanGetJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(rsvm.isPlanObservable.get()) ? @string/edit : @string/edit_reservation
                    rsvmEditButtonJavaLangStringEditReservation = ((isPlanRsvmGetIsPlanGetJavaLangObjectNull) ? (editButton.getResources().getString(R.string.edit)) : (editButton.getResources().getString(R.string.edit_reservation)));
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (rsvm != null) {
                        // read rsvm.countObservable
                        rsvmCountObservable = rsvm.getCountObservable();
                    }
                    updateRegistration(3, rsvmCountObservable);


                    if (rsvmCountObservable != null) {
                        // read rsvm.countObservable.get()
                        rsvmCountObservableJavaLangObjectNullRsvmGetCountObservableGet = rsvmCountObservable.get();
                    }
            }
            // Promo code text follows bit 0x10 and slot 4; like the other plain text values it is
            // passed to setText as read, null included.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (rsvm != null) {
                        // read rsvm.promoCodeValueObservable
                        rsvmPromoCodeValueObservable = rsvm.getPromoCodeValueObservable();
                    }
                    updateRegistration(4, rsvmPromoCodeValueObservable);


                    if (rsvmPromoCodeValueObservable != null) {
                        // read rsvm.promoCodeValueObservable.get()
                        rsvmPromoCodeValueObservableJavaLangObjectNullRsvmGetPromoCodeValueObservableGet = rsvmPromoCodeValueObservable.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (rsvm != null) {
                        // read rsvm.courseTypeObservable
                        rsvmCourseTypeObservable = rsvm.getCourseTypeObservable();
                    }
                    updateRegistration(5, rsvmCourseTypeObservable);


                    if (rsvmCourseTypeObservable != null) {
                        // read rsvm.courseTypeObservable.get()
                        rsvmCourseTypeObservableJavaLangObjectNullRsvmGetCourseTypeObservableGet = rsvmCourseTypeObservable.get();
                    }
            }
            // The adapter has no observable slot. It is re-read only when the view model is set or
            // everything is invalidated, so replacing it inside the same view model does not reach
            // the RecyclerView until one of those happens.
            if ((dirtyFlags & 0x3000L) != 0) {



                    if (rsvm != null) {
                        // read rsvm.reservationSummaryAdapter
                        rsvmReservationSummaryAdapter = rsvm.getReservationSummaryAdapter();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (rsvm != null) {
                        // read rsvm.titleObservable
                        rsvmTitleObservable = rsvm.getTitleObservable();
                    }
                    updateRegistration(6, rsvmTitleObservable);


                    if (rsvmTitleObservable != null) {
                        // read rsvm.titleObservable.get()
                        rsvmTitleObservableJavaLangObjectNullRsvmGetTitleObservableGet = rsvmTitleObservable.get();
                    }
            }
            // The price shown is the observable's value with a "$" prefix, so a plan price of "49"
            // is shown as "$49".
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (rsvm != null) {
                        // read rsvm.planPriceObservable
                        rsvmPlanPriceObservable = rsvm.getPlanPriceObservable();
                    }
                    updateRegistration(7, rsvmPlanPriceObservable);


                    if (rsvmPlanPriceObservable != null) {
                        // read rsvm.planPriceObservable.get()
                        rsvmPlanPriceObservableJavaLangObjectNullRsvmGetPlanPriceObservableGet = rsvmPlanPriceObservable.get();
                    }


                        // read ("$") + (rsvm.planPriceObservable.get())
                        rsvmPlanPriceJavaLangStringNull = ("$") + (rsvmPlanPriceObservableJavaLangObjectNullRsvmGetPlanPriceObservableGet);
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (rsvm != null) {
                        // read rsvm.promoCodeDiscountObservable
                        rsvmPromoCodeDiscountObservable = rsvm.getPromoCodeDiscountObservable();
                    }
                    updateRegistration(8, rsvmPromoCodeDiscountObservable);


                    if (rsvmPromoCodeDiscountObservable != null) {
                        // read rsvm.promoCodeDiscountObservable.get()
                        rsvmPromoCodeDiscountObservableJavaLangObjectNullRsvmGetPromoCodeDiscountObservableGet = rsvmPromoCodeDiscountObservable.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (rsvm != null) {
                        // read rsvm.subtotalObservable
                        rsvmSubtotalObservable = rsvm.getSubtotalObservable();
                    }
                    updateRegistration(9, rsvmSubtotalObservable);


                    if (rsvmSubtotalObservable != null) {
                        // read rsvm.subtotalObservable.get()
                        rsvmSubtotalObservableJavaLangObjectNullRsvmGetSubtotalObservableGet = rsvmSubtotalObservable.get();
                    }
            }
            // Total text follows bit 0x400 and slot 10; subtotal, discount and total each have
            // their own slot, so one can change without rewriting the others.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (rsvm != null) {
                        // read rsvm.totalObservable
                        rsvmTotalObservable = rsvm.getTotalObservable();
                    }
                    updateRegistration(10, rsvmTotalObservable);


                    if (rsvmTotalObservable != null) {
                        // read rsvm.totalObservable.get()
                        rsvmTotalObservableJavaLangObjectNullRsvmGetTotalObservableGet = rsvmTotalObservable.get();
                    }
            }
            // ObservableBoolean.get returns a primitive, and a missing observable leaves the flag
            // false, so both promo rows default to GONE.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (rsvm != null) {
                        // read rsvm.hasPromoCodeObservable
                        rsvmHasPromoCodeObservable = rsvm.getHasPromoCodeObservable();
                    }
                    updateRegistration(11, rsvmHasPromoCodeObservable);


                    if (rsvmHasPromoCodeObservable != null) {
                        // read rsvm.hasPromoCodeObservable.get()
                        rsvmHasPromoCodeObservableGet = rsvmHasPromoCodeObservable.get();
                    }
                // As with isPlan, the branch bits 0x4000 and 0x8000 go only into the local copy.
                if((dirtyFlags & 0x3800L) != 0) {
                    if(rsvmHasPromoCodeObservableGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read rsvm.hasPromoCodeObservable.get() ? View.VISIBLE : View.GONE
                    rsvmHasPromoCodeObservableGetVALUEGONEVALUEVISIBLE = ((rsvmHasPromoCodeObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3000L) != 0) {

                // Each wrapper is created lazily and then reused. setValue points it at the
                // current view model and returns null when that view model is null, so the views
                // below get no click handler rather than one that would call into null.
                if (rsvm != null) {
                    // read rsvm::checkout
                    rsvmCheckoutAndroidViewViewOnClickListener = (((mRsvmCheckoutAndroidViewViewOnClickListener == null) ? (mRsvmCheckoutAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRsvmCheckoutAndroidViewViewOnClickListener).setValue(rsvm));
                }
                if (rsvm != null) {
                    // read rsvm::back
                    rsvmBackAndroidViewViewOnClickListener = (((mRsvmBackAndroidViewViewOnClickListener == null) ? (mRsvmBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mRsvmBackAndroidViewViewOnClickListener).setValue(rsvm));
                }
                if (rsvm != null) {
                    // read rsvm::addPromoCode
                    rsvmAddPromoCodeAndroidViewViewOnClickListener = (((mRsvmAddPromoCodeAndroidViewViewOnClickListener == null) ? (mRsvmAddPromoCodeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mRsvmAddPromoCodeAndroidViewViewOnClickListener).setValue(rsvm));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3000L) != 0) {

            // Listeners and the adapter depend only on the view model itself. They are reassigned
            // on 0x1000 or 0x2000 only, never on an observable change.
            this.checkoutButton.setOnClickListener(rsvmCheckoutAndroidViewViewOnClickListener);
            // A click on the edit button calls the view model's back method, the same wrapper the
            // slot-1 ImageView gets.
            this.editButton.setOnClickListener(rsvmBackAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(rsvmBackAndroidViewViewOnClickListener);
            this.mboundView5.setAdapter(rsvmReservationSummaryAdapter);
            this.mboundView9.setOnClickListener(rsvmAddPromoCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // The course type goes through the app's textHtml adapter instead of plain setText.
            com.garvalix.academy.utils.BindingAdapters.textHtml(this.courseType, rsvmCourseTypeObservableJavaLangObjectNullRsvmGetCourseTypeObservableGet);
        }
        // With isPlan true, the ConstraintLayout at slot 6 shows; the RecyclerView, both
        // session-count views and the user image are GONE, and the edit button shows
        // R.string.edit. With false or null, each of those flips and the label is
        // R.string.edit_reservation.
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editButton, rsvmEditButtonJavaLangStringEditReservation);
            this.mboundView5.setVisibility(rsvmIsPlanObservableGetVALUEVISIBLEVALUEGONE);
            this.mboundView6.setVisibility(rsvmIsPlanObservableGetVALUEGONEVALUEVISIBLE);
            this.totalSessionsTitle.setVisibility(rsvmIsPlanObservableGetVALUEVISIBLEVALUEGONE);
            this.totalSessionsValue.setVisibility(rsvmIsPlanObservableGetVALUEVISIBLEVALUEGONE);
            this.userImage.setVisibility(rsvmIsPlanObservableGetVALUEVISIBLEVALUEGONE);
        }
        // A missing view model or observable leaves the local value null, and that null is what
        // reaches setText.
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthlyPaymentValue, rsvmMonthlyPaymentObservableJavaLangObjectNullRsvmGetMonthlyPaymentObservableGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, rsvmPlanPriceJavaLangStringNull);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoCodeDiscountValue, rsvmPromoCodeDiscountObservableJavaLangObjectNullRsvmGetPromoCodeDiscountObservableGet);
        }
        // Both promo rows share one visibility, VISIBLE when hasPromoCode is true and otherwise
        // GONE.
        if ((dirtyFlags & 0x3800L) != 0) {

            this.promoCodeDiscountValue.setVisibility(rsvmHasPromoCodeObservableGetVALUEGONEVALUEVISIBLE);
            this.promoCodeTitle.setVisibility(rsvmHasPromoCodeObservableGetVALUEGONEVALUEVISIBLE);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoCodeValue, rsvmPromoCodeValueObservableJavaLangObjectNullRsvmGetPromoCodeValueObservableGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalValue, rsvmSubtotalObservableJavaLangObjectNullRsvmGetSubtotalObservableGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceValue, rsvmTotalObservableJavaLangObjectNullRsvmGetTotalObservableGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalSessionsValue, rsvmCountObservableJavaLangObjectNullRsvmGetCountObservableGet);
        }
        // Passes a null first string, the profile image string and the ic_user_image drawable to
        // the app's loadImageFileOrUrl adapter. The drawable is fetched from resources on each
        // pass that touches bit 0x2.
        if ((dirtyFlags & 0x3002L) != 0) {

            com.garvalix.academy.utils.BindingAdapters.loadImageFileOrUrl(this.userImage, (java.lang.String) null, rsvmProfileImageObservableJavaLangObjectNullRsvmGetProfileImageObservableGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(userImage.getContext(), R.drawable.ic_user_image));
        }
        // The user name view shows the title observable's value, slot 6.
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, rsvmTitleObservableJavaLangObjectNullRsvmGetTitleObservableGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this wrapper forwards to, replaced on each bind through setValue.
         */
        private com.garvalix.academy.ui.sessions.reserve.summary.ReservationSummaryViewModel value;
        /**
         * Returning null for a null view model lets the caller clear the view's listener within
         * the same expression.
         */
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.sessions.reserve.summary.ReservationSummaryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to checkout. A view holds this wrapper only when setValue
         * returned it, so at attach time value is non-null.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.checkout(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl but forwards to back; attached to both the edit button and
     * the slot-1 ImageView.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.sessions.reserve.summary.ReservationSummaryViewModel value;
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.sessions.reserve.summary.ReservationSummaryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    /**
     * Same shape again, forwarding to addPromoCode; attached to the ConstraintLayout at slot 9.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.sessions.reserve.summary.ReservationSummaryViewModel value;
        public OnClickListenerImpl2 setValue(com.garvalix.academy.ui.sessions.reserve.summary.ReservationSummaryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addPromoCode(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
