// DEV SHIM
package com.fenritra.drugs.utils;

import android.content.Context;

import com.fenritra.drugs.data.model.Drug;
import com.fenritra.drugs.data.model.DrugFTS;
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel;

import java.util.HashMap;

public class AnalyticsUtil {
    public static AnalyticsUtil getInstance(Context context) {
        throw new UnsupportedOperationException("DEV SHIM");
    }

    public static String getSmpcInfoLevel(Drug drug) {
        throw new UnsupportedOperationException("DEV SHIM");
    }

    public static String getSmpcInfoLevel(DrugInfoModel drug) {
        throw new UnsupportedOperationException("DEV SHIM");
    }

    public static String getSmpcInfoLevel(DrugFTS drug) {
        throw new UnsupportedOperationException("DEV SHIM");
    }

    public void sendEvent(String eventName) {
        throw new UnsupportedOperationException("DEV SHIM");
    }

    public void sendEvent(String eventName, HashMap<String, String> params) {
        throw new UnsupportedOperationException("DEV SHIM");
    }

    public void sendEvent(String eventName, boolean delayForTiming, HashMap<String, String> params) {
        throw new UnsupportedOperationException("DEV SHIM");
    }

    public void startTimingEvent(Context context, String eventName) {
        throw new UnsupportedOperationException("DEV SHIM");
    }

    public void logTrigger(String triggerName, String triggerValue) {
        throw new UnsupportedOperationException("DEV SHIM");
    }

    public void startTimingEvent(String eventName) {
        throw new UnsupportedOperationException("DEV SHIM");
    }
}
