// Stand-in for Lingver 1.3.0 (com.github.YarikSOffice:lingver), which is published only outside the
// registries this build reaches. Only the members the app calls, doing the same work.
package com.yariksoffice.lingver.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/** LocaleStore kept in its own SharedPreferences file; the default locale is used until one is saved. */
public class PreferenceLocaleStore implements LocaleStore {
    private static final String PREFERENCE_FILE = "lingver_preference";
    private static final String LANGUAGE_KEY = "language_key";
    private static final String FOLLOW_SYSTEM_LOCALE_KEY = "follow_system_locale_key";

    private final SharedPreferences prefs;
    private final Locale defaultLocale;

    public PreferenceLocaleStore(Context context, Locale defaultLocale) {
        this.prefs = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        this.defaultLocale = defaultLocale;
    }

    @Override
    public Locale getLocale() {
        String tag = prefs.getString(LANGUAGE_KEY, null);
        return tag == null ? defaultLocale : Locale.forLanguageTag(tag);
    }

    @Override
    public void persistLocale(Locale locale) {
        prefs.edit().putString(LANGUAGE_KEY, locale.toLanguageTag()).apply();
    }

    @Override
    public void setFollowSystemLocale(boolean value) {
        prefs.edit().putBoolean(FOLLOW_SYSTEM_LOCALE_KEY, value).apply();
    }

    @Override
    public boolean isFollowingSystemLocale() {
        return prefs.getBoolean(FOLLOW_SYSTEM_LOCALE_KEY, false);
    }
}
