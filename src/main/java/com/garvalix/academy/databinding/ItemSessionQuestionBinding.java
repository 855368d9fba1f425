/*
 * Declares the views of the item_session_question layout (icon, received and sent frames, title
 * text) and the sqivm view model variable, leaving setSqivm to a subclass. The static inflate and
 * bind methods all end in ViewDataBinding with this layout id; the shorter overloads pass
 * DataBindingUtil's default component to the longer, deprecated ones.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.questions.messages.SessionQuestionsItemViewModel;

public abstract class ItemSessionQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imageIcon;

  @NonNull
  public final FrameLayout receivedLayout;

  @NonNull
  public final FrameLayout sentLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected SessionQuestionsItemViewModel mSqivm;

  protected ItemSessionQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imageIcon, FrameLayout receivedLayout, FrameLayout sentLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.receivedLayout = receivedLayout;
    this.sentLayout = sentLayout;
    this.titleText = titleText;
  }

  public abstract void setSqivm(@Nullable SessionQuestionsItemViewModel sqivm);

  @Nullable
  public SessionQuestionsItemViewModel getSqivm() {
    return mSqivm;
  }

  @NonNull
  public static ItemSessionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go straight to the layout inflater, which decides whether the new row
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSessionQuestionBinding>inflateInternal(inflater, R.layout.item_session_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSessionQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemSessionQuestionBinding>inflateInternal(inflater, R.layout.item_session_question, null, false, component);
  }

  public static ItemSessionQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSessionQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout; the cast assumes the view was inflated from
    // item_session_question.
    return (ItemSessionQuestionBinding)bind(component, view, R.layout.item_session_question);
  }
}
