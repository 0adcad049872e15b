/*
 * Holds an interaction's article as Gson reads it, and maps its sections and references to the
 * view types that rows display.
 */
package com.fenritra.drugs.interactions.interactionDetails

import com.google.gson.annotations.SerializedName

/**
 * The article of one interaction: its text sections and the references they cite.
 */
data class InteractionArticle(
    @SerializedName("articles")
    val articles: List<ArticleSection>,
    @SerializedName("references")
    val references: List<ReferenceSection>,
)

/**
 * text is nullable, and the mapping below passes a null through to the view unchanged.
 */
data class ArticleSection(
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String?,
)

/**
 * The article section as a row shows it; id tells the rows apart.
 */
data class ArticleShortView(
    val id: String,
    val title: String,
    val text: String?,
)

/**
 * The caller supplies the id, because a section has no id of its own.
 */
fun ArticleSection.toArticleView(transitionId: String) = ArticleShortView(
    id = transitionId,
    title = title,
    text = text,
)

/**
 * The reference's pubmedUrl becomes the view's url.
 */
fun ReferenceSection.toReferenceView() = ReferenceView(
    id = id,
    text = text,
    url = pubmedUrl,
)
