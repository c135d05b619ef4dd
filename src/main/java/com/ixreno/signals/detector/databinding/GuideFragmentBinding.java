/*
 * Declares the typed view fields and the vm variable for the guide layout, together with static
 * entry points that inflate R.layout.guide_fragment or wrap a view that is already inflated. Every
 * overload ends in ViewDataBinding.inflateInternal or bind, which build the concrete subclass, and
 * setVm is left abstract for that subclass.
 */
package com.ixreno.signals.detector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixreno.signals.detector.R;
import com.ixreno.signals.detector.fragment.GuideFragment;

public abstract class GuideFragmentBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected GuideFragment mVm;
    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final FrameLayout top;

    /**
     * The subclass calls this with views already cast from its bindings array; _localFieldCount
     * sizes the table of observed fields.
     */
    protected GuideFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   FrameLayout container, TextView text1, TextView text2, FrameLayout top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.text1 = text1;
        this.text2 = text2;
        this.top = top;
    }

    public com.ixreno.signals.detector.fragment.GuideFragment getVm() {
        return mVm;
    }

    /**
     * GuideFragmentBindingImpl implements this by storing the fragment, marking its vm bit and
     * requesting a rebind.
     */
    public abstract void setVm(@Nullable com.ixreno.signals.detector.fragment.GuideFragment uiClass);

    // inflate
    @NonNull
    public static GuideFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuideFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params for the inflated root view.
        return ViewDataBinding.<GuideFragmentBinding>inflateInternal(inflater, R.layout.guide_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GuideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuideFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no parent layout params and is not
        // attached anywhere.
        return ViewDataBinding.<GuideFragmentBinding>inflateInternal(inflater, R.layout.guide_fragment, null, false, bindingComponent);
    }

    // bind
    @NonNull
    public static GuideFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuideFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a guide_fragment layout inflated with data
        // binding.
        return (GuideFragmentBinding) bind(bindingComponent, view, R.layout.guide_fragment);
    }
}
