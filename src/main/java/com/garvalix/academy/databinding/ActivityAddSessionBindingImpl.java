/*
 * Keeps the add/reschedule session screen's views in step with an AddSessionViewModel and writes
 * user edits back into it. A bitmask of dirty flags records what changed: setAddVM, invalidateAll
 * and the per-observable callbacks routed through onFieldChange each set bits. executeBindings
 * then snapshots the mask, re-reads only the affected view-model values, re-registers the
 * observables it read and pushes the results into the views. Three inverse listeners carry the
 * date text, time text and repeat checkbox state back into the view model's observables. Small
 * listener stubs wrap the view model so view clicks reach its cancel, date, time, save and
 * reschedule handlers.
 */
package com.garvalix.academy.databinding;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvalix.academy.R;
import com.garvalix.academy.ui.sessions.add.AddSessionViewModel;
import com.garvalix.academy.ui.sessions.add.ReservationAdapter;
import com.garvalix.academy.ui.utils.GenderAutocompleteAdapter;
import com.garvalix.academy.utils.BindingAdapters;

/**
 * Binds a single variable, the view model. The base class holds the views that have id fields
 * (dateTextInput, repeat, saveButton and the rest). Views without such fields are kept here as
 * mboundView fields, named after their index in the bindings array.
 */
public class ActivityAddSessionBindingImpl extends ActivityAddSessionBinding  {

