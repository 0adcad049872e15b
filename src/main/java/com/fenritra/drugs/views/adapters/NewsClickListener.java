/*
 * Routes row clicks to one of five NewsAdapter lambda bodies, each given the row's ItemHolder, the
 * NewsOnClickListener and the clicked view. Kinds 0 and 1 both belong to collapsibleNextView, 2
 * runs openCme and 3 runs openDrug. Any other kind runs openTool.
 */
package com.fenritra.drugs.views.adapters;

import android.view.View;

public final class NewsClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final ItemHolder holder;

    public final NewsAdapter.NewsOnClickListener listener;

    public NewsClickListener(ItemHolder holder, NewsAdapter.NewsOnClickListener listener, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.listener = listener;
    }

    /**
     * Fixes kind to 1; its parameter order, listener first, is the reverse of the three-argument
     * constructor.
     */
    public NewsClickListener(NewsAdapter.NewsOnClickListener listener, ItemHolder holder) {
        this.kind = 1;
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                NewsAdapter$collapsibleNextView$1.collapsibleNextView$lambda$0(holder, listener, view);
                break;
            case 1:
                NewsAdapter$collapsibleNextView$1.collapsibleNextView$lambda$1(holder, listener, view);
                break;
            case 2:
                NewsAdapter$openCme$1.openCme$lambda$2(holder, listener, view);
                break;
            case 3:
                NewsAdapter$openDrug$1.openDrug$lambda$4(holder, listener, view);
                break;
            // Last branch, so no break is needed.
            default:
                NewsAdapter$openTool$1.openTool$lambda$1(holder, listener, view);
        }
    }
}
