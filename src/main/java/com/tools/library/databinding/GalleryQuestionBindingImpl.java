/*
 * Shows a GalleryQuestionViewModel in the gallery_question layout. Its title goes to the included
 * title binding, its explanation to the expanded TextView, its last adapter to the image
 * RecyclerView, and its rounded corner position to the root ConstraintLayout. setItem and the
 * item's property callbacks set bits in mDirtyFlags under the instance lock and request a rebind;
 * executeBindings takes and clears them and refreshes only the views whose bits are set. The bits
 * are 0x1 item, 0x2 title binding, 0x4 rounded corners, 0x8 title, 0x10 explanation text and 0x20
 * full invalidation.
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

public class GalleryQuestionBindingImpl extends GalleryQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root ConstraintLayout, 1 the RecyclerView, 2 the TextView, 3 the
        // included question_title_view, and 4 the Space, which is found through its R.id.space id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"question_title_view"},
            new int[] {3},
            new int[] { R.layout.question_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at the start, so the first pass refreshes every view.
     */
    private long mDirtyFlags = -1L;

    public GalleryQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GalleryQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 is the item and 1 is the included title binding.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.tools.library.databinding.QuestionTitleViewBinding) bindings[3]
            , (android.widget.Space) bindings[4]
            );
        this.expandedView.setTag(null);
        this.galleryQuestionImages.setTag(null);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough because every mask in executeBindings includes it; the
                // included title binding is invalidated separately.
                mDirtyFlags = 0x20L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included title binding also counts as pending here.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.tools.library.viewModel.question.GalleryQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tools.library.viewModel.question.GalleryQuestionViewModel Item) {
        // Observing the item in slot 0 routes its property change notifications to onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tools.library.viewModel.question.GalleryQuestionViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((com.tools.library.databinding.QuestionTitleViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each observed property maps to its own bit, so a single change refreshes only the views that
     * use it. Property ids not listed return false and cause no rebind.
     */
    private boolean onChangeItem(com.tools.library.viewModel.question.GalleryQuestionViewModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.roundedCornerPosition) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.explanationText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.tools.library.databinding.QuestionTitleViewBinding IncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tools.library.viewModel.question.GalleryQuestionViewModel item = mItem;
        boolean itemExplanationTextIsNullOrEmpty = false;
        java.lang.String itemExplanationText = null;
        java.lang.String itemTitle = null;
        boolean itemTitleIsNullOrEmpty = false;
        int itemGoneUnlessItemTitleIsNullOrEmpty = 0;
        com.tools.library.data.model.question.enums.ItemRoundedCornerPosition itemRoundedCornerPosition = null;
        adapter.BindingAdapter2 itemLastAdapter = null;
        int itemExplanationTextIsNullOrEmptyItemExplanationTextViewGoneItemExplanationTextViewVisible = 0;

        // 0x3d is every data bit except 0x2, so a change reported by the included title binding
        // reads nothing from the item here.
        if ((dirtyFlags & 0x3dL) != 0) {


            // The title views depend on bits 0x1, 0x8 and 0x20. Example: only the title property
            // changes, so the flags are 0x8. Then 0x8 & 0x29 is non-zero and the title is read
            // again, while 0x8 & 0x31, 0x8 & 0x21 and 0x8 & 0x25 are all zero, leaving
            // explanation, adapter and corners untouched.
            if ((dirtyFlags & 0x29L) != 0) {

                        // With a null item the title stays null; TextUtils.isEmpty treats null as
                        // empty, so the title view is hidden with GONE.
                        if (item != null) {
                            // read item.title
                            itemTitle = item.getTitle();
                        }


                        // read TextUtils.isEmpty(item.title)
                        itemTitleIsNullOrEmpty = android.text.TextUtils.isEmpty(itemTitle);
                if((dirtyFlags & 0x29L) != 0) {
                    if(itemTitleIsNullOrEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                        // read TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE
                        itemGoneUnlessItemTitleIsNullOrEmpty = ((itemTitleIsNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // The explanation text uses bits 0x1, 0x10 and 0x20. An empty or null text hides
                // expandedView with GONE, and a non-empty one makes it VISIBLE.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (item != null) {
                            // read item.explanationText
                            itemExplanationText = item.getExplanationText();
                        }


                        // read TextUtils.isEmpty(item.explanationText)
                        itemExplanationTextIsNullOrEmpty = android.text.TextUtils.isEmpty(itemExplanationText);
                if((dirtyFlags & 0x31L) != 0) {
                    if(itemExplanationTextIsNullOrEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                        // read TextUtils.isEmpty(item.explanationText) ? View.GONE : View.VISIBLE
                        itemExplanationTextIsNullOrEmptyItemExplanationTextViewGoneItemExplanationTextViewVisible = ((itemExplanationTextIsNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // The adapter is read only when the item is replaced or everything is invalidated,
                // never on a single property change.
                if ((dirtyFlags & 0x21L) != 0) {

                        if (item != null) {
                            // read item.lastAdapter
                            itemLastAdapter = item.getLastAdapter();
                        }
                }

                // Rounded corners follow bit 0x4 as well as item replacement and full
                // invalidation.
                if ((dirtyFlags & 0x25L) != 0) {

                        if (item != null) {
                            // read item.roundedCornerPosition
                            itemRoundedCornerPosition = item.getRoundedCornerPosition();
                        }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The text goes through the BindingAdapters helper, then the visibility derived from
            // the same text is applied.
            com.tools.library.view.BindingAdapters.setText(this.expandedView, itemExplanationText);
            this.expandedView.setVisibility(itemExplanationTextIsNullOrEmptyItemExplanationTextViewGoneItemExplanationTextViewVisible);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Receives a null adapter when the item is null.
            com.tools.library.viewModel.question.GalleryQuestionViewModel.galleryQuestionLastAdapter(this.galleryQuestionImages, itemLastAdapter);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Visibility applies to the whole included title view, and the title string is passed
            // on as the included binding's variable.
            this.includeTitle.getRoot().setVisibility(itemGoneUnlessItemTitleIsNullOrEmpty);
            this.includeTitle.setTitle(itemTitle);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.tools.library.view.BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCornerPosition, null);
        }
        // Runs the included binding's pending work after setTitle, so the new title shows in this
        // same pass.
        executeBindingsOn(includeTitle);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the included title binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

}
