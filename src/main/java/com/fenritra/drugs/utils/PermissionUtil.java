package com.fenritra.drugs.utils;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;

import h.d_2;

import h1.f_2;

import i5.b_2;

public class PermissionUtil {

    /**
     * The callback receives WRITE_EXTERNAL_STORAGE in every branch. When the check returns -1, the
     * value of PackageManager.PERMISSION_DENIED, it runs only from the click handler registered
     * under the R.string.ok label.
     */
    public static void askForWriteExternalPermission(@NonNull Activity activity, d_2 permissionCallback) {
        if ((f_2.a(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) == PackageManager.PERMISSION_GRANTED) {
            permissionCallback.a(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (f_2.a(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1) {
            b_2 builder = new b_2(activity, 0);
            builder.q(R.string.interactions_manage_storage_title);
            builder.u(R.string.ok, (dialog, which) -> onWriteExternalDialogClick(permissionCallback, dialog, which));
            builder.o();
        } else {
            permissionCallback.a(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * The dialog and button position are ignored; any click reports the same permission.
     */
    private static void onWriteExternalDialogClick(d_2 permissionCallback, DialogInterface dialog, int position) {
        permissionCallback.a(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
