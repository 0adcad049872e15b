// DEV SHIM
package com.fenritra.drugs.app.analytics

import android.content.Context

class ConfigCatWrapper(context: Context) {
    enum class FeatureFlags(val id: String) {
        IS_DRUG_DETAILS_API_ENABLED("isDrugDetailsApiEnabled"),
    }

    fun getBooleanValue(keyId: String, defaultValue: Boolean): Boolean = TODO()
}
