/*
 * Binds the history screen to a HistoryFragment. It styles two text tabs from the fragment's index
 * LiveData and sends clicks on three views to the fragment. Changes come from setVm, invalidateAll
 * or the index observer; each one ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and does only the work they
 * call for. The click listeners are built once in the constructor and pass through
 * _internalCallbackOnClick, which reads the current mVm when the click happens.
 */
package com.ixreno.signals.detector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixreno.signals.detector.R;

/**
 * Implements the callback Listener so that each OnClickListener built below can call
 * _internalCallbackOnClick with its own source id.
 */
public class HistoryFragmentBindingImpl extends HistoryFragmentBinding implements com.ixreno.signals.detector.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to slots of the bindings array. Slot 0
        // holds the root container and slots 1 to 3 the expression views, so top goes to slot 4
        // and recycler to slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    // views
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * mCallback16, mCallback17 and mCallback18 carry source ids 1, 2 and 3, and are attached to
     * mboundView1, mboundView2 and mboundView3 in that order.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback18;
    // dirty flags
    private long mDirtyFlags = -1L;

    public HistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 6-slot array laid out as described for
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 holds the vm's index LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            );
        // mapBindings has already found these views through their tags, so the tags are cleared
        // once the references are held.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.ixreno.signals.detector.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.ixreno.signals.detector.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.ixreno.signals.detector.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind: flag 0x4 makes executeBindings run every branch,
        // including attaching the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. 0x1 means the index changed and 0x2 means vm was
                // replaced; both are covered by 0x4. Assigning instead of OR-ing also clears the
                // initial -1.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any change waits for executeBindings, which resets the flags to 0.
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
            setVm((com.ixreno.signals.detector.fragment.HistoryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ixreno.signals.detector.fragment.HistoryFragment Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass call vm.getIndex() again and re-register slot 0, so the
            // new fragment's LiveData replaces the old one.
            mDirtyFlags |= 0x2L;
        }
        // Property id 2 matches the id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the index LiveData registered in executeBindings, is observed; any
        // other slot returns false and queues no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmIndex, int fieldId) {
        // Only a change with field id 0 sets 0x1 and returns true; other ids leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixreno.signals.detector.fragment.HistoryFragment vm = mVm;
        android.graphics.drawable.Drawable vmIndexAs00Drawable = null;
        android.graphics.drawable.Drawable vmIndexAs01Drawable = null;
        int vmIndexAs00Color = 0;
        int vmIndexAs01Color = 0;
        boolean vmIndexAs00 = false;
        boolean vmIndexAs01 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmIndex = null;
        java.lang.Integer vmIndexValue = null;
        int vmIndexSafeUnbox = 0;
        // 0x7 matches any of three bits: index changed, vm set or full rebind. Each of them needs
        // the tab styles recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.index
                    vmIndex = vm.getIndex();
                }
                // This runs even when vmIndex is null, so slot 0 tracks the current vm's LiveData
                // or none at all.
                updateLiveDataRegistration(0, vmIndex);


                if (vmIndex != null) {
                    // read vm.index.getValue()
                    vmIndexValue = vmIndex.getValue();
                }
            // read int safeUnbox(vm.index.getValue())
            vmIndexSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIndexValue);
            // safeUnbox turns a missing vm, LiveData or value into 0, so the first tab gets the
            // history_select_bg style. Example: index 1 gives vmIndexAs00 false and vmIndexAs01
            // true. mboundView3 then gets history_select_bg and colour f2064d7, while mboundView2
            // gets no background and colour f242b42.
            vmIndexAs00 = vmIndexSafeUnbox == 0;
            vmIndexAs01 = vmIndexSafeUnbox == 1;
            if(vmIndexAs00) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            if(vmIndexAs01) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
            }

            // read vm.index.getValue() == 0 ? @drawable/history_select_bg : null
            vmIndexAs00Drawable = ((vmIndexAs00) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.history_select_bg)) : (null));
            // read vm.index.getValue() == 0 ? @color/f2064d7 : @color/f242b42
            vmIndexAs00Color = getColorFromResource(mboundView2, (vmIndexAs00) ? (R.color.f2064d7) : (R.color.f242b42));
            // read vm.index.getValue() == 1 ? @color/f2064d7 : @color/f242b42
            vmIndexAs01Color = getColorFromResource(mboundView3, (vmIndexAs01) ? (R.color.f2064d7) : (R.color.f242b42));
            // This drawable stays null for any index other than 1, which clears mboundView3's
            // background.
            if (vmIndexAs01) {
                // read @drawable/history_select_bg
                vmIndexAs01Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.history_select_bg);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Both tabs are always written together, so an index other than 0 or 1 leaves both
            // tabs without a background and in colour f242b42.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, vmIndexAs00Drawable);
            this.mboundView2.setTextColor(vmIndexAs00Color);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, vmIndexAs01Drawable);
            this.mboundView3.setTextColor(vmIndexAs01Color);
        }
        // Listeners are set only on a full rebind. They read mVm when clicked, so a new vm needs
        // no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback16);
            this.mboundView2.setOnClickListener(mCallback17);
            this.mboundView3.setOnClickListener(mCallback18);
        }
    }
    // Listener Stub Implementations
    // callback impl #0
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for mboundView1,
        // 2 for mboundView2 and 3 for mboundView3.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                com.ixreno.signals.detector.fragment.HistoryFragment vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm is copied to a local first, so the null check and the call see the same
                // object; with no vm the click is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickIndex(0);
                }
                break;
            }
            // Source 1, the image, calls goBack.
            case 1: {
                // localize variables for thread safety
                // vm
                com.ixreno.signals.detector.fragment.HistoryFragment vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.goBack();
                }
                break;
            }
            // Source 3, the second text, selects index 1, just as source 2 selects index 0.
            case 3: {
                // localize variables for thread safety
                // vm
                com.ixreno.signals.detector.fragment.HistoryFragment vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickIndex(1);
                }
                break;
            }
        }
    }
}
