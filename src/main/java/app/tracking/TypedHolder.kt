/*
 * Wraps one untyped payload and an integer kind, and each method casts the payload to the one type
 * it works on. A constructor picks the kind and builds or wraps a matching payload, such as a
 * comparator, a channel, a consent map, a scatter multimap, a scope stack, a session component or
 * a logger cache. Callers must only use the methods that fit the payload a holder was built with,
 * since a mismatched call fails with ClassCastException at the cast. Consent holders round-trip
 * through toString and fromConsentString. The multimap methods share one MutableScatterMap whose
 * values are either a single element or a MutableScatterSet.
 */
package app.tracking

import app.actions.ScheduledAction
import app.analytics.AnalyticsEventListener
import app.base.StateUpdate
import app.check.NullChecks
import app.checks.StateChecks
import app.common.Assertions
import app.config.ComponentConfig
import app.constraints.ConstraintController
import app.constraints.NetworkController
import app.constraints.NetworkStateController
import app.constraints.TrackerController
import app.crypto.EngineFactory
import app.crypto.QuestionValueReader
import app.enums.EnumOrdinals
import app.events.EventSink
import app.functions.Action
import app.functions.CallFunction
import app.inject.InstanceProvider
import app.input.KeyboardController
import app.logging.LoggerFactory
import app.logging.NamedLogger
import app.measurement.ConsentSource
import app.measurement.ConsentType
import app.measurement.EventLogger
import app.measurement.MeasurementContext
import app.measurement.MeasurementCore
import app.measurement.MeasurementLogger
import app.measurement.MeasurementPrefs
import app.measurement.MeasurementService
import app.measurement.SessionComponent
import app.names.SchemeNames
import app.net.Endpoint
import app.scheduling.Scheduler
import app.scheduling.Worker
import app.state.LoadStateTracker
import app.status.Status
import app.task.ChannelImpl
import app.task.DispatchTask
import app.task.TransportListener
import app.trackers.Trackers
import app.transform.ListTransform
import app.ui.ViewCallback
import app.util.SharedHolder
import app.work.WorkSpec
import app.worklog.ConstraintStatus
import app.zoom.ZoomController

import android.app.ActivityManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.widget.EditText

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.collection.u_2
import androidx.work.Logger
import androidx.work.impl.WorkDatabase

import paging.LoadKind
import paging.LoadStatus
import paging.PagingDiffer
import paging.PagingHost

import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.internal.play_billing.B_2

import java.io.IOException
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.BitSet
import java.util.Collections
import java.util.Comparator
import java.util.EnumMap
import java.util.concurrent.ConcurrentHashMap

/**
 * The kind is fixed at construction; payload is mutable, but no method here reassigns it.
 */
