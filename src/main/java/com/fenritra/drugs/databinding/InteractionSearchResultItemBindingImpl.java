/*
 * Fills a search result row from its item and follows changes to that item. setItem registers the
 * item as the observed field in slot 0, so both a new item and any property change set bits in
 * mDirtyFlags and request a rebind. executeBindings then clears the flags under the lock and
 * writes the corners, highlighted title, subtitle and button drawables from the item. All the
 * views are found through their tags by mapBindings, in the constructor.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InteractionSearchResultItemBindingImpl extends InteractionSearchResultItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; every slot is filled from the view tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public InteractionSearchResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 4 slots: 0 is the root LinearLayout, 1 is title, 2 is subtitle and 3 is
        // addRemoveButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InteractionSearchResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the observed item. The casts follow the slot numbers,
        // so addRemoveButton comes from bindings[3].
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to locate the views.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.addRemoveButton.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which is still inside the 0x3 mask that executeBindings tests, so
                // the whole row is rebound.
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
        // Any variable id other than item returns false, and nothing is stored.
        if (com.fenritra.drugs.BR.item == variableId) {
            setItem((com.fenritra.drugs.interactions.views.InteractionSearchResultNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.interactions.views.InteractionSearchResultNextView Item) {
        // Moves the property observer to the new item, so later changes to it reach onFieldChange
        // with slot 0.
        updateRegistration(0, Item);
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
            case 0 :
                return onChangeItem((com.fenritra.drugs.interactions.views.InteractionSearchResultNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.interactions.views.InteractionSearchResultNextView Item, int fieldId) {
        // every property of the item is read by the bindings below
        synchronized(this) {
                // Any fieldId counts as a change, because the bindings read several of the item's
                // properties.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change made during binding then leads
        // to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.interactions.views.InteractionSearchResultNextView item = mItem;

        // Nothing is written while the item is null, even on a full invalidation.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            com.fenritra.drugs.views.nextViews.INextViewKt.setRoundedCorner(this.mboundView0, item.getRoundedCorners(), null);
            // The title is set directly with setText rather than through the adapter, so the
            // highlighted text is written on every pass.
            this.title.setText(item.getHighlightedTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, item.getSubtitle());
            // A null or empty subtitle removes the subtitle view from the layout with GONE.
            this.subtitle.setVisibility(android.text.TextUtils.isEmpty(item.getSubtitle()) ? View.GONE : View.VISIBLE);
            // The item supplies both the icon and the background as resource ids, so the button
            // can switch between add and remove without any logic here.
            this.addRemoveButton.setImageResource(item.getAddRemoveIconDrawable());
            this.addRemoveButton.setBackgroundResource(item.getAddRemoveBackground());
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
