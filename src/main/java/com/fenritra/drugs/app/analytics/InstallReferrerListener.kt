/*
 * Reads the Play install referrer once the referrer service connection is ready, splits it into
 * URL-decoded key/value pairs and sends them as one analytics event. It is driven by the
 * InstallReferrerStateListener callbacks. The parsed pairs, plus the raw referrer under
 * "complete_referrer_url", go to analyticsUtil under the referrer event name from string
 * resources. The connection is closed after the setup callback, whatever the response.
 */
package com.fenritra.drugs.app.analytics

import android.os.RemoteException
import android.text.TextUtils
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.fenritra.drugs.R
import com.fenritra.drugs.utils.AnalyticsUtil
import androidx.appcompat.app.AppCompatActivity
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.HashMap

class InstallReferrerListener(
    private val activity: AppCompatActivity,
    private val analyticsUtil: AnalyticsUtil,
    private val referrerClient: InstallReferrerClient,
) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(response: Int) {
        when (response) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                try {
                    val response = referrerClient.installReferrer
                    val referrerUrl = response.installReferrer

                    if (!TextUtils.isEmpty(referrerUrl)) {
                        // A referrer without any "=" carries no pairs and produces no event.
                        if (referrerUrl.contains("=")) {
                            val referrerParams = HashMap<String, String>()
                            // Both "&" and "?" separate the key=value pairs of the referrer
                            for (pair in referrerUrl.replace("&", "?").split("?").toTypedArray()) {
                                // Pieces without "=" are skipped; "a=" gives key "a" with an empty
                                // value, and a repeated key keeps its last value.
                                val index = pair.indexOf("=", 0)
                                if (index < 0) {
                                    continue
                                }
                                // For "utm_source=google&utm_medium=cpc" this yields
                                // utm_source=google and utm_medium=cpc; a malformed percent escape
                                // makes URLDecoder throw IllegalArgumentException, dropping only
                                // that pair.
                                try {
                                    val key = pair.substring(0, index)
                                    val decodedKey = URLDecoder.decode(key, "UTF-8")
                                    val value = pair.substring(index + 1)
                                    val decodedValue = URLDecoder.decode(value, "UTF-8")
                                    referrerParams[decodedKey] = decodedValue
                                } catch (e: UnsupportedEncodingException) {
                                    e.printStackTrace()
                                } catch (e: IllegalArgumentException) {
                                    e.printStackTrace()
                                }
                            }
                            // Put after parsing, so it overwrites a referrer parameter of the same
                            // name.
                            referrerParams["complete_referrer_url"] = referrerUrl
                            if (!referrerParams.isEmpty()) {
                                analyticsUtil.sendEvent(activity.getString(R.string.analytics_referrer), referrerParams)
                            }
                        }
                    }
                } catch (e: RemoteException) {
                    // Reading the referrer over the service connection can fail remotely; the
                    // error is logged to CrashAnalytics and no event is sent.
                    CrashAnalytics.logException(e)
                    e.printStackTrace()
                }
            }
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
            }
            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
            }
        }
        // Reached for every response code, including ones not listed above, so the connection ends
        // after each setup result.
        referrerClient.endConnection()
    }

    /**
     * A disconnect is ignored; no reconnection is attempted.
     */
    override fun onInstallReferrerServiceDisconnected() {}
}
