/*
 * Concrete binding for loading_with_text_item. It caches the root LinearLayout and the text
 * TextView, and on each binding pass it copies the item's UiText and rounded corners into them.
 * setItem and invalidateAll only set dirty bits and call requestRebind. The library later runs
 * executeBindings, which is the only place the views are written, and hasPendingBindings reports
 * whether any bit is still set.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a LoadingWithTextNextView's text and its corner style. Bit 0x1 means the item was replaced
 * and 0x2 means a full rebind. Both fall under mask 0x3.
 */
public class LoadingWithTextItemBindingImpl extends LoadingWithTextItemBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone.
     */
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
    @NonNull
    private final android.widget.TextView mboundView1;

    // state
    private long mDirtyFlags = -1L;

    public LoadingWithTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 2 slots: 0 is the root LinearLayout and 1 is the TextView under the spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoadingWithTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observes 0 fields. setItem registers nothing, so property changes inside the item never
        // rebind; call setItem again to refresh.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the view tags drops the markers mapBindings matched on, and setRootTag records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1 with all bits set, and this call narrows it to 0x2 before any
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies the 0x3 mask, so the first pass applies whatever item is set by
                // then.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x2 from invalidateAll, counts as pending until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 must match the id given to notifyPropertyChanged in setItem. Any other id returns
        // false.
        if (47 == variableId) {
            setItem((com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView Item) {
        // The item is stored before 0x1 is set and the rebind is requested, so the scheduled pass
        // reads the latest item given.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This informs callbacks registered on this binding that the item variable changed; it
        // does not update the views by itself.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no local field can report a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the bits under the lock, so a setItem during the pass sets 0x1
            // again and schedules another pass.
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.app.UiText itemText = null;
        com.fenritra.drugs.views.nextViews.NextViewRoundedCorners itemRoundedCorners = null;
        com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item, both values stay null and are still applied.
                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root gets the corner style and the TextView gets the text in the same pass, so
            // both always come from the same item.
            com.fenritra.drugs.views.nextViews.INextViewKt.setRoundedCorner(this.mboundView0, itemRoundedCorners, null);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.mboundView1, itemText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
