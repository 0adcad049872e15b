/*
 * Keeps the four views of one drug row in step with a DrugNextView item. setItem stores the item
 * and sets a dirty bit, and the next executeBindings pass copies the title, subtitle, corner
 * style, favorite state and click handlers onto the views. Dirty bits live in one flags word
 * guarded by this object's lock. The item itself is not observed, so later changes inside it show
 * only after setItem or invalidateAll.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the item of drug_next_view. Bit 0x1 means the item was replaced and 0x2 a full rebind.
 */
public class DrugNextViewBindingImpl extends DrugNextViewBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    // state
    private long mDirtyFlags = -1L;

    public DrugNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 sizes the array that mapBindings fills; the private constructor casts
        // indices 0 to 3 to the root layout, the two text views and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DrugNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observables, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass therefore binds every view even if no item is ever set, writing null text
        // and null listeners.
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
        // Only variable id 47 is taken; any other id returns false, so the caller knows this
        // binding has no such variable.
        if (47 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.DrugNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.DrugNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full-rebind bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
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
            // Copying and clearing under the lock keeps bits set by another thread during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.fenritra.drugs.views.nextViews.DrugNextView item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            String title = item != null ? item.getTitle() : null;
            String subtitle = item != null ? item.getSubtitle() : null;
            com.fenritra.drugs.views.nextViews.INextViewKt.setRoundedCorner(this.mboundView0, item != null ? item.getRoundedCorners() : null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subtitle);
            // TextUtils.isEmpty is true for null or zero length, so a missing item or an empty
            // subtitle hides the second line with GONE, which also frees its space.
            this.mboundView2.setVisibility(android.text.TextUtils.isEmpty(subtitle) ? android.view.View.GONE : android.view.View.VISIBLE);
            // Method references bind to the current item, so a replaced item gets fresh listeners
            // and a null item removes them.
            this.mboundView0.setOnClickListener(item != null ? item::onClick : null);
            // Favorite state is queried afresh on each pass with the image view's context; a null
            // item leaves the icon not activated.
            this.mboundView3.setActivated(item != null && item.isFavorite(this.mboundView3.getContext()));
            this.mboundView3.setOnClickListener(item != null ? item::onFavoriteClick : null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
