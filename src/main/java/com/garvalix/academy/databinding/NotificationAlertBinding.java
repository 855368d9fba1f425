/*
 * Wraps the notification_alert layout, a ConstraintLayout root with a RoundedImageView named count
 * and an ImageView named icon. Callers inflate the layout through inflate or wrap an existing view
 * through bind, which looks up both children and fails if either is missing.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garvalix.academy.R;

public final class NotificationAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView count;

  @NonNull
  public final ImageView icon;

  private NotificationAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView count, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.count = count;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params, while attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.notification_alert, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAlertBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first required view that is missing
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view,
    // and the exception reports that view.
    missingId: {
      id = R.id.count;
      RoundedImageView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Reached only when both views are found; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new NotificationAlertBinding((ConstraintLayout) rootView, count, icon);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
