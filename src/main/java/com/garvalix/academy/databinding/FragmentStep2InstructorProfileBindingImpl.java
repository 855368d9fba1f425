/*
 * Binds the second step of an instructor profile form to a Step2InstructorProfileViewModel. It
 * pushes the view model's observable strings into a description field, a character-count label, a
 * years-of-experience field, two error hints and a video-name label, and sets which video controls
 * are visible. It also wires five click targets, a text watcher and a certificates list to that
 * view model. Setting the view model, or a change in any of its seven observed fields, ORs a bit
 * into mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits and
 * refreshes only the views tied to them. The description and years fields are two-way: inverse
 * listeners write typed text back into the view model, and that write marks the field dirty again.
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.garvalix.academy.R;

/**
 * Holds strong references to the views it updates and to cached listener objects, so a rebind
 * reuses them instead of allocating new ones; mDirtyFlags is the only state shared between the
 * setters, the change callbacks and executeBindings.
 */
public class FragmentStep2InstructorProfileBindingImpl extends FragmentStep2InstructorProfileBinding  {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no bound expression, so mapBindings can place them at
        // fixed slots 13 to 17 of the bindings array; views with expressions take slots 0 to 12
        // from their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.description_title, 14);
        sViewsWithIds.put(R.id.years_of_experience_title, 15);
        sViewsWithIds.put(R.id.certificates_title, 16);
        sViewsWithIds.put(R.id.introduction_video_title, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Text field for the free description; it receives text from the view model, the view model's
     * own TextWatcher and the inverse listener that writes typed text back.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText descriptionEditText;
    /**
     * Shows the view model's length string followed by a space and the out_of_5000 string
     * resource.
     */
    @NonNull
    private final android.widget.TextView descriptionLengthText;
    /**
     * Two-way field for years of experience, kept in step with the view model's years observable.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText yearsOfExperienceEditText;
    /**
     * Receives the view model's CertificateAdapter on each rebind that involves the view model, or
     * null when there is none.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView certificatesRecyclerView;
    // listeners
    private OnClickListenerImpl4 browseCertificatesClickListener;
    /**
     * Each listener field starts null, is created the first time a non-null view model is bound
     * and is then re-pointed with setValue, so one instance per button serves every later view
     * model.
     */
    private OnClickListenerImpl2 browseIntroductionVideoClickListener;
    private OnClickListenerImpl3 continueEditingClickListener;
    private OnClickListenerImpl deleteVideoClickListener;
    private OnClickListenerImpl1 showVideoClickListener;

    /**
     * Inflation entry point: mapBindings walks the root and fills an array of 18 slots, which the
     * private constructor then unpacks.
     */
    public FragmentStep2InstructorProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type; a slot index that does not match the layout would fail
     * here with a ClassCastException.
     */
    private FragmentStep2InstructorProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the number of observable slots, 0 to 6, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the tags
        // are free for other uses.
        this.browseCertificatesButton.setTag(null);
        this.browseIntroductionVideoButton.setTag(null);
        this.continueButton.setTag(null);
        this.deleteVideo.setTag(null);
        this.descriptionTextInput.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.descriptionEditText = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.descriptionEditText.setTag(null);
        this.descriptionLengthText = (android.widget.TextView) bindings[3];
        this.descriptionLengthText.setTag(null);
        this.yearsOfExperienceEditText = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.yearsOfExperienceEditText.setTag(null);
        this.certificatesRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.certificatesRecyclerView.setTag(null);
        this.textViewVideo.setTag(null);
        this.videoInfo.setTag(null);
        this.yearsOfExperienceTextInput.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the root
        // view.
        setRootTag(root);
        // Schedules the first full bind, so the views get their starting state before any view
        // model is set.
        invalidateAll();
    }

