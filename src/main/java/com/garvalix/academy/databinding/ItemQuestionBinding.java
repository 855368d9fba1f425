/*
 * Typed binding for the question row layout, holding a QuestionItemViewModel in mQivm. It exposes
 * the count, date, message and title text views and the rounded user image as public fields, which
 * the subclass constructor fills once. The inflate and bind overloads resolve to
 * R.layout.item_question and fall back to the default binding component. The model goes in through
 * the abstract setQivm.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.questions.sessions.QuestionItemViewModel;

public abstract class ItemQuestionBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RoundedImageView userImage;
    /**
     * Current row model; it stays null until setQivm runs.
     */
    @Bindable
    protected QuestionItemViewModel mQivm;

    /**
     * The views are fixed at construction and never reassigned, because the fields are final.
     */
    protected ItemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countText,
                                  TextView dateText, TextView messageText, TextView titleText,
                                  RoundedImageView userImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.dateText = dateText;
        this.messageText = messageText;
        this.titleText = titleText;
        this.userImage = userImage;
    }

    /**
     * With attachToRoot false the parent only supplies layout params and the caller adds the row.
     */
    public static ItemQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                              Object component) {
        return ViewDataBinding.<ItemQuestionBinding>inflateInternal(inflater, R.layout.item_question, root,
                attachToRoot, component);
    }

    /**
     * No parent is given, so the root is not attached and gets no container layout params.
     */
    public static ItemQuestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQuestionBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemQuestionBinding>inflateInternal(inflater, R.layout.item_question, null, false,
                component);
    }

    /**
     * Wraps an already inflated view; the cast in the overload below assumes it came from
     * item_question.
     */
    public static ItemQuestionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQuestionBinding bind(View view, Object component) {
        return (ItemQuestionBinding) bind(component, view, R.layout.item_question);
    }

    /**
     * May return null before setQivm runs.
     */
    @Nullable
    public QuestionItemViewModel getQivm() {
        return mQivm;
    }

    /**
     * Implementations must store the model and request a rebind; null clears it.
     */
    public abstract void setQivm(@Nullable QuestionItemViewModel Qivm);
}
