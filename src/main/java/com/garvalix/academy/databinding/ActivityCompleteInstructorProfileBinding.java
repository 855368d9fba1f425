/*
 * Declares the binding type for the activity_complete_instructor_profile layout. It exposes three
 * progress views and a CompleteInstructorProfileViewModel variable. Its static inflate and bind
 * methods create an instance through ViewDataBinding, using the default DataBindingComponent
 * unless one is passed in. Subclasses implement setCipvm, and getCipvm returns whatever mCipvm
 * holds.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;
import com.garvalix.academy.ui.instructor.profile.completeProfile.CompleteInstructorProfileViewModel;

public abstract class ActivityCompleteInstructorProfileBinding extends ViewDataBinding {
    /**
     * These views are public and final, so callers reach them without a lookup. They are set once,
     * in the constructor.
     */
    @NonNull
    public final View progressDone;
    @NonNull
    public final Guideline progressGuideline;
    @NonNull
    public final View progressRemaining;
    @Bindable
    protected CompleteInstructorProfileViewModel mCipvm;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the three views are stored exactly as
     * given.
     */
    protected ActivityCompleteInstructorProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View progressDone, Guideline progressGuideline, View progressRemaining
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressDone = progressDone;
        this.progressGuideline = progressGuideline;
        this.progressRemaining = progressRemaining;
    }

    public abstract void setCipvm(@Nullable CompleteInstructorProfileViewModel cipvm);

    @Nullable
    public CompleteInstructorProfileViewModel getCipvm() {
        return mCipvm;
    }

    /**
     * Passes the default DataBindingComponent to the overload below, which inflates
     * activity_complete_instructor_profile into root.
     */
    @NonNull
    public static ActivityCompleteInstructorProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompleteInstructorProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCompleteInstructorProfileBinding>inflateInternal(inflater, R.layout.activity_complete_instructor_profile, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root view
     * itself.
     */
    @NonNull
    public static ActivityCompleteInstructorProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompleteInstructorProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCompleteInstructorProfileBinding>inflateInternal(inflater, R.layout.activity_complete_instructor_profile, null, false, component);
    }

    /**
     * Binds to an already inflated view of this layout instead of inflating a new one.
     */
    @NonNull
    public static ActivityCompleteInstructorProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompleteInstructorProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCompleteInstructorProfileBinding)bind(component, view, R.layout.activity_complete_instructor_profile);
    }
}
