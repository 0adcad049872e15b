/*
 * Implements the expandable header row. It observes an ExpandNextView and, on each dirty pass,
 * shows its title, rotates the expand icon for the expanded state, applies rounded corners and
 * routes root clicks to the item. Unlike the plain rows, it registers the item as observable local
 * field 0, so expanded or corner changes inside the item also mark it dirty. All dirty bits sit in
 * one flags word under this object's lock, and executeBindings reads and clears that word in one
 * step.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.BR;

public class ExpandNextViewBindingImpl extends ExpandNextViewBinding  {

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
    private OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ExpandNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root layout, 1 the expand icon and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExpandNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that setItem's updateRegistration uses for
        // the item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.expandIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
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
            setItem((com.fenritra.drugs.views.nextViews.ExpandNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.ExpandNextView Item) {
        // Registering before storing swaps the observed item: the old one stops reporting, and the
        // new one starts feeding onFieldChange; a null item just drops the old registration.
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
                return onChangeItem((com.fenritra.drugs.views.nextViews.ExpandNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.ExpandNextView Item, int fieldId) {
        // Only whole-object, expanded and roundedCorners notifications mark the item dirty; any
        // other property id returns false and causes no rebind.
        if (fieldId == BR._all || fieldId == BR.expanded || fieldId == BR.roundedCorners) {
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
            // Flags raised by another thread after this read stay set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        boolean itemExpanded = false;
        float itemExpandedFloat180fFloat0f = 0f;
        com.fenritra.drugs.views.nextViews.ExpandNextView item = mItem;
        com.fenritra.drugs.views.nextViews.NextViewRoundedCorners itemRoundedCorners = null;
        android.view.View.OnClickListener itemOnClickAndroidViewViewOnClickListener = null;
        
        if ((dirtyFlags & 0x3L) != 0) {
        
                // The listener object is created once and reused, pointed at the current item on
                // each pass; with a null item it stays unused, and the root gets a null listener.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.expanded
                    itemExpanded = item.isExpanded();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item::onClick
                    itemOnClickAndroidViewViewOnClickListener = (((mItemOnClickAndroidViewViewOnClickListener == null) ? (mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnClickAndroidViewViewOnClickListener).setValue(item));
                }
                // Expanded maps to 180 degrees and collapsed to 0, so true gives setRotation(180f)
                // and flips the icon; a null item counts as collapsed.
                itemExpandedFloat180fFloat0f = ((itemExpanded) ? (180f) : (0f));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
        
            this.expandIcon.setRotation(itemExpandedFloat180fFloat0f);
            this.mboundView0.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            com.fenritra.drugs.views.nextViews.INextViewKt.setRoundedCorner(this.mboundView0, itemRoundedCorners, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The item that clicks are forwarded to; it is replaced on each binding pass.
         */
        private com.fenritra.drugs.views.nextViews.ExpandNextView value;
        public OnClickListenerImpl setValue(com.fenritra.drugs.views.nextViews.ExpandNextView value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener instead of one
            // with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the item's onClick.
            this.value.onClick(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
