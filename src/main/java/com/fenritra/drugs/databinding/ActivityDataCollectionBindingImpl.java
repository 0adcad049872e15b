/*
 * Wires the data collection screen's inflated views into its binding and keeps the included app
 * bar binding in step with it. The public constructor maps the tree once, and the private one
 * picks views out by slot and marks everything dirty. Each later pass reads and clears mDirtyFlags
 * under the object lock, then runs the toolbar's bindings. A whole-object change reported by the
 * toolbar, observed as local field 0, sets bit 0x1 and schedules another pass.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class ActivityDataCollectionBindingImpl extends ActivityDataCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots, matching the array size passed to mapBindings: 0 is the root layout, 1 the
        // toolbar include, and 2 and 3 the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"toolbar_actionbar_main"}, new int[] {1}, new int[] {R.layout.toolbar_actionbar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data_collection_description, 2);
        sViewsWithIds.put(R.id.switch_collect_data, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDataCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDataCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the toolbar binding; only slots 1
        // and 3 are handed to the parent constructor.
        super(bindingComponent, root, 1,
            (androidx.appcompat.widget.SwitchCompat) bindings[3],
            (com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar binding's parent, so rebind requests from the toolbar are
        // routed here.
        setContainedBinding(this.toolbarActivityDataCollection);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a pending 0x1 bit is dropped in favour of the
                // catch-all bit.
                mDirtyFlags = 0x2L;
        }
        toolbarActivityDataCollection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarActivityDataCollection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarActivityDataCollection((com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarActivityDataCollection.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeToolbarActivityDataCollection(com.fenritra.drugs.databinding.ToolbarActionbarMainBinding ToolbarActivityDataCollection, int fieldId) {
        // Only a whole-object change on the toolbar marks bit 0x1, and returning true lets the
        // base class request a rebind; a change to a single property returns false.
        if (fieldId == com.fenritra.drugs.BR._all) {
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
            // Copying and clearing under the lock means a change reported during the pass sets a
            // fresh bit for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(toolbarActivityDataCollection);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarActivityDataCollection
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
