/*
 * Drives a ConstraintLayout row from a DrugDetailsAddToIcxViewModel held in observer slot 0.
 * setViewModel stores and registers the view model, sets the dirty bit and requests a rebind. A
 * change notification from the view model does the same through onFieldChange. executeBindings
 * then reads the view model's icon, visibilities and title into the five views and routes taps on
 * the root to the view model's onClick.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds drug_details_add_to_icx_view to its view model, which it observes: every change of the
 * view model's state rebinds icon, text, spinner and lock. Bit 0x1 means the view model changed
 * (or was replaced), 0x2 a full rebind.
 */
public class DrugDetailsAddToIcxViewBindingImpl extends DrugDetailsAddToIcxViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // state
    private long mDirtyFlags = -1L;

    public DrugDetailsAddToIcxViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 5 views: 0 is the ConstraintLayout root, 1 the add icon, 2 the text, 3 the lock
        // icon and 4 the progress indicator. The super call passes them in a different order, so
        // the indexes and the parameter order must stay matched.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DrugDetailsAddToIcxViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the view model observer slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.circularProgressIndicator.setTag(null);
        this.iconAddToInteractions.setTag(null);
        this.iconNotPro.setTag(null);
        this.rootView.setTag(null);
        this.textAddToInteractions.setTag(null);
        setRootTag(root);
        // Replaces the -1 initial flags with 0x2, so the first pass is requested as soon as the
        // binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.fenritra.drugs.BR.viewModel == variableId) {
            setViewModel((com.fenritra.drugs.viewModel.DrugDetailsAddToIcxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenritra.drugs.viewModel.DrugDetailsAddToIcxViewModel ViewModel) {
        // Moves slot 0 to the new view model, so only the current one can trigger rebinds.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.fenritra.drugs.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        // Every field id on slot 0 counts, including specific properties, so any
                        // notification refreshes all five views.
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
            // Flags are taken and cleared under the lock, so a notification that arrives during
            // the pass schedules another one.
            mDirtyFlags = 0;
        }
        final com.fenritra.drugs.viewModel.DrugDetailsAddToIcxViewModel viewModel = mViewModel;
        // If the view model is null, nothing is applied and the views keep their previous values
        // and click listener. For example, the first pass (flags 0x2) with no view model only
        // clears the flags.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            this.iconAddToInteractions.setImageResource(viewModel.getIcon());
            this.iconAddToInteractions.setVisibility(viewModel.getIconVisibility());
            this.textAddToInteractions.setText(viewModel.getTitle());
            this.circularProgressIndicator.setVisibility(viewModel.getSpinnerVisibility());
            this.iconNotPro.setImageResource(com.fenritra.drugs.R.drawable.ic_lock_white);
            // The tint is copied from the text's color at bind time. A later text color change
            // reaches the lock only on the next pass.
            this.iconNotPro.setColorFilter(this.textAddToInteractions.getCurrentTextColor());
            this.iconNotPro.setVisibility(viewModel.getNotProVisibility());
            // A fresh method reference is created on every pass, bound to the view model current
            // at that time.
            this.rootView.setOnClickListener(viewModel::onClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
