/*
 * Keeps one ImageView inside a FrameLayout in step with a GalleryQuestionImageViewModel by handing
 * both to the view model's static loadImage method. setItem stores the view model, sets a dirty
 * bit and requests a rebind. executeBindings later copies and clears the bits under the object
 * lock and does the load. The view model is not observed, so only a new setItem or an
 * invalidateAll triggers another load.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tools.library.BR;
import com.tools.library.R;

/**
 * Binds one gallery image to gallery_question_image_layout through the imageViewModel adapter.
 */
public class GalleryQuestionImageLayoutBindingImpl extends GalleryQuestionImageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone, so mapBindings locates
        // both views from their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public GalleryQuestionImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the bindings array: index 0 is the root FrameLayout and index 1 the
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GalleryQuestionImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change notification, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views;
        // setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.galleryQuestionImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones starting value is replaced by the
                // single bit that the 0x7 mask in executeBindings still picks up.
                mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            setItem((com.tools.library.viewModel.item.GalleryQuestionImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tools.library.viewModel.item.GalleryQuestionImageViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any bit already pending, so a set that comes before the scheduled pass
            // adds to it instead of clearing it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered by updateRegistration here, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen together under the lock, so a setItem that runs during the
            // load is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tools.library.viewModel.item.GalleryQuestionImageViewModel item = mItem;
        // Any of the three bits forces a reload; for example after setItem the flags are 0x2, and
        // 0x2 & 0x7 = 2. A null item leaves the image untouched.
        if ((dirtyFlags & 0x7L) != 0 && item != null) {
            com.tools.library.viewModel.item.GalleryQuestionImageViewModel.loadImage(this.galleryQuestionImage, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item changed
        flag 1 (0x2L): item set
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
