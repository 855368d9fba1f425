/*
 * Holds direct references to the views of the video call screen, looked up once by id from the
 * inflated layout. inflate builds the view hierarchy and hands it to bind. bind finds each of nine
 * required child views in turn and builds the holder, or throws as soon as one is missing.
 * callLayout is not a separate child: bind passes the root itself for it, so callLayout and
 * getRoot return the same ConstraintLayout.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garvalix.academy.R;
import com.twilio.video.VideoView;

public final class ActivitySessionCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final ConstraintLayout callLayout;

  @NonNull
  public final FloatingActionButton endCallActionFab;

  @NonNull
  public final FloatingActionButton localVideoActionFab;

  @NonNull
  public final FloatingActionButton muteActionFab;

  @NonNull
  public final VideoView primaryVideoView;

  @NonNull
  public final LottieAnimationView reconnectingProgressBar;

  @NonNull
  public final FloatingActionButton switchCameraActionFab;

  @NonNull
  public final VideoView thumbnailVideoView;

  @NonNull
  public final TextView tvCountDownTimer;

  @NonNull
  public final TextView videoStatusTextView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each NonNull field
   * receives a found view.
   */
  private ActivitySessionCallBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout callLayout, @NonNull FloatingActionButton endCallActionFab,
      @NonNull FloatingActionButton localVideoActionFab, @NonNull FloatingActionButton muteActionFab,
      @NonNull VideoView primaryVideoView, @NonNull LottieAnimationView reconnectingProgressBar,
      @NonNull FloatingActionButton switchCameraActionFab, @NonNull VideoView thumbnailVideoView,
      @NonNull TextView tvCountDownTimer, @NonNull TextView videoStatusTextView) {
    this.rootView = rootView;
    this.callLayout = callLayout;
    this.endCallActionFab = endCallActionFab;
    this.localVideoActionFab = localVideoActionFab;
    this.muteActionFab = muteActionFab;
    this.primaryVideoView = primaryVideoView;
    this.reconnectingProgressBar = reconnectingProgressBar;
    this.switchCameraActionFab = switchCameraActionFab;
    this.thumbnailVideoView = thumbnailVideoView;
    this.tvCountDownTimer = tvCountDownTimer;
    this.videoStatusTextView = videoStatusTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off and then adds the view itself, so the object given to bind is the
    // layout root rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_session_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null the labeled break leaves id
    // holding exactly the id that was not found.
    missingId: {
      // The root itself serves as callLayout.
      ConstraintLayout callLayout = (ConstraintLayout) rootView;

      id = R.id.endCallActionFab;
      FloatingActionButton endCallActionFab = rootView.findViewById(id);
      if (endCallActionFab == null) {
        break missingId;
      }

      id = R.id.localVideoActionFab;
      FloatingActionButton localVideoActionFab = rootView.findViewById(id);
      if (localVideoActionFab == null) {
        break missingId;
      }

      id = R.id.muteActionFab;
      FloatingActionButton muteActionFab = rootView.findViewById(id);
      if (muteActionFab == null) {
        break missingId;
      }

      id = R.id.primary_video_view;
      VideoView primaryVideoView = rootView.findViewById(id);
      if (primaryVideoView == null) {
        break missingId;
      }

      id = R.id.reconnecting_progress_bar;
      LottieAnimationView reconnectingProgressBar = rootView.findViewById(id);
      if (reconnectingProgressBar == null) {
        break missingId;
      }

      id = R.id.switchCameraActionFab;
      FloatingActionButton switchCameraActionFab = rootView.findViewById(id);
      if (switchCameraActionFab == null) {
        break missingId;
      }

      id = R.id.thumbnail_video_view;
      VideoView thumbnailVideoView = rootView.findViewById(id);
      if (thumbnailVideoView == null) {
        break missingId;
      }

      id = R.id.tvCountDownTimer;
      TextView tvCountDownTimer = rootView.findViewById(id);
      if (tvCountDownTimer == null) {
        break missingId;
      }

      id = R.id.video_status_text_view;
      TextView videoStatusTextView = rootView.findViewById(id);
      if (videoStatusTextView == null) {
        break missingId;
      }

      // Reached only after all nine lookups have returned views.
      return new ActivitySessionCallBinding((ConstraintLayout) rootView, callLayout,
          endCallActionFab, localVideoActionFab, muteActionFab, primaryVideoView,
          reconnectingProgressBar, switchCameraActionFab, thumbnailVideoView, tvCountDownTimer,
          videoStatusTextView);
    }
    // Only the first missing view is reported, since the lookups stop there; its id is turned into
    // its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
