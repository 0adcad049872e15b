/*
 * Handles dialog button presses without any captured object. It forwards the dialog and the
 * pressed button's which value to one of three static handlers picked by kind.
 */
package com.fenritra.drugs.activities;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // which is passed through untouched, so the handler, not this listener, decides what each
        // button value means.
        switch (this.kind) {
            case 0:
                MainActivity$handleBusinessProActivation$rcSyncFailure$1.dismissDialog(dialogInterface, which);
                return;
            case 1:
                BaseActivity.onDialogDismissClicked(dialogInterface, which);
                return;
            // Kind 2, and any other unlisted kind, calls onDialogOkClicked.
            default:
                BaseActivity.onDialogOkClicked(dialogInterface, which);
        }
    }
}
