/*
 * Wraps the delete-reservation bottom sheet layout, whose root must be a CoordinatorLayout, and
 * exposes its progress bar and two buttons as fields. Both inflate overloads end in bind, which
 * looks up each view by id and either builds the binding or throws naming the first id it could
 * not find.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.garvalix.academy.R;

public final class BottomsheetDeleteReservationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar deleteProgress;

  @NonNull
  public final MaterialButton deleteReservationButton;

  @NonNull
  public final MaterialButton keepItButton;

  private BottomsheetDeleteReservationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar deleteProgress, @NonNull MaterialButton deleteReservationButton,
      @NonNull MaterialButton keepItButton) {
    this.rootView = rootView;
    this.deleteProgress = deleteProgress;
    this.deleteReservationButton = deleteReservationButton;
    this.keepItButton = keepItButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetDeleteReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetDeleteReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false lets the root pick up the parent's layout
    // parameters; attaching is done separately below and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_delete_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetDeleteReservationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id before searching, so breaking out of the block leaves id holding
    // the view that was missing; for example, if keep_it_button is absent, the exception names
    // that resource.
    missingId: {
      id = R.id.delete_progress;
      ProgressBar deleteProgress = rootView.findViewById(id);
      if (deleteProgress == null) {
        break missingId;
      }

      id = R.id.delete_reservation_button;
      MaterialButton deleteReservationButton = rootView.findViewById(id);
      if (deleteReservationButton == null) {
        break missingId;
      }

      id = R.id.keep_it_button;
      MaterialButton keepItButton = rootView.findViewById(id);
      if (keepItButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a CoordinatorLayout.
      return new BottomsheetDeleteReservationBinding((CoordinatorLayout) rootView, deleteProgress,
          deleteReservationButton, keepItButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
