/*
 * Connects a scrolling form to the Step3InstructorProfileViewModel held in mSipvm. The form has a
 * languages list, three radio grids, three rate radio buttons each paired with a rate EditText,
 * and a save button. Changes to nine view-model observables, or to mSipvm itself, set bits in
 * mDirtyFlags through onFieldChange or setSipvm. A later executeBindings then reads and
 * re-registers only the observables whose bits are set and pushes their values into the views. In
 * the other direction, text and checked listeners attached on the first pass copy user input back
 * into the same observables, and clicks call onRateChanged or saveChanges. Every view-model access
 * is null-guarded, so with no view model bound the views receive null or false and input is
 * dropped.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.BR;
import com.garvalix.academy.R;

/**
 * Implements the callback Listener so that the three click callbacks built in the constructor
 * route rate-button clicks to _internalCallbackOnClick, tagged by source id.
 */
public class FragmentStep3InstructorProfileBindingImpl extends FragmentStep3InstructorProfileBinding implements com.garvalix.academy.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 12 through 18 of the bindings
     * array, so mapBindings can locate them by id. These are the titles and the rate message,
     * which the base class receives but nothing here ever updates.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 through 11 are left to the bound views located by their binding tags; the
        // id-only views take the slots after them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.languages_spoken_title, 13);
        sViewsWithIds.put(R.id.preferred_students_title, 14);
        sViewsWithIds.put(R.id.preferred_student_age_title, 15);
        sViewsWithIds.put(R.id.courses_title, 16);
        sViewsWithIds.put(R.id.rate_per_minute_title, 17);
        sViewsWithIds.put(R.id.rate_per_minute_message, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Bound views kept only by this class; the constructor takes them from slots 1, 10, 6 and 8 of
     * the bindings array, and executeBindings writes the adapter, text and errors into them.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView languagesSpokenList;
    @NonNull
    private final android.widget.EditText rate60MinEditText;
    @NonNull
    private final android.widget.EditText rate15MinEditText;
    @NonNull
    private final android.widget.EditText rate30MinEditText;
    /**
     * Click callbacks with source ids 1, 2 and 3, attached to the 15-, 30- and 60-minute radio
     * buttons; the id is all that tells _internalCallbackOnClick which button was clicked.
     */
    @NonNull
    private final com.garvalix.academy.generated.callback.OnClickListener mCallback1;
    @NonNull
    private final com.garvalix.academy.generated.callback.OnClickListener mCallback2;
    @NonNull
    private final com.garvalix.academy.generated.callback.OnClickListener mCallback3;
    // listeners
    private OnClickListenerImpl mSaveChangesClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener rate60MinTextandroidTextAttrChanged = new InverseBindingListener() {
        // Attached as the attribute-changed listener of the 60-minute EditText's text watcher;
        // runs on each text change and copies the current text into the view model's
        // rate60MinObservable.
        @Override
        public void onChange() {
            // Inverse of mSipvm.rate60MinObservable.get()
            //         is mSipvm.rate60MinObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rate60MinEditText);
            // localize variables for thread safety
            // mSipvm.rate60MinObservable
            androidx.databinding.ObservableField<java.lang.String> rate60MinObservable = null;
            // mSipvm != null
            boolean mSipvmJavaLangObjectNull = false;
            // mSipvm
            com.garvalix.academy.ui.instructor.profile.completeProfile.Step3InstructorProfileViewModel mSipvm = FragmentStep3InstructorProfileBindingImpl.this.mSipvm;
            // mSipvm.rate60MinObservable != null
            boolean mSipvmRate60MinObservableJavaLangObjectNull = false;



            mSipvmJavaLangObjectNull = (mSipvm) != (null);
            // With no view model bound, the typed text is not stored anywhere, and it is not
            // replayed when a view model is set later.
            if (mSipvmJavaLangObjectNull) {


                rate60MinObservable = mSipvm.getRate60MinObservable();

                mSipvmRate60MinObservableJavaLangObjectNull = (rate60MinObservable) != (null);
                if (mSipvmRate60MinObservableJavaLangObjectNull) {




                    // This binding watches the observable as local field 2, so the set comes back
                    // through onFieldChange as bit 0x4 and schedules a rebind that writes the text
                    // into rate60MinEditText again.
                    rate60MinObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the 15-minute EditText: text goes into rate15MinObservable, which this
     * binding watches as local field 7, bit 0x80.
     */
    private InverseBindingListener rate15MinTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSipvm.rate15MinObservable.get()
            //         is mSipvm.rate15MinObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rate15MinEditText);
            // localize variables for thread safety
            // mSipvm.rate15MinObservable
            androidx.databinding.ObservableField<java.lang.String> rate15MinObservable = null;
            // mSipvm != null
            boolean mSipvmJavaLangObjectNull = false;
            // mSipvm.rate15MinObservable != null
            boolean mSipvmRate15MinObservableJavaLangObjectNull = false;
            // mSipvm
            com.garvalix.academy.ui.instructor.profile.completeProfile.Step3InstructorProfileViewModel mSipvm = FragmentStep3InstructorProfileBindingImpl.this.mSipvm;



            mSipvmJavaLangObjectNull = (mSipvm) != (null);
            if (mSipvmJavaLangObjectNull) {


                rate15MinObservable = mSipvm.getRate15MinObservable();

                mSipvmRate15MinObservableJavaLangObjectNull = (rate15MinObservable) != (null);
                if (mSipvmRate15MinObservableJavaLangObjectNull) {




                    rate15MinObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the 30-minute EditText: text goes into rate30MinObservable, watched as
     * local field 4, bit 0x10.
     */
    private InverseBindingListener rate30MinTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSipvm.rate30MinObservable.get()
            //         is mSipvm.rate30MinObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rate30MinEditText);
            // localize variables for thread safety
            // mSipvm.rate30MinObservable
            androidx.databinding.ObservableField<java.lang.String> rate30MinObservable = null;
            // mSipvm != null
            boolean mSipvmJavaLangObjectNull = false;
            // mSipvm.rate30MinObservable != null
            boolean mSipvmRate30MinObservableJavaLangObjectNull = false;
            // mSipvm
            com.garvalix.academy.ui.instructor.profile.completeProfile.Step3InstructorProfileViewModel mSipvm = FragmentStep3InstructorProfileBindingImpl.this.mSipvm;



            mSipvmJavaLangObjectNull = (mSipvm) != (null);
            if (mSipvmJavaLangObjectNull) {


                rate30MinObservable = mSipvm.getRate30MinObservable();

                mSipvmRate30MinObservableJavaLangObjectNull = (rate30MinObservable) != (null);
                if (mSipvmRate30MinObservableJavaLangObjectNull) {




                    rate30MinObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs whenever the 15-minute radio button's checked state changes and mirrors it into
     * isRate15MinSelected, watched as local field 5, bit 0x20. This is independent of mCallback1,
     * which fires on a click and calls onRateChanged(1).
     */
    private InverseBindingListener rate15MinRadioButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSipvm.isRate15MinSelected.get()
            //         is mSipvm.isRate15MinSelected.set((boolean) callbackArg_0)
            boolean callbackArg_0 = rate15MinRadioButton.isChecked();
            // localize variables for thread safety
            // mSipvm != null
            boolean mSipvmJavaLangObjectNull = false;
            // mSipvm.isRate15MinSelected
            androidx.databinding.ObservableBoolean isRate15MinSelected = null;
            // mSipvm
            com.garvalix.academy.ui.instructor.profile.completeProfile.Step3InstructorProfileViewModel mSipvm = FragmentStep3InstructorProfileBindingImpl.this.mSipvm;
            // mSipvm.isRate15MinSelected != null
            boolean mSipvmIsRate15MinSelectedJavaLangObjectNull = false;



            mSipvmJavaLangObjectNull = (mSipvm) != (null);
            // A checked change with no view model bound is dropped, just like typed text.
            if (mSipvmJavaLangObjectNull) {


                isRate15MinSelected = mSipvm.isRate15MinSelected();

                mSipvmIsRate15MinSelectedJavaLangObjectNull = (isRate15MinSelected) != (null);
                if (mSipvmIsRate15MinSelectedJavaLangObjectNull) {




                    isRate15MinSelected.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the 30-minute radio button: its state goes into isRate30MinSelected,
     * watched as local field 3, bit 0x8.
     */
    private InverseBindingListener rate30MinRadioButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSipvm.isRate30MinSelected.get()
            //         is mSipvm.isRate30MinSelected.set((boolean) callbackArg_0)
            boolean callbackArg_0 = rate30MinRadioButton.isChecked();
            // localize variables for thread safety
            // mSipvm.isRate30MinSelected != null
            boolean mSipvmIsRate30MinSelectedJavaLangObjectNull = false;
            // mSipvm
            com.garvalix.academy.ui.instructor.profile.completeProfile.Step3InstructorProfileViewModel mSipvm = FragmentStep3InstructorProfileBindingImpl.this.mSipvm;
            // mSipvm != null
            boolean mSipvmJavaLangObjectNull = false;
            // mSipvm.isRate30MinSelected
            androidx.databinding.ObservableBoolean isRate30MinSelected = null;



            mSipvmJavaLangObjectNull = (mSipvm) != (null);
            if (mSipvmJavaLangObjectNull) {


                isRate30MinSelected = mSipvm.isRate30MinSelected();

                mSipvmIsRate30MinSelectedJavaLangObjectNull = (isRate30MinSelected) != (null);
                if (mSipvmIsRate30MinSelectedJavaLangObjectNull) {




                    isRate30MinSelected.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the 60-minute radio button: its state goes into isRate60MinSelected,
     * watched as local field 8, bit 0x100.
     */
    private InverseBindingListener rate60MinRadioButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSipvm.isRate60MinSelected.get()
            //         is mSipvm.isRate60MinSelected.set((boolean) callbackArg_0)
            boolean callbackArg_0 = rate60MinRadioButton.isChecked();
            // localize variables for thread safety
            // mSipvm.isRate60MinSelected != null
            boolean mSipvmIsRate60MinSelectedJavaLangObjectNull = false;
            // mSipvm != null
            boolean mSipvmJavaLangObjectNull = false;
            // mSipvm.isRate60MinSelected
            androidx.databinding.ObservableBoolean isRate60MinSelected = null;
            // mSipvm
            com.garvalix.academy.ui.instructor.profile.completeProfile.Step3InstructorProfileViewModel mSipvm = FragmentStep3InstructorProfileBindingImpl.this.mSipvm;



            mSipvmJavaLangObjectNull = (mSipvm) != (null);
            if (mSipvmJavaLangObjectNull) {


                isRate60MinSelected = mSipvm.isRate60MinSelected();

                mSipvmIsRate60MinSelectedJavaLangObjectNull = (isRate60MinSelected) != (null);
                if (mSipvmIsRate60MinSelectedJavaLangObjectNull) {




                    isRate60MinSelected.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 through 0x100 stand one each for local fields 0 to 8, so field n sets 1<<n. Bit
     * 0x200 means the view model reference was replaced, and 0x400 is set only by invalidateAll.
     * The field starts with every bit set, but the constructor's invalidateAll overwrites it with
     * 0x400. It is always read and written under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentStep3InstructorProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 19-slot array: slots 0 to 11 hold views
        // located by their binding tags, and slots 12 to 18 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentStep3InstructorProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of local observable fields, matching ids 0 to 8 used by
        // updateRegistration and onFieldChange. Each cast assumes the layout puts that view type
        // in that slot; a mismatch throws ClassCastException when the binding is built.
        super(bindingComponent, root, 9
            , (com.garvalix.academy.utils.RadioGridGroup) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.garvalix.academy.utils.RadioGridGroup) bindings[3]
            , (com.garvalix.academy.utils.RadioGridGroup) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the binding tags removes the markers mapBindings used, leaving each view's tag
        // free for other code.
        this.coursesRadioGroup.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.languagesSpokenList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.languagesSpokenList.setTag(null);
        this.rate60MinEditText = (android.widget.EditText) bindings[10];
        this.rate60MinEditText.setTag(null);
        this.rate15MinEditText = (android.widget.EditText) bindings[6];
        this.rate15MinEditText.setTag(null);
        this.rate30MinEditText = (android.widget.EditText) bindings[8];
        this.rate30MinEditText.setTag(null);
        this.preferredStudentsAgeRadioGroup.setTag(null);
        this.preferredStudentsGenderRadioGroup.setTag(null);
        this.rate15MinRadioButton.setTag(null);
        this.rate30MinRadioButton.setTag(null);
        this.rate60MinRadioButton.setTag(null);
        this.saveChangesButton.setTag(null);
        // Tags the root so the binding can be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.garvalix.academy.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.garvalix.academy.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.garvalix.academy.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass with only bit 0x400. Every branch in executeBindings includes
        // that bit, so all views are written and all listeners attached, with nulls until setSipvm
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; dropping pending bits loses nothing, because every mask
                // tested in executeBindings contains 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change, including a view-model swap, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the id under which this binding accepts its one variable, the view model. Any
        // other id leaves state untouched and returns false, so the caller knows the variable was
        // not taken.
        if (51 == variableId) {
            setSipvm((com.garvalix.academy.ui.instructor.profile.completeProfile.Step3InstructorProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSipvm(@Nullable com.garvalix.academy.ui.instructor.profile.completeProfile.Step3InstructorProfileViewModel Sipvm) {
        // The field is assigned before the flag is raised so that the pass triggered below reads
        // the new view model.
        this.mSipvm = Sipvm;
        synchronized(this) {
            // Bit 0x200 appears in every read mask of executeBindings, so all nine observables are
            // read again and their registrations moved to the new view model's objects.
            mDirtyFlags |= 0x200L;
        }
        // Lets anything observing this binding learn that the variable with id 51 changed.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from the observable registered under localFieldId. The ids map as: 0
        // is the 60 error, 1 the 15 error, 2 the 60 text, 3 the 30 selection, 4 the 30 text, 5 the
        // 15 selection, 6 the 30 error, 7 the 15 text and 8 the 60 selection. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeRate60MinErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRate15MinErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRate60MinObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIsRate30MinSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeRate30MinObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeIsRate15MinSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeRate30MinErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeRate15MinObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeIsRate60MinSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, which ObservableField and ObservableBoolean send on
     * set. It ORs its own bit (here 0x1 for field 0) and returns true so a rebind follows; any
     * other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeRate60MinErrorObservable(androidx.databinding.ObservableField<java.lang.String> RateMinErrorObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRate15MinErrorObservable(androidx.databinding.ObservableField<java.lang.String> RateMinErrorObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRate60MinObservable(androidx.databinding.ObservableField<java.lang.String> RateMinObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsRate30MinSelected(androidx.databinding.ObservableBoolean IsRateMinSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRate30MinObservable(androidx.databinding.ObservableField<java.lang.String> RateMinObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsRate15MinSelected(androidx.databinding.ObservableBoolean IsRateMinSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6 gives 1<<6 = 0x40, the bit tested by the 0x640 masks in executeBindings.
     */
    private boolean onChangeRate30MinErrorObservable(androidx.databinding.ObservableField<java.lang.String> RateMinErrorObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRate15MinObservable(androidx.databinding.ObservableField<java.lang.String> RateMinObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsRate60MinSelected(androidx.databinding.ObservableBoolean IsRateMinSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and clears them inside one lock, so a change arriving mid-pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rate60MinErrorObservableGet = null;
        com.garvalix.academy.ui.instructor.profile.completeProfile.Step3InstructorProfileViewModel sipvm = mSipvm;
        java.lang.String rate30MinErrorObservableGet = null;
        com.garvalix.academy.ui.utils.LanguagesSpokenAdapter languagesSpokenAdapterGet = null;
        androidx.databinding.ObservableBoolean isRate30MinSelected = null;
        androidx.databinding.ObservableField<java.lang.String> rate30MinObservable = null;
        com.garvalix.academy.utils.RadioGridGroup.OnCheckedChangeListener coursesCheckedChangeListenerGet = null;
        java.lang.String rate60MinObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> rate60MinObservable = null;
        androidx.databinding.ObservableField<java.lang.String> rate30MinErrorObservable = null;
        java.lang.String rate15MinObservableGet = null;
        boolean isRate15MinSelectedGet = false;
        OnClickListenerImpl saveChangesClickListenerValue = null;
        androidx.databinding.ObservableField<java.lang.String> rate15MinErrorObservable = null;
        com.garvalix.academy.utils.RadioGridGroup.OnCheckedChangeListener preferredStudentsAgeCheckedChangeListenerGet = null;
        androidx.databinding.ObservableBoolean isRate60MinSelected = null;
        androidx.databinding.ObservableField<java.lang.String> rate15MinObservable = null;
        androidx.databinding.ObservableField<java.lang.String> rate60MinErrorObservable = null;
        java.lang.String rate15MinErrorObservableGet = null;
        androidx.databinding.ObservableBoolean isRate15MinSelected = null;
        boolean isRate30MinSelectedGet = false;
        java.lang.String rate30MinObservableGet = null;
        boolean isRate60MinSelectedGet = false;
        com.garvalix.academy.utils.RadioGridGroup.OnCheckedChangeListener preferredStudentsGenderCheckedChangeListenerGet = null;

        // 0x7ff covers all eleven bits; with none set, every read is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {



                // 0x600 means a view-model swap or a full invalidate. The adapter, the three grid
                // listeners and the save listener are read only then, and only when the view model
                // is non-null, so a null view model leaves them all null.
                if ((dirtyFlags & 0x600L) != 0) {
                        if (sipvm != null) {
                            // read languagesSpokenAdapter
                            languagesSpokenAdapterGet = sipvm.getLanguagesSpokenAdapter();
                            // read coursesCheckedChangeListener
                            coursesCheckedChangeListenerGet = sipvm.getCoursesCheckedChangeListener();
                            // read preferredStudentsAgeCheckedChangeListener
                            preferredStudentsAgeCheckedChangeListenerGet = sipvm.getPreferredStudentsAgeCheckedChangeListener();
                            // read preferredStudentsGenderCheckedChangeListener
                            preferredStudentsGenderCheckedChangeListenerGet = sipvm.getPreferredStudentsGenderCheckedChangeListener();
                        // One listener object is created lazily and kept; later passes only change
                        // the view model it points to.
                        if (mSaveChangesClickListener == null) {
                            mSaveChangesClickListener = new OnClickListenerImpl();
                        }
                        saveChangesClickListenerValue = mSaveChangesClickListener.setValue(sipvm);
                        }
                }
                // Each read block runs when its own bit, 0x200 or 0x400 is set; here 0x601 is
                // 0x400, 0x200 and 0x1 combined. For example, typing in the 15-minute box sets
                // only 0x80, so only the 0x680 block and its setText run.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (sipvm != null) {
                            // read sipvm.rate60MinErrorObservable
                            rate60MinErrorObservable = sipvm.getRate60MinErrorObservable();
                        }
                        // Moves the listener in slot 0 to the current object, or removes it when
                        // null, so an observable of a replaced view model no longer dirties this
                        // binding.
                        updateRegistration(0, rate60MinErrorObservable);


                        if (rate60MinErrorObservable != null) {
                            // read sipvm.rate60MinErrorObservable.get()
                            rate60MinErrorObservableGet = rate60MinErrorObservable.get();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        if (sipvm != null) {
                            // read sipvm.rate15MinErrorObservable
                            rate15MinErrorObservable = sipvm.getRate15MinErrorObservable();
                        }
                        updateRegistration(1, rate15MinErrorObservable);


                        if (rate15MinErrorObservable != null) {
                            // read sipvm.rate15MinErrorObservable.get()
                            rate15MinErrorObservableGet = rate15MinErrorObservable.get();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (sipvm != null) {
                            // read sipvm.rate60MinObservable
                            rate60MinObservable = sipvm.getRate60MinObservable();
                        }
                        updateRegistration(2, rate60MinObservable);


                        if (rate60MinObservable != null) {
                            // read sipvm.rate60MinObservable.get()
                            rate60MinObservableGet = rate60MinObservable.get();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        if (sipvm != null) {
                            // read sipvm.isRate30MinSelected
                            isRate30MinSelected = sipvm.isRate30MinSelected();
                        }
                        updateRegistration(3, isRate30MinSelected);


                        if (isRate30MinSelected != null) {
                            // read sipvm.isRate30MinSelected.get()
                            isRate30MinSelectedGet = isRate30MinSelected.get();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (sipvm != null) {
                            // read sipvm.rate30MinObservable
                            rate30MinObservable = sipvm.getRate30MinObservable();
                        }
                        updateRegistration(4, rate30MinObservable);


                        if (rate30MinObservable != null) {
                            // read sipvm.rate30MinObservable.get()
                            rate30MinObservableGet = rate30MinObservable.get();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (sipvm != null) {
                            // read sipvm.isRate15MinSelected
                            isRate15MinSelected = sipvm.isRate15MinSelected();
                        }
                        updateRegistration(5, isRate15MinSelected);


                        if (isRate15MinSelected != null) {
                            // read sipvm.isRate15MinSelected.get()
                            isRate15MinSelectedGet = isRate15MinSelected.get();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        if (sipvm != null) {
                            // read sipvm.rate30MinErrorObservable
                            rate30MinErrorObservable = sipvm.getRate30MinErrorObservable();
                        }
                        updateRegistration(6, rate30MinErrorObservable);


                        if (rate30MinErrorObservable != null) {
                            // read sipvm.rate30MinErrorObservable.get()
                            rate30MinErrorObservableGet = rate30MinErrorObservable.get();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        if (sipvm != null) {
                            // read sipvm.rate15MinObservable
                            rate15MinObservable = sipvm.getRate15MinObservable();
                        }
                        updateRegistration(7, rate15MinObservable);


                        if (rate15MinObservable != null) {
                            // read sipvm.rate15MinObservable.get()
                            rate15MinObservableGet = rate15MinObservable.get();
                        }
                }
                if ((dirtyFlags & 0x700L) != 0) {

                        if (sipvm != null) {
                            // read sipvm.isRate60MinSelected
                            isRate60MinSelected = sipvm.isRate60MinSelected();
                        }
                        updateRegistration(8, isRate60MinSelected);


                        if (isRate60MinSelected != null) {
                            // read sipvm.isRate60MinSelected.get()
                            isRate60MinSelectedGet = isRate60MinSelected.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {

            // Pushed only on a swap or invalidate. With no view model, the grids, list and save
            // button all receive null.
            com.garvalix.academy.utils.BindingAdapters.radioCheckedChangeListener(this.coursesRadioGroup, coursesCheckedChangeListenerGet);
            this.languagesSpokenList.setAdapter(languagesSpokenAdapterGet);
            com.garvalix.academy.utils.BindingAdapters.radioCheckedChangeListener(this.preferredStudentsAgeRadioGroup, preferredStudentsAgeCheckedChangeListenerGet);
            com.garvalix.academy.utils.BindingAdapters.radioCheckedChangeListener(this.preferredStudentsGenderRadioGroup, preferredStudentsGenderCheckedChangeListenerGet);
            this.saveChangesButton.setOnClickListener(saveChangesClickListenerValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Writes the view model's 60-minute text into the EditText; a null observable or null
            // view model passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rate60MinEditText, rate60MinObservableGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // A null error clears the EditText's error indicator, so the error disappears as soon
            // as the observable is reset to null.
            this.rate60MinEditText.setError(rate60MinErrorObservableGet);
        }
        // Bit 0x400 comes only from invalidateAll, so the watchers and listeners are attached on
        // the first pass and after any later invalidateAll. They read mSipvm at event time, so a
        // view-model swap does not require attaching them again.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rate60MinEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rate60MinTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rate15MinEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rate15MinTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rate30MinEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rate30MinTextandroidTextAttrChanged);
            // Each radio button gets two hooks: a click callback that calls onRateChanged, and a
            // checked listener that updates the matching selection observable.
            this.rate15MinRadioButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rate15MinRadioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, rate15MinRadioButtonandroidCheckedAttrChanged);
            this.rate30MinRadioButton.setOnClickListener(mCallback2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rate30MinRadioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, rate30MinRadioButtonandroidCheckedAttrChanged);
            this.rate60MinRadioButton.setOnClickListener(mCallback3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rate60MinRadioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, rate60MinRadioButtonandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Same text write for the 15-minute EditText, driven by bit 0x80.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rate15MinEditText, rate15MinObservableGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Same error write for the 15-minute EditText, driven by bit 0x2.
            this.rate15MinEditText.setError(rate15MinErrorObservableGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Same text write for the 30-minute EditText, driven by bit 0x10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rate30MinEditText, rate30MinObservableGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Same error write for the 30-minute EditText, driven by bit 0x40.
            this.rate30MinEditText.setError(rate30MinErrorObservableGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Writes the selection state into the button; with no view model bound, false is
            // written and the button is unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rate15MinRadioButton, isRate15MinSelectedGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Same selection write for the 30-minute button, driven by bit 0x8.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rate30MinRadioButton, isRate30MinSelectedGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Same selection write for the 60-minute button, driven by bit 0x100.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rate60MinRadioButton, isRate60MinSelectedGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mSipvm != null
        boolean instructorProfilecompleteProfileStep3InstructorProfileViewModelJavaLangObjectNull = false;
        // mSipvm
        com.garvalix.academy.ui.instructor.profile.completeProfile.Step3InstructorProfileViewModel instructorProfilecompleteProfileStep3InstructorProfileViewModel = mSipvm;


        // sourceId is the id given to mCallback1, mCallback2 or mCallback3, and it is passed to
        // onRateChanged unchanged. With no view model bound the click is ignored, and any other id
        // does nothing.
        switch(sourceId) {
            case 3: {
                // 60 minute rate selected
                instructorProfilecompleteProfileStep3InstructorProfileViewModelJavaLangObjectNull = (instructorProfilecompleteProfileStep3InstructorProfileViewModel) != (null);
                if (instructorProfilecompleteProfileStep3InstructorProfileViewModelJavaLangObjectNull) {

                    // mSipvm.onRateChanged(3) by selecting mSipvm
                    instructorProfilecompleteProfileStep3InstructorProfileViewModel.onRateChanged(3);
                }
                break;
            }
            case 1: {
                // 15 minute rate selected
                instructorProfilecompleteProfileStep3InstructorProfileViewModelJavaLangObjectNull = (instructorProfilecompleteProfileStep3InstructorProfileViewModel) != (null);
                if (instructorProfilecompleteProfileStep3InstructorProfileViewModelJavaLangObjectNull) {

                    // mSipvm.onRateChanged(1) by selecting mSipvm
                    instructorProfilecompleteProfileStep3InstructorProfileViewModel.onRateChanged(1);
                }
                break;
            }
            case 2: {
                // 30 minute rate selected
                instructorProfilecompleteProfileStep3InstructorProfileViewModelJavaLangObjectNull = (instructorProfilecompleteProfileStep3InstructorProfileViewModel) != (null);
                if (instructorProfilecompleteProfileStep3InstructorProfileViewModelJavaLangObjectNull) {

                    // mSipvm.onRateChanged(2) by selecting mSipvm
                    instructorProfilecompleteProfileStep3InstructorProfileViewModel.onRateChanged(2);
                }
                break;
            }
        }
    }
    /**
     * Click listener for the save button that forwards to the view model it was last given;
     * executeBindings keeps one instance and reuses it across view-model swaps.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.profile.completeProfile.Step3InstructorProfileViewModel value;
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.instructor.profile.completeProfile.Step3InstructorProfileViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the button is then given no listener at all
            // rather than one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Has no null check. It is safe only while attached, and executeBindings attaches it
            // only after setValue with a non-null view model.
            value.saveChanges(arg0);
        }
    }

}
