// DEV SHIM
package com.fenritra.drugs.extensions

import android.content.Context
import com.fenritra.drugs.app.analytics.ConfigCatWrapper

fun Context.launchPaywalls(fromAnalytics: String): Unit = TODO()

fun Context.launchPaywalls(configCatWrapper: ConfigCatWrapper, fromAnalytics: String): Unit = TODO()
