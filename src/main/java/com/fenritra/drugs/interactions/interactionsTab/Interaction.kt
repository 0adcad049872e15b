/*
 * Gson models for one interaction as the service sends it, where each SerializedName maps a JSON
 * key to its property. All three classes are Serializable, and Java serialization of an
 * Interaction also writes its classification, both of its items and its article.
 */
package com.fenritra.drugs.interactions.interactionsTab

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One interaction between two items of the user's list, with its classification and the article
 * that describes it.
 */
data class Interaction(
    @SerializedName("classification")
    val classification: InteractionClassification,
    @SerializedName("interaction_item_1")
    val interactionItem1: InteractionItem,
    @SerializedName("interaction_item_2")
    val interactionItem2: InteractionItem,
    @SerializedName("article")
    val article: InteractionArticleInfo,
) : Serializable

/**
 * Holds the severity_level and quality_level objects that make up an interaction's classification.
 */
data class InteractionClassification(
    @SerializedName("severity_level")
    val severityLevel: SeverityLevel,
    @SerializedName("quality_level")
    val qualityLevel: QualityLevel,
) : Serializable

/**
 * The id of the article to fetch for the details screen, and its short text.
 */
data class InteractionArticleInfo(
    @SerializedName("id")
    val id: String,
    @SerializedName("text")
    val text: String,
) : Serializable
