/*
 * Binds one today-session row to a TodaySessionItemViewModel: course name, session time, from-to
 * text, student name, student image, and a click on the row root that is forwarded to the view
 * model. Setting the model, or changing any of its four observable string fields, sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits under the
 * object's lock, reads only the values whose bits are set, and writes only the matching views. The
 * four observables are tracked in registration slots 0 to 3, which onFieldChange maps back to
 * dirty bits 0x1 to 0x8.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;

public class ItemTodaySessionBindingImpl extends ItemTodaySessionBinding {

    /**
     * Null because the row has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // student_layout has an id but no expression, so it is found by id. It gets slot 6, which the
        // constructor casts to ConstraintLayout.
        sViewsWithIds.put(R.id.student_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The from-to text view has no id, so this class keeps its own reference to it in this field.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // listeners
    private OnClickListenerImpl mTsivmOnItemClickAndroidViewViewOnClickListener;
    // dirty flags: 0 timeObservable, 1 fromToObservable, 2 nameObservable, 3 imageObservable, 4 tsivm, 5 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root once and fills a 7-slot array. Slots 0 to 5 come from the
     * layout's binding tags and slot 6 from sViewsWithIds, and the private constructor then casts
     * each slot.
     */
    public ItemTodaySessionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to the base class is the number of observable registration slots that
     * updateRegistration uses in executeBindings.
     */
    private ItemTodaySessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, which leaves the
        // tag free again.
        this.courseType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.sessionTime.setTag(null);
        this.studentImage.setTag(null);
        this.studentName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind. Because tsivm is still null at this point, that pass
        // clears the texts, the image source and the row click.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, which every mask in executeBindings contains, so the next pass
     * recomputes every value and rewrites every view. Plain assignment is enough here because 0x20
     * already covers the work of every other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, which is from a change until the executeBindings
     * pass that clears the flags.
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
     * Only variable id 60 is accepted, and it is routed to setTsivm. Any other id leaves the
     * binding unchanged and returns false, so the caller can tell the variable is not part of this
     * layout. The cast throws ClassCastException for a value of the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setTsivm((com.garvalix.academy.ui.sessions.today.TodaySessionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x10, notifies observers of this binding for id 60, and
     * schedules a rebind. A null model is allowed: the next pass then reads nothing and clears
     * every view and the row click.
     */
    @Override
    public void setTsivm(@Nullable com.garvalix.academy.ui.sessions.today.TodaySessionItemViewModel Tsivm) {
        this.mTsivm = Tsivm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is time, 1 is from-to, 2 is name and
     * 3 is image. An unknown slot returns false, so nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTsivmTimeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTsivmFromToObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTsivmNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTsivmImageObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what ObservableField.set reports for a whole-value change, and returning true
     * lets the base class schedule the rebind. Any other field id is ignored.
     */
    private boolean onChangeTsivmTimeObservable(androidx.databinding.ObservableField<java.lang.String> TsivmTimeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTsivmFromToObservable(androidx.databinding.ObservableField<java.lang.String> TsivmFromToObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTsivmNameObservable(androidx.databinding.ObservableField<java.lang.String> TsivmNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTsivmImageObservable(androidx.databinding.ObservableField<java.lang.String> TsivmImageObservable, int fieldId) {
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
        // Copying and zeroing the flags inside one lock means a change that arrives while this
        // pass runs sets fresh bits and triggers another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tsivmTimeObservableGet = null;
        java.lang.String tsivmImageObservableGet = null;
        com.garvalix.academy.fragment.CourseType fragmentsCourseType = null;
        java.lang.String stringValueOfCourseTypeName = null;
        com.garvalix.academy.fragment.Session.Course_type.Fragments courseTypeFragments = null;
        com.garvalix.academy.ui.sessions.today.TodaySessionItemViewModel tsivm = mTsivm;
        com.garvalix.academy.fragment.Session session = null;
        androidx.databinding.ObservableField<java.lang.String> tsivmFromToObservable = null;
        androidx.databinding.ObservableField<java.lang.String> tsivmNameObservable = null;
        com.garvalix.academy.fragment.Session.Course_type courseType = null;
        java.lang.String tsivmFromToObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> tsivmTimeObservable = null;
        java.lang.Object courseTypeName = null;
        androidx.databinding.ObservableField<java.lang.String> tsivmImageObservable = null;
        android.view.View.OnClickListener tsivmOnItemClickAndroidViewViewOnClickListener = null;
        java.lang.String tsivmNameObservableGet = null;

        // 0x3f covers all six bits, and each inner mask pairs a value's own bit with 0x10 (model
        // replaced) and 0x20 (invalidate all). For example, a name change alone sets 0x4. Then 0x4
        // & 0x34 is nonzero, so the name is re-read, while 0x4 & 0x30 is zero, so the session
        // chain and the click listener are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The course name and the click listener depend only on the model itself, not on any
            // observable. They refresh only on setTsivm or invalidateAll, so edits inside the
            // session object show only after one of those calls.
            if ((dirtyFlags & 0x30L) != 0) {

                    // One listener object is created on first need and then re-pointed at each new
                    // model, so repeated rebinds allocate nothing. With a null model the local
                    // stays null, and the root loses its click listener.
                    if (tsivm != null) {
                        // read tsivm.getSession()
                        session = tsivm.getSession();
                        // read tsivm::onItemClick
                        tsivmOnItemClickAndroidViewViewOnClickListener = (((mTsivmOnItemClickAndroidViewViewOnClickListener == null) ? (mTsivmOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mTsivmOnItemClickAndroidViewViewOnClickListener).setValue(tsivm));
                    }


                    // Each link (session, course type, fragments, course type fragment, name) is
                    // read only when the previous one is non-null. Any missing link leaves the
                    // course text null, which clears the view rather than throwing.
                    if (session != null) {
                        // read tsivm.session.getCourse_type()
                        courseType = session.getCourse_type();
                    }


                    if (courseType != null) {
                        // read tsivm.session.getCourse_type().getFragments()
                        courseTypeFragments = courseType.getFragments();
                    }


                    if (courseTypeFragments != null) {
                        // read tsivm.session.getCourse_type().getFragments().getCourseType()
                        fragmentsCourseType = courseTypeFragments.getCourseType();
                    }


                    if (fragmentsCourseType != null) {
                        // read tsivm.session.getCourse_type().getFragments().getCourseType().getName()
                        courseTypeName = fragmentsCourseType.getName();
                    }


                    // The name is held as an Object and turned into text with toString only when
                    // present.
                    if (courseTypeName != null) {
                        // read (tsivm.session.getCourse_type().getFragments().getCourseType().getName()).toString()
                        stringValueOfCourseTypeName = courseTypeName.toString();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (tsivm != null) {
                        // read tsivm.timeObservable
                        tsivmTimeObservable = tsivm.getTimeObservable();
                    }
                    // Moves slot 0 onto the current model's time field and drops the listener on
                    // any previous field. With a null model or field, the slot is simply cleared.
                    updateRegistration(0, tsivmTimeObservable);


                    if (tsivmTimeObservable != null) {
                        // read tsivm.timeObservable.get()
                        tsivmTimeObservableGet = tsivmTimeObservable.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (tsivm != null) {
                        // read tsivm.fromToObservable
                        tsivmFromToObservable = tsivm.getFromToObservable();
                    }
                    // Same slot handling as the time field, here on slot 1 for the from-to field.
                    updateRegistration(1, tsivmFromToObservable);


                    if (tsivmFromToObservable != null) {
                        // read tsivm.fromToObservable.get()
                        tsivmFromToObservableGet = tsivmFromToObservable.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (tsivm != null) {
                        // read tsivm.nameObservable
                        tsivmNameObservable = tsivm.getNameObservable();
                    }
                    updateRegistration(2, tsivmNameObservable);


                    if (tsivmNameObservable != null) {
                        // read tsivm.nameObservable.get()
                        tsivmNameObservableGet = tsivmNameObservable.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (tsivm != null) {
                        // read tsivm.imageObservable
                        tsivmImageObservable = tsivm.getImageObservable();
                    }
                    updateRegistration(3, tsivmImageObservable);


                    if (tsivmImageObservable != null) {
                        // read tsivm.imageObservable.get()
                        tsivmImageObservableGet = tsivmImageObservable.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Views are written only after every value is computed. The course name and the row
            // click share the 0x30 mask because both come from the model branch.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseType, stringValueOfCourseTypeName);
            this.mboundView0.setOnClickListener(tsivmOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tsivmFromToObservableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionTime, tsivmTimeObservableGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Hands the image to the app's BindingAdapters with null as the second argument, the
            // observable's value as the third, and ic_user_image resolved from the view's context
            // as the fallback. That drawable is looked up again on every pass that reaches this
            // block.
            com.garvalix.academy.utils.BindingAdapters.loadImageFileOrUrl(this.studentImage, (java.lang.String) null, tsivmImageObservableGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.studentImage.getContext(), R.drawable.ic_user_image));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentName, tsivmNameObservableGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model clicks are forwarded to; setValue replaces it on each rebind that touches the
         * model.
         */
        private com.garvalix.academy.ui.sessions.today.TodaySessionItemViewModel value;
        /**
         * Returns this so the caller can use the result directly as the listener, or null when
         * given null so no listener is attached.
         */
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.sessions.today.TodaySessionItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view to the model's onItemClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClick(arg0); 
        }
    }

}
