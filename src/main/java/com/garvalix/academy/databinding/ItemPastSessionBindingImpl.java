/*
 * Binds a past-session row to its item model. The model supplies a session, whose material count
 * and course type name fill two text views. It also supplies observables for the user name and
 * image, and two click handlers: one for the delete icon and one for the whole row. Changes OR
 * bits into mDirtyFlags: 0x1 for the name, 0x2 for the image, 0x4 for a new model and 0x8 for a
 * full invalidate. executeBindings takes these bits and runs only the sections whose mask matches.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;
import com.garvalix.academy.ui.sessions.past.PastSessionsItemViewModel;

public class ItemPastSessionBindingImpl extends ItemPastSessionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The divider has no binding expression, so it is found by its id and placed at index 6 of the
   * binding array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.divider, 6);
  }

  // listeners
  @Nullable
  private OnClickListenerImpl mPsivmDeleteAndroidViewViewOnClickListener;

  @Nullable
  private OnClickListenerImpl1 mPsivmOnItemClickAndroidViewViewOnClickListener;

  // runtime
  @SuppressWarnings("unused")
  private long mDirtyFlags = -1L;

  public ItemPastSessionBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The binding array holds seven views: 0 the root layout, 1 the user image, 2 the user name, 3
    // the course type, 4 the attachments counter, 5 the delete icon and 6 the divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemPastSessionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots are declared: slot 0 for the name and slot 1 for the image.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[6]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.attachmentsCounter.setTag(null);
    this.courseType.setTag(null);
    this.deleteIcon.setTag(null);
    this.userImage.setTag(null);
    this.userLayout.setTag(null);
    this.userName.setTag(null);
    setRootTag(root);
    // Marks every section so the first executeBindings fills all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls within all three section masks (0xc, 0xd and 0xe), so every view is rebound.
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
    // Only variable id 39 is accepted, and any other id returns false. setPsivm reports the same
    // id through notifyPropertyChanged.
    if (39 == variableId) {
      setPsivm((PastSessionsItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPsivm(@Nullable PastSessionsItemViewModel Psivm) {
    this.mPsivm = Psivm;
    synchronized(this) {
      // Bit 0x4 is in every mask, so a new model rereads the session, the listeners and both
      // observables.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the name observable and slot 1 the image observable. Other slots return false and
    // request no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangePsivmNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangePsivmImageObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangePsivmNameObservable(
      androidx.databinding.ObservableField<java.lang.String> PsivmNameObservable, int fieldId) {
    // Only fieldId 0 marks the name dirty; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePsivmImageObservable(
      androidx.databinding.ObservableField<java.lang.String> PsivmImageObservable, int fieldId) {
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
      // The flags are copied and cleared under the lock, so changes that arrive during binding
      // wait for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String psivmNameObservableGet = null;
    com.garvalix.academy.fragment.Session psivmSession = null;
    java.lang.String psivmSessionCourseTypeName = null;
    androidx.databinding.ObservableField<java.lang.String> psivmNameObservable = null;
    com.garvalix.academy.ui.sessions.past.PastSessionsItemViewModel psivm = mPsivm;
    java.lang.Integer count_materials = null;
    java.lang.String psivmImageObservableGet = null;
    int safeUnboxCountMaterials = 0;
    java.lang.String stringValueOfCountMaterials = null;
    OnClickListenerImpl psivmDeleteAndroidViewViewOnClickListener = null;
    com.garvalix.academy.fragment.Session.Course_type psivmSessionCourse_type = null;
    OnClickListenerImpl1 psivmOnItemClickAndroidViewViewOnClickListener = null;
    androidx.databinding.ObservableField<java.lang.String> psivmImageObservable = null;

    // Example: if the image observable fires, the flags are 0x2. 0x2 & 0xc and 0x2 & 0xd are both
    // 0, and 0x2 & 0xe is 0x2, so only the user image is reloaded.
    if ((dirtyFlags & 0xfL) != 0) {


      if ((dirtyFlags & 0xcL) != 0) {
        // Both listener objects are created once and then reused; only their model is swapped.
        // With a null model both locals stay null, so both click listeners are cleared.
        if (psivm != null) {
          // read psivm::delete
          psivmDeleteAndroidViewViewOnClickListener = (((mPsivmDeleteAndroidViewViewOnClickListener == null) ? (mPsivmDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPsivmDeleteAndroidViewViewOnClickListener).setValue(psivm));
          // read psivm::onItemClick
          psivmOnItemClickAndroidViewViewOnClickListener = (((mPsivmOnItemClickAndroidViewViewOnClickListener == null) ? (mPsivmOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPsivmOnItemClickAndroidViewViewOnClickListener).setValue(psivm));
          // read psivm.session
          psivmSession = psivm.getSession();
        }


        // A null session leaves the count and course type null. safeUnbox then turns the null
        // count into 0, so the counter shows "0", while a count of 3 shows "3".
        if (psivmSession != null) {
          // read psivm.session.count_materials
          count_materials = psivmSession.getCount_materials();
          // read psivm.session.course_type
          psivmSessionCourse_type = psivmSession.getCourse_type();
        }
        // read safeUnbox(psivm.session.count_materials)
        safeUnboxCountMaterials = androidx.databinding.ViewDataBinding.safeUnbox(count_materials);
        // read String.valueOf(safeUnbox(psivm.session.count_materials))
        stringValueOfCountMaterials = java.lang.String.valueOf(safeUnboxCountMaterials);
        // read psivm.session.course_type.fragments
        com.garvalix.academy.fragment.Session.Course_type.Fragments psivmSessionCourse_typeFragments = null;
        // The course type name is reached through course_type, its fragments and courseType, each
        // checked for null. Any missing link leaves the name null, and the text view gets no text.
        if (psivmSessionCourse_type != null) {
          psivmSessionCourse_typeFragments = psivmSessionCourse_type.getFragments();
        }
        java.lang.Object psivmSessionCourse_typeFragmentsCourseTypeName = null;
        if (psivmSessionCourse_typeFragments != null) {
          // read psivm.session.course_type.fragments.courseType
          com.garvalix.academy.fragment.CourseType psivmSessionCourse_typeFragmentsCourseType = psivmSessionCourse_typeFragments.getCourseType();
          if (psivmSessionCourse_typeFragmentsCourseType != null) {
            // read psivm.session.course_type.fragments.courseType.name
            psivmSessionCourse_typeFragmentsCourseTypeName = psivmSessionCourse_typeFragmentsCourseType.getName();
          }
        }
        // The getName result is turned into a String with toString, and null stays null.
        psivmSessionCourseTypeName = psivmSessionCourse_typeFragmentsCourseTypeName != null ? psivmSessionCourse_typeFragmentsCourseTypeName.toString() : null;
      }


      // Mask 0xd is the name bit plus the model and full-invalidate bits.
      if ((dirtyFlags & 0xdL) != 0) {

        if (psivm != null) {
          // read psivm.nameObservable
          psivmNameObservable = psivm.getNameObservable();
        }
        // Replaces the listener in slot 0 with one on the current name observable; passing null
        // drops the old registration.
        updateRegistration(0, psivmNameObservable);


        if (psivmNameObservable != null) {
          // read psivm.nameObservable.get()
          psivmNameObservableGet = psivmNameObservable.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (psivm != null) {
          // read psivm.imageObservable
          psivmImageObservable = psivm.getImageObservable();
        }
        // Same as for the name, but for the image observable in slot 1.
        updateRegistration(1, psivmImageObservable);


        if (psivmImageObservable != null) {
          // read psivm.imageObservable.get()
          psivmImageObservableGet = psivmImageObservable.get();
        }
      }
    }
    // Mask 0xc holds only the model and full-invalidate bits. The counter, course type and both
    // listeners therefore change only through setPsivm or invalidateAll, since no observable feeds
    // them.
    if ((dirtyFlags & 0xcL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentsCounter, stringValueOfCountMaterials);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseType, psivmSessionCourseTypeName);
      this.deleteIcon.setOnClickListener(psivmDeleteAndroidViewViewOnClickListener);
      this.userLayout.setOnClickListener(psivmOnItemClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // The first argument is always a null String here. The adapter gets only the image
      // observable's value plus the default user drawable from the image view's context.
      com.garvalix.academy.utils.BindingAdapters.loadImageFileOrUrl(this.userImage, (java.lang.String) null, psivmImageObservableGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(userImage.getContext(), R.drawable.ic_user_image));
    }
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, psivmNameObservableGet);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.garvalix.academy.ui.sessions.past.PastSessionsItemViewModel value;
    /**
     * Returns this listener for a non-null model and null otherwise, so the click listener is
     * cleared when there is no model.
     */
    public OnClickListenerImpl setValue(com.garvalix.academy.ui.sessions.past.PastSessionsItemViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view to the model's delete.
      this.value.delete(arg0); 
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.garvalix.academy.ui.sessions.past.PastSessionsItemViewModel value;
    public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.sessions.past.PastSessionsItemViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view to the model's onItemClick.
      this.value.onItemClick(arg0); 
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): psivm.nameObservable
      flag 1 (0x2L): psivm.imageObservable
      flag 2 (0x4L): psivm
      flag 3 (0x8L): null
    flag mapping end*/
}
