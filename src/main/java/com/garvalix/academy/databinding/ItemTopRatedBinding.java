/*
 * Base type for the top-rated instructor row. It holds the four views that carry ids as public
 * final fields and keeps the bound TopRatedInstructorItemViewModel. Every static inflate and bind
 * method ends in ViewDataBinding with the item_top_rated layout. setTriivm is left abstract so the
 * implementing class can mark the change and schedule a rebind.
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
import com.garvalix.academy.ui.student.home.TopRatedInstructorItemViewModel;

public abstract class ItemTopRatedBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseType;

  @NonNull
  public final RoundedImageView instructorImage;

  @NonNull
  public final TextView instructorName;

  @NonNull
  public final TextView ratingText;

  /**
   * Read through getTriivm; in the shown implementation, setTriivm assigns it and schedules the
   * rebind in the same call.
   */
  @Bindable
  protected TopRatedInstructorItemViewModel mTriivm;

  /**
   * _localFieldCount is the number of observable slots the implementing class registers. The views
   * arrive from the slots that mapBindings filled.
   */
  protected ItemTopRatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseType, RoundedImageView instructorImage, TextView instructorName,
      TextView ratingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseType = courseType;
    this.instructorImage = instructorImage;
    this.instructorName = instructorName;
    this.ratingText = ratingText;
  }

  public abstract void setTriivm(@Nullable TopRatedInstructorItemViewModel triivm);

  @Nullable
  public TopRatedInstructorItemViewModel getTriivm() {
    return mTriivm;
  }

  /**
   * This overload uses DataBindingUtil's default component; the overloads that take a component
   * are marked deprecated.
   */
  @NonNull
  public static ItemTopRatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopRatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopRatedBinding>inflateInternal(inflater, R.layout.item_top_rated, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopRatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopRatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopRatedBinding>inflateInternal(inflater, R.layout.item_top_rated, null, false, component);
  }

  /**
   * Wraps an item_top_rated view that is already inflated, instead of inflating a new one.
   */
  public static ItemTopRatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopRatedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopRatedBinding)bind(component, view, R.layout.item_top_rated);
  }
}
