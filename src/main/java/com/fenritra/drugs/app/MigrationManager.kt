/*
 * Runs one-time data upgrades when an installed copy moves to a newer app version, all from the
 * constructor. The constructor compares the version stored under LAST_APP_MIGRATION_VERSION with
 * the current one. If the stored version is older, it builds the migration list, runs it in
 * version order, and then stamps the current version. Each migration records its own version as
 * soon as it succeeds, so a failure stops the run and leaves the stored version at the last step
 * that worked. All steps share the default SharedPreferences, and most of them edit keys there.
 */
package com.fenritra.drugs.app

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.fenritra.drugs.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.MixpanelAnalytics
import com.fenritra.drugs.data.model.FavoriteDrug
import com.fenritra.drugs.network.entity.LocalTools
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.FavoritesManger
import com.fenritra.drugs.utils.UserUtil
import com.tools.library.network.entity.ToolID
import com.tools.library.network.entity.UnitTypeOld
import com.tools.library.network.entity.Units
import com.tools.library.utils.FavoriteToolsManger

import android.preference.PreferenceManager

import java.lang.reflect.Type

/**
 * This class is used to handle migrations to different versions of the app. Every migration is a [Migration] object
 * added to the list in [loadMigrations]. A migration is executed when the version saved under
 * [LAST_APP_MIGRATION_VERSION] allows it (see [Migration.canMigrate]).
 */
class MigrationManager(val application: Application) {

