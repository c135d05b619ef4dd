/*
 * Binding type for the activity_start layout. It exposes the layout's root FrameLayout as
 * container and holds one bindable variable, mVm, typed as StartActivity. The inflate overloads
 * build a new view tree from R.layout.activity_start, and the bind overloads attach a binding to a
 * view tree that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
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
import com.ixreno.signals.detector.StartActivity;

public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected StartActivity mVm;

  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Subclasses decide what storing the vm triggers; getVm only returns the last stored value,
   * which may be null.
   */
  public abstract void setVm(@Nullable StartActivity vm);

  @Nullable
  public StartActivity getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflater has no parent to build layout params
    // from, and the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_start.
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
