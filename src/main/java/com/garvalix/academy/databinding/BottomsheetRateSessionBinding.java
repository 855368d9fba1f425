/*
 * Wraps the rate-session bottom sheet, whose root is a LinearLayout, in an object that exposes six
 * of its child views as final fields. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which looks
 * up every child by id and calls the private constructor only after all six are found. A binding
 * therefore exists only when each view was present, so none of its fields holds null.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvalix.academy.R;

public final class BottomsheetRateSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelForNowButton;

  @NonNull
  public final MaterialButton rateButton;

  @NonNull
  public final TextInputEditText rateComment;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextInputLayout ratingTextInput;

  private BottomsheetRateSessionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelForNowButton, @NonNull MaterialButton rateButton,
      @NonNull TextInputEditText rateComment, @NonNull TextView rateText,
      @NonNull RatingBar ratingBar, @NonNull TextInputLayout ratingTextInput) {
    this.rootView = rootView;
    this.cancelForNowButton = cancelForNowButton;
    this.rateButton = rateButton;
    this.rateComment = rateComment;
    this.rateText = rateText;
    this.ratingBar = ratingBar;
    this.ratingTextInput = ratingTextInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetRateSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetRateSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params for the
    // root, and the view is then added by hand only when asked. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.bottomsheet_rate_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetRateSessionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking the result, so a break out of this block
    // leaves id naming the first view not found. For example, if cancel_for_now_button exists but
    // rate_button does not, control leaves at the second check and the message names rate_button.
    missingId: {
      id = R.id.cancel_for_now_button;
      MaterialButton cancelForNowButton = rootView.findViewById(id);
      if (cancelForNowButton == null) {
        break missingId;
      }

      id = R.id.rate_button;
      MaterialButton rateButton = rootView.findViewById(id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.rate_comment;
      TextInputEditText rateComment = rootView.findViewById(id);
      if (rateComment == null) {
        break missingId;
      }

      id = R.id.rate_text;
      TextView rateText = rootView.findViewById(id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_text_input;
      TextInputLayout ratingTextInput = rootView.findViewById(id);
      if (ratingTextInput == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails with a
      // ClassCastException instead of the missing-view error.
      return new BottomsheetRateSessionBinding((LinearLayout) rootView, cancelForNowButton,
          rateButton, rateComment, rateText, ratingBar, ratingTextInput);
    }
    // getResourceName turns the numeric id into its resource name so the exception text says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
