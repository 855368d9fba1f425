/*
 * Gives typed access to the country-editing bottom sheet: an autocomplete field, the text input
 * layout around it and a save button under a LinearLayout root. inflate delegates to bind, which
 * resolves the three ids in order and fails fast with a NullPointerException carrying the resource
 * name of whichever one is absent.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.garvalix.academy.R;

public final class BottomsheetEditCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView countryAutocompleteText;

  @NonNull
  public final TextInputLayout countryTextInput;

  @NonNull
  public final MaterialButton saveButton;

  private BottomsheetEditCountryBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView countryAutocompleteText,
      @NonNull TextInputLayout countryTextInput, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.countryAutocompleteText = countryAutocompleteText;
    this.countryTextInput = countryTextInput;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetEditCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetEditCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; with attachToParent true the view is
    // added afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.bottomsheet_edit_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetEditCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run autocomplete, text input, save button; the first null jumps past the return with
    // id still set to the id just searched, which the code after the block turns into the error
    // message.
    missingId: {
      id = R.id.country_autocomplete_text;
      AutoCompleteTextView countryAutocompleteText = rootView.findViewById(id);
      if (countryAutocompleteText == null) {
        break missingId;
      }

      id = R.id.country_text_input;
      TextInputLayout countryTextInput = rootView.findViewById(id);
      if (countryTextInput == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws.
      return new BottomsheetEditCountryBinding((LinearLayout) rootView, countryAutocompleteText,
          countryTextInput, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
