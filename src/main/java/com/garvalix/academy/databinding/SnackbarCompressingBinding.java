/*
 * Wraps the snackbar_compressing layout, a ConstraintLayout root holding a ProgressBar named
 * compressingProgress and a TextView named compressingTitle. Callers inflate it through inflate or
 * wrap an existing view through bind; both children must be present or bind throws.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvalix.academy.R;

public final class SnackbarCompressingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar compressingProgress;

  @NonNull
  public final TextView compressingTitle;

  private SnackbarCompressingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar compressingProgress, @NonNull TextView compressingTitle) {
    this.rootView = rootView;
    this.compressingProgress = compressingProgress;
    this.compressingTitle = compressingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarCompressingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarCompressingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params, while attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.snackbar_compressing, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarCompressingBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first required view that is missing
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view.
    // For example, if compressing_progress is absent, the title is never looked up.
    missingId: {
      id = R.id.compressing_progress;
      ProgressBar compressingProgress = rootView.findViewById(id);
      if (compressingProgress == null) {
        break missingId;
      }

      id = R.id.compressing_title;
      TextView compressingTitle = rootView.findViewById(id);
      if (compressingTitle == null) {
        break missingId;
      }

      // Reached only when both views are found; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new SnackbarCompressingBinding((ConstraintLayout) rootView, compressingProgress,
          compressingTitle);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
