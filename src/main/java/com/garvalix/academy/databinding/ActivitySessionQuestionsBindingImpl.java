/*
 * Binds the session-questions screen to a SessionQuestionsViewModel held in mSqvm. It fills the
 * title, avatar image and question EditText from the model's observable fields, switches between a
 * loading animation and the questions RecyclerView, and wires the back and send buttons, the
 * adapter and a scroll listener. Changes are recorded as bits in mDirtyFlags: setSqvm,
 * invalidateAll and the four onChange handlers set bits under the object lock and request a
 * rebind. executeBindings later takes and clears all bits and updates only the views whose masks
 * match. Typed text flows the other way, through mboundView6androidTextAttrChanged into
 * questionObservable.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvalix.academy.R;

public class ActivitySessionQuestionsBindingImpl extends ActivitySessionQuestionsBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings stores send_question_layout at slot 8 of its nine-entry array, and the
        // private constructor passes that slot to the base class as a LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.send_question_layout, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // variables
    private OnClickListenerImpl mSqvmBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mSqvmSendAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sqvm.questionObservable.get()
            //         is sqvm.questionObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // sqvm != null
            boolean sqvmJavaLangObjectNull = false;
            // sqvm
            com.garvalix.academy.ui.questions.messages.SessionQuestionsViewModel sqvm = mSqvm;
            // sqvm.questionObservable != null
            boolean sqvmQuestionObservableJavaLangObjectNull = false;
            // sqvm.questionObservable
            androidx.databinding.ObservableField<java.lang.String> sqvmQuestionObservable = null;



            // mSqvm is read only once, into sqvm above, so the null check and the calls below act
            // on the same model even if setSqvm swaps it meanwhile.
            sqvmJavaLangObjectNull = (sqvm) != (null);
            if (sqvmJavaLangObjectNull) {




                sqvmQuestionObservable = sqvm.getQuestionObservable();

                sqvmQuestionObservableJavaLangObjectNull = (sqvmQuestionObservable) != (null);
                if (sqvmQuestionObservableJavaLangObjectNull) {




                    sqvmQuestionObservable.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 question text, 0x2 image, 0x4 loading flag, 0x8 title, 0x10 view-model
     * variable, 0x20 full rebind. The all-ones start value is replaced by exactly 0x20 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySessionQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a nine-entry view array, indexes 0 to 8, which the
        // private constructor casts to the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySessionQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding can listen to, matching registration ids
        // 0 to 3 in executeBindings and onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[1]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[3]
                );
        this.backImage.setTag(null);
        this.imageIcon.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.airbnb.lottie.LottieAnimationView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.questionsRecycler.setTag(null);
        this.titleText.setTag(null);
        // Bound views have their tags cleared once captured, and setRootTag associates the root
        // view with this binding.
        setRootTag(root);
        // Schedules the first full binding pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x20 bit is part of every mask executeBindings
                // tests (0x3f, 0x31, 0x32, 0x34, 0x38, 0x30, 0x20), so this one bit makes every
                // block run; requestRebind is called outside the lock.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; executeBindings zeroes the field at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 55 is accepted; any other id returns false and the value is ignored. A
        // value of another type fails the cast with ClassCastException.
        if (55 == variableId) {
            setSqvm((com.garvalix.academy.ui.questions.messages.SessionQuestionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSqvm(@Nullable com.garvalix.academy.ui.questions.messages.SessionQuestionsViewModel Sqvm) {
        // Bit 0x10 is in masks 0x31, 0x32, 0x34, 0x38 and 0x30, so a new model rereads every
        // observable, re-registers all four listeners and rewires clicks, adapter and scroll
        // listener.
        this.mSqvm = Sqvm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps registration ids to handlers: 0 question, 1 image, 2 loading, 3 title, the same ids
        // passed to updateRegistration. Unknown ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSqvmQuestionObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSqvmImageObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSqvmIsLoadingObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSqvmTitleObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableField and ObservableBoolean report on
     * set. Only then is bit 0x1 set and true returned, telling the base class to schedule a
     * rebind; other field ids are ignored.
     */
    private boolean onChangeSqvmQuestionObservable(androidx.databinding.ObservableField<java.lang.String> SqvmQuestionObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass reread the image and reload imageIcon only (mask 0x32).
     */
    private boolean onChangeSqvmImageObservable(androidx.databinding.ObservableField<java.lang.String> SqvmImageObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass recompute both visibilities (mask 0x34).
     */
    private boolean onChangeSqvmIsLoadingObservable(androidx.databinding.ObservableBoolean SqvmIsLoadingObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass reread and set the title text (mask 0x38).
     */
    private boolean onChangeSqvmTitleObservable(androidx.databinding.ObservableField<java.lang.String> SqvmTitleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means bits set by changes arriving mid-pass
        // land in the fresh mDirtyFlags and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Field Objects:
        // sqvm.back(context) | null
        OnClickListenerImpl mSqvmBackAndroidViewViewOnClickListener = null;
        // sqvm.questionObservable
        androidx.databinding.ObservableField<java.lang.String> sqvmQuestionObservable = null;
        // sqvm.getSessionQuestionsScrollListener()
        androidx.recyclerview.widget.RecyclerView.OnScrollListener sqvmSessionQuestionsScrollListener = null;
        // sqvm.questionObservable.get()
        java.lang.String sqvmQuestionObservableGet = null;
        // sqvm
        com.garvalix.academy.ui.questions.messages.SessionQuestionsViewModel sqvm = mSqvm;
        // sqvm.send(context)
        OnClickListenerImpl1 mSqvmSendAndroidViewViewOnClickListener = null;
        // sqvm.isLoadingObservable
        androidx.databinding.ObservableBoolean sqvmIsLoadingObservable = null;
        // sqvm.sessionQuestionsAdapter
        com.garvalix.academy.ui.questions.messages.SessionQuestionsAdapter sqvmSessionQuestionsAdapter = null;
        // isLoading ? View.GONE : View.VISIBLE
        int isLoadingViewGONEViewVISIBLE = 0;
        // isLoading ? View.VISIBLE : View.GONE
        int isLoadingViewVISIBLEViewGONE = 0;
        // sqvm.imageObservable
        androidx.databinding.ObservableField<java.lang.String> sqvmImageObservable = null;
        // com.garvalix.academy.utils.BindingAdapters.recyclerScrollListener(questionsRecycler, sqvm.getSessionQuestionsScrollListener())
        androidx.recyclerview.widget.RecyclerView.OnScrollListener sessionQuestionsScrollListener = null;
        // sqvm.titleObservable.get()
        java.lang.String sqvmTitleObservableGet = null;
        // sqvm.titleObservable
        androidx.databinding.ObservableField<java.lang.String> sqvmTitleObservable = null;
        // isLoading
        boolean isLoading = false;
        // sqvm.imageObservable.get()
        java.lang.String sqvmImageObservableGet2 = null;

        // 0x3f covers all six flag bits. Each inner block reads one observable when its own bit,
        // 0x10 or 0x20 is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: questionObservable.set("Hi") sets only 0x1, so this block and the setText
            // block under 0x31 run, while image, loading, title and click wiring stay as they are.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (sqvm != null) {
                        // read sqvm.questionObservable
                        sqvmQuestionObservable = sqvm.getQuestionObservable();
                    }
                    // Moves listener 0 to the current observable, or drops it when the model or
                    // its field is null, so later set calls on it mark bit 0x1.
                    updateRegistration(0, sqvmQuestionObservable);


                    if (sqvmQuestionObservable != null) {
                        // read sqvm.questionObservable.get()
                        sqvmQuestionObservableGet = sqvmQuestionObservable.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (sqvm != null) {
                        // read sqvm.imageObservable
                        sqvmImageObservable = sqvm.getImageObservable();
                    }
                    updateRegistration(1, sqvmImageObservable);


                    if (sqvmImageObservable != null) {
                        // read sqvm.imageObservable.get()
                        sqvmImageObservableGet2 = sqvmImageObservable.get();
                    }
            }
            // With no model or no isLoadingObservable, isLoading stays false, which shows the
            // recycler and hides the animation.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (sqvm != null) {
                        // read sqvm.isLoadingObservable
                        sqvmIsLoadingObservable = sqvm.isLoadingObservable();
                    }
                    updateRegistration(2, sqvmIsLoadingObservable);


                    if (sqvmIsLoadingObservable != null) {
                        // read sqvm.isLoadingObservable.get()
                        isLoading = sqvmIsLoadingObservable.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read isLoading ? View.GONE : View.VISIBLE
                    isLoadingViewGONEViewVISIBLE = ((isLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read isLoading ? View.VISIBLE : View.GONE
                    isLoadingViewVISIBLEViewGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With no model, sqvmTitleObservableGet stays null and titleText receives null.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (sqvm != null) {
                        // read sqvm.titleObservable
                        sqvmTitleObservable = sqvm.getTitleObservable();
                    }
                    updateRegistration(3, sqvmTitleObservable);


                    if (sqvmTitleObservable != null) {
                        // read sqvm.titleObservable.get()
                        sqvmTitleObservableGet = sqvmTitleObservable.get();
                    }
            }
        }
        // The listener objects are kept in fields and reused across passes. setValue returns null
        // when sqvm is null, so without a model both buttons get a null listener and the adapter
        // and scroll listener stay null too.
        if ((dirtyFlags & 0x30L) != 0) {

                if (sqvm != null) {
                    // read sqvm.back(context)
                    mSqvmBackAndroidViewViewOnClickListener = (((this.mSqvmBackAndroidViewViewOnClickListener == null) ? (this.mSqvmBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mSqvmBackAndroidViewViewOnClickListener).setValue(sqvm));
                    // read sqvm.getSessionQuestionsScrollListener()
                    sqvmSessionQuestionsScrollListener = sqvm.getSessionQuestionsScrollListener();
                    // read sqvm.getSessionQuestionsAdapter()
                    sqvmSessionQuestionsAdapter = sqvm.getSessionQuestionsAdapter();
                    // read sqvm.send(context)
                    mSqvmSendAndroidViewViewOnClickListener = (((this.mSqvmSendAndroidViewViewOnClickListener == null) ? (this.mSqvmSendAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : this.mSqvmSendAndroidViewViewOnClickListener).setValue(sqvm));
                }


                // read com.garvalix.academy.utils.BindingAdapters.recyclerScrollListener(questionsRecycler, sqvm.getSessionQuestionsScrollListener())
                sessionQuestionsScrollListener = sqvmSessionQuestionsScrollListener;
        }
        // Runs only on a model change or full rebind; a null adapter here detaches any adapter set
        // before.
        if ((dirtyFlags & 0x30L) != 0) {

            this.backImage.setOnClickListener(mSqvmBackAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(mSqvmSendAndroidViewViewOnClickListener);
            com.garvalix.academy.utils.BindingAdapters.recyclerScrollListener(this.questionsRecycler, sessionQuestionsScrollListener);
            this.questionsRecycler.setAdapter(sqvmSessionQuestionsAdapter);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes imageIcon, null as the second argument, the current image string and the
            // ic_user_image drawable resolved from imageIcon's own context.
            com.garvalix.academy.utils.BindingAdapters.loadImageFileOrUrl(this.imageIcon, (java.lang.String) null, sqvmImageObservableGet2, AppCompatResources.getDrawable(imageIcon.getContext(), R.drawable.ic_user_image));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Example: isLoading true gives the animation in mboundView5 VISIBLE and the recycler
            // GONE; false gives the reverse, so exactly one of the two is shown.
            this.mboundView5.setVisibility(isLoadingViewVISIBLEViewGONE);
            this.questionsRecycler.setVisibility(isLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Writes the model's question text into the EditText; user edits travel back through
            // the inverse listener instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, sqvmQuestionObservableGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on full-rebind passes, because the listener object never changes. The
            // before, on and after text callbacks are null, and only
            // mboundView6androidTextAttrChanged is registered.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, sqvmTitleObservableGet);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that back clicks go to; onClick forwards the clicked view to value.back.
         */
        private com.garvalix.academy.ui.questions.messages.SessionQuestionsViewModel value;
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.questions.messages.SessionQuestionsViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.back(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but onClick forwards the clicked view to value.send.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.questions.messages.SessionQuestionsViewModel value;
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.questions.messages.SessionQuestionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.send(arg0);
        }
    }
}
