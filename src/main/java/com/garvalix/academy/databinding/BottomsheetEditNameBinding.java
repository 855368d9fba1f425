/*
 * Exposes the name-editing bottom sheet: first and last name each come as a TextInputEditText plus
 * its TextInputLayout, followed by a save button, all under a LinearLayout root. The inflate
 * overloads hand the new root to bind, which resolves the five ids in a fixed order and throws a
 * NullPointerException naming the first that is absent. A binding object therefore always holds
 * five non-null views.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvalix.academy.R;

public final class BottomsheetEditNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameTextInput;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameTextInput;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Private, so bind is the only way in and every view it receives has passed a null check.
   */
  private BottomsheetEditNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText firstNameEditText, @NonNull TextInputLayout firstNameTextInput,
      @NonNull TextInputEditText lastNameEditText, @NonNull TextInputLayout lastNameTextInput,
      @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.firstNameEditText = firstNameEditText;
    this.firstNameTextInput = firstNameTextInput;
    this.lastNameEditText = lastNameEditText;
    this.lastNameTextInput = lastNameTextInput;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; when attachToParent is true the root is added on
    // the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetEditNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the message: the lookups go first name edit text, first name layout,
    // last name edit text, last name layout, save button, and whichever comes back null first is
    // the one reported.
    missingId: {
      id = R.id.first_name_edit_text;
      TextInputEditText firstNameEditText = rootView.findViewById(id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.first_name_text_input;
      TextInputLayout firstNameTextInput = rootView.findViewById(id);
      if (firstNameTextInput == null) {
        break missingId;
      }

      id = R.id.last_name_edit_text;
      TextInputEditText lastNameEditText = rootView.findViewById(id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.last_name_text_input;
      TextInputLayout lastNameTextInput = rootView.findViewById(id);
      if (lastNameTextInput == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new BottomsheetEditNameBinding((LinearLayout) rootView, firstNameEditText,
          firstNameTextInput, lastNameEditText, lastNameTextInput, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
