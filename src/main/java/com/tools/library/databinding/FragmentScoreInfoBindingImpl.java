/*
 * Connects a ScoreInfoViewModel to the score info layout: a LinearLayout root, a results
 * RecyclerView, a Button and the OK button container. The view model is not observed, so only
 * setViewModel (bit 0x1) and invalidateAll (bit 0x2) schedule work. Any pass with either bit sets
 * the button's click listener and passes the view model's lastAdapter to inflateItems. Clicks go
 * through one reused OnClickListenerImpl that is pointed at the current view model and forwards to
 * its onClickListener.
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

public class FragmentScoreInfoBindingImpl extends FragmentScoreInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The OK button container is located by R.id.fragment_score_ok_button and placed at index
        // 3 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_score_ok_button, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnClickListenerAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;

    public FragmentScoreInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 RecyclerView, 2 Button, 3 OK button container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentScoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots; indexes 3 and 1 feed the two public view fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.scoreResultItemContainer.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the first pass wires the button and the list
                // even before a view model is set.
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
            setViewModel((com.tools.library.viewModel.ScoreInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tools.library.viewModel.ScoreInfoViewModel ViewModel) {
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickListenerAndroidViewViewOnClickListener = null;
        com.tools.library.viewModel.ScoreInfoViewModel viewModel = mViewModel;
        adapter.BindingAdapter2 androidxRecyclerViewRecyclerViewAdapterViewModelLastAdapter = null;

        // The listener object is created once and retargeted with setValue. When viewModel is
        // null, setValue returns null, so the button gets no listener rather than one that would
        // call into a null view model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read androidx.recyclerview.widget.RecyclerView.adapter.viewModel.lastAdapter
                    androidxRecyclerViewRecyclerViewAdapterViewModelLastAdapter = viewModel.getLastAdapter();
                }


                // read viewModel::onClickListener
                viewModelOnClickListenerAndroidViewViewOnClickListener = (((mViewModelOnClickListenerAndroidViewViewOnClickListener == null) ? (mViewModelOnClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickListenerAndroidViewViewOnClickListener).setValue(viewModel));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListener);
            com.tools.library.viewModel.ScoreInfoViewModelKt.inflateItems(this.scoreResultItemContainer, androidxRecyclerViewRecyclerViewAdapterViewModelLastAdapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; replaced on each binding pass.
         */
        private com.tools.library.viewModel.ScoreInfoViewModel value;
        public OnClickListenerImpl setValue(com.tools.library.viewModel.ScoreInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the view model's onClickListener; installed only while
         * value is non-null.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickListener(view);
        }
    }
}
