/*
 * Binds one session question row to a SessionQuestionsItemViewModel kept in mSqivm, and keeps the
 * row's views in step with nine observables on that model. Setting the model, calling
 * invalidateAll, or a change in any watched observable ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock. It re-reads only the
 * observables whose groups are dirty, points the listener slots at them, and writes text,
 * visibility, a drawable and an image to the views. The isMine value picks one of two view groups
 * to show and decides which of two time labels may appear.
 */
package com.garvalix.academy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;

public class ItemSessionQuestionBindingImpl extends ItemSessionQuestionBinding {

    /**
     * Always null, so mapBindings has no included layouts to resolve for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry an id but no binding expression to their slots in the bindings array,
     * here 10 and 11. The constructor hands those two slots to the base class as FrameLayouts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.received_layout, 10);
        sViewsWithIds.put(R.id.sent_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Shows the model's date string and is hidden unless showDate is true.
     */
    @NonNull
    private final android.widget.TextView dateText;
    /**
     * Visible only when isMine is false, the reverse of mboundView7.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Receives the chat message text, and mboundView8 receives the same text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Receives the time text and is visible only when isMine is false and showTime is true.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Visible only when isMine is true, the reverse of mboundView2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Receives the same chat message text as mboundView5.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Receives the time text and, when isSeen is true, the ic_message_seen drawable at its end. It
     * is visible only when isMine and showTime are both true.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree and collects 12 views into an array indexed by slot, 0
     * to 11. The id-only views from sViewsWithIds land at 10 and 11.
     */
    public ItemSessionQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 9 as the local field count, one listener slot for each observable registered in
     * executeBindings (slots 0 to 8). Slots 3, 10, 11 and 4 become imageIcon, the two FrameLayouts
     * and titleText in the base class.
     */
    private ItemSessionQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Only views with binding expressions have their tags set to null here and below, so the
        // FrameLayouts at slots 10 and 11 keep theirs.
        this.imageIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (android.widget.TextView) bindings[1];
        this.dateText.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view's tag so the binding can be found again from the
        // view.
        setRootTag(root);
        // Sets the flags to 0x400 so the first executeBindings pass writes every view, even before
        // a model is set.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them. 0x400 sits in every group mask in executeBindings
     * (0x601, 0x602, 0x604, 0x608, 0x610, 0x621, 0x640, 0x680, 0x700), so this one bit makes every
     * group re-read and re-apply.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit from invalidateAll, setSqivm or an observable change has not yet been
     * consumed by executeBindings.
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
     * Accepts only variable id 54, passes it to setSqivm and returns true. Any other id returns
     * false and changes nothing. A value of the wrong type for id 54 fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setSqivm((com.garvalix.academy.ui.questions.messages.SessionQuestionsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x200 before requesting the rebind so the scheduled pass sees it. Because 0x200 is in
     * every group mask, a new model, or null, re-reads all nine observables and re-points their
     * listeners. notifyPropertyChanged(54) tells callbacks on this binding that the variable
     * changed.
     */
    @Override
    public void setSqivm(@Nullable com.garvalix.academy.ui.questions.messages.SessionQuestionsItemViewModel Sqivm) {
        this.mSqivm = Sqivm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Runs when a registered observable fires. localFieldId is the slot passed to
     * updateRegistration: 0 isMine, 1 time, 2 date, 3 title, 4 isSeen, 5 showTime, 6 chatMessage,
     * 7 showDate, 8 image. A true result means a dirty bit was set and a rebind is wanted; an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSqivmIsMineObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSqivmTimeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSqivmDateObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSqivmTitleObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSqivmIsSeenObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeSqivmShowTimeObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeSqivmChatMessageObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSqivmShowDateObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeSqivmImageObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler ORs its own bit, doubling per slot from 0x1 for slot 0 to 0x100 for slot 8, but
     * only when fieldId is 0. Any other fieldId returns false and leaves the flags alone. Each
     * slot's bit has to match the masks tested in executeBindings.
     */
    private boolean onChangeSqivmIsMineObservable(androidx.databinding.ObservableBoolean SqivmIsMineObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSqivmTimeObservable(androidx.databinding.ObservableField<java.lang.String> SqivmTimeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSqivmDateObservable(androidx.databinding.ObservableField<java.lang.String> SqivmDateObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSqivmTitleObservable(androidx.databinding.ObservableField<java.lang.String> SqivmTitleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSqivmIsSeenObservable(androidx.databinding.ObservableBoolean SqivmIsSeenObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which lies in mask 0x621. A showTime change alone therefore reruns the isMine
     * read so both time labels' visibility can be recomputed.
     */
    private boolean onChangeSqivmShowTimeObservable(androidx.databinding.ObservableBoolean SqivmShowTimeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSqivmChatMessageObservable(androidx.databinding.ObservableField<java.lang.String> SqivmChatMessageObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSqivmShowDateObservable(androidx.databinding.ObservableBoolean SqivmShowDateObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSqivmImageObservable(androidx.databinding.ObservableField<java.lang.String> SqivmImageObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during the pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when sqivm or an observable is null: strings null, booleans false.
        // When a null model is set, the row shows mboundView2, hides mboundView7, dateText and
        // both time labels, and drops the seen drawable.
        boolean androidxDatabindingViewDataBindingSafeUnboxSqivmIsMineObservableGet = false;
        boolean notSqivmIsMineObservableGet = false;
        int sqivmIsMineObservableViewVISIBLEViewGONE = 0;
        int sqivmIsMineObservableViewGONEViewVISIBLE = 0;
        java.lang.String sqivmTimeObservableGet = null;
        androidx.databinding.ObservableBoolean sqivmIsMineObservable = null;
        java.lang.String sqivmTitleObservableGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSqivmIsSeenObservableGet = false;
        androidx.databinding.ObservableBoolean sqivmShowTimeObservable = null;
        java.lang.String sqivmDateObservableGet = null;
        java.lang.String sqivmChatMessageObservableGet = null;
        com.garvalix.academy.ui.questions.messages.SessionQuestionsItemViewModel sqivm = mSqivm;
        int sqivmShowDateObservableGoneViewVisible = 0;
        android.graphics.drawable.Drawable sqivmIsSeenObservableIcMessageSeenNull = null;
        java.lang.String sqivmImageObservableGet = null;
        androidx.databinding.ObservableBoolean sqivmIsSeenObservable = null;
        androidx.databinding.ObservableBoolean sqivmShowDateObservable = null;
        androidx.databinding.ObservableField<java.lang.String> sqivmImageObservable = null;
        androidx.databinding.ObservableField<java.lang.String> sqivmChatMessageObservable = null;
        androidx.databinding.ObservableField<java.lang.String> sqivmTitleObservable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSqivmShowTimeObservableGet = false;
        boolean notSqivmIsMineObservableGetSqivmShowTimeObservableGet = false;
        boolean sqivmIsMineObservableGetSqivmShowTimeObservableGet = false;
        int sqivmIsMineObservableReceivedTimeTextVisibleViewGone = 0;
        int sqivmIsMineObservableSentTimeTextVisibleViewGone = 0;
        androidx.databinding.ObservableField<java.lang.String> sqivmTimeObservable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSqivmShowDateObservableGet = false;
        androidx.databinding.ObservableField<java.lang.String> sqivmDateObservable = null;

        // 0x7ff covers every bit an input can set (0x1 through 0x400). The higher bits added below
        // exist only in this local copy.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x621 gathers isMine (0x1), showTime (0x20), a new model (0x200) and invalidateAll
            // (0x400). These are the inputs behind the group visibility and the two time labels.
            if ((dirtyFlags & 0x621L) != 0) {

                    if (sqivm != null) {
                        // read sqivm.isMineObservable
                        sqivmIsMineObservable = sqivm.isMineObservable();
                    }
                    // Points listener slot 0 at the current isMine observable and drops any
                    // listener on one from an earlier model. A null here leaves the slot empty.
                    updateRegistration(0, sqivmIsMineObservable);


                    if (sqivmIsMineObservable != null) {
                        // read sqivm.isMineObservable.get()
                        androidxDatabindingViewDataBindingSafeUnboxSqivmIsMineObservableGet = sqivmIsMineObservable.get();
                    }
                // Group visibility (mask 0x601) depends only on isMine, the model and
                // invalidateAll. A showTime-only change skips it while the rest of the 0x621 work
                // still runs.
                if((dirtyFlags & 0x601L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSqivmIsMineObservableGet) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                // Sets 0x100000 when isMine is true, and the block below sets 0x1000 when it is
                // false. One of the two is always set, so the showTime read after the 0x7ff block
                // runs whenever this block does.
                if((dirtyFlags & 0x621L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSqivmIsMineObservableGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read !sqivm.isMineObservable.get()
                notSqivmIsMineObservableGet = !androidxDatabindingViewDataBindingSafeUnboxSqivmIsMineObservableGet;
                if((dirtyFlags & 0x621L) != 0) {
                    if(notSqivmIsMineObservableGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Example: isMine true gives mboundView7 VISIBLE and mboundView2 GONE, and false
                // gives the reverse.
                if((dirtyFlags & 0x601L) != 0) {
                    // read sqivm.isMineObservable.get() ? View.VISIBLE : View.GONE
                    sqivmIsMineObservableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSqivmIsMineObservableGet) ? (View.VISIBLE) : (View.GONE));
                    // read sqivm.isMineObservable.get() ? View.GONE : View.VISIBLE
                    sqivmIsMineObservableViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSqivmIsMineObservableGet) ? (View.GONE) : (View.VISIBLE));
                }
            }

            // A time-only change (0x2) runs just this read and the two setText calls guarded by
            // 0x602.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (sqivm != null) {
                        // read sqivm.timeObservable
                        sqivmTimeObservable = sqivm.getTimeObservable();
                    }
                    updateRegistration(1, sqivmTimeObservable);


                    if (sqivmTimeObservable != null) {
                        // read sqivm.timeObservable.get()
                        sqivmTimeObservableGet = sqivmTimeObservable.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (sqivm != null) {
                        // read sqivm.dateObservable
                        sqivmDateObservable = sqivm.getDateObservable();
                    }
                    updateRegistration(2, sqivmDateObservable);


                    if (sqivmDateObservable != null) {
                        // read sqivm.dateObservable.get()
                        sqivmDateObservableGet = sqivmDateObservable.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (sqivm != null) {
                        // read sqivm.titleObservable
                        sqivmTitleObservable = sqivm.getTitleObservable();
                    }
                    updateRegistration(3, sqivmTitleObservable);


                    if (sqivmTitleObservable != null) {
                        // read sqivm.titleObservable.get()
                        sqivmTitleObservableGet = sqivmTitleObservable.get();
                    }
            }
            // isSeen (0x10) feeds only the end drawable of mboundView9, not its visibility.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (sqivm != null) {
                        // read sqivm.isSeenObservable
                        sqivmIsSeenObservable = sqivm.isSeenObservable();
                    }
                    updateRegistration(4, sqivmIsSeenObservable);


                    if (sqivmIsSeenObservable != null) {
                        // read sqivm.isSeenObservable.get()
                        androidxDatabindingViewDataBindingSafeUnboxSqivmIsSeenObservableGet = sqivmIsSeenObservable.get();
                    }
                // The drawable is fetched from mboundView9's context on each pass that touches
                // isSeen. A false value yields null, which removes any end drawable on that pass.
                if((dirtyFlags & 0x610L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSqivmIsSeenObservableGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read sqivm.isSeenObservable.get() ? ic_message_seen : null
                sqivmIsSeenObservableIcMessageSeenNull = ((androidxDatabindingViewDataBindingSafeUnboxSqivmIsSeenObservableGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_message_seen)) : ((android.graphics.drawable.Drawable) null));
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (sqivm != null) {
                        // read sqivm.chatMessageObservable
                        sqivmChatMessageObservable = sqivm.getChatMessageObservable();
                    }
                    updateRegistration(6, sqivmChatMessageObservable);


                    if (sqivmChatMessageObservable != null) {
                        // read sqivm.chatMessageObservable.get()
                        sqivmChatMessageObservableGet = sqivmChatMessageObservable.get();
                    }
            }
            // showDate (0x80) drives only dateText's visibility. The date string itself is handled
            // under 0x604.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (sqivm != null) {
                        // read sqivm.showDateObservable
                        sqivmShowDateObservable = sqivm.getShowDateObservable();
                    }
                    updateRegistration(7, sqivmShowDateObservable);


                    if (sqivmShowDateObservable != null) {
                        // read sqivm.showDateObservable.get()
                        androidxDatabindingViewDataBindingSafeUnboxSqivmShowDateObservableGet = sqivmShowDateObservable.get();
                    }
                if((dirtyFlags & 0x680L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSqivmShowDateObservableGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // read sqivm.showDateObservable.get() ? View.VISIBLE : View.GONE
                sqivmShowDateObservableGoneViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxSqivmShowDateObservableGet) ? (View.VISIBLE) : (View.GONE));
            }
            // image (0x100) drives only the imageIcon load. That call passes null as its second
            // argument and the ic_user_image drawable as its last.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (sqivm != null) {
                        // read sqivm.imageObservable
                        sqivmImageObservable = sqivm.getImageObservable();
                    }
                    updateRegistration(8, sqivmImageObservable);


                    if (sqivmImageObservable != null) {
                        // read sqivm.imageObservable.get()
                        sqivmImageObservableGet = sqivmImageObservable.get();
                    }
            }
        }

        // showTimeObservable is only needed once isMineObservable has been resolved
        if ((dirtyFlags & 0x101000L) != 0) {

                // 0x1000 or 0x100000 is always set when the 0x621 block ran, so listener slot 5 is
                // re-pointed and showTime re-read on exactly those passes.
                if (sqivm != null) {
                    // read sqivm.showTimeObservable
                    sqivmShowTimeObservable = sqivm.getShowTimeObservable();
                }
                updateRegistration(5, sqivmShowTimeObservable);


                if (sqivmShowTimeObservable != null) {
                    // read sqivm.showTimeObservable.get()
                    androidxDatabindingViewDataBindingSafeUnboxSqivmShowTimeObservableGet = sqivmShowTimeObservable.get();
                }
        }

        // Example: isMine false with showTime true makes mboundView6 VISIBLE and mboundView9 GONE.
        // isMine true with showTime true gives the reverse, and showTime false hides both whatever
        // isMine is.
        if ((dirtyFlags & 0x621L) != 0) {

                // read !sqivm.isMineObservable.get() ? sqivm.showTimeObservable.get() : false
                notSqivmIsMineObservableGetSqivmShowTimeObservableGet = ((notSqivmIsMineObservableGet) ? (androidxDatabindingViewDataBindingSafeUnboxSqivmShowTimeObservableGet) : (false));
                // read sqivm.isMineObservable.get() ? sqivm.showTimeObservable.get() : false
                sqivmIsMineObservableGetSqivmShowTimeObservableGet = ((androidxDatabindingViewDataBindingSafeUnboxSqivmIsMineObservableGet) ? (androidxDatabindingViewDataBindingSafeUnboxSqivmShowTimeObservableGet) : (false));
            if((dirtyFlags & 0x621L) != 0) {
                if(notSqivmIsMineObservableGetSqivmShowTimeObservableGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x621L) != 0) {
                if(sqivmIsMineObservableGetSqivmShowTimeObservableGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                sqivmIsMineObservableReceivedTimeTextVisibleViewGone = ((notSqivmIsMineObservableGetSqivmShowTimeObservableGet) ? (View.VISIBLE) : (View.GONE));
                sqivmIsMineObservableSentTimeTextVisibleViewGone = ((sqivmIsMineObservableGetSqivmShowTimeObservableGet) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x700L) != 0) {

                // read BindingAdapters.loadImageFileOrUrl(imageIcon, null, sqivm.imageObservable.get(), ic_user_image)
                com.garvalix.academy.utils.BindingAdapters.loadImageFileOrUrl(this.imageIcon, (java.lang.String) null, sqivmImageObservableGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageIcon.getContext(), R.drawable.ic_user_image));
        }
        if ((dirtyFlags & 0x604L) != 0) {

                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, sqivm.dateObservable.get())
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, sqivmDateObservableGet);
        }
        // Uses mask 0x680, separate from the date text at 0x604, so a showDate change does not
        // rewrite the date and a date change does not reset visibility.
        if ((dirtyFlags & 0x680L) != 0) {

                // read dateText.setVisibility(sqivm.showDateObservable.get() ? View.VISIBLE : View.GONE)
                this.dateText.setVisibility(sqivmShowDateObservableGoneViewVisible);
        }
        // Written only under 0x601, so a showTime-only pass leaves the two groups' visibility as
        // it was.
        if ((dirtyFlags & 0x601L) != 0) {

                this.mboundView2.setVisibility(sqivmIsMineObservableViewGONEViewVISIBLE);
                this.mboundView7.setVisibility(sqivmIsMineObservableViewVISIBLEViewGONE);
        }
        // Both text views get the same message string. Which one the user sees depends on the
        // visibility set from isMine.
        if ((dirtyFlags & 0x640L) != 0) {

                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView5, sqivm.chatMessageObservable.get())
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, sqivmChatMessageObservableGet);
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView8, sqivm.chatMessageObservable.get())
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, sqivmChatMessageObservableGet);
        }
        // Both time labels always get the same string; only their visibility differs.
        if ((dirtyFlags & 0x602L) != 0) {

                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView6, sqivm.timeObservable.get())
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, sqivmTimeObservableGet);
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView9, sqivm.timeObservable.get())
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, sqivmTimeObservableGet);
        }
        // Uses the two values worked out in the 0x621 block, so the labels are only ever touched
        // together.
        if ((dirtyFlags & 0x621L) != 0) {

                this.mboundView6.setVisibility(sqivmIsMineObservableReceivedTimeTextVisibleViewGone);
                this.mboundView9.setVisibility(sqivmIsMineObservableSentTimeTextVisibleViewGone);
        }
        // Sets the end drawable on mboundView9 regardless of whether that label is currently
        // visible.
        if ((dirtyFlags & 0x610L) != 0) {

                // read androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(mboundView9, sqivm.isSeenObservable.get() ? ic_message_seen : null)
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView9, sqivmIsSeenObservableIcMessageSeenNull);
        }
        // titleText is the base-class view from slot 4, written whenever title (0x8), the model or
        // invalidateAll is dirty.
        if ((dirtyFlags & 0x608L) != 0) {

                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, sqivm.titleObservable.get())
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, sqivmTitleObservableGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
