/*
 * Gives the privacy-policy row layout a typed binding that holds a PrivacyPolicyItemViewModel in
 * mPpivm. It exposes no view fields. Every inflate and bind overload resolves to
 * R.layout.item_privacy_policy and falls back to the default binding component. The concrete class
 * receives the model through setPpivm.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;
import com.garvalix.academy.ui.accountSettings.privacyPolicy.PrivacyPolicyItemViewModel;

public abstract class ItemPrivacyPolicyBinding extends ViewDataBinding {
    /**
     * Current row model; it stays null until setPpivm runs.
     */
    @Bindable
    protected PrivacyPolicyItemViewModel mPpivm;

    /**
     * The subclass passes the number of observable slots it needs, which is zero for this row.
     */
    protected ItemPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot false the parent only supplies layout params.
     */
    public static ItemPrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                   Object component) {
        return ViewDataBinding.<ItemPrivacyPolicyBinding>inflateInternal(inflater, R.layout.item_privacy_policy,
                root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root is neither attached nor given container layout params.
     */
    public static ItemPrivacyPolicyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPrivacyPolicyBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemPrivacyPolicyBinding>inflateInternal(inflater, R.layout.item_privacy_policy,
                null, false, component);
    }

    public static ItemPrivacyPolicyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPrivacyPolicyBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from item_privacy_policy.
        return (ItemPrivacyPolicyBinding) bind(component, view, R.layout.item_privacy_policy);
    }

    @Nullable
    public PrivacyPolicyItemViewModel getPpivm() {
        return mPpivm;
    }

    /**
     * Implementations must store the model and request a rebind; null clears it.
     */
    public abstract void setPpivm(@Nullable PrivacyPolicyItemViewModel Ppivm);
}
