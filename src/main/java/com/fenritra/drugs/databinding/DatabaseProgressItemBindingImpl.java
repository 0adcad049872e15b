/*
 * Keeps a progress row in sync with an observed DatabaseProgressNextView. setItem registers the
 * item in observer slot 0. Afterwards, a change to progress, progressText or the whole object
 * marks bit 0x1 and schedules a rebind. executeBindings swaps out the flags under the lock, reads
 * all three item values, and applies rounded corners, bar progress and text together. Bit 0x2
 * marks a full rebind.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.BR;

public class DatabaseProgressItemBindingImpl extends DatabaseProgressItemBinding  {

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

    public DatabaseProgressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 views: index 0 is the LinearLayout root, index 1 the progress bar and index 2
        // the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DatabaseProgressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot (0) is reserved for the item.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.progressText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call leaves 0x2 as the only pending bit, so the first pass
                // runs even before any item is set.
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
            setItem((com.fenritra.drugs.views.nextViews.DatabaseProgressNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.DatabaseProgressNextView Item) {
        // Moves observer slot 0 to the new item, releasing the old one, so a replaced item's later
        // changes no longer trigger rebinds.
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
                return onChangeItem((com.fenritra.drugs.views.nextViews.DatabaseProgressNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.DatabaseProgressNextView Item, int fieldId) {
        // All three ids set the same single bit, so any one of them re-reads every value. For
        // example, a BR.progress change sets 0x1, and the next pass also re-applies the text and
        // corners.
        if (fieldId == BR._all || fieldId == BR.progress || fieldId == BR.progressText) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a notification that arrives
            // mid-bind from being dropped.
            mDirtyFlags = 0;
        }
        int itemProgress = 0;
        java.lang.String itemProgressText = null;
        com.fenritra.drugs.views.nextViews.DatabaseProgressNextView item = mItem;
        com.fenritra.drugs.views.nextViews.NextViewRoundedCorners itemRoundedCorners = null;
        
        // 0x3 tests both bits. Dirty flags of 0x1, 0x2 or 0x3 all give a nonzero result and
        // refresh the row.
        if ((dirtyFlags & 0x3L) != 0) {
        
                // With a null item the defaults stay in place: progress 0, text null and no
                // rounded-corner value.
                if (item != null) {
                    // read item.progress
                    itemProgress = item.getProgress();
                    // read item.progressText
                    itemProgressText = item.getProgressText();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
        
            com.fenritra.drugs.views.nextViews.INextViewKt.setRoundedCorner(this.mboundView0, itemRoundedCorners, null);
            // Receives 0 when no item is bound, emptying the bar instead of keeping the previous
            // value.
            this.progressBar.setProgress(itemProgress);
            // Called with null when there is no item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, itemProgressText);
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
