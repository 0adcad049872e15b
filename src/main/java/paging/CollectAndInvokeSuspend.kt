/*
 * Runs block for each _dataRefreshKey value with one ProducerCollector shared across values;
 * collectLatest cancels a running block once a newer key arrives.
 */
package paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import producer.ProducerCollector

internal suspend fun FlowProducerScope.CollectAndInvokeSuspend(
    _dataRefreshKey: Flow<Any?>,
    block: suspend (ProducerCollector, Any?) -> Unit
) {
    val collector = ProducerCollector(this)
    _dataRefreshKey.collectLatest { value -> block.InvokeBlockSuspend(collector, value) }
}
