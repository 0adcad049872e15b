/*
 * Long-click counterpart of the item click dispatch. Kind 0 routes to
 * PaginationAdapter.handleLongClick with the holder cast to PagedItemHolder, and any other kind
 * routes to SectionAdapter.handleLongClick with an ItemHolder. The handler's boolean is returned
 * unchanged, which tells Android whether the long click was consumed.
 */
package com.fenritra.drugs.views.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class ItemLongClickListener implements android.view.View.OnLongClickListener {
    public final int kind;
    public final kotlin.jvm.functions.Function1 function;
    public final RecyclerView.ViewHolder holder;

    public ItemLongClickListener(Function1 function, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.function = function;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                return PaginationAdapter.handleLongClick(function, (PagedItemHolder) holder, view);
            default:
                return SectionAdapter.handleLongClick(function, (ItemHolder) holder, view);
        }
    }
}
