/*
 * Declares the data-binding contract for the balance-activity fragment layout: one RecyclerView
 * field and a bindable view model held in mBapvm. The inflate and bind overloads create the
 * binding from the layout or attach it to an existing view. The short forms use DataBindingUtil's
 * default component and forward to the deprecated component-taking forms, which call into
 * ViewDataBinding. The concrete subclass implements setBapvm and decides how model values reach
 * the views.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvalix.academy.R;
import com.garvalix.academy.ui.payments.balanceActivity.BalanceActivityPageViewModel;

public abstract class FragmentBalanceActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView balanceActivityRecycler;

  @Bindable
  protected BalanceActivityPageViewModel mBapvm;

  protected FragmentBalanceActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView balanceActivityRecycler) {
    // _localFieldCount tells the superclass how many observable fields the concrete subclass
    // registers for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceActivityRecycler = balanceActivityRecycler;
  }

  public abstract void setBapvm(@Nullable BalanceActivityPageViewModel bapvm);

  @Nullable
  public BalanceActivityPageViewModel getBapvm() {
    return mBapvm;
  }

  @NonNull
  public static FragmentBalanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding returned always covers the fragment_balance_activity layout, whether or not it
    // was attached to root.
    return ViewDataBinding.<FragmentBalanceActivityBinding>inflateInternal(inflater, R.layout.fragment_balance_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBalanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBalanceActivityBinding>inflateInternal(inflater, R.layout.fragment_balance_activity, null, false, component);
  }

  @NonNull
  public static FragmentBalanceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view given must belong to fragment_balance_activity for this cast to succeed.
    return (FragmentBalanceActivityBinding)bind(component, view, R.layout.fragment_balance_activity);
  }
}
