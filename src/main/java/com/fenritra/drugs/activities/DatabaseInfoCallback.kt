/*
 * Reads the install state afresh on each call rather than at construction; a missing database
 * starts a download even when isDatabaseUpToDate reports it current.
 */
package com.fenritra.drugs.activities

import com.fenritra.drugs.utils.DatabaseManager

/**
 * Runs once the admin screen's forced database info request is in: when the backend's database
 * is not the installed one (or none is installed), its download starts, on any network when there
 * is no database yet, otherwise on an unmetered one (as DatabaseManager.updateOnline does).
 */
class DatabaseInfoCallback(private val activity: AdminSettingsActivity) : () -> Unit {
    override fun invoke() {
        if (!DatabaseManager.isDatabaseUpToDate(activity) || !DatabaseManager.isDatabaseAvailable(activity)) {
            DatabaseManager.startDatabaseDownload(activity, !DatabaseManager.isDatabaseAvailable(activity))
        }
    }
}
