/*
 * Binds one selectable plan row from a PlanItemViewModel. It sets the plan name, a row click
 * listener and the selection styling: a green rounded background with white text when selected,
 * and no background with dark text otherwise. mDirtyFlags marks 0x2 for a new pivm, 0x1 when the
 * model's isSelected ObservableBoolean changes, and 0x4 for a full invalidate. executeBindings
 * clears the mask under lock and rewrites only the views whose inputs are marked. A selection
 * toggle therefore restyles the row without touching its text or listener.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.garvalix.academy.R;

public class ItemPlanBindingImpl extends ItemPlanBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
    sIncludes = null;
    // There are no included layouts or id-only views, so the array holds just the root at 0 and
    // the name text at 1.
    sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    /**
     * Created once and reused on later passes, with setValue pointing it at each new pivm.
     */
    private OnClickListenerImpl pivmClickListener;

    public ItemPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the array size, covering the root layout and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: isSelected, registered as slot 0.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both 0x7 and 0x6, so a full pass redoes the styling, the name
                // and the listener.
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
        // 33 is pivm's variable id. Other ids return false.
        if (33 == variableId) {
            setPivm((com.garvalix.academy.ui.subscription.plans.PlanItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPivm(@Nullable com.garvalix.academy.ui.subscription.plans.PlanItemViewModel Pivm) {
        this.mPivm = Pivm;
        synchronized(this) {
            // 0x2 falls in both masks, so a new pivm rewrites all three outputs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isSelected ObservableBoolean registered in executeBindings.
                return onChangePivmIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePivmIsSelected(androidx.databinding.ObservableBoolean PivmIsSelected, int fieldId) {
        // Bit 0x1 lies only in mask 0x7, so a selection change redoes only the background and text
        // color.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable pivmIsSelectedShapeGreenCorner5 = null;
        int pivmIsSelectedIsSelectedAndroidColorColorWhiteAndroidColorColorDarkText = 0;
        java.lang.String pivmPlanName = null;
        com.garvalix.academy.ui.subscription.plans.PlanItemViewModel pivm = mPivm;
        com.garvalix.academy.fragment.Package pivmPlan = null;
        boolean pivmIsSelectedIsSelected = false;
        androidx.databinding.ObservableBoolean pivmIsSelectedIsSelected1 = null;
        OnClickListenerImpl pivmOnItemClickListener = null;

        // Styling depends on all three bits.
        if ((dirtyFlags & 0x7L) != 0) {

            // The name and listener depend only on pivm itself or a full invalidate.
            if ((dirtyFlags & 0x6L) != 0) {

                if (pivm != null) {
                    // reuse the cached listener, bound to the current item
                    if (pivmClickListener == null) {
                        pivmClickListener = new OnClickListenerImpl();
                    }
                    // With a non-null pivm, setValue returns the cached listener. If pivm is null,
                    // pivmOnItemClickListener stays null, and the row's click listener is cleared
                    // further down.
                    pivmOnItemClickListener = pivmClickListener.setValue(pivm);
                    // read pivm.plan
                    pivmPlan = pivm.getPlan();
                }


                    if (pivmPlan != null) {
                        // read pivm.plan.name
                        pivmPlanName = pivmPlan.getName();
                    }
            }

            if (pivm != null) {
                // read pivm.isSelected
                pivmIsSelectedIsSelected1 = pivm.isSelected();
            }
            // Re-points observer slot 0 at the current model's isSelected, which releases the
            // previous model's. A null value only unregisters.
            updateRegistration(0, pivmIsSelectedIsSelected1);


            // A null pivm or a null isSelected counts as not selected.
            if (pivmIsSelectedIsSelected1 != null) {
                // read pivm.isSelected.get()
                pivmIsSelectedIsSelected = pivmIsSelectedIsSelected1.get();
            }
            // Bits 0x8 to 0x40 are set only in the local copy, so they never reach mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(pivmIsSelectedIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(pivmIsSelectedIsSelected) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
            // read pivm.isSelected.get() ? @drawable/shape_green_corner_5 : null
            if (pivmIsSelectedIsSelected) {
                // When the row is not selected the drawable stays null. Passing null to
                // setBackground then removes the green shape from a reused row. The text color is
                // white when selected and colorDarkText otherwise.
                pivmIsSelectedShapeGreenCorner5 = AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.shape_green_corner_5);
            }
            // read pivmIsSelectedIsSelectedAndroidColorColorWhiteAndroidColorColorDarkText = pivm.isSelected.get() ? @color/colorWhite : @color/colorDarkText
            pivmIsSelectedIsSelectedAndroidColorColorWhiteAndroidColorColorDarkText = ((pivmIsSelectedIsSelected) ? (getColorFromResource(nameText, R.color.colorWhite)) : (getColorFromResource(nameText, R.color.colorDarkText)));
        }
        // This is the only place the background and text color are written, and it runs on any
        // change.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, pivmIsSelectedShapeGreenCorner5);
            this.nameText.setTextColor(pivmIsSelectedIsSelectedAndroidColorColorWhiteAndroidColorColorDarkText);
        }
        // Guarded by 0x6, so an isSelected change alone does not overwrite the name and listener
        // with the null values they start from.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(pivmOnItemClickListener);
            TextViewBindingAdapter.setText(this.nameText, pivmPlanName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced on each pass that sets a new pivm.
         */
        private com.garvalix.academy.ui.subscription.plans.PlanItemViewModel value;
        public OnClickListenerImpl setValue(com.garvalix.academy.ui.subscription.plans.PlanItemViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller assign null and so remove the row's
            // click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view0){
            // Forwards the tapped view to the model given by the last setValue.
            this.value.onItemClick(view0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pivm.isSelected
        flag 1 (0x2L): pivm
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches on pivm.isSelected.get()
    flag mapping end*/
}
