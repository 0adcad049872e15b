/*
 * Maps an info item onto its row: two icon drawables, the visibility of the left icon's container,
 * one text line, a category label, and the root's rounded corners. setItem and invalidateAll set
 * bits in mDirtyFlags and request a rebind; executeBindings takes and clears the bits under the
 * lock, reads every item value once, then applies all view updates together. The item is not
 * observed for field changes, so a new pass happens only through setItem or invalidateAll.
 */
package com.fenritra.drugs.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenritra.drugs.views.nextViews.IInfoNextView;
import com.fenritra.drugs.views.nextViews.INextViewKt;
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners;

public class InfoNextViewBindingImpl extends InfoNextViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, mapBindings locates all six array slots from view tags alone.
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidate; -1 sets every bit until the
     * constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public InfoNextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InfoNextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.ceIcon.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // The FrameLayout in slot 1 is kept only to receive the item's left-icon visibility value.
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled from the current item even if it is
        // still null.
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
        // Only the id that setItem notifies with is accepted; any other id returns false.
        if (47 == variableId) {
            setItem((IInfoNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable IInfoNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step ensures that a setItem during this pass
        // leaves a bit set and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemRightIcon = null;
        Drawable itemLeftIconGetLeftIcon = null;
        String itemLeftIcon = null;
        String itemTitle = null;
        int itemLeftIconVisible = 0;
        boolean itemTitleIsEmpty = false;
        int itemCategory = 0;
        IInfoNextView item = mItem;
        int itemRightIconVisible = 0;
        NextViewRoundedCorners itemRoundedCorners = null;
        int title = 0;
        Drawable itemRightIconGetRightIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The visibility values come from the item as ready View constants and are applied
                // unchanged; with a null item they stay 0, which equals View.VISIBLE.
                if (item != null) {
                    // read item.leftIcon
                    itemLeftIcon = item.getLeftIcon();
                    // read item.rightIcon
                    itemRightIcon = item.getRightIcon();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.rightIconVisibility
                    itemRightIconVisible = item.getRightIconVisibility();
                    // read item.leftIconVisibility
                    itemLeftIconVisible = item.getLeftIconVisibility();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item.category
                    itemCategory = item.getCategory();
                }
            // The item turns each String icon value into a Drawable using the root's context; with
            // a null item both drawables stay null, so both backgrounds are cleared.
            if (item != null) {
                // read item.getLeftIcon(getRoot().getContext(), item.leftIcon)
                itemLeftIconGetLeftIcon = item.getLeftIcon(getRoot().getContext(), itemLeftIcon);
                // read item.getRightIcon(getRoot().getContext(), item.rightIcon)
                itemRightIconGetRightIcon = item.getRightIcon(getRoot().getContext(), itemRightIcon);
            }


                // read TextUtils.isEmpty(item.title)
                itemTitleIsEmpty = TextUtils.isEmpty(itemTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // TextUtils.isEmpty treats both null and "" as empty, so either one hides the subtitle
            // with GONE, while any other title shows it.
            if (itemTitleIsEmpty) {
                    title = View.GONE;
            } else {
                    title = View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.ceIcon.setVisibility(itemRightIconVisible);
            ViewBindingAdapter.setBackground(this.ceIcon, itemRightIconGetRightIcon);
            ViewBindingAdapter.setBackground(this.icon, itemLeftIconGetLeftIcon);
            INextViewKt.setRoundedCorner(this.mboundView0, itemRoundedCorners, null);
            this.mboundView1.setVisibility(itemLeftIconVisible);
            // The item's title text goes into the subtitle view, while the title view below gets
            // the category through setText(int), which reads it as a string resource id.
            TextViewBindingAdapter.setText(this.subtitle, itemTitle);
            this.subtitle.setVisibility(title);
            this.title.setText(itemCategory);
        }
    }
}
