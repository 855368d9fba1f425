/*
 * Binds the filter screen's views to a FilterViewModel held in mFvm. It pushes the model's
 * observable strings, adapters and click handlers into the views, and pushes typed text back into
 * the model. Setting the model, or a change in any of the ten ObservableFields registered from it,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the object lock and refreshes only the views whose masks match. Four text fields are
 * two-way: watchers installed on a full rebind copy each edit into the model, which marks the
 * matching bit dirty again.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;

/**
 * Keeps the views that carry bindings but have no id as private final fields, and forwards the
 * rest to the ActivityFilterBinding superclass. All mutable binding state lives in mDirtyFlags,
 * mFvm and the five cached click listeners.
 */
public class ActivityFilterBindingImpl extends ActivityFilterBinding  {

    /**
     * No included layouts are used, so null is passed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are needed by id but have no binding expression, so mapBindings can still
     * place them in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are slots in the bindings array, placed just past slots 0 to 17, which hold
        // the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        // Slots 18 and 19 are read back in the private constructor and passed to the superclass as
        // TextInputLayouts.
        sViewsWithIds.put(R.id.country_text_input, 18);
        sViewsWithIds.put(R.id.duration_text_input, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Image view whose click listener forwards to the model's back method.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Two-way text field: it shows toPriceEditTextObservable and its watcher writes edits back to
     * it.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView10;
    /**
     * Two-way field for fromDateEditTextObservable; its click also calls the model's fromDate
     * method.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView12;
    /**
     * Two-way field for toDateEditTextObservable; its click also calls the model's toDate method.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView14;
    /**
     * List that receives the model's rating adapter.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView16;
    /**
     * Button whose click calls the model's applyFilters method.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView17;
    /**
     * Text view whose click calls the model's reset method.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * List that receives the model's genders adapter.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    /**
     * List that receives the model's languages-spoken adapter.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    /**
     * List that receives the model's course-type adapter.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    /**
     * Two-way text field for fromPriceEditTextObservable.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    // listeners
    private OnClickListenerImpl mFvmFromDateAndroidViewViewOnClickListener;
    /**
     * Like the fromDate listener above, these are created on the first bind that has a non-null
     * model and then reused, with setValue only swapping the target model. A rebind therefore
     * allocates no new listener objects.
     */
    private OnClickListenerImpl1 mFvmBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFvmToDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFvmApplyFiltersAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mFvmResetAndroidViewViewOnClickListener;

