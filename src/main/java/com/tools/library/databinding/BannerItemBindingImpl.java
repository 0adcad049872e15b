/*
 * Binds a banner model's image address, ad id, title, click handler and corner position onto one
 * image view. The constructor finds the views, resets the flags with invalidateAll and asks for a
 * rebind. setItem sets bit 0x2 and asks again, and executeBindings later copies the model onto the
 * view. The model is not observed, so only a new setItem call redraws the banner.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tools.library.BR;
import com.tools.library.R;

/**
 * Binds a BannerItemModel to banner_item: the banner image, loaded from its address, which opens the banner's link.
 */
public class BannerItemBindingImpl extends BannerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag go to the slot given here: space2 lands in
        // bindings[2], which the constructor casts to Space.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space2, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BannerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root layout, 1 the image view and 2 the spacer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.Space) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.adImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, so the 0x4 bit alone makes the next
                // executeBindings run its block.
                mDirtyFlags = 0x4L;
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
        // Any variable id other than item returns false, so a caller can tell the value was not
        // taken.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.tools.library.data.model.item.BannerItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tools.library.data.model.item.BannerItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
            // The flags are read and zeroed under the lock, so a setItem racing this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tools.library.data.model.item.BannerItemModel item = mItem;
        // Any of the three bits runs the block: right after construction the flags are 0x4, and
        // 0x4 & 0x7 = 4. A null item skips the block and leaves the view as it was.
        if ((dirtyFlags & 0x7L) != 0 && item != null) {
            com.tools.library.view.BindingAdapters.loadAdBanner(this.adImage, item.getImageUrl(), item.getAdId(), item.getAdTitle());
            this.adImage.setOnClickListener(item::onClickListener);
            com.tools.library.view.BindingAdapters.imageViewRoundedCorners(this.adImage, item.getRoundedCornerPosition());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item changed
        flag 1 (0x2L): item set
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
