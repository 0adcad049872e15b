/*
 * Builds the subscription screen binding from a layout whose toolbar comes from an included
 * layout, and keeps that child binding in step with its own rebinds. The static tables tell
 * mapBindings which of the four view slots is the include and which are views found by id. The
 * constructor casts those slots and registers the toolbar binding. Invalidation, the pending check
 * and executeBindings all forward to the toolbar, since this class binds no variable of its own;
 * setVariable and onFieldChange always return false.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

/**
 * Binds activity_subscription_selection. Bits: 0x1 the variable was set, 0x2 full rebind.
 */
public class ActivitySubscriptionSelectionBindingImpl extends ActivitySubscriptionSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included toolbar, and 2 and 3 the views looked up by
        // id. The include is declared on the root, index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_actionbar_main"},
            new int[] {1},
            new int[] {R.layout.toolbar_actionbar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.country_selector_recycler_view, 2);
        sViewsWithIds.put(R.id.subscription_selection_subscribe_button, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // state
    private long mDirtyFlags = -1L;

    public ActivitySubscriptionSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a four-entry array using the tables
        // above, and the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ToolbarActionbarMainBinding) bindings[1],
            (androidx.recyclerview.widget.RecyclerView) bindings[2],
            (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as contained in this one, so it is bound along with its
        // parent.
        setContainedBinding(this.toolbarSubscriptionSelection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the read-and-clear in executeBindings; 0x2 forces a full rebind.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, otherwise its views would keep stale values after a full
        // rebind of this layout.
        toolbarSubscriptionSelection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, so this binding is not reported as settled
        // while its child still has work.
        if (toolbarSubscriptionSelection.hasPendingBindings()) {
            return true;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags taken above are not consulted; the only work is running the toolbar's pending
        // bindings.
        executeBindingsOn(toolbarSubscriptionSelection);
    }
}
