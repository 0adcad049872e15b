package com.fenritra.drugs.app

import android.Manifest
import com.google.firebase.FirebaseApp
import org.robolectric.Shadows.shadowOf

/**
 * The Application Robolectric creates in place of the manifest's Fenritra (it takes the class
 * named Test + the manifest's name). It does before Fenritra starts what a device does at
 * install and process start and Robolectric does not: the INTERNET permission the manifest asks
 * for is granted (RevenueCat checks it), and Firebase is initialized as its FirebaseInitProvider
 * would be.
 */
class TestFenritra : Fenritra() {

    override fun onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET)
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}
