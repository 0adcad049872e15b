/*
 * Routes each button click on DatabaseInfoActivity to one of eleven static handlers, picked by the
 * kind given when the listener is built. The activity and the clicked view are passed along.
 */
package com.fenritra.drugs.activities;

import android.view.View;

public final class DatabaseInfoClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Receives every handler call. The listener holds it for its own lifetime.
     */
    public final DatabaseInfoActivity activity;

    public DatabaseInfoClickListener(DatabaseInfoActivity databaseInfoActivity, int kind) {
        this.kind = kind;
        this.activity = databaseInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns, so a click runs one handler only. For example, kind 7 calls
        // onContinueClick and kind 3 calls onCancelClick.
        switch (this.kind) {
            case 0:
                DatabaseInfoActivity.onRetryClick(this.activity, view);
                return;
            case 1:
                DatabaseInfoActivity.onDownloadClick(this.activity, view);
                return;
            case 2:
                DatabaseInfoActivity.onWaitForWifiClick(this.activity, view);
                return;
            case 3:
                DatabaseInfoActivity.onCancelClick(this.activity, view);
                return;
            case 4:
                DatabaseInfoActivity.onOpenSettingsClick(this.activity, view);
                return;
            case 5:
                DatabaseInfoActivity.onContactSupportClick(this.activity, view);
                return;
            case 6:
                DatabaseInfoActivity.onCloseClick(this.activity, view);
                return;
            case 7:
                DatabaseInfoActivity.onContinueClick(this.activity, view);
                return;
            case 8:
                DatabaseInfoActivity.onSkipClick(this.activity, view);
                return;
            case 9:
                DatabaseInfoActivity.onFreeUpStorageClick(this.activity, view);
                return;
            // Kind 10, and every value outside 0 to 9, reaches onTryLaterClick, so a new button
            // needs its own case above this branch.
            default:
                DatabaseInfoActivity.onTryLaterClick(this.activity, view);
        }
    }
}
