/*
 * Wraps the promo code sheet: a linear layout root holding a text input layout, its edit text and
 * an add button. inflate builds the sheet's layout and passes its root to bind. bind finds the
 * three views by id and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id not found.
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

public final class BottomsheetAddPromoCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final TextInputEditText promoCodeEditText;

  @NonNull
  public final TextInputLayout promoCodeTextInput;

  private BottomsheetAddPromoCodeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addButton, @NonNull TextInputEditText promoCodeEditText,
      @NonNull TextInputLayout promoCodeTextInput) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.promoCodeEditText = promoCodeEditText;
    this.promoCodeTextInput = promoCodeTextInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetAddPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places getRoot() in a hierarchy, and the root's
    // layout params are not taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAddPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_add_promo_code, parent, false);
    // The root is added here instead of by the inflater so that root stays the sheet's own view;
    // passing attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAddPromoCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view. For example, when
    // promo_code_edit_text is absent, add_button has already passed and the message names
    // promo_code_edit_text.
    missingId: {
      id = R.id.add_button;
      MaterialButton addButton = rootView.findViewById(R.id.add_button);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.promo_code_edit_text;
      TextInputEditText promoCodeEditText = rootView.findViewById(R.id.promo_code_edit_text);
      if (promoCodeEditText == null) {
        break missingId;
      }

      id = R.id.promo_code_text_input;
      TextInputLayout promoCodeTextInput = rootView.findViewById(R.id.promo_code_text_input);
      if (promoCodeTextInput == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind is given a LinearLayout.
      return new BottomsheetAddPromoCodeBinding((LinearLayout) rootView, addButton,
          promoCodeEditText, promoCodeTextInput);
    }
    // The message carries the resource name rather than the raw integer id, so the missing view
    // can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
