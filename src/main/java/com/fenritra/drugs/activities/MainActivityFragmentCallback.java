/*
 * Implements f0_2 so that MainActivity can register one of two back-stack reactions, chosen by
 * kind, with the activity already captured.
 */
package com.fenritra.drugs.activities;

import androidx.fragment.app.f0_2;

public final class MainActivityFragmentCallback implements f0_2 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityFragmentCallback(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void a() {
        // a() takes no arguments, so the activity stored at construction is the only context
        // either handler receives.
        switch (this.kind) {
            case 0:
                MainActivity.updatePlaceholderOnBackStackChange(this.activity);
                return;
            // Kind 1, and any non-zero kind, calls runPopBackStackPlaceholder.
            default:
                MainActivity.runPopBackStackPlaceholder(this.activity);
        }
    }
}
