/*
 * Connects six clickable views of the student account layout to an AccountViewModel. View profile,
 * change password, settings, about, change language and logout each get a listener that calls the
 * matching view model method with the clicked view. Nothing is observed: the local field count is
 * 0 and onFieldChange always returns false. So only setAvm, which sets bit 0x1, and invalidateAll,
 * which sets bit 0x2, can start a refresh. executeBindings clears the bits under a lock and, if
 * either bit was set, rebuilds all six listeners against the current view model, reusing one
 * listener object per action.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentStudentAccountBindingImpl extends FragmentStudentAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private OnClickListenerImpl mAvmLogoutAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mAvmViewProfileAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mAvmAboutAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mAvmChangeLanguageAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mAvmSettingsAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mAvmChangePasswordAndroidViewViewOnClickListener;

    /**
     * mapBindings gathers the seven bound views, the root LinearLayout plus six children, into an
     * array indexed 0 to 6.
     */
    public FragmentStudentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStudentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots: no field of the view model is watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to find the views during mapping and are cleared once each
        // view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Makes the first binding pass attach the listeners even if setAvm is never called; with
        // no view model, every listener is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 lies inside the 0x3 mask that executeBindings
                // checks, so all six listeners are rebuilt.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only id accepted, matching the id that setAvm reports. Any other id returns
        // false and changes nothing.
        if (3 == variableId) {
            setAvm((com.garvalix.academy.ui.student.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x1, reports id 3 to property observers and schedules a
     * rebind. Passing null removes all six click listeners on the next pass.
     */
    public void setAvm(@Nullable com.garvalix.academy.ui.student.account.AccountViewModel Avm) {
        this.mAvm = Avm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered that could report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so a setAvm call made
        // during this pass sets a fresh bit and is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvalix.academy.ui.student.account.AccountViewModel avm = mAvm;
        android.view.View.OnClickListener avmLogoutAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener avmViewProfileAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener avmAboutAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener avmChangeLanguageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener avmSettingsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener avmChangePasswordAndroidViewViewOnClickListener = null;

        // Either bit leads to the same work, because there is only one bound variable and every
        // listener depends on it.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each listener object is created on first use and later only re-pointed with
                // setValue, so replacing the view model allocates nothing. When avm is null, each
                // branch is skipped and its local stays null.
                if (avm != null) {
                    // read avm::logoutAndroidViewViewOnClickListener
                    avmLogoutAndroidViewViewOnClickListener = (((mAvmLogoutAndroidViewViewOnClickListener == null) ? (mAvmLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAvmLogoutAndroidViewViewOnClickListener).setValue(avm));
                }
                if (avm != null) {
                    // read avm::viewProfileAndroidViewViewOnClickListener
                    avmViewProfileAndroidViewViewOnClickListener = (((mAvmViewProfileAndroidViewViewOnClickListener == null) ? (mAvmViewProfileAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAvmViewProfileAndroidViewViewOnClickListener).setValue(avm));
                }
                if (avm != null) {
                    // read avm::aboutAndroidViewViewOnClickListener
                    avmAboutAndroidViewViewOnClickListener = (((mAvmAboutAndroidViewViewOnClickListener == null) ? (mAvmAboutAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mAvmAboutAndroidViewViewOnClickListener).setValue(avm));
                }
                if (avm != null) {
                    // read avm::changeLanguageAndroidViewViewOnClickListener
                    avmChangeLanguageAndroidViewViewOnClickListener = (((mAvmChangeLanguageAndroidViewViewOnClickListener == null) ? (mAvmChangeLanguageAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mAvmChangeLanguageAndroidViewViewOnClickListener).setValue(avm));
                }
                if (avm != null) {
                    // read avm::settingsAndroidViewViewOnClickListener
                    avmSettingsAndroidViewViewOnClickListener = (((mAvmSettingsAndroidViewViewOnClickListener == null) ? (mAvmSettingsAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mAvmSettingsAndroidViewViewOnClickListener).setValue(avm));
                }
                if (avm != null) {
                    // read avm::changePasswordAndroidViewViewOnClickListener
                    avmChangePasswordAndroidViewViewOnClickListener = (((mAvmChangePasswordAndroidViewViewOnClickListener == null) ? (mAvmChangePasswordAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mAvmChangePasswordAndroidViewViewOnClickListener).setValue(avm));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Views map to actions as follows: 1 view profile, 2 change password, 3 settings, 4
            // about, the LinearLayout at 5 change language, and 6 logout. The root at 0 gets no
            // listener.
            this.mboundView1.setOnClickListener(avmViewProfileAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(avmChangePasswordAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(avmSettingsAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(avmAboutAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(avmChangeLanguageAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(avmLogoutAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.student.account.AccountViewModel value;
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.student.account.AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.logout(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to viewProfile.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.student.account.AccountViewModel value;
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.student.account.AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.viewProfile(arg0);
        }
    }
    /**
     * Same pattern, with clicks going to about.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.student.account.AccountViewModel value;
        public OnClickListenerImpl2 setValue(com.garvalix.academy.ui.student.account.AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.about(arg0);
        }
    }
    /**
     * Same pattern, with clicks going to changeLanguage; this listener is attached to the
     * LinearLayout at index 5.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.student.account.AccountViewModel value;
        public OnClickListenerImpl3 setValue(com.garvalix.academy.ui.student.account.AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeLanguage(arg0);
        }
    }
    /**
     * Same pattern, with clicks going to settings.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.student.account.AccountViewModel value;
        public OnClickListenerImpl4 setValue(com.garvalix.academy.ui.student.account.AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.settings(arg0);
        }
    }
    /**
     * Same pattern, with clicks going to changePassword.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.student.account.AccountViewModel value;
        public OnClickListenerImpl5 setValue(com.garvalix.academy.ui.student.account.AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changePassword(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avm
        flag 1 (0x2L): null
    flag mapping end*/
}
