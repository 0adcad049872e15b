/*
 * Resolves the fragment_icd10_detail views once at construction. mapBindings fills three slots
 * (the root LinearLayout at 0, the toolbar at 1, the RecyclerView at 2), and the private
 * constructor hands slots 1 and 2 to the superclass. There are no includes, variables or observed
 * fields. As a result, invalidateAll sets the single flag and schedules a pass, and
 * executeBindings only resets the flags.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.BR;

public class FragmentIcd10DetailBindingImpl extends FragmentIcd10DetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no include table is needed.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both views are found by id; their slot numbers (1 and 2) must match the indexes cast in
        // the constructor.
        sViewsWithIds.put(com.fenritra.drugs.R.id.toolbar_icd10_detail, 1);
        sViewsWithIds.put(com.fenritra.drugs.R.id.recycler_view_icd10_detail, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentIcd10DetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three-slot array is built first because the superclass constructor needs the views
        // as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentIcd10DetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag on the root once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the view leads back to it.
        setRootTag(root);
        // Schedules the initial pass, which here only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and setting it is enough to make hasPendingBindings
                // report true.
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
        // With no include to check, pending state depends solely on the flags.
        return false;
    }

    /**
     * No variables are declared, so every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    /**
     * The local field count is 0, so nothing is observed and false is always returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The only work in a pass is resetting the flags under the lock; there are no view
        // expressions to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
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
