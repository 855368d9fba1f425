/*
 * Binds the reschedule-request bottom sheet, rooted in a CoordinatorLayout, to typed fields for
 * its two buttons and its progress bar. Both inflate overloads inflate the layout and then
 * delegate to bind. bind resolves each child by id and builds the binding only if all three exist;
 * otherwise it throws with the missing view's resource name.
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

public final class BottomsheetRescheduleRequestBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton rescheduleButton;

  @NonNull
  public final ProgressBar rescheduleProgress;

  private BottomsheetRescheduleRequestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton rescheduleButton,
      @NonNull ProgressBar rescheduleProgress) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.rescheduleButton = rescheduleButton;
    this.rescheduleProgress = rescheduleProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetRescheduleRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetRescheduleRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but attachment happens separately, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_reschedule_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetRescheduleRequestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view. If only reschedule_progress is
    // missing, id still holds R.id.reschedule_progress when control falls out of the block, and
    // the error names it.
    missingId: {
      id = R.id.cancel_button;
      MaterialButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.reschedule_button;
      MaterialButton rescheduleButton = rootView.findViewById(id);
      if (rescheduleButton == null) {
        break missingId;
      }

      id = R.id.reschedule_progress;
      ProgressBar rescheduleProgress = rootView.findViewById(id);
      if (rescheduleProgress == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout, or a ClassCastException is thrown.
      return new BottomsheetRescheduleRequestBinding((CoordinatorLayout) rootView, cancelButton,
          rescheduleButton, rescheduleProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
