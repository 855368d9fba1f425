/*
 * Holds references to a no-connection screen: a ConstraintLayout root with an image, a title, a
 * message text and a settings button. Callers inflate it on its own or into a parent, or bind an
 * existing view. bind finds the four children by ID in a fixed order and throws a
 * NullPointerException naming the first one that cannot be found. On success the binding keeps
 * final references, and getRoot returns the ConstraintLayout.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.garvalix.academy.R;

public final class DisconnectedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noConnectionImage;

  @NonNull
  public final TextView noConnectionText;

  @NonNull
  public final TextView noConnectionTitle;

  @NonNull
  public final MaterialButton settingsButton;

  private DisconnectedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noConnectionImage, @NonNull TextView noConnectionText,
      @NonNull TextView noConnectionTitle, @NonNull MaterialButton settingsButton) {
    this.rootView = rootView;
    this.noConnectionImage = noConnectionImage;
    this.noConnectionText = noConnectionText;
    this.noConnectionTitle = noConnectionTitle;
    this.settingsButton = settingsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisconnectedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisconnectedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends its layout parameters here even though it is not attached yet; the
    // addView call below is the only attach step.
    View root = inflater.inflate(R.layout.disconnected_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisconnectedViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its ID in id first, so a break leaves the ID of the view that was not
    // found. If no_connection_text is missing, the image has already been found, and id holds
    // R.id.no_connection_text.
    missingId: {
      id = R.id.no_connection_image;
      ImageView noConnectionImage = rootView.findViewById(R.id.no_connection_image);
      if (noConnectionImage == null) {
        break missingId;
      }

      id = R.id.no_connection_text;
      TextView noConnectionText = rootView.findViewById(R.id.no_connection_text);
      if (noConnectionText == null) {
        break missingId;
      }

      id = R.id.no_connection_title;
      TextView noConnectionTitle = rootView.findViewById(R.id.no_connection_title);
      if (noConnectionTitle == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      MaterialButton settingsButton = rootView.findViewById(R.id.settingsButton);
      if (settingsButton == null) {
        break missingId;
      }

      // Requires the bound root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new DisconnectedViewBinding((ConstraintLayout) rootView, noConnectionImage,
          noConnectionText, noConnectionTitle, settingsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
