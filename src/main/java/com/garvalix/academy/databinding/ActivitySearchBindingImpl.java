/*
 * Binds the search screen's views to a SearchViewModel. The back and filter icons, the results
 * list, the course-type autocomplete field and a loading animation all take their values from the
 * view model. Each change is recorded as a bit in mDirtyFlags: one bit per observed observable,
 * one for the view model itself and one for a full invalidation. setSvm and the observable
 * callbacks only mark bits and leave the view updates to executeBindings, which takes the bits,
 * clears them under the lock and pushes only the affected values into the views. Text typed into
 * the autocomplete field flows back into the view model's search-text observable through an
 * inverse listener, so the field is bound both ways.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.BR;
import com.garvalix.academy.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts search_text_input, which has an id but no binding expression, into slot 7 of the
     * bindings array, where the constructor picks it up for the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_text_input, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Results list, hidden while loading and shown otherwise.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    /**
     * Loading animation, visible exactly when svm.isLoadingObservable holds true.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView6;
    // click listeners bound to the view model
    private OnClickListenerImpl mSvmFilterAndroidViewViewOnClickListener;
    /**
     * Both listener holders are created on the first bind with a non-null view model and then
     * reused; later binds only swap the view model they point at through setValue.
     */
    private OnClickListenerImpl1 mSvmBackAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchAutocompleteTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs through the text watcher attached in executeBindings whenever the autocomplete text
        // changes. It reads the current text and stores it in svm.searchEditTextObservable, doing
        // nothing if either the view model or the observable is null. If the stored value changes,
        // the registered callback reaches onFieldChange for local field 2 and marks bit 0x4.
        @Override
        public void onChange() {
            // Inverse of svm.searchEditTextObservable.get()
            //         is svm.searchEditTextObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchAutocompleteText);
            // localize variables for thread safety
            // svm != null
            boolean svmJavaLangObjectNull = false;
            // svm
            com.garvalix.academy.ui.search.search.SearchViewModel svm = mSvm;
            // svm.searchEditTextObservable != null
            boolean svmSearchEditTextObservableJavaLangObjectNull = false;
            // svm.searchEditTextObservable
            androidx.databinding.ObservableField<java.lang.String> svmSearchEditTextObservable = null;



            svmJavaLangObjectNull = (svm) != (null);
            if (svmJavaLangObjectNull) {


                svmSearchEditTextObservable = svm.getSearchEditTextObservable();

                svmSearchEditTextObservableJavaLangObjectNull = (svmSearchEditTextObservable) != (null);
                if (svmSearchEditTextObservableJavaLangObjectNull) {




                    svmSearchEditTextObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // General
    private long mDirtyFlags = -1;
    /**
     * Collects the root and its descendants into an array of 8 slots: 0 to 6 for the bound views
     * and 7 for search_text_input, as listed in sViewsWithIds.
     */
    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding registers (0 loading state, 1 results
        // text, 2 search text); slot 2 becomes the autocomplete field and slot 7 the text input
        // layout in the base class.
        super(bindingComponent, root, 3
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each bound view's tag is cleared once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.airbnb.lottie.LottieAnimationView) bindings[6];
        this.mboundView6.setTag(null);
        this.searchAutocompleteText.setTag(null);
        setRootTag(root);
        // Starts with a full bind: invalidateAll replaces the initial all-ones mDirtyFlags with
        // 0x10, and every mask tested in executeBindings contains that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full refresh because each mask (16, 24, 25, 26, 28,
                // 31) includes it; it is also the only bit that sets the hint and attaches the
                // text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the one left by invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is the same id setSvm passes to notifyPropertyChanged; any other id is rejected with
        // false, telling the caller the variable does not belong to this layout.
        if (56 == variableId) {
            setSvm((com.garvalix.academy.ui.search.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSvm(@Nullable com.garvalix.academy.ui.search.search.SearchViewModel Svm) {
        this.mSvm = Svm;
        synchronized(this) {
            // Bit 0x8 re-reads every view-model value in executeBindings, since the masks 24, 25,
            // 26 and 28 all contain it; only the hint and watcher step, masked by 16 alone, is
            // skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings;
        // returning true asks the base class for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSvmIsLoadingObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSvmResultsTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSvmSearchEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSvmIsLoadingObservable(androidx.databinding.ObservableBoolean SvmIsLoadingObservable, int fieldId) {
        // Only a whole-object change (BR._all) counts; a notification for any other field id is
        // ignored and returns false. Bit 0x1 recomputes the two visibility values.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSvmResultsTextObservable(androidx.databinding.ObservableField<java.lang.String> SvmResultsTextObservable, int fieldId) {
        // Bit 0x2 refreshes only the results text view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSvmSearchEditTextObservable(androidx.databinding.ObservableField<java.lang.String> SvmSearchEditTextObservable, int fieldId) {
        // Bit 0x4 re-reads the search text and writes it into the autocomplete field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, false or 0, so a null view model binds empty values: listeners
        // and adapters are cleared, texts are set to null, and loading counts as false.
        int svmIsLoadingObservableViewVISIBLEViewGONE = 0;
        java.lang.String svmResultsTextObservableGet = null;
        java.lang.String svmSearchEditTextObservableGet = null;
        com.garvalix.academy.ui.search.search.SearchAdapter searchAutocompleteAdapterMboundView5AndroidViewAdapter = null;
        com.garvalix.academy.ui.utils.CourseTypeAutocompleteAdapter searchAutocompleteAdapterMsearchAutocompleteText = null;
        androidx.databinding.ObservableField<java.lang.String> svmResultsTextObservable = null;
        boolean svmIsLoadingObservableGet = false;
        android.widget.AdapterView.OnItemClickListener svmCourseTypeItemClickListener = null;
        androidx.databinding.ObservableBoolean svmIsLoadingObservable = null;
        android.view.View.OnClickListener svmBack = null;
        androidx.databinding.ObservableField<java.lang.String> svmSearchEditTextObservable = null;
        int svmIsLoadingObservableViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener svmFilter = null;
        com.garvalix.academy.ui.utils.CourseTypeAutocompleteAdapter svmCourseTypeAdapter = null;
        android.widget.TextView.OnEditorActionListener svmOnEditorActionListener = null;
        com.garvalix.academy.ui.search.search.SearchAdapter svmSearchAdapter = null;

        // optional branch
        if (((dirtyFlags & 31L) != (0))) {


            // optional
            if (((dirtyFlags & 24L) != (0))
                        && (mSvm) != (null)) {
                // read svm.courseTypeItemClickListener
                svmCourseTypeItemClickListener = mSvm.getCourseTypeItemClickListener();
                // read svm.courseTypeAdapter
                svmCourseTypeAdapter = mSvm.getCourseTypeAdapter();
                // read svm::filter
                if (mSvmFilterAndroidViewViewOnClickListener == null) {
                    mSvmFilterAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // mSvm is non-null inside this branch, so setValue returns the shared listener
                // itself, now aimed at the current view model.
                svmFilter = mSvmFilterAndroidViewViewOnClickListener.setValue(mSvm);
                // read svm.onEditorActionListener
                svmOnEditorActionListener = mSvm.getOnEditorActionListener();
                // read svm.searchAdapter
                svmSearchAdapter = mSvm.getSearchAdapter();
                // read svm::back
                if (mSvmBackAndroidViewViewOnClickListener == null) {
                    mSvmBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                svmBack = mSvmBackAndroidViewViewOnClickListener.setValue(mSvm);
            }

            // optional branch
            if (((dirtyFlags & 25L) != (0))) {


                // This branch runs under mask 25 (0x1 | 0x8 | 0x10): when the loading observable
                // fires, when the view model is replaced, or on a full invalidation.
                if (mSvm != null) {
                    // read svm.isLoadingObservable
                    svmIsLoadingObservable = mSvm.isLoadingObservable();
                }
                // Registering even a null observable drops slot 0's hold on any earlier one, so an
                // old view model's loading state no longer triggers rebinds.
                updateRegistration(0, svmIsLoadingObservable);

                // Example: loading true gives the animation VISIBLE and the list GONE; false or a
                // missing observable gives the list VISIBLE and the animation GONE.
                if (svmIsLoadingObservable != null) {
                    // read svm.isLoadingObservable.get()
                    svmIsLoadingObservableGet = svmIsLoadingObservable.get();
                }


                // read LoadingObservable.get() ? View.VISIBLE : View.GONE
                svmIsLoadingObservableViewVISIBLEViewGONE = ((svmIsLoadingObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read LoadingObservable.get() ? View.GONE : View.VISIBLE
                svmIsLoadingObservableViewGONEViewVISIBLE = ((svmIsLoadingObservableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // optional branch
            if (((dirtyFlags & 26L) != (0))) {


                // Mask 26 (0x2 | 0x8 | 0x10): the results text is read on its own change, on a new
                // view model or on a full invalidation.
                if (mSvm != null) {
                    // read svm.resultsTextObservable
                    svmResultsTextObservable = mSvm.getResultsTextObservable();
                }
                // As with slot 0, passing null here stops observing the previous view model's
                // results text.
                updateRegistration(1, svmResultsTextObservable);

                if (svmResultsTextObservable != null) {
                    // read svm.resultsTextObservable.get()
                    svmResultsTextObservableGet = svmResultsTextObservable.get();
                }
            }

            // optional branch
            if (((dirtyFlags & 28L) != (0))) {


                // Mask 28 (0x4 | 0x8 | 0x10) guards the search text the same way, using slot 2.
                if (mSvm != null) {
                    // read svm.searchEditTextObservable
                    svmSearchEditTextObservable = mSvm.getSearchEditTextObservable();
                }
                updateRegistration(2, svmSearchEditTextObservable);

                if (svmSearchEditTextObservable != null) {
                    // read svm.searchEditTextObservable.get()
                    svmSearchEditTextObservableGet = svmSearchEditTextObservable.get();
                }
            }
        }

        // Mask 24 (0x8 | 0x10): listeners and adapters change only with the view model or a full
        // invalidation, so observable changes never rewire them.
        if ((dirtyFlags & 24L) != 0) {

            // With a null view model both icons receive null and lose their click listeners;
            // otherwise each click is forwarded to the view model.
            this.mboundView1.setOnClickListener(((android.view.View.OnClickListener) (svmBack)));
            this.mboundView3.setOnClickListener(((android.view.View.OnClickListener) (svmFilter)));
            searchAutocompleteAdapterMboundView5AndroidViewAdapter = svmSearchAdapter;
            searchAutocompleteAdapterMsearchAutocompleteText = svmCourseTypeAdapter;
            this.mboundView5.setAdapter(searchAutocompleteAdapterMboundView5AndroidViewAdapter);
            com.garvalix.academy.utils.BindingAdapters.autocompleteTextAdapter(this.searchAutocompleteText, searchAutocompleteAdapterMsearchAutocompleteText);
            com.garvalix.academy.utils.BindingAdapters.autocompleteTextItemClick(this.searchAutocompleteText, svmCourseTypeItemClickListener);
            com.garvalix.academy.utils.BindingAdapters.textEditorAction(this.searchAutocompleteText, svmOnEditorActionListener);
        }
        if ((dirtyFlags & 26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, svmResultsTextObservableGet);
        }
        // Both visibilities are set from the same boolean, so exactly one of the list and the
        // animation is visible.
        if ((dirtyFlags & 25L) != 0) {

            this.mboundView5.setVisibility(svmIsLoadingObservableViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(svmIsLoadingObservableViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets bit 16, so the hint and the text watcher are applied on the
        // first bind and after later full invalidations, not when the view model changes. The hint
        // joins two string resources with a comma and a space.
        if ((dirtyFlags & 16L) != 0) {

            this.searchAutocompleteText.setHint(((searchAutocompleteText.getResources().getString(R.string.tajweed) + ", ") + searchAutocompleteText.getResources().getString(R.string.tahfeeth)));
            // Only the attribute-changed listener is supplied; the before, on and after text
            // callbacks stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchAutocompleteText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchAutocompleteTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 28L) != 0) {

            // This closes the two-way loop: an edit sets the observable through the inverse
            // listener, that marks 0x4, and this step writes the observable's text into the field
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchAutocompleteText, svmSearchEditTextObservableGet);
        }
    }
    /**
     * Forwards clicks to the held view model's filter method. setValue returns null for a null
     * view model, so the view is given no listener at all.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.search.search.SearchViewModel value;
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.search.search.SearchViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.filter(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to the view model's back method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.search.search.SearchViewModel value;
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.search.search.SearchViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): svm.isLoadingObservable
        flag 1 (0x2L): svm.resultsTextObservable
        flag 2 (0x4L): svm.searchEditTextObservable
        flag 3 (0x8L): svm
        flag 4 (0x10L): null
    flag mapping end*/
}
