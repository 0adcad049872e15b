/*
 * Binds a TableItemModel to table_item by setting its title and then building one text view per
 * row inside the row container. Each row map's values are joined into a single line. As in the
 * other item bindings, setItem sets a dirty bit and requests a rebind, and executeBindings clears
 * the bits under the lock before rebuilding. The model is not observed, so it has to be set again
 * to show changed rows.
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
 * Binds a TableItemModel to table_item: its title, then one line per row of the table.
 */
public class TableItemBindingImpl extends TableItemBinding {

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

    public TableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root linear layout, 1 the title and 2 the row container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tableTitle.setTag(null);
        this.tableRows.setTag(null);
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
            setItem((com.tools.library.data.model.item.TableItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tools.library.data.model.item.TableItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The 0x2 bit is inside the 0x7 mask, so the next pass rebuilds every row.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the model is never registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tools.library.data.model.item.TableItemModel item = mItem;
        if ((dirtyFlags & 0x7L) != 0 && item != null) {
            com.tools.library.view.BindingAdapters.setText(this.tableTitle, item.getTitle());
            // Clearing first means a rebind replaces the rows instead of appending a second copy.
            this.tableRows.removeAllViews();
            // A null row list leaves the table empty but still shows the title.
            if (item.getItems() != null) {
                for (java.util.HashMap<String, Object> row : item.getItems()) {
                    android.widget.TextView rowView = new android.widget.TextView(this.tableRows.getContext());
                    StringBuilder text = new StringBuilder();
                    // Cells follow the map's own iteration order. For example, values "Age" and
                    // 42, visited in that order, give the line "Age   42". A null cell is appended
                    // as the text null.
                    for (Object cell : row.values()) {
                        // The three-space separator goes only between cells, so a one-cell row has
                        // none and an empty map gives an empty line.
                        if (text.length() > 0) text.append("   ");
                        text.append(cell);
                    }
                    com.tools.library.view.BindingAdapters.setText(rowView, text.toString());
                    // Each row view is created with the container's context and default layout
                    // parameters.
                    this.tableRows.addView(rowView);
                }
            }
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
