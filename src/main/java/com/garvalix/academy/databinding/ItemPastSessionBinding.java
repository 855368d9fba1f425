/*
 * Declares the views of a past-session row and the model slot that a concrete subclass binds to
 * them. Callers get an instance through inflate, which creates the item_past_session layout, or
 * through bind, which wraps a view that is already inflated. Each overload without a component
 * argument passes DataBindingUtil's default component. The view fields are final and set once in
 * the constructor, and getPsivm returns whatever the subclass's setPsivm last stored.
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
import com.garvalix.academy.ui.sessions.past.PastSessionsItemViewModel;

public abstract class ItemPastSessionBinding extends ViewDataBinding {
  @NonNull
  public final TextView attachmentsCounter;

  @NonNull
  public final TextView courseType;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final TextView userName;

  /**
   * Marked bindable so property-change notifications can name this model; the subclass assigns it
   * in setPsivm.
   */
  @Bindable
  protected PastSessionsItemViewModel mPsivm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers for change tracking.
   */
  protected ItemPastSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attachmentsCounter, TextView courseType, ImageView deleteIcon, View divider,
      RoundedImageView userImage, ConstraintLayout userLayout, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsCounter = attachmentsCounter;
    this.courseType = courseType;
    this.deleteIcon = deleteIcon;
    this.divider = divider;
    this.userImage = userImage;
    this.userLayout = userLayout;
    this.userName = userName;
  }

  public abstract void setPsivm(@Nullable PastSessionsItemViewModel psivm);

  @Nullable
  public PastSessionsItemViewModel getPsivm() {
    return mPsivm;
  }

  @NonNull
  public static ItemPastSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new row is added to root immediately. root can be null, in
    // which case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPastSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPastSessionBinding>inflateInternal(inflater, R.layout.item_past_session, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPastSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPastSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the row is returned on its own for the caller to add later.
    return ViewDataBinding.<ItemPastSessionBinding>inflateInternal(inflater, R.layout.item_past_session, null, false, component);
  }

  public static ItemPastSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPastSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of an
    // item_past_session layout.
    return (ItemPastSessionBinding)bind(component, view, R.layout.item_past_session);
  }
}
