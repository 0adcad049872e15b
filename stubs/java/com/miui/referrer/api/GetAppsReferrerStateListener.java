/*
 * Stand-in for Xiaomi's GetApps install-referrer library (com.miui.referrer), which the AppsFlyer
 * SDK uses when it is present and which is not on this build's class path. The JVM, unlike
 * Android, needs these types as soon as the SDK starts. There is no GetApps store here: the
 * client reports the service as unavailable.
 */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
