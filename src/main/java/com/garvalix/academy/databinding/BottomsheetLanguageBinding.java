/*
 * Binds the language bottom sheet, a LinearLayout holding two TextViews for Arabic and English.
 * Inflating goes through bind, which requires both views and throws naming the first missing one.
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

import com.garvalix.academy.R;

public final class BottomsheetLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arabicText;

  @NonNull
  public final TextView englishText;

  private BottomsheetLanguageBinding(@NonNull LinearLayout rootView, @NonNull TextView arabicText,
      @NonNull TextView englishText) {
    this.rootView = rootView;
    this.arabicText = arabicText;
    this.englishText = englishText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than through the inflater, so a null parent works
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With two lookups, the message names arabic_text if that view is absent, and english_text
    // only when the first one was found.
    missingId: {
      id = R.id.arabic_text;
      TextView arabicText = rootView.findViewById(id);
      if (arabicText == null) {
        break missingId;
      }

      id = R.id.english_text;
      TextView englishText = rootView.findViewById(id);
      if (englishText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type makes this throw.
      return new BottomsheetLanguageBinding((LinearLayout) rootView, arabicText, englishText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
