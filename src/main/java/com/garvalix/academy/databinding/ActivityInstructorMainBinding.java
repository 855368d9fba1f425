/*
 * Defines the binding type for the activity_instructor_main layout. It exposes seven of its views
 * as final fields and holds an InstructorMainViewModel in a @Bindable field that subclasses assign
 * through setImvm. Every static factory, whether inflate or bind, ends in a ViewDataBinding call
 * with R.layout.activity_instructor_main, and the overloads that take no component fill in
 * DataBindingUtil's default component.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.instructor.home.InstructorMainViewModel;

public abstract class ActivityInstructorMainBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addFabButton;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final TextView hiUserName;

  @NonNull
  public final RoundedImageView notificationAlert;

  @NonNull
  public final RoundedImageView notificationBackground;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView sessionsTab;

  /**
   * Stays null until setImvm is called, so getImvm can return null.
   */
  @Bindable
  protected InstructorMainViewModel mImvm;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass registers, and it is
   * passed straight to ViewDataBinding.
   */
  protected ActivityInstructorMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addFabButton, BottomNavigationView bottomNavigationView, TextView hiUserName,
      RoundedImageView notificationAlert, RoundedImageView notificationBackground, ImageView notificationIcon,
      TextView sessionsTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFabButton = addFabButton;
    this.bottomNavigationView = bottomNavigationView;
    this.hiUserName = hiUserName;
    this.notificationAlert = notificationAlert;
    this.notificationBackground = notificationBackground;
    this.notificationIcon = notificationIcon;
    this.sessionsTab = sessionsTab;
  }

  public abstract void setImvm(@Nullable InstructorMainViewModel imvm);

  @Nullable
  public InstructorMainViewModel getImvm() {
    return mImvm;
  }

  @NonNull
  public static ActivityInstructorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the component overload build the
    // same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstructorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so the new view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityInstructorMainBinding>inflateInternal(inflater, R.layout.activity_instructor_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstructorMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstructorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached anywhere.
    return ViewDataBinding.<ActivityInstructorMainBinding>inflateInternal(inflater, R.layout.activity_instructor_main, null, false, component);
  }

  public static ActivityInstructorMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstructorMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_instructor_main.
    return (ActivityInstructorMainBinding)bind(component, view, R.layout.activity_instructor_main);
  }
}
