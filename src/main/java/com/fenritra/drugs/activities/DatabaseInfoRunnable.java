/*
 * Deferred task that runs one of two setup lambdas of DatabaseInfoActivity for the activity
 * captured at construction.
 */
package com.fenritra.drugs.activities;

public final class DatabaseInfoRunnable implements Runnable {
    public final int kind;
    public final DatabaseInfoActivity activity;

    public DatabaseInfoRunnable(DatabaseInfoActivity databaseInfoActivity, int kind) {
        this.kind = kind;
        this.activity = databaseInfoActivity;
    }

    @Override
    public final void run() {
        // Kind 0 returns from inside the switch after the no-internet setup. Any other kind skips
        // the switch and falls through to the wait-for-Wi-Fi setup below, so kind 1 and a stray 7
        // behave alike.
        switch (this.kind) {
            case 0: {
                DatabaseInfoActivity$setupDatabaseNoInternet$1.setupDatabaseNoInternet$lambda$2(this.activity);
                return;
            }
        }
        DatabaseInfoActivity$setupDatabaseWaitForWifi$1.setupDatabaseWaitForWifi$lambda$0(this.activity);
    }
}
