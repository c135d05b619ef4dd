/*
 * Binds a speed-test screen to a SpeedFragment held in mVm, showing ping, download and upload
 * speed, jitter, a speed string, an error count and a status-driven button. Each of the fragment's
 * seven LiveData fields owns one bit of mDirtyFlags, bit 7 (0x80) marks the fragment itself and
 * bit 8 (0x100) marks a full refresh. setVm and LiveData changes set bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads only the affected
 * values, re-registers their observers and writes text, colors and drawables. Clicks on three
 * views go through numbered callbacks to the fragment's goHistory, goPro and start.
 */
package com.ixreno.signals.detector.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.ixreno.signals.detector.R;
import com.ixreno.signals.detector.generated.callback.OnClickListener;

/**
 * Implements the callback Listener so the three OnClickListener objects built in the constructor
 * report clicks to _internalCallbackOnClick with their source ids 1, 2 and 3.
 */
public class SpeedFragmentBindingImpl extends SpeedFragmentBinding implements com.ixreno.signals.detector.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no bound expression to their slot in the bindings array:
        // top to 11 and dashboardView to 12, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 11);
        sViewsWithIds.put(R.id.dashboardView, 12);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Start/stop button: its text, its text color and click callback 3 all come from this binding.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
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
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows an up or down icon chosen by the status value.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Callbacks 35, 36 and 37 carry source ids 1, 2 and 3. executeBindings attaches them to
     * mboundView1, mboundView2 and mboundView10 only on a full refresh.
     */
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;

    /**
     * mapBindings collects the root's views into an array of 13 slots, indexes 0 to 12, which the
     * private constructor then reads by index.
     */
    public SpeedFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SpeedFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData slots, matching local field ids 0 to 6 in
        // onFieldChange. Slot 0 holds the root LinearLayout exposed as container.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixreno.signals.detector.view.DashboardView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            );
        // Clears the tag mapBindings used to find each view once that view has been taken from the
        // array.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so a later lookup from the root finds it.
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 1);
        mCallback36 = new OnClickListener(this, 2);
        mCallback37 = new OnClickListener(this, 3);
        // Runs last, after every view and listener field is set, so the first rebind fills all
        // views and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 (0x100) appears in every mask executeBindings tests (0x1ff, 0x181, 0x190
                // and so on), so this single bit makes every block run. It replaces the flags
                // instead of OR-ing them because it already covers every other bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change not yet written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the fragment. Any other id leaves the binding untouched and returns
        // false, so the caller knows the variable was not accepted.
        if (2 == variableId) {
            setVm((com.ixreno.signals.detector.fragment.SpeedFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ixreno.signals.detector.fragment.SpeedFragment Vm) {
        // The field is assigned before bit 7 is set. Bit 7 (0x80) is in every per-field mask, so
        // the next pass fetches each LiveData again from the new fragment and moves each observer
        // onto it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that property 2, the fragment, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // ping, 1 downSpeed, 2 jitter, 3 speedStr, 4 status, 5 error, 6 uploadSpeed. Returning
        // true asks for a rebind, and any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPing((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDownSpeed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmJitter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSpeedStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmUploadSpeed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPing(androidx.lifecycle.MutableLiveData<java.lang.String> VmPing, int fieldId) {
        // fieldId 0 means the whole LiveData value changed. Bit 0x1 then selects only the ping
        // block (mask 0x181), so just mboundView5 is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDownSpeed(androidx.lifecycle.MutableLiveData<java.lang.String> VmDownSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmJitter(androidx.lifecycle.MutableLiveData<java.lang.String> VmJitter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpeedStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmSpeedStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 drives mask 0x190, which recomputes the button text, the button
                    // color and the icon together.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmError(androidx.lifecycle.MutableLiveData<java.lang.String> VmError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 drives mask 0x1a0, the lost-count text in mboundView7.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUploadSpeed(androidx.lifecycle.MutableLiveData<java.lang.String> VmUploadSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPing = null;
        java.lang.String vmDownSpeedJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPing1 = null;
        java.lang.String resourcesGetStringSpeedPingVmPing = null;
        java.lang.String vmJitterJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDownSpeed = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmJitter = null;
        java.lang.String vmUploadSpeedJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUploadSpeed = null;
        com.ixreno.signals.detector.fragment.SpeedFragment vm = mVm;
        java.lang.String stringSpeedStop = null;
        boolean vmStatus3 = false;
        java.lang.String vmErrorJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmError = null;
        java.lang.String vmSpeedStrJavaLangObjectNull = null;
        java.lang.Integer vmStatusGetValue = null;
        boolean vmStatus1 = false;
        boolean vmStatus2 = false;
        int colorFe93b3b = 0;
        boolean vmStatus0 = false;
        android.graphics.drawable.Drawable iconUp = null;
        java.lang.String vmStatusText = null;
        int vmStatusSafe = 0;
        java.lang.String resourcesGetStringSpeedJitterVmJitter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmStatus = null;
        java.lang.String resourcesGetStringSpeedLostVmError = null;
        java.lang.String resourcesGetStringSpeedLostVmErrorResourcesGetStringSpeedLostUnit = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSpeedStr = null;

        // 0x1ff covers bits 0 to 8 and wraps the ping, download, jitter and speed-string blocks.
        // The status, error and upload blocks below test their own masks.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                // With no fragment, vmPing1 stays null. Registering null for slot 0 drops any
                // observer left from an earlier fragment.
                if (vm != null) {
                    // read com.ixreno.signals.detector.fragment.SpeedFragment.ping
                    vmPing1 = vm.getPing();
                }
                // Registering slot 0 here is what makes later ping changes arrive as
                // onFieldChange(0, ...).
                updateLiveDataRegistration(0, vmPing1);


                // A null ping is not skipped: string concatenation gives the speed_ping text
                // followed by "null".
                if (vmPing1 != null) {
                    // read com.ixreno.signals.detector.fragment.SpeedFragment.ping.getValue()
                    vmPing = vmPing1.getValue();
                }


                // read @string/speed_ping + (vm.ping.getValue())
                resourcesGetStringSpeedPingVmPing = mboundView5.getResources().getString(R.string.speed_ping) + vmPing;
            }

            if ((dirtyFlags & 0x182L) != 0) {

                if (vm != null) {
                    // read com.ixreno.signals.detector.fragment.SpeedFragment.downSpeed
                    vmDownSpeed = vm.getDownSpeed();
                }
                updateLiveDataRegistration(1, vmDownSpeed);


                // The raw value, possibly null, is handed to setText unchanged, with no prefix.
                if (vmDownSpeed != null) {
                    // read com.ixreno.signals.detector.fragment.SpeedFragment.downSpeed.getValue()
                    vmDownSpeedJavaLangObjectNull = vmDownSpeed.getValue();
                }
            }

            if ((dirtyFlags & 0x184L) != 0) {

                if (vm != null) {
                    // read com.ixreno.signals.detector.fragment.SpeedFragment.jitter
                    vmJitter = vm.getJitter();
                }
                updateLiveDataRegistration(2, vmJitter);


                // As with ping, a null jitter value appears as "null" after the speed_jitter text.
                if (vmJitter != null) {
                    // read com.ixreno.signals.detector.fragment.SpeedFragment.jitter.getValue()
                    vmJitterJavaLangObjectNull = vmJitter.getValue();
                }


                // read @string/speed_jitter + (vm.jitter.getValue())
                resourcesGetStringSpeedJitterVmJitter = mboundView6.getResources().getString(R.string.speed_jitter) + vmJitterJavaLangObjectNull;
            }

            if ((dirtyFlags & 0x188L) != 0) {

                if (vm != null) {
                    // read com.ixreno.signals.detector.fragment.SpeedFragment.speedStr
                    vmSpeedStr = vm.getSpeedStr();
                }
                updateLiveDataRegistration(3, vmSpeedStr);


                if (vmSpeedStr != null) {
                    // read com.ixreno.signals.detector.fragment.SpeedFragment.speedStr.getValue()
                    vmSpeedStrJavaLangObjectNull = vmSpeedStr.getValue();
                }
            }
        }

        // safeUnbox turns a null Integer into 0, so a missing status acts as status 0. Traced
        // through the blocks below, that gives the speed_start text, color f276be5 and
        // speed_up_icon.
        if ((dirtyFlags & 0x190L) != 0) {



                if (vm != null) {
                    // read com.ixreno.signals.detector.fragment.SpeedFragment.status
                    vmStatus = vm.getStatus();
                }
                updateLiveDataRegistration(4, vmStatus);


                if (vmStatus != null) {
                    // read com.ixreno.signals.detector.fragment.SpeedFragment.status.getValue()
                    vmStatusGetValue = vmStatus.getValue();
                }


                // read safeUnbox(vm.status.getValue())
                vmStatusSafe = androidx.databinding.ViewDataBinding.safeUnbox(vmStatusGetValue);


                // read safeUnbox(vm.status.getValue()) == 1
                vmStatus1 = vmStatusSafe == 1;
                // read safeUnbox(vm.status.getValue()) == 2
                vmStatus2 = vmStatusSafe == 2;
                // read safeUnbox(vm.status.getValue()) == 3
                vmStatus3 = vmStatusSafe == 3;
            // Records which branch of the status == 3 choice was taken. 0x800 (status not 3)
            // enables the later block that resolves the start/stop string, so that string is only
            // looked up when it will be shown.
            if((dirtyFlags & 0x190L) != 0) {
                if(vmStatus3) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x190L) != 0) {
                if(vmStatus2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // Status 1 alone shows speed_down_icon in mboundView9. Every other value, including a
            // null status unboxed to 0, shows speed_up_icon.
            if((dirtyFlags & 0x190L) != 0) {
                if(vmStatus1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read (safeUnbox(vm.status.getValue()) == 1) ?
                    // @drawable/speed_down_icon :
                    // @drawable/speed_up_icon
                iconUp = vmStatus1 ? AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.speed_down_icon) : AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.speed_up_icon);

            // Status 1 or 2 colors the button text with fe93b3b. Status 0, 3 or any other value
            // uses f276be5.
            if((dirtyFlags & 0x190L) != 0) {
                if(vmStatus2 || vmStatus1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read (safeUnbox(vm.status.getValue()) == 2 || safeUnbox(vm.status.getValue()) == 1) ?
                    // @color/fe93b3b :
                    // @color/f276be5
                colorFe93b3b = (vmStatus2 || vmStatus1) ? getColorFromResource(mboundView10, R.color.fe93b3b) : getColorFromResource(mboundView10, R.color.f276be5);
        }

        // The lost text is speed_lost, then the error value, then speed_lost_unit. A null error
        // puts "null" between the two resource strings.
        if ((dirtyFlags & 0x1a0L) != 0) {



                if (vm != null) {
                    // read com.ixreno.signals.detector.fragment.SpeedFragment.error
                    vmError = vm.getError();
                }
                updateLiveDataRegistration(5, vmError);


                if (vmError != null) {
                    // read com.ixreno.signals.detector.fragment.SpeedFragment.error.getValue()
                    vmErrorJavaLangObjectNull = vmError.getValue();
                }


                // read @string/speed_lost + (vm.error.getValue())
                resourcesGetStringSpeedLostVmError = mboundView7.getResources().getString(R.string.speed_lost) + vmErrorJavaLangObjectNull;

                // read (@string/speed_lost + (vm.error.getValue())) + (@string/speed_lost_unit)
                resourcesGetStringSpeedLostVmErrorResourcesGetStringSpeedLostUnit = resourcesGetStringSpeedLostVmError + mboundView7.getResources().getString(R.string.speed_lost_unit);
        }

        // The upload value is passed through raw, like the download value, and a null value is not
        // replaced.
        if ((dirtyFlags & 0x1c0L) != 0) {



                if (vm != null) {
                    // read com.ixreno.signals.detector.fragment.SpeedFragment.uploadSpeed
                    vmUploadSpeed = vm.getUploadSpeed();
                }
                updateLiveDataRegistration(6, vmUploadSpeed);


                if (vmUploadSpeed != null) {
                    // read com.ixreno.signals.detector.fragment.SpeedFragment.uploadSpeed.getValue()
                    vmUploadSpeedJavaLangObjectNull = vmUploadSpeed.getValue();
                }
        }

        // Runs only when status is not 3. Status 0 picks speed_start and every other value picks
        // speed_stop; for example, status 2 gives speed_stop.
        if ((dirtyFlags & 0x800L) != 0) {

                // read safeUnbox(vm.status.getValue()) == 0
                vmStatus0 = vmStatusSafe == 0;
            if((dirtyFlags & 0x800L) != 0) {
                if(vmStatus0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read (safeUnbox(vm.status.getValue()) == 0) ? @string/speed_start : @string/speed_stop
                stringSpeedStop = mboundView10.getResources().getString((vmStatus0) ? R.string.speed_start : R.string.speed_stop);
        }

        // Final button text: status 3 shows speed_again. Otherwise it uses the start/stop string,
        // which the 0x800 block above has just filled.
        if ((dirtyFlags & 0x190L) != 0) {

                // read (safeUnbox(vm.status.getValue()) == 3) ?
                    // @string/speed_again :
                    // ((safeUnbox(vm.status.getValue()) == 0) ? @string/speed_start : @string/speed_stop)
                vmStatusText = vmStatus3 ? mboundView10.getResources().getString(R.string.speed_again) : stringSpeedStop;
        }
        // Listeners are attached only on a full refresh, which the constructor's invalidateAll
        // triggers. setVm does not need to attach them again because each callback reads mVm at
        // click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setOnClickListener(mCallback35);
            this.mboundView10.setOnClickListener(mCallback37);
            this.mboundView2.setOnClickListener(mCallback36);
        }
        // Each view write uses the same mask as the block that computed its value, so a view is
        // touched only when its own source or the fragment changed.
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView10.setTextColor(colorFe93b3b);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmStatusText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, iconUp);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDownSpeedJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmUploadSpeedJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, resourcesGetStringSpeedPingVmPing);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, resourcesGetStringSpeedJitterVmJitter);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, resourcesGetStringSpeedLostVmErrorResourcesGetStringSpeedLostUnit);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmSpeedStrJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read at click time, so a click before setVm, or after setVm(null), does nothing.
        // Id 1 comes from mboundView1, 2 from mboundView2 and 3 from mboundView10.
        switch(sourceId) {
            case 1: {
                // vm.goHistory()
                com.ixreno.signals.detector.fragment.SpeedFragment vm = mVm;
                if (vm != null) {
                    vm.goHistory();
                }
                break;
            }
            case 2: {
                // vm.goPro()
                com.ixreno.signals.detector.fragment.SpeedFragment vm = mVm;
                if (vm != null) {
                    vm.goPro();
                }
                break;
            }
            case 3: {
                // vm.start()
                com.ixreno.signals.detector.fragment.SpeedFragment vm = mVm;
                if (vm != null) {
                    vm.start();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.ping
        flag 1 (0x2L): vm.downSpeed
        flag 2 (0x4L): vm.jitter
        flag 3 (0x8L): vm.speedStr
        flag 4 (0x10L): vm.status
        flag 5 (0x20L): vm.error
        flag 6 (0x40L): vm.uploadSpeed
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
        flag 9 (0x200L): (vm.status.getValue() == 0) ? @string/speed_start : @string/speed_stop
        flag 10 (0x400L): (vm.status.getValue() == 0) ? @string/speed_start : @string/speed_stop
        flag 11 (0x800L): (vm.status.getValue() == 3) ? @string/speed_again : ((vm.status.getValue() == 0) ? @string/speed_start : @string/speed_stop)
        flag 12 (0x1000L): (vm.status.getValue() == 3) ? @string/speed_again : ((vm.status.getValue() == 0) ? @string/speed_start : @string/speed_stop)
        flag 13 (0x2000L): (vm.status.getValue() == 2 || vm.status.getValue() == 1) ? @color/fe93b3b : @color/f276be5
        flag 14 (0x4000L): (vm.status.getValue() == 2 || vm.status.getValue() == 1) ? @color/fe93b3b : @color/f276be5
        flag 15 (0x8000L): vm.status.getValue() == 2
        flag 16 (0x10000L): vm.status.getValue() == 2
        flag 17 (0x20000L): (vm.status.getValue() == 1) ? @drawable/speed_down_icon : @drawable/speed_up_icon
        flag 18 (0x40000L): (vm.status.getValue() == 1) ? @drawable/speed_down_icon : @drawable/speed_up_icon
    flag mapping end*/
}
