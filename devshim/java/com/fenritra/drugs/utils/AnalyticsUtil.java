// DEV SHIM
package com.fenritra.drugs.utils;

import java.util.HashMap;

public class AnalyticsUtil {
    public AnalyticsUtil(android.content.Context context) { throw new UnsupportedOperationException(); }
    public void sendEvent(String eventName) { throw new UnsupportedOperationException(); }
    public void sendEvent(String eventName, HashMap<String, String> params) { throw new UnsupportedOperationException(); }
    public void logTrigger(String triggerName, String triggerValue) { throw new UnsupportedOperationException(); }
}
