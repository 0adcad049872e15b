/*
 * Binds a DropdownQuestionViewModel to a ConstraintLayout root, a TextView named dropDown and an
 * included question-title binding. Setters and observed-property callbacks OR bits into
 * mDirtyFlags under the object's lock and ask for a rebind. executeBindings later takes and clears
 * those flags and writes only the views whose bits are set. Observable slot 0 tracks the item and
 * slot 1 the included title binding; that binding's pending work also counts in hasPendingBindings
 * and is executed at the end of every pass. Bit map: 0x1 item replaced, 0x2 title binding changed,
 * 0x4 corners, 0x8 title, 0x10 listener, 0x20 model, 0x40 full refresh.
 */
package com.tools.library.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tools.library.BR;
import com.tools.library.R;

public class DropdownQuestionBindingImpl extends DropdownQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three bound slots in all; the root at index 0 pulls in the question_title_view layout,
        // whose binding lands at index 2 of the array mapBindings returns.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"question_title_view"},
            new int[] {2},
            new int[] {R.layout.question_title_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public DropdownQuestionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DropdownQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the dropDown TextView and index 2 the included binding; the 2 is the number
        // of observable slots, item and included title.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.tools.library.databinding.QuestionTitleViewBinding) bindings[2]
            );
        this.dropDown.setTag(null);
        setContainedBinding(this.includeQuestionTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 belongs to every mask in executeBindings, so the
                // next pass rewrites all views, including the arrow drawable that only this bit
                // triggers.
                mDirtyFlags = 0x40L;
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
        if (includeQuestionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.tools.library.viewModel.question.DropdownQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tools.library.viewModel.question.DropdownQuestionViewModel Item) {
        // Moves observable slot 0 from the old item to the new one, so later property changes of
        // this item reach onFieldChange and those of the old one stop.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies in all three item masks (0x45, 0x49, 0x71), so a new item refreshes
            // corners, title and dropdown together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeQuestionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tools.library.viewModel.question.DropdownQuestionViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeQuestionTitle((com.tools.library.databinding.QuestionTitleViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Turns an item property id into its dirty bit; returning true asks for a rebind, while
     * unknown property ids return false and cause none.
     */
    private boolean onChangeItem(com.tools.library.viewModel.question.DropdownQuestionViewModel Item, int fieldId) {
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
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.answerChangedListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.model) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeQuestionTitle(com.tools.library.databinding.QuestionTitleViewBinding IncludeQuestionTitle, int fieldId) {
        // Bit 0x2 appears in no mask in executeBindings; the included binding's own updates are
        // carried out by executeBindingsOn.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tools.library.viewModel.question.DropdownQuestionViewModel item = mItem;
        java.lang.String titleItemTitle = null;
        com.tools.library.data.model.question.enums.ItemRoundedCornerPosition itemRoundedCornerPosition = null;
        com.tools.library.viewModel.AnswerChangedListener itemAnswerChangedListener = null;
        com.tools.library.data.model.question.DropdownQuestion itemModel = null;

        if ((dirtyFlags & 0x7dL) != 0) {
                if ((dirtyFlags & 0x45L) != 0) {

                        // With a null item the values stay null and are still pushed to the views
                        // below.
                        if (item != null) {
                            // read item.roundedCornerPosition
                            itemRoundedCornerPosition = item.getRoundedCornerPosition();
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {

                        if (item != null) {
                            // read item.title
                            titleItemTitle = item.getTitle();
                        }
                }
                if ((dirtyFlags & 0x71L) != 0) {

                        if (item != null) {
                            // read item.answerChangedListener
                            itemAnswerChangedListener = item.getAnswerChangedListener();
                            // read item.model
                            itemModel = item.getModel();
                        }
                }
        }
        // The end drawable does not depend on the item, so it is set only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.dropDown, AppCompatResources.getDrawable(this.dropDown.getContext(), R.drawable.ic_arrow_dropdown));
        }
        if ((dirtyFlags & 0x71L) != 0) {

            com.tools.library.viewModel.question.DropdownQuestionViewModel.setupDropdown(this.dropDown, itemModel, itemAnswerChangedListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.includeQuestionTitle.setTitle(titleItemTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            com.tools.library.view.BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCornerPosition, null);
        }
        executeBindingsOn(includeQuestionTitle);
    }
}
