// DEV SHIM
package com.fenritra.drugs.app.analytics

import com.fenritra.drugs.utils.AnalyticsUtil

fun AnalyticsUtil.sendNewsfeedChecklistButtonTapped(section: String, completedSteps: Int): Unit = TODO()

fun AnalyticsUtil.sendNewsfeedChecklistDismissTapped(completedSteps: Int): Unit = TODO()

fun AnalyticsUtil.sendNewsfeedChecklistDismissed(completedSteps: Int): Unit = TODO()

fun AnalyticsUtil.sendNewsfeedChecklistSectionToggle(section: String, completedSteps: Int): Unit = TODO()
