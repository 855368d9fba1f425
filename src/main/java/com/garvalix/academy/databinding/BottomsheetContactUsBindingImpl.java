/*
 * Maps the inflated contact-us view tree into an array of eight slots, hands slots 1 to 7 to the
 * parent's view fields and keeps slot 0, the root scroll view, for itself. The dirty-flag field
 * tracks whether a rebind is pending. The layout has no binding expressions, so executeBindings
 * only clears the flags, and the view model set through setSfdvm is stored without touching any
 * view.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvalix.academy.R;

public class BottomsheetContactUsBindingImpl extends BottomsheetContactUsBinding {

@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final android.util.SparseIntArray sViewsWithIds;
static {
  sIncludes = null;
  // Maps each view id to its slot in the bindings array; for example question_text_input goes to
  // slot 6, which the constructor casts to TextInputEditText and passes as questionTextInput.
  sViewsWithIds = new android.util.SparseIntArray();
  sViewsWithIds.put(R.id.back_icon, 1);
  sViewsWithIds.put(R.id.email_text_input, 2);
  sViewsWithIds.put(R.id.user_name_title, 3);
  sViewsWithIds.put(R.id.user_name_text_input, 4);
  sViewsWithIds.put(R.id.question_title, 5);
  sViewsWithIds.put(R.id.question_text_input, 6);
  sViewsWithIds.put(R.id.send_button, 7);
}
@NonNull
private final androidx.core.widget.NestedScrollView boundView0;

public BottomsheetContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at index 0 plus the seven ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
}
private BottomsheetContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.boundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.boundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the rebind it requests runs executeBindings.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the variable id 50 is accepted; any other id returns false so the caller knows the
    // variable does not belong to this layout.
    if (50 == variableId) {
        setSfdvm((com.garvalix.academy.ui.authentication.socialFillData.SocialFillDataViewModel) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
}

@Override
public void setSfdvm(@Nullable com.garvalix.academy.ui.authentication.socialFillData.SocialFillDataViewModel Sfdvm) {
        // Only stores the model; no dirty bit is set and no rebind is requested, since
        // executeBindings never reads it.
        this.mSfdvm = Sfdvm;
}
@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            // There are no observed fields, so no field change ever triggers a rebind.
            return false;
    }
}

@Override
protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
}
/* Flag for look up dirty flags */
private  long mDirtyFlags = 0xffffffffffffffffL;
}
