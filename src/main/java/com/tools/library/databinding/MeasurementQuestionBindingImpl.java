/*
 * Keeps six EditText entries, two row containers and an included title in step with a
 * MeasurementQuestionViewModel in both directions. Downward, executeBindings takes the dirty bits
 * under the lock and then writes each entry's text, hint, IME action, focus listener, input type
 * and length limit, plus the row visibility and the corner rounding. Upward, one TextWatcher per
 * entry writes the typed text into the matching view model setter. setItem observes the view model
 * at local field 0, so any change it announces marks the binding dirty and schedules the next
 * pass.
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
 * Binds a MeasurementQuestionViewModel to measurement_question: up to three pairs of entries, whose typed values go back to the view model. The view model is observed.
 */
public class MeasurementQuestionBindingImpl extends MeasurementQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots, and the title layout included under the root lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"question_title_view"},
            new int[] {9},
            new int[] {R.layout.question_title_view});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MeasurementQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 0 for the root and 1 to 6 for the entries (first, second, then third pair,
        // left before right). Slots 7 and 8 hold the second and third rows, and 9 holds the title
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MeasurementQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.tools.library.databinding.QuestionTitleViewBinding) bindings[9]
            );
        // Marking the title binding as contained lets its rebinds run through this binding's
        // executeBindings.
        setContainedBinding(this.includeQuestionTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstLeft.setTag(null);
        this.firstRight.setTag(null);
        this.secondLeft.setTag(null);
        this.secondRight.setTag(null);
        this.thirdLeft.setTag(null);
        this.thirdRight.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        // Typed text goes back to the view model (the two-way half of each value binding).
        this.firstLeft.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            // The watcher reads mItem at the moment of typing, so it follows whichever view model
            // was set last and does nothing before setItem or after a null one.
            @Override public void afterTextChanged(android.text.Editable s) {
                com.tools.library.viewModel.question.MeasurementQuestionViewModel item = mItem;
                // The equality check stops echoes. When executeBindings writes "12" from the view
                // model, this watcher fires with "12", finds it equal to getValueFirstLeft and
                // skips the setter, so no change notification and no second rebind follow.
                if (item != null && !s.toString().equals(item.getValueFirstLeft())) {
                    item.setValueFirstLeft(s.toString());
                }
            }
        });
        this.firstRight.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(android.text.Editable s) {
                com.tools.library.viewModel.question.MeasurementQuestionViewModel item = mItem;
                // The first right entry uses the same pattern, compared against its own getter.
                if (item != null && !s.toString().equals(item.getValueFirstRight())) {
                    item.setValueFirstRight(s.toString());
                }
            }
        });
        this.secondLeft.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(android.text.Editable s) {
                com.tools.library.viewModel.question.MeasurementQuestionViewModel item = mItem;
                // Each remaining watcher repeats the same check with its own getter and setter
                // pair, and the pairing must match the entry or one entry's text would land in
                // another field.
                if (item != null && !s.toString().equals(item.getValueSecondLeft())) {
                    item.setValueSecondLeft(s.toString());
                }
            }
        });
        this.secondRight.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(android.text.Editable s) {
                com.tools.library.viewModel.question.MeasurementQuestionViewModel item = mItem;
                if (item != null && !s.toString().equals(item.getValueSecondRight())) {
                    item.setValueSecondRight(s.toString());
                }
            }
        });
        this.thirdLeft.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(android.text.Editable s) {
                com.tools.library.viewModel.question.MeasurementQuestionViewModel item = mItem;
                if (item != null && !s.toString().equals(item.getValueThirdLeft())) {
                    item.setValueThirdLeft(s.toString());
                }
            }
        });
        this.thirdRight.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(android.text.Editable s) {
                com.tools.library.viewModel.question.MeasurementQuestionViewModel item = mItem;
                if (item != null && !s.toString().equals(item.getValueThirdRight())) {
                    item.setValueThirdRight(s.toString());
                }
            }
        });
        // The watchers are attached before invalidateAll schedules the first pass, so they see the
        // first fill of the entries, and the equality check keeps that fill from being written
        // back.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones starting value with one bit
                // that the 0x7 mask still catches.
                mDirtyFlags = 0x4L;
        }
        // The title child is invalidated too, so a full rebind redraws it as well.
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
        // Pending work in the title child counts as pending for this binding.
        if (includeQuestionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.tools.library.viewModel.question.MeasurementQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tools.library.viewModel.question.MeasurementQuestionViewModel Item) {
        // Registering before storing moves observation from any earlier view model to this one;
        // null only drops the old registration.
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
        // Passes the owner on so that the title child shares this binding's lifecycle.
        includeQuestionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        // Every change the view model announces counts, including the ones caused
                        // by the text watchers when a setter changes a value, which leads to one
                        // rebind that then finds the text already equal.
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
        com.tools.library.viewModel.question.MeasurementQuestionViewModel item = mItem;
        // Every entry and row is rebound together whenever any flag is set; a null item leaves all
        // the views as they were.
        if ((dirtyFlags & 0x7L) != 0 && item != null) {
            this.includeQuestionTitle.setTitle(item.getTitle());
            // TextViewBindingAdapter.setText leaves the entry untouched when the text has not
            // changed, so the echo of a value the user just typed does not reset the entry or its
            // cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLeft, item.getValueFirstLeft());
            this.firstLeft.setHint(item.getHint());
            // The IME action differs for each pair (first, second, third), while the hint, input
            // type and length limit are shared by all six entries.
            this.firstLeft.setImeOptions(item.getFirstImeOption());
            // Each rebind replaces the focus listener with a reference to the current item, so
            // focus events reach the latest view model.
            this.firstLeft.setOnFocusChangeListener(item::onFocusChange);
            // Goes through the helper below, which leaves the entry alone when both values already
            // match.
            applyInputTypeAndMaxLength(this.firstLeft, item.getInputType(), item.getMaxLength());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstRight, item.getValueFirstRight());
            this.firstRight.setHint(item.getHint());
            this.firstRight.setImeOptions(item.getFirstImeOption());
            this.firstRight.setOnFocusChangeListener(item::onFocusChange);
            applyInputTypeAndMaxLength(this.firstRight, item.getInputType(), item.getMaxLength());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLeft, item.getValueSecondLeft());
            this.secondLeft.setHint(item.getHint());
            this.secondLeft.setImeOptions(item.getSecondImeOption());
            this.secondLeft.setOnFocusChangeListener(item::onFocusChange);
            applyInputTypeAndMaxLength(this.secondLeft, item.getInputType(), item.getMaxLength());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondRight, item.getValueSecondRight());
            this.secondRight.setHint(item.getHint());
            this.secondRight.setImeOptions(item.getSecondImeOption());
            this.secondRight.setOnFocusChangeListener(item::onFocusChange);
            applyInputTypeAndMaxLength(this.secondRight, item.getInputType(), item.getMaxLength());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLeft, item.getValueThirdLeft());
            this.thirdLeft.setHint(item.getHint());
            this.thirdLeft.setImeOptions(item.getThirdImeOption());
            this.thirdLeft.setOnFocusChangeListener(item::onFocusChange);
            applyInputTypeAndMaxLength(this.thirdLeft, item.getInputType(), item.getMaxLength());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdRight, item.getValueThirdRight());
            this.thirdRight.setHint(item.getHint());
            this.thirdRight.setImeOptions(item.getThirdImeOption());
            this.thirdRight.setOnFocusChangeListener(item::onFocusChange);
            applyInputTypeAndMaxLength(this.thirdRight, item.getInputType(), item.getMaxLength());
            // The visibility values come from the view model; only the second and third rows can
            // be hidden, and the first pair is always laid out.
            this.secondRow.setVisibility(item.getSecondMeasurementVisibility());
            this.thirdRow.setVisibility(item.getThirdMeasurementVisibility());
            com.tools.library.view.BindingAdapters.setRoundedCorners(this.mboundView0, item.getRoundedCornerPosition(), null);
        }
        // Flushes the title binding after setTitle above in the same pass, and also when only the
        // title had pending work.
        executeBindingsOn(includeQuestionTitle);
    }

    /**
     * Applies an input type and a single length limit to an entry, and does so only where they
     * differ from what the entry already has.
     */
    private static void applyInputTypeAndMaxLength(android.widget.EditText view, int inputType, int maxLength) {
        // setInputType is called only on an actual change, so repeated rebinds with the same type
        // leave the entry as it is.
        if (view.getInputType() != inputType) {
            view.setInputType(inputType);
        }
        android.text.InputFilter[] filters = view.getFilters();
        // The filters are kept only if they are exactly one LengthFilter with the same limit. For
        // example, [LengthFilter(5)] with maxLength 5 stays, while a maxLength of 8, or two
        // filters of any kind, leads to replacement.
        if (filters.length != 1 || !(filters[0] instanceof android.text.InputFilter.LengthFilter)
                || ((android.text.InputFilter.LengthFilter) filters[0]).getMax() != maxLength) {
            // The whole array is replaced, so any other filter set on the entry is dropped.
            view.setFilters(new android.text.InputFilter[] { new android.text.InputFilter.LengthFilter(maxLength) });
        }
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
