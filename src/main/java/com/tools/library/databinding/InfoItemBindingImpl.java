/*
 * Pushes an InfoItemViewModel's icon, title, text colour, opacity, click handler and corner
 * rounding onto an icon and a title inside a LinearLayout. setItem registers the view model at
 * local field 0, so its change notifications reach onFieldChange. That method sets a dirty bit and
 * lets the base class schedule a rebind. executeBindings copies and clears the bits under the
 * lock, then rewrites every view from the view model whenever any bit is set.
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
 * Binds an InfoItemViewModel to info_item. The view model is observed, so enabling or disabling the row redraws it.
 */
public class InfoItemBindingImpl extends InfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root LinearLayout at 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the observed view model, which setItem registers at id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.infoIcon.setTag(null);
        this.infoTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setItem((com.tools.library.viewModel.item.InfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tools.library.viewModel.item.InfoItemViewModel Item) {
        // Registering before storing means an earlier view model stops notifying this binding and
        // the new one starts; passing null only drops the old registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        // Returning true tells the base class that the change matters, so it
                        // requests a rebind. Every property change of the view model counts,
                        // whatever fieldId it carries.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tools.library.viewModel.item.InfoItemViewModel item = mItem;
        // All six properties are rebound together rather than only the changed one, because the
        // three flags share this one branch. A null item leaves the views as they were.
        if ((dirtyFlags & 0x7L) != 0 && item != null) {
            this.infoIcon.setImageDrawable(item.getIconDrawable());
            this.infoTitle.setText(item.getTitleRes());
            com.tools.library.view.BindingAdapters.setTextColor(this.infoTitle, item.getTextColor());
            // Opacity uses a 0 to 255 scale; for example 128 gives 128 / 255f, about 0.5 alpha.
            this.mboundView0.setAlpha(item.getViewOpacity() / 255f);
            // Each rebind replaces the listener with a new reference to the current item, so
            // clicks always reach the latest view model.
            this.mboundView0.setOnClickListener(item::onClick);
            com.tools.library.view.BindingAdapters.setRoundedCorners(this.mboundView0, item.getRoundedCornerPosition(), null);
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
