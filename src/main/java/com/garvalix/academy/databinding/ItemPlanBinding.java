/*
 * Typed binding for the item_plan layout. It holds a PlanItemViewModel under the bindable name
 * pivm and offers static inflate and bind factories, all tied to R.layout.item_plan.
 * ItemPlanBindingImpl supplies setPivm, which stores the model and schedules a rebind.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;

/**
 * Item plans
 */
public abstract class ItemPlanBinding extends ViewDataBinding {

    /**
     * Read by the subclass's executeBindings. getPivm returns it as is, which is null until a
     * model is set.
     */
    @Bindable
    protected com.garvalix.academy.ui.subscription.plans.PlanItemViewModel mPivm;

    protected ItemPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPivm(@Nullable com.garvalix.academy.ui.subscription.plans.PlanItemViewModel pivm);
    @Nullable
    public com.garvalix.academy.ui.subscription.plans.PlanItemViewModel getPivm() {
        return mPivm;
    }

    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root provides layout parameters, and it becomes the parent when attachToRoot is
        // true.
        return ViewDataBinding.<ItemPlanBinding>inflateInternal(inflater, R.layout.item_plan, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the row view detached.
        return ViewDataBinding.<ItemPlanBinding>inflateInternal(inflater, R.layout.item_plan, null, false, component);
    }
    public static ItemPlanBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_plan.
        return (ItemPlanBinding)bind(component, view, R.layout.item_plan);
    }
}
