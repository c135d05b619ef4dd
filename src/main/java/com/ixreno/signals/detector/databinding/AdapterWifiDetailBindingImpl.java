/*
 * Keeps one list row in step with its CameraData. The setters record what changed in mDirtyFlags
 * and ask for a rebind. executeBindings later copies the name, IP address and hardware address
 * into three text views. The click listener is attached only on a full rebind, and each tap reads
 * mVm at that moment, so replacing the adapter needs no redraw. The setters, invalidateAll and
 * executeBindings change mDirtyFlags inside synchronized(this).
 */
package com.ixreno.signals.detector.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixreno.signals.detector.adapter.WifiAdapter;
import com.ixreno.signals.detector.data.CameraData;
import com.ixreno.signals.detector.generated.callback.OnClickListener;

/**
 * Dirty bits: 0x1 vm, 0x2 data, 0x4 full rebind. The row shows the device's name, address and
 * hardware address and calls the adapter's click() when tapped.
 */
public class AdapterWifiDetailBindingImpl extends AdapterWifiDetailBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts and no views that have only an id, so mapped slots 0 to 4 are
    // all bound views.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  /**
   * Its id 1 is the sourceId that reaches _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback46;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public AdapterWifiDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers the five tagged views into slots 0 to 4, and slot 0 becomes container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AdapterWifiDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange has nothing to
    // report.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        );
    // Clearing each tag after mapping frees the tags that mapBindings used to locate the views.
    this.container.setTag(null);
    mboundView1 = (LinearLayout) bindings[1];
    mboundView1.setTag(null);
    mboundView2 = (TextView) bindings[2];
    mboundView2.setTag(null);
    mboundView3 = (TextView) bindings[3];
    mboundView3.setTag(null);
    mboundView4 = (TextView) bindings[4];
    mboundView4.setTag(null);
    setRootTag(root);
    mCallback46 = new OnClickListener(this, 1);
    // Marks a full first bind, so the texts and the listener are set once the rebind runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x4 is part of the 0x6 test in executeBindings, so a pending
        // data bit is covered, and a dropped 0x1 drives nothing.
        mDirtyFlags = 0x4L;
    }
    // requestRebind schedules executeBindings instead of running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable ids: 1 = data, 2 = vm
    if (2 == variableId) {
      setVm((WifiAdapter) variable);
    }
    else if (1 == variableId) {
      setData((CameraData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable WifiAdapter Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x1 alone updates no view in executeBindings; the new adapter is only read when the row is
      // tapped.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable CameraData Data) {
    this.mData = Data;
    synchronized(this) {
      // Example: setData on a bound row leaves flags 0x2. Since 0x2 & 0x6 is nonzero, the three
      // texts refresh. The listener, guarded by 0x4, is left as it is.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are cleared before any view is touched, so a setter called during the pass
      // queues a new pass instead of being lost.
      mDirtyFlags = 0;
    }
    CameraData data = mData;
    java.lang.String dataName = null;
    java.lang.String dataIpAddress = null;
    java.lang.String dataHardwareAddress = null;

    if ((dirtyFlags & 0x6L) != 0) {
      // A null CameraData leaves all three strings null, and the texts are set to null.
      if (data != null) {
        dataName = data.getName();
        dataIpAddress = data.getIpAddress();
        dataHardwareAddress = data.getHardwareAddress();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView1.setOnClickListener(mCallback46);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, dataName);
      TextViewBindingAdapter.setText(this.mboundView3, dataIpAddress);
      TextViewBindingAdapter.setText(this.mboundView4, dataHardwareAddress);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // A tap before setVm, or after vm is set to null, does nothing.
    WifiAdapter vm = mVm;
    boolean vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {
        vm.click();
    }
  }
}
