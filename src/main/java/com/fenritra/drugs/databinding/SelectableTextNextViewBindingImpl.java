/*
 * Turns a SelectableTextNextView into a title, an optional subtitle and a checked or unchecked
 * radio button. setItem stores the item, sets dirty bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2 to force one. executeBindings takes and clears both bits under the lock. If either
 * bit was set, it reads the item and writes all four view properties at once. Nothing is written
 * outside that pass, so the views reflect a new item only after it runs.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SelectableTextNextViewBindingImpl extends SelectableTextNextViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so all four views are found by their binding tags, in slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SelectableTextNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the LinearLayout root, two TextViews and the RadioButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectableTextNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The views are kept in private fields because the base class exposes none of them. Each
        // tag is cleared once its view is stored.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag and is set whether or not an item was ever given.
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
        // Only BR.item is recognised; any other id returns false and leaves the binding unchanged.
        if (com.fenritra.drugs.BR.item == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.SelectableTextNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.SelectableTextNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full-refresh bit 0x2 set instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the new item before the views are rewritten on the next pass.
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
            // Clearing inside the lock means a setItem arriving during this pass sets 0x1 again
            // and gets its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemSubtitle = null;
        boolean itemIsSelected = false;
        com.fenritra.drugs.views.nextViews.SelectableTextNextView item = mItem;

        // 0x3 covers both the item bit and the refresh bit. For example, flags of 0x1 after
        // setItem give 0x1 & 0x3 = 1, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the defaults stay: a null title, a null subtitle and an
                // unchecked button.
                if (item != null) {
                    // read getRoot().getContext().getString(item.titleRes)
                    itemTitle = getRoot().getContext().getString(item.getTitleRes());
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSubtitle);
            // A null subtitle, which includes the null-item case, hides the view with GONE so it
            // takes no space. Any other string, even an empty one, leaves it VISIBLE.
            this.mboundView2.setVisibility(itemSubtitle == null ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, itemIsSelected);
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
