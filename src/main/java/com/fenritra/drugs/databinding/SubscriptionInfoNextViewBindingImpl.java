/*
 * Fills the info-card layout from a SubscriptionInfoNextView: the plan type goes to the badge, the
 * rounded-corner setting to the root, and the renewal date to the subtitle. setItem, or a
 * whole-object change notified by the item, sets dirty bits and schedules executeBindings. That
 * pass reads the item once and writes all three views. mDirtyFlags is shared between the setters
 * and the binding pass under synchronized(this): 0x1 means the item changed, and 0x2 forces a full
 * rebind. The constructor ends with invalidateAll so the first pass binds every view.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SubscriptionInfoNextViewBindingImpl extends SubscriptionInfoNextViewBinding  {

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

    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root for three tagged views, stored at index 0 (root LinearLayout), 1
     * (badge) and 2 (subtitle). No included layouts or id-only views are declared.
     */
    public SubscriptionInfoNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubscriptionInfoNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which setItem uses to observe the item.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings read, now that the views are held in fields.
        this.badge.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is enough because executeBindings tests mask
                // 0x3, which covers it.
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
        // 47 is the only variable id handled here, and it is the same id setItem reports through
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (47 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.SubscriptionInfoNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.SubscriptionInfoNextView Item) {
        // Moves the slot-0 listener from the old item to the new one so the item's notifications
        // reach onFieldChange. A null item just drops the old listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its item changed; the views themselves catch up in
        // the scheduled pass.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the item registered in setItem. No other slot exists, so any other id
                // reports no change.
                return onChangeItem((com.fenritra.drugs.views.nextViews.SubscriptionInfoNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.SubscriptionInfoNextView Item, int fieldId) {
        // Only field id 0, the data-binding id for "all properties changed", dirties the binding.
        // Any other property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while views are
            // being set raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemPlanType = 0;
        com.fenritra.drugs.views.nextViews.NextViewRoundedCorners itemRoundedCorners = null;
        com.fenritra.drugs.views.nextViews.SubscriptionInfoNextView item = mItem;
        java.lang.String subtitleJavaLangStringItemGetRenewalDateGetRootGetContext = null;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so the item is
        // read. After setItem the flags are 0x1 and the same path runs. With a null item the
        // locals keep 0 and null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.planType
                    itemPlanType = item.getPlanType();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item.getRenewalDate(getRoot().getContext())
                    subtitleJavaLangStringItemGetRenewalDateGetRootGetContext = item.getRenewalDate(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextView.setText(int) treats planType as a string resource id, not as a number to
            // print.
            this.badge.setText(itemPlanType);
            // The corner setting is applied to the root LinearLayout through a static helper; the
            // third argument is always null here.
            com.fenritra.drugs.views.nextViews.INextViewKt.setRoundedCorner(this.mboundView0, itemRoundedCorners, null);
            // The adapter form of setText skips the call when the new renewal text matches what
            // the subtitle already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleJavaLangStringItemGetRenewalDateGetRootGetContext);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
