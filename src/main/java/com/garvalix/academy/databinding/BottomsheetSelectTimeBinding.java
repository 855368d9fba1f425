/*
 * Holds the time-selection bottom sheet's LinearLayout root and four child views found by id. Both
 * inflate overloads inflate R.layout.bottomsheet_select_time, optionally add it to a parent, and
 * then call bind. bind looks up each required view in turn and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.garvalix.academy.R;

public final class BottomsheetSelectTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final MaterialButton clearButton;
  
  @NonNull
  public final MaterialButton saveButton;
  
  @NonNull
  public final TimePicker timePicker;
  
  @NonNull
  public final TextView titleText;
  
  private BottomsheetSelectTimeBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton clearButton, @NonNull MaterialButton saveButton, @NonNull TimePicker timePicker, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.saveButton = saveButton;
    this.timePicker = timePicker;
    this.titleText = titleText;
  }
  
  @NonNull
  public static BottomsheetSelectTimeBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress. For example, if the time picker is missing, the
    // exception names the time_picker resource and not save_button.
    int id = R.id.clear_button;
    MaterialButton clearButton = (MaterialButton) rootView.findViewById(R.id.clear_button);
    if (clearButton != null) {
      id = R.id.save_button;
      MaterialButton saveButton = (MaterialButton) rootView.findViewById(R.id.save_button);
      if (saveButton != null) {
        id = R.id.time_picker;
        TimePicker timePicker = (TimePicker) rootView.findViewById(R.id.time_picker);
        if (timePicker != null) {
          id = R.id.title_text;
          TextView titleText = (TextView) rootView.findViewById(R.id.title_text);
          // Assumes the root is a LinearLayout; any other root type fails this cast with a
          // ClassCastException.
          if (titleText != null)
            return new BottomsheetSelectTimeBinding((LinearLayout)rootView, clearButton, saveButton, timePicker, titleText); 
        } 
      } 
    } 
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static BottomsheetSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static BottomsheetSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so the parent only supplies layout
    // parameters. It is added afterwards only when attachToParent is set, and doing so with a null
    // parent throws.
    View view = inflater.inflate(R.layout.bottomsheet_select_time, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
