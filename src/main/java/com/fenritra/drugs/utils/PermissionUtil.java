/*
 * Runs a callback once the write-external-storage permission is handled. If the permission is
 * already granted, the callback runs at once. If it is denied, a dialog shows the storage message
 * first, and its OK button runs the same callback. In both cases the callback receives the
 * permission name, not a grant result, so a callback that needs to know whether access was granted
 * must check for itself.
 */
package com.fenritra.drugs.utils;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;

import androidx.activity.result.ActivityResultCallback;

import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class PermissionUtil {

    public static void askForWriteExternalPermission(@NonNull Activity activity, ActivityResultCallback permissionCallback) {
        if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) == PackageManager.PERMISSION_GRANTED) {
            permissionCallback.onActivityResult(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1) {
            // A theme id of 0 lets the builder take its theme from the activity's attributes.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, 0);
            builder.setMessage(R.string.interactions_manage_storage_title);
            // Only the OK button runs the callback. Cancelling the dialog leaves the callback
            // uncalled.
            builder.setPositiveButton(R.string.ok, (dialog, which) -> onWriteExternalDialogClick(permissionCallback, dialog, which));
            builder.show();
        } else {
            permissionCallback.onActivityResult(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private static void onWriteExternalDialogClick(ActivityResultCallback permissionCallback, DialogInterface dialog, int position) {
        permissionCallback.onActivityResult(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
