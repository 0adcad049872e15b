/*
 * Puts an IExpandable's explanation into the expandable text view and hands the root layout to the
 * read-more controller. setItem and invalidateAll only set a dirty bit and request a rebind.
 * executeBindings later reads and clears the bits under the lock and applies the item in one pass.
 * Nothing on the item is observed, so a changed explanation appears only after another setItem or
 * invalidateAll.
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
 * Binds an item's explanation to question_explanation_view: the text goes to the expandable view
 * and the root gets the read-more controller. Dirty bits: 0x1 item, 0x2 full rebind.
 */
public class QuestionExplanationViewBindingImpl extends QuestionExplanationViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The read-more toggle has an id but no bound values, so it is looked up by id into slot
        // 2, after the root at 0 and the text view at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.read_more_text_view, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QuestionExplanationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuestionExplanationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: setItem never calls updateRegistration, and onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (com.tools.library.view.ExpandableTextView) bindings[1]
            , (android.widget.ToggleButton) bindings[2]
            );
        this.expandedView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending item bit, because 0x2 alone already makes
                // executeBindings apply everything.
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
        if (BR.item == variableId) {
            setItem((com.tools.library.data.model.item.IExpandable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tools.library.data.model.item.IExpandable Item) {
        // The item is stored without being observed, so only this call or invalidateAll redraws
        // the view.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tools.library.data.model.item.IExpandable item = mItem;
        java.lang.String itemExplanation = null;
        // Either bit runs the whole block, since only the one item feeds these views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.explanation
                itemExplanation = item.getExplanation();
            }
            // Runs even for a null item, so the text view receives null and the previous
            // explanation is not left on screen.
            com.tools.library.view.BindingAdapters.setText(this.expandedView, itemExplanation);
            // A null item has nothing to explain, so the controller is only set with an item.
            if (item != null) {
                com.tools.library.view.BindingAdapters.readMoreController(this.mboundView0, item);
            } else {
                // A null item hides the whole block, including the toggle.
                this.mboundView0.setVisibility(View.GONE);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
