/*
 * Concrete binding for the admin settings layout. Its static tables place the root at index 0, the
 * included toolbar at 1 and the RecyclerView at 2 in the array that mapBindings fills, and the
 * constructor casts those slots into the fields. Dirty flags record pending work: bit 0 marks a
 * change in the toolbar binding and bit 1 a full invalidation. executeBindings clears them and
 * lets the toolbar run its own pending bindings, because the layout binds no variables.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class ActivityAdminSettingsBindingImpl extends ActivityAdminSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root at index 0 includes toolbar_actionbar_main, whose binding lands in slot 1. The
        // size of 3 matches the three slots.
        sIncludes.setIncludes(0, new String[] {"toolbar_actionbar_main"}, new int[] {1}, new int[] {R.layout.toolbar_actionbar_main});
        sViewsWithIds = new SparseIntArray();
        // Views reached by id rather than through an include. The RecyclerView goes to slot 2.
        sViewsWithIds.put(R.id.recyclerViewAdminSettings, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAdminSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAdminSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the toolbar binding, as field 0.
        super(bindingComponent, root, 1,
            (androidx.recyclerview.widget.RecyclerView) bindings[2],
            (com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that inflation left on the root, and setRootTag then records this binding
        // on it.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so that lifecycle changes and rebinds reach it.
        setContainedBinding(this.toolbarAdminSettings);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks a full invalidation. The field initializer runs after super(),
                // so this call from the constructor sets the real starting value.
                mDirtyFlags = 0x2L;
        }
        toolbarAdminSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (toolbarAdminSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarAdminSettings((com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarAdminSettings.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeToolbarAdminSettings(com.fenritra.drugs.databinding.ToolbarActionbarMainBinding ToolbarAdminSettings, int fieldId) {
        if (fieldId == com.fenritra.drugs.BR._all) {
            synchronized(this) {
                    // Bit 0 records that the toolbar binding changed as a whole.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a change that arrives during the run
        // sets them again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(toolbarAdminSettings);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarAdminSettings
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
