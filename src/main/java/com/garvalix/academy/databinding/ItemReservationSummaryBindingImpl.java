/*
 * Binds one reservation summary row to a ReservationSummaryItemViewModel. The time and date
 * observables fill timeText and dateText, the session supplies the course type name and a dollar
 * price, and the last-item flag sets the visibility of the plain View in slot 5. Each change sets
 * a bit in mDirtyFlags under the instance lock: 0x1 for time, 0x2 for date, 0x4 for a new view
 * model and 0x8 for a full invalidate. executeBindings takes and clears the bits and updates only
 * the views whose masks match. The session values and the last-item flag are read once per
 * view-model change and are not observed.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemReservationSummaryBindingImpl extends ItemReservationSummaryBinding {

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
    @NonNull
    private final android.view.View mboundView5;

    public ItemReservationSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 is the root, 1 the date, 2 the course type, 3 the time, 4
        // the price and 5 the plain View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReservationSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only two observable slots exist: time is local field 0 and date is local field 1, as
        // onFieldChange expects.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.courseType.setTag(null);
        this.dateText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.priceText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in all three masks, 0xd, 0xc and 0xe, so one pass rewrites every
                // view.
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
        // Only id 46 is accepted, the same id setRsivm reports through notifyPropertyChanged; any
        // other id returns false.
        if (46 == variableId) {
            setRsivm((com.garvalix.academy.ui.sessions.reserve.summary.ReservationSummaryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRsivm(@Nullable com.garvalix.academy.ui.sessions.reserve.summary.ReservationSummaryItemViewModel Rsivm) {
        // 0x4 is in all three masks, so a new view model rereads everything. With null, the course
        // type, date and time text become null, the price becomes "$0" and mboundView5 stays
        // VISIBLE.
        this.mRsivm = Rsivm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRsivmTimeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRsivmDateObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRsivmTimeObservable(androidx.databinding.ObservableField<java.lang.String> RsivmTimeObservable, int fieldId) {
        // Only fieldId 0 counts; bit 0x1 reruns just the time block and the timeText write.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRsivmDateObservable(androidx.databinding.ObservableField<java.lang.String> RsivmDateObservable, int fieldId) {
        // Bit 0x2 reruns just the date block and the dateText write.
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
        synchronized(this) {
            // Copies and clears the bits under the lock, so changes that arrive during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rsivmTimeObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> rsivmTimeObservable = null;
        java.lang.String courseTypeName = null;
        com.garvalix.academy.ui.sessions.reserve.summary.ReservationSummaryItemViewModel rsivm = mRsivm;
        com.garvalix.academy.InstructorFindSessionsQuery.Course_type rsivmSessionCourseType = null;
        int rsivmSessionRate_salary = 0;
        java.lang.String priceTextDollarRsivmSessionRate_salary = null;
        com.garvalix.academy.InstructorFindSessionsQuery.Session rsivmSession = null;
        java.lang.Object courseTypeNameObject = null;
        int rsivmIsLastItemVisibility = 0;
        boolean rsivmIsLastItem = false;
        androidx.databinding.ObservableField<java.lang.String> rsivmDateObservable = null;
        com.garvalix.academy.InstructorFindSessionsQuery.Course_type.Fragments rsivmCourseTypeFragments = null;
        java.lang.String rsivmDateObservableGet = null;
        com.garvalix.academy.fragment.CourseType rsivmCourseTypeFragmentsCourseType = null;

        // 0xf covers bits 0x1 to 0x8, every bit set before this pass.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1, so the time is reread on a full rebind, a new view model or a
            // time change, but not on a date-only change (0x2).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (rsivm != null) {
                        // read rsivm.timeObservable
                        rsivmTimeObservable = rsivm.getTimeObservable();
                    }

                    updateRegistration(0, rsivmTimeObservable);


                    if (rsivmTimeObservable != null) {
                        // read rsivm.timeObservable.get()
                        rsivmTimeObservableGet = rsivmTimeObservable.get();
                    }
            }
            // 0xc holds no observable bit. The session and the last-item flag come from plain
            // getters, so edits to them on the same view model are not seen until setRsivm or
            // invalidateAll runs again.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (rsivm != null) {
                        // read rsivm.isLastItem
                        rsivmIsLastItem = rsivm.isLastItem();
                        // read rsivm.session
                        rsivmSession = rsivm.getSession();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(rsivmIsLastItem) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read rsivm.isLastItem ? View.INVISIBLE : View.VISIBLE
                    rsivmIsLastItemVisibility = ((rsivmIsLastItem) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                    // Each step of the session, course_type, fragments, courseType and name chain
                    // is null-checked, so a gap anywhere leaves the course name null instead of
                    // throwing.
                    if (rsivmSession != null) {
                        // read rsivm.session.course_type
                        rsivmSessionCourseType = rsivmSession.getCourse_type();
                        // read rsivm.session.rate_salary
                        rsivmSessionRate_salary = rsivmSession.getRate_salary();
                    }
                    if (rsivmSessionCourseType != null) {
                        // read rsivm.session.course_type.fragments
                        rsivmCourseTypeFragments = rsivmSessionCourseType.getFragments();
                    }
                    if (rsivmCourseTypeFragments != null) {
                        // read rsivm.session.course_type.fragments.courseType
                        rsivmCourseTypeFragmentsCourseType = rsivmCourseTypeFragments.getCourseType();
                    }
                    // Built even without a session, so a missing session or a rate of 0 shows
                    // "$0"; a rate of 25 shows "$25".
                    priceTextDollarRsivmSessionRate_salary = "$" + java.lang.String.valueOf(rsivmSessionRate_salary);
                    if (rsivmCourseTypeFragmentsCourseType != null) {
                        // read rsivm.session.course_type.fragments.courseType.name
                        courseTypeNameObject = rsivmCourseTypeFragmentsCourseType.getName();
                    }
                    // getName() returns an Object, and toString turns it into the displayed text;
                    // a null name leaves courseTypeName null.
                    if (courseTypeNameObject != null) {
                        courseTypeName = courseTypeNameObject.toString();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (rsivm != null) {
                        // read rsivm.dateObservable
                        rsivmDateObservable = rsivm.getDateObservable();
                    }

                    // Moves the slot-1 listener to the current date observable so later date
                    // changes reach onChangeRsivmDateObservable.
                    updateRegistration(1, rsivmDateObservable);


                    if (rsivmDateObservable != null) {
                        // read rsivm.dateObservable.get()
                        rsivmDateObservableGet = rsivmDateObservable.get();
                    }
            }
        }
        // The course type, the visibility of mboundView5 and the price all come from the 0xc
        // block, so they are written together.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseType, courseTypeName);
            this.mboundView5.setVisibility(rsivmIsLastItemVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextDollarRsivmSessionRate_salary);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, rsivmDateObservableGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, rsivmTimeObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
