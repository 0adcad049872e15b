/*
 * Routes a button press on one of UserUtil's register or trial-end dialogs to the matching
 * UserUtil helper, which opens the registration or login screen. The action code fixed at
 * construction picks the helper, and the pressed button index plays no part in the choice.
 */
package com.fenritra.drugs.utils;

import android.content.Context;
import android.content.DialogInterface;

public final class UserDialogClickListener implements DialogInterface.OnClickListener {

    public final int action;
    public final Context context;

    public UserDialogClickListener(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Codes 0 and 1 come from getRegisterDialog and code 2 from getTrialEndDialog. Any other
        // value, including the 3 that getTrialEndDialog passes, falls through to the trial-end
        // login screen.
        switch (this.action) {
            case 0:
                UserUtil.openRegistrationFromRegisterDialog(this.context, dialogInterface, which);
                return;
            case 1:
                UserUtil.openLoginFromRegisterDialog(this.context, dialogInterface, which);
                return;
            case 2:
                UserUtil.openRegistrationFromTrialEnd(this.context, dialogInterface, which);
                return;
            default:
                UserUtil.openLoginFromTrialEnd(this.context, dialogInterface, which);
                return;
        }
    }

}
