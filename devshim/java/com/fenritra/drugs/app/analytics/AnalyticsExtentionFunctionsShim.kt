// DEV SHIM
package com.fenritra.drugs.app.analytics

import com.fenritra.drugs.utils.AnalyticsUtil

fun AnalyticsUtil.sendSearchPerformed(
    origin: String,
    query: String,
    status: String,
    from: String,
    autocorrectedQuery: String?,
): Unit = TODO()
