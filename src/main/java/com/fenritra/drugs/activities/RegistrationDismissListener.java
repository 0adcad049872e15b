/*
 * Sends a dialog's dismissal to one of three static handlers on RegistrationActivity, chosen by
 * the index fixed at construction.
 */
package com.fenritra.drugs.activities;

import android.content.DialogInterface;

public final class RegistrationDismissListener implements DialogInterface.OnDismissListener {
   public final int switchIndex;
   public final RegistrationActivity activity;

   public RegistrationDismissListener(RegistrationActivity registrationActivity, int switchIndex) {
      this.switchIndex = switchIndex;
      this.activity = registrationActivity;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      // Index 0 and index 1 each have their own handler; any other value, negative included, goes
      // to handleOtherDialogDismiss.
      switch (this.switchIndex) {
         case 0:
            RegistrationActivity.handleFirstDialogDismiss(this.activity, dialog);
            break;
         case 1:
            RegistrationActivity.handleSecondDialogDismiss(this.activity, dialog);
            break;
         default:
            RegistrationActivity.handleOtherDialogDismiss(this.activity, dialog);
            break;
      }
   }
}
