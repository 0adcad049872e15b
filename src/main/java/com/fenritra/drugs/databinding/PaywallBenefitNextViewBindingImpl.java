/*
 * Implements the paywall benefit binding, which shows an icon, its tint, a title, a description
 * and rounded corners on the root, all from one PaywallBenefitNextView. Unlike the simpler rows,
 * setItem registers the item as an observed field in slot 0. A notification covering all of the
 * item's properties then marks it dirty, just as a new item does. executeBindings reads every
 * value from the item first and then writes them all to the views in one batch whenever flag 0x1
 * or 0x2 is set.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.BR;

public class PaywallBenefitNextViewBindingImpl extends PaywallBenefitNextViewBinding  {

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
    // Inverse Binding Event Handlers

    public PaywallBenefitNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected by binding tags: the root LinearLayout at 0, then the icon,
        // description and title at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PaywallBenefitNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which updateRegistration(0, ...) in setItem
        // uses.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.basicIcon.setTag(null);
        this.description.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones start value of mDirtyFlags, with just
                // the full-rebind bit.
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
        // BR.item is the only variable this binding takes. Any other id returns false.
        if (BR.item == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.PaywallBenefitNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.PaywallBenefitNextView Item) {
        // Stops observing the previous item and observes the new one in slot 0, so its change
        // notifications reach onFieldChange.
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
                // Slot 0 is the item, and any other slot is ignored.
                return onChangeItem((com.fenritra.drugs.views.nextViews.PaywallBenefitNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.PaywallBenefitNextView Item, int fieldId) {
        // Only a notification for every property counts. A change to one named property returns
        // false and leaves the views as they are.
        if (fieldId == BR._all) {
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
            // Taking and clearing the flags under the lock keeps any flag set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the item is null: resource ids of 0, no drawable, colour 0
        // and no rounded corners.
        int itemTitleRes = 0;
        int itemDescriptionRes = 0;
        android.graphics.drawable.Drawable itemBasicIconGetRootGetContext = null;
        int itemBasicIconColorGetRootGetContext = 0;
        com.fenritra.drugs.views.nextViews.PaywallBenefitNextView item = mItem;
        com.fenritra.drugs.views.nextViews.NextViewRoundedCorners itemRoundedCorners = null;
        
        if ((dirtyFlags & 0x3L) != 0) {
        
                // Both getters that take a context receive the root view's context.
                if (item != null) {
                    // read item.titleRes
                    itemTitleRes = item.getTitleRes();
                    // read item.descriptionRes
                    itemDescriptionRes = item.getDescriptionRes();
                    // read item.getBasicIcon(getRoot().getContext())
                    itemBasicIconGetRootGetContext = item.getBasicIcon(getRoot().getContext());
                    // read item.getBasicIconColor(getRoot().getContext())
                    itemBasicIconColorGetRootGetContext = item.getBasicIconColor(getRoot().getContext());
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
        
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.basicIcon, itemBasicIconGetRootGetContext);
            // Applies the item's rounded corners to the root layout. The third argument is always
            // null here.
            com.fenritra.drugs.views.nextViews.INextViewKt.setRoundedCorner(this.mboundView0, itemRoundedCorners, null);
            // The description and title are passed as string resource ids rather than text, and
            // the TextView resolves them.
            this.description.setText(itemDescriptionRes);
            this.title.setText(itemTitleRes);
            // setImageTintList exists only from API 21, so on older devices the icon keeps its own
            // colours.
            if(getBuildSdkInt() >= 21) {
        
                // The colour int becomes a state list with one colour, so the icon gets the same
                // tint in every state.
                this.basicIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemBasicIconColorGetRootGetContext));
            }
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
