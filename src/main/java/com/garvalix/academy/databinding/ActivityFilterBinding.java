/*
 * Gives typed access to the views of the activity_filter layout and holds a FilterViewModel for
 * that layout's bindings. An instance comes from one of the static inflate or bind methods, and
 * every one of them ends in the data binding library, which finds the views and builds the
 * concrete subclass. After that, setFvm, implemented by the subclass, supplies the model that
 * getFvm returns.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.search.filter.FilterViewModel;

/**
 * The eight view fields are final and set once in the constructor, so each keeps pointing at the
 * same view for the life of the binding.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView countryAutocompleteText;

  @NonNull
  public final TextInputLayout countryTextInput;

  @NonNull
  public final AutoCompleteTextView durationAutocompleteText;

  @NonNull
  public final TextInputLayout durationTextInput;

  @NonNull
  public final TextInputLayout fromDateTextInput;

  @NonNull
  public final TextInputLayout fromPriceTextInput;

  @NonNull
  public final TextInputLayout toDateTextInput;

  @NonNull
  public final TextInputLayout toPriceTextInput;

  /**
   * Backs getFvm and stays null until the subclass's setFvm stores a model, so callers of getFvm
   * must allow for null.
   */
  @Bindable
  protected FilterViewModel mFvm;

  /**
   * The views arrive already located in the inflated hierarchy, and this constructor only stores
   * them. The local field count goes to the superclass as the number of observable slots the
   * subclass may register.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView countryAutocompleteText, TextInputLayout countryTextInput,
      AutoCompleteTextView durationAutocompleteText, TextInputLayout durationTextInput,
      TextInputLayout fromDateTextInput, TextInputLayout fromPriceTextInput,
      TextInputLayout toDateTextInput, TextInputLayout toPriceTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryAutocompleteText = countryAutocompleteText;
    this.countryTextInput = countryTextInput;
    this.durationAutocompleteText = durationAutocompleteText;
    this.durationTextInput = durationTextInput;
    this.fromDateTextInput = fromDateTextInput;
    this.fromPriceTextInput = fromPriceTextInput;
    this.toDateTextInput = toDateTextInput;
    this.toPriceTextInput = toPriceTextInput;
  }

  /**
   * Implemented by the subclass, which is expected to store the model in mFvm for getFvm to
   * return.
   */
  public abstract void setFvm(@Nullable FilterViewModel fvm);

  @Nullable
  public FilterViewModel getFvm() {
    return mFvm;
  }

  /**
   * Uses the library's default binding component, so callers need not supply one. With
   * attachToRoot true, the inflated views are added to root.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_filter through the library, which returns the binding built for that layout.
   * The passed component replaces the default.
   */
  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the new hierarchy is not added to any
   * view.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  /**
   * Binds an existing hierarchy instead of inflating one. The view must be the root of an
   * activity_filter layout, because the result is cast to this type.
   */
  public static ActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
