/*
 * Binds an AdditionalBannerLinkItemModel to a row layout. The root LinearLayoutCompat gets the
 * item's click handler and rounded-corner style, and the title text view gets the item's title.
 * Setting the item, or a change notified by the item, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose bits
 * are set: 0x1 means a new item, 0x2 its roundedCornerPosition, and 0x4 a full invalidate. One
 * reusable OnClickListenerImpl forwards clicks to whichever item is current.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tools.library.BR;
import com.tools.library.R;

public class AdditionalBannerLinkItemBindingImpl extends AdditionalBannerLinkItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ceIcon is found by id, into slot 2. The root and title carry binding expressions
        // and are located by their layout tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ceIcon, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    private OnClickListenerImpl mItemOnClickListenerAndroidViewViewOnClickListener;

    public AdditionalBannerLinkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array whose order must match the casts in the private
        // constructor: 0 is the root, 1 is the title and 2 is the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdditionalBannerLinkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, holds the bound item (see setItem and onFieldChange).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x4 is contained in both masks used by
                // executeBindings (0x5 and 0x7), so every view is refreshed anyway.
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
        // Returns false for any other id so the caller knows this layout has no such variable.
        if (BR.item == variableId) {
            setItem((com.tools.library.data.model.item.AdditionalBannerLinkItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tools.library.data.model.item.AdditionalBannerLinkItemModel Item) {
        // Registers the item in observable slot 0, so its property notifications arrive in
        // onFieldChange with localFieldId 0. Registering a new item replaces the previous one in
        // that slot.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is inside both masks, so a new item refreshes the title, the listener and
            // the corners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tools.library.data.model.item.AdditionalBannerLinkItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tools.library.data.model.item.AdditionalBannerLinkItemModel Item, int fieldId) {
        // BR._all means every property may have changed, which is treated the same as a replaced
        // item.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.roundedCornerPosition) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.tools.library.data.model.item.AdditionalBannerLinkItemModel item = mItem;
        OnClickListenerImpl itemOnClickListenerAndroidViewViewOnClickListener = null;
        com.tools.library.data.model.question.enums.ItemRoundedCornerPosition itemRoundedCornerPosition = null;

        // Mask 0x5 covers a new item (0x1) or a full invalidate (0x4). For example, flags of 0x1
        // pass this check and the 0x7 check below.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, the title and listener stay null, which clears the text and
                // removes the root's click handler.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item::onClickListener
                    itemOnClickListenerAndroidViewViewOnClickListener = (((mItemOnClickListenerAndroidViewViewOnClickListener == null) ? (mItemOnClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnClickListenerAndroidViewViewOnClickListener).setValue(item));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.roundedCornerPosition
                    itemRoundedCornerPosition = item.getRoundedCornerPosition();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(itemOnClickListenerAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.tools.library.view.BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCornerPosition, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tools.library.data.model.item.AdditionalBannerLinkItemModel value;
        /**
         * Retargets the same listener instance on each rebind. Returning null for a null value
         * means the view gets no listener instead of one whose onClick would read a null value.
         */
        public OnClickListenerImpl setValue(com.tools.library.data.model.item.AdditionalBannerLinkItemModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickListener(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
