/*
 * Lifecycle observer that, on each event, checks whether the activity is at least RESUMED. Once it
 * is, the observer removes itself so it acts only once. It then resumes the waiting coroutine and
 * calls handleBusinessProActivation with the sync action.
 */
package com.fenritra.drugs.activities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class MainActivityExecuteDeeplinkAction5Observer1(
    private val activity: MainActivity,
    private val continuation: Continuation<Unit>,
    private val syncAction: String
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            activity.lifecycle.removeObserver(this)
            continuation.resume(Unit)
            activity.handleBusinessProActivation(syncAction)
        }
    }
}
