/*
 * Dispatches clicks to five AdminSettingsActivity handlers by the kind given at construction. Each
 * instance is bound to one activity and one handler, and each click calls exactly one handler with
 * that activity and the clicked view.
 */
package com.fenritra.drugs.activities;

import android.view.View;

public final class AdminSettingsToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final AdminSettingsActivity activity;

    public AdminSettingsToggleClickListener(AdminSettingsActivity adminSettingsActivity, int kind) {
        this.kind = kind;
        this.activity = adminSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Every case returns after its call, so for example kind 2 runs only onCheckHotfixClick.
        switch (this.kind) {
            case 0:
                AdminSettingsActivity.onResetOptionClick(this.activity, view);
                return;
            case 1:
                AdminSettingsActivity.onReloadOptionClick(this.activity, view);
                return;
            case 2:
                AdminSettingsActivity.onCheckHotfixClick(this.activity, view);
                return;
            case 3:
                AdminSettingsActivity.onResetSavedUnitsClick(this.activity, view);
                return;
            // Kind 4, or any value other than 0 to 3, reaches onClearOptionClick.
            default:
                AdminSettingsActivity.onClearOptionClick(this.activity, view);
        }
    }
}
