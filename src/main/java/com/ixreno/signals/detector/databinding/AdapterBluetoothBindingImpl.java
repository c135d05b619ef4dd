/*
 * Fills one Bluetooth list row from a BluetoothData: name text, distance text with a unit, and a
 * level icon. Clicks on the inner LinearLayout go to the adapter's click method. The setters
 * record changes in mDirtyFlags and request a rebind; executeBindings takes and clears those flags
 * under the lock, then writes only the views whose inputs changed. Bit 0x1 marks the vm, 0x2 the
 * data and 0x4 a full invalidation; higher bits are set during a pass to record which level branch
 * ran.
 */
package com.ixreno.signals.detector.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixreno.signals.detector.R;
import com.ixreno.signals.detector.adapter.BluetoothListAdapter;
import com.ixreno.signals.detector.data.BluetoothData;
import com.ixreno.signals.detector.generated.callback.OnClickListener;

public class AdapterBluetoothBindingImpl extends AdapterBluetoothBinding implements com.ixreno.signals.detector.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  /**
   * Created once per binding with source id 1, and attached to mboundView1 only when bit 0x4 is
   * set.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback43;

  private long mDirtyFlags = -1L;

  public AdapterBluetoothBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views besides the root are mapped: indices 1 to 4 hold the LinearLayout, the ImageView
    // and the two TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AdapterBluetoothBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        );
    this.container.setTag(null);
    mboundView1 = (LinearLayout) bindings[1];
    mboundView1.setTag(null);
    mboundView2 = (ImageView) bindings[2];
    mboundView2.setTag(null);
    mboundView3 = (TextView) bindings[3];
    mboundView3.setTag(null);
    mboundView4 = (TextView) bindings[4];
    mboundView4.setTag(null);
    setRootTag(root);
    // Built before invalidateAll requests the first pass, which attaches it.
    mCallback43 = new com.ixreno.signals.detector.generated.callback.OnClickListener(this, 1);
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
      setVm((BluetoothListAdapter) variable);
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
  public void setVm(@Nullable BluetoothListAdapter Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 2 is the vm's variable id, as in setVariable. The rebind this requests updates no view,
    // because executeBindings never tests bit 0x1 and the click handler reads mVm at click time.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable BluetoothData Data) {
    this.mData = Data;
    synchronized(this) {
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
    // The flags are copied and zeroed under the lock, so a setter that runs during this pass sets
    // its bit for the next pass and the change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BluetoothData data = mData;
    int dataLevel = 0;
    boolean dataLevel1 = false;
    java.lang.String dataName = null;
    java.lang.String dataDisBluetoothUnit = null;
    Drawable dataLevel2Drawable = null;
    Drawable dataLevelDrawable = null;

    // Runs on a data change or a full invalidation. With null data the level stays 0, and name and
    // distance stay null.
    if ((dirtyFlags & 0x6L) != 0) {
      java.lang.String dataDis = null;
      if (data != null) {
        dataLevel = data.getLevel();
        dataDis = data.getDis();
        dataName = data.getName();
      }
      dataLevel1 = dataLevel == 1;
      // The distance string is followed by the bluetooth_unit string resource.
      dataDisBluetoothUnit = dataDis + mboundView4.getResources().getString(R.string.bluetooth_unit);
      if (dataLevel1) {
        dirtyFlags |= 0x10L;
      }
      else {
        dirtyFlags |= 0x8L;
      }
    }
    // level 1 shows icon3, level 2 icon2, any other level icon1
    if ((dirtyFlags & 0x8L) != 0) {
      // Reached only when the level is not 1. Level 2 picks icon2; a level of 0 or 3 picks icon1.
      boolean dataLevel2 = dataLevel == 2;
      if (dataLevel2) {
        dirtyFlags |= 0x40L;
      }
      else {
        dirtyFlags |= 0x20L;
      }
      dataLevel2Drawable = AppCompatResources.getDrawable(mboundView2.getContext(), dataLevel2 ? R.drawable.icon2 : R.drawable.icon1);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // For level 1 this loads icon3. The level-2 branch was skipped, so dataLevel2Drawable is
      // still null. Any other level reuses the drawable chosen above.
      dataLevelDrawable = dataLevel1 ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.icon3) : dataLevel2Drawable;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The listener is attached only at construction and after later invalidateAll calls, not on
      // every data change.
      this.mboundView1.setOnClickListener(mCallback43);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.mboundView2, dataLevelDrawable);
      TextViewBindingAdapter.setText(this.mboundView3, dataName);
      TextViewBindingAdapter.setText(this.mboundView4, dataDisBluetoothUnit);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Both fields are read when the click happens, so the latest setData value is passed. With no
    // vm the click is ignored, and sourceId is not checked.
    com.ixreno.signals.detector.data.BluetoothData data = mData;
    com.ixreno.signals.detector.adapter.BluetoothListAdapter vm = mVm;
    boolean vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {
        vm.click(data);
    }
  }
}
