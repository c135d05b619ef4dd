/*
 * Shows a BluetoothData's name and time string in a history row. setData sets bit 0x2 and requests
 * a rebind, and invalidateAll sets bit 0x4. executeBindings takes and clears the flags under the
 * lock and rewrites both TextViews when either bit is set. The vm is stored but no view expression
 * reads it.
 */
package com.ixreno.signals.detector.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixreno.signals.detector.adapter.HistoryBluetoothAdapter;
import com.ixreno.signals.detector.data.BluetoothData;

public class AdapterHistoryBluetoothBindingImpl extends AdapterHistoryBluetoothBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  /**
   * Starts with every bit set and becomes 0x4 when the constructor calls invalidateAll. It is
   * guarded by the instance lock.
   */
  private long mDirtyFlags = -1L;

  public AdapterHistoryBluetoothBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three views are mapped: the root FrameLayout at index 0 and TextViews at indices 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AdapterHistoryBluetoothBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        );
    this.container.setTag(null);
    mboundView1 = (TextView) bindings[1];
    mboundView1.setTag(null);
    mboundView2 = (TextView) bindings[2];
    mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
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
      setVm((HistoryBluetoothAdapter) variable);
    }
    else if (1 == variableId) {
      setData((BluetoothData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable HistoryBluetoothAdapter Vm) {
    // No dirty bit or rebind follows, because executeBindings never reads mVm.
    this.mVm = Vm;
  }

  @Override
  public void setData(@Nullable BluetoothData Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 1 is the data's variable id, the same one setVariable matches.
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
      // Clearing the flags inside the lock means a setData during this pass sets bit 0x2 again for
      // the next pass.
      mDirtyFlags = 0;
    }
    com.ixreno.signals.detector.data.BluetoothData data = mData;
    java.lang.String dataTimeStr = null;
    java.lang.String dataName = null;

    if ((dirtyFlags & 0x6L) != 0) {
        // With null data, both texts are null and null is passed to both TextViews.
        dataTimeStr = (data) == (null) ? null : data.getTimeStr();
        dataName = (data) == (null) ? null : data.getName();

        // The name goes to mboundView1 and the time string to mboundView2.
        TextViewBindingAdapter.setText(this.mboundView1, dataName);
        TextViewBindingAdapter.setText(this.mboundView2, dataTimeStr);
    }
  }
}
