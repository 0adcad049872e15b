/*
 * Checks that constructing MigrationManager is enough to run the pending migrations against the
 * default shared preferences. The test seeds the state that an install last migrated at 9.0 would
 * leave, then expects keys dropped by later migrations to be gone and the stored version to have
 * advanced to 13.9.
 */
package com.fenritra.drugs.app

import android.app.Application
import android.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An update of the app runs the migrations of the versions after the one it last migrated to, in version order. */
@RunWith(RobolectricTestRunner::class)
class MigrationManagerTest {
    private val application: Application = RuntimeEnvironment.getApplication()

    @Test
    fun anUpdateFromVersion9RunsTheLaterMigrations() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(application)
        // commit writes synchronously, so the seeded state is in place before the constructor
        // reads it.
        preferences.edit().putBoolean("first_launch", false).putString(MigrationManager.LAST_APP_MIGRATION_VERSION, "9.0")
            .putString("onboarding_experiment_group", "b").putBoolean("user_has_opened_drug", true).commit()

        MigrationManager(application)

        assertFalse(preferences.contains("onboarding_experiment_group"))
        assertFalse(preferences.contains("user_has_opened_drug"))
        assertEquals("13.9", preferences.getString(MigrationManager.LAST_APP_MIGRATION_VERSION, null))
    }
}
