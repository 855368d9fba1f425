/*
 * Declares the binding for the balance-activity row layout. It exposes the divider and four text
 * views as public fields, and it holds the row's view model for a subclass to set. Every static
 * inflate and bind overload resolves to R.layout.item_balance_activity. Overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;
import com.garvalix.academy.ui.payments.balanceActivity.BalanceActivityItemViewModel;

public abstract  class ItemBalanceActivityBinding extends ViewDataBinding {

    @Bindable
    protected BalanceActivityItemViewModel mBaivm;
    public final android.view.View divider;
    public final android.widget.TextView sessionDate;
    public final android.widget.TextView sessionId;
    public final android.widget.TextView sessionPrice;
    public final android.widget.TextView sessionType;
    protected ItemBalanceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider, android.widget.TextView sessionDate, android.widget.TextView sessionId
        , android.widget.TextView sessionPrice, android.widget.TextView sessionType
    ) {
        // _localFieldCount is the number of observable slots the subclass will register listeners
        // on.
        super(_bindingComponent, _root, _localFieldCount);

        this.divider = divider;
        this.sessionDate = sessionDate;
        this.sessionId = sessionId;
        this.sessionPrice = sessionPrice;
        this.sessionType = sessionType;
    }
    /**
     * The subclass stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setBaivm(BalanceActivityItemViewModel Baivm);


    public BalanceActivityItemViewModel getBaivm() {
        return mBaivm;
    }


    public static ItemBalanceActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBalanceActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot has the same meaning as in LayoutInflater.inflate: when true, the row is
        // added to root.
        return (ItemBalanceActivityBinding)ViewDataBinding.<ItemBalanceActivityBinding>inflateInternal(inflater, R.layout.item_balance_activity, root, attachToRoot, component);
    }
    public static ItemBalanceActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBalanceActivityBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and does not attach, so the row is built without a parent's
        // layout params.
        return (ItemBalanceActivityBinding)ViewDataBinding.<ItemBalanceActivityBinding>inflateInternal(inflater, R.layout.item_balance_activity, null, false, component);
    }
    public static ItemBalanceActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBalanceActivityBinding bind(View view, Object component) {
        // Wraps a view that is already inflated, instead of inflating a new one.
        return (ItemBalanceActivityBinding)bind(component, view, R.layout.item_balance_activity);
    }
}
