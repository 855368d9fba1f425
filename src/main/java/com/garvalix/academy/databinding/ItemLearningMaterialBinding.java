/*
 * Declares the binding type for the item_learning_material layout and holds the bindable
 * LearningMaterialItemViewModel, while a subclass supplies setLmivm. Every inflate and bind
 * overload funnels into a form that takes the component as an Object and passes
 * R.layout.item_learning_material to the ViewDataBinding helpers. The shorter overloads fill in
 * DataBindingUtil's default component.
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
import com.garvalix.academy.ui.sessions.past.info.LearningMaterialItemViewModel;

public abstract class ItemLearningMaterialBinding extends ViewDataBinding {
  @Bindable
  protected LearningMaterialItemViewModel mLmivm;

  protected ItemLearningMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLmivm(@Nullable LearningMaterialItemViewModel lmivm);

  @Nullable
  public LearningMaterialItemViewModel getLmivm() {
    return mLmivm;
  }

  @NonNull
  public static ItemLearningMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the overload that takes the component as an
    // Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemLearningMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLearningMaterialBinding>inflateInternal(inflater, R.layout.item_learning_material, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLearningMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemLearningMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemLearningMaterialBinding>inflateInternal(inflater, R.layout.item_learning_material, null, false, component);
  }

  @NonNull
  public static ItemLearningMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemLearningMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_learning_material layout.
    return (ItemLearningMaterialBinding)bind(component, view, R.layout.item_learning_material);
  }
}
