/*
 * Data-binding class for R.layout.speed_fragment, whose concrete subclass implements setVm. The
 * one-argument inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take an explicit component. Those overloads go through
 * ViewDataBinding, which creates the binding and passes the layout's container, dashboardView and
 * top views to the constructor.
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
import com.ixreno.signals.detector.view.DashboardView;
import com.ixreno.signals.detector.fragment.SpeedFragment;

/**
 * Base binding for the speed test layout; holds the SpeedFragment variable, the dial and the top bar.
 */
public abstract class SpeedFragmentBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected SpeedFragment mVm;
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final DashboardView dashboardView;
    @NonNull
    public final FrameLayout top;

    /**
     * The concrete binding looks up the three views and passes them in; they are stored as final
     * fields, and _localFieldCount goes straight to ViewDataBinding.
     */
    protected SpeedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, DashboardView dashboardView, FrameLayout top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dashboardView = dashboardView;
        this.top = top;
    }

    @Nullable
    public SpeedFragment getVm() {
        // Stays null until a subclass assigns mVm, so callers must handle a null result.
        return mVm;
    }

    /**
     * Implemented by the concrete binding; a null fragment is accepted.
     */
    public abstract void setVm(@Nullable SpeedFragment vm);

    // inflate
    @NonNull
    public static SpeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app has set one with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpeedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.speed_fragment into root, attaching it only when
        // attachToRoot is true, and returns it as this binding type.
        return ViewDataBinding.<SpeedFragmentBinding>inflateInternal(inflater, R.layout.speed_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SpeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpeedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root is left unattached and gets no parent-derived layout params.
        return ViewDataBinding.<SpeedFragmentBinding>inflateInternal(inflater, R.layout.speed_fragment, null, false, bindingComponent);
    }

    // bind
    @NonNull
    public static SpeedFragmentBinding bind(@NonNull View view) {
        // For a view already inflated from speed_fragment.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpeedFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from speed_fragment.
        return (SpeedFragmentBinding) bind(bindingComponent, view, R.layout.speed_fragment);
    }
}
