/*
 * Holds direct references to the about sheet's three views: a scroll container root with two texts
 * and a logo. Both inflate overloads produce the layout and hand it to bind. bind looks each view
 * up by id and throws if any is absent, so a returned binding always has non-null fields.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garvalix.academy.R;

public final class BottomsheetAboutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final ImageView logo;

  private BottomsheetAboutBinding(@NonNull NestedScrollView rootView, @NonNull TextView aboutText,
      @NonNull TextView aboutTitle, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.aboutText = aboutText;
    this.aboutTitle = aboutTitle;
    this.logo = logo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs, while the parent still supplies layout params. Passing attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAboutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view currently being looked up, so after a break it names the first
    // missing view; lookups run in the order about_text, about_title, logo.
    missingId: {
      id = R.id.about_text;
      TextView aboutText = rootView.findViewById(R.id.about_text);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.about_title;
      TextView aboutTitle = rootView.findViewById(R.id.about_title);
      if (aboutTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(R.id.logo);
      if (logo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a NestedScrollView.
      return new BottomsheetAboutBinding((NestedScrollView) rootView, aboutText, aboutTitle, logo);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
