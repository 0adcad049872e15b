package app.polling

import interaction.Emitter
import interaction.TimeoutValue
import kotlinx.coroutines.delay

/**
 * Suspending step that emits a new [TimeoutValue] through [emitter] and stores it in [target],
 * first waiting [DelayConstants.pressDelay] when [condition] holds.
 */
internal class ConditionWaitContinuation(
    /** Decides whether the emission is delayed. */
    private val condition: () -> Boolean,
    private val timeoutMillis: Long,
    private val emitter: Emitter,
    private val target: ItemClickListener,
) {
    /**
     * Waits [DelayConstants.pressDelay] if [condition] returns `true`, then emits the value
     * and remembers it in [target].
     */
    suspend fun run() {
        // When condition returns false the value is emitted at once. Otherwise the emit waits the
        // full press delay.
        if (condition()) {
            delay(DelayConstants.pressDelay)
        }
        val cause = TimeoutValue(timeoutMillis)
        emitter.emit(cause)
        // target is written only after emit returns, so it holds the last value emitted.
        target.current = cause
    }
}
