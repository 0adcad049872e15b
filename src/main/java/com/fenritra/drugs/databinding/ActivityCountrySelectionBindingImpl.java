/*
 * Concrete binding for the country selection layout. It has no included layouts, so sIncludes is
 * null. Five views found by id fill slots 1 to 5 of the six-slot array, and slot 0 is the root
 * LinearLayout. There are no variables or observed fields, so the single dirty bit only marks an
 * invalidation and executeBindings merely clears it.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class ActivityCountrySelectionBindingImpl extends ActivityCountrySelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the constructor below.
        sViewsWithIds.put(R.id.center_animation, 1);
        sViewsWithIds.put(R.id.center_animation_compat, 2);
        sViewsWithIds.put(R.id.continue_button, 3);
        sViewsWithIds.put(R.id.country_selector_recycler_view, 4);
        sViewsWithIds.put(R.id.text_switcher, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCountrySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCountrySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observed for changes.
        super(bindingComponent, root, 0,
            (android.widget.ImageView) bindings[1],
            (com.fenritra.drugs.views.customView.GifMovieView) bindings[2],
            (com.google.android.material.button.MaterialButton) bindings[3],
            (androidx.recyclerview.widget.RecyclerView) bindings[4],
            (android.widget.TextSwitcher) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer runs after super(), so this call from the constructor sets
                // the starting flags.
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
        // The layout declares no variables, so any id is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With an empty switch, every field change is ignored and nothing is rebound.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the lock. There are no views to update afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
