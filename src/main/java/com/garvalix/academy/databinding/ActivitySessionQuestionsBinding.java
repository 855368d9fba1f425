/*
 * Declares the binding for the session questions screen: it exposes the back image, icon, question
 * list, send area and title views, and holds the SessionQuestionsViewModel that the layout reads.
 * A concrete subclass implements setSqvm, while this class supplies the getter and the factory
 * methods. Every inflate and bind overload ends in a ViewDataBinding helper with the
 * activity_session_questions layout, using DataBindingUtil's default component when none is given.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.questions.messages.SessionQuestionsViewModel;

public abstract class ActivitySessionQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RoundedImageView imageIcon;

  @NonNull
  public final RecyclerView questionsRecycler;

  @NonNull
  public final LinearLayout sendQuestionLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Stays null until a subclass's setSqvm stores a model; getSqvm returns whatever is currently
   * held, which may be null.
   */
  @Bindable
  protected SessionQuestionsViewModel mSqvm;

  protected ActivitySessionQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, RoundedImageView imageIcon,
      RecyclerView questionsRecycler, LinearLayout sendQuestionLayout, TextView titleText) {
    // _localFieldCount tells the base class how many observable slots the concrete binding will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.imageIcon = imageIcon;
    this.questionsRecycler = questionsRecycler;
    this.sendQuestionLayout = sendQuestionLayout;
    this.titleText = titleText;
  }

  public abstract void setSqvm(@Nullable SessionQuestionsViewModel sqvm);

  @Nullable
  public SessionQuestionsViewModel getSqvm() {
    return mSqvm;
  }

  @NonNull
  public static ActivitySessionQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySessionQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged; the non-deprecated overloads fill it
    // with DataBindingUtil's default component.
    return ViewDataBinding.<ActivitySessionQuestionsBinding>inflateInternal(inflater, R.layout.activity_session_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySessionQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySessionQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root comes back detached.
    return ViewDataBinding.<ActivitySessionQuestionsBinding>inflateInternal(inflater, R.layout.activity_session_questions, null, false, component);
  }

  @NonNull
  public static ActivitySessionQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySessionQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class bind with this layout id and casts the result to this type.
    return (ActivitySessionQuestionsBinding)bind(component, view, R.layout.activity_session_questions);
  }
}
