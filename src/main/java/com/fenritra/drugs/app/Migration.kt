/*
 * The base for one versioned step that MigrationManager runs. canMigrate decides whether the step
 * still applies, and migrate performs it.
 */
package com.fenritra.drugs.app

/**
 * One step of [MigrationManager], made for the app version [migrationVersion]. It runs when that
 * version is newer than the last version migrated to; versions are compared numerically, part by
 * part, as MigrationManager compares them.
 */
abstract class Migration(val migrationVersion: String) {

    /**
     * Only a strictly newer version counts. Equal versions compare as zero, so a step for 3.2 is
     * skipped once 3.2 was the last version migrated to.
     */
    fun canMigrate(lastMigrationVersion: String): Boolean = MigrationManager.compareVersions(migrationVersion, lastMigrationVersion) > 0

    /** Returns whether the step succeeded. */
    abstract fun migrate(): Boolean
}
