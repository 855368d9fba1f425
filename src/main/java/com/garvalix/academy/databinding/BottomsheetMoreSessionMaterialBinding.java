/*
 * Binds the options sheet for a session material file and exposes its delete, download and replace
 * rows. Creation always ends in bind, which looks the rows up one by one. A missing row makes bind
 * throw with that row's resource name, so callers either get all three views or an exception.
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

public final class BottomsheetMoreSessionMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteMaterialText;

  @NonNull
  public final TextView downloadMaterialText;

  @NonNull
  public final TextView replaceMaterialText;

  /**
   * Private constructor; bind only calls it after finding all three rows, so each field holds a
   * real view.
   */
  private BottomsheetMoreSessionMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteMaterialText, @NonNull TextView downloadMaterialText,
      @NonNull TextView replaceMaterialText) {
    this.rootView = rootView;
    this.deleteMaterialText = deleteMaterialText;
    this.downloadMaterialText = downloadMaterialText;
    this.replaceMaterialText = replaceMaterialText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetMoreSessionMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attaching never happens on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetMoreSessionMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate; the root is attached below so that bind always
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.bottomsheet_more_session_material, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetMoreSessionMaterialBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The lookups run in the order delete, download, replace; the first that returns null stops
    // the rest and is the one reported.
    missingId: {
      id = R.id.delete_material_text;
      TextView deleteMaterialText = rootView.findViewById(id);
      if (deleteMaterialText == null) {
        break missingId;
      }

      id = R.id.download_material_text;
      TextView downloadMaterialText = rootView.findViewById(id);
      if (downloadMaterialText == null) {
        break missingId;
      }

      id = R.id.replace_material_text;
      TextView replaceMaterialText = rootView.findViewById(id);
      if (replaceMaterialText == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; another type would throw ClassCastException here.
      return new BottomsheetMoreSessionMaterialBinding((LinearLayout) rootView, deleteMaterialText,
          downloadMaterialText, replaceMaterialText);
    }
    // Reached only through a break above, when id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example ending in
    // id/replace_material_text when that row is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
