/*
 * Binds the main toolbar layout: the root AppBarLayout and the Toolbar are found once, at
 * construction. The layout declares no variables, so the binding's only state is the dirty-flag
 * long. The constructor fills a two-slot view array, passes the Toolbar to the parent binding and
 * calls invalidateAll to set the full-rebind bit and schedule a pass. Each pass takes those bits
 * and resets them to zero.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

/**
 * Binds toolbar_actionbar_main. Bits: 0x1 the variable was set, 0x2 full rebind.
 */
public class ToolbarActionbarMainBindingImpl extends ToolbarActionbarMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the Toolbar in slot 1 of the array that mapBindings fills; slot 0 always holds the
        // root view.
        sViewsWithIds.put(R.id.toolbar_actionbar, 1);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;

    // state
    private long mDirtyFlags = -1L;

    public ToolbarActionbarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the slot count: the root plus the one view that has an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolbarActionbarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The -1 field initializer has already run once super returned, so this replaces it with
        // 0x2, and hasPendingBindings reports true until the first pass.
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
        // No variable ids are accepted, so every id gets false.
        return false;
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
            // Swapping under the lock means bits set by another thread after this point are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
    }
}
