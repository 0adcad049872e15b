/*
 * Concrete binding for item_mzz_ts: a root LinearLayout plus three TextViews for the drug name,
 * the packaging description and the patient's share. setViewModel ORs 0x1 into the mask, and
 * invalidateAll overwrites it with 0x2; each calls requestRebind. executeBindings then copies the
 * mask, zeroes it under the lock, and, when a view model is present, writes all four text and
 * style values in one go. Every access to the mask holds the object lock, so setters on one thread
 * and hasPendingBindings on another stay consistent.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the viewModel of item_mzz_ts. Bit 0x1 means the viewModel was replaced and 0x2 a full rebind.
 */
public class ItemMzzTsBindingImpl extends ItemMzzTsBinding  {

    /**
     * The layout has no includes and no views with ids, so both tables are null and the four views
     * are found by tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    // state
    private long mDirtyFlags = -1L;

    public ItemMzzTsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root, 1 the drug name, 2 the packaging description and 3 the
        // patient's share with its coloured box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMzzTsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the view model is not observed, so a change inside it shows only
        // after setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The mask starts with all bits set; this call narrows it to 0x2 and requests the first
        // pass.
        invalidateAll();
    }

    /**
     * Assigning 0x2 drops any pending 0x1, and 0x2 still passes the 0x3 test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero mask counts as pending, so this is true until a pass has run since the last
     * change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The id 113 must match the one setViewModel notifies with. Other ids return false, and a
     * value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setViewModel((com.fenritra.drugs.viewModel.MzzTsInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets 0x1 under the lock, notifies listeners of id 113 and requests a
     * rebind. Null is accepted and stored.
     */
    @Override
    public void setViewModel(@Nullable com.fenritra.drugs.viewModel.MzzTsInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        final com.fenritra.drugs.viewModel.MzzTsInfoViewModel viewModel = mViewModel;
        // Either bit refreshes everything: setViewModel alone gives 0x1 & 0x3 = 0x1, and
        // invalidateAll gives 0x2 & 0x3 = 0x2. With a null viewModel no view is written, so the
        // texts, background and colour keep their previous values.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel.getDrugName());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel.getPackagingDescription());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModel.getPatientCover());
                // The background and text colour of the third view come from the same view model
                // snapshot, so the coloured box and its text change together.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModel.getBackgroundDrawable());
                this.mboundView3.setTextColor(viewModel.getTextColor());
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
