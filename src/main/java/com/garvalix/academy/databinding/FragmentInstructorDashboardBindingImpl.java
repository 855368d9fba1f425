/*
 * Keeps the instructor dashboard's views in step with a DashboardViewModel by tracking a bitmask
 * of dirty flags. setDvm, invalidateAll and the observable change callbacks only set bits in
 * mDirtyFlags under the object's lock and then ask for a rebind. executeBindings later copies and
 * clears the mask in one locked step and refreshes only the views whose inputs are dirty.
 * updateRegistration registers each observable field of the model under a local slot from 0 to 8,
 * so a later change to that field arrives in onFieldChange and becomes its bit. Bit 9 marks a new
 * model and bit 10 a full refresh, which is why most tests mask with 0x600 plus one field bit.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;

public class FragmentInstructorDashboardBindingImpl extends FragmentInstructorDashboardBinding  {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry no expression here to fixed slots 11 to 15 of the
     * array that mapBindings fills. The constructor reads those slots back; for example, slot 13
     * becomes dashboardDivider and slot 12 dashboardLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.your_dashboard_title, 11);
        sViewsWithIds.put(R.id.dashboard_layout, 12);
        sViewsWithIds.put(R.id.dashboard_divider, 13);
        sViewsWithIds.put(R.id.this_week_title, 14);
        sViewsWithIds.put(R.id.todays_sessions_title, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This view and the other private views below are written only by executeBindings and are not
     * exposed through the base class.
     */
    @NonNull
    private final android.widget.TextView profileViewsText;
    @NonNull
    private final android.widget.TextView noSessionsText;
    @NonNull
    private final android.widget.TextView studentsCountText;
    @NonNull
    private final android.widget.TextView earningsText;
    @NonNull
    private final android.widget.TextView weekSessionsText;
    @NonNull
    private final android.widget.TextView todaySessionsCountText;
    // listeners
    private OnClickListenerImpl todaySessionsClickListener;
    /**
     * Both listener objects are created on the first bind that has a model and are reused
     * afterwards. Only the model they forward to is swapped by setValue.
     */
    private OnClickListenerImpl1 weekSessionsClickListener;

    /**
     * 16 is the size of the bindings array, one slot for each view from 0 (the root layout) to 15.
     */
    public FragmentInstructorDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 9 as the number of observable slots, which matches the nine cases of onFieldChange.
     * The casts assume each slot holds the view type its index was given, e.g. slot 9 is the
     * RecyclerView and slot 6 the calendar.
     */
    private FragmentInstructorDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.view.View) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.profileViewsText = (android.widget.TextView) bindings[1];
        // Resets the tag on each view this class writes to. setRootTag then stores this binding on
        // the root so it can be found again from that view.
        this.profileViewsText.setTag(null);
        this.noSessionsText = (android.widget.TextView) bindings[10];
        this.noSessionsText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.studentsCountText = (android.widget.TextView) bindings[2];
        this.studentsCountText.setTag(null);
        this.earningsText = (android.widget.TextView) bindings[3];
        this.earningsText.setTag(null);
        this.weekSessionsText = (android.widget.TextView) bindings[4];
        this.weekSessionsText.setTag(null);
        this.todaySessionsCountText = (android.widget.TextView) bindings[7];
        this.todaySessionsCountText.setTag(null);
        this.sessionsRecycler.setTag(null);
        this.thisWeekCalendar.setTag(null);
        this.thisWeekViewAll.setTag(null);
        this.todaysSessionsViewAll.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views show model values, or empty ones when no model
        // is set, without waiting for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only bit 10. Every field block tests a mask that contains
                // 0x400, so the next executeBindings reads every value again and pending bits are
                // covered.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is waiting for executeBindings, which resets the field to 0 when
            // it takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 14, so callers can tell the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 14 is the binding id of the dvm variable
        if (14 == variableId) {
            setDvm((com.garvalix.academy.ui.instructor.home.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDvm(@Nullable com.garvalix.academy.ui.instructor.home.DashboardViewModel Dvm) {
        // The field is written before the dirty bit is set, so the rebind sees the new model. Bit
        // 0x200 on its own reaches every block whose mask contains 0x600.
        this.mDvm = Dvm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that the dvm property, id 14, has changed.
        notifyPropertyChanged(14);
        // Only schedules a rebind; the views change when executeBindings runs, not here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration gave to the observable, and slot N sets
        // bit 1<<N; for example, slot 5 (studentsCounter) sets 0x20. Returning true tells the base
        // class to schedule a rebind. Unknown slots return false and change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDvmWeekSessionsCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDvmEarningsCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDvmWeekSessionsEvents((androidx.databinding.ObservableField<java.util.ArrayList<com.garvalix.academy.utils.DotEventDecorator>>) object, fieldId);
            case 3 :
                return onChangeDvmHasSessionsToday((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDvmTodaySessionsCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDvmStudentsCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDvmProfileViewsCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDvmIsApprovedObservable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeDvmIsInstructorObservable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDvmWeekSessionsCounter(androidx.databinding.ObservableField<java.lang.String> Dvm_weekSessionsCounter, int fieldId) {
        // fieldId 0 stands for a change to the whole observable, which is what set() reports. Any
        // other property id leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDvmEarningsCounter(androidx.databinding.ObservableField<java.lang.String> Dvm_earningsCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDvmWeekSessionsEvents(androidx.databinding.ObservableField<java.util.ArrayList<com.garvalix.academy.utils.DotEventDecorator>> Dvm_weekSessionsEvents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDvmHasSessionsToday(androidx.databinding.ObservableBoolean Dvm_hasSessionsToday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDvmTodaySessionsCounter(androidx.databinding.ObservableField<java.lang.String> Dvm_todaySessionsCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDvmStudentsCounter(androidx.databinding.ObservableField<java.lang.String> Dvm_studentsCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDvmProfileViewsCounter(androidx.databinding.ObservableField<java.lang.String> Dvm_profileViewsCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDvmIsApprovedObservable(androidx.databinding.ObservableField<java.lang.Boolean> Dvm_isApprovedObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDvmIsInstructorObservable(androidx.databinding.ObservableField<java.lang.Boolean> Dvm_isInstructorObservable, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a setDvm call made during the pass cannot switch
        // models partway through it.
        com.garvalix.academy.ui.instructor.home.DashboardViewModel dvm = mDvm;
        // Every local starts as null, false or 0. With no model, each text is cleared,
        // hasSessionsToday stays false and the adapter and listeners come out null.
        java.lang.String weekSessionsCounterText = null;
        java.lang.String earningsCounterText = null;
        java.lang.String todaySessionsCounterText = null;
        java.lang.String studentsCounterText = null;
        java.lang.String profileViewsCounterText = null;
        java.lang.String noSessionsMessage = null;
        java.util.ArrayList<com.garvalix.academy.utils.DotEventDecorator> weekSessionsEventsList = null;
        com.garvalix.academy.ui.sessions.today.TodaySessionAdapter dvmTodaySessionAdapter = null;
        android.view.View.OnClickListener viewAllTodaySessionsListener = null;
        android.view.View.OnClickListener viewAllWeekSessionsListener = null;
        androidx.databinding.ObservableBoolean dvmHasSessionsToday = null;
        androidx.databinding.ObservableField<java.lang.String> dvmWeekSessionsCounter = null;
        androidx.databinding.ObservableField<java.lang.String> dvmEarningsCounter = null;
        androidx.databinding.ObservableField<java.lang.String> dvmTodaySessionsCounter = null;
        androidx.databinding.ObservableField<java.lang.String> dvmStudentsCounter = null;
        androidx.databinding.ObservableField<java.lang.String> dvmProfileViewsCounter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dvmIsApprovedObservable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dvmIsInstructorObservable = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.garvalix.academy.utils.DotEventDecorator>> dvmWeekSessionsEvents = null;
        java.lang.Boolean isInstructorValue = null;
        java.lang.Boolean isApprovedValue = null;
        boolean hasSessionsToday = false;
        boolean isInstructor = false;
        boolean isApproved = false;
        int sessionsVisibility = 0;
        int noSessionsVisibility = 0;
        int thisWeekViewAllVisibility = 0;

        // 0x7ff covers bits 0 to 10, the flags that can be stored. Derived bits above these are
        // added only to the local copy inside this block.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (dvm != null) {
                        // read dvm.weekSessionsCounter
                        dvmWeekSessionsCounter = dvm.getWeekSessionsCounter();
                    }
                    // Registration runs even when the observable is null, so a field of a replaced
                    // model stops reporting changes. The slot number here must match case 0 of
                    // onFieldChange.
                    updateRegistration(0, dvmWeekSessionsCounter);

                if (dvmWeekSessionsCounter != null) {
                    // read dvm.weekSessionsCounter.get()
                    weekSessionsCounterText = dvmWeekSessionsCounter.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (dvm != null) {
                        // read dvm.earningsCounter
                        dvmEarningsCounter = dvm.getEarningsCounter();
                    }
                    updateRegistration(1, dvmEarningsCounter);

                if (dvmEarningsCounter != null) {
                    // read dvm.earningsCounter.get()
                    earningsCounterText = dvmEarningsCounter.get();
                }
            }
            // The listeners and the adapter are not observable, so they are refreshed only for a
            // new model or a full refresh (mask 0x600).
            if ((dirtyFlags & 0x600L) != 0) {

                    if (dvm != null) {
                        // read dvm::viewAllTodaySessions
                        viewAllTodaySessionsListener = (((todaySessionsClickListener == null) ? (todaySessionsClickListener = new OnClickListenerImpl()) : todaySessionsClickListener).setValue(dvm));
                        // read dvm::viewAllWeekSessions
                        viewAllWeekSessionsListener = (((weekSessionsClickListener == null) ? (weekSessionsClickListener = new OnClickListenerImpl1()) : weekSessionsClickListener).setValue(dvm));
                        // read dvm.todaySessionAdapter
                        dvmTodaySessionAdapter = dvm.getTodaySessionAdapter();
                    }

            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (dvm != null) {
                        // read dvm.weekSessionsEvents
                        dvmWeekSessionsEvents = dvm.getWeekSessionsEvents();
                    }
                    updateRegistration(2, dvmWeekSessionsEvents);


                if (dvmWeekSessionsEvents != null) {
                    // read dvm.weekSessionsEvents.get()
                    weekSessionsEventsList = dvmWeekSessionsEvents.get();
                }
            }
            // hasSessionsToday chooses between two states. With sessions, the count, the list and
            // its view-all link are shown and the empty text is hidden; without sessions it is the
            // reverse. For example, false gives GONE for the list and VISIBLE for noSessionsText.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (dvm != null) {
                        // read dvm.hasSessionsToday
                        dvmHasSessionsToday = dvm.getHasSessionsToday();
                    }
                    updateRegistration(3, dvmHasSessionsToday);


                if (dvmHasSessionsToday != null) {
                    // read dvm.hasSessionsToday.get()
                    hasSessionsToday = dvmHasSessionsToday.get();
                }
                if((dirtyFlags & 0x608L) != 0) {
                    if(hasSessionsToday) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read dvm.hasSessionsToday.get() ? View.VISIBLE : View.GONE
                    sessionsVisibility = ((hasSessionsToday) ? (View.VISIBLE) : (View.GONE));
                    // read dvm.hasSessionsToday.get() ? View.GONE : View.VISIBLE
                    noSessionsVisibility = ((hasSessionsToday) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (dvm != null) {
                        // read dvm.todaySessionsCounter
                        dvmTodaySessionsCounter = dvm.getTodaySessionsCounter();
                    }
                    updateRegistration(4, dvmTodaySessionsCounter);


                if (dvmTodaySessionsCounter != null) {
                    // read dvm.todaySessionsCounter.get()
                    todaySessionsCounterText = dvmTodaySessionsCounter.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (dvm != null) {
                        // read dvm.studentsCounter
                        dvmStudentsCounter = dvm.getStudentsCounter();
                    }
                    updateRegistration(5, dvmStudentsCounter);


                if (dvmStudentsCounter != null) {
                    // read dvm.studentsCounter.get()
                    studentsCounterText = dvmStudentsCounter.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (dvm != null) {
                        // read dvm.profileViewsCounter
                        dvmProfileViewsCounter = dvm.getProfileViewsCounter();
                    }
                    updateRegistration(6, dvmProfileViewsCounter);


                if (dvmProfileViewsCounter != null) {
                    // read dvm.profileViewsCounter.get()
                    profileViewsCounterText = dvmProfileViewsCounter.get();
                }
            }
            // The mask also covers an approval change (0x80) because the approval read below
            // depends on isInstructor, so both are worked out again together.
            if ((dirtyFlags & 0x780L) != 0) {

                    if (dvm != null) {
                        // read dvm.isInstructorObservable
                        dvmIsInstructorObservable = dvm.isInstructorObservable();
                    }
                    updateRegistration(8, dvmIsInstructorObservable);

                if (dvmIsInstructorObservable != null) {
                    // read dvm.isInstructorObservable.get()
                    isInstructorValue = dvmIsInstructorObservable.get();
                }
                // safeUnbox turns a null Boolean, from a missing model or an unset field, into
                // false.
                isInstructor = androidx.databinding.ViewDataBinding.safeUnbox(isInstructorValue);
                if((dirtyFlags & 0x700L) != 0) {
                    if(isInstructor) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Bit 0x10000 is set only when isInstructor is true. This bit gates the approval
                // read below.
                if((dirtyFlags & 0x780L) != 0) {
                    if(isInstructor) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        // The message depends only on isInstructor, so its mask leaves out the approval bit and a
        // change that only affects approval does not rebuild it. True selects the
        // no-sessions-today string and false the complete-your-profile string.
        if ((dirtyFlags & 0x700L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(dvm.isInstructorObservable.get()) ? @string/you_have_no_sessions_today : @string/complete_your_profile_to_add_and_view_sessions
                noSessionsMessage = ((isInstructor) ? (noSessionsText.getResources().getString(R.string.you_have_no_sessions_today)) : (noSessionsText.getResources().getString(R.string.complete_your_profile_to_add_and_view_sessions)));
        }
        }
        // The approval field is read, and slot 7 registered again, only when the local copy holds
        // bit 0x10000, that is, only while isInstructor is true.
        if ((dirtyFlags & 0x10000L) != 0) {


                if (dvm != null) {
                    // read dvm.isApprovedObservable
                    dvmIsApprovedObservable = dvm.isApprovedObservable();
                }
                updateRegistration(7, dvmIsApprovedObservable);

            if (dvmIsApprovedObservable != null) {
                // read dvm.isApprovedObservable.get()
                isApprovedValue = dvmIsApprovedObservable.get();
            }
            // A null approval value becomes false.
            isApproved = androidx.databinding.ViewDataBinding.safeUnbox(isApprovedValue);
        }
        // The this-week view-all link is shown only for an approved instructor. isInstructor false
        // forces false whatever the approval is; for example, instructor true with approval null
        // gives GONE.
        if ((dirtyFlags & 0x780L) != 0) {

                // read isInstructor ? isApproved : false
                isApproved = ((isInstructor) ? (isApproved) : (false));
            if((dirtyFlags & 0x780L) != 0) {
                if(isApproved) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read isInstructor && isApproved ? View.VISIBLE : View.GONE
                thisWeekViewAllVisibility = ((isApproved) ? (View.VISIBLE) : (View.GONE));
        }
        // The views are written only after every value is worked out. Each write is guarded by the
        // same mask as its read, so a view is touched only when one of its inputs is dirty.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileViewsText, profileViewsCounterText);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noSessionsText, noSessionsMessage);
        }
        // One visibility pair drives four views: the empty-state text always takes the opposite of
        // the other three.
        if ((dirtyFlags & 0x608L) != 0) {

            this.noSessionsText.setVisibility(noSessionsVisibility);
            this.todaySessionsCountText.setVisibility(sessionsVisibility);
            this.sessionsRecycler.setVisibility(sessionsVisibility);
            this.todaysSessionsViewAll.setVisibility(sessionsVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentsCountText, studentsCounterText);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earningsText, earningsCounterText);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekSessionsText, weekSessionsCounterText);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todaySessionsCountText, todaySessionsCounterText);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // With no model, the adapter and both listeners are null, so they are removed from the
            // views.
            this.sessionsRecycler.setAdapter(dvmTodaySessionAdapter);
            this.thisWeekViewAll.setOnClickListener(viewAllWeekSessionsListener);
            this.todaysSessionsViewAll.setOnClickListener(viewAllTodaySessionsListener);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The app's binding adapter applies the week's dot events to the calendar; the list
            // can be null when there is no model or the field is unset.
            com.garvalix.academy.utils.BindingAdapters.dotEventDecorator(this.thisWeekCalendar, weekSessionsEventsList);
        }
        if ((dirtyFlags & 0x780L) != 0) {

            // Gone unless the instructor is approved, as worked out above.
            this.thisWeekViewAll.setVisibility(thisWeekViewAllVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced on each rebind that has a model.
         */
        private com.garvalix.academy.ui.instructor.home.DashboardViewModel value;
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.instructor.home.DashboardViewModel value) {
            this.value = value;
            // For a null model it returns null instead of itself, so the view would get no
            // listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's handler for viewing all of today's
            // sessions.
            this.value.viewAllTodaySessions(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced on each rebind that has a model.
         */
        private com.garvalix.academy.ui.instructor.home.DashboardViewModel value;
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.instructor.home.DashboardViewModel value) {
            this.value = value;
            // For a null model it returns null instead of itself, so the view would get no
            // listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's handler for viewing all of this week's
            // sessions.
            this.value.viewAllWeekSessions(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dvm.weekSessionsCounter
        flag 1 (0x2L): dvm.earningsCounter
        flag 2 (0x4L): dvm.weekSessionsEvents
        flag 3 (0x8L): dvm.hasSessionsToday
        flag 4 (0x10L): dvm.todaySessionsCounter
        flag 5 (0x20L): dvm.studentsCounter
        flag 6 (0x40L): dvm.profileViewsCounter
        flag 7 (0x80L): dvm.isApprovedObservable
        flag 8 (0x100L): dvm.isInstructorObservable
        flag 9 (0x200L): dvm
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): dvm.isInstructorObservable.get() ? @string/you_have_no_sessions_today : @string/complete_your_profile_to_add_and_view_sessions
        flag 12 (0x1000L): dvm.isInstructorObservable.get() ? @string/you_have_no_sessions_today : @string/complete_your_profile_to_add_and_view_sessions
        flag 13 (0x2000L): dvm.hasSessionsToday.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): dvm.hasSessionsToday.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): dvm.isInstructorObservable.get() ? dvm.isApprovedObservable.get() : false
        flag 16 (0x10000L): dvm.isInstructorObservable.get() ? dvm.isApprovedObservable.get() : false
        flag 17 (0x20000L): dvm.hasSessionsToday.get() ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): dvm.hasSessionsToday.get() ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): isInstructor && isApproved ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): isInstructor && isApproved ? View.VISIBLE : View.GONE
    flag mapping end*/
}
