/*
 * Binds one instructor row of a plan from a PlanInstructorItemViewModel. It shows the course type
 * and rating from two ObservableFields, the instructor's image and full name from the instructor
 * object, and sets a click listener on the row. mDirtyFlags separates the inputs: 0x1 for the
 * course-type field, 0x2 for the rating field, 0x4 for a new piivm and 0x8 for a full invalidate.
 * Every change requests a rebind. executeBindings clears the mask under lock and tests masks 0xd,
 * 0xe and 0xc, so a rating update, for example, rewrites only ratingText.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvalix.academy.R;
import com.garvalix.academy.utils.BindingAdapters;

public class ItemPlanInstructorBindingImpl extends ItemPlanInstructorBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
    sIncludes = null;
    // There are no includes or id-only views, so all five views come from the bindings array.
    sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once and reused on later passes, with setValue pointing it at each new piivm.
     */
    private OnClickListenerImpl piivmClickListener;

    public ItemPlanInstructorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array slots: root 0, image 1, name 2, course type 3, rating 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPlanInstructorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 is the course-type field and 1 is the rating field. The casts
        // follow the superclass order: course type, image, name, rating.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.courseType.setTag(null);
        this.instructorImage.setTag(null);
        this.instructorName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all of 0xd, 0xe and 0xc, so a full pass rewrites every view.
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
        // 32 is piivm's variable id. Other ids return false.
        if (32 == variableId) {
            setPiivm((com.garvalix.academy.ui.subscription.instructors.PlanInstructorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPiivm(@Nullable com.garvalix.academy.ui.subscription.instructors.PlanInstructorItemViewModel Piivm) {
        this.mPiivm = Piivm;
        synchronized(this) {
            // 0x4 lies in all three masks, so a new piivm rewrites every view and re-registers
            // both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is course type and 1 is rating.
        switch (localFieldId) {
            case 0 :
                return onChangePiivmCourseTypeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePiivmRatingObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePiivmCourseTypeObservable(androidx.databinding.ObservableField<java.lang.String> PiivmCourseTypeObservable, int fieldId) {
        // Bit 0x1 falls only in 0xd, so only courseType is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePiivmRatingObservable(androidx.databinding.ObservableField<java.lang.String> PiivmRatingObservable, int fieldId) {
        // Bit 0x2 falls only in 0xe, so only ratingText is rewritten.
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
        // The mask is copied and zeroed inside the lock, so changes arriving mid-pass trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String piivmRatingObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> piivmCourseTypeObservable = null;
        java.lang.String piivmCourseTypeObservableGet = null;
        java.lang.String piivmInstructorLastNameToStr = null;
        com.garvalix.academy.PlanInstructorsQuery.Instructor piivmInstructor = null;
        java.lang.String piivmInstructorProfileImage = null;
        java.lang.String piivmInstructorFullName = null;
        OnClickListenerImpl piivmOnItemClickListener = null;
        com.garvalix.academy.ui.subscription.instructors.PlanInstructorItemViewModel piivm = mPiivm;
        java.lang.String piivmInstructorFirstNameToStr = null;
        java.lang.Object piivmInstructorFirstName = null;
        java.lang.Object piivmInstructorLastName = null;
        androidx.databinding.ObservableField<java.lang.String> piivmRatingObservable = null;

        // 0xf means any change at all.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 or 0x8: a course-type change, a new piivm or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {
                if (piivm != null) {
                    // read piivm.courseTypeObservable
                    piivmCourseTypeObservable = piivm.getCourseTypeObservable();
                }
                // Re-points slot 0 at the current model's field, which releases the old one. A
                // null value only unregisters.
                updateRegistration(0, piivmCourseTypeObservable);

                if (piivmCourseTypeObservable != null) {
                    // read piivm.courseTypeObservable.get()
                    piivmCourseTypeObservableGet = piivmCourseTypeObservable.get();
                }
            }
            // 0xe is 0x2, 0x4 or 0x8. Slot 1 is re-pointed the same way.
            if ((dirtyFlags & 0xeL) != 0) {
                if (piivm != null) {
                    // read piivm.ratingObservable
                    piivmRatingObservable = piivm.getRatingObservable();
                }
                updateRegistration(1, piivmRatingObservable);

                if (piivmRatingObservable != null) {
                    // read piivm.ratingObservable.get()
                    piivmRatingObservableGet = piivmRatingObservable.get();
                }
            }
            // 0xc is 0x4 or 0x8. Instructor data and the listener change only with piivm itself.
            if ((dirtyFlags & 0xcL) != 0) {
                if (piivm != null) {
                    // read piivm.instructor
                    piivmInstructor = piivm.getInstructor();
                    // reuse the cached listener, bound to the current item
                    if (piivmClickListener == null) {
                        piivmClickListener = new OnClickListenerImpl();
                    }
                    // Returns the cached listener for a non-null piivm. If piivm is null the
                    // listener stays null, and the row's click listener is cleared further down.
                    piivmOnItemClickListener = piivmClickListener.setValue(piivm);
                }

                    if(piivmInstructor != null) {
                        // read piivm.instructor.profile_image, first_name and last_name
                        piivmInstructorProfileImage = piivmInstructor.getProfile_image();
                        // first_name and last_name are held as Object and turned into text by
                        // toString below.
                        piivmInstructorFirstName = piivmInstructor.getFirst_name();
                        piivmInstructorLastName = piivmInstructor.getLast_name();
                    }


                    if(piivmInstructorFirstName != null) {
                        // read piivm.instructor.first_name.toString()
                        piivmInstructorFirstNameToStr = piivmInstructorFirstName.toString();
                    }


                    if(piivmInstructorLastName != null) {
                        // read piivm.instructor.last_name.toString()
                        piivmInstructorLastNameToStr = piivmInstructorLastName.toString();
                    }

                    // First name X and last name Y give "X Y". A null part becomes the text "null"
                    // through string concatenation.
                    piivmInstructorFullName = piivmInstructorFirstNameToStr + " " + piivmInstructorLastNameToStr;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Guarded by 0xd, so a rating-only pass leaves the course type alone.
            TextViewBindingAdapter.setText(this.courseType, piivmCourseTypeObservableGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The profile image string and the ic_user_image drawable are passed to
            // BindingAdapters.loadImageFileOrUrl with a null second argument. The drawable is
            // resolved again on every such pass.
            BindingAdapters.loadImageFileOrUrl(this.instructorImage, (String) null, piivmInstructorProfileImage,
                    AppCompatResources.getDrawable(instructorImage.getContext(), R.drawable.ic_user_image));
            TextViewBindingAdapter.setText(this.instructorName, piivmInstructorFullName);
            // A null listener removes any click handling left from a previous model.
            this.rootLayout.setOnClickListener(piivmOnItemClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Guarded by 0xe, so a course-type-only pass leaves the rating alone.
            TextViewBindingAdapter.setText(this.ratingText, piivmRatingObservableGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.subscription.instructors.PlanInstructorItemViewModel value;
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.subscription.instructors.PlanInstructorItemViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller assign null as the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view0){
            // Forwards the tapped view to the model given by the last setValue.
            this.value.onItemClick(view0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): piivm.courseTypeObservable
        flag 1 (0x2L): piivm.ratingObservable
        flag 2 (0x4L): piivm
        flag 3 (0x8L): null
    flag mapping end*/
}
