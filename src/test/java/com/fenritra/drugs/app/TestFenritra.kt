/*
 * Prepares fresh, process-like state under Robolectric and then hands over to the app's real
 * onCreate. The order matters. Singletons are cleared first, then the permission, process name,
 * Firebase and servers are set. Only after that does super.onCreate run, because its work reads
 * all of these.
 */
package com.fenritra.drugs.app

import android.Manifest
import androidx.work.impl.WorkManagerImpl
import com.fenritra.drugs.backend.BackendServer
import com.fenritra.drugs.backend.BillingServer
import com.google.firebase.FirebaseApp
import com.squareup.picasso.Picasso
import com.yariksoffice.lingver.Lingver
import org.robolectric.Shadows.shadowOf

/**
 * The Application Robolectric creates in place of the manifest's Fenritra (it takes the class
 * named Test + the manifest's name). Before Fenritra starts it does what a device does at install
 * and process start and Robolectric does not: the INTERNET permission the manifest asks for is
 * granted (RevenueCat checks it), and Firebase is initialized as its FirebaseInitProvider would
 * be, and RevenueCat is pointed at the billing stand-in (stubs/server BillingServer: an unpaid
 * customer). The backend stand-in is up, and the app's hosts point at it, before the app's launch
 * fetches (the A/B flags) start, as the real hosts are on a device. One JVM runs many tests and
 * creates the Application for each, so the process-wide singletons the start sets up once per
 * process are cleared first.
 */
class TestFenritra : Fenritra() {

    override fun onCreate() {
        // Each of these keeps its instance in a static field that outlives one test's Application.
        // Nulling them, by reflection where needed, lets the start build new ones against this
        // Application.
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        Lingver::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // clearInstancesForTest drops every FirebaseApp, so the initializeApp below does not meet
        // an existing default app.
        FirebaseApp.clearInstancesForTest()

        shadowOf(this).grantPermissions(Manifest.permission.INTERNET)
        // A device names the process after the package; where Robolectric leaves the name null,
        // WorkManager takes the process for a secondary one and runs no work (no database install).
        applicationInfo.processName = applicationInfo.processName ?: packageName
        FirebaseApp.initializeApp(this)
        BillingServer.startForApp()
        // A server left by the previous start is stopped before a new one replaces it in the
        // shared field.
        backend?.stop()
        backend = BackendServer.startForApp(this)
        // Everything above must be ready here, since the app's start relies on the permission,
        // Firebase and the backend host.
        super.onCreate()
        // One JVM hosts every test's "process": an uncaught exception on a background thread is
        // reported here instead of ending the JVM the way Crashlytics' handler ends a process.
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            System.err.println("Uncaught exception in ${thread.name}")
            throwable.printStackTrace()
        }
    }

    companion object {
        /** The backend stand-in of the latest start; a test may start its own. */
        var backend: BackendServer? = null
    }
}
