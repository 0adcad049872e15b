package com.tools.library.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Picks a browser package that can host Custom Tabs. All members are static, and the private
 * constructor blocks instantiation.
 */
public class CustomTabsHelper {
    private static final String TAG = "CustomTabsHelper";
    private static final String STABLE_PACKAGE = "com.android.chrome";
    private static final String BETA_PACKAGE = "com.chrome.beta";
    private static final String DEV_PACKAGE = "com.chrome.dev";
    private static final String LOCAL_PACKAGE = "com.google.android.apps.chrome";
    private static final String ACTION_CUSTOM_TABS_CONNECTION_LEGACY =
        "android.support.customtabs.action.CustomTabsService";
    private static final String ACTION_CUSTOM_TABS_CONNECTION =
        "androidx.browser.customtabs.CustomTabsService";
    private static String sPackageNameToUse;

    /**
     * A plain https address is used so the lookup finds general web browsers rather than apps
     * bound to one site.
     */
    public static String getPackageNameToUse(Context context) {
        Uri uri = Uri.parse("https://www.google.com");
        return getPackageNameToUse(context, uri);
    }

    /**
     * Given a Uri and a Context, this method returns the package name of an app that handles the Uri
     * and supports Custom Tabs. Also, caches the result for future calls to this method.
     */
    public static String getPackageNameToUse(Context context, Uri uri) {
        // The first non-null answer is kept for the life of the process and returned for every
        // later uri, even one that would resolve differently. A null result is not kept, so the
        // lookup runs again on the next call.
        if (sPackageNameToUse != null) return sPackageNameToUse;

        PackageManager pm = context.getPackageManager();
        // Get default VIEW intent handler.
        Intent activityIntent = new Intent(Intent.ACTION_VIEW, uri);
        // Null when no activity handles the intent. The package name then stays null and the
        // default-handler rule below is skipped.
        ResolveInfo defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0);
        String defaultViewHandlerPackageName = null;

        if (defaultViewHandlerInfo != null)
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName;

        // Get all apps that can handle VIEW intents.
        List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, PackageManager.MATCH_ALL);
        ArrayList<String> packagesSupportingCustomTabs = new ArrayList<>();

        // A package counts as supporting Custom Tabs when it resolves a service for either the
        // androidx action or the legacy support-library action.
        for (ResolveInfo info : resolvedActivityList) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction(CustomTabsHelper.ACTION_CUSTOM_TABS_CONNECTION);
            serviceIntent.setPackage(info.activityInfo.packageName);
            // Check if this package also resolves the Custom Tabs  connection and thereby supports custom tabs.
            if (pm.resolveService(serviceIntent, 0) != null)
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);

            serviceIntent = new Intent();
            serviceIntent.setAction(CustomTabsHelper.ACTION_CUSTOM_TABS_CONNECTION_LEGACY);
            serviceIntent.setPackage(info.activityInfo.packageName);
            // Check if this package also resolves the Legacy Custom Tabs connection and thereby supports custom tabs.
            if (pm.resolveService(serviceIntent, 0) != null)
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
        }

        // We here use some heuristics for finding out the package name to use for Custom Tabs.
        if (packagesSupportingCustomTabs.isEmpty()) sPackageNameToUse = null;
        else if (packagesSupportingCustomTabs.size() == 1)
            // If one package is found -> use that one.
            sPackageNameToUse = packagesSupportingCustomTabs.get(0);
        else if (!TextUtils.isEmpty(defaultViewHandlerPackageName) &&
            !hasSpecializedHandlerIntents(context, activityIntent) &&
            packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName))
            // If the default VIEW handler supports custom tabs and is not a specialized handler.
            sPackageNameToUse = defaultViewHandlerPackageName;
        else if (packagesSupportingCustomTabs.contains(STABLE_PACKAGE)) // if stable chrome is present.
            sPackageNameToUse = STABLE_PACKAGE;
        else if (packagesSupportingCustomTabs.contains(BETA_PACKAGE)) // if chrome beta is present.
            sPackageNameToUse = BETA_PACKAGE;
        else if (packagesSupportingCustomTabs.contains(DEV_PACKAGE)) // if chrome dev is present.
            sPackageNameToUse = DEV_PACKAGE;
        else if (packagesSupportingCustomTabs.contains(LOCAL_PACKAGE)) // if a local chrome build is present.
            sPackageNameToUse = LOCAL_PACKAGE;
        // With several candidates and neither a suitable default nor a known Chrome channel among
        // them, no branch assigns, so the null present on entry is returned.
        return sPackageNameToUse;
    }

    private CustomTabsHelper() {
    }

    /**
     * Collapses several matching activities of one package into a single name. Order is lost.
     */
    public static Set<String> extractPackagenames(List<ResolveInfo> resolveInfos) {
        Set<String> resultNames = new HashSet<>();
        for (ResolveInfo info : resolveInfos)
            resultNames.add(info.activityInfo.packageName);
        return resultNames;
    }

    /**
     * Fetches the packages that can handle that url, excluding those that also handle a generic web url.
     */
    public static Set<String> getNativeAppPackage(Context context, Uri uri) {
        // Returns packages that handle this uri but not a generic web address, so what remains are
        // apps registered for the uri itself rather than browsers. Empty when only browsers match.
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> notOurResolveNames = pm.queryIntentActivities(new Intent(Intent.ACTION_VIEW,
            Uri.parse("https://vendor.example")), 0);
        Set<String> ourPackages = extractPackagenames(notOurResolveNames);
        List<ResolveInfo> appNames = pm.queryIntentActivities(new Intent(Intent.ACTION_VIEW,
            uri), 0);
        Set<String> otherPackages = extractPackagenames(appNames);
        otherPackages.removeAll(ourPackages);
        return otherPackages;
    }

    /**
     * A handler counts as specialized when its resolved filter names both a data authority and a
     * data path, as an app bound to particular sites would. GET_RESOLVED_FILTER is needed,
     * otherwise resolveInfo.filter is not filled in.
     */
    private static boolean hasSpecializedHandlerIntents(Context context, Intent intent) {
        try {
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> handlers = pm.queryIntentActivities(
                intent,
                PackageManager.GET_RESOLVED_FILTER);
            if (handlers != null && handlers.size() != 0)
                for (ResolveInfo resolveInfo : handlers) {
                    IntentFilter filter = resolveInfo.filter;
                    if (filter == null) continue;
                    // Filters lacking either authorities or paths match broadly, like a browser,
                    // and are passed over.
                    if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue;
                    if (resolveInfo.activityInfo == null) continue;
                    return true;
                }
        } catch (RuntimeException e) {
            // Any PackageManager failure is treated as "no specialized handler", which lets the
            // default-handler rule apply.
            return false;
        }

        return false;
    }
}
