/*
 * Gives typed access to the cancel reservation sheet: a coordinator layout root, a progress bar,
 * and cancel and reschedule buttons. Callers either inflate the layout, optionally adding it to a
 * parent, or pass an existing root to bind. bind resolves the three ids in order and returns a
 * binding only when every view is present; otherwise it throws with the missing resource name.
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

public final class BottomsheetCancelReservationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar cancelProgress;

  @NonNull
  public final MaterialButton cancelReservationButton;

  @NonNull
  public final MaterialButton rescheduleButton;

  private BottomsheetCancelReservationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar cancelProgress, @NonNull MaterialButton cancelReservationButton,
      @NonNull MaterialButton rescheduleButton) {
    this.rootView = rootView;
    this.cancelProgress = cancelProgress;
    this.cancelReservationButton = cancelReservationButton;
    this.rescheduleButton = rescheduleButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCancelReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCancelReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the sheet's own view for bind, while a given parent still
    // supplies the root's layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.bottomsheet_cancel_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCancelReservationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel_progress, cancel_reservation_button, reschedule_button, and id is updated
    // before each one, so the exception names the first view not found and later ones are not
    // checked.
    missingId: {
      id = R.id.cancel_progress;
      ProgressBar cancelProgress = rootView.findViewById(R.id.cancel_progress);
      if (cancelProgress == null) {
        break missingId;
      }

      id = R.id.cancel_reservation_button;
      MaterialButton cancelReservationButton = rootView.findViewById(R.id.cancel_reservation_button);
      if (cancelReservationButton == null) {
        break missingId;
      }

      id = R.id.reschedule_button;
      MaterialButton rescheduleButton = rootView.findViewById(R.id.reschedule_button);
      if (rescheduleButton == null) {
        break missingId;
      }

      // Casting requires the root itself to be a CoordinatorLayout; otherwise it throws
      // ClassCastException.
      return new BottomsheetCancelReservationBinding((CoordinatorLayout) rootView, cancelProgress,
          cancelReservationButton, rescheduleButton);
    }
    // The name has the form package:id/entry, which points the message at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
