/*
 * Applies a UrlReferenceItemModel to the reference row: the icon, HTML text with links, rounded
 * corners on the root, and the same model passed to the included explanation binding. Setting the
 * model registers it in observable slot 0, so its property changes come back through onFieldChange
 * as a dirty bit, and executeBindings reapplies the whole model on the next pass. The explanation
 * binding is invalidated, given the lifecycle owner, checked for pending work and executed
 * together with this binding.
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
 * Binds a UrlReferenceItemModel to url_reference_item. The model is observed.
 */
public class UrlReferenceItemBindingImpl extends UrlReferenceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the icon at 1, the text at 2, and the included explanation
        // view at 3 under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"question_explanation_view"},
            new int[] {3},
            new int[] {R.layout.question_explanation_view});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UrlReferenceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UrlReferenceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.tools.library.databinding.QuestionExplanationViewBinding) bindings[3]
            );
        // Containing the explanation binding makes it rebind as part of this binding's passes.
        setContainedBinding(this.includeExplanationView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.urlIcon.setTag(null);
        this.urlText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit, together with invalidating the include, forces both to
                // redraw the current model.
                mDirtyFlags = 0x4L;
        }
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
        // Work waiting inside the include counts as pending for this binding too.
        if (includeExplanationView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.tools.library.data.model.item.UrlReferenceItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tools.library.data.model.item.UrlReferenceItemModel Item) {
        // Registering first moves observation from any old model to the new one before the field
        // changes.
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
        includeExplanationView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        // Any property change sets the same bit, whatever fieldId changed, so one
                        // change reapplies every view.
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
            // Reading and clearing in one locked step keeps a change that arrives during the pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.tools.library.data.model.item.UrlReferenceItemModel item = mItem;
        // A null item leaves the views untouched. After setItem(null), for example, the previous
        // model's icon and text stay on screen.
        if ((dirtyFlags & 0x7L) != 0 && item != null) {
            com.tools.library.view.BindingAdapters.setDrawableFromResId(this.urlIcon, item.getIcon(), null);
            com.tools.library.view.BindingAdapters.setHtmlTextWithLinks(this.urlText, item.getText());
            // The include receives the whole model rather than one field.
            this.includeExplanationView.setItem(item);
            com.tools.library.view.BindingAdapters.setRoundedCorners(this.mboundView0, item.getRoundedCornerPosition(), null);
        }
        // This runs even when nothing here was dirty, so the include's own pending changes still
        // apply.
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
