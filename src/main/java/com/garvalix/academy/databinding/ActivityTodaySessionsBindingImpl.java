/*
 * Binds a today-sessions view model to its layout: a back image, an add text view, a counter text
 * view and a sessions list. Two observables are watched, the counter text in slot 0 and the
 * instructor flag in slot 1. Dirty bits are 0x1 for a counter change, 0x2 for an instructor
 * change, 0x4 for a new view model and 0x8 for a full invalidation. executeBindings applies each
 * view only when its mask matches: 0xd for the counter text, 0xe for the add visibility and 0xc
 * for the listeners and adapter. Example: a counter change sets 0x1, which matches only 0xd, so
 * only the text is rewritten.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;

public class ActivityTodaySessionsBindingImpl extends ActivityTodaySessionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title is found by its id rather than a binding tag and lands in slot 5, which is why
        // it has no setTag call.
        sViewsWithIds.put(R.id.todays_sessions_title, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Cached listener objects are reused on each rebind; setValue only points them at the current
     * view model.
     */
    @Nullable
    private OnClickListenerImpl mTsvmAddAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mTsvmBackAndroidViewViewOnClickListener;

    public ActivityTodaySessionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are 0 root, 1 back image, 2 add text, 3 counter text, 4 sessions list and
        // 5 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTodaySessionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the counter field and 1 for the instructor flag.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.sessionsRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside all three view masks, so the next pass writes every view.
                mDirtyFlags = 0x8L;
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
        // 61 is the variable id for tsvm, and any other id returns false.
        if (61 == variableId) {
            setTsvm((com.garvalix.academy.ui.sessions.today.TodaySessionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTsvm(@Nullable com.garvalix.academy.ui.sessions.today.TodaySessionsViewModel Tsvm) {
        this.mTsvm = Tsvm;
        synchronized(this) {
            // 0x4 falls inside masks 0xd, 0xe and 0xc, so a new view model refreshes every view
            // and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast follows from the slot: slot 0 always holds the counter field registered
                // in executeBindings.
                return onChangeTsvmTodaySessionsCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTsvmIsInstructorObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTsvmTodaySessionsCounter(androidx.databinding.ObservableField<java.lang.String> TsvmTodaySessionsCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTsvmIsInstructorObservable(androidx.databinding.ObservableBoolean TsvmIsInstructorObservable, int fieldId) {
        // Only a whole-observable change, fieldId 0, sets the instructor bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset under the lock keep changes that arrive during the pass for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tsvmIsInstructorObservableViewVISIBLEViewGONE = 0;
        java.lang.String tsvmTodaySessionsCounterGet = null;
        com.garvalix.academy.ui.sessions.today.TodaySessionsViewModel tsvm = mTsvm;
        androidx.databinding.ObservableField<java.lang.String> tsvmTodaySessionsCounter = null;
        androidx.databinding.ObservableBoolean tsvmIsInstructorObservable = null;
        com.garvalix.academy.ui.sessions.today.TodaySessionAdapter tsvmTodaySessionAdapter = null;
        boolean tsvmIsInstructorObservableGet = false;
        OnClickListenerImpl tsvmAddAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 tsvmBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {




                // The counter is read and registered only when the counter, the view model or a
                // full refresh is dirty; an instructor-only change skips it.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (tsvm != null) {
                            // read tsvm.todaySessionsCounter
                            tsvmTodaySessionsCounter = tsvm.getTodaySessionsCounter();
                        }
                        updateRegistration(0, tsvmTodaySessionsCounter);


                        if (tsvmTodaySessionsCounter != null) {
                            // read tsvm.todaySessionsCounter.get()
                            tsvmTodaySessionsCounterGet = tsvmTodaySessionsCounter.get();
                        }
                }
                // Re-registering slot 1 ties the instructor flag of the current view model to
                // onFieldChange.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (tsvm != null) {
                            // read tsvm.isInstructorObservable
                            tsvmIsInstructorObservable = tsvm.isInstructorObservable();
                        }
                        updateRegistration(1, tsvmIsInstructorObservable);


                        if (tsvmIsInstructorObservable != null) {
                            // read tsvm.isInstructorObservable.get()
                            tsvmIsInstructorObservableGet = tsvmIsInstructorObservable.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(tsvmIsInstructorObservableGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // read tsvm.isInstructorObservable.get() ? View.VISIBLE : View.INVISIBLE
                        tsvmIsInstructorObservableViewVISIBLEViewGONE = ((tsvmIsInstructorObservableGet) ? (View.VISIBLE) : (View.INVISIBLE));
                }
                // The adapter and the click targets depend only on the view model, so they are
                // refreshed only on 0x4 or 0x8.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (tsvm != null) {
                            // read tsvm.todaySessionAdapter
                            tsvmTodaySessionAdapter = tsvm.getTodaySessionAdapter();


                            // read tsvm::add
                            tsvmAddAndroidViewViewOnClickListener = (((mTsvmAddAndroidViewViewOnClickListener == null) ? (mTsvmAddAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mTsvmAddAndroidViewViewOnClickListener).setValue(tsvm));
                            // read tsvm::back
                            tsvmBackAndroidViewViewOnClickListener = (((mTsvmBackAndroidViewViewOnClickListener == null) ? (mTsvmBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mTsvmBackAndroidViewViewOnClickListener).setValue(tsvm));
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Back goes on the image and add on the text view; a null view model leaves both
            // listeners null, removing them.
            this.mboundView1.setOnClickListener(tsvmBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(tsvmAddAndroidViewViewOnClickListener);
            this.sessionsRecycler.setAdapter(tsvmTodaySessionAdapter);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Instructors see the add view; for others it is INVISIBLE, so it is hidden but still
            // takes up its space in the layout.
            this.mboundView2.setVisibility(tsvmIsInstructorObservableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tsvmTodaySessionsCounterGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.sessions.today.TodaySessionsViewModel value;
        /**
         * Returns null for a null model so the view gets no listener, which keeps onClick from
         * running with a null target.
         */
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.sessions.today.TodaySessionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.add(arg0);
        }
    }
    /**
     * Same pattern as the add listener, but clicks are forwarded to the view model's back method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.sessions.today.TodaySessionsViewModel value;
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.sessions.today.TodaySessionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
