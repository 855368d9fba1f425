/*
 * Binds a SearchItemViewModel to one search result row: course type as HTML text, rating text, the
 * instructor's photo, full name, country flag and country name, plus a click listener on the row
 * layout. Setting the view model, or a change in either of its two observable fields, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object's lock and recomputes only the groups of views they select. Bits 0x1 and 0x2 come
 * from the course-type and rating observables, 0x4 from setSivm and 0x8 from invalidateAll, which
 * the constructor calls so the first pass binds everything.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;

public class ItemSearchResultBindingImpl extends ItemSearchResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider is the one view found by its id rather than a tag, and goes to slot 7 of the
        // bindings array; sIncludes is null since the layout includes nothing.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
    }
    /**
     * Created on the first bind that has a view model, then reused; each rebind points it at the
     * current view model through setValue.
     */
    private OnClickListenerImpl mSivmOnItemClickAndroidViewViewOnClickListener;

    public ItemSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array (indexes 0 to 7) from the root, and the private
        // constructor casts each slot into its view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 is the number of observable slots, matching updateRegistration slots 0
        // and 1 in executeBindings and the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the views taken from the array; the divider is not among them because
        // it was found by id.
        this.courseType.setTag(null);
        this.nationalityIcon.setTag(null);
        this.nationalityText.setTag(null);
        this.ratingText.setTag(null);
        this.userImage.setTag(null);
        this.userLayout.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x8 is part of every group mask
                // (0xd, 0xc, 0xe) in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a scheduled invalidateAll or a field change not yet bound
            // both report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the variable id of sivm
        if (52 == variableId) {
            setSivm((com.garvalix.academy.ui.search.search.SearchItemViewModel) variable);
        }
        else {
            // Any id other than 52 is left unhandled and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSivm(@Nullable com.garvalix.academy.ui.search.search.SearchItemViewModel Sivm) {
        this.mSivm = Sivm;
        synchronized(this) {
            // 0x4 is part of all three group masks, so a new view model rebinds every view and
            // re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the course-type observable,
        // 1 for the rating observable.
        switch (localFieldId) {
            case 0 :
                return onChangeSivmCourseTypeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSivmRatingObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSivmCourseTypeObservable(androidx.databinding.ObservableField<java.lang.String> SivmCourseTypeObservable, int fieldId) {
        // field id 0 stands for any change of the observable
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 appears only in mask 0xd, so a course-type change redoes just the course
                    // type text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSivmRatingObservable(androidx.databinding.ObservableField<java.lang.String> SivmRatingObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 appears only in mask 0xe, so a rating change redoes just the rating
                    // text.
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
            // Snapshot and reset happen together under the lock; a change arriving after this
            // point sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> sivmCourseTypeObservableGet = null;
        android.text.Spanned sivmHtmlFromCourseTypeObservableGet = null;
        int sivmInstructorCountryNullViewVISIBLEViewINVISIBLE = 0;
        com.garvalix.academy.ui.search.search.SearchItemViewModel sivm = mSivm;
        java.lang.String sivmInstructorCountryFragmentsCountryFlag = null;
        java.lang.String sivmInstructorFirstNameToString = null;
        androidx.databinding.ObservableField<java.lang.String> sivmRatingObservableGet = null;
        java.lang.String sivmInstructorProfileImage = null;
        com.garvalix.academy.fragment.Country sivmInstructorCountryFragmentsCountry = null;
        java.lang.Object sivmInstructorLastName = null;
        java.lang.String sivmInstructorLastNameToString = null;
        java.lang.Object sivmInstructorFirstName = null;
        java.lang.String sivmHtmlFromRatingObservableGet = null;
        java.lang.String sivmInstructorFirstNameToStringSivmInstructorLastNameToString = null;
        java.lang.String sivmInstructorCountryFragmentsCountryName = null;
        com.garvalix.academy.fragment.MiniInstructor sivmInstructor = null;
        com.garvalix.academy.fragment.MiniInstructor.Country sivmInstructorCountry = null;
        com.garvalix.academy.fragment.MiniInstructor.Country.Fragments sivmInstructorCountryFragments = null;
        boolean sivmInstructorCountryNull = false;
        OnClickListenerImpl sivmOnItemClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8; for example a lone course-type change (0x1) enters here but
            // skips the 0xc and 0xe groups.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (sivm != null) {
                        // read sivm.courseTypeObservable
                        sivmCourseTypeObservableGet = sivm.getCourseTypeObservable();
                    }
                    // Moves the slot-0 listener onto the current observable; with no view model
                    // the value is null and the slot listens to nothing.
                    updateRegistration(0, sivmCourseTypeObservableGet);


                    // read androidx.core.text.HtmlCompat.fromHtml(sivm.courseTypeObservable.get(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    sivmHtmlFromCourseTypeObservableGet = androidx.core.text.HtmlCompat.fromHtml((((sivmCourseTypeObservableGet) != null) ? (sivmCourseTypeObservableGet.get()) : (null)), HtmlCompat.FROM_HTML_MODE_LEGACY);
            }
            // 0xc is 0x4 and 0x8 only, so instructor data is read again just when the view model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (sivm != null) {
                        // read sivm.instructor
                        sivmInstructor = sivm.getInstructor();
                    }


                    // A missing instructor leaves photo, names and country null, and each later
                    // step checks for null before reading further.
                    if (sivmInstructor != null) {
                        // read sivm.instructor.profile_image
                        sivmInstructorProfileImage = sivmInstructor.getProfile_image();
                        // read sivm.instructor.first_name
                        sivmInstructorFirstName = sivmInstructor.getFirst_name();
                        // read sivm.instructor.country
                        sivmInstructorCountry = sivmInstructor.getCountry();
                        // read sivm.instructor.last_name
                        sivmInstructorLastName = sivmInstructor.getLast_name();
                    }


                    if (sivmInstructorCountry != null) {
                        // read sivm.instructor.country.fragments
                        sivmInstructorCountryFragments = sivmInstructorCountry.getFragments();
                    }

                        // read (sivm.instructor.first_name != null) ? (sivm.instructor.first_name.toString()) : (null)
                        sivmInstructorFirstNameToString = ((sivmInstructorFirstName != null) ? (sivmInstructorFirstName.toString()) : (null));
                        // read (sivm.instructor.last_name != null) ? (sivm.instructor.last_name.toString()) : (null)
                        sivmInstructorLastNameToString = ((sivmInstructorLastName != null) ? (sivmInstructorLastName.toString()) : (null));
                        // read sivm.instructor.country != null
                        sivmInstructorCountryNull = (sivmInstructorCountry) != (null);


                    if((dirtyFlags & 0xcL) != 0) {
                        if(sivmInstructorCountryNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read sivm.instructor.country != null ? View.VISIBLE : View.INVISIBLE
                        sivmInstructorCountryNullViewVISIBLEViewINVISIBLE = ((sivmInstructorCountryNull) ? (0) : (android.view.View.INVISIBLE));


                        // read sivm.instructor.first_name.toString() + " " + sivm.instructor.last_name.toString()
                        sivmInstructorFirstNameToStringSivmInstructorLastNameToString = ((sivmInstructorFirstNameToString) + (" ")) + (sivmInstructorLastNameToString);


                    if (sivmInstructorCountryFragments != null) {
                        // read sivm.instructor.country.fragments.country
                        sivmInstructorCountryFragmentsCountry = sivmInstructorCountryFragments.getCountry();
                    }


                    if (sivmInstructorCountryFragmentsCountry != null) {
                        // read sivm.instructor.country.fragments.country.name
                        sivmInstructorCountryFragmentsCountryName = sivmInstructorCountryFragmentsCountry.getName();
                        // read sivm.instructor.country.fragments.country.flag
                        sivmInstructorCountryFragmentsCountryFlag = sivmInstructorCountryFragmentsCountry.getFlag();
                    }


                    // With no view model the listener stays null, so the row layout ends up with
                    // no click listener.
                    if (sivm != null) {
                        // read sivm::onItemClick
                        sivmOnItemClickAndroidViewViewOnClickListener = (((mSivmOnItemClickAndroidViewViewOnClickListener == null) ? (mSivmOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSivmOnItemClickAndroidViewViewOnClickListener).setValue(sivm));
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8, so a rating change alone lands here.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (sivm != null) {
                        // read sivm.ratingObservable
                        sivmRatingObservableGet = sivm.getRatingObservable();
                    }
                    updateRegistration(1, sivmRatingObservableGet);


                    // The rating text is passed on as a plain string, whereas the course type goes
                    // through HtmlCompat.fromHtml in legacy mode.
                    if ((sivmRatingObservableGet) != null) {
                        // read sivm.ratingObservable.get()
                        sivmHtmlFromRatingObservableGet = sivmRatingObservableGet.get();
                    }
            }
        }

        // Views are written only for the groups whose bits were set, using the values computed
        // above.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseType, sivmHtmlFromCourseTypeObservableGet);
        }





        if ((dirtyFlags & 0xcL) != 0) {

            // 0 is View.VISIBLE; with no country the icon and name become INVISIBLE, which hides
            // them yet keeps their space in the layout.
            this.nationalityIcon.setVisibility(sivmInstructorCountryNullViewVISIBLEViewINVISIBLE);
            // The flag URL goes as the third argument, with null for the second and fourth; the
            // photo call below instead passes ic_user_image as the fourth.
            com.garvalix.academy.utils.BindingAdapters.loadImageFileOrUrl(this.nationalityIcon, (java.lang.String)null, sivmInstructorCountryFragmentsCountryFlag, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationalityText, sivmInstructorCountryFragmentsCountryName);
            this.nationalityText.setVisibility(sivmInstructorCountryNullViewVISIBLEViewINVISIBLE);
            com.garvalix.academy.utils.BindingAdapters.loadImageFileOrUrl(this.userImage, (java.lang.String)null, sivmInstructorProfileImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(userImage.getContext(), R.drawable.ic_user_image));
            this.userLayout.setOnClickListener(sivmOnItemClickAndroidViewViewOnClickListener);
            // Java string concatenation turns a null part into the text null, so a first name of X
            // with no last name shows as "X null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, sivmInstructorFirstNameToStringSivmInstructorLastNameToString);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, sivmHtmlFromRatingObservableGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.search.search.SearchItemViewModel value;
        /**
         * Returns null for a null model so the caller installs no listener, and itself otherwise
         * so one instance serves every rebind.
         */
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.search.search.SearchItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null view model, so value is set
            // whenever this listener is installed.
            this.value.onItemClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
