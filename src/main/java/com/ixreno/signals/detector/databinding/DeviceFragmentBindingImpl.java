/*
 * Binds a device screen layout to a DeviceFragment. Five LiveData values (model, health, RAM,
 * storage number and storage text) feed three text views, a RAM label and two progress bars, and
 * an image view forwards clicks to the fragment's goBack. Each change sets one bit in mDirtyFlags
 * and requestRebind schedules executeBindings, which snapshots and clears the bits and refreshes
 * only the views whose mask matches. setVm marks the variable bit, so the next pass re-reads every
 * LiveData from the new fragment and moves the observer registrations to it. All flag reads and
 * writes happen inside synchronized(this).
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

public class DeviceFragmentBindingImpl extends DeviceFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that carry only an id and no binding tag, keyed to their slot in the bindings
     * array; R.id.top lands in slot 8, which the constructor hands to the base class as a
     * FrameLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top, 8);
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
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    // Stale state flags for reuse
    private long mDirtyFlags = -1L;

    public DeviceFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed: tagged views fill slots 0 through 7 and the id-only top view
        // fills slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DeviceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching registration ids 0 to 4 in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[8]
        );
        // The binding tags only served mapBindings in finding each view, so they are cleared once
        // the view is held in a field.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so that a later lookup or bind on the same view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        // Replaces the initial -1 flags with only the full-refresh bit, which still runs every
        // section of the first pass, because each mask in executeBindings includes 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is the full-refresh bit and the only one that attaches the click listener;
            // the lower bits are 0x1 storage text, 0x2 health, 0x4 model, 0x8 storage number, 0x10
            // RAM and 0x20 the vm variable.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one raised after the last snapshot, means a pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2, the same id notified in setVm, is accepted; any other id returns
        // false and changes nothing, and a value that is not a DeviceFragment throws
        // ClassCastException.
        if (2 == variableId) {
            setVm((com.ixreno.signals.detector.fragment.DeviceFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ixreno.signals.detector.fragment.DeviceFragment Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // The vm bit 0x20 is part of every LiveData mask from 0x61 to 0x70, so a new fragment
            // causes all five values to be re-read; the click listener is not re-attached because
            // 0x40 stays clear.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id passed to updateLiveDataRegistration; an unknown id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmStorageStr((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeVmHealth((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeVmModel((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeVmStorage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeVmRam((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmStorageStr(androidx.lifecycle.MutableLiveData<String> VmStorageStr, int fieldId) {
        // Field id 0 is the whole-value change a LiveData observer reports; any other id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHealth(androidx.lifecycle.MutableLiveData<String> VmHealth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmModel(androidx.lifecycle.MutableLiveData<String> VmModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmStorage(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmStorage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmRam(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRam, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means a change that arrives mid-pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmStorageStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRam = null;
        com.ixreno.signals.detector.fragment.DeviceFragment vm = mVm;
        java.lang.Integer vmRamGetValue = null;
        int vmRamGetValueUnboxed = 0;
        java.lang.String vmRamGetValueDeviceUnit = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStorageStr = null;
        java.lang.String vmModelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHealth = null;
        java.lang.String vmHealthGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmStorage = null;
        java.lang.Integer vmStorageGetValue = null;
        int vmStorageGetValueUnboxed = 0;

        // 0x7f is the union of all seven bits; when none is set the value reads are skipped and
        // the view checks below find nothing to do.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                // read vm.storageStr
                vmStorageStr = (vm != null) ? vm.getStorageStr() : null;
                // Registers this binding as observer of the storage text under id 0; passing a
                // different or null LiveData replaces the earlier registration, so after a vm swap
                // the old fragment's updates no longer arrive.
                updateLiveDataRegistration(0, vmStorageStr);


                if (vmStorageStr != null) {
                    // read vm.storageStr.getValue()
                    vmStorageStrGetValue = vmStorageStr.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read vm.health
                vmHealth = (vm != null) ? vm.getHealth() : null;
                updateLiveDataRegistration(1, vmHealth);


                if (vmHealth != null) {
                    // read vm.health.getValue()
                    vmHealthGetValue = vmHealth.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read vm.model
                vmModel = (vm != null) ? vm.getModel() : null;
                updateLiveDataRegistration(2, vmModel);


                if (vmModel != null) {
                    // read vm.model.getValue()
                    vmModelGetValue = vmModel.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read vm.storage
                vmStorage = (vm != null) ? vm.getStorage() : null;
                updateLiveDataRegistration(3, vmStorage);


                if (vmStorage != null) {
                    // read vm.storage.getValue()
                    vmStorageGetValue = vmStorage.getValue();
                }


                // safeUnbox turns a null Integer into 0, so an unset storage value gives progress
                // 0 instead of throwing.
                vmStorageGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmStorageGetValue);
            }
            // Example: a new RAM value makes onChangeVmRam set 0x10, and 0x10 & 0x70 is non-zero,
            // so only this read runs and only the RAM label and mboundView5 are updated below.
            if ((dirtyFlags & 0x70L) != 0) {
                // read vm.ram
                vmRam = (vm != null) ? vm.getRam() : null;
                updateLiveDataRegistration(4, vmRam);


                if (vmRam != null) {
                    // read vm.ram.getValue()
                    vmRamGetValue = vmRam.getValue();
                }


                vmRamGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmRamGetValue);
                // ram value followed by the device unit label
                vmRamGetValueDeviceUnit = vmRamGetValue + mboundView4.getResources().getString(R.string.device_unit);
            }
        }
        // Only the full-refresh bit attaches the listener, so this happens after construction or
        // invalidateAll and not on data changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmModelGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmHealthGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmRamGetValueDeviceUnit);
            // Progress uses the unboxed RAM value, which is 0 when the vm or the value is null.
            this.mboundView5.setProgress(vmRamGetValueUnboxed);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmStorageStrGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView7.setProgress(vmStorageGetValueUnboxed);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixreno.signals.detector.fragment.DeviceFragment vm = mVm;
        boolean vmJavaLangObjectNull = false;



        // mVm was read into a local once, so a concurrent setVm cannot null it between this check
        // and the call; with no vm the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.goBack();
        }
    }
}
