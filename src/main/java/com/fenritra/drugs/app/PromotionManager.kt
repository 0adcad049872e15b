/*
 * Mirrors a remote promotion setting into SharedPreferences and reads it back as a Promotion.
 * checkForPromotionUpdates reads the flag and the string off the main thread, then writes,
 * replaces or removes the stored JSON. promotionFromPreferences parses whatever JSON is stored at
 * the moment it is read.
 */
package com.fenritra.drugs.app

import android.content.SharedPreferences
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.network.entity.Promotion
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Keeps the running subscription promotion in the preferences (key "promotion", which the news
 * feed listens to). The promotion is a ConfigCat setting; it counts only while the news feed
 * countdown flag is on.
 */
class PromotionManager @Inject constructor(
    private val preferences: SharedPreferences,
    private val configCatWrapper: ConfigCatWrapper,
) {

    /** The stored promotion, or null when there is none or it can't be read. */
    val promotionFromPreferences: Promotion?
        get() {
            // When nothing is stored, this returns null before any parsing.
            val json = preferences.getString(PROMOTION, null) ?: return null
            return try {
                Gson().fromJson(json, Promotion::class.java)
            } catch (e: JsonSyntaxException) {
                CrashAnalytics.logException(e)
                null
            }
        }

    /** Reads the current promotion and stores it; removes the stored one when none runs. */
    suspend fun checkForPromotionUpdates() {
        // The two ConfigCat reads run on the IO dispatcher. The preference edits after this block
        // run back in the caller's context.
        val json = withContext(Dispatchers.IO) {
            val enabled = configCatWrapper.getBooleanValue(
                ConfigCatWrapper.FeatureFlags.IS_NEWSFEED_COUNTDOWN_ENABLED.id,
                false,
            )
            // When the flag is off, the promotion setting is not read at all, and the stored copy
            // is removed below.
            if (enabled) configCatWrapper.getStringValue(PROMOTION, null) else null
        }
        // Null and empty both count as no promotion. The removal is skipped when nothing is
        // stored, which avoids a needless edit.
        if (json.isNullOrEmpty()) {
            if (preferences.contains(PROMOTION)) {
                preferences.edit().remove(PROMOTION).apply()
            }
        } else if (json != preferences.getString(PROMOTION, null)) {
            preferences.edit().putString(PROMOTION, json).apply()
        }
    }

    companion object {
        const val PROMOTION = "promotion"
    }
}
