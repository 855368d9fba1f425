/*
 * Gives typed access to the two text rows of the sheet shown for an upcoming session, one to
 * cancel the reservation and one to reschedule. Callers inflate it or hand an existing view to
 * bind; either way bind must find both rows or it throws.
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

public final class BottomsheetMoreSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelReservationText;

  @NonNull
  public final TextView rescheduleSessionText;

  /**
   * Reached only through bind, once both rows are found.
   */
  private BottomsheetMoreSessionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelReservationText, @NonNull TextView rescheduleSessionText) {
    this.rootView = rootView;
    this.cancelReservationText = cancelReservationText;
    this.rescheduleSessionText = rescheduleSessionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetMoreSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetMoreSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent, so the returned view is always this layout's root; a
    // requested attach is done by addView below.
    View root = inflater.inflate(R.layout.bottomsheet_more_session, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetMoreSessionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Breaking out of this labeled block leaves id at the failed lookup and goes straight to the
    // exception.
    missingId: {
      id = R.id.cancel_reservation_text;
      TextView cancelReservationText = rootView.findViewById(id);
      if (cancelReservationText == null) {
        break missingId;
      }

      id = R.id.reschedule_session_text;
      TextView rescheduleSessionText = rootView.findViewById(id);
      if (rescheduleSessionText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout root has
      // another type.
      return new BottomsheetMoreSessionBinding((LinearLayout) rootView, cancelReservationText,
          rescheduleSessionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view's resource name, not its bare number, ends up in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
