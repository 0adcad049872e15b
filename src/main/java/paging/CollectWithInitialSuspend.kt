package paging

import kotlin.jvm.internal.E_2
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.CollectWithInitialSuspend(
    upstream: UpstreamFlow,
    action: ValueOperation,
) {
    val previous = E_2(0)
    // Emit the initial value before collecting the upstream flow.
    previous.d = null
    // Downstream always receives null first, before any value from upstream.
    emit(previous.d)
    upstream.collect(PreviousValueCollector(previous, action, this, 1))
}
