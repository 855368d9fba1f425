/*
 * Typed binding for the item_plan_instructor layout. It exposes four views (course type,
 * instructor image, instructor name and rating) as public final fields. It also holds a
 * PlanInstructorItemViewModel under the bindable name piivm and offers inflate and bind factories
 * tied to R.layout.item_plan_instructor. ItemPlanInstructorBindingImpl supplies setPiivm and fills
 * the views.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;

public abstract class ItemPlanInstructorBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the views the subclass resolves, so callers can use
     * them directly.
     */
    @NonNull
    public final android.widget.TextView courseType;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView instructorImage;
    @NonNull
    public final android.widget.TextView instructorName;
    @NonNull
    public final android.widget.TextView ratingText;
    /**
     * Read by the subclass's executeBindings. getPiivm returns null until a model is set.
     */
    @Bindable
    protected com.garvalix.academy.ui.subscription.instructors.PlanInstructorItemViewModel mPiivm;

    /**
     * _localFieldCount is the number of observable slots the subclass can register. The views
     * arrive in the order the subclass casts them.
     */
    protected ItemPlanInstructorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView courseType
        , com.makeramen.roundedimageview.RoundedImageView instructorImage
        , android.widget.TextView instructorName
        , android.widget.TextView ratingText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseType = courseType;
        this.instructorImage = instructorImage;
        this.instructorName = instructorName;
        this.ratingText = ratingText;
    }

    public abstract void setPiivm(@Nullable com.garvalix.academy.ui.subscription.instructors.PlanInstructorItemViewModel piivm);
    @Nullable
    public com.garvalix.academy.ui.subscription.instructors.PlanInstructorItemViewModel getPiivm() {
        return mPiivm;
    }

    @NonNull
    public static ItemPlanInstructorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlanInstructorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root provides layout parameters, and it becomes the parent when attachToRoot is
        // true.
        return ViewDataBinding.<ItemPlanInstructorBinding>inflateInternal(inflater, R.layout.item_plan_instructor, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPlanInstructorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlanInstructorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the row view detached.
        return ViewDataBinding.<ItemPlanInstructorBinding>inflateInternal(inflater, R.layout.item_plan_instructor, null, false, component);
    }
    public static ItemPlanInstructorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPlanInstructorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_plan_instructor.
        return (ItemPlanInstructorBinding)bind(component, view, R.layout.item_plan_instructor);
    }
}
