/*
 * Keeps the play-video screen's views in step with a PlayVideoViewModel. A long of dirty bits
 * records what changed, and executeBindings reads the model's observables and writes the text,
 * seekbar progress, play/pause drawable and player into the views. Setting the model (setPvvm, or
 * setVariable with id 42) sets bit 0x40. Each of the six observables watched through
 * updateRegistration sets its own bit from 0x1 to 0x20 in onFieldChange, and invalidateAll sets
 * 0x80. Clicks on the close and play/pause icons go through two OnClickListener callbacks that
 * report ids 1 and 2 back to _internalCallbackOnClick, which forwards them to the model. After
 * construction, every read and write of mDirtyFlags is done under synchronized(this).
 */
package com.garvalix.academy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.garvalix.academy.BR;
import com.garvalix.academy.R;

public class ActivityPlayVideoBindingImpl extends ActivityPlayVideoBinding implements com.garvalix.academy.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the two views that carry no binding expressions, the record progress layout and the
        // seekbar layout, into slots 8 and 9 of the bindings array so mapBindings can find them by
        // id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.record_progress_layout, 8);
        sViewsWithIds.put(R.id.seekbar_layout, 9);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings collects 10 views from root into slots 0 to 9, and the private constructor then
     * casts each slot to its view type.
     */
    public ActivityPlayVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPlayVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching cases 0 to 5 of onFieldChange. Each
        // view is cast from a fixed slot, for example closeIcon from slot 1, simpleExoPlayerView
        // from slot 3 and seekbar from slot 6.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.SeekBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the bound views once they have been mapped into fields.
        this.closeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passedTime.setTag(null);
        this.playPauseIcon.setTag(null);
        this.remainingTime.setTag(null);
        this.seekbar.setTag(null);
        this.simpleExoPlayerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.garvalix.academy.generated.callback.OnClickListener(this, 1);
        // mCallback2 (id 1) is attached to closeIcon and mCallback3 (id 2) to playPauseIcon in
        // executeBindings, and _internalCallbackOnClick switches on these same ids.
        mCallback3 = new com.garvalix.academy.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1 with bit 0x80 alone, so the first executeBindings refreshes
        // every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is part of every mask in executeBindings (0xc1,
                // 0xc2, 0xc4, 0xc8, 0xd0, 0xe0 and 0x80 itself), so it alone forces a full
                // refresh.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any change bit remains; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted, the same id setPvvm passes to notifyPropertyChanged.
        // Any other id returns false and changes nothing. A value of the wrong type fails the cast
        // with ClassCastException.
        if (42 == variableId) {
            setPvvm((com.garvalix.academy.ui.video.PlayVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPvvm(@Nullable com.garvalix.academy.ui.video.PlayVideoViewModel Pvvm) {
        // Bit 0x40 is in every mask except 0x80, so a new model refreshes every bound view but
        // does not reattach the click listeners.
        this.mPvvm = Pvvm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 player, 1
        // playing flag, 2 remaining time, 3 passed time, 4 seekbar progress, 5 path. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangePvvmExoPlayerObservable((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangePvvmIsVideoPlayingObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePvvmRemainingTimeObservable((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangePvvmPassedTimeObservable((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangePvvmTimeSeekbarProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangePvvmPathObservable((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangePvvmExoPlayerObservable(androidx.databinding.ObservableField<com.google.android.exoplayer2.SimpleExoPlayer> PvvmExoPlayerObservable, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. A notification for any other
        // property id sets nothing and returns false, which is the same rule every handler below
        // follows with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePvvmIsVideoPlayingObservable(androidx.databinding.ObservableBoolean PvvmIsVideoPlayingObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePvvmRemainingTimeObservable(androidx.databinding.ObservableField<java.lang.String> PvvmRemainingTimeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePvvmPassedTimeObservable(androidx.databinding.ObservableField<java.lang.String> PvvmPassedTimeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePvvmTimeSeekbarProgress(androidx.databinding.ObservableInt PvvmTimeSeekbarProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePvvmPathObservable(androidx.databinding.ObservableField<java.lang.String> PvvmPathObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A change arriving while the views are being
        // written then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt pvvmTimeSeekbarProgress = null;
        androidx.databinding.ObservableField<com.google.android.exoplayer2.SimpleExoPlayer> pvvmExoPlayerObservable = null;
        int pvvmTimeSeekbarProgressGet = 0;
        // Read once, so the whole pass uses one model. When it is null, every value below keeps
        // its default: null text, progress 0, no player and the play icon.
        com.garvalix.academy.ui.video.PlayVideoViewModel pvvm = mPvvm;
        androidx.databinding.ObservableField<java.lang.String> pvvmRemainingTimeObservable = null;
        java.lang.String pvvmRemainingTimeObservableGet = null;
        androidx.databinding.ObservableBoolean pvvmIsVideoPlayingObservable = null;
        java.lang.String pvvmPassedTimeObservableGet = null;
        android.graphics.drawable.Drawable pvvmIsVideoPlayingObservableBooleanGetPlayPauseIconAndroidDrawableIcPauseRecordPvvmIsVideoPlayingObservableBooleanGetPlayPauseIconAndroidDrawableIcPlayRecord = null;
        java.lang.String pvvmPathObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> pvvmPassedTimeObservable = null;
        boolean pvvmIsVideoPlayingObservableGet = false;
        com.google.android.exoplayer2.SimpleExoPlayer pvvmExoPlayerObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> pvvmPathObservable = null;

        // 0xff covers bits 0x1 through 0x80, which are the only bits mDirtyFlags ever holds.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: if only the player observable fired, dirtyFlags is 0x1. This block (0xc1)
            // runs, while 0x1 masked with 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0 gives zero each time, so
            // all other reads are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (pvvm != null) {
                        // read pvvm.exoPlayerObservable
                        pvvmExoPlayerObservable = pvvm.getExoPlayerObservable();
                    }
                    // Registers slot 0 on whatever observable the current model returns, or clears
                    // the slot when that is null, so later changes come back through onFieldChange
                    // case 0.
                    updateRegistration(0, pvvmExoPlayerObservable);


                    if (pvvmExoPlayerObservable != null) {
                        // read pvvm.exoPlayerObservable.get()
                        pvvmExoPlayerObservableGet = pvvmExoPlayerObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (pvvm != null) {
                        // read pvvm.isVideoPlayingObservable
                        pvvmIsVideoPlayingObservable = pvvm.isVideoPlayingObservable();
                    }
                    updateRegistration(1, pvvmIsVideoPlayingObservable);


                    if (pvvmIsVideoPlayingObservable != null) {
                        // read pvvm.isVideoPlayingObservable.get()
                        pvvmIsVideoPlayingObservableGet = pvvmIsVideoPlayingObservable.get();
                    }
                // Records in the local copy which branch the playing flag took: 0x200 when
                // playing, 0x100 when not.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(pvvmIsVideoPlayingObservableGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read pvvm.isVideoPlayingObservable.get() ? @drawable/ic_pause_record : @drawable/ic_play_record
                    pvvmIsVideoPlayingObservableBooleanGetPlayPauseIconAndroidDrawableIcPauseRecordPvvmIsVideoPlayingObservableBooleanGetPlayPauseIconAndroidDrawableIcPlayRecord = ((pvvmIsVideoPlayingObservableGet) ? (AppCompatResources.getDrawable(playPauseIcon.getContext(), R.drawable.ic_pause_record)) : (AppCompatResources.getDrawable(playPauseIcon.getContext(), R.drawable.ic_play_record)));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (pvvm != null) {
                        // read pvvm.remainingTimeObservable
                        pvvmRemainingTimeObservable = pvvm.getRemainingTimeObservable();
                    }
                    updateRegistration(2, pvvmRemainingTimeObservable);


                    if (pvvmRemainingTimeObservable != null) {
                        // read pvvm.remainingTimeObservable.get()
                        pvvmRemainingTimeObservableGet = pvvmRemainingTimeObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (pvvm != null) {
                        // read pvvm.passedTimeObservable
                        pvvmPassedTimeObservable = pvvm.getPassedTimeObservable();
                    }
                    updateRegistration(3, pvvmPassedTimeObservable);


                    if (pvvmPassedTimeObservable != null) {
                        // read pvvm.passedTimeObservable.get()
                        pvvmPassedTimeObservableGet = pvvmPassedTimeObservable.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (pvvm != null) {
                        // read pvvm.timeSeekbarProgress
                        pvvmTimeSeekbarProgress = pvvm.getTimeSeekbarProgress();
                    }
                    updateRegistration(4, pvvmTimeSeekbarProgress);


                    if (pvvmTimeSeekbarProgress != null) {
                        // read pvvm.timeSeekbarProgress.get()
                        pvvmTimeSeekbarProgressGet = pvvmTimeSeekbarProgress.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (pvvm != null) {
                        // read pvvm.pathObservable
                        pvvmPathObservable = pvvm.getPathObservable();
                    }
                    updateRegistration(5, pvvmPathObservable);


                    if (pvvmPathObservable != null) {
                        // read pvvm.pathObservable.get()
                        pvvmPathObservableGet = pvvmPathObservable.get();
                    }
            }
        }
        // 0x80 is set by invalidateAll, so the listeners are attached on the first pass and after
        // each full invalidation, not on ordinary data changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.closeIcon.setOnClickListener(mCallback2);
            this.playPauseIcon.setOnClickListener(mCallback3);
        }
        // Each view write uses the same mask that guarded reading its value, so a view is written
        // only in a pass that read that value.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passedTime, pvvmPassedTimeObservableGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playPauseIcon, pvvmIsVideoPlayingObservableBooleanGetPlayPauseIconAndroidDrawableIcPauseRecordPvvmIsVideoPlayingObservableBooleanGetPlayPauseIconAndroidDrawableIcPlayRecord);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingTime, pvvmRemainingTimeObservableGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Writes progress 0 when the model or its observable is null.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbar, pvvmTimeSeekbarProgressGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passes null to the player view when no model or player is available.
            this.simpleExoPlayerView.setPlayer(pvvmExoPlayerObservableGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, pvvmPathObservableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids come from the callbacks built in the constructor: 2 for the play/pause icon, 1
        // for the close icon. mPvvm is read at click time, so a click while no model is set does
        // nothing.
        switch(sourceId) {
            case 2: {
                // pvvm
                com.garvalix.academy.ui.video.PlayVideoViewModel pvvm = mPvvm;
                // pvvm != null
                boolean pvvmJavaLangObjectNull = false;



                pvvmJavaLangObjectNull = (pvvm) != (null);
                if (pvvmJavaLangObjectNull) {




                    // pvvm.playPauseVideo()
                    pvvm.playPauseVideo();
                }
                break;
            }
            case 1: {
                // pvvm
                com.garvalix.academy.ui.video.PlayVideoViewModel pvvm = mPvvm;
                // pvvm != null
                boolean pvvmJavaLangObjectNull = false;



                pvvmJavaLangObjectNull = (pvvm) != (null);
                if (pvvmJavaLangObjectNull) {




                    // pvvm.close()
                    pvvm.close();
                }
                break;
            }
        }
    }

}
