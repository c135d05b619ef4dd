/*
 * Binds a three-step guide layout to a GuideFragment. The fragment's index LiveData decides which
 * image and which text view are shown, and a click on a frame calls clickIndex on the fragment.
 * Changes to the index or the vm mark mDirtyFlags, and executeBindings derives the visibility
 * flags and the drawable from the current index in a single pass.
 */
package com.ixreno.signals.detector.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixreno.signals.detector.R;
import com.ixreno.signals.detector.generated.callback.OnClickListener;

public class GuideFragmentBindingImpl extends GuideFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // R.id.top has no binding tag and goes to slot 6, which is passed to the base class as the
        // top FrameLayout.
        sViewsWithIds.put(R.id.top, 6);
    }

    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    // Stale state flags for reuse
    private long mDirtyFlags = -1L;

    public GuideFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GuideFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, the index LiveData, registered under id 0.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.FrameLayout) bindings[6]
        );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit and the only one that attaches the click listener; 0x1
            // marks the index and 0x2 the vm variable.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false and change nothing.
        if (2 == variableId) {
            setVm((com.ixreno.signals.detector.fragment.GuideFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ixreno.signals.detector.fragment.GuideFragment Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // The vm bit lies inside mask 0x7, so a new fragment causes its index to be re-read
            // and the observer to be re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmIndex, int fieldId) {
        // Only field id 0, a whole-value LiveData change, marks the index dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable secondOrThirdDrawable = null;
        boolean isFirst = false;
        boolean isSecond = false;
        com.ixreno.signals.detector.fragment.GuideFragment vm = mVm;
        int vmIndexGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmIndex = null;
        boolean isIndexTwo = false;
        boolean isNotIndexTwo = false;
        Drawable indexDrawable = null;

        // A full refresh also runs this block, because 0x4 is part of the mask.
        if ((dirtyFlags & 0x7L) != 0) {


            if (vm != null) {
                // read vm.index
                vmIndex = vm.getIndex();
            }
            updateLiveDataRegistration(0, vmIndex);


            // read vm.index.getValue()
            vmIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIndex != null ? vmIndex.getValue() : null);


            isIndexTwo = vmIndexGetValue == 2;
            isNotIndexTwo = vmIndexGetValue != 2;
            isFirst = vmIndexGetValue == 0;
            // Bits 0x8 to 0x40 are set only on the local copy to steer the drawable choice below;
            // they never reach mDirtyFlags.
            if (isFirst) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }

        // Only a non-zero index reaches this block. Example: index 1 sets isSecond and loads
        // guide_second, while index 2 or any other value loads guide_third.
        if ((dirtyFlags & 0x8L) != 0) {
            isSecond = vmIndexGetValue == 1;
            if (isSecond) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }


            // index 1 shows the second image, any other non-zero index the third
            secondOrThirdDrawable = AppCompatResources.getDrawable(mboundView1.getContext(),
                    isSecond ? R.drawable.guide_second : R.drawable.guide_third);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Index 0 loads guide_first; any other index uses the drawable chosen in the branch
            // above.
            indexDrawable = isFirst ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.guide_first) : secondOrThirdDrawable;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // mboundView1 and text1 receive isIndexTwo, while mboundView2 and text2 receive its
            // negation, so the two pairs always get opposite flags: index 2 passes true to the
            // first pair and false to the second, and every other index does the reverse.
            com.shares.app.binding.ViewBindingKt.setIsGone(this.mboundView1, isIndexTwo);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, indexDrawable);
            com.shares.app.binding.ViewBindingKt.setIsGone(this.mboundView2, isNotIndexTwo);
            com.shares.app.binding.ViewBindingKt.setIsGone(this.text1, isIndexTwo);
            com.shares.app.binding.ViewBindingKt.setIsGone(this.text2, isNotIndexTwo);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full refresh and not when the index changes.
            this.mboundView5.setOnClickListener(mCallback45);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixreno.signals.detector.fragment.GuideFragment vm = mVm;
        boolean vmJavaLangObjectNull = false;



        // mVm was read into a local once; with a null vm the click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.clickIndex();
        }
    }
}