    /**
     * Default preferences file that holds the migration version stamp and most of the keys that
     * the migrations rewrite or remove.
     */
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)

    /**
     * Everything runs during construction, so creating this object is what triggers the
     * migrations.
     */
    init {
        // A missing "first_launch" key counts as a first launch.
        val isFirstLaunch = preferences.getBoolean("first_launch", true)
        if (isFirstLaunch) {
            // Save current version if it is a new user
            preferences.edit().putString(LAST_APP_MIGRATION_VERSION, getCurrentAppVersion()).commit()
        }

        @Suppress("UNUSED_EXPRESSION")
        getCurrentAppVersion()
        @Suppress("UNUSED_EXPRESSION")
        getLastMigrationVersion()

        // Versions are compared numerically, part by part. A first launch
        // skips migrations entirely, because its version was just stamped above.
        if (isFirstLaunch || compareVersions(getLastMigrationVersion(), getCurrentAppVersion()) >= 0) {
            // Example: stored "13.9" against current "13.9" compares as 0, so nothing runs.
            CrashAnalytics.log("Migrations up to date.")
        } else {
            // Example: stored "8.7" against current "13.9" compares 8 with 13, which is negative,
            // so the sorted list is executed.
            if (executeMigrations(loadMigrations())) {
                // This is reached only when every eligible migration reported success, so the
                // stamp can move past the last migration's own version up to the app version.
                saveLastSuccessfulMigrationVersion(getCurrentAppVersion())
            }
        }
    }

    /**
     * Executes [Migration.migrate] of every migration in [migrations] that can migrate, stopping at the first failure
     */
    private fun executeMigrations(migrations: ArrayList<Migration>): Boolean {
        // An empty list counts as success, which lets the caller stamp the current version.
        if (migrations.isEmpty()) {
            return true
        }
        migrations.forEach {
            // The stored version is re-read on every pass, so each check sees the version saved by
            // the previous successful migration.
            if (it.canMigrate(getLastMigrationVersion())) {
                if (it.migrate()) {
                    CrashAnalytics.log("Migration successful: ${it.migrationVersion}")
                    // The stamp advances one migration at a time, so a later launch resumes after
                    // the last step that succeeded.
                    saveLastSuccessfulMigrationVersion(it.migrationVersion)
                } else {
                    CrashAnalytics.log("Migration unsuccessful: ${it.migrationVersion}")
                    // The return leaves forEach and the whole method at once, so later migrations
                    // are not attempted on this launch.
                    return false
                }
            }
        }
        return true
    }

    private fun getCurrentAppVersion(): String {
        return "13.9"
    }

    private fun getLastMigrationVersion(): String {
        // When no stamp is stored, the result is "6.6", which compares lower than every migration
        // version in the list.
        return preferences.getString(LAST_APP_MIGRATION_VERSION, v6_6)!!
    }

    /**
     * Add new [Migration] objects to this [arrayList]
     */
    private fun loadMigrations(): ArrayList<Migration> {
        // Every migration below wraps its work in try/catch, logs any exception and returns false,
        // which stops executeMigrations at that step.
        val arrayList = arrayListOf<Migration>()

        //region 6.6.8
        arrayList.add(object : Migration(v6_6_8) {

            // Each Units id stored as a preference has its value looked up through
            // UnitTypeOld.getUnitFromID and replaced by that entry's newValue.value. Values that
            // the lookup does not recognise are left as they are.
            override fun migrate(): Boolean {
                try {
                    // Migrating user entered name units from old string id to new one
                    if (!preferences.contains("did_migrate_units") || !preferences.getBoolean("did_migrate_units", false)) {
                        val editor = preferences.edit()
                        Units.values().forEach {
                            if (preferences.contains(it.id)) {
                                val oldUnitValue = UnitTypeOld.getUnitFromID(preferences.getString(it.id, null)!!)
                                oldUnitValue?.apply {
                                    editor.putString(it.id, newValue.value)
                                }
                            }
                        }
                        // The "did_migrate_units" flag guards the block above, so the unit rewrite
                        // is skipped on any later run.
                        editor.putBoolean("did_migrate_units", true).commit()
                    }
                    return true
                } catch (e: Exception) {
                    CrashAnalytics.logException(e)
                    return false
                }
            }
        })
        //endregion

        //region 6.6.9
        arrayList.add(object : Migration(v6_6_9) {

            override fun migrate(): Boolean {
                try {
                    AnalyticsUtil.getInstance(application).identifyWith(UserUtil.getUser(application))
                    return true
                } catch (e: Exception) {
                    CrashAnalytics.logException(e)
                    return false
                }
            }
        })
        //endregion

        //region 7.0
        arrayList.add(object : Migration(v7_0) {

            override fun migrate(): Boolean {
                try {
                    val editor = preferences.edit()
                    // This separate preferences file becomes the new home for the unit values.
                    val editor2 = application.getSharedPreferences(
                        "saved_units_shared_preferences",
                        Context.MODE_PRIVATE,
                    ).edit()
                    // Each unit value is copied into the new file and queued for removal from the
                    // default file.
                    Units.values().forEach {
                        if (preferences.contains(it.id)) {
                            editor2.putString(it.id, preferences.getString(it.id, ""))
                            editor.remove(it.id)
                        }
                    }
                    // The new file is committed before the removals in the default file are
                    // committed, so a unit value is not dropped before its copy has been written.
                    editor2.commit()

                    editor
                        .remove("tools_etag")
                        .remove("tool_json")
                        .remove("new_tool_history")
                        .remove("activity_onstart_time")
                        .remove("activity_onstop_time")

                    // Keys named after any ToolID entry are also cleared from the default
                    // preferences.
                    ToolID.values().forEach {
                        if (preferences.contains(it.id)) {
                            editor.remove(it.id)
                        }
                    }
                    editor.commit()
                    return true
                } catch (e: Exception) {
                    CrashAnalytics.logException(e)
                    return false
                }
            }
        })
        //endregion

        //region 7.1.1
        arrayList.add(object : Migration(v7_1_1) {

            override fun migrate(): Boolean {
                try {
                    UserUtil.clearToolData(application)

                    // This local value shadows the class field but reads the same default
                    // preferences file.
                    val preferences = PreferenceManager.getDefaultSharedPreferences(application)
                    val editor = preferences.edit()
                    UserUtil.clearCmeData(editor)
                    editor.commit()
                    return true
                } catch (e: Exception) {
                    CrashAnalytics.logException(e)
                    return false
                }
            }
        })
        //endregion

        //region 7.5
        arrayList.add(object : Migration(v7_5) {

            override fun migrate(): Boolean {
                try {
                    // Mixpanel identifies the user with its current distinctId, then records
                    // favorite counts as people properties.
                    MixpanelAnalytics.getMixpanelAPI(application).apply {
                        val people = this.people
                        identify(distinctId)
                        people.set("Number of favorite drugs", FavoritesManger.getDrugsFavorites(application).size)
                        people.set(application.getString(R.string.navigation_icd10), FavoritesManger.getIcd10Favorites(application).size)
                        people.set(application.getString(R.string.navigation_tools), FavoriteToolsManger.getFavorites(application).size)
                    }
                    return true
                } catch (e: Exception) {
                    CrashAnalytics.logException(e)
                    return false
                }
            }
        })
        //endregion

        //region 8.0
        arrayList.add(object : Migration(v8_0) {

            override fun migrate(): Boolean {
                try {
                    // The toggle is called only while ATC is a favorite, so its effect here is to
                    // remove that favorite.
                    if (FavoriteToolsManger.isFavorite(application, LocalTools.ATC.id)) {
                        FavoriteToolsManger.toggleIsFavorite(application, LocalTools.ATC.id)
                    }
                    return true
                } catch (e: Exception) {
                    CrashAnalytics.logException(e)
                    return false
                }
            }
        })
        //endregion

        //region 8.2
        arrayList.add(object : Migration(v8_2) {

            // This migration still counts as a success, so the stamp advances to 8.2.
            override fun migrate(): Boolean {
                // migration not needed
                return true
            }
        })
        //endregion

        //region 8.6
        arrayList.add(object : Migration(v8_6) {

            override fun migrate(): Boolean {
                try {
                    // migrating favorite drugs to new share pref key
                    val newFavorites: ArrayList<FavoriteDrug> = ArrayList()
                    val preferences = PreferenceManager.getDefaultSharedPreferences(application)
                    val serializedFavorites: String? = preferences.getString("favorites", null)

                    val typeToken: Type = object : TypeToken<List<FavoriteDrug>>() {}.type
                    // A null or missing "favorites" string gives a null list from Gson, which
                    // leads to no toggles. The old key is still removed afterwards.
                    val oldFavorites: List<FavoriteDrug>? = Gson().fromJson<List<FavoriteDrug>>(serializedFavorites, typeToken)

                    if (oldFavorites != null) {
                        newFavorites.addAll(oldFavorites)
                    }
                    if (newFavorites.isNotEmpty()) {
                        newFavorites.forEach {
                            // Each stored id is passed to the favorites manager's toggle, which
                            // moves the entry into that manager's storage.
                            FavoritesManger.toggleDrugsIsFavorite(application, it.id)
                        }
                    }
                    // The old JSON key is removed only after every entry has been toggled, so an
                    // exception part-way leaves it in place for a retry.
                    preferences.edit().remove("favorites").commit()
                    return true
                } catch (e: Exception) {
                    CrashAnalytics.logException(e)
                    return false
                }
            }
        })
        //endregion

        //region 8.7
        arrayList.add(object : Migration(v8_7) {

            override fun migrate(): Boolean {
                try {
                    val preferences = PreferenceManager.getDefaultSharedPreferences(application)
                    val editor = preferences.edit()
                    UserUtil.clearCmeData(editor)
                    editor.commit()
                    return true
                } catch (e: Exception) {
                    CrashAnalytics.logException(e)
                    return false
                }
            }
        })
        //endregion

        //region 8.7.2
        arrayList.add(object : Migration(v8_7_2) {

            override fun migrate(): Boolean {
                try {
                    val preferences = PreferenceManager.getDefaultSharedPreferences(application)
                    // The value of "has_opened_search" is carried over only when
                    // "user_has_opened_drug" has not been set yet, so an existing value is kept.
                    if (!preferences.contains("user_has_opened_drug")) {
                        val editor = preferences.edit()
                        editor.putBoolean("user_has_opened_drug", preferences.getBoolean("has_opened_search", false))
                        editor.commit()
                    }
                    return true
                } catch (e: Exception) {
                    CrashAnalytics.logException(e)
                    return false
                }
            }
        })
        //endregion

        //region 8.9
        arrayList.add(object : Migration(v8_9) {

            override fun migrate(): Boolean {
                try {
                    // When "VascularAgeHighRisk" is a favorite, it is toggled off and
                    // "VascularAgeHigh" is toggled as well.
                    if (FavoriteToolsManger.isFavorite(application, "VascularAgeHighRisk")) {
                        FavoriteToolsManger.toggleIsFavorite(application, "VascularAgeHighRisk")
                        FavoriteToolsManger.toggleIsFavorite(application, "VascularAgeHigh")
                    }
                    return true
                } catch (e: Exception) {
                    CrashAnalytics.logException(e)
                    return false
                }
            }
        })
        //endregion

        //region 9.0
        arrayList.add(object : Migration(v9_0) {

            override fun migrate(): Boolean {
                try {
                    // This step succeeds unless the call throws.
                    UserUtil.isRegistered(application)
                    return true
                } catch (e: Exception) {
                    CrashAnalytics.logException(e)
                    return false
                }
            }
        })
        //endregion

        //region 11.10
        arrayList.add(object : Migration(v11_10) {
            override fun migrate(): Boolean {
                try {
                    val preferences = PreferenceManager.getDefaultSharedPreferences(application)
                    val editor = preferences.edit()
                    UserUtil.clearCmeData(editor)
                    editor.commit()
                    return true
                } catch (e: Exception) {
                    CrashAnalytics.logException(e)
                    return false
                }
            }
        })
        //endregion

        //region 12.9
        arrayList.add(object : Migration(v12_9) {
            override fun migrate(): Boolean {
                try {
                    // The whole named preferences file is deleted, not just individual keys.
                    application.deleteSharedPreferences("tool_recents_shared_preferences")
                    return true
                } catch (e: Exception) {
                    CrashAnalytics.logException(e)
                    return false
                }
            }
        })
        //endregion

        //region 13.8
        arrayList.add(object : Migration(v13_8) {
            override fun migrate(): Boolean {
                try {
                    // The local database file is deleted, and an onboarding preference key is
                    // removed.
                    application.deleteDatabase("interaction_classifications_local_storage.db")
                    preferences.edit().remove("onboarding_experiment_group").commit()
                    return true
                } catch (e: Exception) {
                    CrashAnalytics.logException(e)
                    return false
                }
            }
        })
        //endregion

        //region 13.9
        arrayList.add(object : Migration(v13_9) {
            override fun migrate(): Boolean {
                try {
                    // This removes the key that the 8.7.2 migration filled in.
                    preferences.edit().remove("user_has_opened_drug").commit()
                    return true
                } catch (e: Exception) {
                    CrashAnalytics.logException(e)
                    return false
                }
            }
        })
        //endregion

        if (arrayList.size > 1) {
            // sortWith orders by numeric comparison of migrationVersion, and executeMigrations runs
            // the list in that order.
            arrayList.sortWith(Comparator { a, b -> compareVersions(a.migrationVersion, b.migrationVersion) })
        }
        // A numeric order is needed here: a plain string sort would put "11.10" before "6.6.8",
        // and also before "9.0".
        return arrayList
    }

    /**
     * Save version [version] as the last successful migration version. After every successful migration the [version]
     * should equal the version set in parameter of the [Migration] object
     *
     * @param version the successful migration version
     */
    private fun saveLastSuccessfulMigrationVersion(version: String) {
        // apply() updates the in-memory values at once, so the next getLastMigrationVersion call
        // in executeMigrations already sees this version.
        preferences.edit().putString(LAST_APP_MIGRATION_VERSION, version).apply()
    }

    companion object {
        const val LAST_APP_MIGRATION_VERSION = "last_app_migration_version"

        /**
         * Splits both versions on dots and compares them part by part as integers, stopping at the
         * first difference. Missing or non-numeric parts count as 0. Examples: "11.10" against
         * "11.9" compares 10 with 9 and is positive, and "7" against "7.0" returns 0.
         */
        fun compareVersions(a: String, b: String): Int {
            val pa = a.split(".")
            val pb = b.split(".")
            for (i in 0 until maxOf(pa.size, pb.size)) {
                val x = pa.getOrNull(i)?.toIntOrNull() ?: 0
                val y = pb.getOrNull(i)?.toIntOrNull() ?: 0
                if (x != y) return x.compareTo(y)
            }
            return 0
        }

        // Migration versions
        const val v6_6 = "6.6"
        const val v6_6_1 = "6.6.1"
        const val v6_6_2 = "6.6.2"
        const val v6_6_3 = "6.6.3"
        const val v6_6_8 = "6.6.8"
        const val v6_6_9 = "6.6.9"
        const val v7_0 = "7.0"
        const val v7_1_1 = "7.1.1"
        const val v7_2 = "7.2"
        const val v7_4_4 = "7.4.4"
        const val v7_5 = "7.5"
        const val v8_0 = "8.0"
        const val v8_2 = "8.2"
        const val v8_6 = "8.6"
        const val v8_7 = "8.7"
        const val v8_7_2 = "8.7.2"
        const val v8_8 = "8.8"
        const val v8_9 = "8.9"
        const val v9_0 = "9.0"
        const val v10_0 = "10.0"
        const val v11_10 = "11.10"
        const val v12_9 = "12.9"
        const val v13_8 = "13.8"
        const val v13_9 = "13.9"
    }
}
