/*
 * Keeps the reserve-session screen in step with its ReserveSessionViewModel through a bit mask of
 * pending changes. Setting the model, calling invalidateAll, or a change in one of the model's
 * four watched observables sets a bit in mDirtyFlags under a lock and asks for a rebind.
 * executeBindings then takes and clears the mask, recomputes only the values whose inputs are
 * flagged, and pushes them to the views. The reschedule flag picks the titles, a panel's
 * visibility and the calendar's selection mode, the empty flag picks list visibility and the
 * summary text, and the month events go to the calendar. Two click listeners, cached across
 * passes, forward taps to the model's back and reserveSession methods.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;

public class ActivityReserveSessionBindingImpl extends ActivityReserveSessionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Puts the two views that carry no binding expression into slots 10 and 11 of the array
        // that mapBindings fills, so their references come from a lookup by id; the bound views
        // take the other slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendar_icon, 10);
        sViewsWithIds.put(R.id.days_selected_text, 11);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    // listeners
    @Nullable
    private ActivityReserveSessionBindingImpl.OnClickListenerImpl mRsvmBackAndroidViewViewOnClickListener;
    @Nullable
    private ActivityReserveSessionBindingImpl.OnClickListenerImpl1 mRsvmReserveSessionAndroidViewViewOnClickListener;
    /**
     * Bits in use: 0x1 reschedule flag, 0x2 selected dates, 0x4 month events, 0x8 empty flag, 0x10
     * model replaced, 0x20 full refresh; 0x3f is all six. It is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityReserveSessionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots match array indices 0 to 11 used below; each view in the layout that is
        // bound or has a listed id lands at its own index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityReserveSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3, that onFieldChange dispatches on; slots
        // 10, 11, 9 and 3 become the public fields declared in the parent type.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[3]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each bound view's tag is cleared once its reference is taken, so the tag no longer shows
        // through getTag at run time.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.reserveButton.setTag(null);
        this.thisMonthCalendar.setTag(null);
        setRootTag(root);
        // Without this, nothing is flagged and the first executeBindings pass would leave every
        // view at its layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed, because 0x20 lies in every mask executeBindings tests (0x30,
            // 0x31, 0x34, 0x38, 0x3a), so one bit already forces every value to be recomputed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a change has been flagged and executeBindings has not yet
            // taken the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 47: id of the rsvm variable
        if (47 == variableId) {
            // The cast fails for a value that is not a ReserveSessionViewModel; null is accepted
            // and clears the model.
            setRsvm((com.garvalix.academy.ui.sessions.reserve.reservation.ReserveSessionViewModel) variable);
        } else {
            // Returning false for any other id tells the caller that this layout declares no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setRsvm(@Nullable com.garvalix.academy.ui.sessions.reserve.reservation.ReserveSessionViewModel Rsvm) {
        this.mRsvm = Rsvm;
        synchronized (this) {
            // 0x10 lies in every mask, so replacing the model rebuilds listeners and the adapter
            // and re-reads and re-registers all four observables of the new model.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding's own rsvm property are told first; the views update later,
        // when the scheduled pass runs.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of the updateRegistration calls in
        // executeBindings: 0 reschedule, 1 selected dates, 2 month events, 3 empty flag.
        switch (localFieldId) {
            case 0:
                return onChangeRsvmIsRescheduleObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeRsvmSelectedDatesObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeRsvmMonthSessionsEvents((androidx.databinding.ObservableField<java.util.ArrayList<com.prolificinteractive.materialcalendarview.CalendarDay>>) object, fieldId);
            case 3:
                return onChangeRsvmIsEmptyObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRsvmIsRescheduleObservable(androidx.databinding.ObservableBoolean RsvmIsRescheduleObservable, int fieldId) {
        // Only a fieldId of 0 sets a bit; for any other id false is returned and nothing is
        // flagged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRsvmSelectedDatesObservable(androidx.databinding.ObservableField<java.lang.String> RsvmSelectedDatesObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRsvmMonthSessionsEvents(androidx.databinding.ObservableField<java.util.ArrayList<com.prolificinteractive.materialcalendarview.CalendarDay>> RsvmMonthSessionsEvents, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRsvmIsEmptyObservable(androidx.databinding.ObservableBoolean RsvmIsEmptyObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and zeroed under the lock, so a change that arrives mid-pass sets
            // fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rsvmIsEmptyObservableGetNoDaysSelectedYetRsvmSelectedDatesObservableGet = null;
        com.garvalix.academy.ui.sessions.reserve.reservation.ReserveSessionViewModel rsvm = mRsvm;
        int rsvmIsEmptyObservableGetViewGONEViewVISIBLE = 0;
        int rsvmIsRescheduleObservableGetViewGONEViewVISIBLE = 0;
        java.lang.String rsvmIsRescheduleObservableGetTernaryOperatorReserveSessionTrueStringResourceStringExpr = null;
        boolean rsvmIsRescheduleObservableGet = false;
        int rsvmIsRescheduleObservableGetSelectionModeExpr = 0;
        androidx.databinding.ObservableBoolean rsvmIsRescheduleObservable = null;
        com.prolificinteractive.materialcalendarview.OnMonthChangedListener rsvmOnMonthChangedListener = null;
        com.prolificinteractive.materialcalendarview.OnDateSelectedListener rsvmOnDateChangedListener = null;
        androidx.databinding.ObservableField<java.lang.String> rsvmSelectedDatesObservable = null;
        java.lang.String rsvmSelectedDatesObservableGet = null;
        com.garvalix.academy.ui.sessions.reserve.reservation.ReserveSessionAdapter rsvmReserveSessionAdapter = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.prolificinteractive.materialcalendarview.CalendarDay>> rsvmMonthSessionsEvents = null;
        java.util.ArrayList<com.prolificinteractive.materialcalendarview.CalendarDay> rsvmMonthSessionsEventsGet = null;
        java.lang.String rsvmIsRescheduleObservableGetTernaryOperatorReserveSessionFalseStringResourceStringExpr = null;
        boolean rsvmIsEmptyObservableGet = false;
        androidx.databinding.ObservableBoolean rsvmIsEmptyObservable = null;
        android.view.View.OnClickListener rsvmBackAndroidViewViewOnClickListenerValueRsvmInt = null;
        android.view.View.OnClickListener rsvmReserveSessionAndroidViewViewOnClickListenerValueRsvmInt = null;

        // Nothing is recomputed unless one of the six real bits is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Listeners, the adapter and calendar callbacks depend only on which model is bound,
            // so they are rebuilt only for 0x10 or 0x20, not when an observable's value changes.
            if ((dirtyFlags & 0x30L) != 0) {
                // read rsvm != null
                boolean rsvmJavaLangObjectNull = false;


                rsvmJavaLangObjectNull = (rsvm) != (null);
                // With a null model these locals stay null, so later lines clear the click
                // listeners and the adapter and pass null to the calendar binding adapters.
                if (rsvmJavaLangObjectNull) {

                    // read rsvm.OnMonthChangedListener
                    rsvmOnMonthChangedListener = rsvm.getOnMonthChangedListener();
                    // read rsvm.OnDateChangedListener
                    rsvmOnDateChangedListener = rsvm.getOnDateChangedListener();


                    // Created once and reused on later passes; setValue only swaps the model it
                    // forwards to.
                    if (mRsvmBackAndroidViewViewOnClickListener == (null)) {
                        mRsvmBackAndroidViewViewOnClickListener = new ActivityReserveSessionBindingImpl.OnClickListenerImpl();
                    }
                    rsvmBackAndroidViewViewOnClickListenerValueRsvmInt = mRsvmBackAndroidViewViewOnClickListener.setValue(rsvm);
                    // read rsvm.reserveSessionAdapter
                    rsvmReserveSessionAdapter = rsvm.getReserveSessionAdapter();


                    if (mRsvmReserveSessionAndroidViewViewOnClickListener == (null)) {
                        mRsvmReserveSessionAndroidViewViewOnClickListener = new ActivityReserveSessionBindingImpl.OnClickListenerImpl1();
                    }
                    rsvmReserveSessionAndroidViewViewOnClickListenerValueRsvmInt = mRsvmReserveSessionAndroidViewViewOnClickListener.setValue(rsvm);
                }
            }
            // Example: if only the reschedule flag changed, mask 0x1 matches 0x31 but not 0x30,
            // 0x34, 0x38 or 0x3a, so just the two titles, the panel visibility and the selection
            // mode are refreshed.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (rsvm != null) {
                        // read rsvm.isRescheduleObservable
                        rsvmIsRescheduleObservable = rsvm.isRescheduleObservable();
                    }
                    // Moves slot 0's listener to the current observable, or drops it when the
                    // model or observable is null, so changes to a replaced model's flag no longer
                    // reach this binding.
                    updateRegistration(0, rsvmIsRescheduleObservable);


                    if (rsvmIsRescheduleObservable != null) {
                        // read rsvm.isRescheduleObservable.get()
                        rsvmIsRescheduleObservableGet = rsvmIsRescheduleObservable.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(rsvmIsRescheduleObservableGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read rsvm.isRescheduleObservable.get() ? View.GONE : View.VISIBLE
                rsvmIsRescheduleObservableGetViewGONEViewVISIBLE = ((rsvmIsRescheduleObservableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // selection mode: 1 while rescheduling, 2 otherwise
                rsvmIsRescheduleObservableGetSelectionModeExpr = ((rsvmIsRescheduleObservableGet) ? (1) : (2));
                // read rsvm.isRescheduleObservable.get() ? @string/reschedule_session : @string/reserve_session
                rsvmIsRescheduleObservableGetTernaryOperatorReserveSessionTrueStringResourceStringExpr = rsvmIsRescheduleObservableGet ? mboundView2.getResources().getString(R.string.reschedule_session) : mboundView2.getResources().getString(R.string.reserve_session);
                // read rsvm.isRescheduleObservable.get() ? @string/reschedule_session : @string/reserve_session
                rsvmIsRescheduleObservableGetTernaryOperatorReserveSessionFalseStringResourceStringExpr = rsvmIsRescheduleObservableGet ? reserveButton.getResources().getString(R.string.reschedule_session) : reserveButton.getResources().getString(R.string.reserve_session);
            }
            // Mask 0x34: month events are re-read for their own change or for a model change or
            // full refresh.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (rsvm != null) {
                        // read rsvm.monthSessionsEvents
                        rsvmMonthSessionsEvents = rsvm.getMonthSessionsEvents();
                    }
                    updateRegistration(2, rsvmMonthSessionsEvents);


                    if (rsvmMonthSessionsEvents != null) {
                        // read rsvm.monthSessionsEvents.get()
                        rsvmMonthSessionsEventsGet = rsvmMonthSessionsEvents.get();
                    }
            }
            // Mask 0x3a includes 0x2, so a change to the selected dates alone also re-reads the
            // empty flag, because the summary text depends on both.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (rsvm != null) {
                        // read rsvm.isEmptyObservable
                        rsvmIsEmptyObservable = rsvm.isEmptyObservable();
                    }
                    updateRegistration(3, rsvmIsEmptyObservable);


                    if (rsvmIsEmptyObservable != null) {
                        // read rsvm.isEmptyObservable.get()
                        rsvmIsEmptyObservableGet = rsvmIsEmptyObservable.get();
                    }
                // Only bit 0x4000 is read later: it is set when the list is not empty, and it
                // gates the read of the selected dates below.
                if((dirtyFlags & 0x3aL) != 0) {
                    if(rsvmIsEmptyObservableGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if(rsvmIsEmptyObservableGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Mask 0x38 leaves out 0x2, so when only the selected dates change, the four
                // visibilities keep their current values.
                if ((dirtyFlags & 0x38L) != 0) {
                    // read rsvm.isEmptyObservable.get() ? View.GONE : View.VISIBLE
                    rsvmIsEmptyObservableGetViewGONEViewVISIBLE = ((rsvmIsEmptyObservableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
        }
        // the selected dates are only read while the list is not empty
        if ((dirtyFlags & 0x4000L) != 0) {

                if (rsvm != null) {
                    // read rsvm.selectedDatesObservable
                    rsvmSelectedDatesObservable = rsvm.getSelectedDatesObservable();
                }
                // Slot 1 is registered only when the list is not empty; in an empty state this
                // pass leaves that registration as it was.
                updateRegistration(1, rsvmSelectedDatesObservable);


                if (rsvmSelectedDatesObservable != null) {
                    // read rsvm.selectedDatesObservable.get()
                    rsvmSelectedDatesObservableGet = rsvmSelectedDatesObservable.get();
                }
        }
        // Example: empty flag true gives the no_days_selected_yet string; false gives the selected
        // dates string, which stays null if the model or observable is null.
        if ((dirtyFlags & 0x3aL) != 0) {
            // read rsvm.isEmptyObservable.get() ? @string/no_days_selected_yet : rsvm.selectedDatesObservable.get()
            rsvmIsEmptyObservableGetNoDaysSelectedYetRsvmSelectedDatesObservableGet = ((rsvmIsEmptyObservableGet) ? (mboundView5.getResources().getString(R.string.no_days_selected_yet)) : (rsvmSelectedDatesObservableGet));
        }
        // Applies the values rebuilt under mask 0x30; the back icon, the list and the reserve
        // button get null when no model is bound.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setOnClickListener(rsvmBackAndroidViewViewOnClickListenerValueRsvmInt);
            this.mboundView8.setAdapter(rsvmReserveSessionAdapter);
            this.reserveButton.setOnClickListener(rsvmReserveSessionAndroidViewViewOnClickListenerValueRsvmInt);
            // The calendar's date and month callbacks are handed to the project's BindingAdapters
            // rather than set on the view directly.
            com.garvalix.academy.utils.BindingAdapters.dateChangedListener(this.thisMonthCalendar, rsvmOnDateChangedListener);
            com.garvalix.academy.utils.BindingAdapters.monthChangedListener(this.thisMonthCalendar, rsvmOnMonthChangedListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rsvmIsRescheduleObservableGetTernaryOperatorReserveSessionTrueStringResourceStringExpr);
            this.mboundView4.setVisibility(rsvmIsRescheduleObservableGetViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reserveButton, rsvmIsRescheduleObservableGetTernaryOperatorReserveSessionFalseStringResourceStringExpr);
            // Mode 1 is passed while rescheduling and 2 otherwise, as computed in the 0x31 block.
            com.garvalix.academy.utils.BindingAdapters.selectionMode(this.thisMonthCalendar, rsvmIsRescheduleObservableGetSelectionModeExpr);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, rsvmIsEmptyObservableGetNoDaysSelectedYetRsvmSelectedDatesObservableGet);
        }
        // The same value is applied to four views, so the two texts, the list and the reserve
        // button are hidden or shown together when the list is empty or not.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView6.setVisibility(rsvmIsEmptyObservableGetViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(rsvmIsEmptyObservableGetViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(rsvmIsEmptyObservableGetViewGONEViewVISIBLE);
            this.reserveButton.setVisibility(rsvmIsEmptyObservableGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Receives the list read under mask 0x34, which is null when the model or its
            // observable is null.
            com.garvalix.academy.utils.BindingAdapters.enableEventDecorator(this.thisMonthCalendar, rsvmMonthSessionsEventsGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that taps are forwarded to; setValue replaces it on each pass that
         * rebuilds listeners.
         */
        private com.garvalix.academy.ui.sessions.reserve.reservation.ReserveSessionViewModel value;
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.sessions.reserve.reservation.ReserveSessionViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener instead of
            // installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the model's back method.
            this.value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.sessions.reserve.reservation.ReserveSessionViewModel value;
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.sessions.reserve.reservation.ReserveSessionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the model's reserveSession method.
            this.value.reserveSession(arg0); 
        }
    }
}
