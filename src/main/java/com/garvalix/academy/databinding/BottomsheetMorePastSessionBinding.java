/*
 * Wraps the inflated menu sheet for a past session and exposes its three text rows, for deleting,
 * rating and showing session info. inflate always goes through bind, which checks each row in turn
 * and throws naming the first one it cannot find.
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

public final class BottomsheetMorePastSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteSessionText;

  @NonNull
  public final TextView rateSessionText;

  @NonNull
  public final TextView sessionInfoText;

  /**
   * Only bind calls this, after all three rows were found, so none of the fields is ever null.
   */
  private BottomsheetMorePastSessionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteSessionText, @NonNull TextView rateSessionText,
      @NonNull TextView sessionInfoText) {
    this.rootView = rootView;
    this.deleteSessionText = deleteSessionText;
    this.rateSessionText = rateSessionText;
    this.sessionInfoText = sessionInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetMorePastSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetMorePastSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate from attaching; attaching happens below so the same root
    // reaches bind in both cases.
    View root = inflater.inflate(R.layout.bottomsheet_more_past_session, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetMorePastSessionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Rows are checked in order delete, rate, info; when several are absent, only the first
    // missing one is reported.
    missingId: {
      id = R.id.delete_session_text;
      TextView deleteSessionText = rootView.findViewById(id);
      if (deleteSessionText == null) {
        break missingId;
      }

      id = R.id.rate_session_text;
      TextView rateSessionText = rootView.findViewById(id);
      if (rateSessionText == null) {
        break missingId;
      }

      id = R.id.session_info_text;
      TextView sessionInfoText = rootView.findViewById(id);
      if (sessionInfoText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new BottomsheetMorePastSessionBinding((LinearLayout) rootView, deleteSessionText,
          rateSessionText, sessionInfoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, with the resource name
    // of the missing view in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
