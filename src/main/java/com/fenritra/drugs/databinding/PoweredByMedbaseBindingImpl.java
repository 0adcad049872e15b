/*
 * Concrete binding for the powered_by_medbase layout, whose only mapped view is the LinearLayout
 * root. setItem stores the item but sets no dirty bit and requests no rebind. executeBindings only
 * clears the flags, so no value from the item is written to the view.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class PoweredByMedbaseBindingImpl extends PoweredByMedbaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x2, and only
     * executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1L;

    public PoweredByMedbaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps a single view, slot 0, which is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PoweredByMedbaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, then calls invalidateAll so one bind pass is scheduled.
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 47 is routed to setItem; any other id returns false.
        if (47 == variableId) {
            setItem((com.fenritra.drugs.interactions.views.PoweredByMedBaseNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.fenritra.drugs.interactions.views.PoweredByMedBaseNextView Item) {
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notice reports that nothing was
        // handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
