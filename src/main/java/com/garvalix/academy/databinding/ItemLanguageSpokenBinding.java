/*
 * Wraps an inflated item_language_spoken layout whose root view is a CheckBox. bind casts that
 * root once and exposes it both through getRoot and through the checkbox field.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvalix.academy.R;

import java.util.Objects;

public final class ItemLanguageSpokenBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkbox;

  private ItemLanguageSpokenBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    // checkbox and rootView hold the same CheckBox instance, because bind passes the one view for
    // both.
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageSpokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageSpokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_language_spoken, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageSpokenBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    CheckBox checkbox = (CheckBox) rootView;

    return new ItemLanguageSpokenBinding((CheckBox) rootView, checkbox);
  }
}
