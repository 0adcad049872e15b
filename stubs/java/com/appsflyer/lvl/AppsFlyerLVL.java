/*
 * Stand-in for AppsFlyer's optional license-verification library (com.appsflyer.lvl), which the
 * AppsFlyer SDK calls when it is present and which is not on this build's class path. The JVM,
 * unlike Android, needs the class as soon as the SDK starts. The real library asks Google Play's
 * licensing service; there is no such service here, so every check reports a failure.
 */
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception exception);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("Google Play licensing service is not available"));
    }
}
