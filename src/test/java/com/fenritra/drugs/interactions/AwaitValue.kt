/*
 * Lets tests block on a StateFlow while Robolectric's main looper is driven by hand: collection
 * runs on the main dispatcher, so values arrive only while the loop idles the looper.
 */
package com.fenritra.drugs.interactions

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf

/** Collects the flow on the main thread until a value passes the check (10 s at most). */
fun <T> awaitValue(flow: StateFlow<T>, check: (T) -> Boolean): T {
    val values = mutableListOf<T>()
    val job = CoroutineScope(Dispatchers.Main.immediate).launch { flow.collect { values += it } }
    val deadline = System.currentTimeMillis() + 10_000
    while (values.none(check) && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    job.cancel()
    // first throws when no value passed before the deadline, which fails the calling test.
    return values.first(check)
}
