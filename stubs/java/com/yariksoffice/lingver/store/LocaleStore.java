// Stand-in for Lingver 1.3.0 (com.github.YarikSOffice:lingver), which is published only outside the
// registries this build reaches. Only the members the app calls, doing the same work.
package com.yariksoffice.lingver.store;

import java.util.Locale;

/** Keeps the chosen locale and whether the app follows the system locale. */
public interface LocaleStore {
    Locale getLocale();

    void persistLocale(Locale locale);

    void setFollowSystemLocale(boolean value);

    boolean isFollowingSystemLocale();
}
