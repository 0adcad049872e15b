/*
 * Data-binding implementation for the loading dialog layout. The constructor collects the layout's
 * views into an array, with slot 0 for the root and slots 1–5 for the views with ids, and hands
 * them to the base class. The layout binds no variables, so setVariable and onFieldChange always
 * return false and executeBindings only clears the dirty flag.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;

/**
 * Binding of alert_dialog_loading. The layout has no variables; the views are found by id and the
 * dialog sets their texts and listeners itself.
 */
public class AlertDialogLoadingBindingImpl extends AlertDialogLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the root takes slot 0, which is why
        // the array size passed below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cp_bg_view, 1);
        sViewsWithIds.put(R.id.cp_cardview, 2);
        sViewsWithIds.put(R.id.cp_pbar, 3);
        sViewsWithIds.put(R.id.cp_title, 4);
        sViewsWithIds.put(R.id.cp_cancel, 5);
    }

    public AlertDialogLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AlertDialogLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's parameter order, while each cast picks its slot
        // from sViewsWithIds. So slot 5 comes second and the root, slot 0, comes last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // setRootTag ties the root view to this binding; invalidateAll then marks the binding
        // dirty and requests a first rebind.
        this.cpView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding has. Setting it makes hasPendingBindings
                // report true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Executing has nothing to bind and only resets the flags, under the same lock that
        // invalidateAll and hasPendingBindings use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
