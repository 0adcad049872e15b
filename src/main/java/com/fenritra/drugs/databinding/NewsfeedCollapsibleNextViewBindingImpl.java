/*
 * Fills the collapsible newsfeed card from a NewsfeedCollapsibleNextView. It sets the title, the
 * description, the button's text, visibility and icon, and the root's collapsed/completed state
 * and rounded corners. The item is registered as observable slot 0. As a result, a change
 * notification for its expanded property, or for all its properties, sets the item dirty bit just
 * as setItem does. Both routes end in a rebind, and executeBindings reads and clears mDirtyFlags
 * under the lock before writing to the views.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.BR;

public class NewsfeedCollapsibleNextViewBindingImpl extends NewsfeedCollapsibleNextViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids use slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenritra.drugs.R.id.layoutCollapsible, 1);
        sViewsWithIds.put(com.fenritra.drugs.R.id.imageStatus, 2);
        sViewsWithIds.put(com.fenritra.drugs.R.id.textTitle, 3);
        sViewsWithIds.put(com.fenritra.drugs.R.id.imageCollapse, 4);
        sViewsWithIds.put(com.fenritra.drugs.R.id.layoutContent, 5);
        sViewsWithIds.put(com.fenritra.drugs.R.id.textDescription, 6);
        sViewsWithIds.put(com.fenritra.drugs.R.id.button, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewsfeedCollapsibleNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewsfeedCollapsibleNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field. Slot 0 is the item that setItem registers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass applies the item's values. The pass skips them while the item
        // is still null.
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
        if (BR.item == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.NewsfeedCollapsibleNextView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.NewsfeedCollapsibleNextView Item) {
        // Registers the new item in slot 0 and drops the listener on any previous item, so only
        // the current item's changes reach onFieldChange.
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
                // Slot 0 is the only registered field; any other slot reports no change.
                return onChangeItem((com.fenritra.drugs.views.nextViews.NewsfeedCollapsibleNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.NewsfeedCollapsibleNextView Item, int fieldId) {
        // Other property ids are ignored, for example a notification for one text alone. Only
        // expanded or a whole-object notification marks the item dirty.
        if (fieldId == BR._all || fieldId == BR.expanded) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true signals that the change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared together, so changes made after this point are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.nextViews.NewsfeedCollapsibleNextView item = mItem;
        // Both bits lead to the same updates. When item is null nothing is written, so the views
        // keep whatever they showed before.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // The root's context is used to turn the item's text values into strings.
            android.content.Context context = getRoot().getContext();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, item.getInfo().asString(context));
            // A null nested info sets the description text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, item.getNestedInfo() == null ? null : item.getNestedInfo().asString(context));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, item.getNestedTitle() == null ? null : item.getNestedTitle().asString(context));
            // The button is hidden exactly when there is no nested title. A null getNestedTitle()
            // gives GONE, and any non-null title gives VISIBLE.
            this.button.setVisibility(item.getNestedTitle() == null ? android.view.View.GONE : android.view.View.VISIBLE);
            // The icon is replaced only when a custom one exists. Otherwise the button keeps its
            // current icon, including one set for an earlier item.
            if (item.getCustomIcon() != null) {
                this.button.setIconResource(item.getCustomIcon());
            }
            // Expanded and completed are applied to the root together, so a notification for
            // expanded alone re-applies both.
            com.fenritra.drugs.views.nextViews.NewsfeedCollapsibleNextViewKt.collapsedAndCompletedState(this.mboundView0, item.isExpanded(), item.isCompleted());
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
