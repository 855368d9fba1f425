/*
 * Holds typed references to the views of the activity_payout_request form, where eight
 * TextInputLayout fields each sit beside a TextView field of matching name, and holds the
 * PayoutRequestViewModel that the layout's expressions read. An instance comes from inflate, which
 * builds the tree from the layout, or from bind, which wraps a tree that is already built; both
 * route through ViewDataBinding with the same layout id. The view model is handed over through
 * setPrvm, which a concrete subclass must implement, and read back through getPrvm.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.payments.payouts.request.PayoutRequestViewModel;

public abstract class ActivityPayoutRequestBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout accountHolderNameTextInput;

  @NonNull
  public final TextView accountHolderNameTitle;

  @NonNull
  public final TextInputLayout accountNumberTextInput;

  @NonNull
  public final TextView accountNumberTitle;

  /**
   * Account type and country each have an AutoCompleteTextView field in addition to their
   * TextInputLayout, so code can reach the text view directly without going through the layout.
   */
  @NonNull
  public final AutoCompleteTextView accountTypeAutocompleteText;

  @NonNull
  public final TextInputLayout accountTypeTextInput;

  @NonNull
  public final TextView accountTypeTitle;

  @NonNull
  public final TextInputLayout achRoutingNumberTextInput;

  @NonNull
  public final TextView achRoutingNumberTitle;

  @NonNull
  public final TextInputLayout addressTextInput;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextInputLayout cityTextInput;

  @NonNull
  public final TextView cityTitle;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final AutoCompleteTextView countryAutocompleteText;

  @NonNull
  public final TextInputLayout countryTextInput;

  @NonNull
  public final TextView countryTitle;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextInputLayout postalCodeTextInput;

  @NonNull
  public final TextView postalCodeTitle;

  @Bindable
  protected PayoutRequestViewModel mPrvm;

  /**
   * The parameters follow the alphabetical order of the field names, and callers must keep that
   * order. Swapping two arguments of the same type, such as two TextInputLayouts, would still
   * compile but would point the fields at the wrong views.
   */
  protected ActivityPayoutRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout accountHolderNameTextInput,
      TextView accountHolderNameTitle, TextInputLayout accountNumberTextInput,
      TextView accountNumberTitle, AutoCompleteTextView accountTypeAutocompleteText,
      TextInputLayout accountTypeTextInput, TextView accountTypeTitle,
      TextInputLayout achRoutingNumberTextInput, TextView achRoutingNumberTitle,
      TextInputLayout addressTextInput, TextView addressTitle, MaterialButton cancelButton,
      TextInputLayout cityTextInput, TextView cityTitle, MaterialButton continueButton,
      AutoCompleteTextView countryAutocompleteText, TextInputLayout countryTextInput,
      TextView countryTitle, View divider, TextInputLayout postalCodeTextInput,
      TextView postalCodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountHolderNameTextInput = accountHolderNameTextInput;
    this.accountHolderNameTitle = accountHolderNameTitle;
    this.accountNumberTextInput = accountNumberTextInput;
    this.accountNumberTitle = accountNumberTitle;
    this.accountTypeAutocompleteText = accountTypeAutocompleteText;
    this.accountTypeTextInput = accountTypeTextInput;
    this.accountTypeTitle = accountTypeTitle;
    this.achRoutingNumberTextInput = achRoutingNumberTextInput;
    this.achRoutingNumberTitle = achRoutingNumberTitle;
    this.addressTextInput = addressTextInput;
    this.addressTitle = addressTitle;
    this.cancelButton = cancelButton;
    this.cityTextInput = cityTextInput;
    this.cityTitle = cityTitle;
    this.continueButton = continueButton;
    this.countryAutocompleteText = countryAutocompleteText;
    this.countryTextInput = countryTextInput;
    this.countryTitle = countryTitle;
    this.divider = divider;
    this.postalCodeTextInput = postalCodeTextInput;
    this.postalCodeTitle = postalCodeTitle;
  }

  /**
   * Abstract; the form's bindings see no view model until a subclass implementation receives one,
   * and null is accepted.
   */
  public abstract void setPrvm(@Nullable PayoutRequestViewModel prvm);

  @Nullable
  public PayoutRequestViewModel getPrvm() {
    return mPrvm;
  }

  @NonNull
  public static ActivityPayoutRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so that the deprecated four-argument form does
    // the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayoutRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayoutRequestBinding>inflateInternal(inflater, R.layout.activity_payout_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayoutRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayoutRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached and the
    // caller decides where it goes.
    return ViewDataBinding.<ActivityPayoutRequestBinding>inflateInternal(inflater, R.layout.activity_payout_request, null, false, component);
  }

  @NonNull
  public static ActivityPayoutRequestBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component. The layout id passed on in the
    // deprecated overload names the layout the view is expected to come from.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayoutRequestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayoutRequestBinding)bind(component, view, R.layout.activity_payout_request);
  }
}
