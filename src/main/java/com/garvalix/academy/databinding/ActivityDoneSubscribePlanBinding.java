/*
 * Binds the activity_done_subscribe_plan layout to one DoneSubscribePlanViewModel variable, and
 * offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and
 * every bind overload ends in the inherited bind lookup. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The view model is written only through the abstract
 * setter, so the subclass decides how a change reaches the views, while the getter just reads the
 * stored field.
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

import com.garvalix.academy.R;
import com.garvalix.academy.ui.subscription.subscribe.DoneSubscribePlanViewModel;

public abstract class ActivityDoneSubscribePlanBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to setDspvm; it stays null until a view model is set, so getDspvm
   * can return null.
   */
  @Bindable
  protected DoneSubscribePlanViewModel mDspvm;

  protected ActivityDoneSubscribePlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation must store the value in mDspvm, because getDspvm reads only that field.
   */
  public abstract void setDspvm(@Nullable DoneSubscribePlanViewModel dspvm);

  @Nullable
  public DoneSubscribePlanViewModel getDspvm() {
    return mDspvm;
  }

  @NonNull
  public static ActivityDoneSubscribePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component; with
    // attachToRoot true the inflated hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_done_subscribe_plan, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDoneSubscribePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoneSubscribePlanBinding>inflateInternal(inflater, R.layout.activity_done_subscribe_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoneSubscribePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_done_subscribe_plan, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDoneSubscribePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoneSubscribePlanBinding>inflateInternal(inflater, R.layout.activity_done_subscribe_plan, null, false, component);
  }

  public static ActivityDoneSubscribePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDoneSubscribePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for the view, and the result is cast
    // back to this type.
    return (ActivityDoneSubscribePlanBinding)bind(component, view, R.layout.activity_done_subscribe_plan);
  }
}
