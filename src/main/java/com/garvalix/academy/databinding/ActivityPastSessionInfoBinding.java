/*
 * Holds typed references to the views of the activity_past_session_info layout, along with the
 * PastSessionInfoViewModel that the layout's binding expressions read. An instance comes from
 * inflate, which builds the view tree from that layout, or from bind, which wraps a tree that is
 * already built; both paths end in ViewDataBinding under the same layout id. The view model is
 * handed over through setPsivm, which a concrete subclass has to implement.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.sessions.past.info.PastSessionInfoViewModel;

public abstract class ActivityPastSessionInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView askQuestionButton;

  @NonNull
  public final RoundedImageView notificationAlert;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView sessionTitleText;

  @NonNull
  public final MaterialButton uploadButton;

  @NonNull
  public final RoundedImageView videoImage;

  @Bindable
  protected PastSessionInfoViewModel mPsivm;

  /**
   * Each view is stored once in a final field, so a binding points at the same views for its whole
   * life. _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected ActivityPastSessionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView askQuestionButton, RoundedImageView notificationAlert, RatingBar ratingBar,
      TextView sessionTitleText, MaterialButton uploadButton, RoundedImageView videoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askQuestionButton = askQuestionButton;
    this.notificationAlert = notificationAlert;
    this.ratingBar = ratingBar;
    this.sessionTitleText = sessionTitleText;
    this.uploadButton = uploadButton;
    this.videoImage = videoImage;
  }

  /**
   * Abstract, so the layout gets no view model until a subclass implementation runs; null is
   * accepted.
   */
  public abstract void setPsivm(@Nullable PastSessionInfoViewModel psivm);

  @Nullable
  public PastSessionInfoViewModel getPsivm() {
    return mPsivm;
  }

  @NonNull
  public static ActivityPastSessionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so that callers avoid the deprecated component
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPastSessionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPastSessionInfoBinding>inflateInternal(inflater, R.layout.activity_past_session_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPastSessionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must place it, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPastSessionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPastSessionInfoBinding>inflateInternal(inflater, R.layout.activity_past_session_info, null, false, component);
  }

  @NonNull
  public static ActivityPastSessionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPastSessionInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPastSessionInfoBinding)bind(component, view, R.layout.activity_past_session_info);
  }
}
