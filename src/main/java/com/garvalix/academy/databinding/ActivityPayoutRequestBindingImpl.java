/*
 * Binds the payout request screen's views to a PayoutRequestViewModel held in mPrvm. Six edit
 * texts flow both ways, two dropdown texts and eight error messages flow from the model to the
 * views, and three buttons call back into the model. Changes are recorded as bits in mDirtyFlags
 * under this object's lock: one bit per observed ObservableField (bits 0 to 15), 0x10000 for a new
 * model and 0x20000 for a full refresh. executeBindings takes and clears those bits, re-reads only
 * the flagged fields and re-registers their observers before pushing the values into the views.
 * Typing travels back through an InverseBindingListener, which writes the text into the matching
 * observable; that marks the field's bit and leads to the next pass.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.payments.payouts.request.BankAccountTypeAdapter;
import com.garvalix.academy.ui.payments.payouts.request.PayoutRequestViewModel;
import com.garvalix.academy.ui.payments.payouts.request.TransferCountryAdapter;
import com.garvalix.academy.utils.BindingAdapters;

/**
 * Views in slots 0 to 19 of the bindings array are the ones bound to the model, and slots 20 to 28
 * hold views that are only looked up by id. Every pass is driven by mDirtyFlags, so any new bound
 * value needs its own bit and mask in executeBindings.
 */
public class ActivityPayoutRequestBindingImpl extends ActivityPayoutRequestBinding {

    /**
     * No layouts are included, so mapBindings is given null here and fills slots only from the
     * binding tags and from sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of each view that is reached by id alone to its slot in the bindings array. The
     * nine entries take slots 20 to 28, right after the tagged views in slots 0 to 19, which is
     * why mapBindings is asked for 29 slots.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider and the eight field titles take no values from the model; they are only
        // handed to the base class so its fields refer to them.
        sViewsWithIds.put(R.id.divider, 20);
        sViewsWithIds.put(R.id.account_holder_name_title, 21);
        sViewsWithIds.put(R.id.account_type_title, 22);
        sViewsWithIds.put(R.id.account_number_title, 23);
        sViewsWithIds.put(R.id.postal_code_title, 24);
        sViewsWithIds.put(R.id.ach_routing_number_title, 25);
        sViewsWithIds.put(R.id.address_title, 26);
        sViewsWithIds.put(R.id.country_title, 27);
        sViewsWithIds.put(R.id.city_title, 28);
    }

    /**
     * Root of the layout, read from slot 0; it gets no values, only its tag is cleared.
     */
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    /**
     * Back arrow from slot 1. Its click listener is set only on a pass that runs the model block,
     * that is after setPrvm or invalidateAll.
     */
    @NonNull
    private final ImageView backButton;
    /**
     * Each of these six edit texts is written by executeBindings through setText and read by its
     * own inverse listener below when the user types.
     */
    @NonNull
    private final TextInputEditText achRoutingNumberEditText;
    @NonNull
    private final TextInputEditText addressEditText;
    @NonNull
    private final TextInputEditText cityEditText;
    @NonNull
    private final TextInputEditText accountHolderNameEditText;
    @NonNull
    private final TextInputEditText accountNumberEditText;
    @NonNull
    private final TextInputEditText postalCodeEditText;
    // cached click listeners, re-pointed at the current view model on each rebind
    private OnClickListenerImpl prvmNextStepClickListener;
    /**
     * The three wrappers stay null until executeBindings first runs its model block with a
     * non-null model, and are reused after that.
     */
    private OnClickListenerImpl1 prvmBackClickListener;
    private OnClickListenerImpl2 prvmCancelClickListener;
    /**
     * Attached by executeBindings as the text watcher of the routing number box, so it runs on
     * every edit there. It copies the box's current text into the model's routing number
     * observable, keeping the model in step with what the user typed.
     */
    private InverseBindingListener achRoutingNumberEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of prvm.achRoutingNumberEditText
            String prvmAchRoutingNumberEditTextgetTextString = TextViewBindingAdapter.getTextString(achRoutingNumberEditText);
            // prvm
            PayoutRequestViewModel prvm = mPrvm;
            // prvm != null
            boolean prvmAchRoutingNumberEditTextJavaLangObjectNull = false;
            // prvm.getAchRoutingNumberEditTextObservable()
            ObservableField<String> prvmAchRoutingNumberEditTextGetAchRoutingNumberEditTextObservable = null;
            // prvm.getAchRoutingNumberEditTextObservable() != null
            boolean prvmAchRoutingNumberEditTextGetAchRoutingNumberEditTextObservableJavaLangObjectNull = false;


