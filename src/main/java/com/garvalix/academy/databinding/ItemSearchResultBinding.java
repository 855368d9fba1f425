/*
 * Declares the binding for the item_search_result layout. It holds final references to eight of
 * that layout's views and a bindable SearchItemViewModel slot, whose setter a subclass supplies.
 * The static inflate overloads create R.layout.item_search_result through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. Both use the DataBindingUtil default component unless the caller passes one.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.search.search.SearchItemViewModel;

public abstract class ItemSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseType;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView nationalityIcon;

  @NonNull
  public final TextView nationalityText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final TextView userName;

  /**
   * The model the bound expressions read from. It stays null until setSivm runs, and getSivm
   * returns exactly this reference.
   */
  @Bindable
  protected SearchItemViewModel mSivm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views are stored
   * once in parameter order, so callers must pass them in that order.
   */
  protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseType, View divider, ImageView nationalityIcon, TextView nationalityText,
      TextView ratingText, RoundedImageView userImage, ConstraintLayout userLayout,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseType = courseType;
    this.divider = divider;
    this.nationalityIcon = nationalityIcon;
    this.nationalityText = nationalityText;
    this.ratingText = ratingText;
    this.userImage = userImage;
    this.userLayout = userLayout;
    this.userName = userName;
  }

  /**
   * The implementation stores the model in mSivm and schedules a rebind of the views.
   */
  public abstract void setSivm(@Nullable SearchItemViewModel sivm);

  @Nullable
  public SearchItemViewModel getSivm() {
    return mSivm;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout params from a container until it is
    // attached to one.
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, null, false, component);
  }

  public static ItemSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework checks the view against the layout id and returns the matching binding, which
    // is why the cast is needed.
    return (ItemSearchResultBinding)bind(component, view, R.layout.item_search_result);
  }
}
