/*
 * Declares the container and top views plus a ManualFragment variable for the manual_fragment
 * layout, with static inflate and bind methods that return this type. The subclass implements
 * setVm and the binding that fills these fields.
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
import com.ixreno.signals.detector.fragment.ManualFragment;

public abstract class ManualFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout top;

  /**
   * Written by the subclass's setVm; the click handlers there read it each time a click arrives.
   */
  @Bindable
  protected ManualFragment mVm;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the two views come from the subclass's
   * bindings array.
   */
  protected ManualFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FrameLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.top = top;
  }

  public abstract void setVm(@Nullable ManualFragment vm);

  @Nullable
  public ManualFragment getVm() {
    return mVm;
  }

  @NonNull
  public static ManualFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManualFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ManualFragmentBinding>inflateInternal(inflater, R.layout.manual_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ManualFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManualFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout parameters from a container.
    return ViewDataBinding.<ManualFragmentBinding>inflateInternal(inflater, R.layout.manual_fragment, null, false, component);
  }

  public static ManualFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManualFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from manual_fragment; the cast relies on that layout mapping
    // to this type.
    return (ManualFragmentBinding)bind(component, view, R.layout.manual_fragment);
  }
}
