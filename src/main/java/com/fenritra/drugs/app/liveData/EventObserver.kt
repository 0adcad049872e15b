/*
 * Adapts Event to a LiveData Observer, so a handler sees each event's value at most once.
 */
package com.fenritra.drugs.app.liveData

import androidx.lifecycle.Observer

/**
 * Observes LiveData of [Event]s and runs [onEventUnhandledContent] only for content not handled
 * yet.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        // Null from getContentIfNotHandled skips the handler. That covers both an event already
        // handled and one whose content is itself null.
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
