/*
 * Drives the device finder screen from the fragment's LiveData. Each of five values sits in its
 * own observer slot. A change to one sets only its bit, so executeBindings refreshes just the
 * views that depend on it. Setting vm or invalidating marks every slot for re-reading, which also
 * moves the observers to the new fragment's LiveData. Four click listeners, attached only on a
 * full rebind, route taps through _internalCallbackOnClick by source id.
 */
package com.ixreno.signals.detector.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixreno.signals.detector.R;
import com.ixreno.signals.detector.generated.callback.OnClickListener;

/**
 * Binds the device finder: five LiveData fields of the fragment, each owning one dirty bit
 * (data 0x1, progressStr 0x2, voice 0x4, vibration 0x8, position 0x10), with 0x20 for the vm and
 * 0x40 for a full rebind. A switched-on control is drawn opaque, a switched-off one faded.
 */
public class BluetoothDetailBindingImpl extends BluetoothDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have only an id get slots 8 to 10, after the eight bound views in slots 0 to 7.
     * That is why mapBindings is asked for 11 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.progress, 10);
    }

    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    // Stale state flags for reuse
    private long mDirtyFlags = -1L;

    public BluetoothDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private BluetoothDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, one per LiveData registered in executeBindings. The slot index
        // is also the bit position set in onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[9]
                , (com.ixreno.signals.detector.view.CircleProgressView) bindings[10]
                , (android.widget.FrameLayout) bindings[8]
        );
        // Clearing the tags after mapping leaves the bound views' tags free.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 1);
        // The second argument is the sourceId switched on in _internalCallbackOnClick: 1 goBack, 2
        // clickVoice, 3 clickVibration, 4 clickPosition. Each matches the view it is attached to
        // in executeBindings.
        mCallback39 = new OnClickListener(this, 2);
        mCallback40 = new OnClickListener(this, 3);
        mCallback41 = new OnClickListener(this, 4);
        // Starting at 0x40 forces the first pass to read all five values and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so assigning it alone redoes
            // everything and makes other pending bits unnecessary.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setVm((com.ixreno.signals.detector.fragment.BluetoothDeviceFragement) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ixreno.signals.detector.fragment.BluetoothDeviceFragement Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x20 is in each of the five read masks. A new fragment therefore has every LiveData
            // read again and re-registered, replacing the observers held on the old fragment's
            // values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the "whole value changed" notification from LiveData.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 4) {
            // Any other property id, or a slot outside 0 to 4, is not one of this binding's
            // values; false asks for no rebind.
            return false;
        }
        synchronized (this) {
            // Slot n maps to bit 1 << n. Example: position in slot 4 sets 0x10, which only the
            // 0x70 tests pick up, so only the position control's alpha is redone.
            mDirtyFlags |= 1L << localFieldId;
        }
        // Returning true tells ViewDataBinding that a rebind is needed.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the copy inside the lock means a LiveData change that arrives mid-pass sets
            // a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        com.ixreno.signals.detector.fragment.BluetoothDeviceFragement vm = mVm;
        androidx.lifecycle.MutableLiveData<com.ixreno.signals.detector.data.BluetoothData> vmData = null;
        com.ixreno.signals.detector.data.BluetoothData vmDataGetValue = null;
        java.lang.String vmDataName = null;
        java.lang.String vmDataDisBluetoothUnit = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmProgressStr = null;
        java.lang.String vmProgressStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmVoice = null;
        float vmVoiceAlpha = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmVibration = null;
        float vmVibrationAlpha = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPosition = null;
        float vmPositionAlpha = 0f;

        // 0x7f covers all seven bits, so this test fails only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is full rebind, vm or data, the only cases where the name and distance can
            // change.
            if ((dirtyFlags & 0x61L) != 0) {
                // read vm.data
                vmData = (vm != null) ? vm.getData() : null;
                // Puts vmData in slot 0 and replaces any earlier LiveData there. With vm null it
                // passes null, which leaves the slot without an observed value.
                updateLiveDataRegistration(0, vmData);
                if (vmData != null) {
                    vmDataGetValue = vmData.getValue();
                }
                // With no fragment, no LiveData or no value, the name and distance stay null and
                // both texts are set to null.
                if (vmDataGetValue != null) {
                    vmDataName = vmDataGetValue.getName();
                    // distance followed by the unit label
                    vmDataDisBluetoothUnit = vmDataGetValue.getDis() + mboundView3.getResources().getString(R.string.bluetooth_unit);
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read vm.progressStr
                vmProgressStr = (vm != null) ? vm.getProgressStr() : null;
                updateLiveDataRegistration(1, vmProgressStr);
                if (vmProgressStr != null) {
                    vmProgressStrGetValue = vmProgressStr.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read vm.voice
                vmVoice = (vm != null) ? vm.getVoice() : null;
                updateLiveDataRegistration(2, vmVoice);
                // safeUnbox turns a null Boolean into false, so an unset or false voice value
                // gives alpha 0.4 and true gives 1. The vibration and position controls below
                // follow the same rule.
                vmVoiceAlpha = androidx.databinding.ViewDataBinding.safeUnbox(vmVoice != null ? vmVoice.getValue() : null) ? 1f : 0.4f;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read vm.vibration
                vmVibration = (vm != null) ? vm.getVibration() : null;
                updateLiveDataRegistration(3, vmVibration);
                vmVibrationAlpha = androidx.databinding.ViewDataBinding.safeUnbox(vmVibration != null ? vmVibration.getValue() : null) ? 1f : 0.4f;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // read vm.position
                vmPosition = (vm != null) ? vm.getPosition() : null;
                updateLiveDataRegistration(4, vmPosition);
                vmPositionAlpha = androidx.databinding.ViewDataBinding.safeUnbox(vmPosition != null ? vmPosition.getValue() : null) ? 1f : 0.4f;
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listeners read mVm at tap time, so a later setVm needs no reattachment.
            this.mboundView1.setOnClickListener(mCallback38);
            this.mboundView5.setOnClickListener(mCallback39);
            this.mboundView6.setOnClickListener(mCallback40);
            this.mboundView7.setOnClickListener(mCallback41);
        }
        // Each view update uses the same mask as the read that fed it. A view is therefore never
        // written with a value that this pass did not read.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDataDisBluetoothUnit);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmProgressStrGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView5.setAlpha(vmVoiceAlpha);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView6.setAlpha(vmVibrationAlpha);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView7.setAlpha(vmPositionAlpha);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixreno.signals.detector.fragment.BluetoothDeviceFragement vm = mVm;
        boolean vmJavaLangObjectNull = (vm) != (null);
        // A tap before setVm, or after vm is set to null, is ignored.
        if (!vmJavaLangObjectNull) {
            return;
        }
        switch (sourceId) {
            case 1: {
                // vm.goBack()
                vm.goBack();
                break;
            }
            case 2: {
                // vm.clickVoice()
                vm.clickVoice();
                break;
            }
            case 3: {
                // vm.clickVibration()
                vm.clickVibration();
                break;
            }
            case 4: {
                // vm.clickPosition()
                vm.clickPosition();
                break;
            }
        }
    }
}
