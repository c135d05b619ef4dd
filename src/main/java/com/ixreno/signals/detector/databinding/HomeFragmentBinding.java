/*
 * Declares the typed view references and the ActivityViewModel variable for the home_fragment
 * layout, and offers static inflate and bind methods that return this type. The concrete subclass
 * supplies setVm and the binding logic that fills these fields.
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
import com.ixreno.signals.detector.model.ActivityViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FrameLayout top;

  /**
   * Written only through the subclass's setVm, which also schedules a rebind; getVm just returns
   * it.
   */
  @Bindable
  protected ActivityViewModel mVm;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the four views come from
   * its bindings array.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ad, LinearLayout container, RecyclerView recycler, FrameLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ad = ad;
    this.container = container;
    this.recycler = recycler;
    this.top = top;
  }

  public abstract void setVm(@Nullable ActivityViewModel vm);

  @Nullable
  public ActivityViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates using the default DataBindingComponent held by DataBindingUtil.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_fragment and returns its binding. With attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from home_fragment; the cast relies on that layout mapping to
    // this binding type.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
