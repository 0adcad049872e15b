/*
 * Maps the string ids of in-app tools to constants. fromId resolves an id, and openTool shows the
 * ATC browser and does nothing for the other tools.
 */
package com.fenritra.drugs.network.entity

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.tools.AtcActivityFragment

/**
 * Tools the app opens itself instead of taking them from the tools library's list: the ATC
 * browser, the propose-a-tool survey and the external RheumaHelper app. The id is the tool id the
 * tools tab, deep links and favorites use for them.
 */
enum class LocalTools(val id: String) {
    ATC("atc"),
    PROPOSE_TOOL("propose_tool"),
    RHEUMAHELPER("rheumahelper");

    companion object {
        /**
         * The id must match exactly. A null or unlisted id gives null rather than a default.
         */
        @JvmStatic
        fun fromId(id: String?): LocalTools? = entries.firstOrNull { it.id == id }

        /**
         * Opens a local tool that lives in the app: the ATC browser is added over the tabs (in the
         * list pane on a tablet), on the back stack. The other local tools are opened by their
         * callers (survey link, external app).
         */
        @JvmStatic
        fun openTool(activity: FragmentActivity, localTool: LocalTools) {
            // Only ATC is acted on. PROPOSE_TOOL and RHEUMAHELPER return without any change.
            if (localTool == ATC) {
                val containerId =
                    if (activity.findViewById<View>(R.id.fragment_list_container) != null) {
                        R.id.fragment_list_container
                    } else {
                        R.id.fragment_container
                    }
                // Using add rather than replace keeps the fragment underneath. The back-stack name
                // "atc" lets a pop by name remove it. commit throws if the activity has already
                // saved its state.
                activity.supportFragmentManager.beginTransaction()
                    .add(containerId, AtcActivityFragment())
                    .addToBackStack(ATC.id)
                    .commit()
            }
        }
    }
}
