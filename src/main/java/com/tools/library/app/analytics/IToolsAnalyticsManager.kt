/*
 * Contract for analytics: named events with an optional boolean value and string properties, user
 * attributes through identify, logged throwables, and a tool view-model state logged under a tool
 * id.
 */
package com.tools.library.app.analytics

import com.tools.library.viewModel.tool.AbstractToolViewModel2
import java.util.HashMap

interface IToolsAnalyticsManager {
  fun sendEvent(eventName: String)
  fun sendEvent(eventName: String, properties: HashMap<String, String>)
  fun sendEvent(eventName: String, value: Boolean)
  fun sendEvent(eventName: String, value: Boolean, properties: HashMap<String, String>)
  fun logToolState(event: String, viewModel: AbstractToolViewModel2<*>, toolId: String)
  fun identify(attributes: HashMap<String, String>)
  fun logException(r: Throwable)
}
