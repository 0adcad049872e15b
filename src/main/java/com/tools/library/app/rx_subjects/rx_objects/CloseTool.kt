/*
 * Immutable value carrying an optional returnToolID, which defaults to null.
 */
package com.tools.library.app.rx_subjects.rx_objects

data class CloseTool(val returnToolID: String? = null)
