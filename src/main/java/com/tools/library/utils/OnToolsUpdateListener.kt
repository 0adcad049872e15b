/*
 * A no-argument callback; listeners must read the updated tools themselves.
 */
package com.tools.library.utils

/**
 * Told by the tools manager when the list of tools has been updated.
 */
interface OnToolsUpdateListener {
    fun onToolsUpdated()
}
