/*
 * Carries what the screen needs for one chapter. Only drugName is required text, and tool stays
 * null unless one is passed.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

/**
 * What the chapter screen shows: the disclaimer, the chapter's HTML and, for dosing chapters, the
 * drug's dosing tool.
 */
data class SmpcChapterContent(
    val disclaimer: String?,
    val htmlContent: String?,
    val drugName: String,
    val tool: SmpcChapterTool? = null,
)

data class SmpcChapterTool(
    val id: String,
    val name: String,
)
