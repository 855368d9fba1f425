/*
 * Binds the student dashboard layout to a DashboardViewModel, putting its observable counters,
 * flags, adapters and click handlers into the views. A change can arrive through setDvm,
 * invalidateAll or onFieldChange, and each of these only ORs or sets a bit in mDirtyFlags under
 * the object lock before a rebind is requested. executeBindings then takes and clears those bits
 * in one step. It rereads only the view-model values whose own bit, the dvm bit or the invalidate
 * bit is set, registers again for their change events, and writes only the views those values
 * feed. The four nested listener classes pass clicks on to the current view model, and each is
 * created once and reused on later binds.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;
import com.garvalix.academy.ui.student.home.DashboardViewModel;

/**
 * The suppression covers the casts from Object to generic ObservableField types in onFieldChange,
 * which cannot be checked at run time.
 */
@SuppressWarnings("unchecked")
public class FragmentStudentDashboardBindingImpl extends FragmentStudentDashboardBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that no expression binds to their slots, 15 to 25, in the bindings
     * array. Slots 0 to 14 are the views whose tags the constructor clears, which makes 26 slots,
     * the size passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.plan_layout, 15);
        sViewsWithIds.put(R.id.banner_image, 16);
        sViewsWithIds.put(R.id.banner_title, 17);
        sViewsWithIds.put(R.id.banner_subtitle, 18);
        sViewsWithIds.put(R.id.background_image, 19);
        sViewsWithIds.put(R.id.subscribed_title, 20);
        sViewsWithIds.put(R.id.manage_title, 21);
        sViewsWithIds.put(R.id.subscription_progress_end, 22);
        sViewsWithIds.put(R.id.top_rated_title, 23);
        sViewsWithIds.put(R.id.this_week_title, 24);
        sViewsWithIds.put(R.id.todays_sessions_title, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows today's session counter text, and is visible only while hasSessionsToday is true.
     */
    @Nullable
    private final android.widget.TextView mboundView11;
    /**
     * Has the opposite visibility to mboundView11, so it shows only when there are no sessions
     * today.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Button whose click is forwarded to dvm.plans.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    /**
     * Shows the week session counter text.
     */
    @Nullable
    private final android.widget.TextView mboundView8;
    // variables
    private OnClickListenerImpl mDvmViewAllTodaySessionsAndroidViewViewOnClickListener;
    /**
     * The cached listener stubs are created the first time executeBindings needs them, then
     * pointed at each new view model through setValue instead of being replaced.
     */
    private OnClickListenerImpl1 mDvmViewAllWeekSessionsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mDvmViewAllInstructorsAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mDvmPlansAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and fills a 26-slot array of views, which the private constructor
     * then hands out to fields.
     */
    public FragmentStudentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentStudentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base class constructor's parameter order exactly. 7 is the
        // number of observable local fields, which are ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[22]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The root and the four views that have no field in the base class are kept here. Each
        // bound view's tag is set to null once its slot is taken.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.sessionsRecycler.setTag(null);
        this.subscribedLayout.setTag(null);
        this.subscriptionHours.setTag(null);
        this.subscriptionProgress.setTag(null);
        this.thisWeekCalendar.setTag(null);
        this.thisWeekViewAll.setTag(null);
        this.todaysSessionsViewAll.setTag(null);
        this.topRatedRecycler.setTag(null);
        this.topRatedViewAll.setTag(null);
        this.unsubscribedLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // Forces a first full bind: the all-ones starting value of mDirtyFlags is replaced by the
        // invalidate bit, so the first executeBindings reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: 0x100 is part of every mask executeBindings
                // tests, so every read and write block runs whatever other bits were pending.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed. Before the constructor calls invalidateAll,
            // the field holds all ones and so also reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the same id setDvm reports through notifyPropertyChanged. Any other id leaves the
        // binding untouched and returns false. An object of another type passed under id 14 fails
        // the cast with a ClassCastException.
        if (14 == variableId) {
            setDvm((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDvm(@Nullable DashboardViewModel Dvm) {
        this.mDvm = Dvm;
        synchronized(this) {
            // The 0x80 bit is in every mask, so a new view model, or null, rereads every value and
            // rebinds the adapters and listeners. With null, the strings become null, the progress
            // becomes 0 and both booleans read false.
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of this binding's own dvm property see the change.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id each observable was registered under in executeBindings, so this
        // switch must stay in step with the updateRegistration calls. An unknown id returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDvmWeekSessionsCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDvmSubscriptionUsage((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDvmWeekSessionsEvents((androidx.databinding.ObservableField<java.util.ArrayList<com.garvalix.academy.utils.DotEventDecorator>>) object, fieldId);
            case 3 :
                return onChangeDvmHasSessionsToday((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDvmTotalSubscriptionHours((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDvmIsSubscribedToPlan((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeDvmTodaySessionsCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDvmWeekSessionsCounter(androidx.databinding.ObservableField<java.lang.String> DvmWeekSessionsCounter, int fieldId) {
        // fieldId 0 is the whole-object change that observable fields report when set. Only then
        // is the bit marked and true returned; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDvmSubscriptionUsage(androidx.databinding.ObservableInt DvmSubscriptionUsage, int fieldId) {
        // Same pattern; bit 0x2 feeds the progress bar block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDvmWeekSessionsEvents(androidx.databinding.ObservableField<java.util.ArrayList<com.garvalix.academy.utils.DotEventDecorator>> DvmWeekSessionsEvents, int fieldId) {
        // Bit 0x4 feeds the calendar decorator block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDvmHasSessionsToday(androidx.databinding.ObservableBoolean DvmHasSessionsToday, int fieldId) {
        // Bit 0x8 feeds the four visibilities that depend on today's sessions.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDvmTotalSubscriptionHours(androidx.databinding.ObservableField<java.lang.String> DvmTotalSubscriptionHours, int fieldId) {
        // Bit 0x10 feeds the subscription hours text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDvmIsSubscribedToPlan(androidx.databinding.ObservableBoolean DvmIsSubscribedToPlan, int fieldId) {
        // Bit 0x20 feeds the subscribed and unsubscribed layouts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDvmTodaySessionsCounter(androidx.databinding.ObservableField<java.lang.String> DvmTodaySessionsCounter, int fieldId) {
        // Bit 0x40 feeds today's counter text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: setting isSubscribedToPlan to true marks 0x20. Here 0x20 matches 0x1ff and
        // 0x1a0 but not, say, 0x181, so only that flag is reread, subscribedLayout becomes VISIBLE
        // and unsubscribedLayout GONE.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a change that lands during the bind sets
            // fresh bits and gets a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        // These defaults stand in whenever dvm or an observable is null, and also in blocks whose
        // mask is not dirty.
        java.lang.String dvmWeekSessionsCounterGet = null;
        com.garvalix.academy.ui.sessions.today.TodaySessionAdapter dvmTodaySessionAdapter = null;
        com.garvalix.academy.ui.student.home.DashboardViewModel dvm = mDvm;
        androidx.databinding.ObservableInt dvmSubscriptionUsage = null;
        int dvmSubscriptionUsageInt = 0;
        java.lang.String dvmTodaySessionsCounterGet = null;
        com.garvalix.academy.ui.student.home.TopRatedInstructorsAdapter dvmTopRatedInstructorsAdapter = null;
        java.lang.String dvmTotalSubscriptionHoursGet = null;
        androidx.databinding.ObservableField<java.lang.String> dvmTotalSubscriptionHours = null;
        androidx.databinding.ObservableField<java.lang.String> dvmTodaySessionsCounter = null;
        androidx.databinding.ObservableField<java.lang.String> dvmWeekSessionsCounter = null;
        androidx.databinding.ObservableBoolean dvmIsSubscribedToPlan = null;
        boolean dvmIsSubscribedToPlanGet = false;
        OnClickListenerImpl dvmViewAllTodaySessionsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 dvmViewAllWeekSessionsAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.garvalix.academy.utils.DotEventDecorator>> dvmWeekSessionsEvents = null;
        androidx.databinding.ObservableBoolean dvmHasSessionsToday = null;
        java.util.ArrayList<com.garvalix.academy.utils.DotEventDecorator> dvmWeekSessionsEventsGet = null;
        OnClickListenerImpl2 dvmViewAllInstructorsAndroidViewViewOnClickListener = null;
        boolean dvmHasSessionsTodayGet = false;
        int dvmHasSessionsTodayViewVISIBLEViewGONE = 0;
        OnClickListenerImpl3 dvmPlansAndroidViewViewOnClickListener = null;
        int dvmHasSessionsTodayViewGONEViewVISIBLE = 0;
        int dvmIsSubscribedToPlanViewGONEViewVISIBLEDvmIsSubscribedToPlanViewVISIBLEViewGONE = 0;
        int dvmIsSubscribedToPlanViewVISIBLEViewGONEDvmIsSubscribedToPlanViewVISIBLEViewGONEViewVISIBLE = 0;

        // 0x1ff covers all nine flag bits, so the read phase is skipped entirely when nothing is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block runs on its own bit, on the dvm bit 0x80 or on the invalidate bit 0x100;
            // for weekSessionsCounter that is 0x1 | 0x80 | 0x100 = 0x181.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (dvm != null) {
                        // read dvm.weekSessionsCounter
                        dvmWeekSessionsCounter = dvm.getWeekSessionsCounter();
                    }
                    // Registering under id 0 routes later sets back through onFieldChange case 0.
                    // The call is made even when dvm is null, and then passes null.
                    updateRegistration(0, dvmWeekSessionsCounter);


                    if (dvmWeekSessionsCounter != null) {
                        // read dvm.weekSessionsCounter.get()
                        dvmWeekSessionsCounterGet = dvmWeekSessionsCounter.get();
                    }
            }
            // Adapters and listeners depend only on dvm itself, so they are rebuilt only for a new
            // view model or a full invalidate, never for an observable field change.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (dvm != null) {
                        // read dvm::viewAllTodaySessions
                        dvmViewAllTodaySessionsAndroidViewViewOnClickListener = (((mDvmViewAllTodaySessionsAndroidViewViewOnClickListener == null) ? (mDvmViewAllTodaySessionsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDvmViewAllTodaySessionsAndroidViewViewOnClickListener).setValue(dvm));
                        // read dvm.todaySessionAdapter
                        dvmTodaySessionAdapter = dvm.getTodaySessionAdapter();
                        // read dvm.topRatedInstructorsAdapter
                        dvmTopRatedInstructorsAdapter = dvm.getTopRatedInstructorsAdapter();
                        // read dvm::viewAllWeekSessions
                        dvmViewAllWeekSessionsAndroidViewViewOnClickListener = (((mDvmViewAllWeekSessionsAndroidViewViewOnClickListener == null) ? (mDvmViewAllWeekSessionsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDvmViewAllWeekSessionsAndroidViewViewOnClickListener).setValue(dvm));
                        // read dvm::viewAllInstructors
                        dvmViewAllInstructorsAndroidViewViewOnClickListener = (((mDvmViewAllInstructorsAndroidViewViewOnClickListener == null) ? (mDvmViewAllInstructorsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mDvmViewAllInstructorsAndroidViewViewOnClickListener).setValue(dvm));
                        // read dvm::plans
                        dvmPlansAndroidViewViewOnClickListener = (((mDvmPlansAndroidViewViewOnClickListener == null) ? (mDvmPlansAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mDvmPlansAndroidViewViewOnClickListener).setValue(dvm));
                    }
            }
            // A missing usage value leaves the progress at 0.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (dvm != null) {
                        // read dvm.subscriptionUsage
                        dvmSubscriptionUsage = dvm.getSubscriptionUsage();
                    }
                    updateRegistration(1, dvmSubscriptionUsage);


                    if (dvmSubscriptionUsage != null) {
                        // read dvm.subscriptionUsage.get()
                        dvmSubscriptionUsageInt = dvmSubscriptionUsage.get();
                    }
            }
            // A missing event list reaches the decorator as null.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (dvm != null) {
                        // read dvm.weekSessionsEvents
                        dvmWeekSessionsEvents = dvm.getWeekSessionsEvents();
                    }
                    updateRegistration(2, dvmWeekSessionsEvents);


                    if (dvmWeekSessionsEvents != null) {
                        // read dvm.weekSessionsEvents.get()
                        dvmWeekSessionsEventsGet = dvmWeekSessionsEvents.get();
                    }
            }
            // A missing hasSessionsToday reads as false, which hides today's counter, list and
            // view-all link and shows mboundView14.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (dvm != null) {
                        // read dvm.hasSessionsToday
                        dvmHasSessionsToday = dvm.getHasSessionsToday();
                    }
                    updateRegistration(3, dvmHasSessionsToday);


                    if (dvmHasSessionsToday != null) {
                        // read dvm.hasSessionsToday.get()
                        dvmHasSessionsTodayGet = dvmHasSessionsToday.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(dvmHasSessionsTodayGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read dvm.hasSessionsToday.get() ? View.VISIBLE : View.GONE
                    dvmHasSessionsTodayViewVISIBLEViewGONE = ((dvmHasSessionsTodayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read dvm.hasSessionsToday.get() ? View.GONE : View.VISIBLE
                    dvmHasSessionsTodayViewGONEViewVISIBLE = ((dvmHasSessionsTodayGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (dvm != null) {
                        // read dvm.totalSubscriptionHours
                        dvmTotalSubscriptionHours = dvm.getTotalSubscriptionHours();
                    }
                    updateRegistration(4, dvmTotalSubscriptionHours);


                    if (dvmTotalSubscriptionHours != null) {
                        // read dvm.totalSubscriptionHours.get()
                        dvmTotalSubscriptionHoursGet = dvmTotalSubscriptionHours.get();
                    }
            }
            // A missing isSubscribedToPlan reads as false, so the unsubscribed layout is shown.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (dvm != null) {
                        // read dvm.isSubscribedToPlan
                        dvmIsSubscribedToPlan = dvm.isSubscribedToPlan();
                    }
                    updateRegistration(5, dvmIsSubscribedToPlan);


                    if (dvmIsSubscribedToPlan != null) {
                        // read dvm.isSubscribedToPlan.get()
                        dvmIsSubscribedToPlanGet = dvmIsSubscribedToPlan.get();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(dvmIsSubscribedToPlanGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read dvm.isSubscribedToPlan.get() ? View.GONE : View.VISIBLE
                    dvmIsSubscribedToPlanViewGONEViewVISIBLEDvmIsSubscribedToPlanViewVISIBLEViewGONE = ((dvmIsSubscribedToPlanGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read dvm.isSubscribedToPlan.get() ? View.VISIBLE : View.GONE
                    dvmIsSubscribedToPlanViewVISIBLEViewGONEDvmIsSubscribedToPlanViewVISIBLEViewGONEViewVISIBLE = ((dvmIsSubscribedToPlanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A missing counter leaves null, which is then written as the text.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (dvm != null) {
                        // read dvm.todaySessionsCounter
                        dvmTodaySessionsCounter = dvm.getTodaySessionsCounter();
                    }
                    updateRegistration(6, dvmTodaySessionsCounter);


                    if (dvmTodaySessionsCounter != null) {
                        // read dvm.todaySessionsCounter.get()
                        dvmTodaySessionsCounterGet = dvmTodaySessionsCounter.get();
                    }
            }
        }

        // Write phase: each view is written only when the same mask that guarded its read is
        // dirty, so a default left in a skipped read block is never pushed into a view.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dvmTodaySessionsCounterGet);
        }
        // With sessions today the counter, list and view-all link turn VISIBLE and mboundView14
        // GONE; with none, the reverse.
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView11.setVisibility(dvmHasSessionsTodayViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(dvmHasSessionsTodayViewGONEViewVISIBLE);
            this.sessionsRecycler.setVisibility(dvmHasSessionsTodayViewVISIBLEViewGONE);
            this.todaysSessionsViewAll.setVisibility(dvmHasSessionsTodayViewVISIBLEViewGONE);
        }
        // With a null dvm these all receive null, which removes the click listeners and adapters.
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView2.setOnClickListener(dvmPlansAndroidViewViewOnClickListener);
            this.sessionsRecycler.setAdapter(dvmTodaySessionAdapter);
            this.thisWeekViewAll.setOnClickListener(dvmViewAllWeekSessionsAndroidViewViewOnClickListener);
            this.todaysSessionsViewAll.setOnClickListener(dvmViewAllTodaySessionsAndroidViewViewOnClickListener);
            this.topRatedRecycler.setAdapter(dvmTopRatedInstructorsAdapter);
            this.topRatedViewAll.setOnClickListener(dvmViewAllInstructorsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dvmWeekSessionsCounterGet);
        }
        // The two layouts always get opposite visibilities, so one of them is shown at any time.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.subscribedLayout.setVisibility(dvmIsSubscribedToPlanViewVISIBLEViewGONEDvmIsSubscribedToPlanViewVISIBLEViewGONEViewVISIBLE);
            this.unsubscribedLayout.setVisibility(dvmIsSubscribedToPlanViewGONEViewVISIBLEDvmIsSubscribedToPlanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionHours, dvmTotalSubscriptionHoursGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Takes the raw int from subscriptionUsage, with no scaling or clamping here.
            this.subscriptionProgress.setProgress(dvmSubscriptionUsageInt);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Gets the calendar and the week's event list, which is null when dvm or the field is
            // missing.
            com.garvalix.academy.utils.BindingAdapters.dotEventDecorator(this.thisWeekCalendar, dvmWeekSessionsEventsGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that this stub forwards clicks to.
         */
        private DashboardViewModel value;
        /**
         * Returning null for a null value means a view would get no listener rather than a stub
         * that calls a null model. executeBindings only calls this with a non-null dvm.
         */
        public OnClickListenerImpl setValue(DashboardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, which holds for stubs attached by executeBindings.
            value.viewAllTodaySessions(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DashboardViewModel value;
        /**
         * Same scheme, forwarding to viewAllWeekSessions.
         */
        public OnClickListenerImpl1 setValue(DashboardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.viewAllWeekSessions(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private DashboardViewModel value;
        /**
         * Same scheme, forwarding to viewAllInstructors.
         */
        public OnClickListenerImpl2 setValue(DashboardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.viewAllInstructors(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private DashboardViewModel value;
        /**
         * Same scheme, forwarding to plans.
         */
        public OnClickListenerImpl3 setValue(DashboardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.plans(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dvm.weekSessionsCounter
        flag 1 (0x2L): dvm.subscriptionUsage
        flag 2 (0x4L): dvm.weekSessionsEvents
        flag 3 (0x8L): dvm.hasSessionsToday
        flag 4 (0x10L): dvm.totalSubscriptionHours
        flag 5 (0x20L): dvm.isSubscribedToPlan
        flag 6 (0x40L): dvm.todaySessionsCounter
        flag 7 (0x80L): dvm
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
