/*
 * Routes a click on a resolver list item to one of three handlers, chosen by a click type fixed at
 * construction. 0 runs the replace action, 1 runs the remove action and any other value runs the
 * try-again action. Each handler receives the adapter's click listener, the item's holder and the
 * clicked view, all captured when this listener is created.
 */
package com.fenritra.drugs.interactions.interactionResolver;

import android.view.View;

import com.fenritra.drugs.views.adapters.ItemHolder;

public final class InteractionResolverItemClickListener implements View.OnClickListener {
    /**
     * Because the switch's default branch catches everything else, values such as 2 or -1 both
     * lead to onTryAgainClick.
     */
    public final int clickType;
    public final InteractionResolverAdapter.InteractionResolverOnClickListener listener;
    public final ItemHolder holder;

    /**
     * The click type comes last in the argument list but is stored first; the holder passed here
     * is the one every later click reports.
     */
    public InteractionResolverItemClickListener(InteractionResolverAdapter.InteractionResolverOnClickListener interactionResolverOnClickListener, ItemHolder itemHolder, int i) {
        this.clickType = i;
        this.listener = interactionResolverOnClickListener;
        this.holder = itemHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickType;
        ItemHolder itemHolder = this.holder;
        InteractionResolverAdapter.InteractionResolverOnClickListener interactionResolverOnClickListener = this.listener;
        // The click type selects which adapter action handles the click.
        switch (i) {
            case 0:
                InteractionResolverAdapter$onReplaceInteractionCreate$1.onReplaceClick(interactionResolverOnClickListener, itemHolder, view);
                return;
            case 1:
                InteractionResolverAdapter$onReplaceInteractionCreate$1.onRemoveClick(interactionResolverOnClickListener, itemHolder, view);
                return;
            default:
                InteractionResolverAdapter$onTryAgainClick$1.onTryAgainClick(interactionResolverOnClickListener, itemHolder, view);
                return;
        }
    }
}
