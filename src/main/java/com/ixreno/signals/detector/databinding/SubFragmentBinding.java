/*
 * Declares the typed binding for the sub_fragment layout, exposing its container, home and top
 * views and a bindable SubFragment in mVm, with setVm left to subclasses. Static inflate and bind
 * methods create a binding or attach one to an existing view. The shorter overloads pass
 * DataBindingUtil's default component to the deprecated overloads that take one explicitly.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ixreno.signals.detector.R;
import com.ixreno.signals.detector.fragment.SubFragment;

public abstract class SubFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView home;

  @NonNull
  public final LottieAnimationView top;

  @Bindable
  protected SubFragment mVm;

  /**
   * _localFieldCount goes to the base class, which sizes its observer slots from it.
   */
  protected SubFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView home, LottieAnimationView top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.home = home;
    this.top = top;
  }

  public abstract void setVm(@Nullable SubFragment vm);

  @Nullable
  public SubFragment getVm() {
    // Null until a subclass's setVm stores a fragment.
    return mVm;
  }

  @NonNull
  public static SubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root, while false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubFragmentBinding>inflateInternal(inflater, R.layout.sub_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<SubFragmentBinding>inflateInternal(inflater, R.layout.sub_fragment, null, false, component);
  }

  /**
   * Binds a view that is already inflated from sub_fragment, using the default component.
   */
  public static SubFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubFragmentBinding)bind(component, view, R.layout.sub_fragment);
  }
}
