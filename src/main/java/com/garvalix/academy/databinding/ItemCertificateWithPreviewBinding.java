package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;
import com.garvalix.academy.ui.instructor.profile.viewProfile.CertificateItemViewModel;

/**
 * Holds the bindable view model of one certificate preview on the view-profile screen.
 */
public abstract class ItemCertificateWithPreviewBinding extends ViewDataBinding {
  @Bindable
  protected CertificateItemViewModel mCertificateVM;

  protected ItemCertificateWithPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCertificateVM(@Nullable CertificateItemViewModel certificateVM);

  @Nullable
  public CertificateItemViewModel getCertificateVM() {
    return mCertificateVM;
  }

  @NonNull
  public static ItemCertificateWithPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_certificate_with_preview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCertificateWithPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCertificateWithPreviewBinding>inflateInternal(inflater, R.layout.item_certificate_with_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCertificateWithPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_certificate_with_preview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCertificateWithPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCertificateWithPreviewBinding>inflateInternal(inflater, R.layout.item_certificate_with_preview, null, false, component);
  }

  public static ItemCertificateWithPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCertificateWithPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCertificateWithPreviewBinding)bind(component, view, R.layout.item_certificate_with_preview);
  }
}
