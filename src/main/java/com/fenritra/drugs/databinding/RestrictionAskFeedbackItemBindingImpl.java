/*
 * Keeps a feedback prompt row in step with an observable RestrictionAskFeedbackNextView: icon
 * backgrounds, icon clickability and focusability, title text and root corners. setItem registers
 * the item as observed field 0, so its property-change events reach onFieldChange. onFieldChange
 * maps each recognised property id to its own bit in mDirtyFlags and returns true, which leads to
 * a rebind. executeBindings then takes the bits under the lock and reads and writes only the
 * properties whose own bit, or the item bit or the full-refresh bit, is set.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritra.drugs.R;

public class RestrictionAskFeedbackItemBindingImpl extends RestrictionAskFeedbackItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views take slots 4 to 6, after the root (slot 0) and the three views with bound
        // expressions (slots 1 to 3), which is why the array is sized 7.
        sViewsWithIds.put(R.id.startSpace, 4);
        sViewsWithIds.put(R.id.askFeedback, 5);
        sViewsWithIds.put(R.id.endSpace, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RestrictionAskFeedbackItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RestrictionAskFeedbackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0, the index used by updateRegistration
        // in setItem and by the case in onFieldChange. The view arguments follow the base order:
        // askFeedback, dislikeIcon, endSpace, likeIcon, startSpace, titleAskFeedback.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[1]
            );

        this.dislikeIcon.setTag(null);
        this.likeIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleAskFeedback.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is part of every mask executeBindings tests, so
                // all views are rewritten. mDirtyFlags starts all-ones, and the constructor's call
                // here narrows it to 0x20.
                mDirtyFlags = 0x20L;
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
        if (47 == variableId) {
            setItem((com.fenritra.drugs.newDrugDetails.views.RestrictionAskFeedbackNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.newDrugDetails.views.RestrictionAskFeedbackNextView Item) {
        // Registering before storing moves observation from the old item to the new one, so events
        // from the replaced item no longer mark this binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.fenritra.drugs.newDrugDetails.views.RestrictionAskFeedbackNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.newDrugDetails.views.RestrictionAskFeedbackNextView Item, int fieldId) {
        // Field id 0 sets the item bit, which refreshes every property. Each other recognised id
        // sets only the bit named for it in the flag mapping. Any unknown id returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.newDrugDetails.views.RestrictionAskFeedbackNextView Item = mItem;
        int ItemLikeIcon = 0;
        int ItemDislikeIcon = 0;
        com.fenritra.drugs.views.nextViews.NextViewRoundedCorners roundedCorners = null;
        boolean ItemClickable = false;
        com.fenritra.drugs.app.UiText ItemAskFeedbackText = null;

        // 0x3f covers all six bits. Each inner mask combines the item bit 0x1 and the full-refresh
        // bit 0x20 with one property bit, for example 0x31 = 0x20 | 0x10 | 0x1 for likeIcon.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                if (Item != null) {
                    // read Item.likeIcon
                    ItemLikeIcon = Item.getLikeIcon();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (Item != null) {
                    // read Item.dislikeIcon
                    ItemDislikeIcon = Item.getDislikeIcon();
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (Item != null) {
                    // read Item.roundedCorners
                    roundedCorners = Item.getRoundedCorners();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (Item != null) {
                    // read Item.clickable
                    ItemClickable = Item.getClickable();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (Item != null) {
                    // read Item.askFeedbackText
                    ItemAskFeedbackText = Item.getAskFeedbackText();
                }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // One clickable value drives both clickable and focusable on both icons; with a null
            // item all four become false.
            this.dislikeIcon.setClickable(ItemClickable);
            this.dislikeIcon.setFocusable(ItemClickable);
            this.likeIcon.setClickable(ItemClickable);
            this.likeIcon.setFocusable(ItemClickable);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // With a null item the resource passed is 0.
            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundRes(this.dislikeIcon, ItemDislikeIcon);
        }
        // Example: a change event for likeIcon (field id 52) leaves only 0x10 set. 0x31 matches,
        // but 0x25, 0x29, 0x21 and 0x23 do not, so only the like icon's background is rewritten.
        if ((dirtyFlags & 0x31L) != 0) {

            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundRes(this.likeIcon, ItemLikeIcon);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.fenritra.drugs.views.nextViews.INextViewKt.setRoundedCorner(this.mboundView0, roundedCorners, null);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Receives a null UiText when there is no item.
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.titleAskFeedback, ItemAskFeedbackText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.askFeedbackText
        flag 2 (0x4L): item.clickable
        flag 3 (0x8L): item.dislikeIcon
        flag 4 (0x10L): item.likeIcon
        flag 5 (0x20L): null
    flag mapping end*/
}