    /**
     * Entry point used after inflation: mapBindings walks the view tree and fills a 20-slot array,
     * indexes 0 to 19, from the binding tags and the ids in sViewsWithIds.
     */
    public ActivityFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable slots, 0 to 9, used by updateRegistration and
        // onFieldChange. The casts must follow the superclass constructor's parameter order, and a
        // slot holding another view type would throw ClassCastException here.
        super(bindingComponent, root, 10
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.countryAutocompleteText.setTag(null);
        this.durationAutocompleteText.setTag(null);
        this.fromDateTextInput.setTag(null);
        this.fromPriceTextInput.setTag(null);
        // Slot 0 is the root layout, and each mboundViewN field takes slot N of the array.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.google.android.material.textfield.TextInputEditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (androidx.recyclerview.widget.RecyclerView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.button.MaterialButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.toDateTextInput.setTag(null);
        this.toPriceTextInput.setTag(null);
        // Links the root view to this binding object so the library can map the view back to its
        // binding.
        setRootTag(root);
        // Until this call mDirtyFlags holds the all-ones value from its field initializer;
        // invalidateAll replaces that with the single full-rebind bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so any pending bits are dropped.
                // Nothing is lost, because 0x800 falls inside every mask executeBindings tests:
                // for example, 0x800 & 0xc01 = 0x800, which is non-zero, so every view is
                // refreshed.
                mDirtyFlags = 0x800L;
        }
        // Only schedules executeBindings; no view is touched here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is taken under the same lock that the writers use, so a bit set on another
        // thread is seen here.
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the library. Only variable id 20, the same id setFvm passes to
     * notifyPropertyChanged, belongs to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            // A value of any other type under id 20 throws ClassCastException here.
            setFvm((com.garvalix.academy.ui.search.filter.FilterViewModel) variable);
        }
        else {
            // A false result tells the caller that this layout has no variable with that id, and
            // nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 is part of every model-dependent mask, so a new model makes the next
     * executeBindings re-read all adapters, listeners and observables. It also moves the ten
     * registrations to the new model's fields. A null model leaves every value null, which clears
     * text, errors, adapters and listeners on the views.
     */
    @Override
    public void setFvm(@Nullable com.garvalix.academy.ui.search.filter.FilterViewModel Fvm) {
        // mFvm is written outside the lock, while the dirty bit below is set under it.
        this.mFvm = Fvm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that the fvm property, id 20, changed.
        notifyPropertyChanged(20);
        // Schedules the rebind that applies bit 0x400.
        super.requestRebind();
    }

    /**
     * Called by the library when a registered observable fires. localFieldId is the slot that
     * executeBindings passed to updateRegistration, and cases 0 to 9 set bits 0x1 to 0x200 in that
     * same order. A true result marks the binding dirty and leads the library to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFvmToDateEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFvmToPriceEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFvmFromPriceEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFvmToPriceEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFvmCountryObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFvmDurationObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeFvmToDateEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeFvmFromDateEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeFvmFromPriceEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeFvmFromDateEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 9 has no registration, so the change is ignored.
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id ObservableField reports when its whole value
     * is set; other ids leave the flags alone. Bit 0x1 then selects the 0xc01 blocks, which
     * refresh only the to-date error.
     */
    private boolean onChangeFvmToDateEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> FvmToDateEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the 0xc02 blocks, which reload the to-price text into mboundView10.
     */
    private boolean onChangeFvmToPriceEditTextObservable(androidx.databinding.ObservableField<java.lang.String> FvmToPriceEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the 0xc04 blocks, which reload the from-price text into mboundView8.
     */
    private boolean onChangeFvmFromPriceEditTextObservable(androidx.databinding.ObservableField<java.lang.String> FvmFromPriceEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the 0xc08 blocks, which set or clear the to-price error.
     */
    private boolean onChangeFvmToPriceEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> FvmToPriceEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the 0xc10 blocks, which reload the country text.
     */
    private boolean onChangeFvmCountryObservable(androidx.databinding.ObservableField<java.lang.String> FvmCountryObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the 0xc20 blocks, which reload the duration text.
     */
    private boolean onChangeFvmDurationObservable(androidx.databinding.ObservableField<java.lang.String> FvmDurationObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects the 0xc40 blocks, which reload the to-date text into mboundView14.
     */
    private boolean onChangeFvmToDateEditTextObservable(androidx.databinding.ObservableField<java.lang.String> FvmToDateEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 selects the 0xc80 blocks, which set or clear the from-date error.
     */
    private boolean onChangeFvmFromDateEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> FvmFromDateEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 selects the 0xd00 blocks, the one mask that has to skip the 0xc00 pair because bit
     * 8 lies in the third hex digit.
     */
    private boolean onChangeFvmFromPriceEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> FvmFromPriceEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 selects the 0xe00 blocks, which reload the from-date text into mboundView12.
     */
    private boolean onChangeFvmFromDateEditTextObservable(androidx.databinding.ObservableField<java.lang.String> FvmFromDateEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads from the model only what the dirty bits call for, then
     * writes only to the views whose masks match. No view is touched before every value has been
     * read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means that a change arriving while the
        // views are updated sets a fresh bit and leads to another pass, rather than being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so a null model or a null observable reaches the views as
        // null text, error, adapter or listener, which clears them.
        java.lang.String fvmToDateEditTextErrorObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> fvmToPriceEditTextObservable = null;
        java.lang.String fvmToPriceEditTextErrorObservableGet = null;
        java.lang.String fvmDurationObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> fvmToDateEditTextErrorObservable = null;
        androidx.databinding.ObservableField<java.lang.String> fvmFromPriceEditTextObservable = null;
        java.lang.String fvmFromPriceEditTextErrorObservableGet = null;
        java.lang.String fvmFromDateEditTextObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> fvmCountryObservable = null;
        java.lang.String fvmFromDateEditTextErrorObservableGet = null;
        java.lang.String fvmFromPriceEditTextObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> fvmToPriceEditTextErrorObservable = null;
        androidx.databinding.ObservableField<java.lang.String> fvmToDateEditTextObservable = null;
        com.garvalix.academy.ui.utils.RateMinutesAdapter fvmDurationsAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> fvmFromDateEditTextErrorObservable = null;
        androidx.databinding.ObservableField<java.lang.String> fvmDurationObservable = null;
        androidx.databinding.ObservableField<java.lang.String> fvmFromPriceEditTextErrorObservable = null;
        android.widget.AdapterView.OnItemClickListener fvmDurationItemClickListener = null;
        java.lang.String fvmToPriceEditTextObservableGet = null;
        java.lang.String fvmToDateEditTextObservableGet = null;
        com.garvalix.academy.ui.utils.CountryAdapter fvmCountriesAdapter = null;
        com.garvalix.academy.ui.utils.GendersAdapter fvmGendersAdapter = null;
        java.lang.String fvmCountryObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> fvmFromDateEditTextObservable = null;
        com.garvalix.academy.ui.utils.LanguagesSpokenAdapter fvmLanguagesSpokenAdapter = null;
        // The model is read from the field once, so the whole pass works against one model even if
        // setFvm runs meanwhile.
        com.garvalix.academy.ui.search.filter.FilterViewModel fvm = mFvm;
        com.garvalix.academy.ui.utils.CourseTypesAdapter fvmCourseTypeAdapter = null;
        OnClickListenerImpl fvmFromDateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fvmBackAndroidViewViewOnClickListener = null;
        com.garvalix.academy.ui.search.filter.RatingAdapter fvmRatingAdapter = null;
        OnClickListenerImpl2 fvmToDateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 fvmApplyFiltersAndroidViewViewOnClickListener = null;
        android.widget.AdapterView.OnItemClickListener fvmCountryItemClickListener = null;
        OnClickListenerImpl4 fvmResetAndroidViewViewOnClickListener = null;

        // 0xfff covers all twelve bits; when none is set, the read phase is skipped.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Adapters and listeners come from plain getters, not observables, so they are fetched
            // again only when the model is replaced (0x400) or on a full rebind (0x800).
            if ((dirtyFlags & 0xc00L) != 0) {

                    // With no model, every adapter and listener stays null.
                    if (fvm != null) {
                        // read fvm.getDurationsAdapter()
                        fvmDurationsAdapter = fvm.getDurationsAdapter();
                        // read fvm.getDurationItemClickListener()
                        fvmDurationItemClickListener = fvm.getDurationItemClickListener();
                        // read fvm.getCountriesAdapter()
                        fvmCountriesAdapter = fvm.getCountriesAdapter();
                        // read fvm.getGendersAdapter()
                        fvmGendersAdapter = fvm.getGendersAdapter();
                        // read fvm.getLanguagesSpokenAdapter()
                        fvmLanguagesSpokenAdapter = fvm.getLanguagesSpokenAdapter();
                        // read fvm::fromDate
                        fvmFromDateAndroidViewViewOnClickListener = (mFvmFromDateAndroidViewViewOnClickListener == null) ? (mFvmFromDateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFvmFromDateAndroidViewViewOnClickListener;
                        // setValue returns the listener itself for a non-null model; the cached
                        // object now forwards clicks to this model.
                        fvmFromDateAndroidViewViewOnClickListener = fvmFromDateAndroidViewViewOnClickListener.setValue(fvm);
                        // read fvm.getCourseTypeAdapter()
                        fvmCourseTypeAdapter = fvm.getCourseTypeAdapter();
                        // read fvm::back
                        fvmBackAndroidViewViewOnClickListener = (mFvmBackAndroidViewViewOnClickListener == null) ? (mFvmBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFvmBackAndroidViewViewOnClickListener;
                        fvmBackAndroidViewViewOnClickListener = fvmBackAndroidViewViewOnClickListener.setValue(fvm);
                        // read fvm.getRatingAdapter()
                        fvmRatingAdapter = fvm.getRatingAdapter();
                        // read fvm::toDate
                        fvmToDateAndroidViewViewOnClickListener = (mFvmToDateAndroidViewViewOnClickListener == null) ? (mFvmToDateAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFvmToDateAndroidViewViewOnClickListener;
                        fvmToDateAndroidViewViewOnClickListener = fvmToDateAndroidViewViewOnClickListener.setValue(fvm);
                        // read fvm::applyFilters
                        fvmApplyFiltersAndroidViewViewOnClickListener = (mFvmApplyFiltersAndroidViewViewOnClickListener == null) ? (mFvmApplyFiltersAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFvmApplyFiltersAndroidViewViewOnClickListener;
                        fvmApplyFiltersAndroidViewViewOnClickListener = fvmApplyFiltersAndroidViewViewOnClickListener.setValue(fvm);
                        // read fvm.getCountryItemClickListener()
                        fvmCountryItemClickListener = fvm.getCountryItemClickListener();
                        // read fvm::reset
                        fvmResetAndroidViewViewOnClickListener = (mFvmResetAndroidViewViewOnClickListener == null) ? (mFvmResetAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFvmResetAndroidViewViewOnClickListener;
                        fvmResetAndroidViewViewOnClickListener = fvmResetAndroidViewViewOnClickListener.setValue(fvm);
                    }
            }
            // Example: if only toDateEditTextErrorObservable changed, dirtyFlags is 0x1. Then 0x1
            // & 0xc01 is non-zero and this block runs, while 0x1 & 0xc00 is 0, so adapters and
            // listeners are left as they are.
            if ((dirtyFlags & 0xc01L) != 0) {


                    if (fvm != null) {
                        // read fvm.getToDateEditTextErrorObservable()
                        fvmToDateEditTextErrorObservable = fvm.getToDateEditTextErrorObservable();
                    }
                    // Observes the field in slot 0 and replaces whatever that slot observed
                    // before. Passing null when there is no model detaches the old field, so a
                    // replaced model's fields stop marking this binding dirty.
                    updateRegistration(0, fvmToDateEditTextErrorObservable);


                    // The value itself may be null, and that reaches setError as a cleared error.
                    if (fvmToDateEditTextErrorObservable != null) {
                        // read fvm.getToDateEditTextErrorObservable().get()
                        fvmToDateEditTextErrorObservableGet = fvmToDateEditTextErrorObservable.get();
                    }
            }
            // Runs for model or full-rebind bits, or bit 0x2 when only the to-price text changed.
            if ((dirtyFlags & 0xc02L) != 0) {


                    if (fvm != null) {
                        // read fvm.getToPriceEditTextObservable()
                        fvmToPriceEditTextObservable = fvm.getToPriceEditTextObservable();
                    }
                    // Re-registering on every pass keeps slot 1 pointing at the current model's
                    // field.
                    updateRegistration(1, fvmToPriceEditTextObservable);


                    if (fvmToPriceEditTextObservable != null) {
                        // read fvm.getToPriceEditTextObservable().get()
                        fvmToPriceEditTextObservableGet = fvmToPriceEditTextObservable.get();
                    }
            }
            // Bit 0x4 or a model change: the from-price text is read again.
            if ((dirtyFlags & 0xc04L) != 0) {


                    if (fvm != null) {
                        // read fvm.getFromPriceEditTextObservable()
                        fvmFromPriceEditTextObservable = fvm.getFromPriceEditTextObservable();
                    }
                    updateRegistration(2, fvmFromPriceEditTextObservable);


                    if (fvmFromPriceEditTextObservable != null) {
                        // read fvm.getFromPriceEditTextObservable().get()
                        fvmFromPriceEditTextObservableGet = fvmFromPriceEditTextObservable.get();
                    }
            }
            // Bit 0x8 or a model change: the to-price error is read again.
            if ((dirtyFlags & 0xc08L) != 0) {


                    if (fvm != null) {
                        // read fvm.getToPriceEditTextErrorObservable()
                        fvmToPriceEditTextErrorObservable = fvm.getToPriceEditTextErrorObservable();
                    }
                    updateRegistration(3, fvmToPriceEditTextErrorObservable);


                    if (fvmToPriceEditTextErrorObservable != null) {
                        // read fvm.getToPriceEditTextErrorObservable().get()
                        fvmToPriceEditTextErrorObservableGet = fvmToPriceEditTextErrorObservable.get();
                    }
            }
            // Bit 0x10 or a model change: the country text is read again, and registration keeps
            // slot 4 on the current model.
            if ((dirtyFlags & 0xc10L) != 0) {


                    if (fvm != null) {
                        // read fvm.getCountryObservable()
                        fvmCountryObservable = fvm.getCountryObservable();
                    }
                    updateRegistration(4, fvmCountryObservable);


                    if (fvmCountryObservable != null) {
                        // read fvm.getCountryObservable().get()
                        fvmCountryObservableGet = fvmCountryObservable.get();
                    }
            }
            // Bit 0x20 or a model change: the duration text is read again.
            if ((dirtyFlags & 0xc20L) != 0) {


                    if (fvm != null) {
                        // read fvm.getDurationObservable()
                        fvmDurationObservable = fvm.getDurationObservable();
                    }
                    updateRegistration(5, fvmDurationObservable);


                    if (fvmDurationObservable != null) {
                        // read fvm.getDurationObservable().get()
                        fvmDurationObservableGet = fvmDurationObservable.get();
                    }
            }
            // Bit 0x40 or a model change: the to-date text is read again.
            if ((dirtyFlags & 0xc40L) != 0) {


                    if (fvm != null) {
                        // read fvm.getToDateEditTextObservable()
                        fvmToDateEditTextObservable = fvm.getToDateEditTextObservable();
                    }
                    updateRegistration(6, fvmToDateEditTextObservable);


                    if (fvmToDateEditTextObservable != null) {
                        // read fvm.getToDateEditTextObservable().get()
                        fvmToDateEditTextObservableGet = fvmToDateEditTextObservable.get();
                    }
            }
            // Bit 0x80 or a model change: the from-date error is read again.
            if ((dirtyFlags & 0xc80L) != 0) {


                    if (fvm != null) {
                        // read fvm.getFromDateEditTextErrorObservable()
                        fvmFromDateEditTextErrorObservable = fvm.getFromDateEditTextErrorObservable();
                    }
                    updateRegistration(7, fvmFromDateEditTextErrorObservable);


                    if (fvmFromDateEditTextErrorObservable != null) {
                        // read fvm.getFromDateEditTextErrorObservable().get()
                        fvmFromDateEditTextErrorObservableGet = fvmFromDateEditTextErrorObservable.get();
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100.
            if ((dirtyFlags & 0xd00L) != 0) {


                    if (fvm != null) {
                        // read fvm.getFromPriceEditTextErrorObservable()
                        fvmFromPriceEditTextErrorObservable = fvm.getFromPriceEditTextErrorObservable();
                    }
                    updateRegistration(8, fvmFromPriceEditTextErrorObservable);


                    if (fvmFromPriceEditTextErrorObservable != null) {
                        // read fvm.getFromPriceEditTextErrorObservable().get()
                        fvmFromPriceEditTextErrorObservableGet = fvmFromPriceEditTextErrorObservable.get();
                    }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200.
            if ((dirtyFlags & 0xe00L) != 0) {


                    if (fvm != null) {
                        // read fvm.getFromDateEditTextObservable()
                        fvmFromDateEditTextObservable = fvm.getFromDateEditTextObservable();
                    }
                    updateRegistration(9, fvmFromDateEditTextObservable);


                    if (fvmFromDateEditTextObservable != null) {
                        // read fvm.getFromDateEditTextObservable().get()
                        fvmFromDateEditTextObservableGet = fvmFromDateEditTextObservable.get();
                    }
            }
        }
        // The write phase uses the same masks as the reads, so each view gets exactly the value
        // fetched above.
        if ((dirtyFlags & 0xc10L) != 0) {

            // The library's setText leaves the view alone when the text is unchanged, which ends
            // the loop of edit, then observable, then rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryAutocompleteText, fvmCountryObservableGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Each autocomplete field gets its adapter and item-click listener together from
            // BindingAdapters, both taken from the model in the 0xc00 block.
            com.garvalix.academy.utils.BindingAdapters.autocompleteTextAdapter(this.countryAutocompleteText, fvmCountriesAdapter);
            com.garvalix.academy.utils.BindingAdapters.autocompleteTextItemClick(this.countryAutocompleteText, fvmCountryItemClickListener);
            com.garvalix.academy.utils.BindingAdapters.autocompleteTextAdapter(this.durationAutocompleteText, fvmDurationsAdapter);
            com.garvalix.academy.utils.BindingAdapters.autocompleteTextItemClick(this.durationAutocompleteText, fvmDurationItemClickListener);
            // With no model these listeners are null, which removes click handling from the views.
            this.mboundView1.setOnClickListener(fvmBackAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(fvmFromDateAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(fvmToDateAndroidViewViewOnClickListener);
            // A null adapter, when there is no model, empties the list.
            this.mboundView16.setAdapter(fvmRatingAdapter);
            this.mboundView17.setOnClickListener(fvmApplyFiltersAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(fvmResetAndroidViewViewOnClickListener);
            this.mboundView3.setAdapter(fvmGendersAdapter);
            this.mboundView5.setAdapter(fvmLanguagesSpokenAdapter);
            this.mboundView6.setAdapter(fvmCourseTypeAdapter);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationAutocompleteText, fvmDurationObservableGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.fromDateTextInput.setError(fvmFromDateEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.fromPriceTextInput.setError(fvmFromPriceEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, fvmToPriceEditTextObservableGet);
        }
        // Watchers are installed only on a full rebind, as happens through the constructor's
        // invalidateAll. The listener objects are fixed fields that read mFvm at each edit, so a
        // new model needs no new watchers.
        if ((dirtyFlags & 0x800L) != 0) {

            // Only the after-change callback is wired, to the inverse listener that writes into
            // toPriceEditTextObservable.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            // mboundView12 feeds fromDateEditTextObservable.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            // mboundView14 feeds toDateEditTextObservable.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            // mboundView8 feeds fromPriceEditTextObservable.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The from-date field shows the observable text and also carries the fromDate click
            // listener set above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, fvmFromDateEditTextObservableGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, fvmToDateEditTextObservableGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Refreshing the from-price text happens on bit 0x4, including right after the field's
            // own edit, where the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, fvmFromPriceEditTextObservableGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // A null error string clears the to-date error.
            this.toDateTextInput.setError(fvmToDateEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // A null error string clears the to-price error.
            this.toPriceTextInput.setError(fvmToPriceEditTextErrorObservableGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced on each bind through setValue.
         */
        private com.garvalix.academy.ui.search.filter.FilterViewModel value;
        /**
         * Returns null for a null model, so the caller would install no listener; executeBindings
         * calls it only inside its fvm null check.
         */
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.search.filter.FilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the model's fromDate method.
         */
        @Override
        public void onClick(android.view.View arg0) {
            value.fromDate(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to the model's back method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.search.filter.FilterViewModel value;
        /**
         * Returns this for a non-null model and null otherwise.
         */
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.search.filter.FilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.back(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to the model's toDate method.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.search.filter.FilterViewModel value;
        public OnClickListenerImpl2 setValue(com.garvalix.academy.ui.search.filter.FilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toDate(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to the model's applyFilters method.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.search.filter.FilterViewModel value;
        public OnClickListenerImpl3 setValue(com.garvalix.academy.ui.search.filter.FilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.applyFilters(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to the model's reset method.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.search.filter.FilterViewModel value;
        public OnClickListenerImpl4 setValue(com.garvalix.academy.ui.search.filter.FilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.reset(arg0); 
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into fvm.toPriceEditTextObservable
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // mFvm is read at each edit, so a newly set model receives edits without reinstalling
            // the watcher; with no model, the edit is dropped.
            com.garvalix.academy.ui.search.filter.FilterViewModel fvm = mFvm;
            if (fvm != null) {
                androidx.databinding.ObservableField<java.lang.String> fvmToPriceEditTextObservable = fvm.getToPriceEditTextObservable();
                if (fvmToPriceEditTextObservable != null) {
                    // This set fires slot 1, which sets bit 0x2 and rebinds. The rebind's setText
                    // finds the same text and does nothing.
                    fvmToPriceEditTextObservable.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Inverse listener for mboundView12, fired after each text change by the watcher installed in
     * the 0x800 block.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into fvm.fromDateEditTextObservable
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            com.garvalix.academy.ui.search.filter.FilterViewModel fvm = mFvm;
            if (fvm != null) {
                androidx.databinding.ObservableField<java.lang.String> fvmFromDateEditTextObservable = fvm.getFromDateEditTextObservable();
                if (fvmFromDateEditTextObservable != null) {
                    // Fires slot 9, which sets bit 0x200; the rebind then finds the text
                    // unchanged.
                    fvmFromDateEditTextObservable.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Inverse listener for mboundView14, feeding the to-date observable.
     */
    private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into fvm.toDateEditTextObservable
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            com.garvalix.academy.ui.search.filter.FilterViewModel fvm = mFvm;
            if (fvm != null) {
                androidx.databinding.ObservableField<java.lang.String> fvmToDateEditTextObservable = fvm.getToDateEditTextObservable();
                if (fvmToDateEditTextObservable != null) {
                    // Fires slot 6, which sets bit 0x40 and leads to another rebind of
                    // mboundView14.
                    fvmToDateEditTextObservable.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Inverse listener for mboundView8, feeding the from-price observable.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into fvm.fromPriceEditTextObservable
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            com.garvalix.academy.ui.search.filter.FilterViewModel fvm = mFvm;
            if (fvm != null) {
                androidx.databinding.ObservableField<java.lang.String> fvmFromPriceEditTextObservable = fvm.getFromPriceEditTextObservable();
                if (fvmFromPriceEditTextObservable != null) {
                    // Fires slot 2, which sets bit 0x4 and leads to another rebind of mboundView8.
                    fvmFromPriceEditTextObservable.set(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fvm.toDateEditTextErrorObservable
        flag 1 (0x2L): fvm.toPriceEditTextObservable
        flag 2 (0x4L): fvm.fromPriceEditTextObservable
        flag 3 (0x8L): fvm.toPriceEditTextErrorObservable
        flag 4 (0x10L): fvm.countryObservable
        flag 5 (0x20L): fvm.durationObservable
        flag 6 (0x40L): fvm.toDateEditTextObservable
        flag 7 (0x80L): fvm.fromDateEditTextErrorObservable
        flag 8 (0x100L): fvm.fromPriceEditTextErrorObservable
        flag 9 (0x200L): fvm.fromDateEditTextObservable
        flag 10 (0x400L): fvm
        flag 11 (0x800L): full rebind, installs the text watchers
    flag mapping end*/
}
