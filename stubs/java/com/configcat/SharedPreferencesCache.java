/*
 * Stand-in for ConfigCat's Android SharedPreferencesCache. The ConfigCat Android client is not
 * served by the registry (only the Java client is), so this small class gives the Java client the
 * same cache: ConfigCat's downloaded config is kept in the app's SharedPreferences, so the last
 * flags are there at the next start, before (or without) a network answer.
 */
package com.configcat;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesCache extends ConfigCache {
    private static final String PREFERENCES_NAME = "configcat_preferences";

    private final SharedPreferences sharedPreferences;

    public SharedPreferencesCache(Context context) {
        this.sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Override
    protected String read(String key) {
        return sharedPreferences.getString(key, null);
    }

    @Override
    protected void write(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }
}
