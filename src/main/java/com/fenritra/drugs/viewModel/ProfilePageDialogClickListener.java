/*
 * Routes a dialog button press to one of several static handlers. The handler is picked by the
 * selector fixed at construction, and it receives the stored context and target along with the
 * dialog and the button index. Context and target are stored untyped and cast only in onClick, so
 * their real types must match what the chosen branch expects.
 */
package com.fenritra.drugs.viewModel;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

public final class ProfilePageDialogClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final Object target;
    public final int selector;

    /**
     * Always selects case 1, the second ProfilePageViewModel handler.
     */
    public ProfilePageDialogClickListener(final Context context, final ProfilePageViewModel target) {
        this.selector = 1;
        this.context = context;
        this.target = target;
    }

    public ProfilePageDialogClickListener(final Object target, final Context context, final int selector) {
        this.selector = selector;
        this.target = target;
        this.context = context;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (this.selector) {
            // Any selector other than 0, 1 or 2 lands here. It needs the context to be an Activity
            // and the target to be a c_2, or the casts throw ClassCastException.
            default: {
                com.onesignal.notifications.internal.registration.impl.b_2.f((com.onesignal.notifications.internal.registration.impl.c_2)this.target, (Activity)this.context, dialogInterface, which);
                return;
            }
            case 2: {
                ProfilePageViewModel.onThirdDialogClick(this.context, (ProfilePageViewModel)this.target, dialogInterface, which);
                return;
            }
            case 1: {
                ProfilePageViewModel.onSecondDialogClick(this.context, (ProfilePageViewModel)this.target, dialogInterface, which);
                return;
            }
            case 0: {
                ProfilePageViewModel.onFirstDialogClick(this.context, (ProfilePageViewModel)this.target, dialogInterface, which);
                return;
            }
        }
    }
}
