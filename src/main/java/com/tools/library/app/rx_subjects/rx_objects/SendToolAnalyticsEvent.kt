package com.tools.library.app.rx_subjects.rx_objects

/** An analytics event of a tool: its name and its properties. */
data class SendToolAnalyticsEvent(val eventName: String, val properties: Map<String, String>)
