/*
 * Display model for one reference, whose link URL is optional.
 */
package com.fenritra.drugs.interactions.interactionDetails

data class ReferenceView(
    val id: String,
    val text: String,
    val url: String?,
)
