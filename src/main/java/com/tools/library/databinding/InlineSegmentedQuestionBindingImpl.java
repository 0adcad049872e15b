/*
 * Binds an InlineSegmentedQuestionViewModel to a ConstraintLayout that holds a radio group and the
 * included title and explanation bindings. setItem observes the view model at local field 0, and
 * any change it announces sets a dirty bit. executeBindings then passes the title and model down
 * to the included bindings, rebuilds the radio group through
 * SegmentedQuestionViewModel.createRadioGroup and reapplies the corner rounding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to both included bindings, so the parent
 * and children stay in step.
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
 * Binds an InlineSegmentedQuestionViewModel to inline_segmented_question: one radio button per answer beside the title. The view model is observed.
 */
public class InlineSegmentedQuestionBindingImpl extends InlineSegmentedQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots; setIncludes places the layouts included under slot 0 (the
        // root) into slots 2 and 3, with the title first and the explanation second.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"question_title_view", "question_explanation_view"},
            new int[] {2, 3},
            new int[] {R.layout.question_title_view, R.layout.question_explanation_view});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InlineSegmentedQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The resulting slots are 0 for the root, 1 for the radio group, 2 for the title binding
        // and 3 for the explanation binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InlineSegmentedQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.RadioGroup) bindings[1]
            , (com.tools.library.databinding.QuestionTitleViewBinding) bindings[2]
            , (com.tools.library.databinding.QuestionExplanationViewBinding) bindings[3]
            );
        // Marking the included bindings as contained makes them part of this binding, so their
        // rebinds run through the parent's executeBindings.
        setContainedBinding(this.includeQuestionTitle);
        setContainedBinding(this.includeExplanationView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.segmentedRadioGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so a full rebind redraws the title and explanation
        // even when their own variables have not changed.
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
        // Pending work in either child counts as pending for the parent.
        if (includeQuestionTitle.hasPendingBindings()) {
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
        if (BR.item == variableId) {
            setItem((com.tools.library.viewModel.question.InlineSegmentedQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tools.library.viewModel.question.InlineSegmentedQuestionViewModel Item) {
        // Registering before storing moves the change listener from the previous view model to
        // this one.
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
        // Passes the same owner to both children so that they share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeQuestionTitle.setLifecycleOwner(lifecycleOwner);
        includeExplanationView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        // Any change announced by the view model counts; the fieldId is not
                        // examined.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tools.library.viewModel.question.InlineSegmentedQuestionViewModel item = mItem;
        // All bindings run in one branch whenever any flag is set; a null item leaves every view
        // and child as it was.
        if ((dirtyFlags & 0x7L) != 0 && item != null) {
            this.includeQuestionTitle.setTitle(item.getTitle());
            this.includeExplanationView.setItem(item.getModel());
            // The answer buttons are rebuilt from the model and the answer listener on every
            // rebind, not only when the answers change.
            com.tools.library.viewModel.question.SegmentedQuestionViewModel.createRadioGroup(this.segmentedRadioGroup, item.getModel(), item.getAnswerChangedListener());
            com.tools.library.view.BindingAdapters.setRoundedCorners(this.mboundView0, item.getRoundedCornerPosition(), null);
        }
        // This runs after the children's variables are set above, so the new title and explanation
        // appear in the same pass. It also runs when the parent had nothing dirty, which flushes
        // the children's own pending changes.
        executeBindingsOn(includeQuestionTitle);
        executeBindingsOn(includeExplanationView);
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
