/*
 * Holds references to the views of a rating bottom sheet: a LinearLayout root with a review text
 * and its title, a RatingBar, a rounded user image and a user name. Both inflate overloads build
 * the tree and pass it to bind, which looks up the five children by ID in a fixed order. The first
 * child that cannot be found ends the lookup and produces a NullPointerException naming that ID. A
 * fully resolved tree yields an immutable binding whose getRoot returns the LinearLayout.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garvalix.academy.R;

public final class BottomsheetViewRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rateReview;

  @NonNull
  public final TextView rateReviewTitle;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final TextView userName;

  private BottomsheetViewRateBinding(@NonNull LinearLayout rootView, @NonNull TextView rateReview,
      @NonNull TextView rateReviewTitle, @NonNull RatingBar ratingBar,
      @NonNull RoundedImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.rateReview = rateReview;
    this.rateReviewTitle = rateReviewTitle;
    this.ratingBar = ratingBar;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetViewRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetViewRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the layout parameters of the inflated root, and attachment is
    // done separately below.
    View root = inflater.inflate(R.layout.bottomsheet_view_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetViewRateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order decides which ID is reported when several are absent: rate_review,
    // rate_review_title, ratingBar, userImage, then userName. If both ratingBar and userName are
    // missing, the message names ratingBar.
    missingId: {
      id = R.id.rate_review;
      TextView rateReview = rootView.findViewById(R.id.rate_review);
      if (rateReview == null) {
        break missingId;
      }

      id = R.id.rate_review_title;
      TextView rateReviewTitle = rootView.findViewById(R.id.rate_review_title);
      if (rateReviewTitle == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(R.id.ratingBar);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.userImage;
      RoundedImageView userImage = rootView.findViewById(R.id.userImage);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(R.id.userName);
      if (userName == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast fails.
      return new BottomsheetViewRateBinding((LinearLayout) rootView, rateReview, rateReviewTitle,
          ratingBar, userImage, userName);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // shows a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
