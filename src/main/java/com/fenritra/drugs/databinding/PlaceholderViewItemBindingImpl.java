/*
 * Binds a PlaceholderItem to a row made of a LinearLayout root, an ImageView and a TextView.
 * setItem and invalidateAll set dirty bits and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, reads the item's image and text values, and pushes them to the
 * two child views.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class PlaceholderViewItemBindingImpl extends PlaceholderViewItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full refresh. Starting at -1 sets every
     * bit, until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public PlaceholderViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers three views from the root into an array indexed the way the private constructor
        // reads it: 0 is the root, 1 the image and 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlaceholderViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears each bound view's tag, gives the root this binding's tag, then calls
        // invalidateAll so the first pass binds everything.
        this.imageView5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Only id 47 is accepted; any other id returns false and leaves the binding unchanged.
        if (47 == variableId) {
            setItem((com.fenritra.drugs.views.items.PlaceholderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.fenritra.drugs.views.items.PlaceholderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending refresh bit, so after construction 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setItem that lands during
            // the bind sets a fresh bit and requests another pass, instead of being wiped out by
            // this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxItemPlaceHolderImage = 0;
        com.fenritra.drugs.views.items.PlaceholderItem Item = mItem;
        int androidxDatabindingViewDataBindingSafeUnboxItemPlaceHolderText = 0;

        // Mask 0x3 matches either bit, so both a new item and a full refresh reread the item; for
        // flags 0x3, 0x3 & 0x3 = 3, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both values stay 0, and those zeros are still pushed to the
                // views below.
                if (Item != null) {
                    // read Item.placeHolderImage
                    androidxDatabindingViewDataBindingSafeUnboxItemPlaceHolderImage = Item.getPlaceHolderImage();
                    // read Item.placeHolderText
                    androidxDatabindingViewDataBindingSafeUnboxItemPlaceHolderText = Item.getPlaceHolderText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenritra.drugs.views.items.PlaceholderItem.setPlaceholderImage(this.imageView5, androidxDatabindingViewDataBindingSafeUnboxItemPlaceHolderImage);
            // The value is an int, so it goes to TextView.setText(int) and is used as a string
            // resource id.
            this.mboundView2.setText(androidxDatabindingViewDataBindingSafeUnboxItemPlaceHolderText);
        }
    }
}
