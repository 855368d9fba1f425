/*
 * Declares the video player screen's binding, which keeps the player view, seek bar, time labels,
 * title and control icons of activity_play_video as public fields so callers can drive the
 * playback UI directly, and stores the bound PlayVideoViewModel. setPvvm is left to a subclass.
 * The inflate and bind overloads mirror one another, and the short forms supply DataBindingUtil's
 * default component.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.video.PlayVideoViewModel;

public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView passedTime;

  @NonNull
  public final ImageView playPauseIcon;

  @NonNull
  public final LinearLayout recordProgressLayout;

  @NonNull
  public final TextView remainingTime;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ConstraintLayout seekbarLayout;

  @NonNull
  public final PlayerView simpleExoPlayerView;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the view model last given to setPvvm; getPvvm returns it, which is null before any view
   * model is set.
   */
  @Bindable
  protected PlayVideoViewModel mPvvm;

  /**
   * Each view argument is stored in its matching final field, and _localFieldCount is passed to
   * the base class so it can size its slots for observable listeners.
   */
  protected ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, TextView passedTime, ImageView playPauseIcon,
      LinearLayout recordProgressLayout, TextView remainingTime, SeekBar seekbar,
      ConstraintLayout seekbarLayout, PlayerView simpleExoPlayerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.passedTime = passedTime;
    this.playPauseIcon = playPauseIcon;
    this.recordProgressLayout = recordProgressLayout;
    this.remainingTime = remainingTime;
    this.seekbar = seekbar;
    this.seekbarLayout = seekbarLayout;
    this.simpleExoPlayerView = simpleExoPlayerView;
    this.titleText = titleText;
  }

  public abstract void setPvvm(@Nullable PlayVideoViewModel pvvm);

  @Nullable
  public PlayVideoViewModel getPvvm() {
    return mPvvm;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads activity_play_video under the given parent and adds the result to root when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must place the returned root, for
    // example through setContentView.
    return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, null, false, component);
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View view) {
    // Uses the default component, so callers that set one through DataBindingUtil get it without
    // passing it here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a hierarchy that is already inflated, and the cast assumes the view was inflated
    // from activity_play_video.
    return (ActivityPlayVideoBinding)bind(component, view, R.layout.activity_play_video);
  }
}
