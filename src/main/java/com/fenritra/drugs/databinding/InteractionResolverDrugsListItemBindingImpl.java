/*
 * Fills a resolver drug row from its item and keeps it up to date. setItem, and any property
 * change the item reports through the observer registered in slot 0, set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the object lock and
 * copies the item's corners, selection, title and subtitle into the views. The views are found
 * once, in the constructor, through the slot array that mapBindings fills.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InteractionResolverDrugsListItemBindingImpl extends InteractionResolverDrugsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are put into slots 4 to 6 of the
        // bindings array. Slots 1 to 3 are taken by the bound views, which are found through their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenritra.drugs.R.id.contentClickable, 4);
        sViewsWithIds.put(com.fenritra.drugs.R.id.menuClickable, 5);
        sViewsWithIds.put(com.fenritra.drugs.R.id.threeDots, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public InteractionResolverDrugsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 7 slots: 0 is the root LinearLayout, 1 to 3 are selectedIcon, title and subtitle,
        // and 4 to 6 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InteractionResolverDrugsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: item is observed in slot 0. The casts must follow the
        // slot order, so contentClickable is taken from bindings[4] and title from bindings[2].
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to locate the views, so they no longer hold the layout's
        // binding markers.
        this.mboundView0.setTag(null);
        this.selectedIcon.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2 alone, and executeBindings tests the mask 0x3. A
                // full invalidation therefore rebinds everything even if the item itself did not
                // change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (com.fenritra.drugs.BR.item == variableId) {
            setItem((com.fenritra.drugs.interactions.views.InteractionResolverDrugListNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.interactions.views.InteractionResolverDrugListNextView Item) {
        // Moves the observer in slot 0 from the previous item to this one. Later property changes
        // on the item then reach onFieldChange with localFieldId 0.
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
                // Slot 0 is the only observed field, so any other id means no rebind is needed.
                return onChangeItem((com.fenritra.drugs.interactions.views.InteractionResolverDrugListNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.interactions.views.InteractionResolverDrugListNextView Item, int fieldId) {
        // every property of the item is read by the bindings below
        synchronized(this) {
                // Any property of the item, whatever fieldId it has, marks the row dirty, and
                // returning true makes the base class schedule a rebind.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears them under the lock. A change that arrives while
        // binding runs sets a bit again and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.interactions.views.InteractionResolverDrugListNextView item = mItem;

        // Runs when either bit is set: 0x1 for an item change, 0x2 for a full invalidation. With a
        // null item nothing is written at all.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            com.fenritra.drugs.views.nextViews.INextViewKt.setRoundedCorner(this.mboundView0, item.getRoundedCorners(), null);
            // Shows the checked radio drawable when getItemSelected is true and the unchecked one
            // otherwise.
            this.selectedIcon.setImageResource(item.getItemSelected() ? com.fenritra.drugs.R.drawable.interaction_radio_checked : com.fenritra.drugs.R.drawable.interaction_radio_unchecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, item.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, item.getSubtitle());
            // A subtitle that is null or empty hides the view with GONE, so it takes no space in
            // the row.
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
