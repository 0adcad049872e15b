/*
 * Holds process-wide state for the app: two flags that say whether the drugs and ICD databases are
 * ready, and device checks for Google Play services, Huawei devices, Firebase Test Lab and release
 * runs. Both flags start false and change only through their setters, so readers see false until
 * something that prepares a database calls its setter. The device checks read live values on every
 * call and cache nothing.
 */
package com.fenritra.drugs.app

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.fenritra.drugs.BuildConfig
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * The application class the manifest names and the root of the Hilt graph: Hilt_Fenritra builds
 * the singleton component and injects this class before BaseApplication.onCreate runs. The
 * companion holds the process-wide database flags and device checks the screens read.
 */
open class Fenritra : Hilt_Fenritra() {

    companion object {
        /**
         * Volatile, so a value written on one thread is seen at once by readers on any other
         * thread.
         */
        @Volatile
        private var drugsDatabaseReady = false

        @Volatile
        private var icdDatabaseReady = false

        // Kotlin callers read the flags as properties; Java callers and some Kotlin ones call
        // isDrugsDatabaseReady(), so the getters carry other JVM names.
        @get:JvmName("drugsDatabaseReady")
        val isDrugsDatabaseReady: Boolean
            get() = drugsDatabaseReady

        /**
         * The ICD flag has no function form, so Java reads it through the companion getter
         * icdDatabaseReady().
         */
        @get:JvmName("icdDatabaseReady")
        val isIcdDatabaseReady: Boolean
            get() = icdDatabaseReady

        @JvmStatic
        fun isDrugsDatabaseReady(): Boolean = drugsDatabaseReady

        @JvmStatic
        fun setIsDrugsDatabseReady(ready: Boolean) {
            drugsDatabaseReady = ready
        }

        @JvmStatic
        fun setIsIcdDatabseReady(ready: Boolean) {
            icdDatabaseReady = ready
        }

        /**
         * Only SUCCESS counts. Any other result, such as services that are missing, disabled or in
         * need of an update, reads as unavailable.
         */
        @JvmStatic
        fun isGMSAvailable(context: Context): Boolean =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

        /** A Huawei device that has no Google Play services (it uses Huawei's store and ids). */
        @JvmStatic
        fun isDeviceHuaweiWithoutGMS(context: Context): Boolean =
            Build.MANUFACTURER.equals("huawei", ignoreCase = true) && !isGMSAvailable(context)

        /** Firebase Test Lab sets this system setting on its devices. */
        @JvmStatic
        fun isAppInTestLab(context: Context): Boolean =
            "true" == Settings.System.getString(context.contentResolver, "firebase.test.lab")

        /** A release build on a user's device, not a debug build and not a Test Lab run. */
        @JvmStatic
        fun isAppInProduction(context: Context): Boolean = !BuildConfig.DEBUG && !isAppInTestLab(context)
    }
}
