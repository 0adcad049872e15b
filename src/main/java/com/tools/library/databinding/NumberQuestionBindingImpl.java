/*
 * Fills the number_question views from a NumberQuestionViewModel and writes typed text back into
 * it. setItem registers the model in observer slot 0 and sets bit 0x2, and a property change on
 * the model arrives in onFieldChange and sets bit 0x1. invalidateAll sets 0x4 and also invalidates
 * both included bindings. Each of these requests a rebind, and executeBindings then pushes all
 * model values at once onto the entry, unit text, error text, root and the included title and
 * explanation bindings.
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
 * Binds a NumberQuestionViewModel to number_question. The view model is observed, so unit switches, error texts and pushed answers redraw the row.
 */
public class NumberQuestionBindingImpl extends NumberQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root, 1 to 3 are the entry, unit and error texts, and 4 and
        // 5 are the included title and explanation layouts under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"question_title_view", "question_explanation_view"},
            new int[] {4, 5},
            new int[] {R.layout.question_title_view, R.layout.question_explanation_view});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NumberQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NumberQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots are reserved, though only slot 0, the model, is ever registered
        // and handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.tools.library.databinding.QuestionTitleViewBinding) bindings[4]
            , (com.tools.library.databinding.QuestionExplanationViewBinding) bindings[5]
            );
        // Marking the includes as contained ties them to this binding, so a rebind they request is
        // routed through this one.
        setContainedBinding(this.includeQuestionTitle);
        setContainedBinding(this.includeExplanationView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags drops the layout's binding markers once the views are mapped; only the
        // root gets a tag again, through setRootTag.
        this.mboundView0.setTag(null);
        this.numberEntry.setTag(null);
        this.unitText.setTag(null);
        this.numberErrorText.setTag(null);
        // Typed text goes back to the view model (the two-way half of the value binding).
        this.numberEntry.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(android.text.Editable s) {
                com.tools.library.viewModel.question.NumberQuestionViewModel item = mItem;
                // The equality test breaks a loop: executeBindings writes getValue into the entry,
                // which fires this watcher, and equal text is not written back. Example: a model
                // value "12" shown in the field gives s "12", so setValue is skipped, while typing
                // "123" differs and is stored.
                if (item != null && !s.toString().equals(item.getValue())) {
                    item.setValue(s.toString());
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because bit 0x4 alone passes the 0x7 mask in
                // executeBindings and so already covers every view.
                mDirtyFlags = 0x4L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately.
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
        if (includeExplanationView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.tools.library.viewModel.question.NumberQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tools.library.viewModel.question.NumberQuestionViewModel Item) {
        // Moves the slot 0 observer from any previous model to this one, so changes on the old
        // model no longer dirty this binding.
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
        includeExplanationView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        // Any notified property marks the whole row dirty; fieldId is not checked,
                        // so one changed property redraws every view.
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
        com.tools.library.viewModel.question.NumberQuestionViewModel item = mItem;
        // A null model leaves every view as last bound, while the includes below still run their
        // own pending bindings.
        if ((dirtyFlags & 0x7L) != 0 && item != null) {
            this.includeQuestionTitle.setTitle(item.getTitle());
            this.includeExplanationView.setItem(item.getModel());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberEntry, item.getValue());
            com.tools.library.view.BindingAdapters.setHint(this.numberEntry, item.getHint());
            // Example: a decimal, unsigned question gives TYPE_CLASS_NUMBER |
            // TYPE_NUMBER_FLAG_DECIMAL, and a signed whole-number question gives TYPE_CLASS_NUMBER
            // | TYPE_NUMBER_FLAG_SIGNED.
            int inputType = android.text.InputType.TYPE_CLASS_NUMBER | (item.isDecimal() ? android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL : 0) | (item.isSigned() ? android.text.InputType.TYPE_NUMBER_FLAG_SIGNED : 0);
            // Set only when it changes: setInputType restarts the keyboard's input.
            if (this.numberEntry.getInputType() != inputType) {
                this.numberEntry.setInputType(inputType);
            }
            // Without an editor action, the IME options keep whatever value the entry already had.
            if (item.getEditorAction() != null) {
                this.numberEntry.setImeOptions(item.getEditorAction().getAction());
            }
            // Listeners are replaced on each pass and refer to the current model, so focus changes
            // and unit taps reach the model bound at that time.
            this.numberEntry.setOnFocusChangeListener(item::onFocusChange);
            this.numberEntry.setBackgroundColor(item.getNumberBackgroundColor());
            this.numberEntry.setTextColor(item.getNumberTextColor());
            // A missing current unit clears the unit text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, item.getCurrentUnit() != null ? item.getCurrentUnit().getTitle() : null);
            this.unitText.setVisibility(item.isUnitVisible() ? View.VISIBLE : View.GONE);
            this.unitText.setBackgroundColor(item.getUnitBackgroundColor());
            this.unitText.setTextColor(item.getUnitTextColor());
            this.unitText.setOnClickListener(item::OnUnitChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberErrorText, item.getNumberErrorText());
            // The error line takes space only when there is text; null or empty text hides it with
            // GONE.
            this.numberErrorText.setVisibility(android.text.TextUtils.isEmpty(item.getNumberErrorText()) ? View.GONE : View.VISIBLE);
            com.tools.library.view.BindingAdapters.setRoundedCorners(this.mboundView0, item.getRoundedCornerPosition(), null);
        }
        // These run after the title and explanation item were set above, so the includes bind the
        // values from this same pass.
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
