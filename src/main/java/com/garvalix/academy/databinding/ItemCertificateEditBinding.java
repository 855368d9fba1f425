package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;
import com.garvalix.academy.ui.instructor.profile.editProfile.CertificateItemViewModel;

/**
 * Holds the name and delete views of one certificate row on the edit-profile screen.
 */
public abstract class ItemCertificateEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView textView;

  @Bindable
  protected CertificateItemViewModel mCertificateVM;

  protected ItemCertificateEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.textView = textView;
  }

  public abstract void setCertificateVM(@Nullable CertificateItemViewModel certificateVM);

  @Nullable
  public CertificateItemViewModel getCertificateVM() {
    return mCertificateVM;
  }

  @NonNull
  public static ItemCertificateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_certificate_edit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCertificateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCertificateEditBinding>inflateInternal(inflater, R.layout.item_certificate_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCertificateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_certificate_edit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCertificateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCertificateEditBinding>inflateInternal(inflater, R.layout.item_certificate_edit, null, false, component);
  }

  public static ItemCertificateEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCertificateEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCertificateEditBinding)bind(component, view, R.layout.item_certificate_edit);
  }
}
