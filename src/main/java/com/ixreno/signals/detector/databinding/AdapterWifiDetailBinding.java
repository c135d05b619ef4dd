/*
 * Declares the typed binding for the adapter_wifi_detail layout. It holds the row's container view
 * and the vm and data variables, and offers static entry points that inflate or bind that layout.
 * The setters are abstract, so a subclass decides how a change marks the row dirty. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which do the work through ViewDataBinding.
 */
package com.ixreno.signals.detector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixreno.signals.detector.R;
import com.ixreno.signals.detector.adapter.WifiAdapter;
import com.ixreno.signals.detector.data.CameraData;

/**
 * Binding for adapter_wifi_detail, a list row that carries the adapter, for clicks, and the CameraData it shows.
 */
public abstract class AdapterWifiDetailBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected WifiAdapter mVm;
    @Bindable
    protected CameraData mData;
    // views
    @NonNull
    public final FrameLayout container;

    /**
     * _localFieldCount is the number of observed value slots the subclass reserves; it goes
     * unchanged to ViewDataBinding.
     */
    protected AdapterWifiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * Returns the last value given to setVm, even while the rebind that follows has not yet run.
     */
    @Nullable
    public WifiAdapter getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable WifiAdapter vm);

    @Nullable
    public CameraData getData() {
        return mData;
    }

    public abstract void setData(@Nullable CameraData data);

    // inflate
    @NonNull
    public static AdapterWifiDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterWifiDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the returned root view is not added to root, so the caller has
        // to add it itself.
        return ViewDataBinding.<AdapterWifiDetailBinding>inflateInternal(inflater, R.layout.adapter_wifi_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterWifiDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterWifiDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root's layout parameters have no container to be resolved
        // against, and the view comes back detached.
        return ViewDataBinding.<AdapterWifiDetailBinding>inflateInternal(inflater, R.layout.adapter_wifi_detail, null, false, bindingComponent);
    }

    // bind
    @NonNull
    public static AdapterWifiDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterWifiDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view is the root of an adapter_wifi_detail layout.
        return (AdapterWifiDetailBinding) bind(bindingComponent, view, R.layout.adapter_wifi_detail);
    }
}
