// DEV SHIM
package com.fenritra.drugs.extensions

import android.content.Context
import com.fenritra.drugs.app.analytics.ConfigCatWrapper

fun Context.launchPaywalls(configCatWrapper: ConfigCatWrapper, fromAnalytics: String) { TODO() }
