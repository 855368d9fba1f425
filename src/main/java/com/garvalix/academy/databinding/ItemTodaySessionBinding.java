/*
 * Declares the binding type for the item_today_session layout. It exposes five views as public
 * final fields set once in the constructor and keeps the bound TodaySessionItemViewModel in
 * mTsivm. Static factories inflate or bind the layout through ViewDataBinding. Writing model
 * values into the views is left to a subclass that implements setTsivm.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.sessions.today.TodaySessionItemViewModel;

public abstract class ItemTodaySessionBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView courseType;
  @NonNull
  public final TextView sessionTime;
  @NonNull
  public final RoundedImageView studentImage;
  @NonNull
  public final ConstraintLayout studentLayout;
  @NonNull
  public final TextView studentName;

  // variables
  @Bindable
  protected TodaySessionItemViewModel mTsivm;

  /**
   * Subclasses pass views already taken from the layout. Each is stored once here and cannot be
   * reassigned, since the fields are final.
   */
  protected ItemTodaySessionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView courseType, TextView sessionTime, RoundedImageView studentImage,
      ConstraintLayout studentLayout, TextView studentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseType = courseType;
    this.sessionTime = sessionTime;
    this.studentImage = studentImage;
    this.studentLayout = studentLayout;
    this.studentName = studentName;
  }
  public abstract void setTsivm(@Nullable TodaySessionItemViewModel Tsivm);

  /**
   * Returns the model last stored in mTsivm, or null if none has been stored.
   */
  @Nullable
  public TodaySessionItemViewModel getTsivm() {
    return mTsivm;
  }

  /**
   * Uses the default binding component. root and attachToRoot behave as they do for
   * LayoutInflater.
   */
  @NonNull
  public static ItemTodaySessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Every inflate path ends here or in the two-argument variant, both going through
   * inflateInternal with R.layout.item_today_session.
   */
  @NonNull
  @Deprecated
  public static ItemTodaySessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTodaySessionBinding)ViewDataBinding.<ItemTodaySessionBinding>inflateInternal(inflater, R.layout.item_today_session, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * view tree.
   */
  @NonNull
  public static ItemTodaySessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemTodaySessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemTodaySessionBinding)ViewDataBinding.<ItemTodaySessionBinding>inflateInternal(inflater, R.layout.item_today_session, null, false, component);
  }
  /**
   * Binds a view that is already inflated, using the default binding component.
   */
  @NonNull
  public static ItemTodaySessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemTodaySessionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTodaySessionBinding)bind(component, view, R.layout.item_today_session);
  }
}