    /**
     * Sets only the 0x100 bit, yet every branch in executeBindings tests a mask that includes
     * 0x100, so this alone forces every view to refresh; it replaces any bits already set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, meaning a rebind has been requested but executeBindings
     * has not yet taken the flags.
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
     * Returns false for any other id so the caller knows this layout has no such variable; a value
     * of the wrong type for id 51 throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the id of the sipvm variable
        if (51 == variableId) {
            setSipvm((com.garvalix.academy.ui.instructor.profile.completeProfile.Step2InstructorProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting bit 0x80; because 0x80 is in every mask that
     * executeBindings tests, a new or null view model rereads all seven fields and rewires all
     * listeners.
     */
    @Override
    public void setSipvm(@Nullable com.garvalix.academy.ui.instructor.profile.completeProfile.Step2InstructorProfileViewModel Sipvm) {
        this.mSipvm = Sipvm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that the sipvm property changed, then queues the rebind.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires; localFieldId is the slot given to
     * updateRegistration in executeBindings, so slots 0 to 6 here must match the slots used there.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSipvmDescriptionEditTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSipvmVideoNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSipvmDescriptionEditTextErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSipvmYearsOfExperienceErrorObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSipvmVideoPathObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSipvmDescriptionLengthObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSipvmYearsOfExperienceObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot is ignored and returns false, so no rebind is requested.
        return false;
    }
    /**
     * An ObservableField reports fieldId 0 when its value is set, so only that case marks bit 0x1
     * and returns true, which makes the caller request a rebind; other ids are ignored.
     */
    private boolean onChangeSipvmDescriptionEditTextObservable(androidx.databinding.ObservableField<java.lang.String> SipvmDescriptionEditTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above for the video name, marking bit 0x2.
     */
    private boolean onChangeSipvmVideoNameObservable(androidx.databinding.ObservableField<java.lang.String> SipvmVideoNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for the description error text.
     */
    private boolean onChangeSipvmDescriptionEditTextErrorObservable(androidx.databinding.ObservableField<java.lang.String> SipvmDescriptionEditTextErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 for the years-of-experience error text.
     */
    private boolean onChangeSipvmYearsOfExperienceErrorObservable(androidx.databinding.ObservableField<java.lang.String> SipvmYearsOfExperienceErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 for the video path, which drives the visibility of the video controls.
     */
    private boolean onChangeSipvmVideoPathObservable(androidx.databinding.ObservableField<java.lang.String> SipvmVideoPathObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 for the description length shown in the counter label.
     */
    private boolean onChangeSipvmDescriptionLengthObservable(androidx.databinding.ObservableField<java.lang.String> SipvmDescriptionLengthObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40 for the years-of-experience text.
     */
    private boolean onChangeSipvmYearsOfExperienceObservable(androidx.databinding.ObservableField<java.lang.String> SipvmYearsOfExperienceObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's rebind pass. It takes the pending bits, reads only the observables
     * those bits cover, then writes only the affected views, so one field change costs one view
     * update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sipvmVideoNameObservableGet = null;
        java.lang.String descriptionLengthString = null;
        android.text.TextWatcher sipvmDescriptionTextWatcher = null;
        java.lang.String sipvmDescriptionEditTextObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> sipvmDescriptionEditTextObservable = null;
        com.garvalix.academy.ui.instructor.profile.CertificateAdapter sipvmCertificateAdapter = null;
        int videoInfoVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> sipvmYearsOfExperienceObservable = null;
        int browseIntroductionVideoButtonVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> sipvmVideoNameObservable = null;
        java.lang.String sipvmYearsOfExperienceErrorObservableGet = null;
        // Reads mSipvm once into a local so the whole pass uses one view model even if setSipvm
        // runs meanwhile.
        com.garvalix.academy.ui.instructor.profile.completeProfile.Step2InstructorProfileViewModel sipvm = mSipvm;
        OnClickListenerImpl4 sipvmBrowseCertificatesAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 sipvmBrowseIntroductionVideoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 sipvmContinueEditingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl sipvmDeleteVideoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 sipvmShowVideoAndroidViewViewOnClickListener = null;
        java.lang.String sipvmYearsOfExperienceObservableGet = null;
        java.lang.String sipvmVideoPathObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> sipvmVideoPathObservable = null;
        androidx.databinding.ObservableField<java.lang.String> sipvmYearsOfExperienceErrorObservable = null;
        androidx.databinding.ObservableField<java.lang.String> sipvmDescriptionEditTextErrorObservable = null;
        boolean sipvmVideoPathObservableGetJavaLangObjectNull = false;
        java.lang.String sipvmDescriptionEditTextErrorObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> sipvmDescriptionLengthObservable = null;
        java.lang.String sipvmDescriptionLengthObservableGet = null;

        // 0x1ff is the union of all nine flag bits; with none set, only the view writes below are
        // tested, and each of them also fails.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs when the description text changed (0x1), the view model changed (0x80) or a
            // full bind was asked for (0x100); for example, flags 0x80 pass here because 0x80 &
            // 0x181 is nonzero.
            if ((dirtyFlags & 0x181L) != 0) {

                if (sipvm != null) {
                    // read sipvm.description_editText
                    sipvmDescriptionEditTextObservable = sipvm.getDescriptionEditTextObservable();
                }
                // Moves the slot 0 listener to the current observable; when it is null, because
                // there is no view model, the old registration is dropped so an old view model no
                // longer triggers rebinds.
                updateRegistration(0, sipvmDescriptionEditTextObservable);


                // With no view model or observable the text stays null, and that null is what gets
                // written to the field below.
                if (sipvmDescriptionEditTextObservable != null) {
                    // read sipvm.description_editText.get()
                    sipvmDescriptionEditTextObservableGet = sipvmDescriptionEditTextObservable.get();
                }
            }
            // The same read and register steps for the video name in slot 1; the other observed
            // fields repeat this pattern with their own slot and bit.
            if ((dirtyFlags & 0x182L) != 0) {

                if (sipvm != null) {
                    // read sipvm.video_name
                    sipvmVideoNameObservable = sipvm.getVideoNameObservable();
                }
                updateRegistration(1, sipvmVideoNameObservable);


                if (sipvmVideoNameObservable != null) {
                    // read sipvm.video_name.get()
                    sipvmVideoNameObservableGet = sipvmVideoNameObservable.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (sipvm != null) {
                    // read sipvm.description_editText_error
                    sipvmDescriptionEditTextErrorObservable = sipvm.getDescriptionEditTextErrorObservable();
                }
                updateRegistration(2, sipvmDescriptionEditTextErrorObservable);


                if (sipvmDescriptionEditTextErrorObservable != null) {
                    // read sipvm.description_editText_error.get()
                    sipvmDescriptionEditTextErrorObservableGet = sipvmDescriptionEditTextErrorObservable.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (sipvm != null) {
                    // read sipvm.years_of_experience_error
                    sipvmYearsOfExperienceErrorObservable = sipvm.getYearsOfExperienceErrorObservable();
                }
                updateRegistration(3, sipvmYearsOfExperienceErrorObservable);


                if (sipvmYearsOfExperienceErrorObservable != null) {
                    // read sipvm.years_of_experience_error.get()
                    sipvmYearsOfExperienceErrorObservableGet = sipvmYearsOfExperienceErrorObservable.get();
                }
            }
            // The video path is read only for its null check; its text is never shown.
            if ((dirtyFlags & 0x190L) != 0) {

                if (sipvm != null) {
                    // read sipvm.video_path
                    sipvmVideoPathObservable = sipvm.getVideoPathObservable();
                }
                updateRegistration(4, sipvmVideoPathObservable);


                if (sipvmVideoPathObservable != null) {
                    // read sipvm.video_path.get()
                    sipvmVideoPathObservableGet = sipvmVideoPathObservable.get();
                }


                // read (sipvm.video_path.get() == null)
                sipvmVideoPathObservableGetJavaLangObjectNull = (sipvmVideoPathObservableGet == null);
                if((dirtyFlags & 0x190L) != 0) {
                    if(sipvmVideoPathObservableGetJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // no video chosen: hide the video info and offer the browse button
                videoInfoVisibility = ((sipvmVideoPathObservableGetJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                // For example, a path of null gives videoInfo GONE and the browse button VISIBLE,
                // while any non-null path, even an empty one, gives the reverse.
                browseIntroductionVideoButtonVisibility = ((sipvmVideoPathObservableGetJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }
            // Builds the counter text; for a length of "120" it becomes "120 " followed by the
            // out_of_5000 resource, and a null length is concatenated as the text null.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (sipvm != null) {
                    // read sipvm.description_length
                    sipvmDescriptionLengthObservable = sipvm.getDescriptionLengthObservable();
                }
                updateRegistration(5, sipvmDescriptionLengthObservable);


                if (sipvmDescriptionLengthObservable != null) {
                    // read sipvm.description_length.get()
                    sipvmDescriptionLengthObservableGet = sipvmDescriptionLengthObservable.get();
                }


                // read ((sipvm.description_length.get()) + (" ")) + (descriptionLengthText.getResources().getString(R.string.out_of_5000))
                descriptionLengthString = ((sipvmDescriptionLengthObservableGet) + (" ")) + (descriptionLengthText.getResources().getString(R.string.out_of_5000));
            }
            // Runs for bit 0x40 as well as the view model and full-bind bits, so typed years text
            // comes back through this branch after the inverse listener sets it.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (sipvm != null) {
                    // read sipvm.years_of_experience
                    sipvmYearsOfExperienceObservable = sipvm.getYearsOfExperienceObservable();
                }
                updateRegistration(6, sipvmYearsOfExperienceObservable);


                if (sipvmYearsOfExperienceObservable != null) {
                    // read sipvm.years_of_experience.get()
                    sipvmYearsOfExperienceObservableGet = sipvmYearsOfExperienceObservable.get();
                }
            }
            // The text watcher, adapter and click targets depend only on which view model is
            // bound, so they are refreshed just for 0x80 or 0x100 and left alone when a single
            // field changes.
            if ((dirtyFlags & 0x180L) != 0) {


                if (sipvm != null) {
                    // read sipvm.descriptionTextWatcher
                    sipvmDescriptionTextWatcher = sipvm.getDescriptionTextWatcher();
                    // read sipvm.certificateAdapter
                    sipvmCertificateAdapter = sipvm.getCertificateAdapter();
                    // Listeners are created lazily and kept, so rebinding to a new view model
                    // reuses the same instance and only changes its target.
                    if (deleteVideoClickListener == null) {
                        deleteVideoClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener for a non-null view model, so the delete
                    // control gets a listener that calls into the current model.
                    sipvmDeleteVideoAndroidViewViewOnClickListener = deleteVideoClickListener.setValue(sipvm);

                    if (browseCertificatesClickListener == null) {
                        browseCertificatesClickListener = new OnClickListenerImpl4();
                    }
                    sipvmBrowseCertificatesAndroidViewViewOnClickListener = browseCertificatesClickListener.setValue(sipvm);

                    if (browseIntroductionVideoClickListener == null) {
                        browseIntroductionVideoClickListener = new OnClickListenerImpl2();
                    }
                    sipvmBrowseIntroductionVideoAndroidViewViewOnClickListener = browseIntroductionVideoClickListener.setValue(sipvm);

                    if (continueEditingClickListener == null) {
                        continueEditingClickListener = new OnClickListenerImpl3();
                    }
                    sipvmContinueEditingAndroidViewViewOnClickListener = continueEditingClickListener.setValue(sipvm);

                    if (showVideoClickListener == null) {
                        showVideoClickListener = new OnClickListenerImpl1();
                    }
                    sipvmShowVideoAndroidViewViewOnClickListener = showVideoClickListener.setValue(sipvm);
                }
            }
        }
        // When the view model is null every local here is still null, so all click listeners and
        // the adapter are cleared rather than left pointing at an earlier model.
        if ((dirtyFlags & 0x180L) != 0) {

            this.browseCertificatesButton.setOnClickListener(sipvmBrowseCertificatesAndroidViewViewOnClickListener);
            this.browseIntroductionVideoButton.setOnClickListener(sipvmBrowseIntroductionVideoAndroidViewViewOnClickListener);
            this.continueButton.setOnClickListener(sipvmContinueEditingAndroidViewViewOnClickListener);
            this.deleteVideo.setOnClickListener(sipvmDeleteVideoAndroidViewViewOnClickListener);
            // Hands the view model's TextWatcher to the app's own textWatcher adapter; this is
            // separate from the inverse-binding watcher attached under 0x100.
            com.garvalix.academy.utils.BindingAdapters.textWatcher(this.descriptionEditText, sipvmDescriptionTextWatcher);
            // A null adapter empties the certificates list.
            this.certificatesRecyclerView.setAdapter(sipvmCertificateAdapter);
            this.textViewVideo.setOnClickListener(sipvmShowVideoAndroidViewViewOnClickListener);
        }
        // Both visibilities are written together so the browse button and the video info are
        // always in opposite states.
        if ((dirtyFlags & 0x190L) != 0) {

            this.browseIntroductionVideoButton.setVisibility(browseIntroductionVideoButtonVisibility);
            this.videoInfo.setVisibility(videoInfoVisibility);
        }
        // A null error text is passed on as is, which TextInputLayout takes as no error.
        if ((dirtyFlags & 0x184L) != 0) {

            this.descriptionTextInput.setError(sipvmDescriptionEditTextErrorObservableGet);
        }
        // TextViewBindingAdapter.setText skips the write when the field already holds equal text,
        // which keeps the cursor in place and stops the inverse listener's write from looping
        // back.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEditText, sipvmDescriptionEditTextObservableGet);
        }
        // The inverse listeners are attached only on a full bind, since they read mSipvm when they
        // fire and need no rewiring when the view model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionEditTextattrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.yearsOfExperienceEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, yearsOfExperienceEditTextattrChanged);
        }
        // Writes the counter label built above.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLengthText, descriptionLengthString);
        }
        // Pushes the years text into the field; the same equal-text check keeps typing from
        // causing a loop.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearsOfExperienceEditText, sipvmYearsOfExperienceObservableGet);
        }
        // Shows the video name on the label that also carries the show-video click listener.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVideo, sipvmVideoNameObservableGet);
        }
        // Shows or clears the years-of-experience error hint under its input layout.
        if ((dirtyFlags & 0x188L) != 0) {

            this.yearsOfExperienceTextInput.setError(sipvmYearsOfExperienceErrorObservableGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model the next click is forwarded to; it is replaced on each rebind where the
         * view model changed.
         */
        private com.garvalix.academy.ui.instructor.profile.completeProfile.Step2InstructorProfileViewModel value;
        /**
         * Returns null for a null view model so the view gets no click listener at all, instead of
         * one with no target.
         */
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.instructor.profile.completeProfile.Step2InstructorProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view to the view model's deleteVideo.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deleteVideo(arg0); 
        }
    }
    /**
     * Same pattern: forwards clicks on the certificates browse button to browseCertificates.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.profile.completeProfile.Step2InstructorProfileViewModel value;
        public OnClickListenerImpl4 setValue(com.garvalix.academy.ui.instructor.profile.completeProfile.Step2InstructorProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.browseCertificates(arg0); 
        }
    }
    /**
     * Forwards clicks on the video-name label to showVideo.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.profile.completeProfile.Step2InstructorProfileViewModel value;
        public OnClickListenerImpl1 setValue(com.garvalix.academy.ui.instructor.profile.completeProfile.Step2InstructorProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showVideo(arg0); 
        }
    }
    /**
     * Forwards clicks on the continue button to continueEditing.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.profile.completeProfile.Step2InstructorProfileViewModel value;
        public OnClickListenerImpl3 setValue(com.garvalix.academy.ui.instructor.profile.completeProfile.Step2InstructorProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.continueEditing(arg0); 
        }
    }
    /**
     * Forwards clicks on the video browse button to browseIntroductionVideo.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.garvalix.academy.ui.instructor.profile.completeProfile.Step2InstructorProfileViewModel value;
        public OnClickListenerImpl2 setValue(com.garvalix.academy.ui.instructor.profile.completeProfile.Step2InstructorProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.browseIntroductionVideo(arg0); 
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener descriptionEditTextattrChanged = new InverseBindingListener() {
        // Fires after the description text changes and copies the current text into the view
        // model's description observable.
        @Override
        public void onChange() {
            // Inverse of sipvm.description_editText.get()
            //         is sipvm.description_editText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionEditText);
            // localize variables for thread safety
            // sipvm
            com.garvalix.academy.ui.instructor.profile.completeProfile.Step2InstructorProfileViewModel sipvm = mSipvm;
            // sipvm.description_editText
            androidx.databinding.ObservableField<java.lang.String> sipvmDescriptionEditTextObservable = null;
            // sipvm != null
            boolean sipvmJavaLangObjectNull = false;
            // sipvm.description_editText != null
            boolean sipvmDescriptionEditTextObservableJavaLangObjectNull = false;

            // Reads mSipvm at event time, so text typed before any view model is set is not stored
            // anywhere.
            sipvmJavaLangObjectNull = (sipvm) != (null);
            if (sipvmJavaLangObjectNull) {


                // The observable is fetched again on every change rather than cached, so a view
                // model that swaps its observable is still written correctly.
                sipvmDescriptionEditTextObservable = sipvm.getDescriptionEditTextObservable();

                sipvmDescriptionEditTextObservableJavaLangObjectNull = (sipvmDescriptionEditTextObservable) != (null);
                if (sipvmDescriptionEditTextObservableJavaLangObjectNull) {




                    // This set fires slot 0, which sets bit 0x1 and schedules a rebind; the rebind
                    // writes equal text back and the equal-text check ends the cycle.
                    sipvmDescriptionEditTextObservable.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private InverseBindingListener yearsOfExperienceEditTextattrChanged = new InverseBindingListener() {
        // Mirrors the description listener for the years field: the field's current text goes into
        // the years observable.
        @Override
        public void onChange() {
            // Inverse of sipvm.years_of_experience.get()
            //         is sipvm.years_of_experience.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(yearsOfExperienceEditText);
            // localize variables for thread safety
            // sipvm != null
            boolean sipvmJavaLangObjectNull = false;
            // sipvm.years_of_experience
            androidx.databinding.ObservableField<java.lang.String> sipvmYearsOfExperienceObservable = null;
            // sipvm
            com.garvalix.academy.ui.instructor.profile.completeProfile.Step2InstructorProfileViewModel sipvm = mSipvm;
            // sipvm.years_of_experience != null
            boolean sipvmYearsOfExperienceObservableJavaLangObjectNull = false;



            // With no view model bound the typed years text is dropped.
            sipvmJavaLangObjectNull = (sipvm) != (null);
            if (sipvmJavaLangObjectNull) {




                // Reads the observable each time for the same reason as the description listener.
                sipvmYearsOfExperienceObservable = sipvm.getYearsOfExperienceObservable();

                sipvmYearsOfExperienceObservableJavaLangObjectNull = (sipvmYearsOfExperienceObservable) != (null);
                if (sipvmYearsOfExperienceObservableJavaLangObjectNull) {




                    // Stores the text as typed, as a string; this set fires slot 6, bit 0x40, and
                    // schedules a rebind of the years field.
                    sipvmYearsOfExperienceObservable.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sipvm.description_editText
        flag 1 (0x2L): sipvm.video_name
        flag 2 (0x4L): sipvm.description_editText_error
        flag 3 (0x8L): sipvm.years_of_experience_error
        flag 4 (0x10L): sipvm.video_path
        flag 5 (0x20L): sipvm.description_length
        flag 6 (0x40L): sipvm.years_of_experience
        flag 7 (0x80L): sipvm
        flag 8 (0x100L): null
      flag mapping end*/
}
