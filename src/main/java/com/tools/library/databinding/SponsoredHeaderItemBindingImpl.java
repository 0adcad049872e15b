/*
 * Shows a SponsoredHeaderModel's text in the single text view that makes up the layout. setItem
 * keeps the model, sets the 0x2 bit and requests a rebind. executeBindings takes the bits under
 * the lock, clears them and, when a model is present, copies its text into the view. Changes made
 * inside the model are not observed.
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
 * Binds a SponsoredHeaderModel's text to sponsored_header_item, whose root is the text view.
 */
public class SponsoredHeaderItemBindingImpl extends SponsoredHeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public SponsoredHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings needs just one slot because the root text view is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SponsoredHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting to 0x4 alone is enough, since executeBindings rebinds whenever any bit
                // in 0x7 is set.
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.tools.library.data.model.item.SponsoredHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tools.library.data.model.item.SponsoredHeaderModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Or-ing keeps bits set earlier in the same frame, so they are not lost before the
            // pass runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is never registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setItem arriving after this point sets new bits and gets its own pass.
            mDirtyFlags = 0;
        }
        com.tools.library.data.model.item.SponsoredHeaderModel item = mItem;
        // A null model skips the write and leaves the header's last text in place.
        if ((dirtyFlags & 0x7L) != 0 && item != null) {
            com.tools.library.view.BindingAdapters.setText(this.mboundView0, item.getText());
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
