/*
 * Dispatches actions that need only the NewsOnClickListener and no row holder. Kind 0 runs the
 * openCmeTab body, 1 openDrugSearch, 2 openSubscribeCTA and 3 openSubscribeCountdownCTA. Any other
 * value runs openToolsTab, each receiving the stored listener and the clicked view.
 */
package com.fenritra.drugs.views.adapters;

import android.view.View;

public final class NewsTabClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final NewsAdapter.NewsOnClickListener listener;

    public NewsTabClickListener(NewsAdapter.NewsOnClickListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                NewsAdapter$openCmeTab$1.openCmeTab$lambda$10(listener, view);
                break;
            case 1:
                NewsAdapter$openDrugSearch$1.openDrugSearch$lambda$15(listener, view);
                break;
            case 2:
                NewsAdapter$openSubscribeCTA$1.openSubscribeCTA$lambda$7(listener, view);
                break;
            case 3:
                NewsAdapter$openSubscribeCountdownCTA$1.openSubscribeCountdownCTA$lambda$9(listener, view);
                break;
            default:
                NewsAdapter$openToolsTab$1.openToolsTab$lambda$13(listener, view);
        }
    }
}
