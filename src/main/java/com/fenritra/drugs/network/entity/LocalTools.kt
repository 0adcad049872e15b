package com.fenritra.drugs.network.entity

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
        @JvmStatic
        fun fromId(id: String?): LocalTools? = entries.firstOrNull { it.id == id }
    }
}
