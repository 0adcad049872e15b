/*
 * Binds an interaction row: the title and subtitle go through the app's UiText adapter, and the
 * subtitle is hidden when null. The end icon shows only when showChevron is true, the shapeable
 * icon's background is the color from getColor with the root's context, and the root
 * RelativeLayout takes the item's rounded corners. setItem marks dirty bit 0x1 and invalidateAll
 * sets 0x2. executeBindings clears the flags under the lock, applies the item-derived values when
 * either bit is set, and rounds both corners of the icon only when bit 0x2 is set.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenritra.drugs.R;
import com.fenritra.drugs.app.UiText;
import com.fenritra.drugs.interactions.views.AbsInteractionNextView;
import com.fenritra.drugs.views.adapters.BindingAdapters;
import com.fenritra.drugs.views.nextViews.INextViewKt;
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners;

public class InteractionItemBindingImpl extends InteractionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // content is found by id into slot 5; root, icon, title, subtitle and end icon fill slots
        // 0 to 4 from binding tags.
        sViewsWithIds.put(R.id.content, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public InteractionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InteractionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[4]
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.endIcon.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscribeTitle.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Setting the flags to 0x2 here means the first pass also applies the icon's fixed corner
        // shape.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets bit 0x2, and that bit alone drives the icon corner call,
                // so setItem by itself never reapplies it.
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
            // A non-null value of another type fails this cast; any other id returns false.
            setItem((AbsInteractionNextView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AbsInteractionNextView Item) {
        // Null is allowed; the next pass hides the subtitle and end icon and uses color 0 for the
        // icon background.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps a setItem made during the pass
        // from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ItemSubtitleIsNull = false;
        UiText androidxDatabindingViewDataBindingSafeUnboxItemSubtitle = null;
        int ItemShowChevronViewVISIBLEViewGONE = 0;
        boolean ItemShowChevron = false;
        int ItemSubtitleIsNullViewGONEViewVISIBLE = 0;
        int ItemColor = 0;
        AbsInteractionNextView Item = mItem;
        NextViewRoundedCorners androidxDatabindingViewDataBindingSafeUnboxItemRoundedCorners = null;
        UiText androidxDatabindingViewDataBindingSafeUnboxItemSubtitleTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // getColor needs a Context, which comes from the root view, so the color is
                // resolved against that context on each pass.
                if (Item != null) {
                    // read Item.title
                    androidxDatabindingViewDataBindingSafeUnboxItemSubtitleTitle = Item.getTitle();
                    // read Item.roundedCorners
                    androidxDatabindingViewDataBindingSafeUnboxItemRoundedCorners = Item.getRoundedCorners();
                    // read Item.subtitle
                    androidxDatabindingViewDataBindingSafeUnboxItemSubtitle = Item.getSubtitle();
                    // read Item.showChevron
                    ItemShowChevron = Item.getShowChevron();
                    // read Item.getColor(context)
                    ItemColor = Item.getColor(getRoot().getContext());
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(ItemShowChevron) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read Item.subtitle == null
                ItemSubtitleIsNull = (androidxDatabindingViewDataBindingSafeUnboxItemSubtitle) == (null);


                // read Item.showChevron ? View.VISIBLE : View.GONE
                ItemShowChevronViewVISIBLEViewGONE = ((ItemShowChevron) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemSubtitleIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read Item.subtitle == null ? View.GONE : View.VISIBLE
                ItemSubtitleIsNullViewGONEViewVISIBLE = ((ItemSubtitleIsNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: showChevron false and a null subtitle give end icon GONE and subtitle GONE;
        // showChevron true and any non-null subtitle give VISIBLE for both. A null subtitle is the
        // only case that hides it; a non-null UiText stays visible whatever it renders.
        if ((dirtyFlags & 0x3L) != 0) {

            this.endIcon.setVisibility(ItemShowChevronViewVISIBLEViewGONE);
            // The resolved color int becomes a ColorDrawable background, so a color of 0 yields a
            // fully transparent one.
            ViewBindingAdapter.setBackground(this.icon, Converters.convertColorToDrawable(ItemColor));
            INextViewKt.setRoundedCorner(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxItemRoundedCorners, null);
            BindingAdapters.setUiText(this.subscribeTitle, androidxDatabindingViewDataBindingSafeUnboxItemSubtitleTitle);
            BindingAdapters.setUiText(this.subtitle, androidxDatabindingViewDataBindingSafeUnboxItemSubtitle);
            this.subtitle.setVisibility(ItemSubtitleIsNullViewGONEViewVISIBLE);
        }
        // Example: construction leaves 0x2, a first setItem makes 0x3 and both blocks run; a later
        // setItem alone gives 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.imageViewRoundedCorners(this.icon, NextViewRoundedCorners.BOTH);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): Item.showChevron ? View.VISIBLE : View.GONE
        flag 3 (0x8L): Item.showChevron ? View.VISIBLE : View.GONE
        flag 4 (0x10L): Item.subtitle == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): Item.subtitle == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
