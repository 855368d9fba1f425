/*
 * Binds a WeekSessionsViewModel to the week sessions screen: two title texts, an instructor-only
 * add button, three click targets, a week day view and a week calendar. Change callbacks from four
 * observables in the model, and setWsvm itself, set bits in mDirtyFlags under the object lock.
 * requestRebind later runs executeBindings, which snapshots and clears those bits, reads only the
 * model values whose bits are set, re-registers listeners on the current observables and writes
 * only the affected views. The flag mapping at the end of the file lists what each bit stands for.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.sessions.DayViewAdapter;
import com.garvalix.academy.ui.sessions.week.WeekSessionsViewModel;

public class ActivityWeekSessionsBindingImpl extends ActivityWeekSessionsBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives scheduled_title binding index 8, the one view located by its id; the other
        // indices, 0 to 7, are filled by mapBindings from the root.
        sViewsWithIds.put(R.id.scheduled_title, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl mWsvmShowMonthCalendarAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mWsvmAddAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mWsvmBackAndroidViewViewOnClickListener;
    // value field
    private long mDirtyFlags = -1L;

    public ActivityWeekSessionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots is the highest binding index, 8, plus one; mapBindings returns the array that
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWeekSessionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, 0 to 3, match the observables watched through updateRegistration
        // and dispatched by onFieldChange; indices 7, 8 and 6 become the public WeekView, title
        // TextView and calendar fields.
        super(bindingComponent, root, 4
            , (com.alamkanak.weekview.WeekView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[6]
            );
        // Each captured view's tag is set to null; scheduled_title, found by id, is left as it is.
        this.dayViewCalendar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.thisWeekCalendar.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first executeBindings pass writes every view,
        // including the null-model defaults when no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: every mask tested in executeBindings includes 0x20, so
                // any earlier bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        // Schedules a pass rather than running executeBindings now, so further changes that arrive
        // before that pass are merged into it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x20 left by the constructor before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 66, the id setWsvm announces through notifyPropertyChanged, is handled. The cast
        // throws ClassCastException if the object is not a WeekSessionsViewModel, and any other id
        // returns false.
        if (66 == variableId) {
            setWsvm((WeekSessionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWsvm(@Nullable WeekSessionsViewModel Wsvm) {
        this.mWsvm = Wsvm;
        synchronized(this) {
            // Bit 0x10 reaches every binding group because each mask in executeBindings includes
            // it, so a new model, or null, rewrites all views and re-registers all four
            // observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the instructor flag, 1 the month
        // title, 2 the title, 3 the week events. Returning true asks the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWsvmIsInstructorObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeWsvmMonthTitleObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeWsvmTitleObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeWsvmWeekSessionsEvents((androidx.databinding.ObservableField<java.util.ArrayList<com.garvalix.academy.utils.DotEventDecorator>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWsvmIsInstructorObservable(androidx.databinding.ObservableBoolean WsvmIsInstructorObservable, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and sets no bit, and the
        // three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWsvmMonthTitleObservable(androidx.databinding.ObservableField<java.lang.String> WsvmMonthTitleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWsvmTitleObservable(androidx.databinding.ObservableField<java.lang.String> WsvmTitleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWsvmWeekSessionsEvents(androidx.databinding.ObservableField<java.util.ArrayList<com.garvalix.academy.utils.DotEventDecorator>> WsvmWeekSessionsEvents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a change that arrives while views are
            // being written sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts at 0, which is View.VISIBLE; only the false branch below changes it.
        int wsvmIsInstructorObservableGetVisibilityComQuranAcademyUtilsBindingAdaptersVISIBLEVisibleInVISIBLEGoneWsvm = 0;
        java.lang.String wsvmMonthTitleObservableGet = null;
        androidx.databinding.ObservableBoolean wsvmIsInstructorObservable = null;
        OnClickListenerImpl wsvmShowMonthCalendarAndroidViewViewOnClickListener = null;
        java.lang.String wsvmTitleObservableGet = null;
        boolean wsvmIsInstructorObservableGet = false;
        androidx.databinding.ObservableField<java.lang.String> wsvmMonthTitleObservable = null;
        OnClickListenerImpl2 wsvmAddAndroidViewViewOnClickListener = null;
        WeekSessionsViewModel wsvm = mWsvm;
        OnDateSelectedListener wsvmOnDateChangedListener = null;
        java.util.ArrayList<com.garvalix.academy.utils.DotEventDecorator> wsvmWeekSessionsEventsGet = null;
        DayViewAdapter wsvmDayViewAdapter = null;
        OnClickListenerImpl1 wsvmBackAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> wsvmTitleObservable = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.garvalix.academy.utils.DotEventDecorator>> wsvmWeekSessionsEvents = null;

        // 0x3f covers bits 0 to 5. For any group whose bits are clear, the locals stay null, false
        // or 0, and the same masks also skip that group's view writes below.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The click listeners, the date listener and the day adapter depend on the model
            // alone, so only bit 0x10 or 0x20 re-reads them. Each listener object is created once
            // and reused. With a null model the branch is skipped, so the locals stay null and the
            // listeners and adapter are cleared below.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (wsvm != null) {
                        // read wsvmShowMonthCalendarAndroidViewViewOnClickListener
                        wsvmShowMonthCalendarAndroidViewViewOnClickListener = (((mWsvmShowMonthCalendarAndroidViewViewOnClickListener == null) ? (mWsvmShowMonthCalendarAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mWsvmShowMonthCalendarAndroidViewViewOnClickListener).setValue(wsvm));
                        // read wsvmBackAndroidViewViewOnClickListener
                        wsvmBackAndroidViewViewOnClickListener = (((mWsvmBackAndroidViewViewOnClickListener == null) ? (mWsvmBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mWsvmBackAndroidViewViewOnClickListener).setValue(wsvm));
                        // read wsvm.getOnDateChangedListener()
                        wsvmOnDateChangedListener = wsvm.getOnDateChangedListener();
                        // read wsvm.getDayViewAdapter()
                        wsvmDayViewAdapter = wsvm.getDayViewAdapter();
                        // read wsvmAddAndroidViewViewOnClickListener
                        wsvmAddAndroidViewViewOnClickListener = (((mWsvmAddAndroidViewViewOnClickListener == null) ? (mWsvmAddAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mWsvmAddAndroidViewViewOnClickListener).setValue(wsvm));
                    }
            }
            // Worked case: a change to the instructor flag sets 0x1. 0x1 & 0x31 is nonzero, while
            // 0x1 masked with 0x30, 0x32, 0x34 or 0x38 is 0, so only this group runs and only
            // mboundView3's visibility is written.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (wsvm != null) {
                        // read wsvm.isInstructorObservable()
                        wsvmIsInstructorObservable = wsvm.isInstructorObservable();
                    }
                    // Moves slot 0's listener onto the current observable, replacing one held for
                    // an earlier model; with a null model or observable, null is passed for the
                    // slot.
                    updateRegistration(0, wsvmIsInstructorObservable);


                    if (wsvmIsInstructorObservable != null) {
                        // read wsvm.isInstructorObservable().get()
                        wsvmIsInstructorObservableGet = wsvmIsInstructorObservable.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(wsvmIsInstructorObservableGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // A null model or a false flag gives GONE, which hides the view and frees its
                // layout space. True leaves VISIBLE.
                if(!wsvmIsInstructorObservableGet) {
                    wsvmIsInstructorObservableGetVisibilityComQuranAcademyUtilsBindingAdaptersVISIBLEVisibleInVISIBLEGoneWsvm = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (wsvm != null) {
                        // read wsvm.getMonthTitleObservable()
                        wsvmMonthTitleObservable = wsvm.getMonthTitleObservable();
                    }
                    // Slot 1 follows the month title observable; a null model or observable leaves
                    // the text value null before it is written to mboundView4.
                    updateRegistration(1, wsvmMonthTitleObservable);


                    if (wsvmMonthTitleObservable != null) {
                        // read wsvm.getMonthTitleObservable().get()
                        wsvmMonthTitleObservableGet = wsvmMonthTitleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (wsvm != null) {
                        // read wsvm.getTitleObservable()
                        wsvmTitleObservable = wsvm.getTitleObservable();
                    }
                    // Slot 2 follows the title observable in the same way, and its value feeds
                    // mboundView2.
                    updateRegistration(2, wsvmTitleObservable);


                    if (wsvmTitleObservable != null) {
                        // read wsvm.getTitleObservable().get()
                        wsvmTitleObservableGet = wsvmTitleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (wsvm != null) {
                        // read wsvm.getWeekSessionsEvents()
                        wsvmWeekSessionsEvents = wsvm.getWeekSessionsEvents();
                    }
                    // Slot 3 follows the week events observable; the list it holds, which may be
                    // null, is handed to BindingAdapters.dotEventDecorator for the week calendar.
                    updateRegistration(3, wsvmWeekSessionsEvents);


                    if (wsvmWeekSessionsEvents != null) {
                        // read wsvm.getWeekSessionsEvents().get()
                        wsvmWeekSessionsEventsGet = wsvmWeekSessionsEvents.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // These five writes share the 0x30 mask because each value comes straight from the
            // model; BindingAdapters.adapter and dateChangedListener receive null when the model
            // is null.
            com.garvalix.academy.utils.BindingAdapters.adapter(this.dayViewCalendar, wsvmDayViewAdapter);
            this.mboundView1.setOnClickListener(wsvmBackAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(wsvmAddAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(wsvmShowMonthCalendarAndroidViewViewOnClickListener);
            com.garvalix.academy.utils.BindingAdapters.dateChangedListener(this.thisWeekCalendar, wsvmOnDateChangedListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, wsvmTitleObservableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives GONE or VISIBLE from the group above; when neither bit 0x1 nor a model
            // change is set, the write is skipped and the current visibility stays.
            this.mboundView3.setVisibility(wsvmIsInstructorObservableGetVisibilityComQuranAcademyUtilsBindingAdaptersVISIBLEVisibleInVISIBLEGoneWsvm);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, wsvmMonthTitleObservableGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.garvalix.academy.utils.BindingAdapters.dotEventDecorator(this.thisWeekCalendar, wsvmWeekSessionsEventsGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private WeekSessionsViewModel value;
        /**
         * Stores the model and returns this, or null for a null model, so the result can go
         * straight to setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl setValue(WeekSessionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's showMonthCalendar; this listener is attached
            // to mboundView5.
            value.showMonthCalendar(arg0);
        }
    }
    /**
     * Same pattern for the back control, mboundView1, forwarding each click to the model's back.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private WeekSessionsViewModel value;
        public OnClickListenerImpl1 setValue(WeekSessionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.back(arg0);
        }
    }
    /**
     * Same pattern for the add control, mboundView3, forwarding each click to the model's add.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private WeekSessionsViewModel value;
        public OnClickListenerImpl2 setValue(WeekSessionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.add(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): wsvm.isInstructorObservable
        flag 1 (0x2L): wsvm.monthTitleObservable
        flag 2 (0x4L): wsvm.titleObservable
        flag 3 (0x8L): wsvm.weekSessionsEvents
        flag 4 (0x10L): wsvm
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): wsvm.isInstructorObservable.get() is false
        flag 7 (0x80L): wsvm.isInstructorObservable.get() is true
    flag mapping end*/
}
