/*
 * Exposes the search field and toolbar of the frequently asked questions screen as fields and
 * holds the FrequentlyAskedQuestionsViewModel that its bindings read. Static inflate and bind
 * methods create the instance through the data binding library. setFaqvm, implemented in
 * ActivityFrequentlyAskedQuestionsBindingImpl, stores the model in mFaqvm and schedules a rebind.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;
import com.garvalix.academy.ui.accountSettings.faq.FrequentlyAskedQuestionsViewModel;

public abstract class ActivityFrequentlyAskedQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setFaqvm runs. The subclass reads it on every rebind and in its text listener, and
   * skips all model reads while it is null.
   */
  @Bindable
  protected FrequentlyAskedQuestionsViewModel mFaqvm;

  /**
   * Only the search field and toolbar are stored here; the subclass keeps the other bound views in
   * private fields of its own.
   */
  protected ActivityFrequentlyAskedQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchEditText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.toolbar = toolbar;
  }

  public abstract void setFaqvm(@Nullable FrequentlyAskedQuestionsViewModel faqvm);

  @Nullable
  public FrequentlyAskedQuestionsViewModel getFaqvm() {
    return mFaqvm;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated views are added to
   * root.
   */
  @NonNull
  public static ActivityFrequentlyAskedQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrequentlyAskedQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFrequentlyAskedQuestionsBinding>inflateInternal(inflater, R.layout.activity_frequently_asked_questions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityFrequentlyAskedQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrequentlyAskedQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFrequentlyAskedQuestionsBinding>inflateInternal(inflater, R.layout.activity_frequently_asked_questions, null, false, component);
  }

  /**
   * The view must be the root of an activity_frequently_asked_questions layout, because the result
   * is cast to this type.
   */
  public static ActivityFrequentlyAskedQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFrequentlyAskedQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFrequentlyAskedQuestionsBinding)bind(component, view, R.layout.activity_frequently_asked_questions);
  }
}
