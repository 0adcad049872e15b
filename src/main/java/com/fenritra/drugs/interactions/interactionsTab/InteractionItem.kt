package com.fenritra.drugs.interactions.interactionsTab

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One side of an interaction: a drug (type "drug") or an active ingredient of the user's list.
 */
data class InteractionItem(
    @SerializedName("ix_id")
    val ixId: String,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("active_ingredient")
    val activeIngredient: String?,
    @SerializedName("active_ingredient_display_name")
    val activeIngredientDisplayName: String,
    @SerializedName("is_ingredient_combination")
    val isIngredientCombination: Boolean,
    @SerializedName("type")
    val type: String,
) : Serializable
