/*
 * Routes links by scheme and host: app-scheme links and links whose host contains the web host go
 * to this app as a view intent limited to its package. Other http links go to a browser with the
 * access token appended, and anything else is left to the caller's web view. It also builds a
 * drug's web address from the current country, in the shape that handleUrl routes back into the
 * app.
 */
package com.fenritra.drugs.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.CountryDataImpl

/**
 * Opens links: the app's own links (app scheme, the vendor's web site) in the app, other web links
 * in the browser, and builds the web link of a drug.
 */
class UrlUtil {
    companion object {
        /**
         * handleUrl matches this as a substring of the host, so subdomains are routed into the app
         * as well.
         */
        private const val WEB_HOST = "drugs-vendor.example"

        /**
         * Opens the link in a browser, never in this app (even when the app handles the link's host),
         * with the user's access token added for the vendor's own hosts.
         */
        @JvmStatic
        fun openLinkWithAdditionalParametersIgnoreNative(context: Context, uri: Uri) {
            // The token is added before the intent is built, so the page the browser opens carries
            // whatever appendAccessTokenToUrl adds.
            val intent = Intent(Intent.ACTION_VIEW, UserUtil.appendAccessTokenToUrl(context, uri))
            // The selector limits resolution to apps in the browser category, so this app's own
            // link handlers are skipped.
            intent.selector = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
            // Starting an activity from a context that is not an activity needs NEW_TASK; without
            // it, startActivity throws.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // With no browser installed, the exception is logged and the tap does nothing.
                CrashAnalytics.logException(e)
            }
        }

        /**
         * Handles a link tapped in a web view: the app's own links go to the app (MainActivity resolves
         * them), web links to the browser. Returns true when the link was handled here, false when the
         * web view should load it.
         */
        @JvmStatic
        fun handleUrl(context: Context, url: String): Boolean {
            val uri = Uri.parse(url)
            // A link without a scheme, such as a relative path, is left to the web view.
            val scheme = uri.scheme ?: return false
            // startsWith also accepts schemes that begin with the app scheme name, and the host
            // test is a substring match, so a longer host containing the web host matches too.
            if (scheme.startsWith(context.getString(R.string.app_scheme_name)) || uri.host?.contains(WEB_HOST) == true) {
                // setPackage keeps the intent inside this app, so another app that claims the same
                // links cannot receive it.
                val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName)
                if (context !is android.app.Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                return try {
                    context.startActivity(intent)
                    true
                } catch (e: ActivityNotFoundException) {
                    CrashAnalytics.logException(e)
                    // When nothing in the app resolves the link, false lets the web view load it
                    // itself.
                    false
                }
            }
            // Covers http and https, and any other scheme that starts with those letters.
            if (scheme.startsWith("http")) {
                openLinkWithAdditionalParametersIgnoreNative(context, uri)
                return true
            }
            return false
        }

        /**
         * The drug's page on the web site, at the chapter: https://<host>/<country>/drugs/<uuid>#<chapter>,
         * the form the app's deep link handling opens again as the drug. The name is not part of the link.
         */
        @JvmStatic
        fun createDrugWebLink(context: Context, drugName: String?, drugUuid: String, chapter: String?): Uri {
            // The country segment is the lowercased country of CountryDataImpl's locale, for
            // example a locale with country CZ gives the segment "cz".
            val builder = Uri.Builder()
                .scheme("https")
                .authority(WEB_HOST)
                .appendPath(CountryDataImpl.getLocale(context).country.lowercase())
                .appendPath("drugs")
                .appendPath(drugUuid)
            // A null or empty chapter adds no fragment: chapter "dosage" ends the address in
            // #dosage, and without a chapter the address ends at the drug's uuid.
            if (!chapter.isNullOrEmpty()) {
                builder.fragment(chapter)
            }
            return builder.build()
        }
    }
}
