/*
 * Shows one SpeedData record in a history row: download speed, upload speed, each with a unit
 * suffix, and a time string. setData sets bit 0x2 and requests a rebind, and invalidateAll sets
 * bit 0x4. executeBindings snapshots and clears the flags under the lock, then rewrites all three
 * TextViews when either bit is set. The vm is stored, but nothing reads it during binding.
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

import com.ixreno.signals.detector.R;
import com.ixreno.signals.detector.adapter.HistorySpeedAdapter;
import com.ixreno.signals.detector.data.SpeedData;

public class AdapterHistorySpeedBindingImpl extends AdapterHistorySpeedBinding {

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
  @NonNull
  private final TextView mboundView3;

  /**
   * Starts with every bit set and becomes 0x4 when the constructor calls invalidateAll. It is read
   * and changed only under the instance lock.
   */
  private long mDirtyFlags = -1L;

  public AdapterHistorySpeedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four views are mapped: the root FrameLayout at index 0 and TextViews at indices 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AdapterHistorySpeedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        );
    this.container.setTag(null);
    mboundView1 = (TextView) bindings[1];
    mboundView1.setTag(null);
    mboundView2 = (TextView) bindings[2];
    mboundView2.setTag(null);
    mboundView3 = (TextView) bindings[3];
    mboundView3.setTag(null);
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
      setVm((HistorySpeedAdapter) variable);
    }
    else if (1 == variableId) {
      setData((SpeedData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable HistorySpeedAdapter Vm) {
    // No dirty bit or rebind follows, because executeBindings never reads mVm.
    this.mVm = Vm;
  }

  @Override
  public void setData(@Nullable SpeedData Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 1 is the data's variable id, matching setVariable, and the requested rebind then finds bit
    // 0x2 set.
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
      // The flags are taken and zeroed inside the lock, so a setData that races this pass sets bit
      // 0x2 for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.ixreno.signals.detector.data.SpeedData data = mData;
    java.lang.String timeStr = null;
    java.lang.String dataUploadDataSpeedUnit = null;
    java.lang.String dataDownDataSpeedUnit = null;

    if ((dirtyFlags & 0x6L) != 0) {
        float dataUpload = 0.0F;
        float dataDown = 0.0F;
        // With null data both speeds stay 0.0F and the time string stays null.
        if (data != null) {
            timeStr = data.getTimeStr();
            dataUpload = data.getUpload();
            dataDown = data.getDown();
        }
        // Concatenation formats the float with Java's default conversion. For example, 12.5F
        // becomes "12.5" followed by the speed_unit string, and null data gives "0.0" followed by
        // the unit.
        dataUploadDataSpeedUnit = dataUpload + mboundView2.getResources().getString(R.string.speed_unit);
        dataDownDataSpeedUnit = dataDown + mboundView1.getResources().getString(R.string.speed_unit);

        // The download speed goes to mboundView1, the upload speed to mboundView2 and the time
        // string to mboundView3.
        TextViewBindingAdapter.setText(this.mboundView1, dataDownDataSpeedUnit);
        TextViewBindingAdapter.setText(this.mboundView2, dataUploadDataSpeedUnit);
        TextViewBindingAdapter.setText(this.mboundView3, timeStr);
    }
  }
}
