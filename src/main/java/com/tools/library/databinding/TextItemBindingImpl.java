/*
 * Binds a TextItemViewModel to a ConstraintLayout that includes a question title binding and a
 * question explanation binding. setItem and the change callbacks set bits in mDirtyFlags under
 * this object's lock. executeBindings takes and clears those bits, then pushes the title to the
 * title child, the item's model to the explanation child, and the rounded corner position to the
 * root. Invalidation, pending checks and the lifecycle owner are passed on to both included
 * bindings.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tools.library.BR;

public class TextItemBindingImpl extends TextItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, slot 1 the included title view and slot 2 the included
        // explanation view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"question_title_view", "question_explanation_view"},
            new int[] {1, 2},
            new int[] {com.tools.library.R.layout.question_title_view, com.tools.library.R.layout.question_explanation_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 item, 1 title child, 2 explanation child. The casts take
        // bindings[2] before bindings[1] because the base constructor lists the explanation
        // binding first.
        super(bindingComponent, root, 3
            , (com.tools.library.databinding.QuestionExplanationViewBinding) bindings[2]
            , (com.tools.library.databinding.QuestionTitleViewBinding) bindings[1]
            );
        // Both children are linked to this parent so their rebind requests are routed through this
        // binding.
        setContainedBinding(this.includeExplanationView);
        setContainedBinding(this.includeQuestionTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first executeBindings runs every branch even with a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 sits in both masks 0x11 and 0x19, so a full invalidation refreshes the
                // title, the explanation and the corners.
                mDirtyFlags = 0x10L;
        }
        includeQuestionTitle.invalidateAll();
        includeExplanationView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeQuestionTitle.hasPendingBindings()) {
            return true;
        }
        // Either child having work pending makes this binding report pending work, since
        // executeBindings drives both.
        if (includeExplanationView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.tools.library.viewModel.item.TextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tools.library.viewModel.item.TextItemViewModel Item) {
        // The item becomes local field 0, so its change events are sent to onChangeItem.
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
        includeExplanationView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field ids line up with the registrations: 0 item, 1 title child, 2 explanation
     * child. Any other id is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tools.library.viewModel.item.TextItemViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeQuestionTitle((com.tools.library.databinding.QuestionTitleViewBinding) object, fieldId);
            case 2 :
                return onChangeIncludeExplanationView((com.tools.library.databinding.QuestionExplanationViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(com.tools.library.viewModel.item.TextItemViewModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.roundedCornerPosition) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
    /**
     * A change in the explanation child sets 0x4. That bit lies outside both masks, so the only
     * effect is that executeBindingsOn reruns that child.
     */
    private boolean onChangeIncludeExplanationView(com.tools.library.databinding.QuestionExplanationViewBinding IncludeExplanationView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset atomically so changes made during the view updates
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.tools.library.data.model.item.TextItemModel itemModel = null;
        com.tools.library.data.model.question.enums.ItemRoundedCornerPosition itemRoundedCornerPosition = null;
        com.tools.library.viewModel.item.TextItemViewModel item = mItem;

        // 0x19 is item (0x1), roundedCornerPosition (0x8) and invalidation (0x10); title and model
        // are read only under the narrower 0x11.
        if ((dirtyFlags & 0x19L) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.model
                    itemModel = item.getModel();
                }
            }

                // A null item leaves the corner position null, and that null is still handed to
                // setRoundedCorners.
                if (item != null) {
                    // read item.roundedCornerPosition
                    itemRoundedCornerPosition = item.getRoundedCornerPosition();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The explanation child gets the model, not the view model, so it rebinds through its
            // own setItem.
            this.includeExplanationView.setItem(itemModel);
            this.includeQuestionTitle.setTitle(itemTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.tools.library.view.BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCornerPosition, null);
        }
        // The children run after their inputs are set in this pass; the title child goes first,
        // then the explanation child.
        executeBindingsOn(includeQuestionTitle);
        executeBindingsOn(includeExplanationView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): includeQuestionTitle
        flag 2 (0x4L): includeExplanationView
        flag 3 (0x8L): item.roundedCornerPosition
        flag 4 (0x10L): null
    flag mapping end*/
}
