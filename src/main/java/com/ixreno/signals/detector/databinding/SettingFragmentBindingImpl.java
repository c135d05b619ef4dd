/*
 * Connects the settings screen's seven tappable views to SettingFragment actions. No value is
 * observed and no text is bound, so executeBindings only attaches listeners, and only when the
 * full-rebind bit is set. Each listener carries a source id from 1 to 7. _internalCallbackOnClick
 * reads the current mVm at tap time and calls the matching method, so replacing the fragment takes
 * effect without a redraw.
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
 * Binds the settings screen: no LiveData is observed, each of the seven rows calls its
 * SettingFragment action on click. Dirty bits: 0x1 vm, 0x2 full rebind.
 */
public class SettingFragmentBindingImpl extends SettingFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the top bar has an id without being bound. It takes slot 8, after bound views 0 to 7,
     * which is why mapBindings is asked for 9 slots.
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
    private final android.widget.LinearLayout mboundView2;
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
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    // Stale state flags for reuse
    private long mDirtyFlags = -1L;

    public SettingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields since nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[8]
        );
        // Clearing the tags after mapping leaves the bound views' tags free.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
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
        mCallback22 = new OnClickListener(this, 1);
        // Source ids follow the bound view order: mboundView1 gets id 1 through mboundView7 with
        // id 7, as attached in executeBindings.
        mCallback23 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 3);
        mCallback25 = new OnClickListener(this, 4);
        mCallback26 = new OnClickListener(this, 5);
        mCallback27 = new OnClickListener(this, 6);
        mCallback28 = new OnClickListener(this, 7);
        // Sets 0x2 so the first pass attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a pending 0x1 is dropped, which costs nothing because
            // executeBindings never tests it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // This is also true when only 0x1 is set, although that pass changes no view.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the vm variable, the same id passed to notifyPropertyChanged in setVm; any other
        // id is refused with false.
        if (2 == variableId) {
            setVm((com.ixreno.signals.detector.fragment.SettingFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ixreno.signals.detector.fragment.SettingFragment Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Example: setVm on a bound screen leaves flags 0x1. Since 0x1 & 0x2 is 0, the pass
            // attaches nothing, and the existing listeners read the new mVm on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps an invalidateAll that comes in during the pass for a
            // later pass.
            mDirtyFlags = 0;
        }
        // The listeners are fixed for the lifetime of the binding, so only a full rebind sets them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback22);
            this.mboundView2.setOnClickListener(mCallback23);
            this.mboundView3.setOnClickListener(mCallback24);
            this.mboundView4.setOnClickListener(mCallback25);
            this.mboundView5.setOnClickListener(mCallback26);
            this.mboundView6.setOnClickListener(mCallback27);
            this.mboundView7.setOnClickListener(mCallback28);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixreno.signals.detector.fragment.SettingFragment vm = mVm;
        // With no fragment set, a tap does nothing.
        boolean vmJavaLangObjectNull = (vm) != (null);
        if (!vmJavaLangObjectNull) {
            return;
        }
        // An id outside 1 to 7 matches no case and the tap is ignored.
        switch (sourceId) {
            case 1: {
                // vm.goHistory()
                vm.goHistory();
                break;
            }
            case 2: {
                // vm.goDevice()
                vm.goDevice();
                break;
            }
            case 3: {
                // vm.clickSub()
                vm.clickSub();
                break;
            }
            case 4: {
                // vm.clickAbout()
                vm.clickAbout();
                break;
            }
            case 5: {
                // vm.clickPrivacy()
                vm.clickPrivacy();
                break;
            }
            case 6: {
                // vm.clickFeedback()
                vm.clickFeedback();
                break;
            }
            case 7: {
                // vm.clickShare()
                vm.clickShare();
                break;
            }
        }
    }
}
