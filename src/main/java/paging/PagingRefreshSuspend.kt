/*
 * Starts a snapshot's event pipeline in the given scope. One coroutine produces events, one sends
 * them into a rendezvous channel, and one collects from that channel. The snapshot then
 * initializes and starts the initial load unless the stored refresh status is a failure.
 */
package paging

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal suspend fun PagingSnapshot.PagingRefreshSuspend(
    scope: FlowProducerScope
) {
    // A second call throws IllegalStateException before anything is launched.
    check(collected.compareAndSet(false, true)) {
        "Attempt to collect twice from pageEventFlow, " +
            "which is an illegal operation. Did you forget to call " +
            "Flow<PagingData<*>>.cachedIn(coroutineScope)?"
    }

    val snapshot = this
    scope.launch {
        snapshot.ProduceEventsSuspend(scope)
    }

    val pageEventChannel = Channel<Any?>(Channel.RENDEZVOUS)
    scope.launch {
        snapshot.SendToChannelSuspend(pageEventChannel)
    }

    scope.launch {
        paging.CollectPagingDataSuspend(this, pageEventChannel)
    }

    initialize()
    val holder = stateHolder
    val refresh = holder.mutex.withLock {
        holder.state.loadStates.get(LoadKind.REFRESH)
    }
    if (refresh !is FailedLoadStatus) {
        startInitialLoad(scope)
    }
}
