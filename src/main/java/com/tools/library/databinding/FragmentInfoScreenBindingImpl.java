/*
 * Connects an InfoScreenViewModel to a LinearLayout root holding the info RecyclerView. The view
 * model is not observed: there are no observable slots and onFieldChange always returns false, so
 * only setViewModel and invalidateAll mark work. Bit 0x1 means a new view model and 0x2 a full
 * refresh. Any pass with either bit hands the view model's lastAdapter, or null when there is no
 * view model, to infoScreenLastAdapter for the RecyclerView.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.library.BR;

public class FragmentInfoScreenBindingImpl extends FragmentInfoScreenBinding  {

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

    private long mDirtyFlags = -1L;

    public FragmentInfoScreenBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views: index 0 the LinearLayout root and index 1 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentInfoScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.infoItemContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed; 0x2 alone is enough to pass the 0x3 mask and rebind the
                // list.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.tools.library.viewModel.InfoScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tools.library.viewModel.InfoScreenViewModel ViewModel) {
        // There is no updateRegistration here, so later changes inside the view model, such as a
        // new lastAdapter, show only after setViewModel or invalidateAll is called again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setViewModel that races with
            // this pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.tools.library.viewModel.InfoScreenViewModel viewModel = mViewModel;
        adapter.BindingAdapter2 androidxRecyclerViewRecyclerViewAdapterViewModelLastAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read androidx.recyclerview.widget.RecyclerView.adapter.viewModel.lastAdapter
                    androidxRecyclerViewRecyclerViewAdapterViewModelLastAdapter = viewModel.getLastAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tools.library.viewModel.InfoScreenViewModelKt.infoScreenLastAdapter(this.infoItemContainer, androidxRecyclerViewRecyclerViewAdapterViewModelLastAdapter);
        }
    }
}
