/*
 * Drains pageEventChannel as a flow into a ChannelEventCollector built from this snapshot and
 * scope; consumeAsFlow allows only one collection.
 */
package paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.consumeAsFlow

internal suspend fun PagingSnapshot.CollectPagingDataSuspend(
    scope: CoroutineScope,
    pageEventChannel: ReceiveChannel<Any?>,
) = pageEventChannel.consumeAsFlow().collect(ChannelEventCollector(this, scope))
