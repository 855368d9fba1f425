/*
 * Binds one FAQ row to a FrequentlyAskedQuestionsItemViewModel: the question and answer texts, an
 * arrow icon, the root ConstraintLayout and one extra view. Setting the view model, or toggling
 * its isExpandedObservable, sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and writes only the view properties they cover. The expanded flag
 * drives the answer's visibility, the arrow's rotation and the root background, and the expanded
 * flag together with isLastItem decides whether the view at index 4 is shown. Clicks on the
 * question or the arrow go through one reused OnClickListenerImpl to expandCollapse on the model.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.garvalix.academy.FaqsQuery;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.accountSettings.faq.FrequentlyAskedQuestionsItemViewModel;
import com.garvalix.academy.utils.BindingAdapters;

public class ItemFaqBindingImpl extends ItemFaqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left null, so mapBindings works with no included layouts and no id-only views for this
        // layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView4;
    // variables
    private OnClickListenerImpl mFaqivmExpandCollapseAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five bound views into an array indexed 0 to 4, and the private
        // constructor assigns them to fields by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, slot 0, which executeBindings
        // fills with isExpandedObservable; indexes 1 to 3 go to the base class as its view fields.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Tags are cleared once mapBindings has located each view.
        this.answerText.setTag(null);
        this.arrowIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.questionText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already satisfies both masks tested
                // in executeBindings (0x7 and 0x6).
                mDirtyFlags = 0x4L;
        }
        // The rebind is only scheduled here; executeBindings does the actual writing later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial full-rebind bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the only variable id this layout accepts; any other id leaves the state unchanged
        // and returns false, so the caller knows it was not applied.
        if (18 == variableId) {
            setFaqivm((FrequentlyAskedQuestionsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaqivm(@Nullable FrequentlyAskedQuestionsItemViewModel Faqivm) {
        // The field is written before the bit is set, so the next executeBindings, which reads
        // mFaqivm after taking the bits, sees the new model.
        this.mFaqivm = Faqivm;
        synchronized(this) {
            // Bit 0x2 is inside both masks, so a new model refreshes the text and listener (0x6)
            // as well as the expanded-state properties (0x7).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFaqivmIsExpandedObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFaqivmIsExpandedObservable(ObservableBoolean FaqivmIsExpandedObservable, int fieldId) {
        // Only field id 0, the whole-value change an ObservableBoolean reports when it is set,
        // marks bit 0x1; returning true makes the base class schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // faqivm
        FrequentlyAskedQuestionsItemViewModel faqivm = mFaqivm;
        // faqivm.lastItem
        boolean FaqivmLastItem = false;
        // faqivm.isExpandedObservable
        ObservableBoolean faqivmIsExpandedObservable = null;
        // faqivm.isExpandedObservable.get()
        boolean faqivmIsExpandedObservableGet = false;
        // faqivm.lastItem || faqivm.isExpandedObservable.get()
        boolean faqivmLastItemOrExpanded = false;
        // faqivm.item
        FaqsQuery.Faq faqivmItem = null;
        // faqivm.item.body
        String faqivmItemBody = null;
        // faqivm.item.header
        String faqivmItemHeader = null;
        // faqivm.item.body.toString()
        String faqivmItemBodyToString = null;
        // faqivm.item.header.toString()
        String faqivmItemHeaderToString = null;
        // faqivm::expandCollapse
        OnClickListenerImpl faqivmExpandCollapseListener = null;
        int answerVisibility = 0;
        int mboundView4Visibility = 0;
        int arrowRotation = 0;
        int backgroundColor = 0;

        // Any of the three bits refreshes the expanded-dependent properties. With a null model
        // every value keeps its default: rotation 0, answer GONE, white background and the view at
        // index 4 visible.
        if ((dirtyFlags & 0x7L) != 0) {

                if (faqivm != null) {
                    // read faqivm.lastItem
                    FaqivmLastItem = faqivm.isLastItem();
                    // read faqivm != null ? faqivm.isExpandedObservable : null
                    faqivmIsExpandedObservable = faqivm.isExpandedObservable();
                }
            // Slot 0 is re-registered on every pass, so the binding listens to whichever
            // observable the current model returns, or to none when the model is null.
            updateRegistration(0, faqivmIsExpandedObservable);

            if ((dirtyFlags & 0x7L) != 0) {
                if(FaqivmLastItem) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if (faqivmIsExpandedObservable != null) {
                    // read faqivm.isExpandedObservable.get()
                    faqivmIsExpandedObservableGet = faqivmIsExpandedObservable.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(faqivmIsExpandedObservableGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }

                if(faqivmIsExpandedObservableGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read faqivm.isExpandedObservable.get() ? 90 : 0
            arrowRotation = ((faqivmIsExpandedObservableGet) ? (90) : (0));
            // read faqivm.isExpandedObservable.get() ? View.VISIBLE : View.GONE
            answerVisibility = ((faqivmIsExpandedObservableGet) ? (0) : (8));
            // Example: expanded true gives rotation 90, answer VISIBLE (0) and the grey
            // background; false gives rotation 0, answer GONE (8) and white.
            backgroundColor = getColorFromResource(mboundView0, faqivmIsExpandedObservableGet ? R.color.colorGreyBackground : R.color.colorWhite);

            // The text and the click listener depend only on the model, not on the expanded flag,
            // so a toggle alone (bit 0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (faqivm != null) {
                        // read faqivm.item
                        faqivmItem = faqivm.getItem();
                        // the click listener instance is reused across rebinds
                        if (this.mFaqivmExpandCollapseAndroidViewViewOnClickListener == null) {
                            this.mFaqivmExpandCollapseAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // Points the shared listener at the current model; when the model is null
                        // the local listener stays null, which clears the click handlers further
                        // down.
                        faqivmExpandCollapseListener = this.mFaqivmExpandCollapseAndroidViewViewOnClickListener.setValue(faqivm);
                    }

                    // A model without an item leaves both strings null, and the text adapter then
                    // receives null.
                    if((faqivmItem) != (null)) {
                        // read faqivm.item.body
                        faqivmItemBody = faqivmItem.getBody();
                        // read faqivm.item.header
                        faqivmItemHeader = faqivmItem.getHeader();
                    }

                    // read (faqivm.item.body) != (null) ? (faqivm.item.body.toString()) : null
                    faqivmItemBodyToString = (faqivmItemBody != null) ? faqivmItemBody.toString() : null;
                    // read (faqivm.item.header) != (null) ? (faqivm.item.header.toString()) : null
                    faqivmItemHeaderToString = (faqivmItemHeader != null) ? faqivmItemHeader.toString() : null;
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // read faqivm.lastItem ? true : faqivm.isExpandedObservable.get()
                faqivmLastItemOrExpanded = ((FaqivmLastItem) ? (true) : (faqivmIsExpandedObservableGet));

            if ((dirtyFlags & 0x7L) != 0) {
                if(faqivmLastItemOrExpanded) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read (faqivm.lastItem || faqivm.isExpandedObservable.get()) ? View.GONE : View.VISIBLE
            mboundView4Visibility = ((faqivmLastItemOrExpanded) ? (8) : (0));
        }

        // All expanded-dependent writes happen together here, after every value has been computed.
        if ((dirtyFlags & 0x7L) != 0) {
            this.answerText.setVisibility(answerVisibility);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
            this.mboundView4.setVisibility(mboundView4Visibility);
            if (getBuildSdkInt() >= 11) {

                this.arrowIcon.setRotation(arrowRotation);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both texts go through BindingAdapters.textHtml, and the same listener is set on the
            // question and on the arrow, so either one toggles the row.
            BindingAdapters.textHtml(this.answerText, faqivmItemBodyToString);
            this.arrowIcon.setOnClickListener(faqivmExpandCollapseListener);
            this.questionText.setOnClickListener(faqivmExpandCollapseListener);
            BindingAdapters.textHtml(this.questionText, faqivmItemHeaderToString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FrequentlyAskedQuestionsItemViewModel value;
        /**
         * Returns itself only for a non-null model, so callers can pass the result straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(FrequentlyAskedQuestionsItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls expandCollapse on whichever model was set last; the instance is shared across
            // rebinds, so it always targets the current model.
            this.value.expandCollapse(arg0);
        }
    }
}
