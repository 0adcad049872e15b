/*
 * Packs several unrelated roles into one object, chosen by kind and by which constructor built it,
 * with data, storage and paused reinterpreted for each role. As a transport listener it logs
 * events and posts tasks to a connection manager's sync context; other roles are a per-name logger
 * cache, a pausable request tracker, a node tree set with an optional per-node check, a callback
 * queue with one drainer at a time, and a one-shot emitter for request(n). Each method casts data
 * and storage to the types its role expects, so calling it on a holder with another layout fails
 * with a ClassCastException.
 */
package app.receiver

import androidx.compose.ui.node.a_2

import app.task.ClientConnection
import app.task.ConnectionManager
import app.task.DeferredTask
import app.task.ListenerEventTask
import app.task.MessageProducer
import app.task.ShutdownTask
import app.task.TrackedConnection
import app.task.TransportListener

import errors.ErrorReporter

import helpers.QueuedLogger
import helpers.TransactionSupport

import logs.LoggerProvider
import logs.NamedLogger

import java.io.InputStream
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.WeakHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledFuture

import nodes.NodeComparator
import nodes.NodeTreeSet

import pointer.PointerChange
import pointer.PointerIds

import preconditions.EnumEntriesHelper

import reactive.LineJoiner
import reactive.Requestable
import reactive.Sink

import requests.Request
import requests.TrackedRequest

import shared.PointerEvent

import snapshot.StateNode
import snapshot.StateRecord

import streams.StreamQueue

import tasks.Task
import tasks.TaskCallback

import transport.CallStatus

import util.CollectionUtils

import vector.ObjectVector

/**
 * Multi-purpose holder whose two storage slots and flag are interpreted according to [kind].
 */
