/*
 * Writes an impairment item's icon, title, description and rounded corners onto its views, with a
 * dirty-flag mask deciding when a rebind has work to do. setItem and invalidateAll set bits in
 * mDirtyFlags under the instance lock and request a rebind; executeBindings later takes and clears
 * those bits in one step, reads the item once and applies every view update together. The item is
 * not observed, so onFieldChange always reports no change, and updates come only through setItem
 * or invalidateAll.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.app.UiText;
import com.fenritra.drugs.newDrugDetails.views.ImpairmentInfoNextView;
import com.fenritra.drugs.views.adapters.BindingAdapters;
import com.fenritra.drugs.views.nextViews.INextViewKt;
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners;

public class ImpairmentInfoItemBindingImpl extends ImpairmentInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id are mapped to array slots 4 to 6, so that mapBindings can
        // place them beside the tagged views in slots 0 to 3; seven slots are allocated in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startSpace, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.endSpace, 6);
    }
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full invalidate. Starting at -1 sets
     * every bit, so hasPendingBindings is already true before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ImpairmentInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImpairmentInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (Space) bindings[6]
            , (ImageView) bindings[1]
            , (Space) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the tags these views carried for mapping, once the array has located them.
        this.description.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views reflect the item, possibly null, before
        // setItem is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here because 0x2 on its own already
                // matches the 0x3 mask checked in executeBindings.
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
        // Only the variable id that setItem also notifies with is accepted; any other id returns
        // false, so the caller learns the variable does not belong to this layout.
        if (47 == variableId) {
            setItem((ImpairmentInfoNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ImpairmentInfoNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that the item changed; the views themselves are
        // updated later, in executeBindings.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means that a setItem arriving during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer itemIcon = null;
        UiText itemDescription = null;
        UiText itemTitle = null;
        boolean itemDescriptionVisible = false;
        NextViewRoundedCorners itemRoundedCorners = null;
        ImpairmentInfoNextView item = mItem;

        boolean itemTitleVisible = false;
        boolean itemIconVisible = false;

        // Values are read only when the item changed or everything was invalidated; otherwise the
        // views keep their current state.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value stays null, so title, description and icon are all
                // hidden and the icon background is set from 0.
                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                }


                // read item.description == null
                itemDescriptionVisible = (itemDescription == null);
                // read item.icon == null
                itemIconVisible = (itemIcon == null);
                // read item.title == null
                itemTitleVisible = (itemTitle == null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDescriptionVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIconVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setUiText(this.description, itemDescription);
            INextViewKt.setRoundedCorner(this.mboundView0, itemRoundedCorners, null);
            // Each ...Visible flag is true when its value is null, and a true flag hides the view
            // with GONE. For example, an item with a title but a null description shows the title
            // and hides the description.
            this.description.setVisibility(itemDescriptionVisible ? android.view.View.GONE : android.view.View.VISIBLE);
            this.startIcon.setVisibility(itemIconVisible ? android.view.View.GONE : android.view.View.VISIBLE);
            // safeUnbox turns a null icon into 0, so the background call still gets an int when
            // the icon is hidden.
            BindingAdapters.setBackgroundRes(this.startIcon, ViewDataBinding.safeUnbox(itemIcon));
            BindingAdapters.setUiText(this.title, itemTitle);
            this.title.setVisibility(itemTitleVisible ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
}
