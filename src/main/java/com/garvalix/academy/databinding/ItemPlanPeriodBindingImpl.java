/*
 * Keeps a plan-period row in step with its PlanPeriodItemViewModel. setPpivm, the observable
 * change callbacks and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, then refreshes only the views whose inputs
 * changed. While it reads the model it registers the model's five observables in slots 0 to 4, so
 * later changes come back through onFieldChange as dirty bits. Ticking the checkbox writes back to
 * the model's isSelected, and a row click reaches the model's onItemClick through a reused
 * OnClickListenerImpl.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;
import com.garvalix.academy.ui.subscription.plans.PlanPeriodItemViewModel;

public class ItemPlanPeriodBindingImpl extends ItemPlanPeriodBinding  {

    /**
     * There are no included layouts and no views kept only by id, so mapBindings locates every
     * view through its binding tag.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mPpivmOnItemClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ppivm.isSelected
            //         is ppivm.isSelected.set((isBoolValue))
            boolean isBoolValue = checkbox.isChecked();
            // ppivm
            PlanPeriodItemViewModel ppivm = mPpivm;
            // ppivm != null
            boolean ppivmJavaLangObjectNull = false;
            // ppivm.isSelected
            ObservableBoolean ppivmIsSelected = null;
            // ppivm.isSelected != null
            boolean ppivmIsSelectedJavaLangObjectNull = false;



            ppivmJavaLangObjectNull = (ppivm) != (null);
            if (ppivmJavaLangObjectNull) {


                ppivmIsSelected = ppivm.isSelected();

                ppivmIsSelectedJavaLangObjectNull = (ppivmIsSelected) != (null);
                if (ppivmIsSelectedJavaLangObjectNull) {




                    ppivmIsSelected.set(((boolean) (isBoolValue)));
                }
            }
        }
    };
    // ui field variability flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills the array in index order: 0 is the root, 1 periodText, 2 priceText, 3
     * oldPriceText, 4 timeText and 5 the checkbox. The 5 passed to super reserves the five
     * observable slots that executeBindings registers.
     */
    private ItemPlanPeriodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
            super(bindingComponent, root, 5
            , (CheckBox) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view; setRootTag then marks the root
        // with this binding so a later bind call on that view can find it.
        this.checkbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oldPriceText.setTag(null);
        this.periodText.setTag(null);
        this.priceText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also attaches the checkbox's inverse listener.
        invalidateAll();
    }

    public ItemPlanPeriodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views are mapped from the layout before the private constructor receives them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is enough. Every refresh mask in
                // executeBindings contains 0x40, so one pass recomputes every view and attaches
                // the checkbox listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, whether it came from a model swap, an observable
            // change or invalidateAll, until executeBindings takes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 is accepted; any other id returns false, so a caller can tell the
        // variable does not belong to this layout. The cast throws ClassCastException if the value
        // is not a PlanPeriodItemViewModel.
        if (34 == variableId) {
            setPpivm((com.garvalix.academy.ui.subscription.plans.PlanPeriodItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPpivm(@Nullable com.garvalix.academy.ui.subscription.plans.PlanPeriodItemViewModel Ppivm) {
        // Bit 0x20 is part of every refresh mask except the listener-only 0x40 step. A new model
        // therefore refreshes all texts, colors, the checkbox state and the click target.
        // notifyPropertyChanged(34) tells observers of this binding that the model changed.
        this.mPpivm = Ppivm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. Each case
        // turns a change in that observable into its own dirty bit and returns true so a rebind
        // follows; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePpivmIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePpivmTimeTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePpivmOldPriceTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePpivmPeriodTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePpivmPriceTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePpivmIsSelected(androidx.databinding.ObservableBoolean PpivmIsSelected, int fieldId) {
        // Field id 0 is the catch-all id that an observable sends when its whole value is set. Any
        // other id is ignored and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePpivmTimeTextObservable(androidx.databinding.ObservableField<java.lang.String> PpivmTimeTextObservable, int fieldId) {
        // Bit 0x2 feeds only the 0x62 block, so a new time string re-reads and rewrites timeText
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePpivmOldPriceTextObservable(androidx.databinding.ObservableField<java.lang.String> PpivmOldPriceTextObservable, int fieldId) {
        // Bit 0x4 feeds only the 0x64 block, which rebuilds the old-price label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePpivmPeriodTextObservable(androidx.databinding.ObservableField<java.lang.String> PpivmPeriodTextObservable, int fieldId) {
        // Bit 0x8 feeds only the 0x68 block, which rewrites periodText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePpivmPriceTextObservable(androidx.databinding.ObservableField<java.lang.String> PpivmPriceTextObservable, int fieldId) {
        // Bit 0x10 feeds only the 0x70 block, which rebuilds the dollar price text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variable
        boolean isSelected = false;
        // localize variables for thread safety
        // ppivm
        PlanPeriodItemViewModel ppivm = mPpivm;
        // ppivm.isSelected
        androidx.databinding.ObservableBoolean ppivmIsSelected1 = null;

        java.lang.String ppivmPeriodTextObservableGet = null;
        // ppivm.timeTextObservable
        androidx.databinding.ObservableField<java.lang.String> ppivmTimeTextObservable1 = null;


        java.lang.String ppivmOldPriceTextObservableGet = null;
        int isSelectedColorWhiteColorGreen = 0;
        // ppivm.oldPriceTextObservable
        androidx.databinding.ObservableField<java.lang.String> ppivmOldPriceTextObservable = null;
        int isSelectedColorWhiteColorDarkText = 0;
        // ppivm.periodTextObservable
        androidx.databinding.ObservableField<java.lang.String> ppivmPeriodTextObservable = null;
        // ppivm.timeTextObservable.get()
        java.lang.String ppivmTimeTextObservableGet = null;
        android.graphics.drawable.Drawable isSelectedViewAndroidxAppcompatContentResResDrawableShapeGreenCorner10ViewAndroidxAppcompatContentResResDrawableShapeGreyGreyBorderRounded = null;
        java.lang.String ppivmOldPriceTextObservableGetViewResourcesGetStringRString = null;
        java.lang.String ppivmPriceTextObservableGetConcatDollar = null;
        java.lang.String ppivmPriceTextObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> ppivmPriceTextObservable1 = null;
        android.view.View.OnClickListener ppivmOnItemClickAndroidViewViewOnClickListener = null;
        int isSelectedColorWhiteColorDarkText2 = 0;



        // 0x7f covers bits 0 to 6; when none of them is set, nothing is read from the model.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 joins the isSelected bit, the model bit and the full-refresh bit. Example: the
            // user ticks the box, the inverse listener sets isSelected, and
            // onChangePpivmIsSelected adds 0x1. Only this block then re-reads the flag and
            // recomputes the background and the three text colors.
            if ((dirtyFlags & 0x61L) != 0) {

                        if (ppivm != null) {
                            // read ppivm.isSelected
                            ppivmIsSelected1 = ppivm.isSelected();
                        }
                        // Called even when the observable is null, so slot 0 always follows the
                        // current model's isSelected.
                        updateRegistration(0, ppivmIsSelected1);

                        // A missing model or observable leaves isSelected false, so the row
                        // renders as unselected.
                        if (ppivmIsSelected1 != null) {
                            // read ppivm.isSelected.get()
                            isSelected = ppivmIsSelected1.get();
                        }
                if((dirtyFlags & 0x61L) != 0) {
                    if(isSelected) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                        // read ppivm.isSelected ? @android:drawable/shape_green_corner_10 : @android:drawable/shape_grey_grey_border_rounded
                        isSelectedViewAndroidxAppcompatContentResResDrawableShapeGreenCorner10ViewAndroidxAppcompatContentResResDrawableShapeGreyGreyBorderRounded = isSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_green_corner_10) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_grey_grey_border_rounded);
                        // read ppivm.isSelected ? @android:color/colorWhite : @android:color/colorGreen
                        isSelectedColorWhiteColorGreen = isSelected ? getColorFromResource(oldPriceText, R.color.colorWhite) : getColorFromResource(oldPriceText, R.color.colorGreen);
                        // read ppivm.isSelected ? @android:color/colorWhite : @android:color/colorDarkText
                        isSelectedColorWhiteColorDarkText = isSelected ? getColorFromResource(periodText, R.color.colorWhite) : getColorFromResource(periodText, R.color.colorDarkText);
                        // read ppivm.isSelected ? @android:color/colorWhite : @android:color/colorDarkText
                        isSelectedColorWhiteColorDarkText2 = isSelected ? getColorFromResource(timeText, R.color.colorWhite) : getColorFromResource(timeText, R.color.colorDarkText);
            }

            // 0x62 covers the time bit, the model bit and the full refresh.
            if ((dirtyFlags & 0x62L) != 0) {



                        if (ppivm != null) {
                            // read ppivm.timeTextObservable
                            ppivmTimeTextObservable1 = ppivm.getTimeTextObservable();
                        }
                        // Slot 1 ties timeTextObservable to case 1 of onFieldChange.
                        updateRegistration(1, ppivmTimeTextObservable1);


                        if (ppivmTimeTextObservable1 != null) {
                            // read ppivm.timeTextObservable.get()
                            ppivmTimeTextObservableGet = ppivmTimeTextObservable1.get();
                        }
            }

            // Builds the old-price label as the instead_of string followed by the model's value.
            // Java concatenation turns a null value into the text null.
            if ((dirtyFlags & 0x64L) != 0) {



                        if (ppivm != null) {
                            // read ppivm.oldPriceTextObservable
                            ppivmOldPriceTextObservable = ppivm.getOldPriceTextObservable();
                        }
                        // Slot 2 ties oldPriceTextObservable to case 2 of onFieldChange.
                        updateRegistration(2, ppivmOldPriceTextObservable);


                        if (ppivmOldPriceTextObservable != null) {
                            // read ppivm.oldPriceTextObservable.get()
                            ppivmOldPriceTextObservableGet = ppivmOldPriceTextObservable.get();
                        }


                        // read @android:string/instead_of
                        ppivmOldPriceTextObservableGetViewResourcesGetStringRString = oldPriceText.getResources().getString(R.string.instead_of);
                        // read @android:string/instead_of + ppivm.oldPriceTextObservable.get()
                        ppivmOldPriceTextObservableGetViewResourcesGetStringRString = ppivmOldPriceTextObservableGetViewResourcesGetStringRString + ppivmOldPriceTextObservableGet;
            }

            // The period text is shown exactly as the observable holds it, so a null value is
            // passed straight to the text view.
            if ((dirtyFlags & 0x68L) != 0) {


                        if (ppivm != null) {
                            // read ppivm.periodTextObservable
                            ppivmPeriodTextObservable = ppivm.getPeriodTextObservable();
                        }
                        // Slot 3 ties periodTextObservable to case 3 of onFieldChange.
                        updateRegistration(3, ppivmPeriodTextObservable);

                        if (ppivmPeriodTextObservable != null) {
                            // read ppivm.periodTextObservable.get()
                            ppivmPeriodTextObservableGet = ppivmPeriodTextObservable.get();
                        }
            }

            // Prefixes a dollar sign: a value of 9.99 becomes $9.99, and a missing value becomes
            // $null.
            if ((dirtyFlags & 0x70L) != 0) {
                        if (ppivm != null) {
                            // read ppivm.priceTextObservable
                            ppivmPriceTextObservable1 = ppivm.getPriceTextObservable();
                        }
                        // Slot 4 ties priceTextObservable to case 4 of onFieldChange.
                        updateRegistration(4, ppivmPriceTextObservable1);


                        if (ppivmPriceTextObservable1 != null) {
                            // read ppivm.priceTextObservable.get()
                            ppivmPriceTextObservableGet = ppivmPriceTextObservable1.get();
                        }


                        // read $ + ppivm.priceTextObservable.get()
                        ppivmPriceTextObservableGetConcatDollar = "$" + ppivmPriceTextObservableGet;
            }

            // This block runs only on a model swap or a full refresh. With a null model the
            // listener variable stays null, and the 0x60 step below clears the root's click
            // handler.
            if ((dirtyFlags & 0x60L) != 0) {

                        if (ppivm != null) {
                            // read (ppivm)::onItemClick
                            ppivmOnItemClickAndroidViewViewOnClickListener = (((mPpivmOnItemClickAndroidViewViewOnClickListener == null) ? (mPpivmOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPpivmOnItemClickAndroidViewViewOnClickListener).setValue(ppivm));
                        }
            }
        }
        // Each view is written only under the same mask used to compute its value, so views whose
        // inputs did not change are left untouched.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, isSelected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, isSelectedViewAndroidxAppcompatContentResResDrawableShapeGreenCorner10ViewAndroidxAppcompatContentResResDrawableShapeGreyGreyBorderRounded);
            this.oldPriceText.setTextColor(isSelectedColorWhiteColorGreen);
            this.periodText.setTextColor(isSelectedColorWhiteColorDarkText);
            this.timeText.setTextColor(isSelectedColorWhiteColorDarkText2);
        }
        // Runs only on invalidateAll's bit, so the inverse listener is attached once rather than
        // on every model change. The null argument means no separate checked-change listener is
        // set here.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView0.setOnClickListener(ppivmOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPriceText, ppivmOldPriceTextObservableGetViewResourcesGetStringRString);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodText, ppivmPeriodTextObservableGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, ppivmPriceTextObservableGetConcatDollar);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, ppivmTimeTextObservableGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target model for clicks; it is replaced on each model swap.
         */
        private PlanPeriodItemViewModel value;
        /**
         * Returns this only for a non-null model and null otherwise, so the caller can pass the
         * result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(PlanPeriodItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onItemClick.
            this.value.onItemClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): ppivm.isSelected
        flag 1 (0x2L): ppivm.timeTextObservable
        flag 2 (0x4L): ppivm.oldPriceTextObservable
        flag 3 (0x8L): ppivm.periodTextObservable
        flag 4 (0x10L): ppivm.priceTextObservable
        flag 5 (0x20L): ppivm
        flag 6 (0x40L): null
        flag 7 (0x80L): ppivm.isSelected ? @android:drawable/shape_green_corner_10 : @android:drawable/shape_grey_grey_border_rounded
        flag 8 (0x100L): ppivm.isSelected ? @android:drawable/shape_green_corner_10 : @android:drawable/shape_grey_grey_border_rounded
        flag 9 (0x200L): ppivm.isSelected ? @android:color/colorWhite : @android:color/colorGreen
        flag 10 (0x400L): ppivm.isSelected ? @android:color/colorWhite : @android:color/colorGreen
        flag 11 (0x800L): ppivm.isSelected ? @android:color/colorWhite : @android:color/colorDarkText
        flag 12 (0x1000L): ppivm.isSelected ? @android:color/colorWhite : @android:color/colorDarkText
        flag 13 (0x2000L): ppivm.isSelected ? @android:color/colorWhite : @android:color/colorDarkText
        flag 14 (0x4000L): ppivm.isSelected ? @android:color/colorWhite : @android:color/colorDarkText
    flag mapping end*/
}
