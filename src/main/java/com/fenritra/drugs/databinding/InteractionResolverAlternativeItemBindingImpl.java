/*
 * Writes the current item's title, level icon list and rounded corners into the
 * interaction_resolver_alternative_item views. setItem and invalidateAll set bits 0x1 and 0x2 of
 * mDirtyFlags under the object's lock and request a rebind. executeBindings then takes and clears
 * the mask, and when either bit is set it pushes all three values in one pass. The constructor's
 * call to invalidateAll guarantees that first pass.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.BR;
import com.fenritra.drugs.R;

public class InteractionResolverAlternativeItemBindingImpl extends InteractionResolverAlternativeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // replaceButton has no binding expression, so mapBindings finds it by id and places it in
        // slot 3. Slots 0 to 2 are the root, title and the level icon container.
        sViewsWithIds.put(R.id.replace_button, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    private long mDirtyFlags = -1L;

    public InteractionResolverAlternativeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: root, title, icon container and replaceButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InteractionResolverAlternativeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the tags that marked these views for lookup. setRootTag then attaches this
        // binding to the root.
        this.icAlternativeItem.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites a pending 0x1, which is harmless because 0x1 and 0x2 trigger the same
                // full rebind.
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
            setItem((com.fenritra.drugs.interactions.views.InteractionResolverAlternativeNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.interactions.views.InteractionResolverAlternativeNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the views change. The actual update runs later in
        // executeBindings, so back-to-back calls share one pass.
        notifyPropertyChanged(BR.item);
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
            // The mask is swapped out under the lock, so a setItem racing with this pass sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.interactions.views.InteractionResolverAlternativeNextView item = mItem;
        java.lang.String itemTitle = null;
        java.util.List<com.fenritra.drugs.interactions.interactionAlternatives.LevelIcon> itemLevelIcons = null;
        com.fenritra.drugs.views.nextViews.NextViewRoundedCorners itemRoundedCorners = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves title, level icons and rounded corners all null. Those nulls
                // are still passed to the adapters below.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.levelIcons
                    itemLevelIcons = item.getLevelIcons();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The rounded corners go on the root item view, and the icon list fills the inner
            // container.
            com.fenritra.drugs.views.nextViews.INextViewKt.setRoundedCorner(this.icAlternativeItem, itemRoundedCorners, null);
            com.fenritra.drugs.views.adapters.BindingAdapters.setLevelIcons(this.mboundView2, itemLevelIcons);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
