/*
 * Binds the gender-editing bottom sheet, holding its autocomplete field, the surrounding
 * TextInputLayout and a save button beneath a LinearLayout root. Both inflate overloads inflate
 * the layout and pass the root to bind, which checks every required view and either returns a
 * binding or throws naming the missing id.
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

public final class BottomsheetEditGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView genderAutocompleteText;

  @NonNull
  public final TextInputLayout genderTextInput;

  @NonNull
  public final MaterialButton saveButton;

  private BottomsheetEditGenderBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView genderAutocompleteText,
      @NonNull TextInputLayout genderTextInput, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.genderAutocompleteText = genderAutocompleteText;
    this.genderTextInput = genderTextInput;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetEditGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false keeps the parent's layout parameters without attaching twice;
    // attaching happens on the next line and needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottomsheet_edit_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetEditGenderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If gender_text_input is missing, for instance, the first lookup succeeds, id is then set to
    // gender_text_input, the search returns null and the break leaves that id for the message
    // below.
    missingId: {
      id = R.id.gender_autocomplete_text;
      AutoCompleteTextView genderAutocompleteText = rootView.findViewById(id);
      if (genderAutocompleteText == null) {
        break missingId;
      }

      id = R.id.gender_text_input;
      TextInputLayout genderTextInput = rootView.findViewById(id);
      if (genderTextInput == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      return new BottomsheetEditGenderBinding((LinearLayout) rootView, genderAutocompleteText,
          genderTextInput, saveButton);
    }
    // getResourceName turns the numeric id into its resource name so the exception tells which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
