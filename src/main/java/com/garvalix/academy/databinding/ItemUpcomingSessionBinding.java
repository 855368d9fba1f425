/*
 * Base type for the upcoming-session row. It exposes six views that carry ids as public final
 * fields and holds the bound UpcomingSessionsItemViewModel. Its inflate and bind methods all go
 * through ViewDataBinding with the item_upcoming_session layout. setUsivm is abstract so the
 * implementing class can record the change and schedule a rebind.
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
import com.garvalix.academy.ui.sessions.upcoming.UpcomingSessionsItemViewModel;

public abstract class ItemUpcomingSessionBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseType;

  /**
   * The divider is typed as a plain View rather than a widget subclass.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView sessionTime;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final TextView userName;

  /**
   * Read through getUsivm, and null until a model is set.
   */
  @Bindable
  protected UpcomingSessionsItemViewModel mUsivm;

  /**
   * Takes the views from the slots mapBindings filled; _localFieldCount is the number of
   * observable slots the implementing class registers.
   */
  protected ItemUpcomingSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseType, View divider, TextView sessionTime, RoundedImageView userImage,
      ConstraintLayout userLayout, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseType = courseType;
    this.divider = divider;
    this.sessionTime = sessionTime;
    this.userImage = userImage;
    this.userLayout = userLayout;
    this.userName = userName;
  }

  public abstract void setUsivm(@Nullable UpcomingSessionsItemViewModel usivm);

  @Nullable
  public UpcomingSessionsItemViewModel getUsivm() {
    return mUsivm;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true, the inflated row is added to
   * root.
   */
  @NonNull
  public static ItemUpcomingSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpcomingSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpcomingSessionBinding>inflateInternal(inflater, R.layout.item_upcoming_session, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent's layout parameters are applied to the row's root.
   */
  @NonNull
  public static ItemUpcomingSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component and likewise inflates without a parent or
   * attach.
   */
  @NonNull
  @Deprecated
  public static ItemUpcomingSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUpcomingSessionBinding>inflateInternal(inflater, R.layout.item_upcoming_session, null, false, component);
  }

  /**
   * Wraps an item_upcoming_session view that is already inflated, instead of inflating a new one.
   */
  public static ItemUpcomingSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpcomingSessionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUpcomingSessionBinding)bind(component, view, R.layout.item_upcoming_session);
  }
}
