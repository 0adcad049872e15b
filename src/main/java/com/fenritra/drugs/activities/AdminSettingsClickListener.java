/*
 * Routes clicks on AdminSettingsActivity views to one of its static handlers, chosen by an integer
 * kind that is fixed when the listener is built. One listener class serves many buttons. Each
 * button gets its own instance carrying the activity and a kind from 0 to 28. onClick forwards the
 * activity and the clicked view to the matching handler. Both fields are final and nothing is
 * shared between instances, so one instance gives the same routing on every click.
 */
package com.fenritra.drugs.activities;

import android.view.View;

public final class AdminSettingsClickListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick. Values 0 to 28 map to named handlers, and every other value,
     * including negatives, reaches onLoginForSubscriberIdClick.
     */
    public final int kind;
    /**
     * Passed as the first argument to whichever handler runs. The listener holds this reference
     * for as long as the listener itself is reachable, for example while it is attached to a view.
     */
    public final AdminSettingsActivity activity;

    /**
     * The kind is not checked here, so an unknown value is accepted and only shows its effect on
     * click, when it reaches the default branch.
     */
    public AdminSettingsClickListener(AdminSettingsActivity adminSettingsActivity, int kind) {
        this.kind = kind;
        this.activity = adminSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its call, so exactly one handler runs per click. For
        // example, kind 4 calls onResetDrugFavoritesClick and nothing else.
        switch (this.kind) {
            case 0:
                AdminSettingsActivity.onAdminSettingClick(this.activity, view);
                return;
            case 1:
                AdminSettingsActivity.onAdminOptionClick(this.activity, view);
                return;
            case 2:
                AdminSettingsActivity.onEditAbTestsClick(this.activity, view);
                return;
            case 3:
                AdminSettingsActivity.onDebugOptionClick(this.activity, view);
                return;
            case 4:
                AdminSettingsActivity.onResetDrugFavoritesClick(this.activity, view);
                return;
            case 5:
                AdminSettingsActivity.onLoginForAccessTokenClick(this.activity, view);
                return;
            case 6:
                AdminSettingsActivity.onDeveloperOptionClick(this.activity, view);
                return;
            case 7:
                AdminSettingsActivity.onOpenEmailConsentClick(this.activity, view);
                return;
            case 8:
                AdminSettingsActivity.onOpenNativePaywallClick(this.activity, view);
                return;
            case 9:
                AdminSettingsActivity.onResetToolsClick(this.activity, view);
                return;
            case 10:
                AdminSettingsActivity.onOpenRevenueCatPaywallClick(this.activity, view);
                return;
            case 11:
                AdminSettingsActivity.onSeeAllSubscriptionsClick(this.activity, view);
                return;
            case 12:
                AdminSettingsActivity.onManageSubscriptionClick(this.activity, view);
                return;
            case 13:
                AdminSettingsActivity.onSubscriptionSheetClick(this.activity, view);
                return;
            case 14:
                AdminSettingsActivity.onShowProWelcomePopupClick(this.activity, view);
                return;
            case 15:
                AdminSettingsActivity.onShowOfflinePopupClick(this.activity, view);
                return;
            case 16:
                AdminSettingsActivity.onSetProEntitlementClick(this.activity, view);
                return;
            case 17:
                AdminSettingsActivity.onForceSendAnalyticsClick(this.activity, view);
                return;
            case 18:
                AdminSettingsActivity.onTestActionClick(this.activity, view);
                return;
            case 19:
                AdminSettingsActivity.onDiagnosticActionClick(this.activity, view);
                return;
            case 20:
                AdminSettingsActivity.onInternalActionClick(this.activity, view);
                return;
            case 21:
                AdminSettingsActivity.onMaintenanceActionClick(this.activity, view);
                return;
            case 22:
                AdminSettingsActivity.onPreviewActionClick(this.activity, view);
                return;
            case 23:
                AdminSettingsActivity.onLaunchDownloadingClick(this.activity, view);
                return;
            case 24:
                AdminSettingsActivity.onLaunchDatabaseWifiClick(this.activity, view);
                return;
            case 25:
                AdminSettingsActivity.onLaunchNoInternetClick(this.activity, view);
                return;
            case 26:
                AdminSettingsActivity.onLaunchNoStorageClick(this.activity, view);
                return;
            case 27:
                AdminSettingsActivity.onLaunchGeneralErrorClick(this.activity, view);
                return;
            case 28:
                AdminSettingsActivity.onResetLocalDatabaseClick(this.activity, view);
                return;
            // Kind 29, and any value outside 0 to 28, lands here and calls
            // onLoginForSubscriberIdClick. A new handler needs its own case above this branch, or
            // its kind number is taken by this default.
            default:
                AdminSettingsActivity.onLoginForSubscriberIdClick(this.activity, view);
        }
    }
}
