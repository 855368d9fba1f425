/*
 * Shows one onboarding page by picking an illustration, a title and a message from resources
 * according to the index in an OnBoardingItemViewModel's ObservableInt. setObivm and the index
 * callback only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits, reads the index, registers its observable in slot 0 and then sets the image and both
 * texts. Index 0 picks the first set of resources, index 1 the second, and any other value the
 * third.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;

public class FragmentOnBoardingBindingImpl extends FragmentOnBoardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentOnBoardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the single observable slot, used for the index observable in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass may run before any model is set. The index then reads as 0, so the page
        // starts with ic_illustration1, onboarding_title0 and onboarding_message0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just bit 0x4, which the 0x7 mask in
                // executeBindings catches.
                mDirtyFlags = 0x4L;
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
        // Only variable id 28 is accepted. Other ids return false without touching the binding,
        // and a value of the wrong type for id 28 fails the cast.
        if (28 == variableId) {
            setObivm((com.garvalix.academy.ui.onboarding.OnBoardingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObivm(@Nullable com.garvalix.academy.ui.onboarding.OnBoardingItemViewModel Obivm) {
        this.mObivm = Obivm;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x7, so a new model makes the next pass reread its index
            // observable and rebind all three views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObivmIndexObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObivmIndexObservable(androidx.databinding.ObservableInt ObivmIndexObservable, int fieldId) {
        // fieldId 0 is reported when the ObservableInt's value is set, so a new index marks bit
        // 0x1 and returns true to request a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets an index change that arrives during binding
            // set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int obivmIndexObservableInt0 = 0;
        android.graphics.drawable.Drawable obivmIndexObservableInt0Drawable = null;
        android.graphics.drawable.Drawable viewDrawableDrawableIcIllustration2ViewObivmIndexObservableGetInt0 = null;
        com.garvalix.academy.ui.onboarding.OnBoardingItemViewModel obivm = mObivm;
        androidx.databinding.ObservableInt obivmIndexObservable = null;
        java.lang.String stringValueViewTitle3Int23Str3Int2 = null;
        java.lang.String stringValueViewMessage3Int13Str3Int20 = null;
        boolean obivmIndexObservableInt0Int1 = false;
        boolean obivmIndexObservableInt0Int1IntegerObivmIndexObservableInt01 = false;
        java.lang.String obivmIndexObservableInt0Str1 = null;
        java.lang.String obivmIndexObservableInt0Str2 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null model, or a model returning a null observable, leaves the index at its
                // default 0, which selects the first-page content.
                if (obivm != null) {
                    // read obivm.indexObservable
                    obivmIndexObservable = obivm.getIndexObservable();
                }
            // Registering slot 0 is what routes later index changes to
            // onChangeObivmIndexObservable.
            updateRegistration(0, obivmIndexObservable);


                if (obivmIndexObservable != null) {
                    // read obivm.indexObservable.get()
                    obivmIndexObservableInt0 = obivmIndexObservable.get();
                }


                    // read obivm.indexObservable.get() == 0
                    obivmIndexObservableInt0Int1 = (obivmIndexObservableInt0) == (0);
                // For any index other than 0, bits 0x8, 0x200 and 0x2000 are set. These gate the
                // drawable, message and title choices in the next block, and index 0 sets none of
                // them.
                if((dirtyFlags & 0x7L) != 0) {
                    if(obivmIndexObservableInt0Int1) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
        }
        // content for every page after the first
        if ((dirtyFlags & 0x2208L) != 0) {


                // read obivm.indexObservable.get() == 1
                obivmIndexObservableInt0Int1IntegerObivmIndexObservableInt01 = (obivmIndexObservableInt0) == (1);
            if((dirtyFlags & 0x2000L) != 0) {
                if(obivmIndexObservableInt0Int1IntegerObivmIndexObservableInt01) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x8L) != 0) {
                if(obivmIndexObservableInt0Int1IntegerObivmIndexObservableInt01) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(obivmIndexObservableInt0Int1IntegerObivmIndexObservableInt01) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Example: index 1 selects onboarding_title1, ic_illustration2 and
            // onboarding_message1. Index 2, or any value other than 0 and 1 such as 5 or -1,
            // selects onboarding_title2, ic_illustration3 and onboarding_message2.
            if((dirtyFlags & 0x2000L) != 0) {

                    // read obivm.indexObservable.get() == 1 ? @string/onboarding_title1 : @string/onboarding_title2
                    obivmIndexObservableInt0Str2 = ((obivmIndexObservableInt0Int1IntegerObivmIndexObservableInt01) ? (mboundView2.getResources().getString(R.string.onboarding_title1)) : (mboundView2.getResources().getString(R.string.onboarding_title2)));
            }
            // Drawables are resolved through AppCompatResources with the ImageView's context,
            // while the strings come from each TextView's own resources.
            if((dirtyFlags & 0x8L) != 0) {

                    // read obivm.indexObservable.get() == 1 ? @drawable/ic_illustration2 : @drawable/ic_illustration3
                    obivmIndexObservableInt0Drawable = ((obivmIndexObservableInt0Int1IntegerObivmIndexObservableInt01) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_illustration2)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_illustration3)));
            }
            if((dirtyFlags & 0x200L) != 0) {

                    // read obivm.indexObservable.get() == 1 ? @string/onboarding_message1 : @string/onboarding_message2
                    obivmIndexObservableInt0Str1 = ((obivmIndexObservableInt0Int1IntegerObivmIndexObservableInt01) ? (mboundView3.getResources().getString(R.string.onboarding_message1)) : (mboundView3.getResources().getString(R.string.onboarding_message2)));
            }
        }
        // The first-page choice is made last. Index 0 takes ic_illustration1, onboarding_title0
        // and onboarding_message0 directly. Only for other indexes are the values from the
        // previous block used; they stay null on index 0 because that block does not run.
        if ((dirtyFlags & 0x7L) != 0) {

                // read obivm.indexObservable.get() == 0 ? @drawable/ic_illustration1 : (page 1 or 2 drawable)
                viewDrawableDrawableIcIllustration2ViewObivmIndexObservableGetInt0 = ((obivmIndexObservableInt0Int1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_illustration1)) : (obivmIndexObservableInt0Drawable));

                // read obivm.indexObservable.get() == 0 ? @string/onboarding_title0 : (page 1 or 2 title)
                stringValueViewTitle3Int23Str3Int2 = ((obivmIndexObservableInt0Int1) ? (mboundView2.getResources().getString(R.string.onboarding_title0)) : (obivmIndexObservableInt0Str2));

                // read obivm.indexObservable.get() == 0 ? @string/onboarding_message0 : (page 1 or 2 message)
                stringValueViewMessage3Int13Str3Int20 = ((obivmIndexObservableInt0Int1) ? (mboundView3.getResources().getString(R.string.onboarding_message0)) : (obivmIndexObservableInt0Str1));
        }
        // All three views are set together on any of the three source bits, since each depends
        // only on the single index value.
        if ((dirtyFlags & 0x7L) != 0) {

            com.garvalix.academy.utils.BindingAdapters.loadImage(this.mboundView1, viewDrawableDrawableIcIllustration2ViewObivmIndexObservableGetInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueViewTitle3Int23Str3Int2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueViewMessage3Int13Str3Int20);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obivm.indexObservable
        flag 1 (0x2L): obivm
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): drawable for a page other than the first
        flag 9 (0x200L): message for a page other than the first
        flag 13 (0x2000L): title for a page other than the first
    flag mapping end*/
}
