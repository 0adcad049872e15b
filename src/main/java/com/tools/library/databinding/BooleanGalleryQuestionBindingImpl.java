/*
 * Binds a BooleanGalleryQuestionViewModel to the boolean gallery question layout. It sets the
 * explanation text and whether it is shown, the gallery's RecyclerView adapter, the toggle's text,
 * checked state and listener, the title in the included binding, and the root's rounded corners.
 * Observable slot 0 tracks the view model and slot 1 the included title binding. Each property
 * notification sets its own bit in mDirtyFlags, and executeBindings tests each view update against
 * a mask of bits, so a change refreshes only the views that read it. Invalidation, pending-binding
 * checks, lifecycle owner and rebinds are all passed on to the included title binding.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tools.library.BR;
import com.tools.library.R;

public class BooleanGalleryQuestionBindingImpl extends BooleanGalleryQuestionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots match the bindings array. The include entry says the root (slot 0) contains a
        // question_title_view whose binding goes into slot 4.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"question_title_view"},
            new int[] {4},
            new int[] {R.layout.question_title_view});
        sViewsWithIds = new SparseIntArray();
        // Only the space is located by id, into slot 5. The other bound views are found through
        // their layout tags.
        sViewsWithIds.put(R.id.space, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BooleanGalleryQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order must match the casts in the private constructor: 0 is the root, 1 the
        // RecyclerView, 2 the toggle, 3 the explanation view, 4 the title binding and 5 the space.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BooleanGalleryQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the view model and 1 for the included title binding.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.tools.library.databinding.QuestionTitleViewBinding) bindings[4]
            , (android.widget.Space) bindings[5]
            , (android.widget.ToggleButton) bindings[2]
            );
        this.expandedView.setTag(null);
        this.galleryQuestionImages.setTag(null);
        // Makes the title binding a child of this binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toggleButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 appears in every mask used by executeBindings (0x161, 0x109, 0x181,
                // 0x101, 0x111, 0x105), so a full invalidate refreshes every view. The included
                // binding is invalidated as well.
                mDirtyFlags = 0x100L;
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
        // Work still pending in the included title binding also counts as pending here.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.tools.library.viewModel.question.BooleanGalleryQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tools.library.viewModel.question.BooleanGalleryQuestionViewModel Item) {
        // Ties the view model to slot 0, so its notifications come back through onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new view model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included binding observes under the same lifecycle owner
        // as this one.
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tools.library.viewModel.question.BooleanGalleryQuestionViewModel) object, fieldId);
            case 1 :
                // Slot 1 reports notifications raised by the included title binding.
                return onChangeIncludeTitle((com.tools.library.databinding.QuestionTitleViewBinding) object, fieldId);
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
    private boolean onChangeItem(com.tools.library.viewModel.question.BooleanGalleryQuestionViewModel Item, int fieldId) {
        // A BR._all notification counts as a replaced view model and sets 0x1.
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
        else if (fieldId == BR.isChecked) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.answerChangedListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.model) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.explanationText) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a notification during this pass
            // sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemExplanationText = null;
        adapter.BindingAdapter2 itemLastAdapter = null;
        int androidxDatabindingViewDataBindingSafeUnboxExpandedViewAndroidViewViewGONEExpandedViewAndroidViewViewVISIBLE = 0;
        java.lang.String itemText = null;
        boolean itemIsChecked = false;
        com.tools.library.viewModel.AnswerChangedListener itemAnswerChangedListener = null;
        com.tools.library.viewModel.question.BooleanGalleryQuestionViewModel item = mItem;
        com.tools.library.data.model.question.enums.ItemRoundedCornerPosition itemRoundedCornerPosition = null;
        com.tools.library.data.model.question.BooleanGalleryQuestionModel itemModel = null;
        java.lang.String itemTitle = null;

        // 0x161 is 0x100, 0x40, 0x20 and 0x1 combined. A change to the model, to the answer
        // listener, or to the whole item rebuilds the toggle's checked-change listener.
        if ((dirtyFlags & 0x161L) != 0) {



                // With a null item, both the model and the listener stay null when they are handed
                // to setOncheckedChangedListener.
                if (item != null) {
                    // read item.answerChangedListener
                    itemAnswerChangedListener = item.getAnswerChangedListener();
                    // read item.model
                    itemModel = item.getModel();
                }
        }
        // 0x109 covers the title bit plus the item and full-invalidate bits.
        if ((dirtyFlags & 0x109L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // 0x181 covers explanationText. Null or empty text gives GONE and anything else gives
        // VISIBLE; for example, "" makes TextUtils.isEmpty true, so the view is hidden.
        if ((dirtyFlags & 0x181L) != 0) {



                if (item != null) {
                    // read item.explanationText
                    itemExplanationText = item.getExplanationText();
                }


                // read TextUtils.isEmpty(item.explanationText)
                boolean explanationTextItemExplanationTextJavaLangStringNull = android.text.TextUtils.isEmpty(itemExplanationText);
            if((dirtyFlags & 0x181L) != 0) {
                if(explanationTextItemExplanationTextJavaLangStringNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(TextUtils.isEmpty(item.explanationText))
                androidxDatabindingViewDataBindingSafeUnboxExpandedViewAndroidViewViewGONEExpandedViewAndroidViewViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(explanationTextItemExplanationTextJavaLangStringNull))?(android.view.View.GONE):(android.view.View.VISIBLE));
        }
        // Mask 0x101 has no property bit, so lastAdapter and text are read again only when the
        // item is replaced, BR._all is notified, or everything is invalidated.
        if ((dirtyFlags & 0x101L) != 0) {



                if (item != null) {
                    // read item.lastAdapter
                    itemLastAdapter = item.getLastAdapter();
                    // read item.text
                    itemText = item.getText();
                }
        }
        // 0x111 covers the isChecked bit (0x10). With a null item, the toggle is set to unchecked.
        if ((dirtyFlags & 0x111L) != 0) {



                if (item != null) {
                    // read item.isChecked
                    itemIsChecked = item.getIsChecked();
                }
        }
        // 0x105 covers the roundedCornerPosition bit (0x4).
        if ((dirtyFlags & 0x105L) != 0) {



                if (item != null) {
                    // read item.roundedCornerPosition
                    itemRoundedCornerPosition = item.getRoundedCornerPosition();
                }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Visibility and text are refreshed together, under the same mask used to compute
            // them.
            this.expandedView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxExpandedViewAndroidViewViewGONEExpandedViewAndroidViewViewVISIBLE);
            com.tools.library.view.BindingAdapters.setText(this.expandedView, itemExplanationText);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // Passes the view model's adapter to the RecyclerView; the adapter is null when the
            // item is null.
            com.tools.library.viewModel.question.GalleryQuestionViewModel.galleryQuestionLastAdapter(this.galleryQuestionImages, itemLastAdapter);
            com.tools.library.view.BindingAdapters.setText(this.toggleButton, itemText);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // Only this title binding's variable is set here; its views are updated by
            // executeBindingsOn at the end of this pass.
            this.includeTitle.setTitle(itemTitle);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            com.tools.library.view.BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCornerPosition, null);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleButton, itemIsChecked);
        }
        if ((dirtyFlags & 0x161L) != 0) {

            com.tools.library.viewModel.question.BooleanGalleryQuestionViewModel.setOncheckedChangedListener(this.toggleButton, itemModel, itemAnswerChangedListener);
        }
        // Runs the included binding's pending work in this same pass, so the title set above
        // appears without waiting for a separate frame.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
