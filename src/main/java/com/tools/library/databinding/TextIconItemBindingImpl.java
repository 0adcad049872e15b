/*
 * Binds a TextIconItemModel to a ConstraintLayout row that holds an ImageView and an included
 * question title binding. Setters and change callbacks only set bits in mDirtyFlags under this
 * object's lock and ask for a rebind. executeBindings later takes and clears those bits, reads
 * title, image, icon visibility and rounded corner position from the item, and pushes them into
 * the views and the title binding. Invalidation, pending-binding checks and the lifecycle owner
 * are all passed on to the included title binding so parent and child stay in step.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tools.library.BR;

public class TextIconItemBindingImpl extends TextIconItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root ConstraintLayout, 1 the ImageView, and 2 the included
        // question_title_view, which is declared as an include of slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"question_title_view"},
            new int[] {2},
            new int[] {com.tools.library.R.layout.question_title_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TextIconItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 3-entry array in the slot order set up
        // in the static block; the private constructor casts from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextIconItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the item and 1 is the included title binding, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.tools.library.databinding.QuestionTitleViewBinding) bindings[2]
            );
        this.icCe.setTag(null);
        // Links the included binding to this one so rebind requests from the child go through this
        // parent.
        setContainedBinding(this.includeQuestionTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before an item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x8, which falls inside both masks tested in
                // executeBindings (0x9 and 0xd), so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        includeQuestionTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts, because executeBindings runs it
        // as part of this binding.
        if (includeQuestionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.item == variableId) {
            setItem((com.tools.library.data.model.item.TextIconItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tools.library.data.model.item.TextIconItemModel Item) {
        // Registers the item as local field 0, so its property change notifications arrive in
        // onFieldChange case 0; a previous item is replaced in that slot.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeQuestionTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true tells the base class that a dirty bit was set and a rebind is needed; unknown
     * field ids return false and cause no work.
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tools.library.data.model.item.TextIconItemModel) object, fieldId);
            case 1 :
                return onChangeIncludeQuestionTitle((com.tools.library.databinding.QuestionTitleViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(com.tools.library.data.model.item.TextIconItemModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.roundedCornerPosition) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeQuestionTitle(com.tools.library.databinding.QuestionTitleViewBinding IncludeQuestionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes arriving while views are
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        int itemIconVisibleViewVISIBLEViewGONE = 0;
        com.tools.library.data.model.question.enums.ItemRoundedCornerPosition itemRoundedCornerPosition = null;
        java.lang.String itemImage = null;
        com.tools.library.data.model.item.TextIconItemModel item = mItem;
        boolean itemIconVisible = false;

        // 0xd combines item (0x1), roundedCornerPosition (0x4) and full invalidation (0x8); a
        // change only in the title child (0x2) skips both reads and only reaches
        // executeBindingsOn.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                // With a null item the defaults stay: icon GONE, image and title null.
                if (item != null) {
                    // read item.iconVisible
                    itemIconVisible = item.isIconVisible();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.image
                    itemImage = item.getImage();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemIconVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.iconVisible ? View.VISIBLE : View.GONE
                itemIconVisibleViewVISIBLEViewGONE = ((itemIconVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                if (item != null) {
                    // read item.roundedCornerPosition
                    itemRoundedCornerPosition = item.getRoundedCornerPosition();
                }
        }
        // Icon, image and title are written only when the whole item changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x9L) != 0) {

            this.icCe.setVisibility(itemIconVisibleViewVISIBLEViewGONE);
            com.tools.library.view.BindingAdapters.setDrawableFromResId(this.icCe, itemImage, null);
            this.includeQuestionTitle.setTitle(itemTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.tools.library.view.BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCornerPosition, null);
        }
        // Runs the child title binding after setTitle so it sees the new title in the same pass.
        executeBindingsOn(includeQuestionTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): includeQuestionTitle
        flag 2 (0x4L): item.roundedCornerPosition
        flag 3 (0x8L): null
        flag 4 (0x10L): item.iconVisible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.iconVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
