/*
 * Routes a view click to one of two handlers of InteractionsTabAdapter, together with the listener
 * and item holder those handlers need. The handlerType chosen at construction decides which
 * handler onClick calls.
 */
package com.fenritra.drugs.interactions.interactionsTab;

import android.view.View;

import com.fenritra.drugs.views.adapters.ItemHolder;

public final class InteractionsTabClickListener implements View.OnClickListener {
    public final ItemHolder holder;
    public final InteractionsTabAdapter.InteractionOnClickListener listener;
    public final int handlerType;

    /**
     * The int argument becomes handlerType: 0 builds a resolve-interaction listener, while another
     * value, such as 1, builds a try-again listener.
     */
    public InteractionsTabClickListener(InteractionsTabAdapter.InteractionOnClickListener interactionOnClickListener, ItemHolder itemHolder, int i) {
        this.handlerType = i;
        this.listener = interactionOnClickListener;
        this.holder = itemHolder;
    }

    @Override
    public final void onClick(View view) {
        // 0 handles the resolve-interaction click, any other value the try-again click
        switch (this.handlerType) {
            case 0:
                // Both branches pass the stored listener and holder, plus the clicked view,
                // straight through.
                InteractionsTabAdapter$onResolveInteractionClick$1.onClick$lambda$0(this.listener, this.holder, view);
                break;
            default:
                InteractionsTabAdapter$onTryAgainClick$1.onClick$lambda$0(this.listener, this.holder, view);
                break;
        }
    }
}
