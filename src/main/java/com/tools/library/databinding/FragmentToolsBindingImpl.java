/*
 * Keeps the included result_bar_item layout and the item RecyclerView of fragment_tools in step
 * with an AbstractToolViewModel2. Setters and observable change callbacks set bits in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings later takes and clears those bits,
 * reads the view model's ResultBarModel, hands it to the included binding and attaches the tools
 * adapter to the RecyclerView. The bits are 0x1 for the result bar variable, 0x2 for the view
 * model's nested result bar, 0x4 for the view model and 0x8 for full invalidation.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.library.BR;
import com.tools.library.R;

public class FragmentToolsBindingImpl extends FragmentToolsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root LinearLayout, 1 the RecyclerView, and 2 the
        // result_bar_item binding included on the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"result_bar_item"},
            new int[] {2},
            new int[] { R.layout.result_bar_item});
        sViewsWithIds = null;
    }
    private final com.tools.library.databinding.ResultBarItemBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Starts with every bit set, so the first executeBindings pass applies everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.itemContainer.setTag(null);
        this.mboundView0 = (com.tools.library.databinding.ResultBarItemBinding) bindings[2];
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x8 is enough, because every mask tested in executeBindings
                // includes that bit.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.resultBar == variableId) {
            setResultBar((com.tools.library.data.model.ResultBarModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tools.library.viewModel.tool.AbstractToolViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultBar(@Nullable com.tools.library.data.model.ResultBarModel ResultBar) {
        // Only stores the value, with no observer registration, dirty bit or rebind request;
        // executeBindings takes the bar it shows from the view model.
        this.mResultBar = ResultBar;
    }

    @Override
    public void setViewModel(@Nullable com.tools.library.viewModel.tool.AbstractToolViewModel2 ViewModel) {
        // Observes the view model in slot 2, so its property changes come back through
        // onFieldChange.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResultBar((com.tools.library.data.model.ResultBarModel) object, fieldId);
            case 1 :
                return onChangeViewModelResultBarModel((com.tools.library.data.model.ResultBarModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.tools.library.viewModel.tool.AbstractToolViewModel2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultBar(com.tools.library.data.model.ResultBarModel ResultBar, int fieldId) {
        // Only a whole-object change (BR._all) is tracked; any other property id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultBarModel(com.tools.library.data.model.ResultBarModel ViewModelResultBarModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.tools.library.viewModel.tool.AbstractToolViewModel2 ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means changes that arrive while views are
        // being updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tools.library.viewModel.tool.AbstractToolViewModel2 viewModel = mViewModel;
        com.tools.library.data.model.ResultBarModel viewModelResultBarModel = null;

        // 0xe covers the nested result bar, the view model and full invalidation. Example: the
        // view model's result bar reports BR._all, leaving 0x2. Since 0x2 & 0xe is non-zero, the
        // bar is read again and passed on; since 0x2 & 0xc is zero, the adapter is left alone.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.resultBarModel
                    viewModelResultBarModel = viewModel.getResultBarModel();
                }
                // Moves the slot 1 observation to the view model's current ResultBarModel, so
                // changes to that object set 0x2.
                updateRegistration(1, viewModelResultBarModel);

                if ((dirtyFlags & 0xcL) != 0) {

                        com.tools.library.viewModel.tool.AbstractToolViewModel2Kt.setToolsRecyclerViewAdapter(this.itemContainer, viewModel);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setResultBar(viewModelResultBarModel);
        }
        // Runs the included result bar binding's pending work in this same pass, after its
        // variable has been set.
        executeBindingsOn(mboundView0);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

}
