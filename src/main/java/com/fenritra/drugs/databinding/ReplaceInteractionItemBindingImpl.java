/*
 * Fills a replace-interaction row from a ReplaceInteractionNextView. The root RelativeLayout gets
 * rounded corners, the replace button is enabled or disabled, and two TextViews show the title and
 * subtitle, with the subtitle hidden when empty. setItem and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, reads each
 * item property once, and writes all views together. The item is not observed, so only a new
 * setItem or invalidateAll refreshes the row.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritra.drugs.R;

public class ReplaceInteractionItemBindingImpl extends ReplaceInteractionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that carry only an id take array slots 4 to 6, after the root (slot 0) and the
        // three views with bound expressions (slots 1 to 3), which is why mapBindings is sized 7.
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.buttons, 5);
        sViewsWithIds.put(R.id.remove, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ReplaceInteractionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReplaceInteractionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: buttons, content, remove, replace, title,
        // subtitle. So slot 5 becomes buttons and slot 3 becomes replace. A local field count of 0
        // means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the three views with bound expressions had tags to clear; content,
        // buttons and remove are found by id.
        this.replace.setTag(null);
        this.subscribeTitle.setTag(null);
        this.subtitle.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so one pass rewrites every view. Overwriting
                // instead of ORing loses nothing, because that mask also covers the item bit.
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
        // Only the id that setItem announces (47) is handled; other ids return false.
        if (47 == variableId) {
            setItem((com.fenritra.drugs.interactions.views.ReplaceInteractionNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.interactions.views.ReplaceInteractionNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever needs handling here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a concurrent setItem leaves its bit for
            // another pass instead of having it cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.interactions.views.ReplaceInteractionNextView Item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemSubtitle = null;
        boolean ItemReplaceDisabledBoolean = false;
        com.fenritra.drugs.views.nextViews.NextViewRoundedCorners roundedCorners = null;
        int ItemSubtitleEmptyViewGONEViewVISIBLE = 0;
        boolean ItemSubtitleEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, title and subtitle stay null, replaceDisabledBoolean stays
                // false and corners stay null, and those defaults are written to the views.
                if (Item != null) {
                    // read Item.title
                    itemTitle = Item.getTitle();
                    // read Item.replaceDisabledBoolean
                    ItemReplaceDisabledBoolean = Item.isReplaceDisabledBoolean();
                    // read Item.roundedCorners
                    roundedCorners = Item.getRoundedCorners();
                    // read Item.subtitle
                    itemSubtitle = Item.getSubtitle();
                }
            // read Item.subtitle.empty
            ItemSubtitleEmpty = android.text.TextUtils.isEmpty(itemSubtitle);
            // Bits 0x4 and 0x8 only record, in the local copy, which branch of the visibility
            // choice applies; mDirtyFlags itself is not changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemSubtitleEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read Item.subtitle.empty ? View.GONE : View.VISIBLE
            ItemSubtitleEmptyViewGONEViewVISIBLE = (ItemSubtitleEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: a subtitle of null or "" makes TextUtils.isEmpty true, so the subtitle view
        // gets that text and GONE. A subtitle of "x" gets its text and VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenritra.drugs.views.nextViews.INextViewKt.setRoundedCorner(this.mboundView0, roundedCorners, null);
            // The button receives the item's replaceDisabledBoolean, or false when there is no
            // item.
            com.fenritra.drugs.views.adapters.BindingAdapters.disableMaterialButton(this.replace, ItemReplaceDisabledBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemSubtitle);
            this.subtitle.setVisibility(ItemSubtitleEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.subtitle.empty ? View.GONE : View.VISIBLE
        flag 3 (0x8L): item.subtitle.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
