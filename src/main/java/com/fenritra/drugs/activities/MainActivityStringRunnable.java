/*
 * Deferred action that hands a captured query string to MainActivity, setting the ICD, drugs or
 * base interaction query depending on kind.
 */
package com.fenritra.drugs.activities;

public final class MainActivityStringRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;
    /**
     * Final and set at construction, so run applies the string captured then, even if the caller's
     * query has changed since.
     */
    public final String text;

    public MainActivityStringRunnable(MainActivity mainActivity, String text, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MainActivity.invokeSetIcdQuery(this.activity, this.text);
                return;
            case 1:
                MainActivity.invokeSetDrugsQuery(this.activity, this.text);
                return;
            // Kind 2, and any value other than 0 or 1, sets the base interaction query.
            default:
                MainActivity.setBaseInteractionQuery(this.activity, this.text);
        }
    }
}
