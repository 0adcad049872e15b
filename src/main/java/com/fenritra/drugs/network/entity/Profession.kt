package com.fenritra.drugs.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A profession a user can register with: [internationalTitle] is the backend's value (see
 * IntTitle), [localTitle] its name in the app's country.
 */
data class Profession(
    @Expose
    @SerializedName("international_title")
    var internationalTitle: String,
    @Expose
    @SerializedName("local_title")
    var localTitle: String,
)
