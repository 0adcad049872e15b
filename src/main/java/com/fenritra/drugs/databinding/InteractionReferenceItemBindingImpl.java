/*
 * Fills the interaction_reference_item views from the current item: its text goes into subtitle,
 * and its url decides whether readMore is shown. setItem sets bit 0x1 and invalidateAll sets bit
 * 0x2 in mDirtyFlags under the object's lock, then each requests a rebind. executeBindings takes
 * and clears that mask. If either bit was set, it reads rounded corners, url and text from the
 * item and applies them to the views in one pass. Because the constructor calls invalidateAll, the
 * views are written once even before any item arrives.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.BR;
import com.fenritra.drugs.R;

public class InteractionReferenceItemBindingImpl extends InteractionReferenceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // content has no binding expression and is located by id into slot 3. Slots 0 to 2 are the
        // root, subtitle and readMore.
        sViewsWithIds.put(R.id.content, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public InteractionReferenceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the view array: the root, the two bound text views and content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InteractionReferenceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the marker tags that located these views. setRootTag then records this binding on
        // the root.
        this.mboundView0.setTag(null);
        this.readMore.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2. Since both bits force the same full rebind,
                // nothing is lost.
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
            setItem((com.fenritra.drugs.interactions.views.InteractionReferenceNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.interactions.views.InteractionReferenceNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told first. The view update waits for the scheduled
        // executeBindings, so repeated calls collapse into one pass.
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
            // Taking and clearing the flags together under the lock means a concurrent setItem
            // leaves a new bit for a later pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.interactions.views.InteractionReferenceNextView item = mItem;
        java.lang.String itemUrl = null;
        java.lang.String itemText = null;
        int androidUtilTextUtilsIsEmptyItemUrl = 0;
        boolean androidUtilTextUtilsIsEmptyItemUrl1 = false;
        com.fenritra.drugs.views.nextViews.NextViewRoundedCorners itemRoundedCorners = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves url and text null and corners unset.
                if (item != null) {
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item.url
                    itemUrl = item.getUrl();
                    // read item.text
                    itemText = item.getText();
                }


                // read android.text.TextUtils.isEmpty(item.url)
                androidUtilTextUtilsIsEmptyItemUrl1 = android.text.TextUtils.isEmpty(itemUrl);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidUtilTextUtilsIsEmptyItemUrl1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read android.text.TextUtils.isEmpty(item.url) ? View.GONE : View.VISIBLE
                androidUtilTextUtilsIsEmptyItemUrl = ((androidUtilTextUtilsIsEmptyItemUrl1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenritra.drugs.views.nextViews.INextViewKt.setRoundedCorner(this.mboundView0, itemRoundedCorners, null);
            // readMore depends on the url, not on the text. Url null or "" gives GONE, while url
            // "x" gives VISIBLE even when the text is empty.
            this.readMore.setVisibility(androidUtilTextUtilsIsEmptyItemUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): android.text.TextUtils.isEmpty(item.url) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): android.text.TextUtils.isEmpty(item.url) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
