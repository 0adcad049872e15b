/*
 * Binds a YesNoQuestionViewModel to a yes/no question layout made of a root ConstraintLayout, a
 * ToggleButton, a Space and two included layouts for the title and the explanation. Setting the
 * item, or a change to one of its observed properties, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits and pushes only the affected values
 * into the views and the included bindings. Every bit change happens under the instance lock. The
 * included title and explanation bindings receive invalidation, lifecycle owner and execution
 * calls together with this binding.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tools.library.BR;

public class YesNoQuestion2BindingImpl extends YesNoQuestion2Binding {

    /**
     * Static layout description shared by every instance, used by mapBindings to find the views of
     * an inflated root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 root, 1 toggle button, 2 title include, 3 explanation include, 4
        // space; the includes are attached under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"question_title_view", "question_explanation_view"},
            new int[] {2, 3},
            new int[] {com.tools.library.R.layout.question_title_view,
                com.tools.library.R.layout.question_explanation_view});
        // The space has an id but no binding expression, so it only needs an id-to-slot mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tools.library.R.id.space, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: mapBindings walks the root and fills a five-element array by the slot
     * numbers above, then passes it to the private constructor.
     */
    public YesNoQuestion2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private YesNoQuestion2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observed fields, matching ids 0 to 2 handled in
        // onFieldChange; the casts depend on the slot order set in the static block.
        super(bindingComponent, root, 3
            , (com.tools.library.databinding.QuestionExplanationViewBinding) bindings[3]
            , (com.tools.library.databinding.QuestionTitleViewBinding) bindings[2]
            , (android.widget.Space) bindings[4]
            , (android.widget.ToggleButton) bindings[1]
            );
        // Registering the includes as contained bindings lets their changes reach this binding as
        // local fields 1 and 2.
        setContainedBinding(this.includeExplanationView);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Bound views have their tags cleared so that only the root carries the binding tag set
        // next.
        this.mboundView0.setTag(null);
        this.yesNoToggleButton.setTag(null);
        setRootTag(root);
        // Ends construction with everything marked dirty, so the first executeBindings writes
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit 0x100, which every mask
                // in executeBindings includes, so all item-derived values are recomputed.
                mDirtyFlags = 0x100L;
        }
        includeTitle.invalidateAll();
        includeExplanationView.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when this binding has dirty bits or when either include still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Only BR.item is accepted; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.tools.library.viewModel.question.YesNoQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tools.library.viewModel.question.YesNoQuestionViewModel Item) {
        // Registers the view model as local field 0, so its property change notifications go to
        // onChangeItem; passing null clears that registration and executeBindings then writes
        // defaults.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new item refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeExplanationView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by local field id; returning true tells the caller a rebind is needed, and
     * an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tools.library.viewModel.question.YesNoQuestionViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((com.tools.library.databinding.QuestionTitleViewBinding) object, fieldId);
            case 2 :
                return onChangeIncludeExplanationView((com.tools.library.databinding.QuestionExplanationViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observed property id to its own bit so that, for example, a title change sets only
     * 0x80 and rebinds only the title.
     */
    private boolean onChangeItem(com.tools.library.viewModel.question.YesNoQuestionViewModel Item, int fieldId) {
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
        else if (fieldId == BR.isChecked) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.answerChangedListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.model) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2 and 0x4 appear in no mask of executeBindings; they only keep hasPendingBindings
     * true, and the includes refresh themselves through executeBindingsOn.
     */
    private boolean onChangeIncludeTitle(com.tools.library.databinding.QuestionTitleViewBinding IncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
        // Copying and clearing the flags under the lock lets new changes that arrive during
        // binding set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemText = null;
        boolean itemIsChecked = false;
        com.tools.library.data.model.question.enums.ItemRoundedCornerPosition itemRoundedCornerPosition = null;
        com.tools.library.viewModel.AnswerChangedListener itemAnswerChangedListener = null;
        com.tools.library.viewModel.question.YesNoQuestionViewModel item = mItem;
        com.tools.library.data.model.question.YesNoQuestion itemModel = null;
        java.lang.String itemTitle = null;

        // 0x1f9 combines the item, its five property bits and the full-invalidation bit; only the
        // include bits 0x2 and 0x4 skip all reads.
        if ((dirtyFlags & 0x1f9L) != 0) {


            // The model and the answer listener are read together because the toggle's checked
            // listener needs both; 0x141 narrows this to the explanation, which needs only the
            // model.
            if ((dirtyFlags & 0x161L) != 0) {

                    if (item != null) {
                        // read item.answerChangedListener
                        itemAnswerChangedListener = item.getAnswerChangedListener();
                        // read item.model
                        itemModel = item.getModel();
                    }
                if ((dirtyFlags & 0x141L) != 0) {
                        // read item.model != null ? item.model : null
                        itemModel = (itemModel) != null ? itemModel : null;
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
            }
            // Example: when isChecked changes, onChangeItem sets 0x10; 0x10 matches 0x1f9 and
            // 0x111 but no other mask, so only the toggle's checked state is read and set.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (item != null) {
                        // read item.isChecked
                        itemIsChecked = item.getIsChecked();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (item != null) {
                        // read item.roundedCornerPosition
                        itemRoundedCornerPosition = item.getRoundedCornerPosition();
                    }
            }
            // Text has no bit of its own, so it is reread only when the item is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (item != null) {
                        // read item.text
                        itemText = item.getText();
                    }
            }
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.includeExplanationView.setItem(itemModel);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.includeTitle.setTitle(itemTitle);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            com.tools.library.view.BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCornerPosition, null);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.yesNoToggleButton, itemIsChecked);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            com.tools.library.view.BindingAdapters.setText(this.yesNoToggleButton, itemText);
        }
        if ((dirtyFlags & 0x161L) != 0) {

            com.tools.library.viewModel.question.YesNoQuestionViewModel.setOncheckedChangedListener(this.yesNoToggleButton, itemModel, itemAnswerChangedListener);
        }
        // Runs the includes after their inputs have been set above, so they bind the new title and
        // model.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeExplanationView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): includeTitle
        flag 2 (0x4L): includeExplanationView
        flag 3 (0x8L): item.roundedCornerPosition
        flag 4 (0x10L): item.isChecked
        flag 5 (0x20L): item.answerChangedListener
        flag 6 (0x40L): item.model
        flag 7 (0x80L): item.title
        flag 8 (0x100L): null
    flag mapping end*/
}
