/*
 * Polls at most 100 rounds of idling, checking and sleeping 50 ms, which is about 5 s, then fails
 * with AssertionError.
 */
package com.fenritra.drugs

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds (the backends answer on other threads). */
fun idleUntil(condition: () -> Boolean) {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(50)
    }
    throw AssertionError("condition not met")
}
