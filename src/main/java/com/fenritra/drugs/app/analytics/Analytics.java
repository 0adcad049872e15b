package com.fenritra.drugs.app.analytics;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Implemented by classes that report app events to analytics providers.
 */
public interface Analytics {

    /**
     * Sends the event to analytics provider
     * @param eventName name of the event
     * @param isTimed whether the event was timed with {@link #startTimingEvent(String)}
     * @param properties optional properties of the event to be reported
     */
    void sendEvent(@NonNull String eventName, boolean isTimed, HashMap<String, String> properties);


    /**
     * Starts "timing" an event with the given name.
     * @param eventName name of the event
     */
    void startTimingEvent(@NonNull String eventName);

    /**
     * Identify the user.
     * @param properties user descriptors
     */
    void identify(@NonNull HashMap<String, String> properties);
}
