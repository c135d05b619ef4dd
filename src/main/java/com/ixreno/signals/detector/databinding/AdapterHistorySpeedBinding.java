/*
 * Binding type for a speed history row inflated from adapter_history_speed. It exposes the row's
 * root FrameLayout as container and holds two bindable variables: mVm, a HistorySpeedAdapter, and
 * mData, the SpeedData shown. The inflate overloads create new views from the layout resource, and
 * the bind overloads wrap views that already exist. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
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
import com.ixreno.signals.detector.adapter.HistorySpeedAdapter;
import com.ixreno.signals.detector.data.SpeedData;

public abstract class AdapterHistorySpeedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected HistorySpeedAdapter mVm;

  @Bindable
  protected SpeedData mData;

  protected AdapterHistorySpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * The implementation only stores this reference; getVm returns it as stored, possibly null.
   */
  public abstract void setVm(@Nullable HistorySpeedAdapter vm);

  @Nullable
  public HistorySpeedAdapter getVm() {
    return mVm;
  }

  /**
   * In the implementation, this setter marks the data dirty and schedules the row's speed and time
   * texts to be rewritten.
   */
  public abstract void setData(@Nullable SpeedData data);

  @Nullable
  public SpeedData getData() {
    return mData;
  }

  @NonNull
  public static AdapterHistorySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHistorySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is passed, the inflater can build layout params from it even if attachToRoot
    // is false.
    return ViewDataBinding.<AdapterHistorySpeedBinding>inflateInternal(inflater, R.layout.adapter_history_speed, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHistorySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHistorySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the root without parent layout params, and the view is returned
    // unattached.
    return ViewDataBinding.<AdapterHistorySpeedBinding>inflateInternal(inflater, R.layout.adapter_history_speed, null, false, component);
  }

  public static AdapterHistorySpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHistorySpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_history_speed.
    return (AdapterHistorySpeedBinding)bind(component, view, R.layout.adapter_history_speed);
  }
}
