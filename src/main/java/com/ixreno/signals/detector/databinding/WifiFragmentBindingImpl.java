/*
 * Binds a CameraViewModel to a Wi-Fi screen layout: four LiveData values (finish flag, scan flag,
 * count, progress text) drive text and visibility, and four views get click listeners. Setting the
 * view model, or a change in any observed LiveData, sets bits in mDirtyFlags and schedules a
 * rebind. executeBindings then takes and clears those bits under a lock and reads only the values
 * whose bits are set. It derives the label and visibility and pushes results to the views. Clicks
 * come back through OnClickListener objects tagged with source ids 1–4, which
 * _internalCallbackOnClick turns into view model calls.
 */
package com.ixreno.signals.detector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixreno.signals.detector.R;

public class WifiFragmentBindingImpl extends WifiFragmentBinding implements com.ixreno.signals.detector.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Views listed here have ids but no binding expressions; mapBindings puts them in binding
        // slots 8–11, which the private constructor casts into the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 8);
        sViewsWithIds.put(R.id.animationView, 9);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.ad, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public WifiFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array mapBindings fills; the private constructor reads
        // slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
    }
    private WifiFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots the base class allocates, matching local field ids
        // 0–3 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings used to find each bound view, so they
        // do not stay on the views after binding.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.ixreno.signals.detector.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.ixreno.signals.detector.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.ixreno.signals.detector.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.ixreno.signals.detector.generated.callback.OnClickListener(this, 1);
        // Leaves 0x20 as the only pending bit, so the first executeBindings attaches the listeners
        // and evaluates every expression with no view model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: any pending bits, including the all-ones start value, are
            // replaced by 0x20, which every mask in executeBindings includes, so the next pass
            // refreshes everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; this binding has no included child bindings
            // to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the vm variable, the same id passed to notifyPropertyChanged in setVm;
        // any other id leaves state unchanged and returns false.
        if (2 == variableId) {
            setVm((com.ixreno.signals.detector.model.CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ixreno.signals.detector.model.CameraViewModel Vm) {
        // 0x10 is part of the 0x33, 0x34 and 0x38 masks, so the next pass re-reads all four
        // LiveData from the new view model and moves the observers onto them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isFinish, 1 isScan, 2
        // num, 3 progressStr; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsFinish((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsScan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmNum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmProgressStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each LiveData handler sets only its own bit (0x1, 0x2, 0x4, 0x8) and returns true so the
     * base class schedules a rebind; the other three follow the same pattern.
     */
    private boolean onChangeVmIsFinish(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFinish, int fieldId) {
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
    private boolean onChangeVmNum(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmProgressStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmNumGetValue = null;
        java.lang.String vmProgressStrGetValue = null;
        java.lang.Boolean vmIsFinishGetValue = null;
        java.lang.Boolean vmIsScanGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsScanGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsFinish = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsFinishGet = false;
        boolean vmIsScanOrVmIsFinishNegated = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmNum = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmNumGetVmToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsScan = null;
        java.lang.String vmIsScanGetTextViewAndroidStringWifiScanningVmIsScanGetTextViewAndroidStringWifiScan = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmProgressStr = null;
        java.lang.String vmIsFinishGetTextViewAndroidStringWifiFinishVmIsScanGetTextViewAndroidStringWifiFinishTernaryOpVmIsScanGetTextViewAndroidStringWifiFinishVmIsScanGetTextViewAndroidStringWifiScan = null;

        com.ixreno.signals.detector.model.CameraViewModel vm = mVm;
        java.lang.String vmIsScanGetTextViewAndroidStringWifiFinishVmIsScanGetTextViewAndroidStringWifiScan = null;

        // 0x3f covers input flags 0–5; flags 6–11 are only ever set on the local copy below to
        // record which branch of a conditional applies.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x33 is isFinish, isScan, vm and the full-refresh bit; finish and scan are read
            // together because the label and visibility both depend on both.
            if ((dirtyFlags & 0x33L) != 0) {
                    if (vm != null) {
                        // read vm.isFinish
                        vmIsFinish = vm.isFinish();
                        // read vm.isScan
                        vmIsScan = vm.isScan();
                    }
                    // Passing null here drops the old registration, so after the view model is
                    // cleared or replaced its old LiveData no longer dirties this binding.
                    updateLiveDataRegistration(0, vmIsFinish);
                    updateLiveDataRegistration(1, vmIsScan);


                    if (vmIsFinish != null) {
                        // read vm.isFinish.getValue()
                        vmIsFinishGetValue = vmIsFinish.getValue();
                    }
                    if (vmIsScan != null) {
                        // read vm.isScan.getValue()
                        vmIsScanGetValue = vmIsScan.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset LiveData reads as not finished and not scanning.
                    androidxDatabindingViewDataBindingSafeUnboxVmIsFinishGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsFinishGetValue);
                    androidxDatabindingViewDataBindingSafeUnboxVmIsScanGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsScanGetValue);

                // Finished sets 0x200, otherwise 0x100; only the 0x100 case goes on to pick the
                // scan label, via 0x80 or 0x40.
                if((dirtyFlags & 0x33L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsFinishGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    if((dirtyFlags & 0x100L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmIsScanGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0x33L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmIsScanGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
            }
            // Runs when num, vm or the full-refresh bit changed; a value of 7 becomes the text
            // "7", while a null value leaves the text null.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (vm != null) {
                        // read vm.num
                        vmNum = vm.getNum();
                    }
                    updateLiveDataRegistration(2, vmNum);


                    if (vmNum != null) {
                        // read vm.num.getValue()
                        vmNumGetValue = vmNum.getValue();
                    }


                    if (vmNumGetValue != null) {
                        // read vm.num.getValue().toString()
                        androidxDatabindingViewDataBindingSafeUnboxVmNumGetVmToString = vmNumGetValue.toString();
                    }
            }
            // Runs when progressStr, vm or the full-refresh bit changed; the string is passed to
            // the view unchanged.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (vm != null) {
                        // read vm.progressStr
                        vmProgressStr = vm.getProgressStr();
                    }
                    updateLiveDataRegistration(3, vmProgressStr);


                    if (vmProgressStr != null) {
                        // read vm.progressStr.getValue()
                        vmProgressStrGetValue = vmProgressStr.getValue();
                    }
            }
        }

        // The scan label is only looked up when not finished; when finished this stays null and
        // the finish string is used instead.
        if ((dirtyFlags & 0x100L) != 0) {

                // read vm.isScan ? @string/wifi_scaning : @string/wifi_scan
                vmIsScanGetTextViewAndroidStringWifiScanningVmIsScanGetTextViewAndroidStringWifiScan = ((androidxDatabindingViewDataBindingSafeUnboxVmIsScanGet) ? (mboundView7.getResources().getString(R.string.wifi_scaning)) : (mboundView7.getResources().getString(R.string.wifi_scan)));
                // read ((vm.isScan ? @string/wifi_scaning : @string/wifi_scan))
                vmIsScanGetTextViewAndroidStringWifiFinishVmIsScanGetTextViewAndroidStringWifiScan = vmIsScanGetTextViewAndroidStringWifiScanningVmIsScanGetTextViewAndroidStringWifiScan;
        }

        if ((dirtyFlags & 0x33L) != 0) {

                // read !(vm.isScan || vm.isFinish)
                vmIsScanOrVmIsFinishNegated = !(androidxDatabindingViewDataBindingSafeUnboxVmIsScanGet ? true : androidxDatabindingViewDataBindingSafeUnboxVmIsFinishGet);
                // read vm.isFinish ? @string/wifi_finish : ((vm.isScan ? @string/wifi_scaning : @string/wifi_scan))
                vmIsFinishGetTextViewAndroidStringWifiFinishVmIsScanGetTextViewAndroidStringWifiFinishTernaryOpVmIsScanGetTextViewAndroidStringWifiFinishVmIsScanGetTextViewAndroidStringWifiScan = ((androidxDatabindingViewDataBindingSafeUnboxVmIsFinishGet) ? (mboundView7.getResources().getString(R.string.wifi_finish)) : (vmIsScanGetTextViewAndroidStringWifiFinishVmIsScanGetTextViewAndroidStringWifiScan));
        }
        // Listeners are set only on a full refresh; setVm need not reattach them because each
        // click reads mVm at the time it fires.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback9);
            this.mboundView6.setOnClickListener(mCallback10);
            this.mboundView7.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmProgressStrGetValue);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // Receives the negated flag, so mboundView4 is passed true while idle and false once
            // scanning or finished.
            com.shares.app.binding.ViewBindingKt.setIsGone(this.mboundView4, vmIsScanOrVmIsFinishNegated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmIsFinishGetTextViewAndroidStringWifiFinishVmIsScanGetTextViewAndroidStringWifiFinishTernaryOpVmIsScanGetTextViewAndroidStringWifiFinishVmIsScanGetTextViewAndroidStringWifiScan);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxVmNumGetVmToString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case copies mVm into a local before the null check, so one read is both checked
        // and used; clicks made before a view model is set do nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.ixreno.signals.detector.model.CameraViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.start();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.ixreno.signals.detector.model.CameraViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.goDetail();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.ixreno.signals.detector.model.CameraViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.goPro();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.ixreno.signals.detector.model.CameraViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.goHistory();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isFinish
        flag 1 (0x2L): vm.isScan
        flag 2 (0x4L): vm.num
        flag 3 (0x8L): vm.progressStr
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): !vm.isScan, while !vm.isFinish
        flag 7 (0x80L): vm.isScan, while !vm.isFinish
        flag 8 (0x100L): !vm.isFinish
        flag 9 (0x200L): vm.isFinish
        flag 10 (0x400L): !vm.isScan
        flag 11 (0x800L): vm.isScan
    flag mapping end*/
}
