/*
 * Holds direct references to the promo-code bottom sheet's views: a LinearLayout root, a text view
 * for the code and a remove button. inflate builds the view tree and passes its root to bind,
 * which finds both children by ID. If a child is absent, bind stops with the resource name of the
 * first one it cannot find. getRoot returns the LinearLayout so callers can place it.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.garvalix.academy.R;

public final class BottomsheetViewPromoCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView promoCodeValue;

  @NonNull
  public final MaterialButton removeButton;

  private BottomsheetViewPromoCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView promoCodeValue, @NonNull MaterialButton removeButton) {
    this.rootView = rootView;
    this.promoCodeValue = promoCodeValue;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetViewPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetViewPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters.
    // The view is then added by hand, so it is attached at most once; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_view_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetViewPromoCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so a break out of this labelled block leaves id naming
    // the view that was not found. For example, if remove_button is absent, id holds
    // R.id.remove_button when the error is built.
    missingId: {
      id = R.id.promo_code_value;
      TextView promoCodeValue = rootView.findViewById(R.id.promo_code_value);
      if (promoCodeValue == null) {
        break missingId;
      }

      id = R.id.remove_button;
      MaterialButton removeButton = rootView.findViewById(R.id.remove_button);
      if (removeButton == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new BottomsheetViewPromoCodeBinding((LinearLayout) rootView, promoCodeValue,
          removeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
