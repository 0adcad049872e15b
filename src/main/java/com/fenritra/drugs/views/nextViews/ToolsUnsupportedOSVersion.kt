/*
 * Holds no data, only its corner style, rounded at both ends, and its layout id.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R

/** Tells that the tools need a newer Android version than the device has. */
class ToolsUnsupportedOSVersion : INextView {
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.BOTH

    companion object {
        val layout: Int
            get() = R.layout.tools_unsupported_os_version
    }
}
