/*
 * Deferred action that applies a widget deep-link action to MainActivity as a drug, ICD or tool
 * search, chosen by kind. The activity and the action are both fixed when the runnable is created.
 */
package com.fenritra.drugs.activities;

import com.fenritra.drugs.widget.WidgetDeepLinkResolver;

public final class MainActivityWidgetRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;
    /**
     * Same action object for every run. The handler, not this runnable, reads what the action
     * contains.
     */
    public final WidgetDeepLinkResolver.WidgetAction action;

    public MainActivityWidgetRunnable(MainActivity mainActivity, WidgetDeepLinkResolver.WidgetAction widgetAction, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.action = widgetAction;
    }

    @Override
    public final void run() {
        // One handler per run. For example, kind 1 applies the action as an ICD search.
        switch (this.kind) {
            case 0:
                MainActivity.applyDrugSearchAction(this.activity, this.action);
                return;
            case 1:
                MainActivity.applyIcdSearchAction(this.activity, this.action);
                return;
            // Kind 2, and any value other than 0 or 1, applies the action as a tool search.
            default:
                MainActivity.applyToolSearchAction(this.activity, this.action);
        }
    }
}
