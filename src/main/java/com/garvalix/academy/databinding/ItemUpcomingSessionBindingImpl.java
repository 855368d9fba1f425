/*
 * Binds one upcoming-session row to its item view model (usivm), filling six views: the course
 * type, session time, user name, user image, a divider, and the row's click handler. A dirty
 * bitmask records what needs refreshing. Bits 0x1, 0x2 and 0x4 are set when the date, image or
 * name observable changes, 0x8 when a new view model is set, and 0x10 by invalidateAll.
 * executeBindings reads the mask and clears it, re-reads only the flagged groups, then writes them
 * to the views. The observable registrations it makes are what later route changes back through
 * onFieldChange.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;

public class ItemUpcomingSessionBindingImpl extends ItemUpcomingSessionBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Created on the first bind and then reused; each rebind only changes which view model it
     * forwards clicks to.
     */
    private OnClickListenerImpl mUsivmOnItemClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemUpcomingSessionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six views at indexes 0 to 5, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemUpcomingSessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can listen to, matching local field
        // ids 0 to 2 in onFieldChange; index 0 is the root layout, which becomes userLayout.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.courseType.setTag(null);
        this.divider.setTag(null);
        this.sessionTime.setTag(null);
        this.userImage.setTag(null);
        this.userLayout.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);

        // Marks everything stale so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing; 0x10 is inside every group mask (0x19, 0x18, 0x1a, 0x1c),
            // so every view refreshes whatever bits were pending.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings takes the mask and resets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 62 is the id routed to setUsivm; any other id returns false to tell the caller the
        // variable was not handled.
        if (62 == variableId) {
            setUsivm((com.garvalix.academy.ui.sessions.upcoming.UpcomingSessionsItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUsivm(@Nullable com.garvalix.academy.ui.sessions.upcoming.UpcomingSessionsItemViewModel Usivm) {
        this.mUsivm = Usivm;
        synchronized (this) {
            // 0x8 is in all four group masks, so a new view model refreshes every view and
            // re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for date, 1
        // for image, 2 for name; other slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeUsivmDateObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeUsivmImageObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeUsivmNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUsivmDateObservable(androidx.databinding.ObservableField<java.lang.String> UsivmDateObservable, int fieldId) {
        // Only fieldId 0 marks the date group dirty; any other property id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUsivmImageObservable(androidx.databinding.ObservableField<java.lang.String> UsivmImageObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUsivmNameObservable(androidx.databinding.ObservableField<java.lang.String> UsivmNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the mask under the lock means a change that arrives mid-bind
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String usivmDateObservableGet = null;
        com.garvalix.academy.ui.sessions.upcoming.UpcomingSessionsItemViewModel usivm = mUsivm;
        androidx.databinding.ObservableField<java.lang.String> usivmDateObservable = null;
        androidx.databinding.ObservableField<java.lang.String> usivmImageObservable = null;
        java.lang.String usivmImageObservableGet = null;
        int usivmVisibility = 0;
        java.lang.String usivmSessionCourseTypeFragmentsGetCourseTypeNameToString = null;
        java.lang.String usivmNameObservableGet = null;
        OnClickListenerImpl usivmOnItemClickAndroidViewViewOnClickListener = null;
        com.garvalix.academy.fragment.Session usivmSession = null;
        boolean usivmIsLastItem = false;
        androidx.databinding.ObservableField<java.lang.String> usivmNameObservable = null;
        com.garvalix.academy.fragment.Session.Course_type usivmSessionCourseType = null;

        // 0x1f covers all five known bits, so with none set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is date 0x1 plus 0x8 plus 0x10. For example, a mask of 0x1 after a date change
            // runs only this read group and later only the sessionTime write.
            if ((dirtyFlags & 0x19L) != 0) {

                if (usivm != null) {
                    // read usivm.dateObservable
                    usivmDateObservable = usivm.getDateObservable();
                }
                // Called even when the field is null, so listener slot 0 always follows the
                // current view model's date field.
                updateRegistration(0, usivmDateObservable);


                if (usivmDateObservable != null) {
                    // read usivm.dateObservable.get()
                    usivmDateObservableGet = usivmDateObservable.get();
                }
            }
            // 0x18 is set only by a new view model or by invalidation; session, last-item flag and
            // click target are not observed, so nothing else refreshes them.
            if ((dirtyFlags & 0x18L) != 0) {


                if (usivm != null) {
                    // read usivm.onItemClick(android.view.View)
                    usivmOnItemClickAndroidViewViewOnClickListener = (((mUsivmOnItemClickAndroidViewViewOnClickListener == null) ? (mUsivmOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUsivmOnItemClickAndroidViewViewOnClickListener).setValue(usivm));
                    // read usivm.session
                    usivmSession = usivm.getSession();
                    // read usivm.isLastItem
                    usivmIsLastItem = usivm.isLastItem();
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (usivmIsLastItem) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                if (usivmSession != null) {
                    // read usivm.session.course_type
                    usivmSessionCourseType = usivmSession.getCourse_type();
                }
                // read usivm.isLastItem ? View.INVISIBLE : View.VISIBLE
                usivmVisibility = ((usivmIsLastItem) ? (View.INVISIBLE) : (View.VISIBLE));


                // A null anywhere along session, course_type, fragments, courseType or name leaves
                // the course text null.
                if (usivmSessionCourseType != null) {
                    // read usivm.session.course_type.fragments
                    com.garvalix.academy.fragment.Session.Course_type.Fragments usivmSessionCourseTypeFragments = usivmSessionCourseType.getFragments();


                    if (usivmSessionCourseTypeFragments != null) {
                        // read usivm.session.course_type.fragments.courseType
                        com.garvalix.academy.fragment.CourseType usivmSessionCourseTypeFragmentsCourseType = usivmSessionCourseTypeFragments.getCourseType();


                        if (usivmSessionCourseTypeFragmentsCourseType != null) {
                            // read usivm.session.course_type.fragments.courseType.name
                            java.lang.Object usivmSessionCourseTypeFragmentsCourseTypeName = usivmSessionCourseTypeFragmentsCourseType.getName();


                            if (usivmSessionCourseTypeFragmentsCourseTypeName != null) {
                                // read usivm.session.course_type.fragments.courseType.name.toString()
                                usivmSessionCourseTypeFragmentsGetCourseTypeNameToString = usivmSessionCourseTypeFragmentsCourseTypeName.toString();
                            }
                        }
                    }
                }
            }
            // 0x1a is image 0x2 plus 0x8 plus 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (usivm != null) {
                    // read usivm.imageObservable
                    usivmImageObservable = usivm.getImageObservable();
                }
                updateRegistration(1, usivmImageObservable);

                if (usivmImageObservable != null) {
                    // read usivm.imageObservable.get()
                    usivmImageObservableGet = usivmImageObservable.get();
                }
            }
            // 0x1c is name 0x4 plus 0x8 plus 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (usivm != null) {
                    // read usivm.nameObservable
                    usivmNameObservable = usivm.getNameObservable();
                }
                updateRegistration(2, usivmNameObservable);

                if (usivmNameObservable != null) {
                    // read usivm.nameObservable.get()
                    usivmNameObservableGet = usivmNameObservable.get();
                }
            }
        }
        // Writes use the same masks as the reads above, so each view is set only from values read
        // in this pass.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseType, usivmSessionCourseTypeFragmentsGetCourseTypeNameToString);
            this.divider.setVisibility(usivmVisibility);
            // With no view model the listener is null, which removes the row's click handler.
            this.userLayout.setOnClickListener(usivmOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionTime, usivmDateObservableGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The second argument is always null, and the ic_user_image drawable from resources is
            // passed as the last argument.
            com.garvalix.academy.utils.BindingAdapters.loadImageFileOrUrl(this.userImage, (java.lang.String) null, usivmImageObservableGet, AppCompatResources.getDrawable(this.userImage.getContext(), R.drawable.ic_user_image));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, usivmNameObservableGet);
        }
    }


    /**
     * Forwards row clicks to the view model held in value; it has no check, so value must be set
     * before any click.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.sessions.upcoming.UpcomingSessionsItemViewModel value;
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.sessions.upcoming.UpcomingSessionsItemViewModel value) {
            this.value = value;
            // Returning null for a null model means the caller installs no click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onItemClick(arg0);
        }
    }
}
