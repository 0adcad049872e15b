/*
 * Shows one article entry: the title and text are plain strings set on two TextViews, the text
 * view is hidden when the text is null or empty, and the root RelativeLayout gets the item's
 * rounded corners. setItem stores the item under dirty bit 0x1 and requests a rebind, and
 * invalidateAll resets the flags to 0x2. executeBindings clears the flags under the lock, then
 * recomputes and applies every value whenever either bit is set. The content row, found by id, is
 * only passed to the superclass.
 */
package com.fenritra.drugs.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.InteractionArticleNextView;
import com.fenritra.drugs.views.nextViews.INextViewKt;
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners;

public class InteractionArticleItemBindingImpl extends InteractionArticleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // content is looked up by id into slot 3, while root, title and subtitle carry binding
        // tags for slots 0 to 2.
        sViewsWithIds.put(R.id.content, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public InteractionArticleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InteractionArticleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscribeTitle.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with 0x2 so even a binding with no item runs one pass.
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
            // A non-null value of another type fails this cast; other ids return false and leave
            // the item alone.
            setItem((InteractionArticleNextView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable InteractionArticleNextView Item) {
        // Accepts null; the next pass then clears both texts and hides the subtitle.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step so changes during the pass trigger a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ItemTextIsEmptyViewGONEViewVISIBLE = 0;
        String androidxDatabindingViewDataBindingSafeUnboxItemTitle = null;
        String ItemText = null;
        InteractionArticleNextView Item = mItem;
        NextViewRoundedCorners androidxDatabindingViewDataBindingSafeUnboxItemRoundedCorners = null;
        boolean ItemTextIsEmpty = false;

        // Example: text that is null or empty makes isEmpty true and the subtitle GONE, while text
        // "abc" gives VISIBLE. A null item leaves title, text and corners null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read Item.title
                    androidxDatabindingViewDataBindingSafeUnboxItemTitle = Item.getTitle();
                    // read Item.roundedCorners
                    androidxDatabindingViewDataBindingSafeUnboxItemRoundedCorners = Item.getRoundedCorners();
                    // read Item.text
                    ItemText = Item.getText();
                }


                // read TextUtils.isEmpty(Item.text)
                ItemTextIsEmpty = TextUtils.isEmpty(ItemText);
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemTextIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(Item.text) ? View.GONE : View.VISIBLE
                ItemTextIsEmptyViewGONEViewVISIBLE = ((ItemTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            INextViewKt.setRoundedCorner(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxItemRoundedCorners, null);
            TextViewBindingAdapter.setText(this.subscribeTitle, androidxDatabindingViewDataBindingSafeUnboxItemTitle);
            // The subtitle receives the text even when it is about to be hidden, keeping its
            // content in step with the item.
            TextViewBindingAdapter.setText(this.subtitle, ItemText);
            this.subtitle.setVisibility(ItemTextIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(Item.text) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(Item.text) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
