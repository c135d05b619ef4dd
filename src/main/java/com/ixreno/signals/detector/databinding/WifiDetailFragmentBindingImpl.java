/*
 * Connects the wifi_detail_fragment views to a WifiDetailFragment in mVm, with one image view
 * wired to its goBack method. No data is observed here: the local field count is 0, onFieldChange
 * always returns false, and executeBindings only attaches the click listener on a pass that
 * follows invalidateAll. Setting vm sets a dirty bit and requests a rebind but changes no view;
 * the click handler reads mVm at click time instead.
 */
package com.ixreno.signals.detector.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixreno.signals.detector.R;
import com.ixreno.signals.detector.generated.callback.OnClickListener;

public class WifiDetailFragmentBindingImpl extends WifiDetailFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // top and recycler have ids and go to slots 2 and 3. The image in slot 1 is found by its
        // binding tag, and slot 0 holds the root container.
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // views
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback44;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WifiDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 container, 1 image, 2 top, 3 recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WifiDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local slots, which matches onFieldChange reporting no change for any slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.ixreno.signals.detector.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; setVm uses 0x1.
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
        // 2 is the variable id of vm
        if (2 == variableId) {
            // Id 2 is the only accepted variable; any other id returns false.
            setVm((com.ixreno.signals.detector.fragment.WifiDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ixreno.signals.detector.fragment.WifiDetailFragment Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // executeBindings never tests 0x1, so this only makes hasPendingBindings true and
            // leads to a pass that changes nothing; the new vm takes effect at the next click.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback44);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixreno.signals.detector.fragment.WifiDetailFragment vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // There is a single listener, with source id 1, so sourceId is not checked. When vm is
        // null the click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.goBack();
        }
    }

}
