/*
 * Binds one observable view model to the views of an instructor profile screen, copying each
 * observable value into text, visibility, progress, image, adapter and click settings. Each of the
 * model's eighteen observables owns one bit in a shared dirty-flag word. Two more bits mean "model
 * replaced" and "rebind everything". Change callbacks and setProfileVM only set bits under a lock
 * and request a rebind. executeBindings then takes and clears the word, re-reads only the
 * observables whose bits (or the two shared bits) are set, re-registers listeners on them, and
 * pushes the results into the matching views.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;
import com.garvalix.academy.utils.BindingAdapters;

/**
 * Dirty-flag layout: bits 0x1 through 0x20000 match local field ids 0 to 17 in onFieldChange,
 * 0x40000 marks a new model and 0x80000 marks a full invalidate. Every per-observable mask in
 * executeBindings is that observable's bit ORed with 0xc0000, so a new model or a full invalidate
 * refreshes every view.
 */
public class ActivityViewInstructorProfileBindingImpl extends ActivityViewInstructorProfileBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing nested to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is reached by id alone; every view used below comes from its index in
     * the bindings array.
     */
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
     * Toolbar that gets the model's close function through BindingAdapters.onBackPressed whenever
     * the model changes or everything is invalidated.
     */
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView1;
    /**
     * Progress bar whose progress is the raw profile percentage; the same integer is also
     * formatted into the text view below it.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Profile photo view, filled from the profile photo string with the ic_user_image drawable as
     * the fallback image.
     */
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Date of birth text view; both its text and its visibility are bound, from two separate
     * observables with separate dirty bits.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Rate view, set through BindingAdapters.textHtml with the s_usd string resource formatted
     * around the rate value.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Container whose visibility follows the course-type-available flag: VISIBLE when true, GONE
     * when false or when no model is set.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Video frame: it is the click target for playVideo and is shown only while the video string
     * is non-null.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    /**
     * Shown in exactly the opposite case to the video frame, that is, only while the video string
     * is null.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Certificates list; it receives the model's certificate adapter, or a null adapter when no
     * model is set.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView17;
    /**
     * Its visibility follows the certificates-empty flag, so it shows only when that flag is true.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * This view and the next both render HTML text through BindingAdapters.textHtml, from the
     * preferred-students and preferred-students-age strings.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Floating button whose click is forwarded to the model's onEditClicked.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView22;
    // listeners
    private OnClickListenerImpl mProfileVMOnEditClickedAndroidViewViewOnClickListener;
    /**
     * Cached click listeners, one for edit and one for play video. Each is created once, then
     * pointed at the current model on every rebind instead of being rebuilt.
     */
    private OnClickListenerImpl1 mProfileVMPlayVideoAndroidViewViewOnClickListener;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the inflated tree and fills an array of 23 slots, one
     * per tagged view at indices 0 to 22, which the private constructor unpacks.
     */
    public ActivityViewInstructorProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped views into fields. Index 15 is handed to the superclass as videoImage;
     * every other index becomes a private field here.
     */
    private ActivityViewInstructorProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 tells the superclass how many observable listener slots to reserve. These are
        // local field ids 0 to 17, used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 18
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            );
        // Each view's tag is cleared after lookup, because mapBindings located the views by their
        // layout tags and those tags are no longer needed.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.recyclerview.widget.RecyclerView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.makeramen.roundedimageview.RoundedImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // videoImage is owned by the superclass, but it was also located by tag, so its tag is
        // cleared the same way.
        this.videoImage.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the root.
        setRootTag(root);
        // Schedules the first binding pass so the views are filled even if no model is ever set;
        // with a null model every text becomes null and each flag-driven view becomes GONE.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the pending bits: 0x80000 alone is enough, because it appears in
     * every mask that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a rebind is still pending. The read is locked so it is consistent with the
     * writers, which also change the flags under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 36, the model's id, to setProfileVM. Any other id returns false, so a
     * caller can tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setProfileVM((com.garvalix.academy.ui.instructor.profile.viewProfile.ViewInstructorProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model sets 0x40000, which is part of every mask in executeBindings. The next
     * pass therefore re-fetches all eighteen observables from the new model and moves the listener
     * registrations over to them.
     */
    @Override
    public void setProfileVM(@Nullable com.garvalix.academy.ui.instructor.profile.viewProfile.ViewInstructorProfileViewModel ProfileVM) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new model.
        this.mProfileVM = ProfileVM;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Reports the change of variable 36 to anyone observing this binding, separately from the
        // view refresh that follows.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot that updateRegistration
     * used for that observable, so slot n dispatches to the handler that sets bit 1 << n. An
     * unknown slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileVMDateOfBirthObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProfileVMProfilePercentage((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeProfileVMLanguagesSpoken((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeProfileVMDateOfBirthAvailableObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeProfileVMPreferredStudentsAge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeProfileVMCertificatesListEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeProfileVMRatePerObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeProfileVMProfilePhoto((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeProfileVMRateObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeProfileVMDescriptionObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeProfileVMPreferredStudents((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeProfileVMYearsOfExperienceObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeProfileVMCourseTypeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeProfileVMVideoImageObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeProfileVMCourseTypeAvailableObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeProfileVMUserNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeProfileVMVideoObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeProfileVMEmailObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Fires with fieldId 0, the id an observable passes when its whole value changes. It then sets
     * bit 0x1 and returns true so that a rebind is requested. Any other fieldId is ignored.
     */
    private boolean onChangeProfileVMDateOfBirthObservable(androidx.databinding.ObservableField<java.lang.String> ProfileVMDateOfBirthObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the percentage observable on bit 0x2. That bit drives both the progress bar
     * and the formatted percent text.
     */
    private boolean onChangeProfileVMProfilePercentage(androidx.databinding.ObservableInt ProfileVMProfilePercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileVMLanguagesSpoken(androidx.databinding.ObservableField<java.lang.String> ProfileVMLanguagesSpoken, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileVMDateOfBirthAvailableObservable(androidx.databinding.ObservableBoolean ProfileVMDateOfBirthAvailableObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileVMPreferredStudentsAge(androidx.databinding.ObservableField<java.lang.String> ProfileVMPreferredStudentsAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Certificates-empty flag on bit 0x20. On the next pass only the certificates-empty view's
     * visibility is recomputed.
     */
    private boolean onChangeProfileVMCertificatesListEmpty(androidx.databinding.ObservableBoolean ProfileVMCertificatesListEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileVMRatePerObservable(androidx.databinding.ObservableField<java.lang.String> ProfileVMRatePerObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileVMProfilePhoto(androidx.databinding.ObservableField<java.lang.String> ProfileVMProfilePhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileVMRateObservable(androidx.databinding.ObservableField<java.lang.String> ProfileVMRateObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileVMDescriptionObservable(androidx.databinding.ObservableField<java.lang.String> ProfileVMDescriptionObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileVMPreferredStudents(androidx.databinding.ObservableField<java.lang.String> ProfileVMPreferredStudents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileVMYearsOfExperienceObservable(androidx.databinding.ObservableField<java.lang.String> ProfileVMYearsOfExperienceObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileVMCourseTypeObservable(androidx.databinding.ObservableField<java.lang.String> ProfileVMCourseTypeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileVMVideoImageObservable(androidx.databinding.ObservableField<java.lang.String> ProfileVMVideoImageObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileVMCourseTypeAvailableObservable(androidx.databinding.ObservableBoolean ProfileVMCourseTypeAvailableObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileVMUserNameObservable(androidx.databinding.ObservableField<java.lang.String> ProfileVMUserNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Video string on bit 0x10000. That bit is in mask 0xd0000, which drives both the video frame
     * and its opposite view.
     */
    private boolean onChangeProfileVMVideoObservable(androidx.databinding.ObservableField<java.lang.String> ProfileVMVideoObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Email string on bit 0x20000, the highest per-observable bit. Its mask is 0xe0000.
     */
    private boolean onChangeProfileVMEmailObservable(androidx.databinding.ObservableField<java.lang.String> ProfileVMEmailObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads the values whose bits are set into locals. The second
     * writes them into views under the same masks, so a view is only touched when its source
     * changed, the model changed, or everything was invalidated.
     */
    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears the shared word in one locked step. Changes that
        // arrive during the pass set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.databinding.ObservableField<java.lang.String> profileVMDateOfBirthObservable = null;
        java.lang.String profileVMDateOfBirthObservableGet = null;
        androidx.databinding.ObservableInt profileVMProfilePercentage = null;
        int profileVMProfilePercentageGet = 0;
        java.lang.String mboundView3AndroidStringDPercentProfileVMProfilePercentageGet = null;
        androidx.databinding.ObservableField<java.lang.String> profileVMLanguagesSpoken = null;
        java.lang.String profileVMLanguagesSpokenGet = null;
        OnClickListenerImpl profileVMOnEditClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 profileVMPlayVideoAndroidViewViewOnClickListener = null;
        com.garvalix.academy.ui.instructor.profile.viewProfile.CertificateAdapter profileVMCertificateAdapter = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> profileVMClose = null;
        androidx.databinding.ObservableBoolean profileVMDateOfBirthAvailableObservable = null;
        boolean profileVMDateOfBirthAvailableObservableGet = false;
        int profileVMDateOfBirthAvailableObservableGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> profileVMPreferredStudentsAge = null;
        java.lang.String profileVMPreferredStudentsAgeGet = null;
        androidx.databinding.ObservableBoolean profileVMCertificatesListEmpty = null;
        boolean profileVMCertificatesListEmptyGet = false;
        int profileVMCertificatesListEmptyGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> profileVMRatePerObservable = null;
        java.lang.String profileVMRatePerObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> profileVMProfilePhoto = null;
        java.lang.String profileVMProfilePhotoGet = null;
        androidx.databinding.ObservableField<java.lang.String> profileVMRateObservable = null;
        java.lang.String profileVMRateObservableGet = null;
        java.lang.String mboundView8AndroidStringSUsdProfileVMRateObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> profileVMDescriptionObservable = null;
        java.lang.String profileVMDescriptionObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> profileVMPreferredStudents = null;
        java.lang.String profileVMPreferredStudentsGet = null;
        androidx.databinding.ObservableField<java.lang.String> profileVMYearsOfExperienceObservable = null;
        java.lang.String profileVMYearsOfExperienceObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> profileVMCourseTypeObservable = null;
        java.lang.String profileVMCourseTypeObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> profileVMVideoImageObservable = null;
        java.lang.String profileVMVideoImageObservableGet = null;
        androidx.databinding.ObservableBoolean profileVMCourseTypeAvailableObservable = null;
        boolean profileVMCourseTypeAvailableObservableGet = false;
        int profileVMCourseTypeAvailableObservableGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> profileVMUserNameObservable = null;
        java.lang.String profileVMUserNameObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> profileVMVideoObservable = null;
        java.lang.String profileVMVideoObservableGet = null;
        boolean profileVMVideoObservableGetJavaLangObjectNull = false;
        int profileVMVideoObservableGetJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int profileVMVideoObservableGetJavaLangObjectNullViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> profileVMEmailObservable = null;
        java.lang.String profileVMEmailObservableGet = null;
        // Reads the model once into a local so the whole pass uses a single model even if
        // setProfileVM runs concurrently.
        com.garvalix.academy.ui.instructor.profile.viewProfile.ViewInstructorProfileViewModel profileVM = mProfileVM;

        // 0xfffff covers bits 0x1 through 0x80000, every bit that the change handlers,
        // setProfileVM and invalidateAll can set. When none of them is set, the read phase is
        // skipped.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Example: a date-of-birth change sets only 0x1; 0x1 & 0xc0001 is non-zero, while 0x1
            // & 0xc0002 is zero, so only this block and the matching text update run.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (profileVM != null) {
                        // read ProfileVM.dateOfBirthObservable
                        profileVMDateOfBirthObservable = profileVM.getDateOfBirthObservable();
                    }
                    // Registers a listener on this observable in slot 0, or drops the slot's
                    // listener when the observable is null. A replaced model's old observable
                    // therefore stops triggering rebinds.
                    updateRegistration(0, profileVMDateOfBirthObservable);


                    if (profileVMDateOfBirthObservable != null) {
                        // read ProfileVM.dateOfBirthObservable.get()
                        profileVMDateOfBirthObservableGet = profileVMDateOfBirthObservable.get();
                    }
            }
            // The percentage is read as an int that defaults to 0 without a model. The getString
            // call below formats it with the _d_percent resource, so the text exists even for 0.
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (profileVM != null) {
                        // read ProfileVM.profilePercentage
                        profileVMProfilePercentage = profileVM.getProfilePercentage();
                    }
                    updateRegistration(1, profileVMProfilePercentage);


                    if (profileVMProfilePercentage != null) {
                        // read ProfileVM.profilePercentage.get()
                        profileVMProfilePercentageGet = profileVMProfilePercentage.get();
                    }


                    // read @string/_d_percent formatted with ProfileVM.profilePercentage.get()
                    mboundView3AndroidStringDPercentProfileVMProfilePercentageGet = mboundView3.getResources().getString(R.string._d_percent, profileVMProfilePercentageGet);
            }
            // The languages spoken string is null when either the model or its observable is null,
            // and that null is passed on as the text.
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (profileVM != null) {
                        // read ProfileVM.languagesSpoken
                        profileVMLanguagesSpoken = profileVM.getLanguagesSpoken();
                    }
                    updateRegistration(2, profileVMLanguagesSpoken);


                    if (profileVMLanguagesSpoken != null) {
                        // read ProfileVM.languagesSpoken.get()
                        profileVMLanguagesSpokenGet = profileVMLanguagesSpoken.get();
                    }
            }
            // Only 0xc0000 guards this block, because the listeners, adapter and close function
            // are plain getters with no observable of their own. They change only when the model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0000L) != 0) {

                    if (profileVM != null) {
                        // read (theView)->!ProfileVM?.onEditClicked
                        profileVMOnEditClickedAndroidViewViewOnClickListener = mProfileVMOnEditClickedAndroidViewViewOnClickListener;
                        // The listener is created lazily and stored in the field, so later passes
                        // reuse the same instance.
                        if (profileVMOnEditClickedAndroidViewViewOnClickListener == null) {
                            profileVMOnEditClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            mProfileVMOnEditClickedAndroidViewViewOnClickListener = profileVMOnEditClickedAndroidViewViewOnClickListener;
                        }
                        // setValue points the listener at the model and returns it. A null return
                        // would leave no listener set.
                        profileVMOnEditClickedAndroidViewViewOnClickListener = profileVMOnEditClickedAndroidViewViewOnClickListener.setValue(profileVM);
                        // read (theView)->!ProfileVM?.playVideo
                        profileVMPlayVideoAndroidViewViewOnClickListener = mProfileVMPlayVideoAndroidViewViewOnClickListener;
                        if (profileVMPlayVideoAndroidViewViewOnClickListener == null) {
                            profileVMPlayVideoAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            mProfileVMPlayVideoAndroidViewViewOnClickListener = profileVMPlayVideoAndroidViewViewOnClickListener;
                        }
                        profileVMPlayVideoAndroidViewViewOnClickListener = profileVMPlayVideoAndroidViewViewOnClickListener.setValue(profileVM);
                        // read ProfileVM.certificateAdapter
                        profileVMCertificateAdapter = profileVM.getCertificateAdapter();
                        // read ProfileVM.close
                        profileVMClose = profileVM.getClose();
                    }
            }
            // Date-of-birth availability becomes a visibility: true gives VISIBLE and false gives
            // GONE, and false is also the default when no model is set.
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (profileVM != null) {
                        // read ProfileVM.dateOfBirthAvailableObservable
                        profileVMDateOfBirthAvailableObservable = profileVM.getDateOfBirthAvailableObservable();
                    }
                    updateRegistration(3, profileVMDateOfBirthAvailableObservable);


                    if (profileVMDateOfBirthAvailableObservable != null) {
                        // read ProfileVM.dateOfBirthAvailableObservable.get()
                        profileVMDateOfBirthAvailableObservableGet = profileVMDateOfBirthAvailableObservable.get();
                    }
                // Records in the local copy which branch of the visibility choice was taken; only
                // the computed visibility below reaches a view.
                if((dirtyFlags & 0xc0008L) != 0) {
                    if(profileVMDateOfBirthAvailableObservableGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read ProfileVM.dateOfBirthAvailableObservable.get() ? View.VISIBLE : View.GONE
                    profileVMDateOfBirthAvailableObservableGetViewVISIBLEViewGONE = ((profileVMDateOfBirthAvailableObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (profileVM != null) {
                        // read ProfileVM.preferredStudentsAge
                        profileVMPreferredStudentsAge = profileVM.getPreferredStudentsAge();
                    }
                    updateRegistration(4, profileVMPreferredStudentsAge);


                    if (profileVMPreferredStudentsAge != null) {
                        // read ProfileVM.preferredStudentsAge.get()
                        profileVMPreferredStudentsAgeGet = profileVMPreferredStudentsAge.get();
                    }
            }
            // Example: certificates-empty true gives VISIBLE for the empty-list view; false, or a
            // missing model, gives GONE.
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (profileVM != null) {
                        // read ProfileVM.certificatesListEmpty
                        profileVMCertificatesListEmpty = profileVM.getCertificatesListEmpty();
                    }
                    updateRegistration(5, profileVMCertificatesListEmpty);


                    if (profileVMCertificatesListEmpty != null) {
                        // read ProfileVM.certificatesListEmpty.get()
                        profileVMCertificatesListEmptyGet = profileVMCertificatesListEmpty.get();
                    }
                if((dirtyFlags & 0xc0020L) != 0) {
                    if(profileVMCertificatesListEmptyGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read ProfileVM.certificatesListEmpty.get() ? View.VISIBLE : View.GONE
                    profileVMCertificatesListEmptyGetViewVISIBLEViewGONE = ((profileVMCertificatesListEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (profileVM != null) {
                        // read ProfileVM.ratePerObservable
                        profileVMRatePerObservable = profileVM.getRatePerObservable();
                    }
                    updateRegistration(6, profileVMRatePerObservable);


                    if (profileVMRatePerObservable != null) {
                        // read ProfileVM.ratePerObservable.get()
                        profileVMRatePerObservableGet = profileVMRatePerObservable.get();
                    }
            }
            // The profile photo string is null without a model, and it is passed unchanged to the
            // image loader together with the placeholder drawable.
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (profileVM != null) {
                        // read ProfileVM.profilePhoto
                        profileVMProfilePhoto = profileVM.getProfilePhoto();
                    }
                    updateRegistration(7, profileVMProfilePhoto);


                    if (profileVMProfilePhoto != null) {
                        // read ProfileVM.profilePhoto.get()
                        profileVMProfilePhotoGet = profileVMProfilePhoto.get();
                    }
            }
            // The rate string is formatted into the s_usd resource here. A null rate is still
            // passed as the format argument, so the resource is always built when this block runs.
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (profileVM != null) {
                        // read ProfileVM.rateObservable
                        profileVMRateObservable = profileVM.getRateObservable();
                    }
                    updateRegistration(8, profileVMRateObservable);


                    if (profileVMRateObservable != null) {
                        // read ProfileVM.rateObservable.get()
                        profileVMRateObservableGet = profileVMRateObservable.get();
                    }


                    // read @string/s_usd formatted with ProfileVM.rateObservable.get()
                    mboundView8AndroidStringSUsdProfileVMRateObservableGet = mboundView8.getResources().getString(R.string.s_usd, profileVMRateObservableGet);
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (profileVM != null) {
                        // read ProfileVM.descriptionObservable
                        profileVMDescriptionObservable = profileVM.getDescriptionObservable();
                    }
                    updateRegistration(9, profileVMDescriptionObservable);


                    if (profileVMDescriptionObservable != null) {
                        // read ProfileVM.descriptionObservable.get()
                        profileVMDescriptionObservableGet = profileVMDescriptionObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (profileVM != null) {
                        // read ProfileVM.preferredStudents
                        profileVMPreferredStudents = profileVM.getPreferredStudents();
                    }
                    updateRegistration(10, profileVMPreferredStudents);


                    if (profileVMPreferredStudents != null) {
                        // read ProfileVM.preferredStudents.get()
                        profileVMPreferredStudentsGet = profileVMPreferredStudents.get();
                    }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (profileVM != null) {
                        // read ProfileVM.yearsOfExperienceObservable
                        profileVMYearsOfExperienceObservable = profileVM.getYearsOfExperienceObservable();
                    }
                    updateRegistration(11, profileVMYearsOfExperienceObservable);


                    if (profileVMYearsOfExperienceObservable != null) {
                        // read ProfileVM.yearsOfExperienceObservable.get()
                        profileVMYearsOfExperienceObservableGet = profileVMYearsOfExperienceObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (profileVM != null) {
                        // read ProfileVM.courseTypeObservable
                        profileVMCourseTypeObservable = profileVM.getCourseTypeObservable();
                    }
                    updateRegistration(12, profileVMCourseTypeObservable);


                    if (profileVMCourseTypeObservable != null) {
                        // read ProfileVM.courseTypeObservable.get()
                        profileVMCourseTypeObservableGet = profileVMCourseTypeObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (profileVM != null) {
                        // read ProfileVM.videoImageObservable
                        profileVMVideoImageObservable = profileVM.getVideoImageObservable();
                    }
                    updateRegistration(13, profileVMVideoImageObservable);


                    if (profileVMVideoImageObservable != null) {
                        // read ProfileVM.videoImageObservable.get()
                        profileVMVideoImageObservableGet = profileVMVideoImageObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (profileVM != null) {
                        // read ProfileVM.courseTypeAvailableObservable
                        profileVMCourseTypeAvailableObservable = profileVM.getCourseTypeAvailableObservable();
                    }
                    updateRegistration(14, profileVMCourseTypeAvailableObservable);


                    if (profileVMCourseTypeAvailableObservable != null) {
                        // read ProfileVM.courseTypeAvailableObservable.get()
                        profileVMCourseTypeAvailableObservableGet = profileVMCourseTypeAvailableObservable.get();
                    }
                if((dirtyFlags & 0xc4000L) != 0) {
                    if(profileVMCourseTypeAvailableObservableGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read ProfileVM.courseTypeAvailableObservable.get() ? View.VISIBLE : View.GONE
                    profileVMCourseTypeAvailableObservableGetViewVISIBLEViewGONE = (profileVMCourseTypeAvailableObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (profileVM != null) {
                        // read ProfileVM.userNameObservable
                        profileVMUserNameObservable = profileVM.getUserNameObservable();
                    }
                    updateRegistration(15, profileVMUserNameObservable);


                    if (profileVMUserNameObservable != null) {
                        // read ProfileVM.userNameObservable.get()
                        profileVMUserNameObservableGet = profileVMUserNameObservable.get();
                    }
            }
            // One null test on the video string drives two opposite visibilities. Example: video
            // null gives GONE for the video frame and VISIBLE for the other view; any non-null
            // string swaps them.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (profileVM != null) {
                        // read ProfileVM.videoObservable
                        profileVMVideoObservable = profileVM.getVideoObservable();
                    }
                    updateRegistration(16, profileVMVideoObservable);


                    if (profileVMVideoObservable != null) {
                        // read ProfileVM.videoObservable.get()
                        profileVMVideoObservableGet = profileVMVideoObservable.get();
                    }


                    // read null == ProfileVM.videoObservable.get()
                    profileVMVideoObservableGetJavaLangObjectNull = (profileVMVideoObservableGet) == (null);
                // Like the other branch bits, these two checks mark in the local flags which
                // outcome the null test took.
                if((dirtyFlags & 0xd0000L) != 0) {
                    if(profileVMVideoObservableGetJavaLangObjectNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0xd0000L) != 0) {
                    if(profileVMVideoObservableGetJavaLangObjectNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read null == ProfileVM.videoObservable.get() ? View.GONE : View.VISIBLE
                    profileVMVideoObservableGetJavaLangObjectNullViewGONEViewVISIBLE = ((profileVMVideoObservableGetJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read null == ProfileVM.videoObservable.get() ? View.VISIBLE : View.GONE
                    profileVMVideoObservableGetJavaLangObjectNullViewVISIBLEViewGONE = ((profileVMVideoObservableGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The email block uses mask 0xe0000, the email bit 0x20000 plus the two shared bits.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (profileVM != null) {
                        // read ProfileVM.emailObservable
                        profileVMEmailObservable = profileVM.getEmailObservable();
                    }
                    updateRegistration(17, profileVMEmailObservable);


                    if (profileVMEmailObservable != null) {
                        // read ProfileVM.emailObservable.get()
                        profileVMEmailObservableGet = profileVMEmailObservable.get();
                    }
            }
        }
        // Write phase for the model-level values. With a null model all four receive null, which
        // clears the back handler input, both click listeners and the adapter.
        if ((dirtyFlags & 0xc0000L) != 0) {

            // The close function goes to the toolbar through the project's onBackPressed adapter.
            BindingAdapters.onBackPressed(this.mboundView1, profileVMClose);
            // The video frame is the view that gets the play-video listener, and its visibility
            // depends on the video string.
            this.mboundView14.setOnClickListener(profileVMPlayVideoAndroidViewViewOnClickListener);
            this.mboundView17.setAdapter(profileVMCertificateAdapter);
            this.mboundView22.setOnClickListener(profileVMOnEditClickedAndroidViewViewOnClickListener);
        }
        // Course type availability toggles the whole container, separately from the course type
        // text written just after it.
        if ((dirtyFlags & 0xc4000L) != 0) {

            this.mboundView10.setVisibility(profileVMCourseTypeAvailableObservableGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, profileVMCourseTypeObservableGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, profileVMYearsOfExperienceObservableGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, profileVMDescriptionObservableGet);
        }
        // Both views use the video-string mask, so they always change together and stay opposite
        // to each other.
        if ((dirtyFlags & 0xd0000L) != 0) {

            this.mboundView14.setVisibility(profileVMVideoObservableGetJavaLangObjectNullViewGONEViewVISIBLE);
            this.mboundView16.setVisibility(profileVMVideoObservableGetJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // The certificates-empty visibility is applied only when that flag's bit, or a shared bit,
        // was set.
        if ((dirtyFlags & 0xc0020L) != 0) {

            this.mboundView18.setVisibility(profileVMCertificatesListEmptyGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, profileVMLanguagesSpokenGet);
        }
        // The progress bar and the percent text are updated together from the single integer read
        // in the first phase.
        if ((dirtyFlags & 0xc0002L) != 0) {

            this.mboundView2.setProgress(profileVMProfilePercentageGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringDPercentProfileVMProfilePercentageGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            // The preferred students text goes through textHtml rather than plain setText, so its
            // content is treated as HTML.
            BindingAdapters.textHtml(this.mboundView20, profileVMPreferredStudentsGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            BindingAdapters.textHtml(this.mboundView21, profileVMPreferredStudentsAgeGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            // The image loader receives a null second argument, the photo string and the
            // ic_user_image drawable. The drawable is fetched from resources on each photo
            // refresh.
            BindingAdapters.loadImageFileOrUrl(this.mboundView4, (java.lang.String) null, profileVMProfilePhotoGet, AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.ic_user_image));
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, profileVMUserNameObservableGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, profileVMEmailObservableGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, profileVMDateOfBirthObservableGet);
        }
        // The date of birth view's visibility is written separately from its text, under its own
        // availability bit.
        if ((dirtyFlags & 0xc0008L) != 0) {

            this.mboundView7.setVisibility(profileVMDateOfBirthAvailableObservableGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            // The rate view shows the s_usd-formatted string built in the first phase, rendered
            // through textHtml.
            BindingAdapters.textHtml(this.mboundView8, mboundView8AndroidStringSUsdProfileVMRateObservableGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, profileVMRatePerObservableGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            // The video thumbnail goes to the superclass's videoImage view, with the
            // ic_video_player drawable as the fallback.
            BindingAdapters.loadVideoImage(this.videoImage, profileVMVideoImageObservableGet, AppCompatResources.getDrawable(this.videoImage.getContext(), R.drawable.ic_video_player));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives clicks. It is replaced on each rebind through setValue.
         */
        private com.garvalix.academy.ui.instructor.profile.viewProfile.ViewInstructorProfileViewModel value;
        /**
         * Returns null for a null model, so executeBindings never installs a listener that has no
         * model behind it.
         */
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.instructor.profile.viewProfile.ViewInstructorProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onEditClicked.
            this.value.onEditClicked(arg0); 
        }
    }
    /**
     * Same pattern as the edit listener, but clicks go to the model's playVideo.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.profile.viewProfile.ViewInstructorProfileViewModel value;
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.instructor.profile.viewProfile.ViewInstructorProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked video frame to the model's playVideo.
            this.value.playVideo(arg0); 
        }
    }
}
