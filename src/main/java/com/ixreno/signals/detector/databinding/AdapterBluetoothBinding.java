/*
 * Binding type for a Bluetooth list row inflated from adapter_bluetooth. It exposes the row's root
 * FrameLayout as container and holds two bindable variables: mVm, a BluetoothListAdapter, and
 * mData, the BluetoothData the row shows. The inflate overloads create the row views, and the bind
 * overloads wrap an existing view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions.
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
import com.ixreno.signals.detector.adapter.BluetoothListAdapter;
import com.ixreno.signals.detector.data.BluetoothData;

public abstract class AdapterBluetoothBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected BluetoothListAdapter mVm;

  @Bindable
  protected BluetoothData mData;

  protected AdapterBluetoothBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * The implementation stores the adapter and marks it changed; getVm returns the stored
   * reference, which may be null.
   */
  public abstract void setVm(@Nullable BluetoothListAdapter vm);

  @Nullable
  public BluetoothListAdapter getVm() {
    return mVm;
  }

  /**
   * In the implementation, changing the data is what refreshes the row's name, distance text and
   * level icon.
   */
  public abstract void setData(@Nullable BluetoothData data);

  @Nullable
  public BluetoothData getData() {
    return mData;
  }

  @NonNull
  public static AdapterBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is passed, the inflater can build the row's layout params from it even if
    // attachToRoot is false.
    return ViewDataBinding.<AdapterBluetoothBinding>inflateInternal(inflater, R.layout.adapter_bluetooth, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means no parent layout params are applied to the row's root.
    return ViewDataBinding.<AdapterBluetoothBinding>inflateInternal(inflater, R.layout.adapter_bluetooth, null, false, component);
  }

  public static AdapterBluetoothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBluetoothBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_bluetooth.
    return (AdapterBluetoothBinding)bind(component, view, R.layout.adapter_bluetooth);
  }
}
