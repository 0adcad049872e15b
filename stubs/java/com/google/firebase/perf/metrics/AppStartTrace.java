/*
 * Stand-in for firebase-perf's AppStartTrace. firebase-perf is not served by the registry; the
 * project's code only reads and sets two of the trace's fields (under the names the shrunk
 * library gave them), so the stand-in holds just those.
 */
package com.google.firebase.perf.metrics;

public class AppStartTrace {
    /** When the app's first activity was created; null until then. */
    public Object C;

    /** Set when the app start is measured too late for the first screen to count. */
    public boolean T;
}
