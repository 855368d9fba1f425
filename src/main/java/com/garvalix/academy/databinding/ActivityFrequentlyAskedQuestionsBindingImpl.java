/*
 * Keeps the frequently asked questions screen in step with its view model. It copies the model's
 * search text, loading flag, searching flag, adapter and callbacks into the views, and sends edits
 * in the search field back into the model's search text. Changes are recorded as bits in
 * mDirtyFlags by setFaqvm, invalidateAll and the callbacks of three registered observables.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The constructor calls invalidateAll, so the first pass binds every view and installs
 * the text watcher.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;

public class ActivityFrequentlyAskedQuestionsBindingImpl extends ActivityFrequentlyAskedQuestionsBinding  {

    /**
     * Both are null, so mapBindings collects the views without any included layouts or extra
     * id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * These views are kept by index from the bindings array. Index 2 is a text view shown while
     * not searching, 4 the search or close icon, 5 the list, 6 the loading animation and 7 the
     * contact button.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView6;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView7;
    // listeners
    private OnClickListenerImpl mFaqvmContactUsAndroidViewViewOnClickListener;
    /**
     * Created the first time a pass runs with a non-null model, then reused through setValue, so
     * swapping models does not allocate new listeners.
     */
    private OnClickListenerImpl1 mFaqvmSearchAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the search field's text changes and copies that text into the model's search
        // observable. The resulting change callback sets flag 0x2, and the next pass hands the
        // same text back to the field through setText.
        @Override
        public void onChange() {
            // Inverse of androidText
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // localize variables for thread safety
            // faqvm
            com.garvalix.academy.ui.accountSettings.faq.FrequentlyAskedQuestionsViewModel faqvm = mFaqvm;
            // faqvm.searchObservable
            androidx.databinding.ObservableField<java.lang.String> faqvmSearchObservable = null;
            // faqvm != null
            boolean faqvmJavaLangObjectNull = false;
            // faqvm.searchObservable != null
            boolean faqvmSearchObservableJavaLangObjectNull = false;



            // With no model, or a model whose observable is null, the typed text is dropped and
            // stored nowhere.
            faqvmJavaLangObjectNull = (faqvm) != (null);
            if (faqvmJavaLangObjectNull) {


                faqvmSearchObservable = faqvm.getSearchObservable();

                faqvmSearchObservableJavaLangObjectNull = (faqvmSearchObservable) != (null);
                if (faqvmSearchObservableJavaLangObjectNull) {




                    faqvmSearchObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Maps the eight views, indices 0 to 7, out of the inflated root into an array that the
     * private constructor unpacks.
     */
    public ActivityFrequentlyAskedQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFrequentlyAskedQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 gives the superclass three observable slots, matching registrations 0 to 2 in
        // executeBindings. Indices 3 and 1 are the search field and toolbar, which the parent
        // class holds.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.airbnb.lottie.LottieAnimationView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7];
        this.mboundView7.setTag(null);
        this.searchEditText.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view to this binding, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x10, but every mask tested in executeBindings includes 0x10, so
                // every view is rebound. It also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still waiting to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id for faqvm, the same id setFaqvm passes to notifyPropertyChanged. Any other
        // id is ignored and reported as not set.
        if (19 == variableId) {
            setFaqvm((com.garvalix.academy.ui.accountSettings.faq.FrequentlyAskedQuestionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFaqvm(@Nullable com.garvalix.academy.ui.accountSettings.faq.FrequentlyAskedQuestionsViewModel Faqvm) {
        this.mFaqvm = Faqvm;
        synchronized(this) {
            // Flag 0x8 is part of every model-dependent mask (0x19, 0x18, 0x1a, 0x1c), so a new
            // model redoes every read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the loading flag, 1 the
        // search text, 2 the searching flag. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFaqvmIsLoadingObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFaqvmSearchObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFaqvmIsSearchingObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFaqvmIsLoadingObservable(androidx.databinding.ObservableBoolean FaqvmIsLoadingObservable, int fieldId) {
        // Only field id 0 marks the slot dirty and returns true, which leads to a rebind. Other
        // ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x1 feeds only the loading animation's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFaqvmSearchObservable(androidx.databinding.ObservableField<java.lang.String> FaqvmSearchObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x2 makes the next pass push the observable's text into the search
                    // field.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFaqvmIsSearchingObservable(androidx.databinding.ObservableBoolean FaqvmIsSearchingObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x4 recomputes the search icon and the visibility of the search field
                    // and text view 2.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String faqvmSearchObservableGet = null;
        androidx.databinding.ObservableBoolean faqvmIsLoadingObservable = null;
        boolean faqvmIsLoadingObservableGet = false;
        com.garvalix.academy.ui.accountSettings.faq.FrequentlyAskedQuestionsViewModel faqvm = mFaqvm;
        android.view.View.OnClickListener frequentlyAskedQuestionsAdapterSearchClickListenerFaqvmSearchAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMboundView4ContextMFaqvmIsSearchingObservableGetBooleanTrueR_drawableIcCloseAccentR_drawableIcSearch = null;
        int mboundView4AndroidViewViewMFaqvmIsSearchingObservableGetBooleanTrueR_drawableIcCloseAccentR_drawableIcSearch = 0;
        androidx.databinding.ObservableField<java.lang.String> faqvmSearchObservable = null;
        int mboundView4AndroidViewViewMFaqvmIsSearchingObservableGetBooleanTrue = 0;
        kotlin.jvm.functions.Function0<kotlin.Unit> frequentlyAskedQuestionsAdapterSearchClickListenerFaqvmGetOnBackClicked = null;
        boolean mFaqvmIsSearchingObservableGet = false;
        android.widget.TextView.OnEditorActionListener frequentlyAskedQuestionsAdapterSearchClickListenerFaqvmGetOnEditorActionListener = null;
        androidx.databinding.ObservableBoolean faqvmIsSearchingObservable = null;
        int mboundView6AndroidViewViewFaqvmIsLoadingObservableGetBooleanTrueVISIBLEGONE = 0;
        com.garvalix.academy.ui.accountSettings.faq.FrequentlyAskedQuestionsAdapter frequentlyAskedQuestionsAdapterSearchClickListenerFaqvmFrequentlyAskedQuestionsAdapter = null;
        OnClickListenerImpl frequentlyAskedQuestionsAdapterSearchClickListenerEFaqvmIsSearchingObservableGetInverseFaqvmContactUsAndroidViewViewOnClickListener = null;

        // 0x1f covers all five flags; with none of them set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 is the loading flag, the model or a full pass. Example: if only the
            // loading observable changed, dirtyFlags is 0x1, which matches 0x19 but not 0x18, 0x1a
            // or 0x1c, so only mboundView6 is updated.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (faqvm != null) {
                        // read faqvm.isLoadingObservable
                        faqvmIsLoadingObservable = faqvm.isLoadingObservable();
                    }
                    // Points slot 0 at the current observable so its changes reach onFieldChange.
                    // With a null model, the slot is given null and observes nothing.
                    updateRegistration(0, faqvmIsLoadingObservable);


                    // If the observable is missing the flag stays false, so the animation is set
                    // to GONE.
                    if (faqvmIsLoadingObservable != null) {
                        // read faqvm.isLoadingObservable.get()
                        faqvmIsLoadingObservableGet = faqvmIsLoadingObservable.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(faqvmIsLoadingObservableGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read faqvm.isLoadingObservable.get() ? View.VISIBLE : View.GONE
                    mboundView6AndroidViewViewFaqvmIsLoadingObservableGetBooleanTrueVISIBLEGONE = ((faqvmIsLoadingObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // None of the adapter or callbacks is observable, so they are re-read only for a new
            // model or a full pass (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {



                    // With a null model, all five values stay null, and the views below lose their
                    // listeners and adapter.
                    if (faqvm != null) {
                        // read faqvm::onEditorActionListener
                        frequentlyAskedQuestionsAdapterSearchClickListenerFaqvmGetOnEditorActionListener = faqvm.getOnEditorActionListener();
                        // read faqvm::frequentlyAskedQuestionsAdapter
                        frequentlyAskedQuestionsAdapterSearchClickListenerFaqvmFrequentlyAskedQuestionsAdapter = faqvm.getFrequentlyAskedQuestionsAdapter();
                        // read faqvm::onBackClicked
                        frequentlyAskedQuestionsAdapterSearchClickListenerFaqvmGetOnBackClicked = faqvm.getOnBackClicked();


                        // read (faqvm::contactUs)::(faqvm)
                        frequentlyAskedQuestionsAdapterSearchClickListenerEFaqvmIsSearchingObservableGetInverseFaqvmContactUsAndroidViewViewOnClickListener = (((mFaqvmContactUsAndroidViewViewOnClickListener == null) ? (mFaqvmContactUsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFaqvmContactUsAndroidViewViewOnClickListener).setValue(faqvm));
                        // read (faqvm::search)::(faqvm)
                        frequentlyAskedQuestionsAdapterSearchClickListenerFaqvmSearchAndroidViewViewOnClickListener = (((mFaqvmSearchAndroidViewViewOnClickListener == null) ? (mFaqvmSearchAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFaqvmSearchAndroidViewViewOnClickListener).setValue(faqvm));
                    }
            }
            // Example: a change to the search text alone gives dirtyFlags 0x2, which matches 0x1a,
            // so the text is re-read and later written to searchEditText.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (faqvm != null) {
                        // read faqvm.searchObservable
                        faqvmSearchObservable = faqvm.getSearchObservable();
                    }
                    // Slot 1 follows the current search observable, or nothing when it is null.
                    updateRegistration(1, faqvmSearchObservable);


                    if (faqvmSearchObservable != null) {
                        // read faqvm.searchObservable.get()
                        faqvmSearchObservableGet = faqvmSearchObservable.get();
                    }
            }
            // Example: with searching true, the icon is ic_close_accent, text view 2 is GONE and
            // the search field is VISIBLE. With searching false, the icon is ic_search, text view
            // 2 is VISIBLE and the field is GONE. The drawable is loaded with mboundView4's
            // context.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (faqvm != null) {
                        // read faqvm.isSearchingObservable
                        faqvmIsSearchingObservable = faqvm.isSearchingObservable();
                    }
                    // Slot 2 follows the current searching observable; without one, the flag is
                    // treated as false.
                    updateRegistration(2, faqvmIsSearchingObservable);


                    if (faqvmIsSearchingObservable != null) {
                        // read faqvm.isSearchingObservable.get()
                        mFaqvmIsSearchingObservableGet = faqvmIsSearchingObservable.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(mFaqvmIsSearchingObservableGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), faqvm.isSearchingObservable.get() ? R.drawable.ic_close_accent : R.drawable.ic_search)
                    androidxAppcompatContentResResourcesGetDrawableMboundView4ContextMFaqvmIsSearchingObservableGetBooleanTrueR_drawableIcCloseAccentR_drawableIcSearch = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), ((mFaqvmIsSearchingObservableGet)?R.drawable.ic_close_accent:R.drawable.ic_search));
                    // read faqvm.isSearchingObservable.get() ? View.GONE : View.VISIBLE
                    mboundView4AndroidViewViewMFaqvmIsSearchingObservableGetBooleanTrue = ((mFaqvmIsSearchingObservableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read faqvm.isSearchingObservable.get() ? View.VISIBLE : View.GONE
                    mboundView4AndroidViewViewMFaqvmIsSearchingObservableGetBooleanTrueR_drawableIcCloseAccentR_drawableIcSearch = ((mFaqvmIsSearchingObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // mboundView2 takes the GONE-while-searching value, and searchEditText takes the
        // VISIBLE-while-searching value.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setVisibility(mboundView4AndroidViewViewMFaqvmIsSearchingObservableGetBooleanTrue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, androidxAppcompatContentResResourcesGetDrawableMboundView4ContextMFaqvmIsSearchingObservableGetBooleanTrueR_drawableIcCloseAccentR_drawableIcSearch);
            this.searchEditText.setVisibility(mboundView4AndroidViewViewMFaqvmIsSearchingObservableGetBooleanTrueR_drawableIcCloseAccentR_drawableIcSearch);
        }
        // The click listeners, adapter and the two BindingAdapters helpers all get whatever was
        // read from the model, which is null when there is no model.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView4.setOnClickListener(frequentlyAskedQuestionsAdapterSearchClickListenerFaqvmSearchAndroidViewViewOnClickListener);
            this.mboundView5.setAdapter(frequentlyAskedQuestionsAdapterSearchClickListenerFaqvmFrequentlyAskedQuestionsAdapter);
            this.mboundView7.setOnClickListener(frequentlyAskedQuestionsAdapterSearchClickListenerEFaqvmIsSearchingObservableGetInverseFaqvmContactUsAndroidViewViewOnClickListener);
            com.garvalix.academy.utils.BindingAdapters.textEditorAction(this.searchEditText, frequentlyAskedQuestionsAdapterSearchClickListenerFaqvmGetOnEditorActionListener);
            com.garvalix.academy.utils.BindingAdapters.onBackPressed(this.toolbar, frequentlyAskedQuestionsAdapterSearchClickListenerFaqvmGetOnBackClicked);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView6.setVisibility(mboundView6AndroidViewViewFaqvmIsLoadingObservableGetBooleanTrueVISIBLEGONE);
        }
        // Passes null text when the model or its observable is missing.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, faqvmSearchObservableGet);
        }
        // Only a full pass (0x10) installs the watcher, and the constructor's invalidateAll causes
        // one. setFaqvm never sets 0x10, so the watcher from that first pass stays in place.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditTextandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model whose contactUs method runs on each click.
         */
        private com.garvalix.academy.ui.accountSettings.faq.FrequentlyAskedQuestionsViewModel value;
        /**
         * Returns null for a null model, so the button gets no listener. Otherwise it returns this
         * same instance with the new model.
         */
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.accountSettings.faq.FrequentlyAskedQuestionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.contactUs(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but a click calls the model's search method with the
     * clicked view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.accountSettings.faq.FrequentlyAskedQuestionsViewModel value;
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.accountSettings.faq.FrequentlyAskedQuestionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.search(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faqvm.isLoadingObservable
        flag 1 (0x2L): faqvm.searchObservable
        flag 2 (0x4L): faqvm.isSearchingObservable
        flag 3 (0x8L): faqvm
        flag 4 (0x10L): null
    flag mapping end*/
}
