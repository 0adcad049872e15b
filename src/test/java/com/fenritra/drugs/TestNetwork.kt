/*
 * Makes the emulated connectivity manager report its active network as validated, unmetered Wi-Fi
 * with internet. It then hands these capabilities to every registered network callback, so code
 * that waits on such constraints can go ahead.
 */
package com.fenritra.drugs

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The device's network: connected and unmetered, as the database download's constraints ask. */
fun connectUnmeteredNetwork(context: Context) {
    val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
    // The !! throws when the connectivity manager reports no active network.
    val network = connectivityManager.activeNetwork!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
    shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(connectivityManager).setNetworkCapabilities(network, capabilities)
    // Each registered callback is given the new capabilities directly, so listeners that
    // registered earlier react now.
    shadowOf(connectivityManager).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
}
