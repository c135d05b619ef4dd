/*
 * Drives a five-tab bottom bar from a MainActivity: it shows the selected tab's highlighted icon
 * from vm.index, shows or hides the bar from vm.isHide, and forwards tab clicks to the activity's
 * navigation methods. State changes only set bits in mDirtyFlags and ask for a rebind. Later,
 * executeBindings takes and clears those bits and updates only the views whose inputs changed.
 * Each tab is a LinearLayout holding an ImageView, bindings[2k] and bindings[2k+1], and one
 * OnClickListener per tab calls back into _internalCallbackOnClick with a fixed source id.
 */
package com.ixreno.signals.detector.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixreno.signals.detector.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.ixreno.signals.detector.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views matched by plain id, mapBindings finds all twelve
        // views through their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The twelve slots cover container, navView and five LinearLayout/ImageView tab pairs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves one observer slot for vm.index and one for vm.isHide, matching
        // the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clearing each tag after the views are located removes the markers mapBindings searched
        // for, so the views carry no stray tag values.
        this.container.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.navView.setTag(null);
        // Attaches this binding to the root so DataBindingUtil can later find it from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.ixreno.signals.detector.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.ixreno.signals.detector.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.ixreno.signals.detector.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.ixreno.signals.detector.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ixreno.signals.detector.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit 0x8, so
        // the first executeBindings sets listeners, icons and visibility together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x8 alone already selects every block in
                // executeBindings, because it is part of masks 0xd, 0xe and the listener check.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a LiveData change that has not yet been bound,
            // counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "vm" variable
        if (2 == variableId) {
            setVm((com.ixreno.signals.detector.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ixreno.signals.detector.MainActivity Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls in both masks 0xd and 0xe, so a new vm refreshes the tab icons and the
            // bar visibility, and both LiveData observers are re-registered against the new
            // object.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that property 2 (vm) changed, before the rebind is
        // queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; unknown slots return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmIsHide((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vm_Index, int fieldId) {
        // Only a fieldId of 0 marks the index bit 0x1 dirty; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsHide(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm_IsHide, int fieldId) {
        // Mirrors onChangeVmIndex, but raises bit 0x2 so that only the visibility block reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock means a change arriving while views are updated sets
        // a fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixreno.signals.detector.MainActivity vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmIndex = null;
        java.lang.Integer vmIndexValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsHide = null;
        java.lang.Boolean vmIsHideValue = null;
        int index = 0;
        boolean hide = false;
        boolean vmIndexInt0 = false;
        boolean vmIndexInt1 = false;
        boolean vmIndexInt2 = false;
        boolean vmIndexInt3 = false;
        boolean vmIndexInt4 = false;
        android.graphics.drawable.Drawable bluetoothIcon = null;
        android.graphics.drawable.Drawable speedIcon = null;
        android.graphics.drawable.Drawable wifiIcon = null;
        android.graphics.drawable.Drawable manualIcon = null;
        android.graphics.drawable.Drawable settingIcon = null;

        // 0xf is the union of all four input bits; if none is set, only the later checks run and
        // each of them also finds nothing to do.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd = index (0x1) + vm (0x4) + full refresh (0x8); a change to isHide alone
                // (0x2) skips the icon work.
                if ((dirtyFlags & 0xdL) != 0) {
                        if(vm != null) {
                            // read vm.index
                            vmIndex = vm.getIndex();
                        }
                        // Registers slot 0 on the current index LiveData, which is how later
                        // changes reach onChangeVmIndex; a null vm leaves vmIndex null for that
                        // slot.
                        updateLiveDataRegistration(0, vmIndex);

                        if(vmIndex != null) {
                            // read vm.index.getValue()
                            vmIndexValue = vmIndex.getValue();
                        }

                        // read ViewDataBinding.safeUnbox(vm.index.getValue())
                        index = androidx.databinding.ViewDataBinding.safeUnbox(vmIndexValue);
                        // read (ViewDataBinding.safeUnbox(vm.index.getValue())) == (2)
                        vmIndexInt2 = (index) == (2);
                        // read (ViewDataBinding.safeUnbox(vm.index.getValue())) == (4)
                        vmIndexInt4 = (index) == (4);
                        // read (ViewDataBinding.safeUnbox(vm.index.getValue())) == (0)
                        vmIndexInt0 = (index) == (0);
                        // read (ViewDataBinding.safeUnbox(vm.index.getValue())) == (3)
                        vmIndexInt3 = (index) == (3);
                        // read (ViewDataBinding.safeUnbox(vm.index.getValue())) == (1)
                        vmIndexInt1 = (index) == (1);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmIndexInt2) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmIndexInt4) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmIndexInt0) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmIndexInt3) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmIndexInt1) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read vmIndexInt2 ? @drawable/bottom_wifi_p : @drawable/bottom_wifi
                    wifiIcon = (vmIndexInt2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.bottom_wifi_p)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.bottom_wifi));
                    // read vmIndexInt4 ? @drawable/bottom_setting_p : @drawable/bottom_setting
                    settingIcon = (vmIndexInt4) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.bottom_setting_p)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.bottom_setting));
                    // read vmIndexInt0 ? @drawable/bottom_bluetooth_p : @drawable/bottom_bluetooth
                    bluetoothIcon = (vmIndexInt0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.bottom_bluetooth_p)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.bottom_bluetooth));
                    // read vmIndexInt3 ? @drawable/bottom_manual_p : @drawable/bottom_manual
                    manualIcon = (vmIndexInt3) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.bottom_manual_p)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.bottom_manual));
                    // read vmIndexInt1 ? @drawable/bottom_speed_p : @drawable/bottom_speed
                    speedIcon = (vmIndexInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.bottom_speed_p)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.bottom_speed));
                }

                // 0xe = isHide (0x2) + vm (0x4) + full refresh (0x8), so an index change alone
                // leaves visibility untouched.
                if ((dirtyFlags & 0xeL) != 0) {
                        if(vm != null) {
                            // read vm.isHide
                            vmIsHide = vm.isHide();
                        }
                        // Registers slot 1 on the isHide LiveData, so its later changes arrive
                        // through onChangeVmIsHide.
                        updateLiveDataRegistration(1, vmIsHide);

                        if(vmIsHide != null) {
                            // read vm.isHide.getValue()
                            vmIsHideValue = vmIsHide.getValue();
                        }
                        // read ViewDataBinding.safeUnbox(vm.isHide.getValue())
                        hide = androidx.databinding.ViewDataBinding.safeUnbox(vmIsHideValue);
                }
        }
        // Listeners are set only on a full refresh, at construction or a later invalidateAll; they
        // read mVm when clicked, so changing vm needs no rebinding here.
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback1 to mCallback5 attach to the tab containers in order: bluetooth, speed,
            // wifi, manual, setting.
            this.mboundView10.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
        }
        // Uses the same mask as the block that computed the drawables, so images are written
        // exactly when they were recomputed and never with the null defaults.
        if ((dirtyFlags & 0xdL) != 0) {

            // ImageView pairs with drawable: mboundView3 bluetooth (index 0), 5 speed (1), 7 wifi
            // (2), 9 manual (3), 11 setting (4).
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, settingIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, bluetoothIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, speedIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, wifiIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, manualIcon);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The hide value computed above goes to the setIsGone helper, applied to navView as a
            // whole.
            com.shares.app.binding.ViewBindingKt.setIsGone(this.navView, hide);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixreno.signals.detector.MainActivity vm = mVm;
        // mVm is read once into a local variable, so a concurrent setVm cannot change which object
        // a single click is sent to.
        boolean vmJavaLangObjectNull = false;



        // sourceId is the number given to each listener in the constructor; an id outside 1 to 5
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // vm.goBlue()
                vmJavaLangObjectNull = (vm) != (null);
                // With no vm set, a click is dropped silently instead of failing.
                if (vmJavaLangObjectNull) {

                    vm.goBlue();
                }
                break;
            }
            case 2: {
                // vm.goSpeed()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // Source id 2 belongs to mboundView4, the container around the speed icon.
                    vm.goSpeed();
                }
                break;
            }
            case 3: {
                // vm.goWifi()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // Source id 3 belongs to mboundView6, the container around the wifi icon.
                    vm.goWifi();
                }
                break;
            }
            case 4: {
                // vm.goManual()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // Source id 4 belongs to mboundView8, the container around the manual icon.
                    vm.goManual();
                }
                break;
            }
            case 5: {
                // vm.goSetting()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // Source id 5 belongs to mboundView10, the container around the setting icon.
                    vm.goSetting();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.index
        flag 1 (0x2L): vm.isHide
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vmIndexInt4 ? @drawable/bottom_setting_p : @drawable/bottom_setting
        flag 5 (0x20L): vmIndexInt4 ? @drawable/bottom_setting_p : @drawable/bottom_setting
        flag 6 (0x40L): vmIndexInt2 ? @drawable/bottom_wifi_p : @drawable/bottom_wifi
        flag 7 (0x80L): vmIndexInt2 ? @drawable/bottom_wifi_p : @drawable/bottom_wifi
        flag 8 (0x100L): vmIndexInt3 ? @drawable/bottom_manual_p : @drawable/bottom_manual
        flag 9 (0x200L): vmIndexInt3 ? @drawable/bottom_manual_p : @drawable/bottom_manual
        flag 10 (0x400L): vmIndexInt1 ? @drawable/bottom_speed_p : @drawable/bottom_speed
        flag 11 (0x800L): vmIndexInt1 ? @drawable/bottom_speed_p : @drawable/bottom_speed
        flag 12 (0x1000L): vmIndexInt0 ? @drawable/bottom_bluetooth_p : @drawable/bottom_bluetooth
        flag 13 (0x2000L): vmIndexInt0 ? @drawable/bottom_bluetooth_p : @drawable/bottom_bluetooth
    flag mapping end*/
}
