package com.fenritra.drugs.app.analytics;

import c6.c_2;

import g6.l;
import g6.o_2;
import g6.r_2;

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
            r_2 core = c_2.a().a;
            // Elapsed time is computed when log is called and handed to the task, not when the
            // task runs.
            long elapsedMillis = System.currentTimeMillis() - core.d;
            o_2 controller = core.g;
            l logTask = new l(controller, elapsedMillis, message);
            controller.e.r(logTask);
        } catch (IllegalStateException ignored) {

        }
    }

    /**
     * Will log this {@link Throwable} obj. Similar functionality to {@link #log(String)} but
     * for exceptions.
     */
    public static void logException(Throwable t) {
        try {
            c_2.a().b(t);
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
            c_2 crashlytics = c_2.a();
            // A null value throws NullPointerException when unboxed; only IllegalStateException is
            // caught.
            crashlytics.a.b(key, Boolean.toString(value));
        } catch (IllegalStateException ignored) {

        }
    }
    /**
     * Will save key in int type value for crash analytics
     */
    public static void setValue(String key, int value) {
        try {
            c_2.a().a.b(key, Integer.toString(value));
        } catch (IllegalStateException ignored) {

        }
    }

    /**
     * Will save key in double type value for crash analytics
     */
    public static void setValue(String key, double value) {
        try {
            c_2.a().a.b(key, Double.toString(value));
        } catch (IllegalStateException ignored) {

        }
    }

    /**
     * Will save key in String type value for crash analytics
     */
    public static void setValue(String key, String value) {
        try {
            c_2.a().a.b(key, value);
        } catch (IllegalStateException ignored) {
        }
    }

}
