package com.tools.library.app.rx_subjects.rx_objects

/** An error met while building or running a tool, to be logged. */
data class ToolErrorEvent(val throwable: Throwable, val isNonFatal: Boolean)
