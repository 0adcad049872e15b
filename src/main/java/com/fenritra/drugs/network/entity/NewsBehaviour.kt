package com.fenritra.drugs.network.entity

/**
 * What a tap on a news card does: the address it opens. An address in the app's deep-link scheme
 * is opened by the app itself, any other in a browser tab.
 */
data class NewsBehaviour(
    val url: String?,
)
