// Stand-in for Lingver 1.3.0 (com.github.YarikSOffice:lingver), which is published only outside the
// registries this build reaches. Only the members the app calls, doing the same work.
package com.yariksoffice.lingver;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.yariksoffice.lingver.store.LocaleStore;

import java.util.Locale;

/**
 * Applies the app's chosen locale to the application and to every activity created, and re-applies
 * it when the system configuration changes.
 */
public class Lingver {
    private static Lingver instance;

    private final LocaleStore store;
    private Locale systemLocale;

    private Lingver(LocaleStore store, Locale systemLocale) {
        this.store = store;
        this.systemLocale = systemLocale;
    }

    public static Lingver getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Lingver should be initialized first");
        }
        return instance;
    }

    public static Lingver init(Application application, LocaleStore store) {
        if (instance != null) {
            throw new IllegalStateException("Already initialized");
        }
        Lingver lingver = new Lingver(store, application.getResources().getConfiguration().getLocales().get(0));
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Only the locale is applied here; Lingver itself also resets each new activity's
                // title from its manifest label, which this stub leaves unchanged.
                lingver.apply(activity, lingver.getLocale());
            }
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
        application.registerComponentCallbacks(new ComponentCallbacks() {
            @Override public void onConfigurationChanged(Configuration newConfig) {
                lingver.systemLocale = newConfig.getLocales().get(0);
                if (store.isFollowingSystemLocale()) {
                    lingver.setLocaleInternal(application, lingver.systemLocale);
                } else {
                    lingver.apply(application, store.getLocale());
                }
            }
            @Override public void onLowMemory() {}
        });
        lingver.setLocaleInternal(application, store.isFollowingSystemLocale() ? lingver.systemLocale : store.getLocale());
        instance = lingver;
        return lingver;
    }

    public Locale getLocale() {
        return store.getLocale();
    }

    public void setLocale(Context context, Locale locale) {
        store.setFollowSystemLocale(false);
        setLocaleInternal(context, locale);
    }

    private void setLocaleInternal(Context context, Locale locale) {
        store.persistLocale(locale);
        apply(context, locale);
        Context appContext = context.getApplicationContext();
        if (appContext != context) {
            apply(appContext, locale);
        }
    }

    @SuppressWarnings("deprecation")
    private void apply(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
