/*
 * Pushes an IconTextNextView's corners, click listener, title, subtitle and icon onto the
 * icon_text_next_view layout. Unlike the plain item bindings, it observes the item through one
 * local field. A change the item reports therefore sets dirty bit 0x1 through onFieldChange, just
 * as setItem does. executeBindings then clears the bits under the lock and rewrites every view
 * from the current item in one pass.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.BR;

public class IconTextNextViewBindingImpl extends IconTextNextViewBinding  {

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

    public IconTextNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged slots: 0 is the root LinearLayout, 1 the icon, 2 the title and 3 the
        // subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IconTextNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observer slot that updateRegistration uses; the
        // views are passed in the parent's icon, subtitle, title order, which is why slot 3 comes
        // before slot 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.IconTextNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.IconTextNextView Item) {
        // Moves the change listener in slot 0 from the previous item to this one, or removes it
        // when Item is null, before the reference is stored.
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
                synchronized(this) {
                        // Slot 0 is the item, so any property change on it marks bit 0x1;
                        // returning true lets the library schedule a rebind.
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
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.nextViews.IconTextNextView item = mItem;
        // The locals default to null, so a null item clears the views instead of leaving the old
        // values.
        com.fenritra.drugs.views.nextViews.NextViewRoundedCorners itemRoundedCorners = null;
        java.lang.CharSequence itemTitle = null;
        java.lang.CharSequence itemSubtitle = null;
        java.lang.Integer itemIcon = null;
        android.view.View.OnClickListener itemOnClickListener = null;

        // Example: a change event after binding sets the flags to 0x1; 0x1 & 0x3 is nonzero, so
        // every getter is read again, not only the one that changed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemRoundedCorners = item.getRoundedCorners();
                    itemTitle = item.getTitle();
                    itemSubtitle = item.getSubtitle();
                    itemIcon = item.getIcon();
                    itemOnClickListener = item.getOnClickListener();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.fenritra.drugs.views.nextViews.INextViewKt.setRoundedCorner(this.mboundView0, itemRoundedCorners, null);
            // With a null item the root loses its click listener.
            this.mboundView0.setOnClickListener(itemOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemSubtitle);
            // The icon is a boxed resource id; null means no icon, and the drawable is cleared
            // rather than left showing the previous image.
            if (itemIcon != null) {
                this.icon.setImageResource(itemIcon);
            } else {
                this.icon.setImageDrawable(null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
