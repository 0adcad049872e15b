/*
 * Wraps one value for LiveData. Only the first call to getContentIfNotHandled returns it, while
 * peekContent returns it to anyone at any time.
 */
package com.fenritra.drugs.app.liveData

/**
 * A value sent once through LiveData: the first reader that asks for it handles it, so a
 * screen coming back to the foreground does not handle it again.
 */
open class Event<out T>(private val content: T) {

    /**
     * Only getContentIfNotHandled sets this, and it never goes back to false.
     */
    var hasBeenHandled = false
        private set

    /**
     * The content the first time, null after that.
     */
    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) {
            return null
        }
        // Set before returning, so any second call, even from the same observer, gets null.
        hasBeenHandled = true
        return content
    }

    /**
     * The content, whether handled or not.
     */
    fun peekContent(): T = content
}
