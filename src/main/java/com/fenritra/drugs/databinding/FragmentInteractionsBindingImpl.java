/*
 * Concrete binding for the interactions screen: mapBindings inflates three included layouts into
 * slots 1 to 3, and the root LinearLayout takes slot 0. This binding has no data of its own, but
 * each lifecycle call is passed down to the three children in a fixed order: search bar, search
 * hits, then base layout. That order holds for invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings. The parent's own dirty flags only mark that a pass is
 * due.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInteractionsBindingImpl extends FragmentInteractionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table to the 4 slots of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Registers the includes under the root (index 0): search_view_layout goes to slot 1,
        // search_interactions_layout to slot 2, base_interactions_layout to slot 3.
        sIncludes.setIncludes(0,
            new String[] {"search_view_layout", "search_interactions_layout", "base_interactions_layout"},
            new int[] {1, 2, 3},
            new int[] {com.fenritra.drugs.R.layout.search_view_layout, com.fenritra.drugs.R.layout.search_interactions_layout, com.fenritra.drugs.R.layout.base_interactions_layout});
        // No plain views are looked up by id; everything past the root comes from the includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentInteractionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root plus the three included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInteractionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 comes first because the parent constructor expects the base layout first;
        // swapping slots here would throw ClassCastException.
        super(bindingComponent, root, 0
            , (BaseInteractionsLayoutBinding) bindings[3]
            , (SearchViewLayoutBinding) bindings[1]
            , (SearchInteractionsLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view that mapBindings used to find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks this binding dirty with flag 1 (0x2L) before forcing each child dirty too.
                mDirtyFlags = 0x2L;
        }
        interactionsSearchViewLayout.invalidateAll();
        searchInteractionLayout.invalidateAll();
        baseInteractionLayout.invalidateAll();
        // One rebind request on the parent covers the children, because executeBindings reaches
        // them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The parent's own flags are checked first; then the children are checked in turn, and
            // the first child with work pending makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (interactionsSearchViewLayout.hasPendingBindings()) {
            return true;
        }
        if (searchInteractionLayout.hasPendingBindings()) {
            return true;
        }
        if (baseInteractionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Always false: this layout declares no variables, and none are passed down to the
            // children here.
            variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on the parent first, then copied to each child, so all four observe
        // LiveData against the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        interactionsSearchViewLayout.setLifecycleOwner(lifecycleOwner);
        searchInteractionLayout.setLifecycleOwner(lifecycleOwner);
        baseInteractionLayout.setLifecycleOwner(lifecycleOwner);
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
            // Takes and clears the parent's flags under the lock; the child passes below run
            // whatever the children have pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings right away, not on a later frame.
        executeBindingsOn(interactionsSearchViewLayout);
        executeBindingsOn(searchInteractionLayout);
        executeBindingsOn(baseInteractionLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
