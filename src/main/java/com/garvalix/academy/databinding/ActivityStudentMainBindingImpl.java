/*
 * Binds the student main screen's views to the StudentMainViewModel held in mSmvm. The screen has
 * a header with a greeting, an avatar, a title and a subtitle, and a row of tab views whose
 * colour, top drawable and click handler follow the view model. Four observables (notifications
 * count, profile image, username, selected tab) and the view model itself each own one low bit of
 * mDirtyFlags, with bit 0x20 meaning refresh everything. setSmvm, invalidateAll and onFieldChange
 * set these bits under the object lock and request a rebind. executeBindings then takes and clears
 * the bits, derives the header text, visibility and tab styling from the selected tab number, and
 * writes only to views whose inputs changed.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvalix.academy.R;

/**
 * Four tab views get cached listener objects that call the view model directly, while the alerts
 * view mboundView8 gets mCallback1, which is built from this binding as its Listener and reaches
 * _internalCallbackOnClick.
 */
public class ActivityStudentMainBindingImpl extends ActivityStudentMainBinding implements com.garvalix.academy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, the bindings array filled by mapBindings
        // holds exactly the ten views indexed 0 to 9 that the private constructor reads.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Subtitle text: it shows one of the subtitle strings and is visible on every tab except tab
     * 1.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Home tab view: highlighted when the selected tab is 1, and its click goes to the view
     * model's dashboard method.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Receives only a click listener (search) and no tab styling.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Alerts tab view: highlighted on tab 4, and its top drawable also receives the notifications
     * count.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Account tab view: highlighted on tab 5, and its click goes to the view model's account
     * method.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl mSmvmAccountAndroidViewViewOnClickListener;
    /**
     * The four listener objects are created the first time a view model is present and then
     * reused, and each rebind only points them at the current view model.
     */
    @Nullable
    private OnClickListenerImpl1 mSmvmSessionsAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mSmvmDashboardAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mSmvmSearchAndroidViewViewOnClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and collects 10 views into an array in the order the private
     * constructor reads them, with index 0 being the CoordinatorLayout root.
     */
    public ActivityStudentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStudentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, one for each id passed to updateRegistration (0 to
        // 3) and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            );
        // Each captured view has its tag cleared, and setRootTag then associates this binding with
        // root.
        this.hiUsername.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.sessionsTab.setTag(null);
        this.title.setTag(null);
        this.userImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garvalix.academy.generated.callback.OnClickListener(this, 1);
        // This must follow the creation of mCallback1, because the full pass it schedules attaches
        // mCallback1 to mboundView8 under bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and each input mask tested in executeBindings
                // (0x3f, 0x30, 0x39, 0x38, 0x32, 0x34, 0x20) contains it, so the next pass
                // recomputes and writes every view. It also replaces the all-ones start value of
                // mDirtyFlags with just this bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a replaced view model or a requested
            // full refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the variable id handled here, the same id setSmvm passes to notifyPropertyChanged;
        // any other id sets nothing and the method returns false.
        if (53 == variableId) {
            setSmvm((com.garvalix.academy.ui.student.home.StudentMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmvm(@Nullable com.garvalix.academy.ui.student.home.StudentMainViewModel Smvm) {
        this.mSmvm = Smvm;
        synchronized(this) {
            // Bit 0x10 marks the view model itself as replaced, which makes executeBindings fetch
            // all four observables again and re-point the click listeners.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged reports the new smvm to observers of this binding, and
        // requestRebind schedules executeBindings instead of running it here.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 is the notifications
        // count, 1 the profile image, 2 the username and 3 the selected tab. Their handlers set
        // bits 0x1, 0x2, 0x4 and 0x8 respectively, and returning true tells the base class a
        // rebind is needed. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSmvmNotificationsCountObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSmvmProfileImageObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSmvmUsernameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSmvmSelectedTabObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmvmNotificationsCountObservable(androidx.databinding.ObservableInt SmvmNotificationsCountObservable, int fieldId) {
        // Only fieldId 0 is acted on, which is the id these observables report when their value is
        // set; any other id returns false and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmvmProfileImageObservable(androidx.databinding.ObservableField<java.lang.String> SmvmProfileImageObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmvmUsernameObservable(androidx.databinding.ObservableField<java.lang.String> SmvmUsernameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmvmSelectedTabObservable(androidx.databinding.ObservableInt SmvmSelectedTabObservable, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread during this
            // pass stay for the next pass. The higher bits added below exist only in this local
            // copy and record which branch of each tab choice applies.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String smvmUsernameObservableGet = null;
        java.lang.String hiUsernameAndroidStringHiSmvmUsernameGet = null;
        java.lang.String userImageAndroidStringUrlSmvmProfileImageObservableGet = null;
        android.graphics.drawable.Drawable userImageAndroidDrawableIcUserImage = null;
        int smvmNotificationsCountObservableGet = 0;
        int smvmSelectedTabObservableGet = 0;
        boolean smvmSelectedTabObservableGetInt4 = false;
        boolean smvmSelectedTabObservableGetInt5 = false;
        int hiUsernameVisibility = 0;
        int mboundView4Visibility = 0;
        int mboundView5TextColor = 0;
        int mboundView8TextColor = 0;
        int mboundView9TextColor = 0;
        int sessionsTabTextColor = 0;
        android.graphics.drawable.Drawable mboundView5DrawableTop = null;
        android.graphics.drawable.Drawable mboundView8DrawableTop = null;
        android.graphics.drawable.Drawable mboundView9DrawableTop = null;
        android.graphics.drawable.Drawable sessionsTabDrawableTop = null;
        java.lang.String titleText = null;
        java.lang.String mboundView4Text = null;
        java.lang.String titleTextFinal = null;
        androidx.databinding.ObservableInt smvmNotificationsCountObservable = null;
        androidx.databinding.ObservableInt smvmSelectedTabObservable = null;
        androidx.databinding.ObservableField<java.lang.String> smvmProfileImageObservable = null;
        androidx.databinding.ObservableField<java.lang.String> smvmUsernameObservable = null;
        // mSmvm is read once so the whole pass uses one view model even if setSmvm runs meanwhile.
        com.garvalix.academy.ui.student.home.StudentMainViewModel smvm = mSmvm;
        OnClickListenerImpl smvmAccountAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 smvmSessionsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 smvmDashboardAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 smvmSearchAndroidViewViewOnClickListener = null;

        // 0x3f covers all six input bits; if none is set, nothing is recomputed and only the
        // writes below are checked.
        if ((dirtyFlags & 0x3fL) != 0) {
                // The listeners depend only on the view model (0x10) or a full refresh (0x20).
                // With smvm null, all four locals stay null and the setters further down clear the
                // click handlers.
                if ((dirtyFlags & 0x30L) != 0) {
                        if (smvm != null) {
                            // read smvm::account
                            smvmAccountAndroidViewViewOnClickListener = (((mSmvmAccountAndroidViewViewOnClickListener == null) ? (mSmvmAccountAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSmvmAccountAndroidViewViewOnClickListener).setValue(smvm));
                            // read smvm::sessions
                            smvmSessionsAndroidViewViewOnClickListener = (((mSmvmSessionsAndroidViewViewOnClickListener == null) ? (mSmvmSessionsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSmvmSessionsAndroidViewViewOnClickListener).setValue(smvm));
                            // read smvm::dashboard
                            smvmDashboardAndroidViewViewOnClickListener = (((mSmvmDashboardAndroidViewViewOnClickListener == null) ? (mSmvmDashboardAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mSmvmDashboardAndroidViewViewOnClickListener).setValue(smvm));
                            // read smvm::search
                            smvmSearchAndroidViewViewOnClickListener = (((mSmvmSearchAndroidViewViewOnClickListener == null) ? (mSmvmSearchAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mSmvmSearchAndroidViewViewOnClickListener).setValue(smvm));
                        }
                }
                // 0x39 adds the count and tab bits to view model and refresh. Both observables are
                // fetched together because the alerts tab drawable depends on the tab and its
                // badge argument depends on the count.
                if ((dirtyFlags & 0x39L) != 0) {

                        if (smvm != null) {
                            // read smvm.notificationsCountObservable
                            smvmNotificationsCountObservable = smvm.getNotificationsCountObservable();
                            // read smvm.selectedTabObservable
                            smvmSelectedTabObservable = smvm.getSelectedTabObservable();
                        }
                        // updateRegistration runs even when the observable is null, so each slot
                        // follows the current view model; without one, both the count and the tab
                        // read as 0.
                        updateRegistration(0, smvmNotificationsCountObservable);
                        updateRegistration(3, smvmSelectedTabObservable);

                        if (smvmNotificationsCountObservable != null) {
                            // read smvm.notificationsCountObservable.get()
                            smvmNotificationsCountObservableGet = smvmNotificationsCountObservable.get();
                        }
                        if (smvmSelectedTabObservable != null) {
                            // read smvm.selectedTabObservable.get()
                            smvmSelectedTabObservableGet = smvmSelectedTabObservable.get();
                        }

                    // 0x38 means the tab, the view model or a full refresh changed, so the tab
                    // number is compared with 5, 2 and 1 here. The result is turned into branch
                    // bits that the text choices further down test instead of comparing again.
                    if ((dirtyFlags & 0x38L) != 0) {
                        // read (smvm.selectedTabObservable.get()) == (5)
                        smvmSelectedTabObservableGetInt5 = (smvmSelectedTabObservableGet) == (5);
                        // read (smvm.selectedTabObservable.get()) == (2)
                        boolean smvmSelectedTabObservableGetInt2 = (smvmSelectedTabObservableGet) == (2);
                        // read (smvm.selectedTabObservable.get()) == (1)
                        boolean smvmSelectedTabObservableGetInt1 = (smvmSelectedTabObservableGet) == (1);
                        // Tab 5 sets bits 0x200, 0x20000000, 0x800000000 and 0x2000000000, and any
                        // other tab sets their partners instead. Among those partners, 0x10000000
                        // lets the subtitle come from tab 4 or 2, and 0x1000000000 does the same
                        // for the title.
                        if (smvmSelectedTabObservableGetInt5) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x800000000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x400000000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                        if ((dirtyFlags & 0x10000L) != 0) {
                            if (smvmSelectedTabObservableGetInt2) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        if ((dirtyFlags & 0x400L) != 0) {
                            if (smvmSelectedTabObservableGetInt2) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }
                        if ((dirtyFlags & 0x38L) != 0) {
                            if (smvmSelectedTabObservableGetInt2) {
                                    dirtyFlags |= 0x2000000L;
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                                    dirtyFlags |= 0x4000000L;
                            }
                        }
                        // After these bits are set, the selected tab's view gets colorYellowText
                        // and its selected drawable, while the other tab views get colorWhite and
                        // their plain drawable. Tab 1 makes hiUsername visible (0, View.VISIBLE)
                        // and hides mboundView4 (8, View.GONE), and every other tab does the
                        // reverse.
                        if ((dirtyFlags & 0x38L) != 0) {
                            if (smvmSelectedTabObservableGetInt1) {
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x80000L;
                                    dirtyFlags |= 0x800000L;
                                    dirtyFlags |= 0x200000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x400000L;
                                    dirtyFlags |= 0x100000000L;
                            }
                        }

                        // read smvmSelectedTabObservableGetInt5 ? @color/colorYellowText : @color/colorWhite
                        mboundView9TextColor = ((smvmSelectedTabObservableGetInt5) ? ((getColorFromResource(mboundView9, R.color.colorYellowText))) : ((getColorFromResource(mboundView9, R.color.colorWhite))));
                        // read smvmSelectedTabObservableGetInt5 ? @drawable/ic_account_selected : @drawable/ic_account
                        mboundView9DrawableTop = (smvmSelectedTabObservableGetInt5) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_account_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_account));
                        // read smvmSelectedTabObservableGetInt2 ? @drawable/ic_sessions_selected : @drawable/ic_sessions
                        sessionsTabDrawableTop = (smvmSelectedTabObservableGetInt2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(sessionsTab.getContext(), R.drawable.ic_sessions_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(sessionsTab.getContext(), R.drawable.ic_sessions));
                        // read smvmSelectedTabObservableGetInt2 ? @color/colorYellowText : @color/colorWhite
                        sessionsTabTextColor = ((smvmSelectedTabObservableGetInt2) ? ((getColorFromResource(sessionsTab, R.color.colorYellowText))) : ((getColorFromResource(sessionsTab, R.color.colorWhite))));
                        // read smvmSelectedTabObservableGetInt1 ? @color/colorYellowText : @color/colorWhite
                        mboundView5TextColor = ((smvmSelectedTabObservableGetInt1) ? ((getColorFromResource(mboundView5, R.color.colorYellowText))) : ((getColorFromResource(mboundView5, R.color.colorWhite))));
                        // read smvmSelectedTabObservableGetInt1 ? (0) : (8)
                        hiUsernameVisibility = ((smvmSelectedTabObservableGetInt1) ? ((0)) : ((8)));
                        // read smvmSelectedTabObservableGetInt1 ? @drawable/ic_home_selected : @drawable/ic_home
                        mboundView5DrawableTop = (smvmSelectedTabObservableGetInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_home_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_home));
                        // read smvmSelectedTabObservableGetInt1 ? (8) : (0)
                        mboundView4Visibility = ((smvmSelectedTabObservableGetInt1) ? ((8)) : ((0)));
                    }

                        // read (smvm.selectedTabObservable.get()) == (4)
                        smvmSelectedTabObservableGetInt4 = (smvmSelectedTabObservableGet) == (4);
                    // 0x10000000 means the tab is not 5. Tab 4 then sets 0x800, and any other tab
                    // sets 0x400, which sends the tab 2 subtitle into the 0x10400 block.
                    if ((dirtyFlags & 0x10000000L) != 0) {
                        if (smvmSelectedTabObservableGetInt4) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0x38L) != 0) {
                        if (smvmSelectedTabObservableGetInt4) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // 0x1000000000 also means the tab is not 5. Tab 4 then sets 0x20000, and any
                    // other tab sets 0x10000, which lets the 0x10400 block choose between the
                    // reservations title and the find-instructor title.
                    if ((dirtyFlags & 0x1000000000L) != 0) {
                        if (smvmSelectedTabObservableGetInt4) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if ((dirtyFlags & 0x39L) != 0) {
                        if (smvmSelectedTabObservableGetInt4) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    // The alerts text colour changes only with the tab, while its drawable just
                    // below is rebuilt under 0x39, so a count change alone also refreshes the
                    // drawable.
                    if ((dirtyFlags & 0x38L) != 0) {
                        // read smvmSelectedTabObservableGetInt4 ? @color/colorYellowText : @color/colorWhite
                        mboundView8TextColor = ((smvmSelectedTabObservableGetInt4) ? ((getColorFromResource(mboundView8, R.color.colorYellowText))) : ((getColorFromResource(mboundView8, R.color.colorWhite))));
                    }
                        // read smvmSelectedTabObservableGetInt4 ? @drawable/ic_alerts_selected : @drawable/ic_alerts
                        mboundView8DrawableTop = (smvmSelectedTabObservableGetInt4) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_alerts_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_alerts));
                }
                // 0x32 is the profile image, the view model or a full refresh. The ic_user_image
                // drawable is loaded on each such pass and passed to the image adapter with the
                // URL string, which stays null when there is no view model or observable.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (smvm != null) {
                            // read smvm.profileImageObservable
                            smvmProfileImageObservable = smvm.getProfileImageObservable();
                        }
                        updateRegistration(1, smvmProfileImageObservable);

                        // read userImage.context.getDrawable(R.drawable.ic_user_image)
                        userImageAndroidDrawableIcUserImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(userImage.getContext(), R.drawable.ic_user_image);
                        if (smvmProfileImageObservable != null) {
                            // read smvm.profileImageObservable.get()
                            userImageAndroidStringUrlSmvmProfileImageObservableGet = smvmProfileImageObservable.get();
                        }
                    }
                // 0x34 is the username, the view model or a full refresh.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (smvm != null) {
                            // read smvm.usernameObservable
                            smvmUsernameObservable = smvm.getUsernameObservable();
                        }
                        updateRegistration(2, smvmUsernameObservable);


                        if (smvmUsernameObservable != null) {
                            // read smvm.usernameObservable.get()
                            smvmUsernameObservableGet = smvmUsernameObservable.get();
                        }


                        // read hiUsername.resources.getString("Hi") + smvm.usernameObservable.get()
                        hiUsernameAndroidStringHiSmvmUsernameGet = hiUsername.getResources().getString(R.string.hi) + smvmUsernameObservableGet;
                    }
        }
        // 0x10400 holds only when the tab is neither 5 nor 4 (0x10000 for the title, 0x400 for the
        // subtitle), so the tab is read again here. smvmSelectedTabObservableGet2 starts from the
        // value read earlier, which it keeps if the observable is null.
        if ((dirtyFlags & 0x10400L) != 0) {

                if (smvm != null) {
                    // read smvm.selectedTabObservable
                    smvmSelectedTabObservable = smvm.getSelectedTabObservable();
                }
                updateRegistration(3, smvmSelectedTabObservable);

                int smvmSelectedTabObservableGet2 = smvmSelectedTabObservableGet;
                if (smvmSelectedTabObservable != null) {
                    // read smvm.selectedTabObservable.get()
                    smvmSelectedTabObservableGet2 = smvmSelectedTabObservable.get();
                }

                // read (smvm.selectedTabObservable.get()) == (2)
                boolean smvmSelectedTabObservableGetInt22 = (smvmSelectedTabObservableGet2) == (2);
            if ((dirtyFlags & 0x10000L) != 0) {
                if (smvmSelectedTabObservableGetInt22) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (smvmSelectedTabObservableGetInt22) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (smvmSelectedTabObservableGetInt22) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            // Tab 2 gives my_reservations, and any tab other than 2, 4 and 5 gives
            // lets_find_instructor_for_you.
            if ((dirtyFlags & 0x10000L) != 0) {
                    // read smvmSelectedTabObservableGetInt2 ? @string/my_reservations : @string/lets_find_instructor_for_you
                    titleText = ((smvmSelectedTabObservableGetInt22) ? (title.getResources().getString(R.string.my_reservations)) : (title.getResources().getString(R.string.lets_find_instructor_for_you)));
            }
            // Only tab 2 gets a subtitle here; for other tabs reaching this point, mboundView4Text
            // stays null and the subtitle is blank.
            if ((dirtyFlags & 0x400L) != 0 && smvmSelectedTabObservableGetInt22) {
                    // read @string/my_reservations_subtitle
                    mboundView4Text = mboundView4.getResources().getString(R.string.my_reservations_subtitle);
            }
        }
        // For tab 4: it is not 5, so 0x10000000 and 0x1000000000 are set; being 4, it then sets
        // 0x800 and 0x20000 instead of 0x400 and 0x10000, so the 0x10400 block is skipped. These
        // two blocks then give notifications_subtitle and notifications. Without 0x10000000 (tab
        // 5, or no tab work), the subtitle resets to null.
        if ((dirtyFlags & 0x10000000L) != 0) {
                if (smvmSelectedTabObservableGetInt4) {
                    // read @string/notifications_subtitle
                    mboundView4Text = mboundView4.getResources().getString(R.string.notifications_subtitle);
                }
        }
        else {
                mboundView4Text = null;
        }
        // Tabs other than 4 keep the title chosen in the 0x10400 block, and tab 5 arrives here
        // with titleText null.
        if ((dirtyFlags & 0x1000000000L) != 0) {
                if (smvmSelectedTabObservableGetInt4) {
                    // read @string/notifications
                    titleText = title.getResources().getString(R.string.notifications);
                }
        }
        else {
                titleText = null;
        }
        // Tab 5 overrides both values with account_settings_subtitle and account_settings, and
        // titleTextFinal is the only title written to the view. Outside a tab pass the subtitle is
        // nulled but not written, because its setter below also requires 0x38.
        if ((dirtyFlags & 0x38L) != 0) {
                if (smvmSelectedTabObservableGetInt5) {
                    // read @string/account_settings_subtitle
                    mboundView4Text = mboundView4.getResources().getString(R.string.account_settings_subtitle);
                }
                // read smvmSelectedTabObservableGetInt5 ? @string/account_settings : titleText
                titleTextFinal = ((smvmSelectedTabObservableGetInt5) ? (title.getResources().getString(R.string.account_settings)) : (titleText));
        }
        else {
                mboundView4Text = null;
        }
            // Each write is guarded by the same mask that computed its value, so views whose
            // inputs did not change keep their current state.
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hiUsername, hiUsernameAndroidStringHiSmvmUsernameGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                this.hiUsername.setVisibility(hiUsernameVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
                this.mboundView4.setVisibility(mboundView4Visibility);
                this.mboundView5.setTextColor(mboundView5TextColor);
                com.garvalix.academy.utils.BindingAdapters.changeTextDrawableTop(this.mboundView5, mboundView5DrawableTop, 0);
                this.mboundView8.setTextColor(mboundView8TextColor);
                this.mboundView9.setTextColor(mboundView9TextColor);
                com.garvalix.academy.utils.BindingAdapters.changeTextDrawableTop(this.mboundView9, mboundView9DrawableTop, 0);
                this.sessionsTab.setTextColor(sessionsTabTextColor);
                com.garvalix.academy.utils.BindingAdapters.changeTextDrawableTop(this.sessionsTab, sessionsTabDrawableTop, 0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleTextFinal);
                // userImage reuses hiUsernameVisibility, so the avatar and the greeting appear
                // together on tab 1 only.
                this.userImage.setVisibility(hiUsernameVisibility);
            }
            // With a null view model these calls set null listeners, so the four views stop
            // responding to clicks.
            if ((dirtyFlags & 0x30L) != 0) {
                this.mboundView5.setOnClickListener(smvmDashboardAndroidViewViewOnClickListener);
                this.mboundView7.setOnClickListener(smvmSearchAndroidViewViewOnClickListener);
                this.mboundView9.setOnClickListener(smvmAccountAndroidViewViewOnClickListener);
                this.sessionsTab.setOnClickListener(smvmSessionsAndroidViewViewOnClickListener);
            }
            // mCallback1 never changes, so it is attached only on a full refresh; it checks for a
            // view model at click time instead.
            if ((dirtyFlags & 0x20L) != 0) {
                this.mboundView8.setOnClickListener(mCallback1);
            }
            if ((dirtyFlags & 0x39L) != 0) {
                // Only the alerts tab passes the notifications count as the third argument,
                // whereas the other tabs pass 0.
                com.garvalix.academy.utils.BindingAdapters.changeTextDrawableTop(this.mboundView8, mboundView8DrawableTop, smvmNotificationsCountObservableGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // The second argument is always null, and the URL may be null when no view model
                // or image value is present.
                com.garvalix.academy.utils.BindingAdapters.loadImageFileOrUrl(this.userImage, (java.lang.String)null, userImageAndroidStringUrlSmvmProfileImageObservableGet, userImageAndroidDrawableIcUserImage);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // smvm
        com.garvalix.academy.ui.student.home.StudentMainViewModel smvm = mSmvm;
        // smvm != null
        boolean smvmJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1, with id 1, is the only callback; a click
        // while no view model is set does nothing.
        smvmJavaLangObjectNull = (smvm) != (null);
        if (smvmJavaLangObjectNull) {




            smvm.notifications();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards to; it is replaced on each rebind that has a view
         * model.
         */
        private com.garvalix.academy.ui.student.home.StudentMainViewModel value;
        /**
         * Returning null for a null view model lets executeBindings pass the result straight to
         * setOnClickListener and clear the handler, instead of attaching one with nothing to call.
         */
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.student.home.StudentMainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this object is attached to a view, because setValue
            // returns null otherwise.
            this.value.account(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to sessions; it is attached to sessionsTab.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.student.home.StudentMainViewModel value;
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.student.home.StudentMainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sessions(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to dashboard; it is attached to mboundView5,
     * the home tab.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.student.home.StudentMainViewModel value;
        public OnClickListenerImpl2 setValue(com.garvalix.academy.ui.student.home.StudentMainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.dashboard(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to search; it is attached to mboundView7.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.student.home.StudentMainViewModel value;
        public OnClickListenerImpl3 setValue(com.garvalix.academy.ui.student.home.StudentMainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.search(arg0); 
        }
    }
}
