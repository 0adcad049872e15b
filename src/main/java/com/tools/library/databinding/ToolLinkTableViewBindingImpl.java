/*
 * Rebuilds the table from scratch on each pass rather than updating rows. The list is not
 * observed, so only setItems or invalidateAll schedule a pass, and nothing changes on screen when
 * the list is changed in place.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tools.library.BR;
import com.tools.library.data.model.item.Result;

import java.util.List;

/**
 * Binds the results a linked tool returned to tool_link_table_view: one row per result with its
 * action title, title and subtitle. Dirty bits: 0x1 items, 0x2 full rebind.
 */
public class ToolLinkTableViewBindingImpl extends ToolLinkTableViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views found only by id, so the one-slot bindings array
        // holds just the root LinearLayout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ToolLinkTableViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ToolLinkTableViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are reserved and nothing is registered, which is why
        // onFieldChange can return false for everything.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.tableItems.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.items == variableId) {
            // The cast checks only that the object is a List. Anything else throws
            // ClassCastException here.
            setItems((List<Result>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItems(@Nullable List<Result> Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<Result> items = mItems;
        // Either bit rebuilds every row. removeAllViews comes first so rows do not pile up across
        // passes. A null list and an empty list both leave the table with no rows.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tableItems.removeAllViews();
            if (items != null) {
                for (Result result : items) {
                    // Each row is a plain TextView made from the table's context, with no layout
                    // params set, so LinearLayout's defaults apply.
                    TextView row = new TextView(this.tableItems.getContext());
                    StringBuilder text = new StringBuilder();
                    if (result.getActionTitle() != null) {
                        // Example: action title A, title T and no subtitle give A<br><b>T</b>.
                        text.append(result.getActionTitle()).append("<br>");
                    }
                    // The title is always appended. A null title turns into the text null inside
                    // the bold tags, because StringBuilder.append writes null that way.
                    text.append("<b>").append(result.getTitle()).append("</b>");
                    if (result.getSubtitle() != null) {
                        text.append("<br>").append(result.getSubtitle());
                    }
                    com.tools.library.view.BindingAdapters.setText(row, text.toString());
                    this.tableItems.addView(row);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
