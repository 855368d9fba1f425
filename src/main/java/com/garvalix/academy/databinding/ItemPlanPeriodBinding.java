/*
 * Binds one row of the plan-period list layout to a PlanPeriodItemViewModel held in mPpivm. Every
 * static inflate and bind overload resolves to R.layout.item_plan_period, and uses the default
 * binding component unless a caller passes one in. Callers reach the row's checkbox and four text
 * views through the public fields. They hand the model in through setPpivm, whose concrete version
 * stores it and schedules a rebind.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;
import com.garvalix.academy.ui.subscription.plans.PlanPeriodItemViewModel;

public abstract class ItemPlanPeriodBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView oldPriceText;
    @NonNull
    public final TextView periodText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView timeText;
    /**
     * Current row model, shared with the concrete subclass that reads it on every rebind; it stays
     * null until setPpivm runs.
     */
    @Bindable
    protected PlanPeriodItemViewModel mPpivm;

    /**
     * The view arguments are fixed once here, so the final fields always point at the views found
     * in the inflated layout; _localFieldCount is the number of observable slots the subclass will
     * register.
     */
    protected ItemPlanPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox,
                                    TextView oldPriceText, TextView periodText, TextView priceText,
                                    TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.oldPriceText = oldPriceText;
        this.periodText = periodText;
        this.priceText = priceText;
        this.timeText = timeText;
    }

    /**
     * With attachToRoot false the parent only supplies layout params and the caller adds the row
     * itself, as list adapters usually do.
     */
    public static ItemPlanPeriodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPlanPeriodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                Object component) {
        return ViewDataBinding.<ItemPlanPeriodBinding>inflateInternal(inflater, R.layout.item_plan_period, root,
                attachToRoot, component);
    }

    /**
     * No parent is given, so the root gets no layout params from a container and is not attached
     * anywhere.
     */
    public static ItemPlanPeriodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPlanPeriodBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemPlanPeriodBinding>inflateInternal(inflater, R.layout.item_plan_period, null,
                false, component);
    }

    /**
     * Wraps a view that is already inflated; the cast in the overload below assumes the view came
     * from item_plan_period.
     */
    public static ItemPlanPeriodBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPlanPeriodBinding bind(View view, Object component) {
        return (ItemPlanPeriodBinding) bind(component, view, R.layout.item_plan_period);
    }

    @Nullable
    public PlanPeriodItemViewModel getPpivm() {
        return mPpivm;
    }

    /**
     * Implementations must store the model and request a rebind; passing null unbinds the row from
     * any model.
     */
    public abstract void setPpivm(@Nullable PlanPeriodItemViewModel Ppivm);
}
