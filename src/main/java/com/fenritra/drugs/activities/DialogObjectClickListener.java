/*
 * Dialog button listener carrying one target object whose type depends on kind: a MainActivity, a
 * Function1, a RegistrationActivity or a SmpcDetailActivity.SmpcDetailFragment. onClick casts the
 * target and passes it, with the dialog and the which value, to the matching static handler.
 */
package com.fenritra.drugs.activities;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class DialogObjectClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Cast only when a button is pressed, so a target of the wrong type for its kind throws
     * ClassCastException at that moment.
     */
    public final Object target;

    public DialogObjectClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                MainActivity$handleBusinessProActivation$rcSyncFailure$1.contactSupportDialog((MainActivity) this.target, dialogInterface, which);
                return;
            case 1:
                // The Function1 is passed raw to onDialogActionClicked, which decides how to
                // invoke it.
                BaseActivity.onDialogActionClicked((Function1) this.target, dialogInterface, which);
                return;
            case 2:
                RegistrationActivity.onDialogButtonClick((RegistrationActivity) this.target, dialogInterface, which);
                return;
            // Kind 3, and any unlisted kind, casts the target to
            // SmpcDetailActivity.SmpcDetailFragment.
            default:
                SmpcDetailActivity.SmpcDetailFragment.handleWebViewDialogClick((SmpcDetailActivity.SmpcDetailFragment) this.target, dialogInterface, which);
        }
    }
}