class TypedHolder(
  @JvmField val kind: Int,
  @JvmField var payload: Any?,
) : LoggerFactory, TransportListener, InstanceProvider, ListTransform, EventLogger,
  AnalyticsEventListener, QuestionValueReader, CallFunction {

  /**
   * Sorts the list in place with the payload comparator and returns that same list, not a copy.
   */
  override fun apply(input: Any?): Any? {
    val list = input as MutableList<Any?>
    Collections.sort(list, payload as Comparator<Any?>)
    return list
  }

  /**
   * Kind 22; throws through NullChecks before wrapping if the edit text is null.
   */
  constructor(editText: EditText) : this(22, E1_2(
    editText.also { NullChecks.requireNonNull(it, "editText cannot be null") }
  )
  )

  override fun transportShutdown(status: Status) {
    // Only checks that the channel's shutdown flag is already set; it changes no state.
    StateChecks.verify(
      "Channel must have been shut down",
      (payload as ChannelImpl).shutdown.get())
  }

  /**
   * Kind 14 keeps the database itself as the payload.
   */
  constructor(workDatabase: WorkDatabase) : this(14, workDatabase)

  override fun transportReady() {
  }

  constructor(kind: Int, flag: Boolean) : this(kind, null)

  constructor(context: MeasurementContext) : this(18,
    context.also { Assertions.checkNotNull(it) }
  )

  constructor(holder: SharedHolder) : this(11, holder.target as BitSet)

  constructor(map: EnumMap<ConsentType, ConsentSource>) : this(17,
    EnumMap<ConsentType, ConsentSource>(ConsentType::class.java).also { it.putAll(map) }
  )

  /**
   * Kind 15 holds the view; from API 30 up, a KeyboardController is also bound to the same view.
   */
  constructor(view: View) : this(15, view) {
    lazy(LazyThreadSafetyMode.NONE, ViewCallback(14, this))
    if (Build.VERSION.SDK_INT >= 30) {
      KeyboardController(view).view = view
    }
  }

  /**
   * Adds value under key without dropping earlier values: an absent key stores the value alone, a
   * second distinct value turns the entry into a set, and later values join that set. For example,
   * putting A, then A again, then B leaves A, then A, then the set {A, B}.
   */
  fun putValue(key: Any?, value: Any?) {
    val map = payload as MutableScatterMap<Any?, Any?>
    // findInsertIndex yields the key's slot when present, or a negative number when absent.
    val hash = map.findInsertIndex(key)
    val index = hash < 0
    val current = if (index) null else map.values[hash]
    var value = value
    if (current != null) {
      if (current is MutableScatterSet<*>) {
        val set = current as MutableScatterSet<Any?>
        set.add(value)
        value = set
      } else if (current !== value) {
        val newSet = MutableScatterSet<Any?>()
        newSet.add(current)
        newSet.add(value)
        value = newSet
      } else {
        value = current
      }
    }
    if (index) {
      // A negative index encodes the free slot to insert into
      val index2 = (hash).inv()
      map.keys[index2] = key
      map.values[index2] = value
    } else {
      map.values[hash] = value
    }
  }

  /**
   * Sets terminating before calling maybeTerminate, so that call already sees the channel marked
   * as terminating.
   */
  override fun transportTerminated() {
    val channel = payload as ChannelImpl
    StateChecks.verify("Channel must have been shut down", channel.shutdown.get())
    channel.terminating = true
    channel.shutdownResolver(false)
    ChannelImpl.maybeTerminate(channel)
  }

  /**
   * With an empty or null app id, the event is dropped and only logged as an error, if core
   * exists. With core null, nothing happens at all. Otherwise a DispatchTask carrying this holder
   * is queued on the service worker.
   */
  override fun logEvent(appId: String?, name: String?, params: Bundle?) {
    val empty = TextUtils.isEmpty(appId)
    val service = payload as MeasurementService
    if (empty) {
      val core = service.core
      if (core != null) {
        val logger: MeasurementLogger = core.logger
        MeasurementCore.requireInitialized(logger)
        logger.error.logValue(
          name, "AppId not known when logging event")
        return
      }
    } else {
      service.worker().enqueue(
        DispatchTask(this, appId, name, params, 10))
    }
  }

  override fun onEvent(id: Int, extras: Bundle?) {
    // Only id 2 is handled, and extras must then be non-null or the !! throws.
    if (id == 2) {
      val events = extras!!.getString("events")
      (payload as EventSink).onNext(events)
    }
  }

  /**
   * Returns true when no controller both has a constraint for the spec and reports its tracker's
   * current state as constrained. One matching controller is enough to return false.
   */
  fun areConstraintsMet(workSpec: WorkSpec): Boolean {
    val controllers = payload as List<ConstraintController>
    val matched = ArrayList<ConstraintController>()
    for (controller in controllers) {
      if (controller.hasConstraint(workSpec) &&
        controller.isConstrained(controller.tracker.currentState())) {
        matched.add(controller)
      }
    }
    if (!matched.isEmpty()) {
      val logger = Logger.get()
      val tag = ConstraintStatus.version
      // Summary of the matching controllers; the result is not used
      matched.joinToString(transform = { it.javaClass.simpleName })
    }
    return matched.isEmpty()
  }

  /**
   * Maps a logger name to a cached NamedLogger, first fitting names over 23 characters into a tag.
   * For example, "org.sample.module.ShortLoggerX" (30 characters) becomes "o*.s*.m*.ShortLoggerX".
   * For "org.sample.module.VeryLongLoggerClass", the prefix "o*.s*.m*." plus the 19 remaining
   * characters exceeds 23, so toLoggerTag gives "VeryLongLoggerClass".
   */
  override fun getLogger(
    name: String?,
  ): NamedLogger {
    var name = name
    if (name == null) {
      name = "null" }
    val length = name.length
    // Names longer than 23 characters are shortened to fit a log tag
    if (length > 23) {
      val nameBuilder = StringBuilder(26)
      var i = 0
      var writtenPieces = 0
      var logTag: String? = null
      do {
        val dotIndex =
          name.indexOf('.', i)
        if (dotIndex == -1) {
          // A name with no dot at all leaves writtenPieces at 0 and always falls back to
          // toLoggerTag.
          if (writtenPieces != 0 && writtenPieces + (length - i) <=
            23) {
            logTag = nameBuilder.append(
              name,
              i,
              length).toString()
          } else {
            logTag =
              toLoggerTag(name)
          }
          break
        }
        nameBuilder.append(name[i])
        // Segments longer than one character are marked as cut
        if (dotIndex - i > 1) {
          nameBuilder.append('*')
        }
        nameBuilder.append('.')
        i = dotIndex + 1
        writtenPieces = nameBuilder.length
      } while (writtenPieces <= 23)
      name = logTag ?: toLoggerTag(name)
    }
    val cacheName: String = name
    val map = payload as ConcurrentHashMap<String, NamedLogger>
    var levelSummary: NamedLogger? = map[cacheName]
    if (levelSummary != null) {
      return levelSummary
    }
    levelSummary = ItemClickListener()
    levelSummary.name = cacheName
    // putIfAbsent keeps a single logger per name when threads race; the loser's new instance is
    // discarded.
    val levelSummary2 = map.putIfAbsent(cacheName, levelSummary)
    return levelSummary2 ?: levelSummary
  }

  val port: Int
    get() {
      val scheme = (payload as Endpoint).scheme
      // Ordinal 0 maps to 443 and 1 to 80; any other scheme throws AssertionError naming the
      // scheme.
      return when (EnumOrdinals.ordinal(scheme)) {
        0 -> 443
        1 -> 80
        else -> throw AssertionError(
          SchemeNames.nameOf(scheme).plus(" not handled"))
      }
    }

  @Throws(GeneralSecurityException::class)
  override fun read(): Any {
    val names = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
    val providers = ArrayList<Provider>()
    for (i in 0 until 3) {
      val provider = Security.getProvider(names[i])
      if (provider != null) {
        providers.add(provider)
      }
    }
    var failure: Exception? = null
    for (provider in providers) {
      try {
        return (payload as EngineFactory).create(provider)
      } catch (e: Exception) {
        if (failure == null) {
          failure = e
        }
      }
    }
    throw GeneralSecurityException("No good Provider found.", failure)
  }

  /**
   * Kind 5 gives a scope stack with initial capacity 16, 17 an empty consent map and 25 an empty
   * scatter multimap. Kinds not listed, including 22 and 15, fall to a ConcurrentHashMap.
   */
  constructor(kind: Int) : this(kind, when (kind) {
    3 -> B_2.f(Looper.getMainLooper())
    5 -> ArrayDeque<Any?>(16)
    17 -> EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
    25 -> {
      u_2.a
      MutableScatterMap<Any?, Any?>()
    }
    else -> ConcurrentHashMap<Any?, Any?>()
  })

  /**
   * Unwraps the nested provider and rejects a null result with NullPointerException instead of
   * returning it.
   */
  override fun get(): Any {
    val config = (payload as InstanceProvider).get() as ComponentConfig?
      ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    return config
  }

  /**
   * BitSet.clone copies the bits, so the new holder changes independently of this one.
   */
  fun cloneBitSetHolder(): SharedHolder =
    SharedHolder(12, (payload as BitSet).clone() as BitSet)

  /**
   * Schedules the action on a fresh worker from the scheduler and returns that worker to the
   * caller.
   */
  override fun call(input: Any?): Any? {
    val session = input as Action
    val option: Worker =
      (payload as Scheduler).createWorker()
    option.schedule(
      ScheduledAction(
        session,
        option,
      ))
    return option
  }

  /**
   * A count of zero or less sends no callback; the differ is reached through the host's own
   * holder.
   */
  fun notifyRangeInserted(position: Int, count: Int) {
    val context = (payload as PagingHost).holder
    if (count > 0) {
      val payload = context.payload as PagingDiffer
      payload.callback.onRangeInserted(
        position, count, null)
    }
  }

  /**
   * Kind 9; the network tracker backs five of the seven controllers, and areConstraintsMet walks
   * this list in order.
   */
  constructor(trackers: Trackers) : this(9, listOf<ConstraintController>(
    TrackerController(trackers.chargingTracker, 0),
    TrackerController(trackers.batteryTracker),
    TrackerController(trackers.storageTracker, 4),
    TrackerController(trackers.networkTracker, 2),
    TrackerController(trackers.networkTracker, 3),
    NetworkController(trackers.networkTracker),
    NetworkStateController(trackers.networkTracker),
  )
  )

  override fun transportInUse(inUse: Boolean) {
    val channel = payload as ChannelImpl
    channel.inUseAggregator.updateInUse(
      channel.delayedTransport, inUse)
  }

  /**
   * For kind 17, writes '1' followed by one source code per ConsentType in declaration order,
   * using UNSET's code for missing entries. fromConsentString reads the same layout back.
   */
  override fun toString(): String {
    return when (kind) {
      17 -> {
        val bytes = StringBuilder(ConsentType.values().size + 1)
        bytes.append('1')
        for (type in ConsentType.values()) {
          val source = (payload as EnumMap<ConsentType, ConsentSource>)[type]
            ?: ConsentSource.UNSET
          bytes.append(source.code)
        }
        bytes.toString()
      }
      else -> {
        super.toString()
      }
    }
  }

  /**
   * Drops value, compared by reference, from every key: it is removed from set entries, and a key
   * is removed when its set becomes empty or its single value is value itself.
   */
  fun removeScope(
    value: Any?,
  ) {
    val map = payload as MutableScatterMap<Any?, Any?>
    val metadata = map.metadata
    val size = metadata.size - 2
    if (size >= 0) {
      var i = 0
      // Walk the occupied slots of each metadata group
      while (true) {
        var slot = metadata[i]
        // Groups that the mask test reports as holding no full slot are skipped whole.
        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
          // (i - size).inv() ushr 31 is 0 while i < size and 1 when i == size. Earlier groups
          // therefore scan 8 slot bytes and the final group scans 7.
          val bitCount = 8 - ((i - size).inv() ushr 31)
          for (k in 0 until bitCount) {
            // A slot byte below 128 marks an occupied entry; shifting by 8 moves to the next byte.
            if ((slot and 0xffL) < 128L) {
              val index = (i shl 3) + k
              val key = map.keys[index]
              val targetValue = map.values[index]
              val clear: Boolean
              if (targetValue is MutableScatterSet<*>) {
                val set = targetValue as MutableScatterSet<Any?>
                val elements = set.elements
                val setMetadata = set.metadata
                val setSize = setMetadata.size - 2
                if (setSize >= 0) {
                  var j = 0
                  while (true) {
                    var setSlot = setMetadata[j]
                    if (((setSlot.inv() shl 7) and setSlot and -9187201950435737472L) != -9187201950435737472L) {
                      val setBitCount = 8 - ((j - setSize).inv() ushr 31)
                      for (m in 0 until setBitCount) {
                        if ((setSlot and 0xffL) < 128L) {
                          val elementIndex = (j shl 3) + m
                          if (elements[elementIndex] === value) {
                            set.removeElementAt(elementIndex)
                          }
                        }
                        setSlot = setSlot shr 8
                      }
                      if (setBitCount != 8) {
                        break
                      }
                    }
                    if (j == setSize) {
                      break
                    }
                    j++
                  }
                }
                // A set emptied by this pass also removes its key, so no empty set is left behind.
                clear = set.isEmpty()
              } else {
                clear = targetValue === value
              }
              if (clear) {
                map
                  .removeValueAt(index)
              }
            }
            slot = slot shr 8
          }
          if (bitCount != 8) {
            break
          }
        }
        if (i == size) {
          break
        }
        i++
      }
    }
  }

  /**
   * Acts only when the stored session has expired: it marks a session as pending and starts one
   * now only if this process reports importance 100, the foreground level. Otherwise the pending
   * flag stays set for onSessionResume to act on.
   */
  fun checkForeground() {
    val session = payload as SessionComponent
    session.ensureWorkerThread()
    val prefs: MeasurementPrefs =
      session.prefs()
    val core = session.core as MeasurementCore
    if (prefs
        .isSessionExpired(
          System
            .currentTimeMillis())) {
      session
        .prefs()
        .sessionPending.set(true)
      val runningAppProcessInfo =
        ActivityManager
          .RunningAppProcessInfo()
      ActivityManager.getMyMemoryState(
        runningAppProcessInfo)
      if (runningAppProcessInfo.importance ==
        100) {
        session
          .logger()
          .verbose
          .log(
            "Detected application was in foreground")
        beginSession(
          System
            .currentTimeMillis())
      }
    }
  }

  /**
   * Requires the worker thread and an active component. The expiry check runs before lastActivity
   * is overwritten, so it measures the gap since the previous activity.
   */
  fun onSessionResume(timeMillis: Long, flag: Boolean) {
    val session = payload as SessionComponent
    session.ensureWorkerThread()
    session.ensureActive()
    val prefs =
      session.prefs()
    if (prefs.isSessionExpired(timeMillis)) {
      session
        .prefs()
        .sessionPending.set(true)
      (session.core as
        MeasurementCore)
        .sessionTracker().startNewSession()
    }
    session
      .prefs()
      .lastActivity.set(timeMillis)
    val prefs2 =
      session.prefs()
    if (prefs2.sessionPending.get()) {
      beginSession(timeMillis)
    }
  }

  /**
   * Maps -30, -20, -10, 0 and 30 to sources; both -20 and 0 give API, and any other code stores
   * UNSET.
   */
  fun setConsentFromCode(consentType: ConsentType, value: Int) {
    val type = when (value) {
      -30 -> {
          ConsentSource.TCF
      }
      -20 -> {
          ConsentSource.API
      }
      -10 -> {
          ConsentSource.MANIFEST
      }
      0 -> {
          ConsentSource.API
      }
      30 -> {
          ConsentSource.INITIALIZATION
      }
      else -> {
          ConsentSource.UNSET
      }
    }
    (payload as EnumMap<ConsentType, ConsentSource>)[consentType] =
      type
  }

  fun setConsent(consentType: ConsentType, source: ConsentSource) {
    (payload as EnumMap<ConsentType, ConsentSource>)[consentType] = source
  }

  fun notifyRangeRemoved(position: Int, count: Int) {
    val context = (payload as PagingHost).holder
    if (count > 0) {
      val payload = context.payload as PagingDiffer
      payload.callback.onRangeRemoved(position, count)
    }
  }

  /**
   * Scaling is applied while below the maximum scale, or at any scale when zooming out (factor
   * under 1). The matrix is changed first and then applied.
   */
  fun zoomBy(factor: Float, px: Float, py: Float) {
    val zoom = payload as ZoomController
    if (zoom.currentScale() < zoom.maxScale || factor < 1.0f) {
      val matrix = zoom.matrix
      matrix
        .postScale(
          factor,
          factor,
          px,
          py)
      zoom
        .applyMatrix()
    }
  }

  fun refreshLoadState(loadType: LoadKind) {
    val pagingSource = LoadStatus.IDLE
    val pager: LoadStateTracker = (payload as PagingHost).loadStates
    pager.dispatch(
      StateUpdate(loadType, 1, pager))
  }

  /**
   * Returns false for an absent key or a non-matching single value, compared with equals. For a
   * set, it returns whether value was in it and drops the key once the set is empty.
   */
  fun removeValue(key: Any?, value: Any?): Boolean {
    val map = payload as MutableScatterMap<Any?, Any?>
    val element = map.get(key) ?: return false
    if (element !is MutableScatterSet<*>) {
      return if (element == value) {
        map.remove(
          key)
        true
      } else {
        false
      }
    }
    val set = element as MutableScatterSet<Any?>
    val lastElement = set.remove(value)
    if (lastElement &&
      set.isEmpty()) {
      map.remove(key)
    }
    return lastElement
  }

  /**
   * True only when no app id is configured and the logger accepts level 3.
   */
  fun isDebugLoggingEnabled(): Boolean {
    val core = payload as MeasurementCore
    if (TextUtils.isEmpty(core.configuredAppId)) {
      val logger: MeasurementLogger = core.logger
      MeasurementCore.requireInitialized(logger)
      if (logger.isLoggable(3)) {
        return true
      }
    }
    return false
  }

  /**
   * Throws while any scope remains on the stack, naming the stack size and the top scope.
   */
  @Throws(IOException::class)
  fun checkCompleted() {
    val deque = payload as ArrayDeque<Long>
    if (!deque.isEmpty()) {
      throw IOException(
        "data item not completed, stackSize: " + deque.size + " scope: " + peekScope())
    }
  }

  /**
   * Does nothing while the core is disabled. Otherwise it records the activity time and derives
   * the session id in whole seconds, for example 5,999 ms gives 5. It clears the pending flag and
   * logs the "_s" event, plus "_ssr" when a referrer is stored.
   */
  fun beginSession(timeMillis: Long) {
    val session = payload as SessionComponent
    session.ensureWorkerThread()
    val core = session.core as
        MeasurementCore
    if (!core.isEnabled()) {
      return
    }
    val prefs =
      session.prefs()
    prefs.lastActivity.set(timeMillis)
    val elapsedRealtime = SystemClock
      .elapsedRealtime()
    session
      .logger()
      .verbose
      .logValue(elapsedRealtime,
        "Session started, time"
      )
    val sessionId = timeMillis / 1000
    session
      .events()
      .setUserProperty(
        timeMillis,
        sessionId,
        "auto",
        "_sid"
      )
    val prefs2 =
      session.prefs()
    prefs2.sessionId.set(sessionId)
    val prefs3 =
      session.prefs()
    prefs3.sessionPending.set(false)
    val bundle = Bundle()
    bundle.putLong(
      "_sid",
      sessionId)
    session
      .events()
      .logEvent(
        timeMillis,
        bundle,
        "auto",
        "_s"
      )
    val prefs4 =
      session.prefs()
    val s = prefs4.referrer.read()
    if (!TextUtils.isEmpty(
        s)) {
      val referrerBundle = Bundle()
      referrerBundle.putString(
        "_ffr",
        s)
      session
        .events()
        .logEvent(
          timeMillis,
          referrerBundle,
          "auto",
          "_ssr"
        )
    }
  }

  /**
   * Returns the scope on top of the stack.
   *
   * @return the top scope, or `0` if the stack is empty.
   */
  fun peekScope(): Long {
    if ((payload as ArrayDeque<Long>).isEmpty()) {
      return 0L
    } else {
      return (payload as
        ArrayDeque<Long>)
        .peek()
    }
  }

  /**
   * A match returns quietly, and so does any mismatch whose top is neither -1 nor -2. A top of -1
   * or -2 throws IOException, with -1 reported as -2 in the message.
   */
  @Throws(IOException::class)
  fun expectScope(expected: Long) {
    var found: Long = peekScope()
    if (found != expected) {
      if (found != -1L) {
        if (found != -2L) {
          return
        }
        found = -2L
      }
      throw IOException(
        "expected non-string scope or scope $expected but found $found")
    }
  }

  companion object {
    @JvmStatic
    fun newBitSetHolder(): SharedHolder =
      SharedHolder(12, BitSet())

    /**
     * Keeps the part after the last dot when it is 23 characters or fewer; otherwise, or with no
     * dot, it returns "*" plus the last 22 characters. Any name passed here must have at least 22
     * characters.
     */
    @JvmStatic
    fun toLoggerTag(name: String): String {
      val length = name.length
      val i = name.lastIndexOf('.')
      if (i != -1 && length - i - 1 <= 23) {
        return name.substring(i + 1)
      }
      return "*" + name.substring(length - 22)
    }

    /**
     * Accepts only strings that start with '1' and are longer than the number of consent types. It
     * reads one character per type, with unknown codes becoming UNSET. Any other input yields an
     * empty kind-17 holder.
     */
    @JvmStatic
    fun fromConsentString(type: String): TypedHolder {
      val result = EnumMap<ConsentType, ConsentSource>(
        ConsentType::class.java)
      if (type.length > ConsentType.values().size &&
        type[0] == '1') {
        var i = 1
        for (next in ConsentType.values()) {
          val charAt = type[i++]
          val status = ConsentSource.values().find {
            it.code == charAt
          } ?: ConsentSource.UNSET
          result[next] = status
        }
        return TypedHolder(result)
      }
      return TypedHolder(17)
    }
  }
}
