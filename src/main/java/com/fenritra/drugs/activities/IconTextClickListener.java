/*
 * Click listener for AdminSettingsActivity that also captures an IconTextNextView, so the handler
 * receives the row the listener was built for as well as the clicked view.
 */
package com.fenritra.drugs.activities;

import android.view.View;

import com.fenritra.drugs.views.nextViews.IconTextNextView;

public final class IconTextClickListener implements View.OnClickListener {
    public final int kind;
    public final AdminSettingsActivity activity;
    /**
     * Passed to both handlers; it need not be the same object as the clicked view.
     */
    public final IconTextNextView iconTextView;

    public IconTextClickListener(AdminSettingsActivity adminSettingsActivity, IconTextNextView iconTextNextView, int kind) {
        this.kind = kind;
        this.activity = adminSettingsActivity;
        this.iconTextView = iconTextNextView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdminSettingsActivity.onIconTextSettingClick(this.activity, this.iconTextView, view);
                return;
            // Kind 1, and any value other than 0, calls onSwitchServerClick.
            default:
                AdminSettingsActivity.onSwitchServerClick(this.activity, this.iconTextView, view);
        }
    }
}
