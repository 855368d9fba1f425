package com.garvalix.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.R;
import com.garvalix.academy.ui.instructor.profile.CertificateItemViewModel;

/**
 * Base binding for the item_certificate layout; it exposes the delete icon and the path text.
 */
public abstract  class ItemCertificateBinding extends ViewDataBinding {

    /**
     * This is set only through setCertificateVM in the subclass; the getter returns the stored
     * reference.
     */
    @Bindable
    protected CertificateItemViewModel mCertificateVM;
    public final android.widget.ImageView delete;
    public final android.widget.TextView textView;
    /**
     * _localFieldCount is the number of observable slots; this layout watches none.
     */
    protected ItemCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView delete, android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.delete = delete;
        this.textView = textView;
    }
    public abstract void setCertificateVM(CertificateItemViewModel CertificateVM);


    public CertificateItemViewModel getCertificateVM() {
        return mCertificateVM;
    }


    /**
     * This uses the default binding component; attachToRoot has the usual LayoutInflater meaning.
     */
    public static ItemCertificateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component overloads are deprecated; the overloads without a component pass the default
     * one.
     */
    @Deprecated
    public static ItemCertificateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemCertificateBinding)ViewDataBinding.<ItemCertificateBinding>inflateInternal(inflater, R.layout.item_certificate, root, attachToRoot, component);
    }
    public static ItemCertificateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCertificateBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemCertificateBinding)ViewDataBinding.<ItemCertificateBinding>inflateInternal(inflater, R.layout.item_certificate, null, false, component);
    }
    /**
     * The view must come from the item_certificate layout.
     */
    public static ItemCertificateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCertificateBinding bind(View view, Object component) {
        return (ItemCertificateBinding)bind(component, view, R.layout.item_certificate);
    }
}
