/*
 * Writes an item's title and subtitle into the two text views and rounds the corners of the root
 * layout. Dirty bit 0x1 comes from setItem and 0x2 from invalidateAll; both request a rebind.
 * executeBindings swaps the bits out under the lock and applies them together. The item is not
 * observed, so edits made to it after setItem appear only after another setItem or invalidateAll.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InteractionResolverAlternativesDrugItemBindingImpl extends InteractionResolverAlternativesDrugItemBinding {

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
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public InteractionResolverAlternativesDrugItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: 0 is the root, 1 the title and 2 the subtitle; there are no id-only
        // views, so sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InteractionResolverAlternativesDrugItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent's subtitle, title order, so slot 2 comes before slot
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, so the all-ones starting value is gone by
                // the end of construction.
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
        if (com.fenritra.drugs.BR.item == variableId) {
            setItem((com.fenritra.drugs.interactions.views.InteractionResolverAlternativesDrugNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.interactions.views.InteractionResolverAlternativesDrugNextView Item) {
        // The reference is written before the bit is raised under the lock, so a pass that reads
        // the bit also sees this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.fenritra.drugs.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here means a setItem that arrives during the writes raises a new bit and
            // causes another pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.interactions.views.InteractionResolverAlternativesDrugNextView item = mItem;

        // Nothing is written for a null item, so the views keep the previous item's text and
        // corners.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            com.fenritra.drugs.views.nextViews.INextViewKt.setRoundedCorner(this.mboundView0, item.getRoundedCorners(), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, item.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, item.getSubtitle());
            // A null or zero-length subtitle hides the view with GONE, so the title stands alone
            // with no blank line below it.
            this.subtitle.setVisibility(android.text.TextUtils.isEmpty(item.getSubtitle()) ? View.GONE : View.VISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