    /**
     * Both are null, so the layout pulls in no other binding layouts and mapBindings finds every
     * view only through its binding tag.
     */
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
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView1 shows the title and mboundView2 takes the cancel click. mboundView6 and
     * mboundView8 hold the date and time text and open pickers on click. mboundView7 and
     * mboundView9 show the time and duration errors, and mboundView9 is also disabled while
     * rescheduling.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView15 is shown only when the session is being rescheduled and is reserved; otherwise
     * it is GONE.
     */
    @Nullable
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView9;
    // listeners
    private OnClickListenerImpl4 mAddVMCancelNowAndroidViewViewOnClickListener;
    /**
     * Click stubs are cached. Each is created on first use in executeBindings and then re-pointed
     * at the current view model on later passes instead of being reallocated.
     */
    private OnClickListenerImpl mAddVMOnRescheduleAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mAddVMOnSaveAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mAddVMSelectDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mAddVMSelectTimeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the date field's text changes and copies that text into
        // dateEditTextObservable. If the view model or that observable is null, the edit is
        // dropped. A set that changes the value notifies slot 9, which schedules the text to be
        // written back into mboundView6 on the next pass.
        @Override
        public void onChange() {
            // Inverse of AddVM.dateEditTextObservable.get()
            //         is AddVM.dateEditTextObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // AddVM != null
            boolean addVMJavaLangObjectNull = false;
            // AddVM.dateEditTextObservable
            androidx.databinding.ObservableField<java.lang.String> addVMDateEditTextObservable = null;
            // AddVM
            com.garvalix.academy.ui.sessions.add.AddSessionViewModel addVM = mAddVM;
            // AddVM.dateEditTextObservable != null
            boolean addVMDateEditTextObservableJavaLangObjectNull = false;

            // Both null checks and the final write act on the single view-model reference taken
            // above, so a concurrent setAddVM cannot swap the instance partway through.
            addVMJavaLangObjectNull = (addVM) != (null);
            if (addVMJavaLangObjectNull) {
                addVMDateEditTextObservable = addVM.getDateEditTextObservable();
                addVMDateEditTextObservableJavaLangObjectNull = (addVMDateEditTextObservable) != (null);
                if (addVMDateEditTextObservableJavaLangObjectNull) {
                    addVMDateEditTextObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fires on each text change in the time field and copies it into timeEditTextObservable, with
     * the same null handling as the date listener. The resulting notification arrives as slot 6
     * (bit 0x40).
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddVM.timeEditTextObservable.get()
            //         is AddVM.timeEditTextObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // AddVM != null
            boolean addVMJavaLangObjectNull = false;
            // AddVM.timeEditTextObservable
            androidx.databinding.ObservableField<java.lang.String> addVMTimeEditTextObservable = null;
            // AddVM
            com.garvalix.academy.ui.sessions.add.AddSessionViewModel addVM = mAddVM;
            // AddVM.timeEditTextObservable != null
            boolean addVMTimeEditTextObservableJavaLangObjectNull = false;

            addVMJavaLangObjectNull = (addVM) != (null);
            if (addVMJavaLangObjectNull) {
                addVMTimeEditTextObservable = addVM.getTimeEditTextObservable();
                addVMTimeEditTextObservableJavaLangObjectNull = (addVMTimeEditTextObservable) != (null);
                if (addVMTimeEditTextObservableJavaLangObjectNull) {
                    addVMTimeEditTextObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fires when the repeat checkbox is toggled and stores its checked state in
     * isRepeatObservable. That change arrives as slot 1 (bit 0x2), so the next pass also shows or
     * hides repeatList.
     */
    private androidx.databinding.InverseBindingListener repeatandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddVM.isRepeatObservable.get()
            //         is AddVM.isRepeatObservable.set((boolean) callbackArg_0)
            boolean callbackArg_0 = repeat.isChecked();
            // localize variables for thread safety
            // AddVM != null
            boolean addVMJavaLangObjectNull = false;
            // AddVM.isRepeatObservable
            androidx.databinding.ObservableBoolean addVMIsRepeatObservable = null;
            // AddVM.isRepeatObservable != null
            boolean addVMIsRepeatObservableJavaLangObjectNull = false;
            // AddVM
            com.garvalix.academy.ui.sessions.add.AddSessionViewModel addVM = mAddVM;

            addVMJavaLangObjectNull = (addVM) != (null);
            if (addVMJavaLangObjectNull) {
                addVMIsRepeatObservable = addVM.isRepeatObservable();
                addVMIsRepeatObservableJavaLangObjectNull = (addVMIsRepeatObservable) != (null);
                if (addVMIsRepeatObservableJavaLangObjectNull) {
                    addVMIsRepeatObservable.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 16-slot array, indices 0 to 15. The
     * private constructor then casts those slots into typed views.
     */
    public ActivityAddSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots (0 to 12) that the base class tracks for
        // updateRegistration. bindings 3, 4, 5 and 10 to 14 become the base-class view fields, in
        // declaration order.
        super(bindingComponent, root, 13
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            );
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        // setRootTag then marks the root with this binding.
        this.dateTextInput.setTag(null);
        this.durationAutocompleteText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.repeat.setTag(null);
        this.repeatAutocompleteText.setTag(null);
        this.repeatList.setTag(null);
        this.reservationTypeAutocompleteText.setTag(null);
        this.reservationTypeTextInput.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and requests a rebind, so the first executeBindings writes
        // every view and attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask, including the initial -1L, with bit 14 only. Every
                // group test in executeBindings includes 0x4000, so all values are re-read and
                // every view is rewritten.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any dirty bit remains set. executeBindings clears the mask at
            // its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model. Any other id is left alone and reported by returning
        // false.
        if (1 == variableId) {
            setAddVM((com.garvalix.academy.ui.sessions.add.AddSessionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddVM(@Nullable com.garvalix.academy.ui.sessions.add.AddSessionViewModel AddVM) {
        this.mAddVM = AddVM;
        synchronized(this) {
            // Bit 13 (0x2000) is part of every group mask, so a new view model re-reads every
            // value, re-registers all thirteen observables and rebinds the adapters and click
            // stubs. notifyPropertyChanged(1) then tells binding observers that the variable
            // changed.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, from 0 to
        // 12. Each case casts the object to that slot's observable type and sets the matching bit;
        // for example, slot 6, the time text, sets 0x40. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAddVMDateEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAddVMIsRepeatObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAddVMIsReservedObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeAddVMRepeatObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAddVMReservationObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAddVMDurationObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAddVMTimeEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeAddVMRepeatErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeAddVMDurationErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeAddVMDateEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeAddVMReservationErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeAddVMIsRescheduleObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeAddVMTimeEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddVMDateEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> AddVMDateEditTextErrorObservable, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableField or ObservableBoolean sends
        // on set. Returning true asks the base class to schedule a rebind; other field ids are
        // ignored. Bit 0x1 feeds the 0x6001 group, which sets dateTextInput's error.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddVMIsRepeatObservable(androidx.databinding.ObservableBoolean AddVMIsRepeatObservable, int fieldId) {
        // Bit 0x2 feeds the 0x6002 group, which refreshes the checkbox's checked state and
        // repeatList's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddVMIsReservedObservable(androidx.databinding.ObservableBoolean AddVMIsReservedObservable, int fieldId) {
        // Bit 0x4 feeds only the 0x6804 group. A reserved-only change therefore re-reads the
        // reschedule flag and recomputes the reserved label, but leaves the title, save button and
        // enabled states alone, since those need 0x6800.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddVMRepeatObservable(androidx.databinding.ObservableField<java.lang.String> AddVMRepeatObservable, int fieldId) {
        // Bit 0x8 feeds the 0x6008 group, which rewrites repeatAutocompleteText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddVMReservationObservable(androidx.databinding.ObservableField<java.lang.String> AddVMReservationObservable, int fieldId) {
        // Bit 0x10 feeds the 0x6010 group, which rewrites reservationTypeAutocompleteText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddVMDurationObservable(androidx.databinding.ObservableField<java.lang.String> AddVMDurationObservable, int fieldId) {
        // Bit 0x20 feeds the 0x6020 group, which rewrites durationAutocompleteText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddVMTimeEditTextObservable(androidx.databinding.ObservableField<java.lang.String> AddVMTimeEditTextObservable, int fieldId) {
        // Bit 0x40 feeds the 0x6040 group, which rewrites the time text in mboundView8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddVMRepeatErrorObservable(androidx.databinding.ObservableField<java.lang.String> AddVMRepeatErrorObservable, int fieldId) {
        // Bit 0x80 feeds the 0x6080 group, which sets repeatList's error.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddVMDurationErrorObservable(androidx.databinding.ObservableField<java.lang.String> AddVMDurationErrorObservable, int fieldId) {
        // Bit 0x100 feeds the 0x6100 group, which sets mboundView9's error.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddVMDateEditTextObservable(androidx.databinding.ObservableField<java.lang.String> AddVMDateEditTextObservable, int fieldId) {
        // Bit 0x200 feeds the 0x6200 group, which rewrites the date text in mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddVMReservationErrorObservable(androidx.databinding.ObservableField<java.lang.String> AddVMReservationErrorObservable, int fieldId) {
        // Bit 0x400 feeds the 0x6400 group, which sets reservationTypeTextInput's error.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddVMIsRescheduleObservable(androidx.databinding.ObservableBoolean AddVMIsRescheduleObservable, int fieldId) {
        // Bit 0x800 drives the title, the save button's text and listener, the repeat checkbox's
        // visibility, the enabled state of two inputs and the reserved label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddVMTimeEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> AddVMTimeEditTextErrorObservable, int fieldId) {
        // Bit 0x1000 feeds the group tested with 0x7000, which sets mboundView7's error.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that lands during this pass sets
        // fresh bits for a later pass instead of being wiped out when the pass ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model, every read below falls back to null or false. Text fields then
        // get null text, errors are cleared, and adapters and listeners are set to null.
        AddSessionViewModel addVM = mAddVM;
        java.lang.String dateEditTextError = null;
        boolean addVMIsRepeatObservableGet = false;
        int repeatListVisibility = 0;
        AdapterView.OnItemClickListener addVMReservationItemClickListener = null;
        AdapterView.OnItemClickListener addVMRepeatItemClickListener = null;
        AdapterView.OnItemClickListener addVMDurationItemClickListener = null;
        ReservationAdapter addVMDurationAdapter = null;
        ReservationAdapter addVMReservationsAdapter = null;
        GenderAutocompleteAdapter addVMRepeatAdapter = null;
        OnClickListenerImpl2 addVMSelectTime = null;
        OnClickListenerImpl3 addVMSelectDate = null;
        OnClickListenerImpl4 addVMCancelNow = null;
        java.lang.String repeatText = null;
        java.lang.String reservationText = null;
        java.lang.String durationText = null;
        java.lang.String timeText = null;
        java.lang.String repeatError = null;
        java.lang.String durationError = null;
        java.lang.String dateText = null;
        java.lang.String reservationError = null;
        boolean addVMIsRescheduleObservableGet = false;
        java.lang.String title = null;
        java.lang.String saveButtonText = null;
        boolean editable = false;
        int repeatVisibility = 0;
        java.lang.String timeError = null;
        OnClickListenerImpl addVMOnReschedule = null;
        boolean addVMIsReservedObservableGet = false;
        android.view.View.OnClickListener saveButtonClickListener = null;
        int reservedLabelVisibility = 0;

        // 0x7fff covers bits 0 to 14, which are all the source bits. Bits above 14 are only set
        // inside this method to record which branch a condition took.
        if ((dirtyFlags & 0x7fffL) != 0) {

                // Each group mask is its own bit plus 0x6000 (view model replaced or full
                // refresh). For example, 0x6001 runs when only the date error changed, and also on
                // either kind of refresh.
                if ((dirtyFlags & 0x6001L) != 0) {
                        // read AddVM.dateEditTextErrorObservable
                        ObservableField<java.lang.String> addVMDateEditTextErrorObservable = (addVM != null) ? addVM.getDateEditTextErrorObservable() : null;
                        // updateRegistration points the slot at the observable just read and drops
                        // the listener on any earlier one. After the view model is replaced,
                        // changes therefore arrive only from the new observables, each under its
                        // slot number.
                        updateRegistration(0, addVMDateEditTextErrorObservable);
                        // read AddVM.dateEditTextErrorObservable.get()
                        dateEditTextError = (addVMDateEditTextErrorObservable != null) ? addVMDateEditTextErrorObservable.get() : null;
                }
                if ((dirtyFlags & 0x6002L) != 0) {
                        // read AddVM.isRepeatObservable
                        ObservableBoolean addVMIsRepeatObservable = (addVM != null) ? addVM.isRepeatObservable() : null;
                        updateRegistration(1, addVMIsRepeatObservable);
                        // read AddVM.isRepeatObservable.get()
                        addVMIsRepeatObservableGet = (addVMIsRepeatObservable != null) ? addVMIsRepeatObservable.get() : false;
                        // Bits 0x100000 and 0x80000 record which side of the repeat condition was
                        // taken. They live only in the local copy and never reach mDirtyFlags.
                        if(addVMIsRepeatObservableGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                        // read AddVM.isRepeatObservable.get() ? View.VISIBLE : View.GONE
                        repeatListVisibility = (addVMIsRepeatObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                // Adapters, item-click listeners and click stubs come from plain getters, not
                // observables. They are refreshed only when the view model is replaced or
                // everything is invalidated, never on an observable change.
                if ((dirtyFlags & 0x6000L) != 0 && addVM != null) {
                        // read AddVM.reservationItemClickListener
                        addVMReservationItemClickListener = addVM.getReservationItemClickListener();
                        // read AddVM.repeatItemClickListener
                        addVMRepeatItemClickListener = addVM.getRepeatItemClickListener();
                        // read AddVM.durationAdapter
                        addVMDurationAdapter = addVM.getDurationAdapter();
                        // read AddVM::selectTime
                        if ((mAddVMSelectTimeAndroidViewViewOnClickListener) == null) {
                            mAddVMSelectTimeAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        // setValue re-points the cached stub at addVM and returns that same stub.
                        addVMSelectTime = mAddVMSelectTimeAndroidViewViewOnClickListener.setValue(addVM);
                        // read AddVM.durationItemClickListener
                        addVMDurationItemClickListener = addVM.getDurationItemClickListener();
                        // read AddVM.reservationsAdapter
                        addVMReservationsAdapter = addVM.getReservationsAdapter();
                        // read AddVM::selectDate
                        if ((mAddVMSelectDateAndroidViewViewOnClickListener) == null) {
                            mAddVMSelectDateAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        }
                        addVMSelectDate = mAddVMSelectDateAndroidViewViewOnClickListener.setValue(addVM);
                        // read AddVM::cancelNow
                        if ((mAddVMCancelNowAndroidViewViewOnClickListener) == null) {
                            mAddVMCancelNowAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                        }
                        addVMCancelNow = mAddVMCancelNowAndroidViewViewOnClickListener.setValue(addVM);
                        // read AddVM.repeatAdapter
                        addVMRepeatAdapter = addVM.getRepeatAdapter();
                }
                if ((dirtyFlags & 0x6008L) != 0) {
                        // read AddVM.repeatObservable
                        ObservableField<java.lang.String> addVMRepeatObservable = (addVM != null) ? addVM.getRepeatObservable() : null;
                        // Slot 3 watches the repeat selection text shown in
                        // repeatAutocompleteText.
                        updateRegistration(3, addVMRepeatObservable);
                        // read AddVM.repeatObservable.get()
                        repeatText = (addVMRepeatObservable != null) ? addVMRepeatObservable.get() : null;
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                        // read AddVM.reservationObservable
                        ObservableField<java.lang.String> addVMReservationObservable = (addVM != null) ? addVM.getReservationObservable() : null;
                        // Slot 4 watches the reservation type text shown in
                        // reservationTypeAutocompleteText.
                        updateRegistration(4, addVMReservationObservable);
                        // read AddVM.reservationObservable.get()
                        reservationText = (addVMReservationObservable != null) ? addVMReservationObservable.get() : null;
                }
                if ((dirtyFlags & 0x6020L) != 0) {
                        // read AddVM.durationObservable
                        ObservableField<java.lang.String> addVMDurationObservable = (addVM != null) ? addVM.getDurationObservable() : null;
                        // Slot 5 watches the duration text shown in durationAutocompleteText.
                        updateRegistration(5, addVMDurationObservable);
                        // read AddVM.durationObservable.get()
                        durationText = (addVMDurationObservable != null) ? addVMDurationObservable.get() : null;
                }
                if ((dirtyFlags & 0x6040L) != 0) {
                        // read AddVM.timeEditTextObservable
                        ObservableField<java.lang.String> addVMTimeEditTextObservable = (addVM != null) ? addVM.getTimeEditTextObservable() : null;
                        // Slot 6 is the same observable that the time inverse listener writes
                        // into, so user edits and view-model updates meet here.
                        updateRegistration(6, addVMTimeEditTextObservable);
                        // read AddVM.timeEditTextObservable.get()
                        timeText = (addVMTimeEditTextObservable != null) ? addVMTimeEditTextObservable.get() : null;
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                        // read AddVM.repeatErrorObservable
                        ObservableField<java.lang.String> addVMRepeatErrorObservable = (addVM != null) ? addVM.getRepeatErrorObservable() : null;
                        updateRegistration(7, addVMRepeatErrorObservable);
                        // read AddVM.repeatErrorObservable.get()
                        repeatError = (addVMRepeatErrorObservable != null) ? addVMRepeatErrorObservable.get() : null;
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                        // read AddVM.durationErrorObservable
                        ObservableField<java.lang.String> addVMDurationErrorObservable = (addVM != null) ? addVM.getDurationErrorObservable() : null;
                        updateRegistration(8, addVMDurationErrorObservable);
                        // read AddVM.durationErrorObservable.get()
                        durationError = (addVMDurationErrorObservable != null) ? addVMDurationErrorObservable.get() : null;
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                        // read AddVM.dateEditTextObservable
                        ObservableField<java.lang.String> addVMDateEditTextObservable = (addVM != null) ? addVM.getDateEditTextObservable() : null;
                        // Slot 9 is the same observable that the date inverse listener writes
                        // into.
                        updateRegistration(9, addVMDateEditTextObservable);
                        // read AddVM.dateEditTextObservable.get()
                        dateText = (addVMDateEditTextObservable != null) ? addVMDateEditTextObservable.get() : null;
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                        // read AddVM.reservationErrorObservable
                        ObservableField<java.lang.String> addVMReservationErrorObservable = (addVM != null) ? addVM.getReservationErrorObservable() : null;
                        updateRegistration(10, addVMReservationErrorObservable);
                        // read AddVM.reservationErrorObservable.get()
                        reservationError = (addVMReservationErrorObservable != null) ? addVMReservationErrorObservable.get() : null;
                }
                // Runs on the reschedule bit, on either refresh bit, or on the reserved bit 0x4,
                // because the reserved label's visibility depends on both the reschedule and
                // reserved flags.
                if ((dirtyFlags & 0x6804L) != 0) {
                        // read AddVM.isRescheduleObservable
                        ObservableBoolean addVMIsRescheduleObservable = (addVM != null) ? addVM.isRescheduleObservable() : null;
                        updateRegistration(11, addVMIsRescheduleObservable);
                        // read AddVM.isRescheduleObservable.get()
                        addVMIsRescheduleObservableGet = (addVMIsRescheduleObservable != null) ? addVMIsRescheduleObservable.get() : false;
                        if(addVMIsRescheduleObservableGet) {
                                // Bit 0x10000, set only while rescheduling, later gates reading
                                // and registering isReservedObservable.
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    // The title, save text, repeat visibility and editable state are recomputed
                    // only when the reschedule flag or the view model changed. A reserved-only
                    // pass skips them.
                    if ((dirtyFlags & 0x6800L) != 0) {
                        if(addVMIsRescheduleObservableGet) {
                                // When rescheduling, 0x1000000 selects the onReschedule stub
                                // below. Otherwise 0x800000 selects the onSave stub.
                                dirtyFlags |= 0x40000L | 0x1000000L | 0x4000000L | 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L | 0x800000L | 0x2000000L | 0x8000000L;
                        }
                        // read AddVM.isRescheduleObservable.get() ? @string/reschedule : @string/add_new_slot
                        title = (addVMIsRescheduleObservableGet) ? (mboundView1.getResources().getString(R.string.reschedule)) : (mboundView1.getResources().getString(R.string.add_new_slot));
                        // read AddVM.isRescheduleObservable.get() ? View.GONE : View.VISIBLE
                        repeatVisibility = (addVMIsRescheduleObservableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                        // read !AddVM.isRescheduleObservable.get()
                        editable = !addVMIsRescheduleObservableGet;
                        // read AddVM.isRescheduleObservable.get() ? @string/reschedule : @string/save_changes
                        saveButtonText = (addVMIsRescheduleObservableGet) ? (saveButton.getResources().getString(R.string.reschedule)) : (saveButton.getResources().getString(R.string.save_changes));
                    }
                }
                // The time error's mask 0x7000 is its own bit 0x1000 plus the two refresh bits.
                if ((dirtyFlags & 0x7000L) != 0) {
                        // read AddVM.timeEditTextErrorObservable
                        ObservableField<java.lang.String> addVMTimeEditTextErrorObservable = (addVM != null) ? addVM.getTimeEditTextErrorObservable() : null;
                        updateRegistration(12, addVMTimeEditTextErrorObservable);
                        // read AddVM.timeEditTextErrorObservable.get()
                        timeError = (addVMTimeEditTextErrorObservable != null) ? addVMTimeEditTextErrorObservable.get() : null;
                }
        }
        // The reschedule stub is prepared only when this pass took the reschedule branch and a
        // view model exists.
        if ((dirtyFlags & 0x1000000L) != 0 && addVM != null) {
                // read AddVM::onReschedule
                if ((mAddVMOnRescheduleAndroidViewViewOnClickListener) == null) {
                    mAddVMOnRescheduleAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                addVMOnReschedule = mAddVMOnRescheduleAndroidViewViewOnClickListener.setValue(addVM);
        }
        // Runs only when the reschedule flag read true in this pass. Otherwise
        // isReservedObservable is neither read nor registered here, and its value stays false.
        if ((dirtyFlags & 0x10000L) != 0) {
                // read AddVM.isReservedObservable
                ObservableBoolean addVMIsReservedObservable = (addVM != null) ? addVM.isReservedObservable() : null;
                updateRegistration(2, addVMIsReservedObservable);
                // read AddVM.isReservedObservable.get()
                addVMIsReservedObservableGet = (addVMIsReservedObservable != null) ? addVMIsReservedObservable.get() : false;
        }
        // The save stub is prepared only in the non-reschedule branch and only with a non-null
        // view model.
        if ((dirtyFlags & 0x800000L) != 0 && addVM != null) {
                // read AddVM::onSave
                if ((mAddVMOnSaveAndroidViewViewOnClickListener) == null) {
                    mAddVMOnSaveAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                saveButtonClickListener = mAddVMOnSaveAndroidViewViewOnClickListener.setValue(addVM);
        }

        // Example: reschedule true and reserved true make mboundView15 VISIBLE. Reschedule false
        // forces reserved to false, so the label is GONE whatever the observable holds.
        if ((dirtyFlags & 0x6804L) != 0) {
                // reserved only counts while rescheduling
                if (!addVMIsRescheduleObservableGet) {
                        addVMIsReservedObservableGet = false;
                }
                if(addVMIsReservedObservableGet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                // read (AddVM.isRescheduleObservable.get() && AddVM.isReservedObservable.get()) ? View.VISIBLE : View.GONE
                reservedLabelVisibility = (addVMIsReservedObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // While rescheduling, the save button's listener becomes the onReschedule stub; otherwise
        // it keeps the onSave stub chosen above. Outside a 0x6800 pass the local is nulled, but it
        // is never applied, because the button is updated only inside the 0x6800 block.
        if ((dirtyFlags & 0x6800L) != 0) {
                if (addVMIsRescheduleObservableGet) {
                        saveButtonClickListener = addVMOnReschedule;
                }
        } else {
                saveButtonClickListener = null;
        }

        // Writes use the same masks as the reads above. A view is updated only when its value was
        // recomputed in this pass; otherwise it would receive a default from a skipped read.
        if ((dirtyFlags & 0x6001L) != 0) {
                this.dateTextInput.setError(dateEditTextError);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
                TextViewBindingAdapter.setText(this.durationAutocompleteText, durationText);
        }
        // These run only on a view-model replacement or a full refresh. setValue returns null for
        // a null view model, so the buttons then get no click listener.
        if ((dirtyFlags & 0x6000L) != 0) {
                BindingAdapters.autocompleteTextAdapter(this.durationAutocompleteText, addVMDurationAdapter);
                BindingAdapters.autocompleteTextItemClick(this.durationAutocompleteText, addVMDurationItemClickListener);
                this.mboundView2.setOnClickListener(addVMCancelNow);
                this.mboundView6.setOnClickListener(addVMSelectDate);
                this.mboundView8.setOnClickListener(addVMSelectTime);
                BindingAdapters.autocompleteTextAdapter(this.repeatAutocompleteText, addVMRepeatAdapter);
                BindingAdapters.autocompleteTextItemClick(this.repeatAutocompleteText, addVMRepeatItemClickListener);
                BindingAdapters.autocompleteTextAdapter(this.reservationTypeAutocompleteText, addVMReservationsAdapter);
                BindingAdapters.autocompleteTextItemClick(this.reservationTypeAutocompleteText, addVMReservationItemClickListener);
        }
        // While rescheduling, the duration input (mboundView9) and reservationTypeTextInput are
        // disabled and made non-clickable, and the repeat checkbox is hidden.
        if ((dirtyFlags & 0x6800L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView1, title);
                this.mboundView9.setClickable(editable);
                this.mboundView9.setEnabled(editable);
                this.repeat.setVisibility(repeatVisibility);
                this.reservationTypeTextInput.setClickable(editable);
                this.reservationTypeTextInput.setEnabled(editable);
                this.saveButton.setOnClickListener(saveButtonClickListener);
                TextViewBindingAdapter.setText(this.saveButton, saveButtonText);
        }
        if ((dirtyFlags & 0x6804L) != 0) {
                this.mboundView15.setVisibility(reservedLabelVisibility);
        }
        // The date text set here can fire the date text watcher, which writes the same string
        // back. TextViewBindingAdapter.setText returns early when the contents are unchanged,
        // which ends that round trip.
        if ((dirtyFlags & 0x6200L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView6, dateText);
        }
        // The text watchers and the checked listener are attached only when bit 14 is set, first
        // through the constructor's invalidateAll. The inverse listeners read mAddVM each time
        // they fire, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x4000L) != 0) {
                    TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
                    TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
                    CompoundButtonBindingAdapter.setListeners(this.repeat, (CompoundButton.OnCheckedChangeListener)null, repeatandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
                // mboundView7 is the layout around the time field; a null error clears the
                // message.
                this.mboundView7.setError(timeError);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
                // The time text follows the same round trip as the date text, through the time
                // text watcher.
                TextViewBindingAdapter.setText(this.mboundView8, timeText);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
                this.mboundView9.setError(durationError);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
                // CompoundButtonBindingAdapter.setChecked changes the checkbox only when its state
                // differs, so a value that came from the checkbox itself is not written back.
                // repeatList is VISIBLE only while repeat is checked.
                CompoundButtonBindingAdapter.setChecked(this.repeat, addVMIsRepeatObservableGet);
                this.repeatList.setVisibility(repeatListVisibility);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
                TextViewBindingAdapter.setText(this.repeatAutocompleteText, repeatText);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
                // repeatList is the layout around repeatAutocompleteText and shows the repeat
                // error.
                this.repeatList.setError(repeatError);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
                TextViewBindingAdapter.setText(this.reservationTypeAutocompleteText, reservationText);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
                // reservationTypeTextInput shows the reservation error even while it is disabled
                // for rescheduling.
                this.reservationTypeTextInput.setError(reservationError);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * Holds the view model that the stub forwards to. setValue returns null for a null view
         * model, so a view bound without one gets a null listener instead of this stub.
         */
        private AddSessionViewModel value;
        public OnClickListenerImpl4 setValue(AddSessionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Bound to mboundView2; passes the clicked view to cancelNow.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancelNow(arg0); 
        }
    }
    /**
     * Bound to mboundView6, the date field. A click calls selectDate, while typed text goes
     * through the date inverse listener instead.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private AddSessionViewModel value;
        public OnClickListenerImpl3 setValue(AddSessionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectDate(arg0); 
        }
    }
    /**
     * Bound to mboundView8, the time field. A click calls selectTime.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private AddSessionViewModel value;
        public OnClickListenerImpl2 setValue(AddSessionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectTime(arg0); 
        }
    }
    /**
     * Used as the save button's listener only when not rescheduling; it calls onSave.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AddSessionViewModel value;
        public OnClickListenerImpl1 setValue(AddSessionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSave(arg0); 
        }
    }
    /**
     * Replaces the save listener while rescheduling; it calls onReschedule with the button.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AddSessionViewModel value;
        public OnClickListenerImpl setValue(AddSessionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReschedule(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): AddVM.dateEditTextErrorObservable
        flag 1 (0x2L): AddVM.isRepeatObservable
        flag 2 (0x4L): AddVM.isReservedObservable
        flag 3 (0x8L): AddVM.repeatObservable
        flag 4 (0x10L): AddVM.reservationObservable
        flag 5 (0x20L): AddVM.durationObservable
        flag 6 (0x40L): AddVM.timeEditTextObservable
        flag 7 (0x80L): AddVM.repeatErrorObservable
        flag 8 (0x100L): AddVM.durationErrorObservable
        flag 9 (0x200L): AddVM.dateEditTextObservable
        flag 10 (0x400L): AddVM.reservationErrorObservable
        flag 11 (0x800L): AddVM.isRescheduleObservable
        flag 12 (0x1000L): AddVM.timeEditTextErrorObservable
        flag 13 (0x2000L): addVM
        flag 14 (0x4000L): invalidateAll
        flag 15, 17, 23, 25, 27 (0x8000L, 0x20000L, 0x800000L, 0x2000000L, 0x8000000L): AddVM.isRescheduleObservable.get() is false
        flag 16, 18, 24, 26, 28 (0x10000L, 0x40000L, 0x1000000L, 0x4000000L, 0x10000000L): AddVM.isRescheduleObservable.get() is true
        flag 19 (0x80000L): AddVM.isRepeatObservable.get() is false
        flag 20 (0x100000L): AddVM.isRepeatObservable.get() is true
        flag 21 (0x200000L): rescheduling and reserved is false
        flag 22 (0x400000L): rescheduling and reserved is true
    flag mapping end*/
}
