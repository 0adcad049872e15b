// DEV SHIM
package com.fenritra.drugs.app.analytics

import android.net.Uri
import com.fenritra.drugs.utils.AnalyticsUtil

fun AnalyticsUtil.sendSearchPerformed(
    origin: String,
    query: String,
    status: String,
    from: String,
    autocorrectedQuery: String?,
): Unit = TODO()

fun AnalyticsUtil.sendDrugShared(chapter: String, drugName: String): Unit = TODO()

fun AnalyticsUtil.sendDrugDetailDataLoading(origin: String, status: String, endpoint: String): Unit = TODO()

fun AnalyticsUtil.sendNoActiveIngredientResults(drugName: String, uri: Uri): Unit = TODO()

fun AnalyticsUtil.sendIcAddItemEvent(title: String, isDrug: Boolean, position: Int?, from: String): Unit = TODO()
