/*
 * Forwards a click to one of three AdminSettingsActivity copy handlers, passing the string
 * captured at construction together with the activity and the clicked view.
 */
package com.fenritra.drugs.activities;

import android.view.View;

public final class AdminSettingsStringClickListener implements View.OnClickListener {
    public final int kind;
    public final AdminSettingsActivity activity;
    /**
     * Handed to the handler unchanged. What the string holds depends on which handler the kind
     * selects.
     */
    public final String text;

    public AdminSettingsStringClickListener(AdminSettingsActivity adminSettingsActivity, String text, int kind) {
        this.kind = kind;
        this.activity = adminSettingsActivity;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdminSettingsActivity.onCopyValueClick(this.activity, this.text, view);
                return;
            case 1:
                AdminSettingsActivity.onCopyUserUuidClick(this.activity, this.text, view);
                return;
            // Kind 2, and any value other than 0 or 1, calls onCopyPlayerIdClick.
            default:
                AdminSettingsActivity.onCopyPlayerIdClick(this.activity, this.text, view);
        }
    }
}
