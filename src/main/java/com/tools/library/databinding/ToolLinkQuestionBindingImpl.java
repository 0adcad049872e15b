/*
 * Keeps the tool-link question's views in step with a ToolLinkQuestionViewModel. Setting an item,
 * or any property change the item reports, sets a dirty bit, and the next executeBindings pass
 * copies the title, explanation, score, colours, icon, table rows, click handler and corner shape
 * onto the views. The title and result-table includes are driven from here: they are invalidated,
 * given the lifecycle owner and executed along with this binding, and hasPendingBindings counts
 * their work too. Dirty bits are read and cleared under the object's lock, so a change that
 * arrives during a pass is kept for the next one.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tools.library.BR;
import com.tools.library.R;

/**
 * Binds a ToolLinkQuestionViewModel to tool_link_question: the link to another tool with the score, text or table that tool returned. The view model is observed.
 */
public class ToolLinkQuestionBindingImpl extends ToolLinkQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in the bindings array: 0 to 7 are tagged views, 8 and 9 are the two
        // includes under the root at slot 0, and 10 is the spacer, found only by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"question_title_view", "tool_link_table_view"},
            new int[] {8, 9},
            new int[] {R.layout.question_title_view, R.layout.tool_link_table_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ToolLinkQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 11-slot array by those indexes.
        // The private constructor then casts each slot to its field, so the order of arguments
        // must match the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ToolLinkQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (com.tools.library.databinding.QuestionTitleViewBinding) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Space) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.tools.library.databinding.ToolLinkTableViewBinding) bindings[9]
            );
        // Registering both includes as contained bindings ties them to this binding, so they take
        // part in its rebind passes.
        setContainedBinding(this.includeQuestionTitle);
        setContainedBinding(this.toolLinkTable);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only served to find views while mapping. Clearing them leaves setTag free on
        // these views.
        this.mboundView0.setTag(null);
        this.explanation.setTag(null);
        this.linkedScore.setTag(null);
        this.linkedScoreText.setTag(null);
        this.toolLinkIconAdd.setTag(null);
        this.toolLinkIconOpen.setTag(null);
        this.toolLinkIconOpen2.setTag(null);
        this.toolLinkResults.setTag(null);
        setRootTag(root);
        // Every bit starts set, so the first pass binds the whole model as soon as one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the other bits, which is harmless:
                // executeBindings tests all three bits with one mask anyway.
                mDirtyFlags = 0x4L;
        }
        includeQuestionTitle.invalidateAll();
        toolLinkTable.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting inside either include counts as pending for this binding as well.
        if (includeQuestionTitle.hasPendingBindings()) {
            return true;
        }
        if (toolLinkTable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.item == variableId) {
            setItem((com.tools.library.viewModel.question.ToolLinkQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tools.library.viewModel.question.ToolLinkQuestionViewModel Item) {
        // Registering in slot 0 before storing the field stops observing any previous model and
        // routes the new model's property changes into onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeQuestionTitle.setLifecycleOwner(lifecycleOwner);
        toolLinkTable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        // Every property change on the item sets the same bit, whatever fieldId
                        // changed, so one change reapplies every view below.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during the pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tools.library.viewModel.question.ToolLinkQuestionViewModel item = mItem;
        // Any of the three bits reruns the whole block. A null item writes nothing, so after
        // setItem(null) the views keep what the last non-null item put there.
        if ((dirtyFlags & 0x7L) != 0 && item != null) {
            this.includeQuestionTitle.setTitle(item.getTitle());
            com.tools.library.view.BindingAdapters.setText(this.explanation, item.getExplanationText());
            this.explanation.setVisibility(item.getExplanationVisibility());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkedScore, item.getLinkedScore());
            this.linkedScore.setVisibility(item.getNumberScoreVisibility());
            this.linkedScore.setTextColor(item.getActivityPrimaryColor());
            com.tools.library.view.BindingAdapters.setText(this.linkedScoreText, item.getExplanationText());
            this.linkedScoreText.setVisibility(item.getTextScoreVisibility());
            this.toolLinkResults.setVisibility(item.getScoreResultVisibility());
            this.toolLinkResults.setBackgroundColor(item.getActivityAccentColor());
            com.tools.library.view.BindingAdapters.setDrawableFromResId(this.toolLinkIconAdd, item.getIcon(), null);
            this.toolLinkIconOpen.setVisibility(item.getLeftArrowVisibility());
            this.toolLinkTable.setItems(item.getLinkedTableItems());
            // The table is hidden only when the list is null. An empty list still shows the table
            // with no rows.
            this.toolLinkTable.getRoot().setVisibility(item.getLinkedTableItems() == null ? View.GONE : View.VISIBLE);
            // The method reference is bound to the item read at this pass, so a click calls
            // onLinkClick on that model until a later pass replaces the listener.
            this.mboundView0.setOnClickListener(item::onLinkClick);
            com.tools.library.view.BindingAdapters.setRoundedCorners(this.mboundView0, item.getRoundedCornerPosition(), null);
        }
        // The includes run even when this binding had nothing dirty or no item, so their own
        // pending changes still apply.
        executeBindingsOn(includeQuestionTitle);
        executeBindingsOn(toolLinkTable);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item changed
        flag 1 (0x2L): item set
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
