/*
 * Connects two images on the manual screen to a ManualFragment: a click on one calls goHistory and
 * a click on the other calls goPro. Nothing is observed, so the only binding work is attaching the
 * two listeners on a full rebind, and each listener looks up the current mVm when clicked.
 */
package com.ixreno.signals.detector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixreno.signals.detector.R;

public class ManualFragmentBindingImpl extends ManualFragmentBinding implements com.ixreno.signals.detector.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // top is the only view without an expression and takes slot 3. Slot 0 is the root
        // container and slots 1 and 2 are the two images.
        sViewsWithIds.put(R.id.top, 3);
    }
    // views
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    /**
     * mCallback20 carries source id 1 for mboundView1, and mCallback21 carries source id 2 for
     * mboundView2.
     */
    private final android.view.View.OnClickListener mCallback20;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ManualFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ManualFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.ixreno.signals.detector.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.ixreno.signals.detector.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 the vm-replaced bit; only 0x2 leads to work
                // in executeBindings.
                mDirtyFlags = 0x2L;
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
        // variable id of vm
        if (2 == variableId) {
            setVm((com.ixreno.signals.detector.fragment.ManualFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ixreno.signals.detector.fragment.ManualFragment Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets 0x1 and requests a rebind, but executeBindings acts only on 0x2. Clicks still
            // use the new vm because they read mVm when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a change during the pass leaves bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixreno.signals.detector.fragment.ManualFragment vm = mVm;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only after invalidateAll, including the call in the constructor.
            this.mboundView1.setOnClickListener(mCallback20);
            this.mboundView2.setOnClickListener(mCallback21);
        }
    }
    // Listener Stub Implementations
    // callback impl #0
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 calls goHistory and source 2 calls goPro; either call is skipped when mVm is
        // null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                com.ixreno.signals.detector.fragment.ManualFragment vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // The local copy keeps the null check and the call on the same object even if
                // setVm runs on another thread.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.goPro();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                com.ixreno.signals.detector.fragment.ManualFragment vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.goHistory();
                }
                break;
            }
        }
    }
}
