/*
 * Fills a tool row from a ToolNextView: the icon drawable, a localized title and subtitle, the
 * visibility of the subtitle and of ceIcon, and the root's rounded corners. setItem and
 * invalidateAll each set a dirty bit and request a rebind. executeBindings takes the bits under
 * the lock; when a bit is set and an item exists, it pulls every value from the item and writes
 * it. The item decides both visibilities, so this class has no rule of its own about when the
 * subtitle shows.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.BR;

public class ToolNextViewBindingImpl extends ToolNextViewBinding  {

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

    public ToolNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then icon, title, subtitle and ceIcon at 1 to 4, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.ceIcon.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with bit 0x2 so the first pass can write the views; if no item
        // exists yet, that pass changes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Other ids return false and leave mItem untouched.
        if (BR.item == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.ToolNextView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.ToolNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so both causes fold into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the item go unseen until setItem or
        // invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setItem made during this pass raise its bit again and
            // get its own pass.
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.nextViews.ToolNextView item = mItem;
        // A null item skips every write, so the views keep the values from the last non-null item.
        // With flags of 0x1 and an item set, 0x1 & 0x3 = 1 and all six writes run.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // Loading the icon needs a Context, which is taken from the root view.
            this.icon.setImageDrawable(item.getIcon(getRoot().getContext()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, item.getLocalizedTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, item.getLocalizedSubtitle());
            // Both visibilities are applied exactly as the ints the item returns.
            this.subtitle.setVisibility(item.getSubtitleVisibility());
            this.ceIcon.setVisibility(item.getCeIconVisibility());
            com.fenritra.drugs.views.nextViews.INextViewKt.setRoundedCorner(this.mboundView0, item.getRoundedCorners(), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
