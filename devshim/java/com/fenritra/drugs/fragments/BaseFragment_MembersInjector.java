// DEV SHIM
package com.fenritra.drugs.fragments;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;

public final class BaseFragment_MembersInjector {
    public static void injectDatabaseInfoRepository(BaseFragment instance, DatabaseInfoRepository databaseInfoRepository) {
        throw new UnsupportedOperationException("DEV SHIM");
    }

    public static void injectSharedPreferences(BaseFragment instance, SharedPreferences sharedPreferences) {
        throw new UnsupportedOperationException("DEV SHIM");
    }

    public static void injectAnalyticsUtil(BaseFragment instance, AnalyticsUtil analyticsUtil) {
        throw new UnsupportedOperationException("DEV SHIM");
    }

    public static void injectDatabaseHelperWrapper(BaseFragment instance, DatabaseHelperWrapper databaseHelperWrapper) {
        throw new UnsupportedOperationException("DEV SHIM");
    }

    public static void injectConfigCatWrapper(BaseFragment instance, ConfigCatWrapper configCatWrapper) {
        throw new UnsupportedOperationException("DEV SHIM");
    }
}
