/*
 * Deferred action on MainActivity. Depending on kind, it opens profile editing or requests focus
 * for the drugs, ICD or base interaction view.
 */
package com.fenritra.drugs.activities;

public final class MainActivityRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        // Each case returns, so one run performs one action only. For example, kind 1 requests
        // drugs focus.
        switch (this.kind) {
            case 0:
                MainActivity.openProfileEditScreen(this.activity);
                return;
            case 1:
                MainActivity.requestDrugsFocus(this.activity);
                return;
            case 2:
                MainActivity.requestIcdFocus(this.activity);
                return;
            // Kind 3, and any value above 2 or below 0, requests base interaction focus.
            default:
                MainActivity.requestBaseInteractionFocus(this.activity);
        }
    }
}
