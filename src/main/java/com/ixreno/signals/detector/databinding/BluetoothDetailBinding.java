/*
 * Declares the typed binding for the bluetooth_detail layout. It exposes the container, image,
 * progress ring and top bar views, holds the vm variable, and offers static ways to inflate or
 * bind the layout. setVm is abstract, so dirty tracking and redraws belong to the subclass. The
 * overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated ones, which call ViewDataBinding.
 */
package com.ixreno.signals.detector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixreno.signals.detector.R;
import com.ixreno.signals.detector.view.CircleProgressView;
import com.ixreno.signals.detector.fragment.BluetoothDeviceFragement;

/**
 * Base binding for the device finder layout; holds the BluetoothDeviceFragement variable, the device image, the progress ring and the top bar.
 */
public abstract class BluetoothDetailBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected BluetoothDeviceFragement mVm;
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView image;
    @NonNull
    public final CircleProgressView progress;
    @NonNull
    public final FrameLayout top;

    /**
     * _localFieldCount is the number of observed value slots the subclass reserves;
     * BluetoothDetailBindingImpl passes 5, one per LiveData it reads.
     */
    protected BluetoothDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView image, CircleProgressView progress, FrameLayout top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
        this.progress = progress;
        this.top = top;
    }

    /**
     * Returns the field that setVm assigns before it requests a rebind, so the value is current
     * even while views still show older data.
     */
    @Nullable
    public BluetoothDeviceFragement getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable BluetoothDeviceFragement vm);

    // inflate
    @NonNull
    public static BluetoothDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BluetoothDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the view is returned unattached, and the caller must add
        // getRoot() to a parent itself.
        return ViewDataBinding.<BluetoothDetailBinding>inflateInternal(inflater, R.layout.bluetooth_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BluetoothDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BluetoothDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent ViewGroup, so the root's layout parameters are not resolved
        // against a container.
        return ViewDataBinding.<BluetoothDetailBinding>inflateInternal(inflater, R.layout.bluetooth_detail, null, false, bindingComponent);
    }

    // bind
    @NonNull
    public static BluetoothDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BluetoothDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only holds when the view is the root of a bluetooth_detail layout.
        return (BluetoothDetailBinding) bind(bindingComponent, view, R.layout.bluetooth_detail);
    }
}
