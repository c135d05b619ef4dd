/*
 * Declares the binding type for the wifi_detail_fragment layout. It exposes the container,
 * recycler and top views as final fields and holds a bindable WifiDetailFragment vm. Every inflate
 * and bind factory resolves through ViewDataBinding with R.layout.wifi_detail_fragment. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * and WifiDetailFragmentBindingImpl supplies setVm.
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
import com.ixreno.signals.detector.fragment.WifiDetailFragment;

public abstract class WifiDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FrameLayout top;

  /**
   * getVm returns this unchanged; it stays null until setVm stores a value.
   */
  @Bindable
  protected WifiDetailFragment mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks; the
   * views arrive already taken from the subclass's bindings array.
   */
  protected WifiDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recycler, FrameLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recycler = recycler;
    this.top = top;
  }

  public abstract void setVm(@Nullable WifiDetailFragment vm);

  @Nullable
  public WifiDetailFragment getVm() {
    return mVm;
  }

  @NonNull
  public static WifiDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifiDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WifiDetailFragmentBinding>inflateInternal(inflater, R.layout.wifi_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WifiDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifiDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and the caller must add it.
    return ViewDataBinding.<WifiDetailFragmentBinding>inflateInternal(inflater, R.layout.wifi_detail_fragment, null, false, component);
  }

  public static WifiDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifiDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view as the root of R.layout.wifi_detail_fragment and casts
    // it to this type.
    return (WifiDetailFragmentBinding)bind(component, view, R.layout.wifi_detail_fragment);
  }
}
