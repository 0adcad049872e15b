/*
 * Binds an emphasis model onto a title text, an image and the tinted root card. setItem registers
 * the model in observable slot 0 and sets bit 0x2. A property change on the model reaches
 * onFieldChange and sets bit 0x1, and invalidateAll sets bit 0x4. Any of these makes
 * executeBindings rewrite, from the model, the title text and color, the image and its visibility,
 * the corners and the background tint.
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
 * Binds an EmphasisItemViewModel to emphasis_item: a highlighted title with an optional image on a tinted card.
 */
public class EmphasisItemBindingImpl extends EmphasisItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EmphasisItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root, 1 the title, 2 the image. The constructor hands them to the
        // parent in image, title order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EmphasisItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which setItem fills with the model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emphasisQuestionImage.setTag(null);
        this.questionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setItem((com.tools.library.viewModel.item.EmphasisItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tools.library.viewModel.item.EmphasisItemViewModel Item) {
        // Moving the slot 0 observation to the new model stops a replaced model from triggering
        // rebinds.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Its change marks bit 0x1 and returns true, so a
        // rebind is queued.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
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
        com.tools.library.viewModel.item.EmphasisItemViewModel item = mItem;
        // After a property change the flags are 0x1, and 0x1 & 0x7 = 1, so every value below is
        // written again, not only the changed one. A null item leaves all views as they were.
        if ((dirtyFlags & 0x7L) != 0 && item != null) {
            com.tools.library.view.BindingAdapters.setText(this.questionTitle, item.getTitle());
            this.questionTitle.setTextColor(item.getTitleColor());
            // isVisible goes straight into setVisibility, so it must yield a View visibility
            // constant such as View.VISIBLE or View.GONE.
            this.emphasisQuestionImage.setVisibility(item.isVisible());
            com.tools.library.view.BindingAdapters.setDrawableFromResId(this.emphasisQuestionImage, item.getImage(), null);
            com.tools.library.view.BindingAdapters.setRoundedCorners(this.mboundView0, item.getRoundedCornerPosition(), null);
            // mutate gives this root its own drawable state, so the tint does not spread to other
            // views sharing the same background. The root must have a background, or this line
            // throws.
            this.mboundView0.getBackground().mutate().setTint(item.getBackgroundColor());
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
