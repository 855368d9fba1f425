/*
 * Holds the date-selection bottom sheet's LinearLayout root and four child views found by id. Both
 * inflate overloads inflate R.layout.bottomsheet_select_date, optionally add it to a parent, and
 * then call bind. bind looks up each required view in turn and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.garvalix.academy.R;

public final class BottomsheetSelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final MaterialButton clearButton;
  
  @NonNull
  public final DatePicker datePicker;
  
  @NonNull
  public final MaterialButton saveButton;
  
  @NonNull
  public final TextView titleText;
  
  private BottomsheetSelectDateBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton clearButton, @NonNull DatePicker datePicker, @NonNull MaterialButton saveButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.datePicker = datePicker;
    this.saveButton = saveButton;
    this.titleText = titleText;
  }
  
  @NonNull
  public static BottomsheetSelectDateBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress. For example, if the date picker is missing, the
    // exception names the date_picker resource and not clear_button.
    int id = R.id.clear_button;
    MaterialButton clearButton = (MaterialButton) rootView.findViewById(R.id.clear_button);
    if (clearButton != null) {
      id = R.id.date_picker;
      DatePicker datePicker = (DatePicker) rootView.findViewById(R.id.date_picker);
      if (datePicker != null) {
        id = R.id.save_button;
        MaterialButton saveButton = (MaterialButton) rootView.findViewById(R.id.save_button);
        if (saveButton != null) {
          id = R.id.title_text;
          TextView titleText = (TextView) rootView.findViewById(R.id.title_text);
          // Assumes the root is a LinearLayout; any other root type fails this cast with a
          // ClassCastException.
          if (titleText != null)
            return new BottomsheetSelectDateBinding((LinearLayout)rootView, clearButton, datePicker, saveButton, titleText); 
        } 
      } 
    } 
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static BottomsheetSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static BottomsheetSelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so the parent only supplies layout
    // parameters. It is added afterwards only when attachToParent is set, and doing so with a null
    // parent throws.
    View view = inflater.inflate(R.layout.bottomsheet_select_date, parent, false);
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
