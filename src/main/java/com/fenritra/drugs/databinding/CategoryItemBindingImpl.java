/*
 * Keeps a chip group in step with a CategoryNextView. Setting the item, or a whole-object change
 * that the item reports through its observer registration, sets a dirty bit and requests a rebind.
 * Later, executeBindings takes the bits out under the lock and passes the chip group and the item
 * to CategoryNextView.setCategoryChips. Every read and write of the dirty flags is synchronized on
 * the binding.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.BR;

public class CategoryItemBindingImpl extends CategoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;

    public CategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 2-slot array: index 0 is the HorizontalScrollView
        // root and index 1 is the chip group. No includes or id-only views are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the item, the slot that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.ChipGroup) bindings[1]
            );
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        // Clears the tags left on both views once they have been mapped.
        this.mboundView0.setTag(null);
        this.chipGroup.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just 0x2, so the first executeBindings calls
        // setCategoryChips even if no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.CategoryNextView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.CategoryNextView Item) {
        // Moves observer slot 0 from the previous item to this one, so later change notifications
        // come only from the current item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.fenritra.drugs.views.nextViews.CategoryNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.CategoryNextView Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty. A specific property id
        // returns false and schedules no rebind.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives during the bind sets
            // fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.nextViews.CategoryNextView item = mItem;
        // Mask 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the chips are set. With neither bit set, the chip group is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // Called even when item is null; the outcome then depends on setCategoryChips.
            com.fenritra.drugs.views.nextViews.CategoryNextView.setCategoryChips(this.chipGroup, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
