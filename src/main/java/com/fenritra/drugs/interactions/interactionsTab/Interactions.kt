/*
 * Gson maps the JSON "interactions" array onto this list, and the wrapper implements
 * java.io.Serializable.
 */
package com.fenritra.drugs.interactions.interactionsTab

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Interactions(
    @SerializedName("interactions")
    val interactions: List<Interaction>
) : Serializable
