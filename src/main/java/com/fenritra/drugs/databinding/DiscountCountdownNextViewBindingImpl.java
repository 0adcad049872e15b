/*
 * Fills the countdown layout from a DiscountCountdownNextView. The constructor maps the layout's
 * thirteen views into an array, hands them to the base class and calls invalidateAll. setItem and
 * invalidateAll then set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits and writes the day, hour and minute counts,
 * their plural labels, the message and the rounded corners to the views. The item is not
 * registered for observation, so a change inside the same item object appears only after setItem
 * or invalidateAll is called again.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.DiscountCountdownNextView;

public class DiscountCountdownNextViewBindingImpl extends DiscountCountdownNextViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions to their slot in the bindings array:
        // the three row layouts and the two separators take slots 8 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.days_LL, 8);
        sViewsWithIds.put(R.id.separator_1, 9);
        sViewsWithIds.put(R.id.hours_LL, 10);
        sViewsWithIds.put(R.id.separator_2, 11);
        sViewsWithIds.put(R.id.minutes_LL, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 means the item changed and bit 0x2 means everything must be redrawn; the all-ones
     * start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DiscountCountdownNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The thirteen slots mapBindings fills are: slot 0 for the outer LinearLayout, 1 to 7 for
        // the bound text views, and 8 to 12 for the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DiscountCountdownNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing inside the item is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags on the bound views after mapping; the views taken from sViewsWithIds are
        // left as they are.
        this.days.setTag(null);
        this.daysInfo.setTag(null);
        this.hours.setTag(null);
        this.hoursInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minutes.setTag(null);
        this.minutesInfo.setTag(null);
        this.offer.setTag(null);
        // setRootTag stores this binding on the root so bind on the same view finds it;
        // invalidateAll then schedules the first full draw.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending 0x1 bit is folded into the full redraw.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable belongs to this layout, and any other id returns false so the
        // caller knows it was not applied; a value of the wrong type throws ClassCastException at
        // the cast.
        if (com.fenritra.drugs.BR.item == variableId) {
            setItem((DiscountCountdownNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable DiscountCountdownNextView Item) {
        // Stores the field, marks bit 0x1 under the lock, notifies property listeners for BR.item
        // and asks for a rebind; no registration is made for the item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.fenritra.drugs.BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setItem arriving during the
            // view updates sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textString = null;
        java.lang.String textFromResIdHourssPlural = null;
        java.lang.String textString1 = null;
        java.lang.String textFromResIdMinutessPlural = null;
        int integerItemMinutes = 0;
        int integerItemDays = 0;
        int integerItemHours = 0;
        java.lang.String textFromResIdDayssPlural = null;
        java.lang.String textString2 = null;
        java.lang.String textString3 = null;
        com.fenritra.drugs.views.nextViews.NextViewRoundedCorners roundedCornersItem = null;
        com.fenritra.drugs.views.nextViews.DiscountCountdownNextView item = mItem;

        // Either bit recomputes every value. With a null item, the counts stay 0 and the message
        // and corners stay null, so the views show "0" with the quantity labels for zero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.minutes
                    integerItemMinutes = item.getMinutes();
                    // read item.hours
                    integerItemHours = item.getHours();
                    // read item.roundedCorners
                    roundedCornersItem = item.getRoundedCorners();
                    // read item.message
                    textString2 = item.getMessage();
                    // read item.days
                    integerItemDays = item.getDays();
                }


                // Example: 2 days, 5 hours and 30 minutes give the texts "2", "5" and "30". Each
                // label comes from getQuantityString with the same count, so the locale's plural
                // rule for that number picks the label form.
                textString1 = java.lang.Integer.toString(integerItemHours);
                textString3 = java.lang.Integer.toString(integerItemMinutes);
                // Each plural label is read through the resources of the text view that shows it.
                textFromResIdMinutessPlural = this.minutesInfo.getResources().getQuantityString(2131820548, integerItemMinutes);
                textFromResIdDayssPlural = this.daysInfo.getResources().getQuantityString(2131820546, integerItemDays);
                textFromResIdHourssPlural = this.hoursInfo.getResources().getQuantityString(2131820547, integerItemHours);
                textString = Integer.toString(integerItemDays);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.days, textString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysInfo, textFromResIdDayssPlural);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hours, textString1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hoursInfo, textFromResIdHourssPlural);
            // The corner style goes to the outer layout, not to the individual text views, and the
            // third argument is passed as null.
            com.fenritra.drugs.views.nextViews.INextViewKt.setRoundedCorner(this.mboundView0, roundedCornersItem, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minutes, textString3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minutesInfo, textFromResIdMinutessPlural);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offer, textString2);
        }
    }
}
