/*
 * Declares the typed binding for the device_fragment layout. It exposes the container and top bar
 * views and holds the vm variable of type DeviceFragment. setVm is abstract, so dirty marking and
 * view updates belong to a subclass. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the deprecated ones, which delegate to ViewDataBinding.
 */
package com.ixreno.signals.detector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixreno.signals.detector.R;
import com.ixreno.signals.detector.fragment.DeviceFragment;

/**
 * Base binding for the device information layout; holds the DeviceFragment variable and the views that have ids.
 */
public abstract class DeviceFragmentBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected DeviceFragment mVm;
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FrameLayout top;

    /**
     * _localFieldCount fixes how many observed value slots the subclass may register; it goes
     * unchanged to ViewDataBinding.
     */
    protected DeviceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, FrameLayout top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.top = top;
    }

    /**
     * Gives back whatever setVm stored last, and null until setVm is called.
     */
    @Nullable
    public DeviceFragment getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable DeviceFragment vm);

    // inflate
    @NonNull
    public static DeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<DeviceFragmentBinding>inflateInternal(inflater, R.layout.device_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated without a parent, so it comes back detached and without
        // parent-based layout parameters.
        return ViewDataBinding.<DeviceFragmentBinding>inflateInternal(inflater, R.layout.device_fragment, null, false, bindingComponent);
    }

    // bind
    @NonNull
    public static DeviceFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a device_fragment layout.
        return (DeviceFragmentBinding) bind(bindingComponent, view, R.layout.device_fragment);
    }
}
