/*
 * Calls the suspend block with the collector and value and returns its result.
 */
package paging

import producer.ProducerCollector

internal suspend fun (suspend (ProducerCollector, Any?) -> Unit).InvokeBlockSuspend(
    collector: ProducerCollector, value: Any?
) = invoke(collector, value)
