/*
 * Fills a result toolbar from a ResultBarModel: visibility, status colour, title, score, subtitle
 * and an action button with its click handler. setResultBar registers the model and requests a
 * rebind; property changes arriving in onFieldChange, and calls to invalidateAll, request one too.
 * executeBindings then writes every view from the model in one pass. Visibilities come straight
 * from the model as View visibility values.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tools.library.BR;

/**
 * Binds a ResultBarModel to result_bar_item. The model is observed (local field 0), so any change
 * it notifies rebinds all views. Dirty bits: 0x1 resultBar changed, 0x2 resultBar set, 0x4 full
 * rebind.
 */
public class ResultBarItemBindingImpl extends ResultBarItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ResultBarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the toolbar is the root at 0, and the five views inside it sit at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ResultBarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract class's constructor order rather than slot order, so each
        // view is cast from its own slot index. One local field slot is reserved for the model.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Clearing the tags after mapping leaves only the root tag, which setRootTag sets next.
        this.resultIcon.setTag(null);
        this.showExplanationButton.setTag(null);
        this.statusScore.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.toolbarResultbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 mask, so any earlier bits need not be kept.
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
        if (BR.resultBar == variableId) {
            setResultBar((com.tools.library.data.model.ResultBarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResultBar(@Nullable com.tools.library.data.model.ResultBarModel ResultBar) {
        // Moves the observer from any previous model to this one; a null model only drops the old
        // registration.
        updateRegistration(0, ResultBar);
        this.mResultBar = ResultBar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resultBar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        // Any notified property, whatever its fieldId, marks the whole bar dirty.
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
        com.tools.library.data.model.ResultBarModel resultBar = mResultBar;
        if ((dirtyFlags & 0x7L) != 0) {
            // Registers slot 0 again with the current model; for a model already registered there,
            // the existing observer is kept.
            updateRegistration(0, resultBar);
            // With a null model the mask still matches but no view is touched, so the bar keeps
            // its previous content.
            if (resultBar != null) {
                this.toolbarResultbar.setVisibility(resultBar.getToolbarVisibility());
                this.resultIcon.setBackgroundColor(resultBar.getActivityLevelColor());
                com.tools.library.view.BindingAdapters.setText(this.statusText, resultBar.getTitle());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusScore, resultBar.getScore());
                // The visibility getters go straight into setVisibility, so they must yield
                // VISIBLE, INVISIBLE or GONE.
                this.statusScore.setVisibility(resultBar.getScoreVisible());
                com.tools.library.view.BindingAdapters.setText(this.subtitleText, resultBar.getSubtitle());
                this.subtitleText.setVisibility(resultBar.getSubtitleVisible());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showExplanationButton, resultBar.getActionTitle());
                this.showExplanationButton.setVisibility(resultBar.getActionTitleVisible());
                // The listener is swapped on each pass, and a null from the model clears the
                // handler.
                this.showExplanationButton.setOnClickListener(resultBar.getActionTitleClickListener());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultBar
        flag 1 (0x2L): resultBar set
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
