package com.fenritra.drugs.app.analytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Every method here catches IllegalStateException, so callers never see that exception; when it is
 * thrown, the message or value is dropped.
 */
public class CrashAnalytics {

    /**
     * Will log a message that will be logged along with crashes and errors.
     */
    public static void log(String message) {
        try {
            FirebaseCrashlytics.getInstance().log(message);
        } catch (IllegalStateException ignored) {

        }
    }

    /**
     * Will log this {@link Throwable} obj. Similar functionality to {@link #log(String)} but
     * for exceptions.
     */
    public static void logException(Throwable t) {
        try {
            FirebaseCrashlytics.getInstance().recordException(t);
        } catch (IllegalStateException ignored) {

        }
    }

    /**
     * Will log this {@link String} obj. Similar functionality to {@link #log(String)} but
     * for exceptions.
     */
    public static void logException(String message) {
        // The new Throwable records its stack trace here, so the trace points at this method, not
        // at where the problem arose.
        logException(new Throwable(message));
    }

    /**
     * Will save key in Boolean type value for crash analytics
     */
    public static void setValue(String key, Boolean value) {
        try {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            // A null value throws NullPointerException when unboxed; only IllegalStateException is
            // caught.
            crashlytics.setCustomKey(key, Boolean.toString(value));
        } catch (IllegalStateException ignored) {

        }
    }
    /**
     * Will save key in int type value for crash analytics
     */
    public static void setValue(String key, int value) {
        try {
            FirebaseCrashlytics.getInstance().setCustomKey(key, Integer.toString(value));
        } catch (IllegalStateException ignored) {

        }
    }

    /**
     * Will save key in double type value for crash analytics
     */
    public static void setValue(String key, double value) {
        try {
            FirebaseCrashlytics.getInstance().setCustomKey(key, Double.toString(value));
        } catch (IllegalStateException ignored) {

        }
    }

    /**
     * Will save key in String type value for crash analytics
     */
    public static void setValue(String key, String value) {
        try {
            FirebaseCrashlytics.getInstance().setCustomKey(key, value);
        } catch (IllegalStateException ignored) {
        }
    }

}
