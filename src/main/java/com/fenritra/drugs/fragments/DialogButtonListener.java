/*
 * Adapts a Kotlin Function2 callback to a dialog OnClickListener. Type 0 sends each click to
 * BaseFragment.onDialogButtonClick, and any other value sends it to onDialogAlternateButtonClick.
 * The callback is passed through unchanged, together with the dialog and the button index.
 */
package com.fenritra.drugs.fragments;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function2;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Function2 callback;

    public DialogButtonListener(int type, Function2 callback) {
        this.type = type;
        this.callback = callback;
    }

    // Forwards the click to the BaseFragment handler selected by type.
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                BaseFragment.onDialogButtonClick(this.callback, dialogInterface, which);
                return;
            // Any type other than 0, for example 1, takes this branch.
            default:
                BaseFragment.onDialogAlternateButtonClick(this.callback, dialogInterface, which);
                return;
        }
    }
}
