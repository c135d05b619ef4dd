/*
 * Connects a screen of three selectable image-and-text rows, a home control and three text links
 * to a SubFragment held in mVm. Setting vm, or a change in any of its four LiveData values, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * re-reads only the values whose bits are set. It re-registers each LiveData so later changes come
 * back through onFieldChange, then pushes texts and drawables into the views. Clicks arrive
 * through seven OnClickListener wrappers, each carrying a source id that _internalCallbackOnClick
 * maps to a method on vm.
 */
package com.ixreno.signals.detector.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixreno.signals.detector.R;
import com.ixreno.signals.detector.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets each wrapper built in the constructor call back into
 * _internalCallbackOnClick with its own source id.
 */
public class SubFragmentBindingImpl extends SubFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the view with id top is placed by id, into slot 14 of the bindings array; the other
     * slots are filled from views found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top, 14);
    }
    // views
    private final android.widget.FrameLayout mboundView1;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.FrameLayout mboundView4;
    private final android.widget.ImageView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.FrameLayout mboundView7;
    private final android.widget.ImageView mboundView8;
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SubFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: slot 0 is the root container, 1 through 13 are the
        // tagged views, and 14 is the top view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SubFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, one for each LiveData slot 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            );
        // The binding tags are cleared once the views are mapped, so the views keep no markers
        // from the lookup.
        this.container.setTag(null);
        this.home.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.ixreno.signals.detector.generated.callback.OnClickListener(this, 7);
        mCallback13 = new com.ixreno.signals.detector.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.ixreno.signals.detector.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.ixreno.signals.detector.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.ixreno.signals.detector.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.ixreno.signals.detector.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.ixreno.signals.detector.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which attaches every listener and reads every value because
        // the 0x20 bit is in all masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone satisfies every mask in executeBindings, so
                // any pending bits it overwrites are re-read anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the flags, and
            // again after any setVm or LiveData change.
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
            setVm((com.ixreno.signals.detector.fragment.SubFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ixreno.signals.detector.fragment.SubFragment Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in all four read masks (0x31, 0x32, 0x34, 0x38), so a new vm refreshes every
            // LiveData registration and every bound value.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 price1, 1 selectIndex, 2
        // price2, 3 price. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPrice1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSelectIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmPrice2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPrice1(androidx.lifecycle.MutableLiveData<java.lang.String> VmPrice1, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the price1 bit; any other field id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSelectIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice2(androidx.lifecycle.MutableLiveData<java.lang.String> VmPrice2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmPrice, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmSelectIndex0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPrice1 = null;
        boolean vmSelectIndex1 = false;
        int androidXDatabindingViewDataBindingSafeUnboxVmSelectIndex1 = 0;
        android.graphics.drawable.Drawable vmSelectIndexBoxedMComAppCompatResourcesGetDrawableMboundView20 = null;
        java.lang.String vmPrice2Value = null;
        android.graphics.drawable.Drawable vmSelectIndexBoxedMComAppCompatResourcesGetDrawableMboundView8 = null;
        com.ixreno.signals.detector.fragment.SubFragment vm = mVm;
        java.lang.String vmPrice1Value = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSelectIndex = false;
        java.lang.Integer vmSelectIndexBoxed = null;
        android.graphics.drawable.Drawable vmSelectIndexBoxedMComAppCompatResourcesGetDrawableMboundView5 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPrice2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPrice = null;
        java.lang.String vmPriceValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSelectIndex2 = null;

        // 0x3f is any of the six stored bits. The branch bits 0x40 to 0x800 are only ever set
        // later, on the local copy.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 means a price1 change, a new vm or a full rebind.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (vm != null) {
                            // read vm.price1
                            vmPrice1 = vm.getPrice1();
                        }
                        // Moves slot 0 onto the current price1 instance so its later changes reach
                        // onFieldChange case 0. With a null vm, the LiveData and the text stay
                        // null.
                        updateLiveDataRegistration(0, vmPrice1);

                        if (vmPrice1 != null) {
                            // read vm.price1.getValue()
                            vmPrice1Value = vmPrice1.getValue();
                        }
                }
                // 0x32 covers selectIndex. safeUnbox turns a null Integer into 0, so with no value
                // the first row counts as selected. Example: selectIndex 2 makes vmSelectIndex0
                // true, so mboundView8 gets sub_select_bg while mboundView2 and mboundView5 get
                // sub_item_bg.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (vm != null) {
                            // read vm.selectIndex
                            vmSelectIndex2 = vm.getSelectIndex();
                        }
                        updateLiveDataRegistration(1, vmSelectIndex2);

                        if (vmSelectIndex2 != null) {
                            // read vm.selectIndex.getValue()
                            vmSelectIndexBoxed = vmSelectIndex2.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectIndex.getValue())
                        androidXDatabindingViewDataBindingSafeUnboxVmSelectIndex1 = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectIndexBoxed);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectIndex.getValue()) == 2
                    vmSelectIndex0 = (androidXDatabindingViewDataBindingSafeUnboxVmSelectIndex1) == (2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectIndex.getValue()) == 0
                    vmSelectIndex1 = (androidXDatabindingViewDataBindingSafeUnboxVmSelectIndex1) == (0);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectIndex.getValue()) == 1
                    androidxDatabindingViewDataBindingSafeUnboxVmSelectIndex = (androidXDatabindingViewDataBindingSafeUnboxVmSelectIndex1) == (1);
                    // Records which branch each comparison took in bits 0x40 to 0x800 of the local
                    // copy; nothing later in this method tests those bits.
                    if((dirtyFlags & 0x32L) != 0) {
                        if(vmSelectIndex0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(vmSelectIndex1) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmSelectIndex) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), vmSelectIndex0 ? R.drawable.sub_select_bg : R.drawable.sub_item_bg)
                        vmSelectIndexBoxedMComAppCompatResourcesGetDrawableMboundView8 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), vmSelectIndex0 ? R.drawable.sub_select_bg:R.drawable.sub_item_bg);
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), vmSelectIndex1 ? R.drawable.sub_select_bg : R.drawable.sub_item_bg)
                        vmSelectIndexBoxedMComAppCompatResourcesGetDrawableMboundView20 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), vmSelectIndex1 ? R.drawable.sub_select_bg:R.drawable.sub_item_bg);
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), androidxDatabindingViewDataBindingSafeUnboxVmSelectIndex ? R.drawable.sub_select_bg : R.drawable.sub_item_bg)
                        vmSelectIndexBoxedMComAppCompatResourcesGetDrawableMboundView5 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), androidxDatabindingViewDataBindingSafeUnboxVmSelectIndex ? R.drawable.sub_select_bg:R.drawable.sub_item_bg);
                }
                // 0x34 covers price2 on slot 2, following the same steps as price1.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (vm != null) {
                            // read vm.price2
                            vmPrice2 = vm.getPrice2();
                        }
                        updateLiveDataRegistration(2, vmPrice2);

                        if (vmPrice2 != null) {
                            // read vm.price2.getValue()
                            vmPrice2Value = vmPrice2.getValue();
                        }
                }
                // 0x38 covers price on slot 3.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (vm != null) {
                            // read vm.price
                            vmPrice = vm.getPrice();
                        }
                        updateLiveDataRegistration(3, vmPrice);

                        if (vmPrice != null) {
                            // read vm.price.getValue()
                            vmPriceValue = vmPrice.getValue();
                        }
                }
        }
        // The listener objects never change and do not depend on vm, so they are attached only on
        // a full rebind; each click reads mVm when it happens.
        if ((dirtyFlags & 0x20L) != 0) {

            this.home.setOnClickListener(mCallback12);
            this.mboundView1.setOnClickListener(mCallback9);
            this.mboundView11.setOnClickListener(mCallback13);
            this.mboundView12.setOnClickListener(mCallback14);
            this.mboundView13.setOnClickListener(mCallback15);
            this.mboundView4.setOnClickListener(mCallback10);
            this.mboundView7.setOnClickListener(mCallback11);
        }
        // Uses the same mask as the block that chose the drawables, so the images are set only in
        // a pass that computed them.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, vmSelectIndexBoxedMComAppCompatResourcesGetDrawableMboundView20);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, vmSelectIndexBoxedMComAppCompatResourcesGetDrawableMboundView5);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, vmSelectIndexBoxedMComAppCompatResourcesGetDrawableMboundView8);
        }
        // Row texts: price goes to mboundView3, price1 to mboundView6 and price2 to mboundView9. A
        // null value is passed through to setText.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPriceValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmPrice1Value);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmPrice2Value);
        }
    }

    /**
     * Source ids match the views wired in executeBindings. 1, 2 and 3 (mboundView1, mboundView4,
     * mboundView7) call clickIndex with 0, 1 and 2. 4 (home) calls goBack, 5 (mboundView11) calls
     * buy, and 6 and 7 (mboundView12, mboundView13) call clickPrivacy and clickTerm.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixreno.signals.detector.fragment.SubFragment vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into vm so a concurrent setVm can't swap it between the null check and
        // the call. With no vm, every click is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        switch(sourceId) {
            case 2: {
                if (vmJavaLangObjectNull) {


                    vm.clickIndex(1);
                }
                break;
            }
            case 7: {
                if (vmJavaLangObjectNull) {


                    vm.clickTerm();
                }
                break;
            }
            case 4: {
                if (vmJavaLangObjectNull) {


                    vm.goBack();
                }
                break;
            }
            case 5: {
                if (vmJavaLangObjectNull) {


                    vm.buy();
                }
                break;
            }
            case 6: {
                if (vmJavaLangObjectNull) {


                    vm.clickPrivacy();
                }
                break;
            }
            case 1: {
                if (vmJavaLangObjectNull) {


                    vm.clickIndex(0);
                }
                break;
            }
            case 3: {
                if (vmJavaLangObjectNull) {


                    vm.clickIndex(2);
                }
                break;
            }
        }
    }

}
