/*
 * Dispatches previous-level clicks using only the IcdAdapter listener, since these handlers take
 * no row holder. Kind 0 runs the chapter previous-level body and every other kind runs the set
 * previous-level body.
 */
package com.fenritra.drugs.views.adapters;

import android.view.View;

public final class IcdPreviousLevelClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final IcdAdapter.IcdOnClickListener listener;

    public IcdPreviousLevelClickListener(IcdAdapter.IcdOnClickListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                IcdAdapter$onChapterPreviousLevelClick$1.onChapterPreviousLevelClick$lambda$6(listener, view);
                break;
            // Last branch, so no break is needed.
            default:
                IcdAdapter$onSetPreviousLevelClick$1.onSetPreviousLevelClick$lambda$7(listener, view);
        }
    }
}
