/*
 * Declares the typed view fields and the vm variable for the history layout: a LinearLayout
 * container, a RecyclerView and a top FrameLayout. It also provides static methods that inflate
 * R.layout.history_fragment or wrap a view that is already inflated. The overloads without a
 * component use DataBindingUtil's default and delegate to the deprecated ones, which build the
 * concrete subclass through inflateInternal or bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixreno.signals.detector.R;
import com.ixreno.signals.detector.fragment.HistoryFragment;

public abstract class HistoryFragmentBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected HistoryFragment mVm;
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final FrameLayout top;

    /**
     * The generated subclass calls this with views already taken from its bindings array;
     * _localFieldCount sizes its table of observed fields.
     */
    protected HistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout container, RecyclerView recycler, FrameLayout top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recycler = recycler;
        this.top = top;
    }

    /**
     * Returns mVm, which stays null until something assigns it.
     */
    public com.ixreno.signals.detector.fragment.HistoryFragment getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable com.ixreno.signals.detector.fragment.HistoryFragment uiClass);

    // inflate
    @NonNull
    public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params for the inflated root view.
        return ViewDataBinding.<HistoryFragmentBinding>inflateInternal(inflater, R.layout.history_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no parent layout params and is not
        // attached anywhere.
        return ViewDataBinding.<HistoryFragmentBinding>inflateInternal(inflater, R.layout.history_fragment, null, false, bindingComponent);
    }

    // bind
    @NonNull
    public static HistoryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HistoryFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a history_fragment layout inflated with data
        // binding.
        return (HistoryFragmentBinding) bind(bindingComponent, view, R.layout.history_fragment);
    }
}
