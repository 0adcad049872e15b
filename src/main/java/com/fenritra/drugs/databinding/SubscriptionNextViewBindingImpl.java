/*
 * Fills a selectable subscription card from a SubscriptionNextView, rebinding only the views whose
 * inputs changed. setItem and the item's notifications OR bits into mDirtyFlags under
 * synchronized(this): 0x1 means the item was replaced or fully changed, 0x2 the stroke width, 0x4
 * the selection icon, and 0x8 a full refresh. executeBindings copies and clears the flags, then
 * tests masks that group those bits per view. Only the full refresh, which the constructor
 * triggers through invalidateAll, also applies the fixed backgrounds of the badge and textView10.
 */
package com.fenritra.drugs.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SubscriptionNextViewBindingImpl extends SubscriptionNextViewBinding  {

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
    private final com.google.android.material.card.MaterialCardView mboundView0;

    // state
    private long mDirtyFlags = -1L;

    public SubscriptionNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views: 0 is the MaterialCardView root, 1 selectableIcon, 2 badge, 3
        // textView10, 4 title and 5 subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SubscriptionNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes badge, selectableIcon, subtitle, textView10, title. This
        // order differs from the index order, so each cast names its own index.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.badge.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.selectableIcon.setTag(null);
        this.subtitle.setTag(null);
        this.textView10.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone still passes every mask below (0xb, 0x9 and 0xd all contain it) and
                // the 0x8-only block, so every view is bound.
                mDirtyFlags = 0x8L;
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
        // 47 is the variable id this binding accepts, the same id setItem reports; any other id
        // returns false.
        if (47 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.SubscriptionNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.SubscriptionNextView Item) {
        // Moves the slot-0 listener from the old item to the new one, so per-property
        // notifications from the item reach onFieldChange. A null item only drops the old
        // listener.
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
                return onChangeItem((com.fenritra.drugs.views.nextViews.SubscriptionNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.SubscriptionNextView Item, int fieldId) {
        // Field id 0 (all properties) sets 0x1, which rebinds everything drawn from the item. Ids
        // 91 and 80 set only 0x2 and 0x4, which executeBindings routes to the stroke width and the
        // selection icon. Any other id returns false and nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so notifications that arrive during this
            // pass set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemStrokeWidth = 0;
        java.lang.String itemDescriptionGetRootGetContext = null;
        int itemPlanType = 0;
        int itemSelectionIcon = 0;
        com.fenritra.drugs.views.nextViews.SubscriptionNextView item = mItem;
        Spanned itemTitleGetRootGetContext = null;
        int yearlyPlanMinus8Plus8 = 0;
        boolean itemYearlyPlan = false;

        // 0xf is the union of the four stored bits, so a pass with nothing dirty reads nothing
        // from the item.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a stroke-width notification leaves the flags at 0x2. 0x2 & 0xb = 0x2 enters
            // here, while 0x2 & 0x9 and 0x2 & 0xd are both 0, so only the card stroke is updated.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (item != null) {
                        // read item.strokeWidth
                        itemStrokeWidth = item.getStrokeWidth();
                    }
            }
            // Title, description, plan type and the yearly test depend only on the whole item
            // (0x1) or a full refresh (0x8), so they are read together.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (item != null) {
                        // read item.getDescription(getRoot().getContext())
                        itemDescriptionGetRootGetContext = item.getDescription(getRoot().getContext());
                        // read item.getTitle(getRoot().getContext())
                        itemTitleGetRootGetContext = item.getTitle(getRoot().getContext());
                        // read item.planType
                        itemPlanType = item.getPlanType();
                        // read item.isYearlyPlan()
                        itemYearlyPlan = item.isYearlyPlan();
                    }
                // Marks the local copy with 0x20 for a yearly plan or 0x10 otherwise. These bits
                // exist only for this pass.
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemYearlyPlan) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read item.isYearlyPlan() ? View.VISIBLE : View.GONE
                    yearlyPlanMinus8Plus8 = ((itemYearlyPlan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The selection icon is read for the item (0x1), a selection-icon notification (0x4)
            // or a full refresh (0x8), which together make mask 0xd.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.selectionIcon
                        itemSelectionIcon = item.getSelectionIcon();
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // TextView.setText(int) treats planType as a string resource id.
            this.badge.setText(itemPlanType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemDescriptionGetRootGetContext);
            // textView10 is shown only for yearly plans and is GONE otherwise, so it takes no
            // space. A null item leaves itemYearlyPlan false, which hides it.
            this.textView10.setVisibility(yearlyPlanMinus8Plus8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitleGetRootGetContext);
        }
        // Only a full refresh runs this block, because these drawables and colours come from fixed
        // resources and nothing in the item feeds them. setItem alone (0x1) does not reach it.
        if ((dirtyFlags & 0x8L) != 0) {

            // Each label gets a drawable and a colour, both looked up through that view's own
            // context and resources.
            com.fenritra.drugs.views.AbsNewsItem.setBackgroundColor(this.badge, AppCompatResources.getDrawable(this.badge.getContext(), 2131231519), ViewDataBinding.getColorFromResource(this.badge, 2131100536));
            com.fenritra.drugs.views.AbsNewsItem.setBackgroundColor(this.textView10, AppCompatResources.getDrawable(this.textView10.getContext(), 2131231553), ViewDataBinding.getColorFromResource(this.textView10, 2131100537));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The stroke width goes on the card root; a null item gives 0.
            this.mboundView0.setStrokeWidth(itemStrokeWidth);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The selection icon is set as the icon view's background by resource id; a null item
            // passes 0.
            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundRes(this.selectableIcon, itemSelectionIcon);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): strokeWidth
        flag 2 (0x4L): selectionIcon
        flag 3 (0x8L): null
        flag 4 (0x10L): item.yearlyPlan ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.yearlyPlan ? View.VISIBLE : View.GONE
    flag mapping end*/
}
