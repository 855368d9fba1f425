/*
 * Concrete reserved-slot binding that finds the layout's views once through mapBindings and hands
 * them to the abstract parent. The layout has no variables or observable fields, so the rebinding
 * machinery reduces to one dirty flag. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;

public class BottomsheetReservedSlotBindingImpl extends BottomsheetReservedSlotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // thirteen ids take slots 1 to 13 and mapBindings is asked for 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slot_layout, 1);
        sViewsWithIds.put(R.id.user_image, 2);
        sViewsWithIds.put(R.id.line1_text, 3);
        sViewsWithIds.put(R.id.line2_text, 4);
        sViewsWithIds.put(R.id.session_date_text, 5);
        sViewsWithIds.put(R.id.session_time_text, 6);
        sViewsWithIds.put(R.id.session_minutes_text, 7);
        sViewsWithIds.put(R.id.session_type_text, 8);
        sViewsWithIds.put(R.id.notes_layout, 9);
        sViewsWithIds.put(R.id.notes_text, 10);
        sViewsWithIds.put(R.id.start_join_button, 11);
        sViewsWithIds.put(R.id.reschedule_button, 12);
        sViewsWithIds.put(R.id.cancel_reservation_button, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public BottomsheetReservedSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an Object array of 14 entries using
        // sViewsWithIds. sIncludes is null because there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomsheetReservedSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field type and passed in the parent's parameter order. For
        // example, slot 13, cancel_reservation_button, goes first and slot 2, user_image, goes
        // last. The 0 means no observable local fields are tracked, matching onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the root's tag and then calling setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty at once ensures a first executeBindings pass is requested right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only bit 0. executeBindings later
                // resets it to 0.
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id and returns true without storing anything, as this binding has
        // no fields for variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so executing bindings only clears the dirty flags,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
