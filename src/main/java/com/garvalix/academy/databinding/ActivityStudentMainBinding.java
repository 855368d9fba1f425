/*
 * Base binding for the student main layout: it holds the layout's four views and the mSmvm
 * variable, while setSmvm and rebinding are left to a concrete subclass. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with activity_student_main. They
 * use DataBindingUtil's default component unless the caller passes one.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.student.home.StudentMainViewModel;

public abstract class ActivityStudentMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView hiUsername;

  @NonNull
  public final TextView sessionsTab;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundedImageView userImage;

  @Bindable
  protected StudentMainViewModel mSmvm;

  /**
   * _localFieldCount tells the base class how many observables a subclass may register; the four
   * views come from the inflated layout.
   */
  protected ActivityStudentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hiUsername, TextView sessionsTab, TextView title, RoundedImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hiUsername = hiUsername;
    this.sessionsTab = sessionsTab;
    this.title = title;
    this.userImage = userImage;
  }

  /**
   * A concrete subclass stores the model in mSmvm and requests a rebind; this class only reads it
   * back in getSmvm.
   */
  public abstract void setSmvm(@Nullable StudentMainViewModel smvm);

  @Nullable
  public StudentMainViewModel getSmvm() {
    return mSmvm;
  }

  @NonNull
  public static ActivityStudentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() through to the
    // deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityStudentMainBinding>inflateInternal(inflater, R.layout.activity_student_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityStudentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller adds the returned root to a view hierarchy itself.
    return ViewDataBinding.<ActivityStudentMainBinding>inflateInternal(inflater, R.layout.activity_student_main, null, false, bindingComponent);
  }

  public static ActivityStudentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentMainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view against activity_student_main and casts the returned binding
    // to this type.
    return (ActivityStudentMainBinding)bind(bindingComponent, view, R.layout.activity_student_main);
  }
}
