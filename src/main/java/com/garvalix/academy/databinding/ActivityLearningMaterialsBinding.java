/*
 * Abstract binding for the learning materials layout that holds the uploadText view and a
 * LearningMaterialViewModel variable. Its static inflate and bind methods create or attach a
 * binding for R.layout.activity_learning_materials and cast the library's result to this type.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;
import com.garvalix.academy.ui.sessions.past.info.LearningMaterialViewModel;

public abstract class ActivityLearningMaterialsBinding extends ViewDataBinding {

    public final android.widget.TextView uploadText;

    /**
     * getLmvm returns this field directly, so it is null until a subclass assigns it through
     * setLmvm.
     */
    @Bindable
    protected LearningMaterialViewModel mLmvm;

    protected ActivityLearningMaterialsBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        android.widget.TextView uploadText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.uploadText = uploadText;
    }
    public abstract void setLmvm(@Nullable LearningMaterialViewModel lmvm);

    @Nullable
    public LearningMaterialViewModel getLmvm() {
        return mLmvm;
    }

    @NonNull
    public static ActivityLearningMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
        // forms, which do the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityLearningMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLearningMaterialsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_learning_materials, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLearningMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityLearningMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityLearningMaterialsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_learning_materials, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityLearningMaterialsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ActivityLearningMaterialsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLearningMaterialsBinding)bind(bindingComponent, view, R.layout.activity_learning_materials);
    }
}
