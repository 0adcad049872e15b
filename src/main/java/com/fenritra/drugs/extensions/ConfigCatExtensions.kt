package com.fenritra.drugs.extensions

import com.fenritra.drugs.app.analytics.ConfigCatWrapper

/**
 * True when the drug details API is switched off in ConfigCat, so the details pages read the
 * local drugs database first. The API is used while the flag is unknown.
 */
fun ConfigCatWrapper.canUseLocalDatabaseAsDefault(): Boolean =
    !getBooleanValue(ConfigCatWrapper.FeatureFlags.IS_DRUG_DETAILS_API_ENABLED.id, true)
