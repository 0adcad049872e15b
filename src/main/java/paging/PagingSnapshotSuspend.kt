/*
 * Reads the load-state snapshot under the holder's mutex, then emits it after the lock is released
 * as a LoadStatusEvent with null as its second argument.
 */
package paging

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal suspend fun PagingSnapshot.PagingSnapshotSuspend(collector: FlowCollector<LoadStatusEvent>) {
    val holder = stateHolder
    val loadStates = holder.mutex.withLock {
        holder.state.loadStates.snapshot()
    }
    collector.emit(LoadStatusEvent(loadStates, null))
}
