/*
 * Declares the binding type for the wifi_fragment layout. It exposes ad, animationView, container,
 * recycler and top as final views and holds a bindable CameraViewModel vm. Every inflate and bind
 * factory resolves through ViewDataBinding with R.layout.wifi_fragment, and the overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones. setVm is left
 * abstract, so mVm changes only through a subclass.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ixreno.signals.detector.R;
import com.ixreno.signals.detector.model.CameraViewModel;

public abstract class WifiFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FrameLayout top;

  /**
   * getVm returns this unchanged; it stays null until a subclass's setVm stores a value.
   */
  @Bindable
  protected CameraViewModel mVm;

  /**
   * Stores the views in parameter order; _localFieldCount goes to ViewDataBinding as the number of
   * observable slots.
   */
  protected WifiFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ad, LottieAnimationView animationView, LinearLayout container,
      RecyclerView recycler, FrameLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ad = ad;
    this.animationView = animationView;
    this.container = container;
    this.recycler = recycler;
    this.top = top;
  }

  public abstract void setVm(@Nullable CameraViewModel vm);

  @Nullable
  public CameraViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WifiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WifiFragmentBinding>inflateInternal(inflater, R.layout.wifi_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WifiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<WifiFragmentBinding>inflateInternal(inflater, R.layout.wifi_fragment, null, false, component);
  }

  public static WifiFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifiFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view as the root of R.layout.wifi_fragment and casts it to
    // this type.
    return (WifiFragmentBinding)bind(component, view, R.layout.wifi_fragment);
  }
}
