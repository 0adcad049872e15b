package com.fenritra.drugs.network.entity

import com.fenritra.drugs.data.model.DrugFTS
import com.google.gson.annotations.SerializedName

/**
 * One page of the API's drug search.
 */
data class DrugsSearchResponse(
    @SerializedName("drugs")
    val drugs: List<DrugFTS>,

    @SerializedName("autocorrect")
    val autocorrect: DrugSearchResultAutocorrect?,
)
