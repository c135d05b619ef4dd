/*
 * Binding type for a Bluetooth history row inflated from adapter_history_bluetooth. It exposes the
 * row's root FrameLayout as container and holds two bindable variables: mVm, a
 * HistoryBluetoothAdapter, and mData, the BluetoothData shown. The inflate overloads create a new
 * view tree from the layout resource, and the bind overloads attach to an existing one. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart.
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
import com.ixreno.signals.detector.adapter.HistoryBluetoothAdapter;
import com.ixreno.signals.detector.data.BluetoothData;

public abstract class AdapterHistoryBluetoothBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected HistoryBluetoothAdapter mVm;

  @Bindable
  protected BluetoothData mData;

  protected AdapterHistoryBluetoothBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * The implementation only stores this adapter; getVm returns it unchanged, possibly null.
   */
  public abstract void setVm(@Nullable HistoryBluetoothAdapter vm);

  @Nullable
  public HistoryBluetoothAdapter getVm() {
    return mVm;
  }

  /**
   * In the implementation, setting the data marks it dirty and schedules a refresh of the row's
   * two texts.
   */
  public abstract void setData(@Nullable BluetoothData data);

  @Nullable
  public BluetoothData getData() {
    return mData;
  }

  @NonNull
  public static AdapterHistoryBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHistoryBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the inflater build the row's layout params from it while leaving
    // attachment to attachToRoot.
    return ViewDataBinding.<AdapterHistoryBluetoothBinding>inflateInternal(inflater, R.layout.adapter_history_bluetooth, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHistoryBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHistoryBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the returned view detached, with no parent
    // layout params.
    return ViewDataBinding.<AdapterHistoryBluetoothBinding>inflateInternal(inflater, R.layout.adapter_history_bluetooth, null, false, component);
  }

  public static AdapterHistoryBluetoothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHistoryBluetoothBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_history_bluetooth.
    return (AdapterHistoryBluetoothBinding)bind(component, view, R.layout.adapter_history_bluetooth);
  }
}
