/*
 * Lists the ad kinds, each carrying a string name such as "CmrAd" for CMR.
 */
package com.fenritra.drugs.network.entity

enum class AdType(val string: String) {
    TOOL("ToolAd"),
    NEWSFEED("NewsfeedAd"),
    CMR("CmrAd"),
    SEARCH("SearchAd")
}
