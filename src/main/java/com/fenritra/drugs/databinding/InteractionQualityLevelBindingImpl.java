/*
 * Copies fields of the current item into the interaction_quality_level views. Changes are kept in
 * the mDirtyFlags bit mask under the object's lock: setItem sets bit 0x1, invalidateAll sets 0x2,
 * and both then request a rebind. executeBindings later takes and clears the mask. If either bit
 * is set, it reads title, subtitle, rounded corners and quality icon from the item and writes them
 * to the views in one pass. The constructor ends with invalidateAll, so a first pass runs even if
 * no item is ever set.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.BR;
import com.fenritra.drugs.R;

public class InteractionQualityLevelBindingImpl extends InteractionQualityLevelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The content view has no binding expression, so it is found by its id. Slot 4 follows
        // slots 0 to 3, which hold the root and the three bound views in the array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.content, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public InteractionQualityLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InteractionQualityLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the layout used to mark these views, so the views can be tagged freely
        // afterwards. setRootTag then stores this binding on the root view.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscribeTitle.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced. Nothing is lost,
                // because executeBindings treats both bits alike.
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
            setItem((com.fenritra.drugs.interactions.views.AbsInteractionQualityNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.interactions.views.AbsInteractionQualityNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the new item before the views change. requestRebind only schedules
        // executeBindings, so several setItem calls in a row end in one pass.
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
            // The mask is read and reset under the lock. A setItem that arrives during the pass
            // then sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.interactions.views.AbsInteractionQualityNextView item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemSubtitle = null;
        com.fenritra.drugs.views.nextViews.NextViewRoundedCorners itemRoundedCorners = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemQualityIcon = 0;
        boolean androidUtilTextUtilsIsEmptyItemSubtitle = false;
        int androidUtilTextUtilsIsEmptyItemSubtitleViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both the item bit and the invalidate-all bit. For example, after setItem
        // alone dirtyFlags is 0x1, 0x1 & 0x3 is 1, and every bound view is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: title and subtitle null, icon
                // resource 0 and no rounded corners.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.qualityIcon
                    androidxDatabindingViewDataBindingSafeUnboxItemQualityIcon = item.getQualityIcon();
                }


                // read android.text.TextUtils.isEmpty(item.subtitle)
                androidUtilTextUtilsIsEmptyItemSubtitle = android.text.TextUtils.isEmpty(itemSubtitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidUtilTextUtilsIsEmptyItemSubtitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read android.text.TextUtils.isEmpty(item.subtitle) ? View.GONE : View.VISIBLE
                androidUtilTextUtilsIsEmptyItemSubtitleViewVISIBLEViewGONE = ((androidUtilTextUtilsIsEmptyItemSubtitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundRes(this.icon, androidxDatabindingViewDataBindingSafeUnboxItemQualityIcon);
            com.fenritra.drugs.views.nextViews.INextViewKt.setRoundedCorner(this.mboundView0, itemRoundedCorners, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemSubtitle);
            // The subtitle is hidden when it is null or empty. Subtitle "" gives isEmpty true and
            // GONE, while any non-empty text gives VISIBLE.
            this.subtitle.setVisibility(androidUtilTextUtilsIsEmptyItemSubtitleViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): android.text.TextUtils.isEmpty(item.subtitle) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): android.text.TextUtils.isEmpty(item.subtitle) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
