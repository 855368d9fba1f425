/*
 * Binds the instructor main screen layout to an InstructorMainViewModel. It caches the layout's
 * views, watches four observables on the view model, and on each rebind updates the header title,
 * the greeting, the bottom tab colors and top drawables, the notification alert's visibility and
 * the click listeners. Changes are recorded as bits in mDirtyFlags under the object's lock, and
 * executeBindings takes and clears those bits, then recomputes only the blocks whose bits are set.
 * Clicks on the sessions tab, the add button and the questions view go through numbered callbacks
 * into _internalCallbackOnClick. Clicks on dashboard, notifications and account go through
 * reusable listener objects that hold the current view model.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.garvalix.academy.BR;
import com.garvalix.academy.R;

/**
 * Implementing the callback Listener lets the three numbered OnClickListener callbacks created in
 * the constructor route clicks back here, with their source ids, into _internalCallbackOnClick.
 */
public class ActivityInstructorMainBindingImpl extends ActivityInstructorMainBinding implements com.garvalix.academy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The bottom navigation view is found by its id and stored at slot 11 of the bindings
        // array; mapBindings fills the other slots of the 12-slot array from the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_navigation_view, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * These callbacks are created once and read mImvm only at click time, so they keep working
     * when the view model is replaced; their ids are 3 for mCallback11, 1 for mCallback9 and 2 for
     * mCallback10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Created lazily in executeBindings and then reused; each view model change only calls
     * setValue on the existing instance instead of allocating a new listener.
     */
    @Nullable
    private OnClickListenerImpl mImvmDashboardAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mImvmNotificationsAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mImvmAccountAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInstructorMainBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 12 views, indexes 0 to 11, from the inflated root, and the private
        // constructor casts each slot to a fixed type, so the indexes must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityInstructorMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to the superclass is the number of local observable slots, matching ids 0
        // to 3 used with updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.addFabButton.setTag(null);
        this.hiUserName.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.notificationAlert.setTag(null);
        this.notificationBackground.setTag(null);
        this.notificationIcon.setTag(null);
        this.sessionsTab.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.garvalix.academy.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.garvalix.academy.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.garvalix.academy.generated.callback.OnClickListener(this, 2);
        // Starting with a full invalidation makes the first pass attach the numbered callbacks and
        // set every view value, even before setImvm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but every mask tested in executeBindings (0x30, 0x31,
                // 0x32, 0x34, 0x39, 0x3f) contains it, so a full invalidation runs every block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, whether from a field change, a new view model or invalidateAll,
            // has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 22 is the only one mapped to this layout's imvm variable; any other id is
        // reported as unhandled by returning false.
        if (22 == variableId) {
            setImvm((com.garvalix.academy.ui.instructor.home.InstructorMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImvm(@Nullable com.garvalix.academy.ui.instructor.home.InstructorMainViewModel Imvm) {
        // The field is written before the flag, so the next executeBindings, which reads mImvm
        // after taking the flags, sees the new view model; bit 0x10 is part of every
        // view-model-dependent mask.
        this.mImvm = Imvm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the selected tab, 1 the
        // username, 2 the notifications count and 3 the questions count; each handler sets dirty
        // bit 1 shifted by that id, e.g. slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeImvmSelectedTabObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeImvmUsernameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeImvmNotificationsCountObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeImvmQuestionsCountObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImvmSelectedTabObservable(androidx.databinding.ObservableInt ImvmSelectedTabObservable, int fieldId) {
        // Only a whole-object change reported as BR._all marks the bit; returning true tells the
        // base class a rebind is needed, and false for other field ids skips it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImvmUsernameObservable(androidx.databinding.ObservableField<java.lang.String> ImvmUsernameObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImvmNotificationsCountObservable(androidx.databinding.ObservableInt ImvmNotificationsCountObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImvmQuestionsCountObservable(androidx.databinding.ObservableInt ImvmQuestionsCountObservable, int fieldId) {
        if (fieldId == BR._all) {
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
        // Flags are copied and cleared inside the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so the whole pass works on one instance even if
        // setImvm runs meanwhile.
        com.garvalix.academy.ui.instructor.home.InstructorMainViewModel imvm = mImvm;
        androidx.databinding.ObservableInt imvmSelectedTabObservable = null;
        int imvmSelectedTabObservableGet = 0;
        int imvmQuestionsCountObservableGet = 0;
        boolean imvmSelectedTab1 = false;
        boolean imvmSelectedTab2 = false;
        android.graphics.drawable.Drawable dashboardDrawable = null;
        int dashboardTextColor = 0;
        android.graphics.drawable.Drawable sessionsDrawable = null;
        int sessionsTextColor = 0;
        android.graphics.drawable.Drawable accountDrawable = null;
        int accountTextColor = 0;
        android.graphics.drawable.Drawable questionsDrawable = null;
        int questionsTextColor = 0;
        java.lang.String javaLangStringHiImvmUsernameGet = null;
        OnClickListenerImpl imvmDashboardListener = null;
        OnClickListenerImpl1 imvmNotificationsListener = null;
        OnClickListenerImpl2 imvmAccountListener = null;
        int notificationAlertVisibility = 0;
        java.lang.String mboundView2Text = null;

        // 0x3f covers the six source bits: four observables, the view model and invalidateAll;
        // locals declared above keep their defaults (null, 0, false) whenever a block is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x39 means selected tab, questions count, view model or full refresh; both
            // observables are read together because the questions view depends on the tab and on
            // the count.
            if ((dirtyFlags & 0x39L) != 0) {
                androidx.databinding.ObservableInt imvmQuestionsCountObservable = null;
                if (imvm != null) {
                    // read imvm.selectedTabObservable
                    imvmSelectedTabObservable = imvm.getSelectedTabObservable();
                    // read imvm.questionsCountObservable
                    imvmQuestionsCountObservable = imvm.getQuestionsCountObservable();
                }
                // Registration is refreshed on every pass through this block, with null when there
                // is no view model, so slots 0 and 3 always follow the current view model's
                // observables.
                updateRegistration(0, imvmSelectedTabObservable);
                updateRegistration(3, imvmQuestionsCountObservable);
                if (imvmSelectedTabObservable != null) {
                    // With no view model the tab value stays 0, so no tab is treated as selected
                    // and every tab gets its unselected drawable and color.
                    imvmSelectedTabObservableGet = imvmSelectedTabObservable.get();
                }
                if (imvmQuestionsCountObservable != null) {
                    imvmQuestionsCountObservableGet = imvmQuestionsCountObservable.get();
                }

                // 0x31 leaves out the questions-count bit, so a count change alone skips
                // recomputing the tab colors and drawables that depend only on the selected tab.
                if ((dirtyFlags & 0x31L) != 0) {
                    // read imvm.selectedTabObservable.get() == 1
                    imvmSelectedTab1 = imvmSelectedTabObservableGet == 1;
                    // read imvm.selectedTabObservable.get() == 2
                    imvmSelectedTab2 = imvmSelectedTabObservableGet == 2;
                    // read imvm.selectedTabObservable.get() == 5
                    boolean imvmSelectedTab5 = imvmSelectedTabObservableGet == 5;

                    // The high bits record which branch each test took and are tested later:
                    // 0x4000000 means the tab is not 1, and 0x400 means it is neither 1 nor 2,
                    // which decides how the header title is chosen.
                    if (imvmSelectedTab1) {
                            dirtyFlags |= 0x200L | 0x20000L | 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L | 0x10000L | 0x4000000L;
                    }
                    if (imvmSelectedTab2) {
                            dirtyFlags |= 0x80L | 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L | 0x4000L;
                    }
                    if ((dirtyFlags & 0x4000000L) != 0) {
                        if (imvmSelectedTab2) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // Tab 5 drives the account view, which also receives the account click
                    // listener.
                    if (imvmSelectedTab5) {
                            dirtyFlags |= 0x2000L | 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L | 0x10000000L;
                    }

                    // read imvm.selectedTabObservable.get() == 1 ? @drawable/ic_dashboard_selected : @drawable/ic_dashboard
                    dashboardDrawable = AppCompatResources.getDrawable(mboundView6.getContext(), imvmSelectedTab1 ? R.drawable.ic_dashboard_selected : R.drawable.ic_dashboard);
                    // read imvm.selectedTabObservable.get() == 1 ? @color/colorGreen : @color/colorBottomTabsText
                    dashboardTextColor = imvmSelectedTab1 ? getColorFromResource(mboundView6, R.color.colorGreen) : getColorFromResource(mboundView6, R.color.colorBottomTabsText);
                    // read imvm.selectedTabObservable.get() == 2 ? @drawable/ic_calendar_selected : @drawable/ic_calendar
                    sessionsDrawable = imvmSelectedTab2 ? AppCompatResources.getDrawable(sessionsTab.getContext(), R.drawable.ic_calendar_selected) : AppCompatResources.getDrawable(sessionsTab.getContext(), R.drawable.ic_calendar);
                    // read imvm.selectedTabObservable.get() == 2 ? @color/colorGreen : @color/colorBottomTabsText
                    sessionsTextColor = imvmSelectedTab2 ? getColorFromResource(sessionsTab, R.color.colorGreen) : getColorFromResource(sessionsTab, R.color.colorBottomTabsText);
                    // read imvm.selectedTabObservable.get() == 5 ? @drawable/ic_user_selected : @drawable/ic_user
                    accountDrawable = imvmSelectedTab5 ? AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.ic_user_selected) : AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.ic_user);
                    // read imvm.selectedTabObservable.get() == 5 ? @color/colorGreen : @color/colorBottomTabsText
                    accountTextColor = imvmSelectedTab5 ? getColorFromResource(mboundView10, R.color.colorGreen) : getColorFromResource(mboundView10, R.color.colorBottomTabsText);
                }

                // read imvm.selectedTabObservable.get() == 3
                boolean imvmSelectedTab3 = imvmSelectedTabObservableGet == 3;
                // Tab 3 is computed outside the block above because the questions drawable must
                // refresh even when only the questions count changed; its text color still updates
                // only with the tab bits.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (imvmSelectedTab3) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x39L) != 0) {
                    if (imvmSelectedTab3) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    if (imvmSelectedTab3) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    // read imvm.selectedTabObservable.get() == 3 ? @color/colorGreen : @color/colorBottomTabsText
                    questionsTextColor = imvmSelectedTab3 ? getColorFromResource(mboundView9, R.color.colorGreen) : getColorFromResource(mboundView9, R.color.colorBottomTabsText);
                }
                // read imvm.selectedTabObservable.get() == 3 ? @drawable/ic_questions_selected : @drawable/ic_questions
                questionsDrawable = AppCompatResources.getDrawable(mboundView9.getContext(), imvmSelectedTab3 ? R.drawable.ic_questions_selected : R.drawable.ic_questions);
            }

            // 0x32 means username, view model or full refresh; the greeting is the hi string
            // resource with the username appended.
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> imvmUsernameObservable = null;
                if (imvm != null) {
                    // read imvm.usernameObservable
                    imvmUsernameObservable = imvm.getUsernameObservable();
                }
                updateRegistration(1, imvmUsernameObservable);
                java.lang.String imvmUsernameObservableGet = imvmUsernameObservable != null ? imvmUsernameObservable.get() : null;
                // read (@string/hi) + (imvm.usernameObservable.get())
                javaLangStringHiImvmUsernameGet = (hiUserName.getResources().getString(R.string.hi)) + (imvmUsernameObservableGet);
            }

            // Listeners are only reassigned for a new view model or full refresh; with a null view
            // model the locals stay null, so the listeners set below are removed from their views.
            if ((dirtyFlags & 0x30L) != 0 && imvm != null) {
                if (mImvmDashboardAndroidViewViewOnClickListener == null) {
                    mImvmDashboardAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same reused instance now pointing at this view model, or
                // null if given null.
                imvmDashboardListener = mImvmDashboardAndroidViewViewOnClickListener.setValue(imvm);
                if (mImvmNotificationsAndroidViewViewOnClickListener == null) {
                    mImvmNotificationsAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                imvmNotificationsListener = mImvmNotificationsAndroidViewViewOnClickListener.setValue(imvm);
                if (mImvmAccountAndroidViewViewOnClickListener == null) {
                    mImvmAccountAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                imvmAccountListener = mImvmAccountAndroidViewViewOnClickListener.setValue(imvm);
            }

            // 0x34 means notifications count, view model or full refresh; a count of 0, or no view
            // model, makes the alert INVISIBLE, which keeps its layout space, and any other value
            // shows it.
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableInt imvmNotificationsCountObservable = null;
                if (imvm != null) {
                    // read imvm.notificationsCountObservable
                    imvmNotificationsCountObservable = imvm.getNotificationsCountObservable();
                }
                updateRegistration(2, imvmNotificationsCountObservable);
                // read imvm.notificationsCountObservable.get() == 0
                boolean imvmNotificationsCountObservableGetEq0 = (imvmNotificationsCountObservable != null ? imvmNotificationsCountObservable.get() : 0) == 0;
                if (imvmNotificationsCountObservableGetEq0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                notificationAlertVisibility = imvmNotificationsCountObservableGetEq0 ? View.INVISIBLE : View.VISIBLE;
            }
        }

        // title of the selected tab
        java.lang.String selectedTabTitle = null;
        // Runs only when the tab is neither 1 nor 2; it re-reads the selected tab and picks the
        // questions title for tab 3 and the account settings title otherwise, e.g. tab 5 gives
        // account_settings.
        if ((dirtyFlags & 0x400L) != 0) {
            // Without a view model these fall back to the observable and value read earlier in
            // this pass.
            androidx.databinding.ObservableInt selectedTabObservable = imvm != null ? imvm.getSelectedTabObservable() : imvmSelectedTabObservable;
            updateRegistration(0, selectedTabObservable);
            // read imvm.selectedTabObservable.get() == 3
            boolean imvmSelectedTab3 = (selectedTabObservable != null ? selectedTabObservable.get() : imvmSelectedTabObservableGet) == 3;
            if ((dirtyFlags & 0x31L) != 0) {
                if (imvmSelectedTab3) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x39L) != 0) {
                dirtyFlags |= imvmSelectedTab3 ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= imvmSelectedTab3 ? 0x2000000L : 0x1000000L;
            }
            selectedTabTitle = mboundView2.getResources().getString(imvmSelectedTab3 ? R.string.questions : R.string.account_settings);
        }
        // When the tab is not 1, tab 2 replaces the title with my_reservations; when the tab is 1
        // the else branch clears the title so only the welcome title below applies.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (imvmSelectedTab2) {
                selectedTabTitle = mboundView2.getResources().getString(R.string.my_reservations);
            }
        }
        else {
            selectedTabTitle = null;
        }
        // Tab 1 then sets welcome_back, so the header reads welcome_back for 1, my_reservations
        // for 2 and questions for 3; the title reaches the view only when the tab bits are dirty,
        // so a username or count change leaves it untouched.
        if ((dirtyFlags & 0x31L) != 0) {
            if (imvmSelectedTab1) {
                selectedTabTitle = mboundView2.getResources().getString(R.string.welcome_back);
            }
            mboundView2Text = selectedTabTitle;
        }

        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // The numbered callbacks are attached only on a full refresh because they look up the
            // view model themselves at each click.
            this.addFabButton.setOnClickListener(mCallback10);
            this.mboundView9.setOnClickListener(mCallback11);
            this.sessionsTab.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hiUserName, javaLangStringHiImvmUsernameGet);
        }
        // All three notification views share one listener, so tapping the alert, its background or
        // the icon calls notifications on the view model.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView10.setOnClickListener(imvmAccountListener);
            this.mboundView6.setOnClickListener(imvmDashboardListener);
            this.notificationAlert.setOnClickListener(imvmNotificationsListener);
            this.notificationBackground.setOnClickListener(imvmNotificationsListener);
            this.notificationIcon.setOnClickListener(imvmNotificationsListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView10.setTextColor(accountTextColor);
            // These tabs pass 0 as the third argument of changeTextDrawableTop; only the questions
            // view passes a real count.
            com.garvalix.academy.utils.BindingAdapters.changeTextDrawableTop(this.mboundView10, accountDrawable, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            this.mboundView6.setTextColor(dashboardTextColor);
            com.garvalix.academy.utils.BindingAdapters.changeTextDrawableTop(this.mboundView6, dashboardDrawable, 0);
            this.mboundView9.setTextColor(questionsTextColor);
            this.sessionsTab.setTextColor(sessionsTextColor);
            com.garvalix.academy.utils.BindingAdapters.changeTextDrawableTop(this.sessionsTab, sessionsDrawable, 0);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // The questions view gets the current questions count along with its drawable, which
            // is why this call also runs when only the count bit 0x8 changed.
            com.garvalix.academy.utils.BindingAdapters.changeTextDrawableTop(this.mboundView9, questionsDrawable, imvmQuestionsCountObservableGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.notificationAlert.setVisibility(notificationAlertVisibility);
        }
    }

    /**
     * Source id 1 calls sessions, 2 calls addSlot and 3 calls questions, each with the clicked
     * view and the bottom navigation view; with no view model set the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garvalix.academy.ui.instructor.home.InstructorMainViewModel imvm = mImvm;

        switch(sourceId) {
            case 2: {
                boolean imvmJavaLangObjectNull = false;

                imvmJavaLangObjectNull = (imvm) != (null);
                if (imvmJavaLangObjectNull) {
                    // imvm::addSlot
                    imvm.addSlot(callbackArg_0, bottomNavigationView);
                }
                break;
            }
            case 3: {
                boolean imvmJavaLangObjectNull = false;

                imvmJavaLangObjectNull = (imvm) != (null);
                if (imvmJavaLangObjectNull) {
                    // imvm::questions
                    imvm.questions(callbackArg_0, bottomNavigationView);
                }
                break;
            }
            case 1: {
                boolean imvmJavaLangObjectNull = false;

                imvmJavaLangObjectNull = (imvm) != (null);
                if (imvmJavaLangObjectNull) {
                    // imvm::sessions
                    imvm.sessions(callbackArg_0, bottomNavigationView);
                }
                break;
            }
        }
    }
    /**
     * Dashboard click listener; it is attached to a view only when setValue returned it, which
     * happens only for a non-null view model, so onClick always has a value to call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.home.InstructorMainViewModel value;
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.instructor.home.InstructorMainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.dashboard(arg0);
        }
    }
    /**
     * Notifications click listener; as with the dashboard listener, it reaches a view only after
     * setValue was given a non-null view model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.home.InstructorMainViewModel value;
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.instructor.home.InstructorMainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.notifications(arg0);
        }
    }
    /**
     * Account click listener; it is attached only when setValue returned it for a non-null view
     * model.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.home.InstructorMainViewModel value;
        public OnClickListenerImpl2 setValue(com.garvalix.academy.ui.instructor.home.InstructorMainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.account(arg0);
        }
    }
}
