/*
 * Declares the typed binding for the setting_fragment layout. It exposes the container and top bar
 * views and the SettingFragment vm variable. setVm is abstract, so a subclass decides how a new
 * fragment reaches the views. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which call ViewDataBinding.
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
import com.ixreno.signals.detector.fragment.SettingFragment;

/**
 * Base binding for the settings layout; holds the SettingFragment variable and the top bar.
 */
public abstract class SettingFragmentBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected SettingFragment mVm;
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FrameLayout top;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; SettingFragmentBindingImpl passes 0
     * because it observes nothing.
     */
    protected SettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, FrameLayout top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.top = top;
    }

    /**
     * Returns the fragment stored by the last setVm call, or null before any call.
     */
    @Nullable
    public SettingFragment getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable SettingFragment vm);

    // inflate
    @NonNull
    public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot false returns the view unattached, with root used only for layout
        // parameters.
        return ViewDataBinding.<SettingFragmentBinding>inflateInternal(inflater, R.layout.setting_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller receives a detached view.
        return ViewDataBinding.<SettingFragmentBinding>inflateInternal(inflater, R.layout.setting_fragment, null, false, bindingComponent);
    }

    // bind
    @NonNull
    public static SettingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a setting_fragment layout, or the cast fails.
        return (SettingFragmentBinding) bind(bindingComponent, view, R.layout.setting_fragment);
    }
}