            // mPrvm is read when the text changes, not when the watcher was attached, so after
            // setPrvm swaps the model the next keystroke goes to the new one without reattaching
            // anything.
            prvmAchRoutingNumberEditTextJavaLangObjectNull = (prvm) != (null);
            if (prvmAchRoutingNumberEditTextJavaLangObjectNull) {

                // With no model, or when the model gives no observable, the typed text is dropped:
                // nothing is stored and nothing is thrown.
                prvmAchRoutingNumberEditTextGetAchRoutingNumberEditTextObservable = prvm.getAchRoutingNumberEditTextObservable();

                prvmAchRoutingNumberEditTextGetAchRoutingNumberEditTextObservableJavaLangObjectNull = (prvmAchRoutingNumberEditTextGetAchRoutingNumberEditTextObservable) != (null);
                if (prvmAchRoutingNumberEditTextGetAchRoutingNumberEditTextObservableJavaLangObjectNull) {




                    // Setting the field notifies the observer registered under local id 10, so
                    // onFieldChange marks bit 0x400 and a rebind follows. That pass calls setText
                    // with the text the box already shows, and the library's setText leaves a view
                    // alone when its text already matches, so the round trip stops there.
                    prvmAchRoutingNumberEditTextGetAchRoutingNumberEditTextObservable.set(((String) (prvmAchRoutingNumberEditTextgetTextString)));
                }
            }
        }
    };
    /**
     * Same path as the routing number listener, for the address box: the text goes into the
     * address observable, whose observer sits under local id 11 and marks bit 0x800, when both the
     * model and that observable are non-null.
     */
    private InverseBindingListener addressEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of prvm.addressEditText
            String prvmAddressEditTextgetTextString = TextViewBindingAdapter.getTextString(addressEditText);
            // prvm
            PayoutRequestViewModel prvm = mPrvm;
            // prvm != null
            boolean prvmAddressEditTextJavaLangObjectNull = false;
            // prvm.getAddressEditTextObservable()
            ObservableField<String> prvmAddressEditTextGetAddressEditTextObservable = null;
            // prvm.getAddressEditTextObservable() != null
            boolean prvmAddressEditTextGetAddressEditTextObservableJavaLangObjectNull = false;


            prvmAddressEditTextJavaLangObjectNull = (prvm) != (null);
            if (prvmAddressEditTextJavaLangObjectNull) {

                prvmAddressEditTextGetAddressEditTextObservable = prvm.getAddressEditTextObservable();

                prvmAddressEditTextGetAddressEditTextObservableJavaLangObjectNull = (prvmAddressEditTextGetAddressEditTextObservable) != (null);
                if (prvmAddressEditTextGetAddressEditTextObservableJavaLangObjectNull) {




                    prvmAddressEditTextGetAddressEditTextObservable.set(((String) (prvmAddressEditTextgetTextString)));
                }
            }
        }
    };
    /**
     * Same path for the city box: text goes into the city observable, watched under local id 1,
     * which marks bit 0x2.
     */
    private InverseBindingListener cityEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of prvm.cityEditText
            String prvmCityEditTextgetTextString = TextViewBindingAdapter.getTextString(cityEditText);
            // prvm
            PayoutRequestViewModel prvm = mPrvm;
            // prvm != null
            boolean prvmCityEditTextJavaLangObjectNull = false;
            // prvm.getCityEditTextObservable()
            ObservableField<String> prvmCityEditTextGetCityEditTextObservable = null;
            // prvm.getCityEditTextObservable() != null
            boolean prvmCityEditTextGetCityEditTextObservableJavaLangObjectNull = false;


            prvmCityEditTextJavaLangObjectNull = (prvm) != (null);
            if (prvmCityEditTextJavaLangObjectNull) {

                prvmCityEditTextGetCityEditTextObservable = prvm.getCityEditTextObservable();

                prvmCityEditTextGetCityEditTextObservableJavaLangObjectNull = (prvmCityEditTextGetCityEditTextObservable) != (null);
                if (prvmCityEditTextGetCityEditTextObservableJavaLangObjectNull) {




                    prvmCityEditTextGetCityEditTextObservable.set(((String) (prvmCityEditTextgetTextString)));
                }
            }
        }
    };
    /**
     * Same path for the account holder name box: text goes into its observable, watched under
     * local id 6, which marks bit 0x40.
     */
    private InverseBindingListener accountHolderNameEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of prvm.accountHolderNameEditText
            String prvmAccountHolderNameEditTextgetTextString = TextViewBindingAdapter.getTextString(accountHolderNameEditText);
            // prvm
            PayoutRequestViewModel prvm = mPrvm;
            // prvm != null
            boolean prvmAccountHolderNameEditTextJavaLangObjectNull = false;
            // prvm.getAccountHolderNameEditTextObservable()
            ObservableField<String> prvmAccountHolderNameEditTextGetAccountHolderNameEditTextObservable = null;
            // prvm.getAccountHolderNameEditTextObservable() != null
            boolean prvmAccountHolderNameEditTextGetAccountHolderNameEditTextObservableJavaLangObjectNull = false;


            prvmAccountHolderNameEditTextJavaLangObjectNull = (prvm) != (null);
            if (prvmAccountHolderNameEditTextJavaLangObjectNull) {

                prvmAccountHolderNameEditTextGetAccountHolderNameEditTextObservable = prvm.getAccountHolderNameEditTextObservable();

                prvmAccountHolderNameEditTextGetAccountHolderNameEditTextObservableJavaLangObjectNull = (prvmAccountHolderNameEditTextGetAccountHolderNameEditTextObservable) != (null);
                if (prvmAccountHolderNameEditTextGetAccountHolderNameEditTextObservableJavaLangObjectNull) {




                    prvmAccountHolderNameEditTextGetAccountHolderNameEditTextObservable.set(((String) (prvmAccountHolderNameEditTextgetTextString)));
                }
            }
        }
    };
    /**
     * Same path for the account number box: text goes into its observable, watched under local id
     * 15, which marks bit 0x8000.
     */
    private InverseBindingListener accountNumberEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of prvm.accountNumberEditText
            String prvmAccountNumberEditTextgetTextString = TextViewBindingAdapter.getTextString(accountNumberEditText);
            // prvm
            PayoutRequestViewModel prvm = mPrvm;
            // prvm != null
            boolean prvmAccountNumberEditTextJavaLangObjectNull = false;
            // prvm.getAccountNumberEditTextObservable()
            ObservableField<String> prvmAccountNumberEditTextGetAccountNumberEditTextObservable = null;
            // prvm.getAccountNumberEditTextObservable() != null
            boolean prvmAccountNumberEditTextGetAccountNumberEditTextObservableJavaLangObjectNull = false;


            prvmAccountNumberEditTextJavaLangObjectNull = (prvm) != (null);
            if (prvmAccountNumberEditTextJavaLangObjectNull) {

                prvmAccountNumberEditTextGetAccountNumberEditTextObservable = prvm.getAccountNumberEditTextObservable();

                prvmAccountNumberEditTextGetAccountNumberEditTextObservableJavaLangObjectNull = (prvmAccountNumberEditTextGetAccountNumberEditTextObservable) != (null);
                if (prvmAccountNumberEditTextGetAccountNumberEditTextObservableJavaLangObjectNull) {




                    prvmAccountNumberEditTextGetAccountNumberEditTextObservable.set(((String) (prvmAccountNumberEditTextgetTextString)));
                }
            }
        }
    };
    /**
     * Same path for the postal code box: text goes into its observable, watched under local id 5,
     * which marks bit 0x20.
     */
    private InverseBindingListener postalCodeEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of prvm.postalCodeEditText
            String prvmPostalCodeEditTextgetTextString = TextViewBindingAdapter.getTextString(postalCodeEditText);
            // prvm
            PayoutRequestViewModel prvm = mPrvm;
            // prvm != null
            boolean prvmPostalCodeEditTextJavaLangObjectNull = false;
            // prvm.getPostalCodeEditTextObservable()
            ObservableField<String> prvmPostalCodeEditTextGetPostalCodeEditTextObservable = null;
            // prvm.getPostalCodeEditTextObservable() != null
            boolean prvmPostalCodeEditTextGetPostalCodeEditTextObservableJavaLangObjectNull = false;


            prvmPostalCodeEditTextJavaLangObjectNull = (prvm) != (null);
            if (prvmPostalCodeEditTextJavaLangObjectNull) {

                prvmPostalCodeEditTextGetPostalCodeEditTextObservable = prvm.getPostalCodeEditTextObservable();

                prvmPostalCodeEditTextGetPostalCodeEditTextObservableJavaLangObjectNull = (prvmPostalCodeEditTextGetPostalCodeEditTextObservable) != (null);
                if (prvmPostalCodeEditTextGetPostalCodeEditTextObservableJavaLangObjectNull) {




                    prvmPostalCodeEditTextGetPostalCodeEditTextObservable.set(((String) (prvmPostalCodeEditTextgetTextString)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces that with the
     * single full-refresh bit 0x20000. Bits 0 to 15 stand for one observed field each, 0x10000 for
     * a new model and 0x20000 for a full refresh; after construction it is only changed while
     * holding this object's lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * Receives the views mapBindings found, indexed by the layout's binding tags and by
     * sViewsWithIds, and keeps those this class and its base class hold on to.
     */
    private ActivityPayoutRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 16 is the count of local field ids, 0 to 15, that onFieldChange and updateRegistration
        // use. Each text input layout sits in the slot just before its edit text or dropdown: for
        // example, the account holder name layout is in slot 2 and its edit text in slot 3, and
        // the country layout is in 14 and its dropdown in 15.
        super(bindingComponent, root, 16
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (android.widget.TextView) bindings[21]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (android.widget.TextView) bindings[23]
                , (android.widget.AutoCompleteTextView) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (android.widget.TextView) bindings[22]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (android.widget.TextView) bindings[25]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (android.widget.TextView) bindings[26]
                , (com.google.android.material.button.MaterialButton) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (android.widget.TextView) bindings[28]
                , (com.google.android.material.button.MaterialButton) bindings[18]
                , (android.widget.AutoCompleteTextView) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (android.widget.TextView) bindings[27]
                , (android.view.View) bindings[20]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (android.widget.TextView) bindings[24]
                );
        // Clearing the tags removes the markers mapBindings used to locate these views, so the
        // bound views no longer carry them once the binding holds direct references.
        this.accountHolderNameTextInput.setTag(null);
        this.accountNumberTextInput.setTag(null);
        this.accountTypeAutocompleteText.setTag(null);
        this.accountTypeTextInput.setTag(null);
        this.achRoutingNumberTextInput.setTag(null);
        this.addressTextInput.setTag(null);
        this.cancelButton.setTag(null);
        this.cityTextInput.setTag(null);
        this.continueButton.setTag(null);
        this.countryAutocompleteText.setTag(null);
        this.countryTextInput.setTag(null);
        // The root and the back arrow come from slots 0 and 1, and the six edit texts from slots
        // 3, 7, 9, 11, 13 and 17, each beside its layout.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.achRoutingNumberEditText = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.achRoutingNumberEditText.setTag(null);
        this.addressEditText = (com.google.android.material.textfield.TextInputEditText) bindings[13];
        this.addressEditText.setTag(null);
        this.cityEditText = (com.google.android.material.textfield.TextInputEditText) bindings[17];
        this.cityEditText.setTag(null);
        this.accountHolderNameEditText = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.accountHolderNameEditText.setTag(null);
        this.accountNumberEditText = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.accountNumberEditText.setTag(null);
        this.postalCodeEditText = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.postalCodeEditText.setTag(null);
        this.postalCodeTextInput.setTag(null);
        // Ties the root view to this binding, so looking up the binding from the root view later
        // finds this object.
        setRootTag(root);
        // Sets the full-refresh bit and asks for a rebind, so the first pass fills every view and
        // attaches the six text watchers even before any model is set; with no model, each value
        // pushed is null.
        invalidateAll();
    }

    /**
     * Public entry point: mapBindings walks the root's views and fills a 29-slot array, slots 0 to
     * 19 from the binding tags and 20 to 28 from sViewsWithIds, which the private constructor then
     * unpacks.
     */
    public ActivityPayoutRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x20000 alone already makes every block in
                // executeBindings run: each mask there includes 0x30000, so any pending field bits
                // would add nothing.
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings instead of running it here, so several calls before the next
        // pass lead to a single pass.
        requestRebind();
    }

    /**
     * True while any change bit is waiting for executeBindings, which zeroes them all when it
     * starts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the model through its variable id. 38 is the only id this binding accepts; any other id
     * leaves the binding unchanged and returns false, so the caller can tell the variable was not
     * used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Casts without a check, so a value for id 38 that is not a PayoutRequestViewModel throws
        // ClassCastException here.
        if (38 == variableId) {
            setPrvm((com.garvalix.academy.ui.payments.payouts.request.PayoutRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks bit 0x10000, so the next pass re-reads all sixteen observables,
     * moves each registration to the new model's fields and rebinds adapters, item clicks and
     * button listeners. A null model is accepted: every value then reads as null, registrations
     * are dropped, errors are cleared and the buttons lose their listeners.
     */
    @Override
    public void setPrvm(@Nullable PayoutRequestViewModel Prvm) {
        this.mPrvm = Prvm;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells anyone observing this binding that variable 38 has changed, before the rebind is
        // requested.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Called for an observable registered under a local id from 0 to 15. Each id leads to the
     * handler for that field, and an unknown id returns false so no rebind is asked for.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrvmBankAccountTypeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePrvmCityEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePrvmAccountNumberEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePrvmAddressEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePrvmBankAccountTypeErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePrvmPostalCodeEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePrvmAccountHolderNameEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePrvmPostalCodeEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangePrvmCityEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePrvmAchRoutingNumberEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangePrvmAchRoutingNumberEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangePrvmAddressEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangePrvmCountryErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangePrvmAccountHolderNameEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangePrvmCountryObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangePrvmAccountNumberEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only when fieldId is 0, the id an ObservableField reports when its whole
     * value changes. It then sets bit 1 shifted left by its local id, here 1 << 0 = 0x1, and
     * returns true so a rebind follows. Any other fieldId sets nothing and returns false.
     */
    private boolean onChangePrvmBankAccountTypeObservable(androidx.databinding.ObservableField<java.lang.String> PrvmBankAccountTypeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, the city text, so 1 << 1 = 0x2.
     */
    private boolean onChangePrvmCityEditTextObservable(androidx.databinding.ObservableField<java.lang.String> PrvmCityEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, the account number error, so 0x4.
     */
    private boolean onChangePrvmAccountNumberEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> PrvmAccountNumberEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, the address error, so 0x8.
     */
    private boolean onChangePrvmAddressEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> PrvmAddressEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, the bank account type error, so 0x10.
     */
    private boolean onChangePrvmBankAccountTypeErrorObservable(androidx.databinding.ObservableField<java.lang.String> PrvmBankAccountTypeErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 gives 1 << 5 = 0x20, the postal code text; executeBindings then runs only the
     * block masked 0x30020 and the matching setText.
     */
    private boolean onChangePrvmPostalCodeEditTextObservable(androidx.databinding.ObservableField<java.lang.String> PrvmPostalCodeEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, the account holder name text, so 0x40.
     */
    private boolean onChangePrvmAccountHolderNameEditTextObservable(androidx.databinding.ObservableField<java.lang.String> PrvmAccountHolderNameEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, the postal code error, so 0x80.
     */
    private boolean onChangePrvmPostalCodeEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> PrvmPostalCodeEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, the city error, so 0x100.
     */
    private boolean onChangePrvmCityEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> PrvmCityEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, the routing number error, so 0x200.
     */
    private boolean onChangePrvmAchRoutingNumberEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> PrvmAchRoutingNumberEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10, the routing number text, so 0x400; this is the bit its inverse listener leads
     * to.
     */
    private boolean onChangePrvmAchRoutingNumberEditTextObservable(androidx.databinding.ObservableField<java.lang.String> PrvmAchRoutingNumberEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11, the address text, so 0x800.
     */
    private boolean onChangePrvmAddressEditTextObservable(androidx.databinding.ObservableField<java.lang.String> PrvmAddressEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12, the country error, so 0x1000.
     */
    private boolean onChangePrvmCountryErrorObservable(androidx.databinding.ObservableField<java.lang.String> PrvmCountryErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13, the account holder name error, so 0x2000.
     */
    private boolean onChangePrvmAccountHolderNameEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> PrvmAccountHolderNameEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14, the country text, so 0x4000.
     */
    private boolean onChangePrvmCountryObservable(androidx.databinding.ObservableField<java.lang.String> PrvmCountryObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15, the account number text, gives the highest field bit, 1 << 15 = 0x8000, just
     * below the model bit 0x10000.
     */
    private boolean onChangePrvmAccountNumberEditTextObservable(androidx.databinding.ObservableField<java.lang.String> PrvmAccountNumberEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs once per scheduled pass. For each flagged field it fetches the observable from the
     * model, registers its observer under the field's local id and reads its value, then pushes
     * each value into its view. Every mask is the field's own bit plus 0x30000, so a new model or
     * a full refresh runs all blocks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // prvm
        PayoutRequestViewModel prvm = mPrvm;
        // field values
        java.lang.String prvmBankAccountTypeObservableGet = null;
        // Each value stays null when its block is skipped or when the model or observable is
        // missing; the matching view update below uses the same mask, so it never pushes a value
        // its block did not read.
        java.lang.String prvmCityEditTextObservableGet = null;
        java.lang.String prvmAccountNumberEditTextErrorObservableGet = null;
        java.lang.String prvmAddressEditTextErrorObservableGet = null;
        java.lang.String prvmBankAccountTypeErrorObservableGet = null;
        java.lang.String prvmPostalCodeEditTextObservableGet = null;
        java.lang.String prvmAccountHolderNameEditTextObservableGet = null;
        java.lang.String prvmPostalCodeEditTextErrorObservableGet = null;
        java.lang.String prvmCityEditTextErrorObservableGet = null;
        java.lang.String prvmAchRoutingNumberEditTextErrorObservableGet = null;
        java.lang.String prvmAchRoutingNumberEditTextObservableGet = null;
        java.lang.String prvmAddressEditTextObservableGet = null;
        java.lang.String prvmCountryErrorObservableGet = null;
        java.lang.String prvmAccountHolderNameEditTextErrorObservableGet = null;
        java.lang.String prvmCountryObservableGet = null;
        java.lang.String prvmAccountNumberEditTextObservableGet = null;
        // prvm listeners and adapters
        AdapterView.OnItemClickListener prvmCountryItemClickListener = null;
        // These stay null unless the model block runs with a non-null model, in which case they
        // are set from the model and the cached wrappers.
        OnClickListenerImpl prvmNextStep = null;
        OnClickListenerImpl1 prvmBack = null;
        AdapterView.OnItemClickListener prvmBankAccountTypeItemClickListener = null;
        BankAccountTypeAdapter prvmBankAccountTypesAdapter = null;
        OnClickListenerImpl2 prvmCancel = null;
        TransferCountryAdapter prvmCountriesAdapter = null;

        // 0x3ffff covers bits 0 to 17, so this outer test passes for any pending change.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Example: a new bank account type value marks bit 0x1; 0x1 & 0x30001 is non-zero, so
            // only this fetch and the dropdown's setText run, while the other fifteen fields are
            // left as they are.
            if ((dirtyFlags & 0x30001L) != 0) {
                    // prvm.bankAccountTypeObservable
                    ObservableField<String> prvmBankAccountTypeObservable = null;
                // With no model the observable stays null, and the updateRegistration call with
                // null then drops any observer left from an earlier model.
                if (prvm != null) {
                    prvmBankAccountTypeObservable = prvm.getBankAccountTypeObservable();
                }
                // Registering under local id 0 routes later changes of this observable to
                // onFieldChange with id 0, which is how the 0x1 bit gets set.
                updateRegistration(0, prvmBankAccountTypeObservable);
                if (prvmBankAccountTypeObservable != null) {
                    prvmBankAccountTypeObservableGet = prvmBankAccountTypeObservable.get();
                }
            }
            // City text, local id 1: runs on bit 0x2, a new model or a full refresh.
            if ((dirtyFlags & 0x30002L) != 0) {
                    // prvm.cityEditTextObservable
                    ObservableField<String> prvmCityEditTextObservable = null;
                if (prvm != null) {
                    prvmCityEditTextObservable = prvm.getCityEditTextObservable();
                }
                updateRegistration(1, prvmCityEditTextObservable);
                if (prvmCityEditTextObservable != null) {
                    prvmCityEditTextObservableGet = prvmCityEditTextObservable.get();
                }
            }
            // Account number error, local id 2: runs on bit 0x4, a new model or a full refresh.
            if ((dirtyFlags & 0x30004L) != 0) {
                    // prvm.accountNumberEditTextErrorObservable
                    ObservableField<String> prvmAccountNumberEditTextErrorObservable = null;
                if (prvm != null) {
                    prvmAccountNumberEditTextErrorObservable = prvm.getAccountNumberEditTextErrorObservable();
                }
                updateRegistration(2, prvmAccountNumberEditTextErrorObservable);
                if (prvmAccountNumberEditTextErrorObservable != null) {
                    prvmAccountNumberEditTextErrorObservableGet = prvmAccountNumberEditTextErrorObservable.get();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                    // prvm.addressEditTextErrorObservable
                    ObservableField<String> prvmAddressEditTextErrorObservable = null;
                if (prvm != null) {
                    prvmAddressEditTextErrorObservable = prvm.getAddressEditTextErrorObservable();
                }
                updateRegistration(3, prvmAddressEditTextErrorObservable);
                if (prvmAddressEditTextErrorObservable != null) {
                    prvmAddressEditTextErrorObservableGet = prvmAddressEditTextErrorObservable.get();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                    // prvm.bankAccountTypeErrorObservable
                    ObservableField<String> prvmBankAccountTypeErrorObservable = null;
                if (prvm != null) {
                    prvmBankAccountTypeErrorObservable = prvm.getBankAccountTypeErrorObservable();
                }
                updateRegistration(4, prvmBankAccountTypeErrorObservable);
                if (prvmBankAccountTypeErrorObservable != null) {
                    prvmBankAccountTypeErrorObservableGet = prvmBankAccountTypeErrorObservable.get();
                }
            }
            // Postal code text, local id 5: runs on bit 0x20, a new model or a full refresh.
            if ((dirtyFlags & 0x30020L) != 0) {
                    // prvm.postalCodeEditTextObservable
                    ObservableField<String> prvmPostalCodeEditTextObservable = null;
                if (prvm != null) {
                    prvmPostalCodeEditTextObservable = prvm.getPostalCodeEditTextObservable();
                }
                updateRegistration(5, prvmPostalCodeEditTextObservable);
                if (prvmPostalCodeEditTextObservable != null) {
                    prvmPostalCodeEditTextObservableGet = prvmPostalCodeEditTextObservable.get();
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                    // prvm.accountHolderNameEditTextObservable
                    ObservableField<String> prvmAccountHolderNameEditTextObservable = null;
                if (prvm != null) {
                    prvmAccountHolderNameEditTextObservable = prvm.getAccountHolderNameEditTextObservable();
                }
                updateRegistration(6, prvmAccountHolderNameEditTextObservable);
                if (prvmAccountHolderNameEditTextObservable != null) {
                    prvmAccountHolderNameEditTextObservableGet = prvmAccountHolderNameEditTextObservable.get();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                    // prvm.postalCodeEditTextErrorObservable
                    ObservableField<String> prvmPostalCodeEditTextErrorObservable = null;
                if (prvm != null) {
                    prvmPostalCodeEditTextErrorObservable = prvm.getPostalCodeEditTextErrorObservable();
                }
                updateRegistration(7, prvmPostalCodeEditTextErrorObservable);
                if (prvmPostalCodeEditTextErrorObservable != null) {
                    prvmPostalCodeEditTextErrorObservableGet = prvmPostalCodeEditTextErrorObservable.get();
                }
            }
            // Adapters, item-click listeners and button wrappers are read only here, on a new
            // model or a full refresh. No observer is registered for these getters, so if the
            // model later returns different objects, the views keep the old ones until the next
            // setPrvm or invalidateAll.
            if ((dirtyFlags & 0x30000L) != 0) {
                if (prvm != null) {
                    prvmCountryItemClickListener = prvm.getCountryItemClickListener();
                    // Each wrapper is created once and aimed at the current model by setValue, so
                    // later passes reuse it instead of making a new listener.
                    if (prvmNextStepClickListener == null) {
                        prvmNextStepClickListener = new OnClickListenerImpl();
                    }
                    // Inside this branch prvm is non-null, so setValue returns the wrapper itself
                    // rather than null.
                    prvmNextStep = prvmNextStepClickListener.setValue(prvm);
                    if (prvmBackClickListener == null) {
                        prvmBackClickListener = new OnClickListenerImpl1();
                    }
                    prvmBack = prvmBackClickListener.setValue(prvm);
                    prvmBankAccountTypeItemClickListener = prvm.getBankAccountTypeItemClickListener();
                    prvmBankAccountTypesAdapter = prvm.getBankAccountTypesAdapter();
                    if (prvmCancelClickListener == null) {
                        prvmCancelClickListener = new OnClickListenerImpl2();
                    }
                    prvmCancel = prvmCancelClickListener.setValue(prvm);
                    prvmCountriesAdapter = prvm.getCountriesAdapter();
                }
            }
            // City error, local id 8: runs on bit 0x100, a new model or a full refresh.
            if ((dirtyFlags & 0x30100L) != 0) {
                    // prvm.cityEditTextErrorObservable
                    ObservableField<String> prvmCityEditTextErrorObservable = null;
                if (prvm != null) {
                    prvmCityEditTextErrorObservable = prvm.getCityEditTextErrorObservable();
                }
                updateRegistration(8, prvmCityEditTextErrorObservable);
                if (prvmCityEditTextErrorObservable != null) {
                    prvmCityEditTextErrorObservableGet = prvmCityEditTextErrorObservable.get();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                    // prvm.achRoutingNumberEditTextErrorObservable
                    ObservableField<String> prvmAchRoutingNumberEditTextErrorObservable = null;
                if (prvm != null) {
                    prvmAchRoutingNumberEditTextErrorObservable = prvm.getAchRoutingNumberEditTextErrorObservable();
                }
                updateRegistration(9, prvmAchRoutingNumberEditTextErrorObservable);
                if (prvmAchRoutingNumberEditTextErrorObservable != null) {
                    prvmAchRoutingNumberEditTextErrorObservableGet = prvmAchRoutingNumberEditTextErrorObservable.get();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                    // prvm.achRoutingNumberEditTextObservable
                    ObservableField<String> prvmAchRoutingNumberEditTextObservable = null;
                if (prvm != null) {
                    prvmAchRoutingNumberEditTextObservable = prvm.getAchRoutingNumberEditTextObservable();
                }
                updateRegistration(10, prvmAchRoutingNumberEditTextObservable);
                if (prvmAchRoutingNumberEditTextObservable != null) {
                    prvmAchRoutingNumberEditTextObservableGet = prvmAchRoutingNumberEditTextObservable.get();
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                    // prvm.addressEditTextObservable
                    ObservableField<String> prvmAddressEditTextObservable = null;
                if (prvm != null) {
                    prvmAddressEditTextObservable = prvm.getAddressEditTextObservable();
                }
                updateRegistration(11, prvmAddressEditTextObservable);
                if (prvmAddressEditTextObservable != null) {
                    prvmAddressEditTextObservableGet = prvmAddressEditTextObservable.get();
                }
            }
            // Country error, local id 12: runs on bit 0x1000, a new model or a full refresh.
            if ((dirtyFlags & 0x31000L) != 0) {
                    // prvm.countryErrorObservable
                    ObservableField<String> prvmCountryErrorObservable = null;
                if (prvm != null) {
                    prvmCountryErrorObservable = prvm.getCountryErrorObservable();
                }
                updateRegistration(12, prvmCountryErrorObservable);
                if (prvmCountryErrorObservable != null) {
                    prvmCountryErrorObservableGet = prvmCountryErrorObservable.get();
                }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                    // prvm.accountHolderNameEditTextErrorObservable
                    ObservableField<String> prvmAccountHolderNameEditTextErrorObservable = null;
                if (prvm != null) {
                    prvmAccountHolderNameEditTextErrorObservable = prvm.getAccountHolderNameEditTextErrorObservable();
                }
                updateRegistration(13, prvmAccountHolderNameEditTextErrorObservable);
                if (prvmAccountHolderNameEditTextErrorObservable != null) {
                    prvmAccountHolderNameEditTextErrorObservableGet = prvmAccountHolderNameEditTextErrorObservable.get();
                }
            }
            // Country text, local id 14: runs on bit 0x4000, a new model or a full refresh.
            if ((dirtyFlags & 0x34000L) != 0) {
                    // prvm.countryObservable
                    ObservableField<String> prvmCountryObservable = null;
                if (prvm != null) {
                    prvmCountryObservable = prvm.getCountryObservable();
                }
                updateRegistration(14, prvmCountryObservable);
                if (prvmCountryObservable != null) {
                    prvmCountryObservableGet = prvmCountryObservable.get();
                }
            }
            // Account number text, local id 15: runs on bit 0x8000, a new model or a full refresh.
            if ((dirtyFlags & 0x38000L) != 0) {
                    // prvm.accountNumberEditTextObservable
                    ObservableField<String> prvmAccountNumberEditTextObservable = null;
                if (prvm != null) {
                    prvmAccountNumberEditTextObservable = prvm.getAccountNumberEditTextObservable();
                }
                updateRegistration(15, prvmAccountNumberEditTextObservable);
                if (prvmAccountNumberEditTextObservable != null) {
                    prvmAccountNumberEditTextObservableGet = prvmAccountNumberEditTextObservable.get();
                }
            }
        }
        // View updates reuse the masks of the fetches above, so each setter runs exactly when its
        // value was just read; passing a null error removes the message from the text input
        // layout.
        if ((dirtyFlags & 0x32000L) != 0) {
            this.accountHolderNameTextInput.setError(prvmAccountHolderNameEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            this.accountNumberTextInput.setError(prvmAccountNumberEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // The account type dropdown only receives text from the model. No watcher writes it
            // back, so a user's pick reaches the model only through the item-click listener bound
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountTypeAutocompleteText, prvmBankAccountTypeObservableGet);
        }
        // Adapters and listeners are rebound together; with a null model each is given null, and
        // the buttons are left with no click listener.
        if ((dirtyFlags & 0x30000L) != 0) {
            BindingAdapters.autocompleteTextAdapter(this.accountTypeAutocompleteText, prvmBankAccountTypesAdapter);
            BindingAdapters.autocompleteTextItemClick(this.accountTypeAutocompleteText, prvmBankAccountTypeItemClickListener);
            this.cancelButton.setOnClickListener(prvmCancel);
            this.continueButton.setOnClickListener(prvmNextStep);
            // The country dropdown gets its list and its item-click listener the same way as the
            // account type dropdown above.
            BindingAdapters.autocompleteTextAdapter(this.countryAutocompleteText, prvmCountriesAdapter);
            BindingAdapters.autocompleteTextItemClick(this.countryAutocompleteText, prvmCountryItemClickListener);
            this.backButton.setOnClickListener(prvmBack);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            this.accountTypeTextInput.setError(prvmBankAccountTypeErrorObservableGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            this.achRoutingNumberTextInput.setError(prvmAchRoutingNumberEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            this.addressTextInput.setError(prvmAddressEditTextErrorObservableGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            this.cityTextInput.setError(prvmCityEditTextErrorObservableGet);
        }
        // Country text flows only from the model to the view, like the account type; a pick is
        // handled by the item-click listener.
        if ((dirtyFlags & 0x34000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryAutocompleteText, prvmCountryObservableGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            this.countryTextInput.setError(prvmCountryErrorObservableGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            // Pushes the model's text into the routing box; when it matches what the box already
            // shows, the library's setText leaves the view alone, which ends a round trip started
            // by this box's own watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achRoutingNumberEditText, prvmAchRoutingNumberEditTextObservableGet);
        }
        // Watchers are attached only on a full refresh, not on a new model, because each inverse
        // listener reads mPrvm when it fires. The three null callbacks mean only the inverse
        // listener is told of edits.
        if ((dirtyFlags & 0x20000L) != 0) {
            // setTextWatcher removes the watcher it attached on an earlier call before adding the
            // new one, so a second invalidateAll does not stack duplicate watchers on the box.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.achRoutingNumberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, achRoutingNumberEditTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressEditTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityEditTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountHolderNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountHolderNameEditTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountNumberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountNumberEditTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postalCodeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, postalCodeEditTextAttrChanged);
        }
        // Address text into its box, on bit 0x800, a new model or a full refresh.
        if ((dirtyFlags & 0x30800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEditText, prvmAddressEditTextObservableGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEditText, prvmCityEditTextObservableGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountHolderNameEditText, prvmAccountHolderNameEditTextObservableGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumberEditText, prvmAccountNumberEditTextObservableGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalCodeEditText, prvmPostalCodeEditTextObservableGet);
        }
        // Postal code error is the last of the eight error messages; with no model it is set to
        // null.
        if ((dirtyFlags & 0x30080L) != 0) {
            this.postalCodeTextInput.setError(prvmPostalCodeEditTextErrorObservableGet);
        }
    }

    /**
     * Click wrapper for the continue button: holds the current model and forwards each click, with
     * the clicked view, to its nextStep.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private PayoutRequestViewModel value;
        public OnClickListenerImpl setValue(PayoutRequestViewModel value) {
            this.value = value;
            // A null model yields null, so what executeBindings hands to setOnClickListener is
            // either a wrapper tied to a model or no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read at click time, so a later setValue on the same wrapper changes which
            // model an already attached button calls.
            this.value.nextStep(arg0); 
        }
    }

    /**
     * Click wrapper for the cancel button, with the same setValue rule as the continue wrapper.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private PayoutRequestViewModel value;
        public OnClickListenerImpl2 setValue(PayoutRequestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the model's cancel.
            this.value.cancel(arg0); 
        }
    }

    /**
     * Click wrapper for the back arrow, with the same setValue rule as the other two.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private PayoutRequestViewModel value;
        public OnClickListenerImpl1 setValue(PayoutRequestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the model's back.
            this.value.back(arg0); 
        }
    }
}
