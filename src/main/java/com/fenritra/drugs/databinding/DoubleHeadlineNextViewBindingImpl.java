/*
 * Fills the two headlines and the outer layout's rounded corners from a DoubleHeadlineNextView.
 * setItem registers the item as observed field 0. When that item reports a change for BR._all,
 * onFieldChange marks bit 0x1 and returns true so the base class schedules a rebind; a change
 * reported for a single property id is ignored. executeBindings takes and clears the dirty flags
 * under the lock, then pushes title1, title2 and the corners to the views through the app's
 * adapters.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.BR;
import com.fenritra.drugs.interactions.views.DoubleHeadlineNextView;

public class DoubleHeadlineNextViewBindingImpl extends DoubleHeadlineNextViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so mapBindings needs just three slots: the root layout at 0
        // and the titles at 1 and 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DoubleHeadlineNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DoubleHeadlineNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observation slot that setItem fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title1.setTag(null);
        this.title2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-redraw bit 0x2 replaces any pending bits.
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
        if (com.fenritra.drugs.BR.item == variableId) {
            setItem((DoubleHeadlineNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable DoubleHeadlineNextView Item) {
        // Registering before storing moves observation from the previous item to this one; a null
        // item removes the registration, so a replaced item no longer triggers rebinds.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.fenritra.drugs.BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((DoubleHeadlineNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(DoubleHeadlineNextView Item, int fieldId) {
        // Only a whole-object change marks the item dirty; returning true makes the base class
        // request a rebind, and false drops the notice.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.app.UiText itemTitle2 = null;
        com.fenritra.drugs.interactions.views.DoubleHeadlineNextView item = mItem;
        com.fenritra.drugs.app.UiText itemTitle1 = null;
        com.fenritra.drugs.views.nextViews.NextViewRoundedCorners roundedCornersItem = null;

        // Either dirty bit reads all three values again; with a null item, both titles and the
        // corners are passed to the adapters as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title2
                    itemTitle2 = item.getTitle2();
                    // read item.title1
                    itemTitle1 = item.getTitle1();
                    // read item.roundedCorners
                    roundedCornersItem = item.getRoundedCorners();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenritra.drugs.views.nextViews.INextViewKt.setRoundedCorner(this.mboundView0, roundedCornersItem, null);
            // The titles go through the app's setUiText adapter rather than the library's setText,
            // because they are UiText values, not strings.
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.title1, itemTitle1);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.title2, itemTitle2);
        }
    }
}
