/*
 * Forwards a dialog click to one of two static handlers chosen by selector. Before the call, it
 * casts three untyped stored objects to the types that branch needs.
 */
package com.fenritra.drugs.viewModel;

import android.content.DialogInterface;

import com.onesignal.inAppMessages.internal.V_2;
import com.onesignal.inAppMessages.internal.b_2;

import java.util.List;

public final class ProfilePageEditDialogClickListener implements DialogInterface.OnClickListener {
    public final Object first;
    public final Object forth;
    public final int selector;
    public final Object third;

    /**
     * The arguments come in a different order from the field names: third comes first, and
     * selector sits between first and forth.
     */
    public ProfilePageEditDialogClickListener(final Object third, final Object first, final int selector, final Object forth) {
        this.selector = selector;
        this.third = third;
        this.first = first;
        this.forth = forth;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (this.selector) {
            default: {
                V_2.a((V_2)this.third, (b_2)this.first, (List)this.forth, dialogInterface, which);
                return;
            }
            // Selector 0 expects third to be a ProfilePageEditViewModel and first and forth to be
            // Strings, or the casts throw.
            case 0: {
                ProfilePageEditViewModel.onDialogClick((ProfilePageEditViewModel)this.third, (String)this.first, (String)this.forth, dialogInterface, which);
                return;
            }
        }
    }
}
