/*
 * Dispatches a click to one of four IcdAdapter lambda bodies, each given the listener and
 * ItemHolder stored at construction plus the clicked view. Kind 0 runs the onChapterClick body, 1
 * onCodeClick and 2 onIcdVersionSelectionClick. Any other value runs onSetClick, so an unknown
 * kind silently falls through to that handler.
 */
package com.fenritra.drugs.views.adapters;

import android.view.View;

public final class IcdClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final IcdAdapter.IcdOnClickListener listener;
    public final ItemHolder holder;

    public IcdClickListener(IcdAdapter.IcdOnClickListener listener, ItemHolder holder, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                IcdAdapter$onChapterClick$1.onChapterClick$lambda$0(listener, holder, view);
                break;
            case 1:
                IcdAdapter$onCodeClick$1.onCodeClick$lambda$1(listener, holder, view);
                break;
            case 2:
                IcdAdapter$onIcdVersionSelectionClick$1.onIcdVersionSelectionClick$lambda$12(listener, holder, view);
                break;
            default:
                IcdAdapter$onSetClick$1.onSetClick$lambda$2(listener, holder, view);
                break;
        }
    }
}
