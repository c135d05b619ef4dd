/*
 * Drives the home screen from an ActivityViewModel. It shows the progress LiveData on a progress
 * bar and a text, passes the isScan flag to a frame's visibility adapter, and picks the action
 * text from isFinish and isScan. Changes from setVm, invalidateAll or the three LiveData observers
 * each OR a bit into mDirtyFlags and request a rebind. executeBindings takes those bits under the
 * lock and recomputes only the values that depend on them. Three click listeners built in the
 * constructor pass through _internalCallbackOnClick to the view model.
 */
package com.ixreno.signals.detector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixreno.signals.detector.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding implements com.ixreno.signals.detector.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 9 hold views with no binding expression. Slot 0 is the root container and
        // slots 1 to 6 are the tagged expression views.
        sViewsWithIds.put(R.id.top, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.ad, 9);
    }
    // views
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.FrameLayout mboundView3;
    private final android.widget.ProgressBar mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * mCallback6, mCallback7 and mCallback8 carry source ids 1, 2 and 3, and are attached to
     * mboundView1, mboundView2 and mboundView6.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags
    private long mDirtyFlags = -1L;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: slot 0 is isFinish, slot 1 isScan and slot 2 progress.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.ixreno.signals.detector.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.ixreno.signals.detector.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.ixreno.signals.detector.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. The others are 0x1 for isFinish changed, 0x2 for
                // isScan changed, 0x4 for progress changed and 0x8 for vm replaced.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of vm
        if (2 == variableId) {
            setVm((com.ixreno.signals.detector.model.ActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ixreno.signals.detector.model.ActivityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is part of every group mask (0x1b, 0x1a and 0x1c), so a new vm re-reads and
            // re-registers all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed slot sets its own bit; an unknown slot returns false and queues nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsFinish((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsScan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsFinish(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFinish, int fieldId) {
        // Only a change reported with field id 0 marks the flags and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsScan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsScan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so bits set by a concurrent change stay pending for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmIsFinishText = null;
        int vmProgressSafeUnbox = 0;
        boolean vmIsScanSafeUnbox = false;
        boolean vmIsFinishSafeUnbox = false;
        java.lang.Integer vmProgress = null;
        boolean vmIsScanNotSafeUnbox = false;
        java.lang.String vmIsScanText = null;
        java.lang.String vmProgressText = null;
        com.ixreno.signals.detector.model.ActivityViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsFinish = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmProgress1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsScan = null;
        java.lang.Boolean vmIsScanValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsScan1 = null;
        java.lang.Boolean vmIsScanValue1 = null;
        boolean vmIsScanSafeUnbox1 = false;

        // 0x1f matches any of the five bits; with none set, no LiveData is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b covers isFinish, isScan, vm and full rebind, which are all inputs to the action
            // text on mboundView6. This is why an isScan change also re-reads isFinish.
            if ((dirtyFlags & 0x1bL) != 0) {



                    if (vm != null) {
                        // read vm.isFinish
                        vmIsFinish = vm.isFinish();
                    }
                    updateLiveDataRegistration(0, vmIsFinish);


                // read safeUnbox(vm.isFinish.getValue())
                vmIsFinishSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsFinish != null ? vmIsFinish.getValue() : null);
                // safeUnbox treats a missing vm, LiveData or value as false, so the text then
                // falls back to the scan label.
                if(vmIsFinishSafeUnbox) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        // not finished: the scan text is needed below
                        dirtyFlags |= 0x80L;
                }
            }
            // 0x1a covers isScan, vm and full rebind; it feeds the visibility of mboundView3.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (vm != null) {
                        // read vm.isScan
                        vmIsScan = vm.isScan();
                    }
                    updateLiveDataRegistration(1, vmIsScan);


                    if (vmIsScan != null) {
                        // read vm.isScan.getValue()
                        vmIsScanValue = vmIsScan.getValue();
                    }
                // read safeUnbox(vm.isScan.getValue())
                vmIsScanSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsScanValue);
                if((dirtyFlags & 0x80L) != 0) {
                        if(vmIsScanSafeUnbox) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }


                // read !safeUnbox(vm.isScan.getValue())
                vmIsScanNotSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!vmIsScanSafeUnbox));
            }
            // 0x1c covers progress, vm and full rebind. Example: a progress change alone sets only
            // 0x4, so the 0x1b and 0x1a blocks are skipped and only the bar and mboundView5 are
            // updated.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (vm != null) {
                        // read vm.progress
                        vmProgress1 = vm.getProgress();
                    }
                    // Registered even when null, so slot 2 follows the current vm.
                    updateLiveDataRegistration(2, vmProgress1);


                    if (vmProgress1 != null) {
                        // read vm.progress.getValue()
                        vmProgress = vmProgress1.getValue();
                    }
                    // read vm.progress.getValue() + @string/home_unit
                    vmProgressText = vmProgress + mboundView5.getResources().getString(R.string.home_unit);
                // read safeUnbox(vm.progress.getValue())
                vmProgressSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmProgress);
            }
        }

        // Runs only when isFinish was false. isScan is read again into separate locals, and
        // registering the same LiveData in slot 1 keeps that slot pointed at it.
        if ((dirtyFlags & 0x80L) != 0) {



                if (vm != null) {
                    // read vm.isScan
                    vmIsScan1 = vm.isScan();
                }
                updateLiveDataRegistration(1, vmIsScan1);


                if (vmIsScan1 != null) {
                    // read vm.isScan.getValue()
                    vmIsScanValue1 = vmIsScan1.getValue();
                }
            // read safeUnbox(vm.isScan.getValue())
            vmIsScanSafeUnbox1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsScanValue1);
            if(vmIsScanSafeUnbox1) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }


                // Example: with isFinish false and isScan true the label is bluetooth_scan; with
                // isScan false or missing it is wifi_scan.
                if(vmIsScanSafeUnbox1) {
                    // read (@string/bluetooth_scan)
                    vmIsScanText = (mboundView6.getResources().getString(R.string.bluetooth_scan));
                }
                else {
                    // read (@string/wifi_scan)
                    vmIsScanText = (mboundView6.getResources().getString(R.string.wifi_scan));
                }
        }

        // When isFinish is true the text is bluetooth_again, and vmIsScanText stays null because
        // the 0x80 block was skipped.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read safeUnbox(vm.isFinish.getValue()) ? (@string/bluetooth_again) : (safeUnbox(vm.isScan.getValue()) ? (@string/bluetooth_scan) : (@string/wifi_scan))
                vmIsFinishText = ((vmIsFinishSafeUnbox) ? (mboundView6.getResources().getString(R.string.bluetooth_again)) : (vmIsScanText));
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // safeUnbox puts a missing progress value on the bar as 0.
            this.mboundView4.setProgress(vmProgressSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmProgressText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // setIsGone receives the negation of isScan, so a false or missing isScan passes true.
            com.shares.app.binding.ViewBindingKt.setIsGone(this.mboundView3, vmIsScanNotSafeUnbox);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // mboundView6 shows the action text and also carries the goStart listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmIsFinishText);
        }
        // Listeners are set only on a full rebind; each reads mVm when clicked, so a new vm needs
        // no re-attachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback7);
            this.mboundView6.setOnClickListener(mCallback8);
        }
    }
    // Listener Stub Implementations
    // callback impl #0
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map as follows: 1 (mboundView1) to goHistory, 2 (mboundView2) to goPro and 3
        // (mboundView6) to goStart.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // vm
                com.ixreno.signals.detector.model.ActivityViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm is read into a local once, so the null check and the call see the same
                // object; with no vm the click does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.goStart();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                com.ixreno.signals.detector.model.ActivityViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.goHistory();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.ixreno.signals.detector.model.ActivityViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.goPro();
                }
                break;
            }
        }
    }
}
