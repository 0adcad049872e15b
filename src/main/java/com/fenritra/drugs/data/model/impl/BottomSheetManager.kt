/*
 * Shows one-shot informational bottom sheets and an offline-mode upsell, sending analytics for
 * each interaction and opening paywalls from their buttons. A pending sheet is just a layout
 * resource id stored in default shared preferences by setBottomSheetViewInfo.
 * showBottomSheetIfAvailable consumes that id, builds a BottomSheetWithCustomView for it and wires
 * the show, dismiss and first-button callbacks, each dispatching on the layout id. The offline
 * reminder relies on a persisted FreemiumUtil flag, so it appears on a later online call after the
 * user was offline.
 */
package com.fenritra.drugs.data.model.impl

import android.content.Context
import androidx.annotation.LayoutRes
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.extensions.launchPaywalls
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.views.adapters.BottomSheetWithCustomView
import android.preference.PreferenceManager

class BottomSheetManager(
    val analyticsUtil: AnalyticsUtil,
    val configCatWrapper: ConfigCatWrapper,
) {
    companion object {
        private const val SHOW_BOTTOM_SHEET_WITH_VIEW = "show_bottom_sheet_with_view"

        // Returns the stored layout of the pending bottom sheet, optionally clearing it.
        fun getBottomSheetViewInfo(context: Context, removeAfterReading:Boolean): Int? {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            // getInt needs a default, so contains is checked first to tell an absent entry (null)
            // apart from a stored value.
            if(pref.contains(SHOW_BOTTOM_SHEET_WITH_VIEW)) {
                val value = pref.getInt(SHOW_BOTTOM_SHEET_WITH_VIEW, 0)
                // Reading with removeAfterReading true makes the sheet one-shot: a second call
                // returns null.
                if (removeAfterReading) {
                    pref.edit().remove(SHOW_BOTTOM_SHEET_WITH_VIEW).commit()
                }
                return value
            }
            return null
        }

        /**
         * Returns the commit result. A later id replaces an earlier one, so only one sheet can be
         * pending at a time.
         */
        fun setBottomSheetViewInfo(context: Context, @LayoutRes layout: Int): Boolean {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putInt(SHOW_BOTTOM_SHEET_WITH_VIEW, layout).commit()
        }

        fun removeBottomSheetViewInfo(context: Context): Boolean {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .edit().remove(SHOW_BOTTOM_SHEET_WITH_VIEW).commit()
        }
    }

    fun showBottomSheetIfAvailable(context: Context): Boolean {
        val bottomSheetViewInfo = getBottomSheetViewInfo(context, true)
        // Returns true only when a pending layout was found and shown. By this point the stored id
        // has already been removed, whatever the sheet then does.
        if (bottomSheetViewInfo != null) {
            val bottomSheetWithCustomView = BottomSheetWithCustomView(context, bottomSheetViewInfo)
            // Only the three listed layouts send analytics, so any other stored layout is shown
            // with no events. The error-subscription and bundles sheets send the same events as
            // each other.
            bottomSheetWithCustomView.show { viewId, _ ->
                when (viewId) {
                    R.layout.bottom_sheet_info_unable_to_load_agencies -> {
                        analyticsUtil.sendEvent(
                            context.getString(R.string.ga_paywall_no_label),
                            hashMapOf(
                                context.getString(R.string.ga_paywall_parameter) to context.getString(R.string.ga_paywall_value_agencies_improvements)
                            )
                        )
                    }
                    R.layout.bottom_sheet_error_subscription -> {
                        analyticsUtil.sendEvent(context.getString(R.string.ga_dashboard_menu_help_center_contact_us_event))
                    }
                    R.layout.bottom_sheet_info_unable_to_load_bundles -> {
                        analyticsUtil.sendEvent(context.getString(R.string.ga_dashboard_menu_help_center_contact_us_event))
                    }
                }
            }

            bottomSheetWithCustomView.setOnDismissCallback { viewId, _ ->
                when (viewId) {
                    R.layout.bottom_sheet_info_unable_to_load_agencies -> {
                        analyticsUtil.sendEvent(
                            context.getString(R.string.ga_paywall_yes_label),
                            hashMapOf(
                                context.getString(R.string.ga_paywall_parameter) to context.getString(R.string.ga_paywall_value_agencies_improvements),
                                context.getString(R.string.ga_paywall_action) to context.getString(R.string.ga_paywall_value_ok)
                            )
                        )
                    }
                    R.layout.bottom_sheet_error_subscription -> {
                        analyticsUtil.sendEvent(context.getString(R.string.ga_dashboard_menu_error_loading_subscription))
                    }
                    R.layout.bottom_sheet_info_unable_to_load_bundles -> {
                        analyticsUtil.sendEvent(context.getString(R.string.ga_dashboard_menu_error_loading_subscription))
                    }
                }
            }

            // Only the agencies sheet reacts to the first button: it logs the go-to-website
            // action, opens the no-agencies paywall placement and dismisses the dialog. For the
            // other layouts the click does nothing here.
            bottomSheetWithCustomView.setOnClickListener(R.id.bottom_sheet_button_1) { viewId, dialog ->
                when (viewId) {
                    R.layout.bottom_sheet_info_unable_to_load_agencies -> {
                        analyticsUtil.sendEvent(
                            context.getString(R.string.ga_paywall_yes_label),
                            hashMapOf(
                                context.getString(R.string.ga_paywall_parameter) to context.getString(R.string.ga_paywall_value_agencies_improvements),
                                context.getString(R.string.ga_paywall_action) to context.getString(R.string.ga_paywall_value_go_to_website)
                            )
                        )
                        context.launchPaywalls(configCatWrapper, context.getString(R.string.paywalls_placement_no_agencies))
                        dialog.dismiss()
                    }
                }
            }

            return true
        }

        return false
    }

    fun showBottomSheetOfflineModeReminder(context: Context) {
        // When freemium features are off, nothing happens and the flag is left untouched.
        if (FreemiumUtil.hasFreemiumFeatures(context)) {
            if (NetworkUtil.isNetworkAvailable(context)) {
                // Trace: a call while offline sets the flag. The next call while online, with the
                // user unsubscribed, shows the sheet and clears the flag. A further online call
                // shows nothing until the user has been offline again. For a subscribed user the
                // flag simply stays set.
                if (FreemiumUtil.hasUserAccessedOfflineMode(context) &&
                    !FreemiumUtil.isSubscribed(context)
                ) {
                    val bottomSheetWithCustomView =
                        BottomSheetWithCustomView(context, R.layout.bottom_sheet_offline_mode)
                    bottomSheetWithCustomView.show { viewId, _ ->
                        if (viewId == R.layout.bottom_sheet_offline_mode) {
                            analyticsUtil.sendEvent(context.getString(R.string.ga_offline_paywall_ok_label))
                        }
                    }

                    bottomSheetWithCustomView.setOnDismissCallback { viewId, _ ->
                        if (viewId == R.layout.bottom_sheet_offline_mode) {
                            analyticsUtil.sendEvent(
                                context.getString(R.string.ga_offline_paywall_yes_label),
                                hashMapOf(
                                    context.getString(R.string.ga_offline_paywall_parameter) to
                                            context.getString(R.string.ga_garland_view_offline_mode_no_connectivity)
                                )
                            )
                        }
                    }

                    // The get-pro button logs its own parameter value, opens the offline-mode
                    // paywall placement and dismisses the dialog.
                    bottomSheetWithCustomView.setOnClickListener(R.id.offline_mode_bottom_sheet_get_pro) { viewId, dialog ->
                        if (viewId == R.layout.bottom_sheet_offline_mode) {
                            analyticsUtil.sendEvent(
                                context.getString(R.string.ga_offline_paywall_yes_label),
                                hashMapOf(
                                    context.getString(R.string.ga_offline_paywall_parameter) to
                                            context.getString(R.string.ga_offline_paywall_get_pro_from_no_connectivity)
                                )
                            )
                            context.launchPaywalls(configCatWrapper, context.getString(R.string.paywalls_placement_offline_mode))
                            dialog.dismiss()
                        }
                    }

                    // The flag is cleared as soon as the sheet is built, before the user responds,
                    // so the reminder counts as shown even if it is just dismissed.
                    FreemiumUtil.setUserAccessedOfflineMode(context, false)
                }
            } else {
                FreemiumUtil.setUserAccessedOfflineMode(context, true)
            }
        }
    }
}
