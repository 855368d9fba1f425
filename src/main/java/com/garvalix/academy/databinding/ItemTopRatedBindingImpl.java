/*
 * Binds one top-rated instructor row to a TopRatedInstructorItemViewModel: instructor image, full
 * name, rating text, course type text, and a row click forwarded to the model. The instructor
 * fields are plain reads, refreshed only when the model is set or everything is invalidated. The
 * rating and course type observables are watched in slots 0 and 1 and set dirty bits 0x1 and 0x2
 * on change. executeBindings takes and clears the bits under the lock, computes only the affected
 * values, then writes only the matching views.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;

public class ItemTopRatedBindingImpl extends ItemTopRatedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings relies on binding tags alone to fill
        // its slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mTriivmOnItemClickAndroidViewViewOnClickListener;
    // dirty flags: 0 ratingObservable, 1 courseTypeObservable, 2 triivm, 3 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Five slots are mapped. The private constructor's casts put the root at 0, the image at 1,
     * the name at 2, the course type at 3 and the rating at 4.
     */
    public ItemTopRatedBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to the base class is the number of observable registration slots used in
     * executeBindings.
     */
    private ItemTopRatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.courseType.setTag(null);
        this.instructorImage.setTag(null);
        this.instructorName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingText.setTag(null);
        setRootTag(root);
        // First full bind: with triivm still null, that pass clears every text, the image source
        // and the row click.
        invalidateAll();
    }

    /**
     * Bit 0x8 is part of every mask in executeBindings (0xf, 0xc, 0xd and 0xe), so on its own it
     * forces every value and view to refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 59 selects the view model; any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setTriivm((com.garvalix.academy.ui.student.home.TopRatedInstructorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x4, notifies observers for id 59, and schedules a rebind; a null model clears the
     * row on the next pass.
     */
    @Override
    public void setTriivm(@Nullable com.garvalix.academy.ui.student.home.TopRatedInstructorItemViewModel Triivm) {
        this.mTriivm = Triivm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Slot 0 is the rating observable and slot 1 the course type observable, matching
     * updateRegistration; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTriivmRatingObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTriivmCourseTypeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableField.set reports, marks rating bit
     * 0x1 and asks for a rebind.
     */
    private boolean onChangeTriivmRatingObservable(androidx.databinding.ObservableField<java.lang.String> TriivmRatingObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule for the course type observable, on bit 0x2.
     */
    private boolean onChangeTriivmCourseTypeObservable(androidx.databinding.ObservableField<java.lang.String> TriivmCourseTypeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under one lock, so changes arriving mid-pass set new bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvalix.academy.ui.student.home.TopRatedInstructorItemViewModel triivm = mTriivm;
        java.lang.String triivmRatingObservableGet = null;
        java.lang.String triivmCourseTypeObservableGet = null;
        com.garvalix.academy.fragment.MiniInstructor triivmInstructor = null;
        java.lang.Object triivmInstructorFirst_name = null;
        java.lang.Object triivmInstructorLast_name = null;
        android.view.View.OnClickListener triivmOnItemClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> triivmRatingObservable = null;
        java.lang.String stringValueOfTriivmInstructorFirst_name = null;
        java.lang.String stringValueOfTriivmInstructorLast_name = null;
        java.lang.String triivmInstructorProfile_image = null;
        java.lang.String triivmInstructorFullName = null;
        androidx.databinding.ObservableField<java.lang.String> triivmCourseTypeObservable = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is the model bit 0x4 plus the all bit 0x8. The instructor, full name and
            // listener are not observable, so changes inside the instructor object show only after
            // setTriivm or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    // The listener is created once and re-pointed at each model. A null model
                    // leaves the local null, which removes the row click.
                    if (triivm != null) {
                        // read triivm::onItemClick
                        triivmOnItemClickAndroidViewViewOnClickListener = (((mTriivmOnItemClickAndroidViewViewOnClickListener == null) ? (mTriivmOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mTriivmOnItemClickAndroidViewViewOnClickListener).setValue(triivm));
                        // read triivm.instructor
                        triivmInstructor = triivm.getInstructor();
                    }


                    // With no instructor, both name parts and the image URL stay null.
                    if (triivmInstructor != null) {
                        // read triivm.instructor.first_name
                        triivmInstructorFirst_name = triivmInstructor.getFirst_name();
                        // read triivm.instructor.profile_image
                        triivmInstructorProfile_image = triivmInstructor.getProfile_image();
                        // read triivm.instructor.last_name
                        triivmInstructorLast_name = triivmInstructor.getLast_name();
                    }


                    // Each name part is converted with toString only when present. The two parts
                    // are then joined by one space, so first name X and last name Y give X Y.
                    if (triivmInstructorFirst_name != null) {
                        // read (triivm.instructor.first_name).toString()
                        stringValueOfTriivmInstructorFirst_name = triivmInstructorFirst_name.toString();
                    }
                    if (triivmInstructorLast_name != null) {
                        // read (triivm.instructor.last_name).toString()
                        stringValueOfTriivmInstructorLast_name = triivmInstructorLast_name.toString();
                    }


                    // read first name + " " + last name
                    triivmInstructorFullName = (stringValueOfTriivmInstructorFirst_name) + " " + (stringValueOfTriivmInstructorLast_name);
            }
            // 0xd is the rating bit plus the model and all bits. For example, a rating change
            // alone sets 0x1, which passes 0xd but not 0xc or 0xe, so only the rating text is
            // re-read and rewritten.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (triivm != null) {
                        // read triivm.ratingObservable
                        triivmRatingObservable = triivm.getRatingObservable();
                    }
                    // Re-points slot 0 at the current model's rating field and unregisters any
                    // previous one; a null field just clears the slot.
                    updateRegistration(0, triivmRatingObservable);


                    if (triivmRatingObservable != null) {
                        // read triivm.ratingObservable.get()
                        triivmRatingObservableGet = triivmRatingObservable.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (triivm != null) {
                        // read triivm.courseTypeObservable
                        triivmCourseTypeObservable = triivm.getCourseTypeObservable();
                    }
                    // The same slot handling, on slot 1 for the course type field.
                    updateRegistration(1, triivmCourseTypeObservable);


                    if (triivmCourseTypeObservable != null) {
                        // read triivm.courseTypeObservable.get()
                        triivmCourseTypeObservableGet = triivmCourseTypeObservable.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Writes start only after all reads, each under the mask of the value it shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseType, triivmCourseTypeObservableGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The image, name and click share mask 0xc because all three come from the model
            // branch. The image call passes null as its second argument and ic_user_image,
            // resolved from the view's context, as its fallback.
            com.garvalix.academy.utils.BindingAdapters.loadImageFileOrUrl(this.instructorImage, (java.lang.String) null, triivmInstructorProfile_image, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.instructorImage.getContext(), R.drawable.ic_user_image));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructorName, triivmInstructorFullName);
            this.mboundView0.setOnClickListener(triivmOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, triivmRatingObservableGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model clicks are forwarded to; setValue replaces it on each model rebind.
         */
        private com.garvalix.academy.ui.student.home.TopRatedInstructorItemViewModel value;
        /**
         * Returns this so the result can serve directly as the listener, or null when given null.
         */
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.student.home.TopRatedInstructorItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view to the model's onItemClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClick(arg0); 
        }
    }

}
