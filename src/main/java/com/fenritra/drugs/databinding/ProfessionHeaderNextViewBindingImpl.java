/*
 * Applies a ProfessionHeaderNextView's rounded-corner setting to the LinearLayout root, the
 * layout's only mapped view. setItem and invalidateAll set dirty bits and request a rebind.
 * executeBindings takes and clears those bits under the lock, reads getRoundedCorners from the
 * item, and passes the result to INextViewKt.setRoundedCorner.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ProfessionHeaderNextViewBindingImpl extends ProfessionHeaderNextViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 means the item changed and 0x2 means a full refresh. Starting at -1 sets every bit
     * until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ProfessionHeaderNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps only slot 0, the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProfessionHeaderNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 47 reaches setItem; any other id returns false and changes nothing.
        if (47 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.ProfessionHeaderNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.fenritra.drugs.views.nextViews.ProfessionHeaderNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any refresh already pending, so 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 47 that setVariable accepts, then schedules the
        // rebind.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setItem arriving mid-bind
            // sets a new bit and requests another pass, instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.nextViews.ProfessionHeaderNextView Item = mItem;
        com.fenritra.drugs.views.nextViews.NextViewRoundedCorners itemGetRoundedCorners = null;

        // Mask 0x3 covers both bits, so either a new item or a full refresh recomputes the
        // corners.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the corners null, and that null is still passed to
                // setRoundedCorner below.
                if (Item != null) {
                    // read Item.getRoundedCorners()
                    itemGetRoundedCorners = Item.getRoundedCorners();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenritra.drugs.views.nextViews.INextViewKt.setRoundedCorner(this.mboundView0, itemGetRoundedCorners, null);
        }
    }
}
