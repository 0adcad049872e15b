/*
 * Display copy of a chapter, with the same fields and nullability as SmcpChaptersModel.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

data class SmcpChaptersView(
    val disclaimer: String?,
    val name: String,
    val content: String?,
)