class ManagedStateHolder private constructor(val kind: Int, var data: Any?, var storage: Any?) :
    MessageProducer, TransportListener, LoggerProvider, Requestable {
    /**
     * Its meaning depends on the role: shutdown seen, requests paused, the node-map check enabled,
     * a drain in progress, the value already emitted, or the next() initializer already run.
     */
    var paused = false

    constructor(kind: Int, data: Any?, storage: Any?, flag: Boolean) : this(kind, data, storage)

    /**
     * Kind 3 keeps a single owner object in data and leaves storage null.
     */
    constructor(owner: Any?): this(3, owner, null)

    /**
     * Same as the primary constructor but with storage passed first.
     */
    constructor(storage: Any?, kind: Int, data: Any?): this(kind, data, storage) {
        paused = false
    }

    /**
     * Kind 4 stores the two identifiers in data and storage; the third argument seeds paused.
     */
    constructor(clientId: String, transportId: String, skipClientCheck: Boolean): this(4, clientId, transportId) {
        paused = skipClientCheck
    }

    /**
     * Builds the empty containers for a role; kinds not listed, including 0, get the weak-keyed
     * request set and pending list used by flushPending, removeTask and the kind 0 toString.
     */
    constructor(kind: Int): this(kind, null, null) {
        when (kind) {
            5 -> {
                paused = false
                // Loggers are cached by name in the map and all share this one blocking queue.
                data = HashMap<String?, QueuedLogger>()
                storage = LinkedBlockingQueue<Any?>()
            }

            6 -> {
                // Kind 6 uses a fresh plain object only as the lock for enqueue, drainPending and
                // setScheduledFuture; storage stays null until one of them sets it.
                data = Any()
            }

            8 -> {
                // Kind 8 pairs an insertion-ordered map of state nodes with a callback vector
                // backed by a 16-slot array, both consumed by runPendingCallbacks and commitNodes.
                data = LinkedHashMap<StateNode, Any?>()
                storage = ObjectVector(arrayOfNulls<Function0<Unit>>(16))
            }

            10 -> {
                paused = false
                // The map is lazy and unsynchronized, and node methods read it only while paused
                // is true, so it is never created unless that check is on.
                data = lazy(LazyThreadSafetyMode.NONE) { mutableMapOf<a_2, Int>() }
                val comparator = NodeComparator(1)
                storage = NodeTreeSet(comparator)
            }

            else -> {
                // Weak keys let the set drop requests once nothing else references them; the list
                // holds strong references to requests postponed while paused.
                data = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
                storage = ArrayList<Any>()
            }
        }
    }

    override fun transportShutdown(status: CallStatus) {
        val manager = storage as ConnectionManager
        val connection = data as ClientConnection
        manager.channelLogger.logFormatted(2, "{0} SHUTDOWN with {1}", connection.logId(), ConnectionManager.describe(status))
        // Must be set before transportTerminated runs, because its checkState rejects the call
        // otherwise.
        paused = true
        manager.syncContext.execute(ShutdownTask(this, 19, status))
    }

    override fun transportReady() {
        val manager = storage as ConnectionManager
        manager.channelLogger.log(2, "READY")
        manager.syncContext.execute(ListenerEventTask(this, 0))
    }

    /**
     * Removes the connection from the registry by its id boxed as a Long, then posts a
     * DeferredTask with false and listener event 1, in that order.
     */
    override fun transportTerminated() {
        EnumEntriesHelper.checkState("transportShutdown() must be called before transportTerminated().", this.paused)
        val manager = storage as ConnectionManager
        val connection = data as ClientConnection
        manager.channelLogger.logFormatted(2, "{0} Terminated", connection.logId())
        manager.transportRegistry.byId.remove(java.lang.Long.valueOf(connection.logId().id))
        manager.syncContext.execute(DeferredTask(0, manager, connection as TrackedConnection, false))
        manager.syncContext.execute(ListenerEventTask(this, 1))
    }

    /**
     * Synchronized so concurrent lookups of one name create a single QueuedLogger; each logger
     * captures the paused value current at its creation.
     */
    @Synchronized
    override fun loggerFor(name: String?): NamedLogger {
        var logger = (this.data as HashMap<String?, QueuedLogger>)[name]
        if (logger == null) {
            logger = QueuedLogger(
                name,
                this.storage as LinkedBlockingQueue<Any?>,
                this.paused
            )
            (this.data as HashMap<String?, QueuedLogger>)[name] = logger
        }
        return logger
    }

    /**
     * Posts the same DeferredTask type that transportTerminated uses, but with the given inUse
     * value.
     */
    override fun transportInUse(inUse: Boolean) {
        val connection = data as TrackedConnection
        val manager = storage as ConnectionManager
        manager.syncContext.execute(DeferredTask(0, manager, connection, inUse))
    }

    fun flushPending() {
        // Iterates a snapshot rather than the live set; requests already complete or cleared are
        // skipped, the rest are cleared and then restarted at once or, while paused, kept in the
        // pending list.
        val it = CollectionUtils.snapshotOf(data as Set<*>).iterator()
        while (it.hasNext()) {
            val request = it.next() as TrackedRequest
            if (!request.isComplete() && !request.isCleared()) {
                request.clear()
                if (!paused) {
                    request.begin()
                } else {
                    (storage as ArrayList<Any>).add(request)
                }
            }
        }
    }

    fun addNode(node: a_2) {
        // Throws unless node.C() returns true; while paused, the first add stores node.D in the
        // map and later adds throw if it changed, for example stored 3 but now 4.
        if (!node.C()) {
            throw IllegalStateException("DepthSortedSet.add called on an unattached node")
        }
        if (paused) {
            val depths = data as Lazy<MutableMap<a_2, Int>>
            val victim = depths.value[node]

            if (victim == null) {
                depths.value[node] = node.D
            } else {
                if (victim != node.D) {
                    throw IllegalStateException("invalid node depth")
                }
            }
        }
        (storage as NodeTreeSet).add(node)
    }

    /**
     * While paused, the tree set and the map must agree on membership, otherwise it throws.
     */
    fun containsNode(node: a_2): Boolean {
        val contains = (storage as NodeTreeSet).contains(node)
        if (paused) {
            if (contains != (data as Lazy<MutableMap<a_2, Int>>).value.containsKey(node)) {
                throw IllegalStateException(
                    "inconsistency in TreeSet"
                )
            }
        }

        return contains
    }

    fun removeNode(node: a_2): Boolean {
        if (!node.C()) {
            throw IllegalStateException("DepthSortedSet.remove called on an unattached node")
        }
        val remove: Boolean = (storage as NodeTreeSet).remove(node)
        if (paused) {
            // The map entry is removed before the check, so if the value is not node.D when the
            // tree held the node (or not null when it did not), the method throws after both
            // removals.
            val victim = (data as Lazy<MutableMap<a_2, Int>>).value.remove(node)
            val expectedReplacedDepth = if (remove) {
                node.D
            } else {
                null
            }
            if (victim != expectedReplacedDepth) {
                throw IllegalStateException("invalid node depth")
            }
        }

        return remove
    }

    fun removeTask(request: Request?): Boolean {
        // A null request counts as removed and returns true without touching either collection.
        if (request == null) return true

        val removedFromBox = data as MutableSet<Request>
        val removedFromQueue = storage as ArrayList<Request>

        var hasBeenRemoved = removedFromBox.remove(request)

        // both collections are always updated
        hasBeenRemoved = removedFromQueue.remove(request) || hasBeenRemoved

        if (hasBeenRemoved) {
            (request as TrackedRequest).clear()
        }
        return hasBeenRemoved
    }

    fun enqueue(callback: TaskCallback) {
        // data must be non-null; the deque is created lazily under data's lock.
        synchronized(data!!) {
            if (storage == null) {
                storage = ArrayDeque<TaskCallback>()
            }
            (storage as ArrayDeque<TaskCallback>).add(callback)
        }
    }

    /**
     * Hands [task] to every queued callback; only one caller drains at a time.
     */
    fun drainPending(task: Task) {
        synchronized(data!!) {
            if (storage == null || paused) return
            paused = true
        }

        // Callbacks run outside the lock, so one may enqueue more; those are picked up by this
        // same loop.
        while (true) {
            val callback = synchronized(data!!) {
                val queue = storage as ArrayDeque<TaskCallback?>
                val poll: TaskCallback? = queue.poll()

                // paused is cleared under the same lock that saw the queue empty, so a later
                // enqueue waits for the next drainPending call.
                poll ?: run {
                    this.paused = false
                    return
                }
            }
            callback.onComplete(task)
        }
    }

    override fun next(): InputStream? {
        // Runs the data Runnable once, before the first poll; later calls only poll, returning
        // null when the queue is empty.
        if (!paused) {
            (data as Runnable).run()
            paused = true
        }
        return (((storage as StreamQueue).parent as StreamQueue).queue as ArrayDeque<InputStream>).poll()
    }

    override fun toString(): String {
        return when (kind) {
            0 -> return super.toString() + "{" +
                    "numRequests=" + (data as Set<*>).size +
                    ", isPaused=" + paused +
                    '}'

            10 -> (storage as NodeTreeSet).toString()
            else -> super.toString()
        }
    }

    /**
     * Stores the future under data's lock, and only while paused is false.
     */
    fun setScheduledFuture(future: ScheduledFuture<*>?) {
        synchronized(data!!) {
            if (!paused) {
                storage = future
            }
        }
    }

    /**
     * Returns pressed for the first change whose id PointerIds.areEqual matches, or false when
     * none matches.
     */
    fun isEnabledFor(type: Long): Boolean {
        val list = (storage as PointerEvent).changes as List<PointerChange>
        val sensorPermissionGranted = run {
            var result: PointerChange? = null
            for (element in list) {
                if (PointerIds.areEqual(element.id, type)) {
                    result = element
                    break
                }
            }
            result
        }
        return sensorPermissionGranted?.pressed ?: false
    }

    /**
     * Emits storage at most once: paused is set before onNext, so request(5) then request(1) emits
     * once. Negative n throws and zero is ignored. An onNext error is reported and onCompleted is
     * skipped.
     */
    override fun request(n: Long) {
        if (paused) {
            return
        }
        if (n < 0L) {
            throw IllegalStateException(LineJoiner.concat("n >= required but it was ", n))
        }
        if (n == 0L) {
            return
        }
        paused = true
        val downstream = data as Sink
        if (downstream.isUnsubscribed()) {
            return
        }
        val value = storage
        try {
            downstream.onNext(value)
        } catch (error: Throwable) {
            ErrorReporter.report(error, downstream, value)
            return
        }
        if (downstream.isUnsubscribed()) {
            return
        }
        downstream.onCompleted()
    }

    companion object {
        @JvmStatic
        fun runPendingCallbacks(holder: ManagedStateHolder) {
            // Invokes the first size callbacks in index order, then clears the vector and the node
            // map and resets paused.
            val callbacks = holder.storage as ObjectVector
            val size = callbacks.size
            if (size > 0) {
                val content = callbacks.content
                var index = 0
                do {
                    (content[index] as Function0<*>).invoke()
                    index++
                } while (index < size)
            }
            callbacks.clear()
            (holder.data as LinkedHashMap<*, *>).clear()
            holder.paused = false
        }

        @JvmStatic
        fun commitNodes(holder: ManagedStateHolder) {
            // Assigns each pending node its record from the current transaction; a node without
            // one throws before the map is cleared and paused is reset.
            val pending = holder.data as LinkedHashMap<*, *>
            for (key in pending.keys) {
                val node = key as StateNode
                val record = (TransactionSupport.currentTransaction(node).updatedRecords as LinkedHashMap<*, *>)[node]
                        as StateRecord?
                if (record == null) {
                    throw IllegalStateException("committing a node that was not updated in the current transaction")
                }
                node.record = record
            }
            pending.clear()
            holder.paused = false
        }
    }
}
