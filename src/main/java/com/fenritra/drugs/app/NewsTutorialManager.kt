/*
 * Tracks the user's progress through the newsfeed tutorial checklist, using flags kept in the
 * given SharedPreferences. The tutorial is shown when it has been forced, or when the stored show
 * flag and a remote ConfigCat flag are both on. Setting the show flag also clears the force flag.
 * The steps are opening a tool and opening a drug, plus subscribing when freemium features are
 * present.
 */
package com.fenritra.drugs.app

import android.content.Context
import android.content.SharedPreferences

import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.utils.FreemiumUtil

class NewsTutorialManager(
    val context: Context,
    val preferences: SharedPreferences,
    val configCatWrapper: ConfigCatWrapper,
) {

    /**
     * The force flag overrides both the stored show flag and the remote feature flag.
     */
    val showNewsfeedTutorial: Boolean
        get() {
            if (preferences.getBoolean(FORCE_SHOW_NEWSFEED_TUTORIAL, false)) {
                return true
            }
            val showTutorial = preferences.getBoolean(SHOW_NEWSFEED_TUTORIAL, false)
            val isChecklistEnabled = configCatWrapper.getBooleanValue(
                ConfigCatWrapper.FeatureFlags.SHOW_NEWSFEED_CHECKLIST_FOR_NEW_USERS.id, false
            )
            return showTutorial && isChecklistEnabled
        }

    val userOpenedTool: Boolean
        get() = preferences.getBoolean(USER_OPENED_TOOL, false)

    val userOpenedDrug: Boolean
        get() = preferences.getBoolean(USER_OPENED_DRUG, false)

    val userSubscribed: Boolean
        get() = FreemiumUtil.isSubscribed(context)

    /**
     * The subscription step is required only when freemium features are present. Otherwise,
     * opening a tool and opening a drug are enough.
     */
    val userCompletedTutorial: Boolean
        get() = if (FreemiumUtil.hasFreemiumFeatures(context))
            userOpenedTool && userOpenedDrug && userSubscribed
        else
            userOpenedTool && userOpenedDrug

    fun setUserOpenedTool(value: Boolean) {
        preferences.edit().putBoolean(USER_OPENED_TOOL, value).commit()
    }

    fun setUserOpenedDrug(value: Boolean) {
        preferences.edit().putBoolean(USER_OPENED_DRUG, value).commit()
    }

    fun setShowNewsfeedTutorial(value: Boolean) {
        preferences.edit().putBoolean(SHOW_NEWSFEED_TUTORIAL, value).commit()
        // Any explicit show setting also clears a pending forced display.
        setForceShowNewsfeedTutorial(false)
    }

    fun setForceShowNewsfeedTutorial(value: Boolean) {
        preferences.edit().putBoolean(FORCE_SHOW_NEWSFEED_TUTORIAL, value).commit()
    }

    /**
     * Returns a value from 1 to 4, because the first entry always counts. Subscription is counted
     * whether or not freemium features are present.
     */
    fun getCompletedSteps(): Int {
        return listOf(
            true, // always counted as completed
            userOpenedTool,
            userOpenedDrug,
            userSubscribed,
        ).count { it }
    }

    /**
     * Because one step is always counted, this becomes true as soon as any one of the tool, drug
     * or subscription steps is done.
     */
    val areTwoOrMoreStepsCompleted: Boolean
        get() = getCompletedSteps() >= 2

    companion object {
        const val USER_OPENED_TOOL = "user_opened_tool"
        const val USER_OPENED_DRUG = "user_opened_drug"
        const val SHOW_NEWSFEED_TUTORIAL = "show_newsfeed_tutorial"
        const val FORCE_SHOW_NEWSFEED_TUTORIAL = "force_show_newsfeed_tutorial"
    }
}
