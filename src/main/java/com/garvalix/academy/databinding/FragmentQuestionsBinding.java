/*
 * Declares the binding type for the questions layout: it keeps the bindable questions view model
 * in mQvm and leaves setQvm to a subclass. Its static inflate and bind methods return a typed
 * binding for R.layout.fragment_questions. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, so every path
 * ends in inflateInternal or bind with that same layout id.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;
import com.garvalix.academy.ui.questions.sessions.QuestionsViewModel;

public abstract class FragmentQuestionsBinding extends ViewDataBinding {
  @Bindable
  protected QuestionsViewModel mQvm;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the questions
   * implementation passes 2.
   */
  protected FragmentQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setQvm(@Nullable QuestionsViewModel qvm);

  @Nullable
  public QuestionsViewModel getQvm() {
    // Returns whatever mQvm last held, which is null until setQvm has run.
    return mQvm;
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionsBinding>inflateInternal(inflater, R.layout.fragment_questions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // This path passes no parent and false to inflateInternal, so the inflated root is not
    // attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionsBinding>inflateInternal(inflater, R.layout.fragment_questions, null, false, component);
  }

  @NonNull
  public static FragmentQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuestionsBinding)bind(component, view, R.layout.fragment_questions);
  }
}
