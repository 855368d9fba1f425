/*
 * Declares the binding for layout activity_reservation_summary. Public final fields expose the
 * summary's text views, the checkout and edit buttons, a divider, a rounded user image and the
 * user name, next to a bindable ReservationSummaryViewModel. The constructor stores each view as
 * passed and setRsvm is left abstract. The static inflate and bind factories pass the default
 * component, or a given one, to ViewDataBinding together with this layout id.
 */
package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garvalix.academy.R;
import com.garvalix.academy.ui.sessions.reserve.summary.ReservationSummaryViewModel;

public abstract class ActivityReservationSummaryBinding extends ViewDataBinding {

  @NonNull
  public final TextView addPromoCode;

  @NonNull
  public final TextView applyPromoCode;

  @NonNull
  public final MaterialButton checkoutButton;

  @NonNull
  public final TextView courseType;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final TextView monthlyPaymentTitle;

  @NonNull
  public final TextView monthlyPaymentValue;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView promoCodeDiscountValue;

  @NonNull
  public final TextView promoCodeTitle;

  @NonNull
  public final TextView promoCodeValue;

  @NonNull
  public final TextView subtotalTitle;

  @NonNull
  public final TextView subtotalValue;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView totalPriceTitle;

  @NonNull
  public final TextView totalPriceValue;

  @NonNull
  public final TextView totalSessionsTitle;

  @NonNull
  public final TextView totalSessionsValue;

  /**
   * Held as a RoundedImageView rather than a plain ImageView, so its own methods are available to
   * callers.
   */
  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Protected and written through setRsvm. getRsvm reads it, and it is null until a model is set.
   */
  @Bindable
  protected ReservationSummaryViewModel mRsvm;

  /**
   * After the observable count, the views arrive in alphabetical order of field name and are
   * stored unchanged. Swapping two arguments of the same type would still compile but put the
   * wrong view in a field.
   */
  protected ActivityReservationSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addPromoCode, TextView applyPromoCode,
      MaterialButton checkoutButton, TextView courseType, View divider, MaterialButton editButton,
      TextView monthlyPaymentTitle, TextView monthlyPaymentValue, TextView priceText,
      TextView promoCodeDiscountValue, TextView promoCodeTitle, TextView promoCodeValue,
      TextView subtotalTitle, TextView subtotalValue, TextView timeText, TextView totalPriceTitle,
      TextView totalPriceValue, TextView totalSessionsTitle, TextView totalSessionsValue,
      RoundedImageView userImage, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPromoCode = addPromoCode;
    this.applyPromoCode = applyPromoCode;
    this.checkoutButton = checkoutButton;
    this.courseType = courseType;
    this.divider = divider;
    this.editButton = editButton;
    this.monthlyPaymentTitle = monthlyPaymentTitle;
    this.monthlyPaymentValue = monthlyPaymentValue;
    this.priceText = priceText;
    this.promoCodeDiscountValue = promoCodeDiscountValue;
    this.promoCodeTitle = promoCodeTitle;
    this.promoCodeValue = promoCodeValue;
    this.subtotalTitle = subtotalTitle;
    this.subtotalValue = subtotalValue;
    this.timeText = timeText;
    this.totalPriceTitle = totalPriceTitle;
    this.totalPriceValue = totalPriceValue;
    this.totalSessionsTitle = totalSessionsTitle;
    this.totalSessionsValue = totalSessionsValue;
    this.userImage = userImage;
    this.userName = userName;
  }

  public abstract void setRsvm(@Nullable ReservationSummaryViewModel rsvm);

  @Nullable
  public ReservationSummaryViewModel getRsvm() {
    return mRsvm;
  }

  @NonNull
  public static ActivityReservationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityReservationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through ViewDataBinding.inflateInternal with the caller's parent and
    // attach choice.
    return ViewDataBinding.<ActivityReservationSummaryBinding>inflateInternal(inflater, R.layout.activity_reservation_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityReservationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned view detached.
    return ViewDataBinding.<ActivityReservationSummaryBinding>inflateInternal(inflater, R.layout.activity_reservation_summary, null, false, component);
  }

  @NonNull
  public static ActivityReservationSummaryBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityReservationSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (ActivityReservationSummaryBinding)bind(component, view, R.layout.activity_reservation_summary);
  }
}
