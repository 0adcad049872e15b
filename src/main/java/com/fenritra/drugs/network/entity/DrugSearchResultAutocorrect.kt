package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

/**
 * The search's correction of a query that matched nothing: the query it searched instead, and
 * other queries it suggests.
 */
data class DrugSearchResultAutocorrect(
    @SerializedName("autocorrected_query")
    val autocorrectedQuery: String?,

    @SerializedName("suggestions")
    val suggestions: List<String> = emptyList(),
)
