/*
 * Shows one alternative entry: the title goes through the app's UiText binding adapter, the icon
 * id becomes the ImageView background and hides the icon when it is 0, and the root RelativeLayout
 * gets the item's rounded corners. setItem records the item under dirty bit 0x1 and requests a
 * rebind. executeBindings clears the flags and, when bit 0x1 or 0x2 is set, derives every value
 * from the item and applies all four view updates together. The content LinearLayout, found by id,
 * is passed to the superclass but receives no values here.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.app.UiText;
import com.fenritra.drugs.interactions.views.InteractionAlternativesNextView;
import com.fenritra.drugs.views.adapters.BindingAdapters;
import com.fenritra.drugs.views.nextViews.INextViewKt;
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners;

public class InteractionAlternativeItemBindingImpl extends InteractionAlternativeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // content has no binding tag, so it is found by id and stored in slot 3; root, icon and
        // title fill slots 0 to 2 from their tags.
        sViewsWithIds.put(R.id.content, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public InteractionAlternativeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InteractionAlternativeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Only the tag-found views have their tag cleared; content keeps whatever tag it has.
        this.icon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscribeTitle.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initializer with 0x2 so the first pass binds even with no item.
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
        // 47 is the id of the "item" variable
        if (47 == variableId) {
            setItem((InteractionAlternativesNextView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable InteractionAlternativesNextView Item) {
        // Null is accepted: the next pass then hides the icon and passes a null title and null
        // corners to the adapters.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is watched and this never requests a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a concurrent setItem set a fresh bit
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ItemIconIsZeroViewGONEViewVISIBLE = 0;
        boolean ItemIconIsZero = false;
        UiText.Text androidxDatabindingViewDataBindingSafeUnboxItemTitle = null;
        int itemIcon = 0;
        InteractionAlternativesNextView Item = mItem;
        NextViewRoundedCorners androidxDatabindingViewDataBindingSafeUnboxItemRoundedCorners = null;

        // Example: an item with icon 0 gives ItemIconIsZero true and GONE; any nonzero id gives
        // VISIBLE. A null item leaves itemIcon at 0, so the icon is hidden too.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read Item.title
                    androidxDatabindingViewDataBindingSafeUnboxItemTitle = Item.getTitle();
                    // read Item.roundedCorners
                    androidxDatabindingViewDataBindingSafeUnboxItemRoundedCorners = Item.getRoundedCorners();
                    // read Item.icon
                    itemIcon = Item.getIcon();
                }


                // read Item.icon == 0
                ItemIconIsZero = itemIcon == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemIconIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Item.icon == 0 ? View.GONE : View.VISIBLE
                ItemIconIsZeroViewGONEViewVISIBLE = ((ItemIconIsZero) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set before the background, and the background call still receives the
            // id when it is 0 and the icon is hidden.
            this.icon.setVisibility(ItemIconIsZeroViewGONEViewVISIBLE);
            BindingAdapters.setBackgroundRes(this.icon, itemIcon);
            INextViewKt.setRoundedCorner(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxItemRoundedCorners, null);
            BindingAdapters.setUiText(this.subscribeTitle, androidxDatabindingViewDataBindingSafeUnboxItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): Item.icon == 0 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): Item.icon == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
