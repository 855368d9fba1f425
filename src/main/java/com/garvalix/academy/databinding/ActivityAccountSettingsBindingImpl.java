/*
 * Wires the account-settings screen to its view model. Three text views get click listeners that
 * forward to the model's termsAndConditions, faqs and privacyPolicy methods, and the toolbar gets
 * the model's onBackClicked callback through BindingAdapters.onBackPressed. Setting the model or
 * invalidating raises bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and reapplies every handler when either bit is set. The three
 * listener objects are created once and reused, with only their model reference swapped.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.ui.accountSettings.AccountSettingsViewModel;
import com.garvalix.academy.utils.BindingAdapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityAccountSettingsBindingImpl extends ActivityAccountSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so mapBindings is given no included layouts and no extra id-only views
        // to collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl mAsvmTermsAndConditionsAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mAsvmFaqsAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mAsvmPrivacyPolicyAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAccountSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for five slots, read by index in the private constructor: 0 is the root
        // CoordinatorLayout, 1 the toolbar and 2 to 4 the three clickable text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing observable is tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Tags are cleared once the views are mapped; setRootTag then links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings sets the listeners even if no
        // model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags. Bit 0x2 means everything is stale, and a
                // pending 0x1 from setAsvm needs no separate mark because executeBindings treats
                // both bits alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Only variable id 2 is recognised; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (2 == variableId) {
            setAsvm((AccountSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAsvm(@Nullable AccountSettingsViewModel Asvm) {
        this.mAsvm = Asvm;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. For example, flags 0x0 become 0x1, and 0x1 & 0x3
            // is non-zero, so the next executeBindings reattaches all four handlers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setAsvm arriving during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountSettingsViewModel asvm = mAsvm;
        OnClickListenerImpl2 asvmPrivacyPolicyListener = null;
        OnClickListenerImpl1 asvmFaqsListener = null;
        OnClickListenerImpl asvmTermsAndConditionsListener = null;
        Function0<Unit> asvmOnBackClicked = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null, so the views below get null click
                // listeners and the toolbar gets a null callback.
                if (asvm != null) {
                    // read asvm::termsAndConditions
                    asvmTermsAndConditionsListener = (((mAsvmTermsAndConditionsAndroidViewViewOnClickListener == null) ? (mAsvmTermsAndConditionsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAsvmTermsAndConditionsAndroidViewViewOnClickListener).setValue(asvm));
                    // read asvm.onBackClicked
                    asvmOnBackClicked = asvm.getOnBackClicked();
                    // read asvm::faqs
                    asvmFaqsListener = (((mAsvmFaqsAndroidViewViewOnClickListener == null) ? (mAsvmFaqsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAsvmFaqsAndroidViewViewOnClickListener).setValue(asvm));
                    // read asvm::privacyPolicy
                    asvmPrivacyPolicyListener = (((mAsvmPrivacyPolicyAndroidViewViewOnClickListener == null) ? (mAsvmPrivacyPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mAsvmPrivacyPolicyAndroidViewViewOnClickListener).setValue(asvm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setOnClickListener(asvmFaqsListener);
            this.mboundView3.setOnClickListener(asvmTermsAndConditionsListener);
            this.mboundView4.setOnClickListener(asvmPrivacyPolicyListener);
            // The toolbar receives the model's Function0 callback through
            // BindingAdapters.onBackPressed rather than through a listener stub.
            BindingAdapters.onBackPressed(this.toolbar, asvmOnBackClicked);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private AccountSettingsViewModel value;
        /**
         * Swaps in the model and returns this stub, or returns null for a null model so the caller
         * attaches no listener. The same stub instance is reused across rebinds.
         */
        public OnClickListenerImpl setValue(AccountSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model captured by the last setValue call.
            value.termsAndConditions(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private AccountSettingsViewModel value;
        public OnClickListenerImpl1 setValue(AccountSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.faqs(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private AccountSettingsViewModel value;
        public OnClickListenerImpl2 setValue(AccountSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same pattern as the first stub, but clicks go to the model's privacyPolicy method.
            value.privacyPolicy(arg0);
        }
    }
}
