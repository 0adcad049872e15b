/*
 * Binds an ActionItemViewModel to the action_item views: text and explanation model go to the
 * included layouts, and the icon picks which image is shown. The click listener and corner
 * position go to the root ConstraintLayout. Changes are kept as bits in mDirtyFlags: setItem,
 * invalidateAll and model property callbacks set bits and request a rebind. executeBindings then
 * takes and clears the bits under the lock and updates only the views whose inputs changed. The
 * included title and explanation bindings are invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.tools.library.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tools.library.BR;
import com.tools.library.R;
import com.tools.library.data.model.item.ActionItemModel;
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition;
import com.tools.library.view.BindingAdapters;
import com.tools.library.viewModel.item.ActionItemViewModel;

public class ActionItemBindingImpl extends ActionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root, 1 and 2 the reference and open icons, and 3 and 4 the
        // included title and explanation layouts, both included under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"question_title_view", "question_explanation_view"},
            new int[] {3, 4},
            new int[] {R.layout.question_title_view, R.layout.question_explanation_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout boundView;

    public ActionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the five-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the item (id 0) and the two included bindings
        // (ids 1 and 2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (QuestionExplanationViewBinding) bindings[4]
            , (QuestionTitleViewBinding) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.boundView = (ConstraintLayout) bindings[0];
        // Resets the tags that marked these views for mapBindings once the views have been
        // captured.
        this.boundView.setTag(null);
        this.openIcon.setTag(null);
        this.urlReferenceIconImageview.setTag(null);
        setContainedBinding(this.includeExplanationView);
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        // Marks all inputs dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of each mask tested in executeBindings (0x39, 0x31, 0x29, 0x21), so
                // this single bit refreshes every view of this layout.
                mDirtyFlags = 0x20L;
        }
        // Included layouts keep their own dirty flags, so they have to be invalidated separately.
        includeTitle.invalidateAll();
        includeExplanationView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported when this binding or either included binding still has
            // unprocessed changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeExplanationView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known here; any other id returns false so the caller can tell
        // the value was not applied.
        if (BR.item == variableId) {
            setItem((ActionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeExplanationView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registrations: 0 the item, 1 the title binding, 2 the
        // explanation binding; an unknown id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ActionItemViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((QuestionTitleViewBinding) object, fieldId);
            case 2 :
                return onChangeIncludeExplanationView((QuestionExplanationViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A full change (_all) dirties the whole item, while a click listener change (0x8) or corner
     * position change (0x10) only dirties the views that depend on it. Returning true makes the
     * framework request a rebind; other properties are ignored.
     */
    private boolean onChangeItem(ActionItemViewModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.actionItemClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.roundedCornerPosition) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle(QuestionTitleViewBinding IncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeExplanationView(QuestionExplanationViewBinding IncludeExplanationView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ActionItemViewModel Item) {
        // Registering under field id 0 replaces the listener of any earlier model, so only the
        // current item's callbacks reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every mask tested by executeBindings, so a new item, or a null one,
            // refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change made while binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionItemViewModel item = mItem;
        int openIconVisibility = 0;
        ActionItemModel itemModel = null;
        String itemText = null;
        ItemRoundedCornerPosition roundedCornerPosition = null;
        View.OnClickListener actionItemClickListener = null;
        String itemIcon = null;
        boolean itemIconEmpty = false;

        // 0x39 is the union of the three masks below; if none of their bits is set, nothing is
        // read from the item.
        if ((dirtyFlags & 0x39L) != 0) {
            // Example: after a corner-position callback the flags are 0x10; 0x10 & 0x31 is
            // non-zero while 0x10 & 0x29 and 0x10 & 0x21 are zero, so only this read and
            // setRoundedCorners run.
            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    // read item.getRoundedCornerPosition()
                    roundedCornerPosition = item.getRoundedCornerPosition();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    // read item.getActionItemClickListener()
                    actionItemClickListener = item.getActionItemClickListener();
                }
            }
            // 0x21 covers a new item or a full invalidate; text, icon and explanation model share
            // this mask, so they are always read and written together.
            if ((dirtyFlags & 0x21L) != 0) {
                if (item != null) {
                    // read item.model
                    itemModel = item.getModel();
                    // read item.icon()
                    itemIcon = item.icon();
                    // read item.getText()
                    itemText = item.getText();
                }
                // A null item leaves itemIcon null, which TextUtils.isEmpty treats as empty, so
                // the open icon becomes visible and the reference icon adapter receives null.
                itemIconEmpty = TextUtils.isEmpty(itemIcon);
                if(itemIconEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // the open icon is shown only when there is no reference icon
                openIconVisibility = ((itemIconEmpty) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Views are written only for the bits that changed, so a listener-only change leaves the
        // text and icons untouched.
        if ((dirtyFlags & 0x21L) != 0) {
            this.includeExplanationView.setItem(itemModel);
            this.includeTitle.setTitle(itemText);
            this.openIcon.setVisibility(openIconVisibility);
            BindingAdapters.setDrawableFromResId(this.urlReferenceIconImageview, itemIcon, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // A null listener, as from a null item, clears any earlier click handler on the root.
            this.boundView.setOnClickListener(actionItemClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.setRoundedCorners(this.boundView, roundedCornerPosition, null);
        }
        // Included bindings run last, after this pass has handed them their new title and model.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeExplanationView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): includeTitle
        flag 2 (0x4L): includeExplanationView
        flag 3 (0x8L): item.actionItemClickListener
        flag 4 (0x10L): item.roundedCornerPosition
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(item.icon()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): TextUtils.isEmpty(item.icon()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
