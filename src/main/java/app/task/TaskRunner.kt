/*
 * Packs many small deferred jobs into one Runnable: the integer kind picks a branch in run(), and
 * that branch casts the single key object to the type it needs and acts on it. The jobs include
 * gRPC-style channel and stream steps, closing an HTTP sink, backoff growth, overlay window
 * display, measurement upload setup, wake-lock timeouts, worker-pool eviction and a Room
 * invalidation refresh. Callers build an instance with the matching kind and key, then hand it to
 * an executor, handler or view to call run(). A key of the wrong type for its kind fails with
 * ClassCastException at the cast.
 */
package app.task

import android.database.sqlite.SQLiteException
import android.graphics.Point
import android.view.WindowManager

import androidx.viewpager.widget.ViewPager

import callback.IndexedCallback

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.perf.metrics.AppStartTrace

import common.Checks

import config.InitOptions

import drag.DragHelper

import holder.ObjectHolder

import java.io.IOException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.logging.Level

import measurement.BackgroundEvent
import measurement.EngagementTracker
import measurement.EventAuditor
import measurement.Flags
import measurement.MeasurementApp
import measurement.MeasurementStore
import measurement.NetworkChecker
import measurement.SessionRecorder
import measurement.UploadController
import measurement.UploadPrefs
import measurement.UploadSession
import measurement.UploadStarter
import measurement.WorkerTask

import rpc.ChannelState
import rpc.RpcStatus

import scheduler.CachedWorkerPool
import scheduler.ThreadWorker

import sheet.SettlingTracker

import sqlitehelper.DatabaseOpenHelper

import support.SimpleQuery

import tasks.CancelListener
import tasks.CancelListenerTask

import tooltip.ShowOverlayTask

import tooltipview.DraggableOverlayView

import tooltipwindow.DragTouchListener
import tooltipwindow.OverlayTrace
import tooltipwindow.OverlayWindowHost
import tooltipwindow.RevealAnimatorListener
import tooltipwindow.WindowDragTouchListener

import tracing.Tracer

import transport.AsyncSink
import transport.HttpTransport
import transport.StreamTransportState

import wakelock.TimedWakeLock

/**
 * Runs one of several tasks, selected by [kind], on the object held in [key].
 *
 * @property key is the context of the task.
 * @param kind selects the task to run.
 */
class TaskRunner @JvmOverloads constructor(
  @JvmField
  val kind: Int,
  @JvmField
  var key: Any? = null,
) : Runnable {

  /**
   * Builds kind 18 with the starter as key, so run() schedules an upload through the starter's
   * controller.
   */
  constructor(starter: UploadStarter, flag: Boolean) : this(18, starter)

  /**
   * Builds kind 20 with the controller as key, so run() performs the full upload-component setup
   * below.
   */
  constructor(controller: UploadController, options: InitOptions) : this(20, controller)

  /** Invokes the task specific to this class instance. */
  override fun run() {
    // Kinds 0 through 28 have their own branches; any other value, negative ones included, falls
    // to the else branch and casts key to AppStartTrace.
    when (kind) {
      0 -> {
        val state = key as StreamState
        // Any Throwable from the deframer request goes to onDeframeFailure, so it never escapes
        // run().
        try {
          Tracer.traceTask()
          state.deframer.request()
        } catch (t: Throwable) {
          (state as StreamTransportState).onDeframeFailure(t)
        }
      }
      1 -> (key as DrainTask).queue.drain()
      2 -> (key as DeferredDispatcher).delegate.flush()
      3 -> {
        val subchannel = (key as DispatchTask).target as InternalSubchannel
        // Both pending-update fields are cleared before the shutdown call, so the subchannel no
        // longer refers to the task or transport once shutdown starts.
        val transport = subchannel.shutdownDueToUpdateTransport
        subchannel.shutdownDueToUpdateTask = null
        subchannel.shutdownDueToUpdateTransport = null
        transport.shutdown(RpcStatus.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"))
      }
      4 -> ((key as ObjectHolder).value as ChannelImpl).exitIdleMode()
      5 -> {
        val channel = key as ChannelImpl
        // Runs only while lbHelper is set; otherwise the whole branch does nothing.
        if (channel.lbHelper != null) {
          channel.shutdownNameResolverAndLoadBalancer(true)
          val delayedTransport = channel.delayedTransport
          delayedTransport.reprocess(null)
          channel.channelLogger.log(2, "Entering IDLE state")
          channel.channelStateManager.gotoState(ChannelState.IDLE)
          // If either the pending-calls marker or the delayed transport is still in the
          // aggregator's in-use set, the channel leaves idle mode at once and the loop stops.
          val inUseCandidates = arrayOf<Any?>(channel.pendingCallsInUseObject, delayedTransport)
          val aggregator = channel.inUseStateAggregator
          for (candidate in inUseCandidates) {
            if ((aggregator.inUseObjects as Set<*>).contains(candidate)) {
              channel.exitIdleMode()
              return
            }
          }
        }
      }

      6 -> (key as LoadBalancerHelper)
        .channel.run {
          // checkInContext requires this to run inside the channel's synchronization context, and
          // the refresh happens only after the name resolver has started.
          syncContext.checkInContext()
          if (nameResolverStarted) {
            nameResolver.refresh()
          }
        }

      7 -> (key as ExitIdleTask).channel.exitIdleMode()
      8 -> (key as SubchannelImpl).run {
        val status = ChannelImpl.SUBCHANNEL_SHUTDOWN_STATUS
        // The shutdown is queued as DispatchTask kind 18 on the sync context instead of running
        // here.
        subchannel.syncContext.execute(DispatchTask(subchannel, 18, status))
      }

      9 -> (key as StartTask).call.start()
      // The ready signal is skipped once the stream is closed.
      10 -> with(key as RetriableStream) { if (!closed) masterListener.onReady() }
      11 -> (key as SubstreamTask)
        .run { (callback.target as RetriableStream).commitAndRun(substream) }

      12 -> (key as SerialWork).process()
      13 -> {
        val task = key as ShowOverlayTask
        val host = task.controller.windowHost
        val current = host.current
        // With no current overlay, shown is false and a new window is added; an overlay that is
        // already visible is only re-animated below.
        val shown = if (current == null) false else current.container().isShown
        val overlay = task.overlay
        if (!shown) {
          val activity = task.activity
          // The window is added only while the activity is neither finishing nor destroyed.
          if (!activity.isFinishing && !activity.isDestroyed) {
            val layout = overlay.layoutConfig()
            val params = WindowManager.LayoutParams(layout.width, layout.height, 1003, layout.flags, -3)
            val frame = OverlayWindowHost.visibleFrame(activity)
            // True when both top-gravity bits are set, such as Gravity.TOP (0x30); BOTTOM (0x50)
            // masks to 0x10 and keeps the default y.
            if ((layout.gravity and 0x30) == 48) {
              params.y = frame.top
            }
            params.dimAmount = 0.3f
            params.gravity = layout.gravity
            params.windowAnimations = 0
            val windowManager = activity.getSystemService("window") as WindowManager
            windowManager.addView(overlay.container(), params)
            OverlayWindowHost.visibleFrame(activity)
            OverlayTrace.mark()
            OverlayTrace.mark()
            if (overlay is DraggableOverlayView) {
              val dragCallback = IndexedCallback(8, overlay)
              // A width of -1 (MATCH_PARENT) gets the plain drag listener; any other width gets
              // the window-moving listener, which also needs the params and window manager.
              val touchListener: DragTouchListener = if (layout.width == -1) {
                DragTouchListener(overlay.dragHandle(), dragCallback)
              } else {
                WindowDragTouchListener(overlay.dragHandle(), dragCallback, params, windowManager, overlay)
              }
              overlay.dragHandle().setOnTouchListener(touchListener)
            }
            host.current = overlay
          }
        }
        if (overlay.layoutConfig().animateIn) {
          val controller = task.controller
          val group = overlay.container()
          group.alpha = 0.0f
          // Measuring here makes measuredHeight available, so a view 120 px tall is moved to y =
          // -120 over 1 ms.
          group.measure(-2, -2)
          val offset = group.measuredHeight * -1
          val start = Point(0, offset)
          val animator = group.animate()
            .translationX(start.x.toFloat())
            .translationY(start.y.toFloat())
            .setDuration(1L)
          animator.setListener(RevealAnimatorListener(group, controller.application))
        }
      }
      14 -> {
        val asyncSink = key as AsyncSink
        // The buffered bytes are written only if a sink exists and the buffer holds more than zero
        // bytes.
        try {
          val sink = asyncSink.sink
          if (sink != null) {
            val buffer = asyncSink.buffer
            val size = buffer.size
            if (size > 0L) {
              sink.write(buffer, size)
            }
          }
        } catch (e: IOException) {
          (asyncSink.transportExceptionHandler as HttpTransport).onException(e)
        }
        // Sink and socket close in separate try blocks, so a failed sink close still lets the
        // socket close, and every IOException goes to the same handler.
        val handler = asyncSink.transportExceptionHandler
        try {
          asyncSink.sink?.close()
        } catch (e: IOException) {
          (handler as HttpTransport).onException(e)
        }
        try {
          asyncSink.socket?.close()
        } catch (e: IOException) {
          (handler as HttpTransport).onException(e)
        }
      }
      15 -> {
        val state = key as BackoffState
        val savedValue = state.savedValue
        // Doubles the saved value: 100 becomes 200. If doubling overflows to a negative number,
        // max keeps savedValue.
        val newValue = Math.max(2L * savedValue, savedValue)
        val backoff = state.backoff as AtomicBackoff
        // The CAS succeeds only if no other thread has changed the value since savedValue was
        // read, and only the winner logs the increase.
        if (backoff.value.compareAndSet(savedValue, newValue)) {
          AtomicBackoff.logger.log(Level.WARNING, "Increased {0} to {1}", arrayOf<Any?>(backoff.name, newValue))
        }
      }
      16 -> (key as HttpTransport).run {
        executor.execute(clientFrameHandler)
        // Raising the limit to Int.MAX_VALUE under the lock before startPendingStreams lets every
        // queued stream start.
        synchronized(lock) {
          maxConcurrentStreams = Int.MAX_VALUE
          startPendingStreams()
        }
      }
      17 -> (key as DragHelper).setDragState(0)
      18 -> ((key as UploadStarter).controller as UploadController).scheduleUpload()
      19 -> {
        val event = key as BackgroundEvent
        val holder = event.holder
        (holder.target as EngagementTracker).ensureWorkerThread()
        val tracker = holder.target as EngagementTracker
        tracker.log().verbose.log("Application going to the background")
        tracker.prefs().backgrounded.set(true)
        tracker.ensureWorkerThread()
        tracker.inBackground = true
        val app = tracker.app as MeasurementApp
        if (!app.config.isSuppressed()) {
          val engagementFirst = app.config.isEnabled(null, Flags.ENGAGEMENT_FIRST)
          val elapsed = event.elapsedTime
          val timer = tracker.engagementTimer
          // Both orders record the engagement with the same elapsed time; the flag only decides
          // whether that happens before or after the timeout task is cancelled.
          if (engagementFirst) {
            timer.recordEngagement(false, false, elapsed)
            timer.timeoutTask.cancel()
          } else {
            timer.timeoutTask.cancel()
            timer.recordEngagement(false, false, elapsed)
          }
        }
        tracker.log().debug.logValue(event.timestamp, "Application backgrounded at: timestamp_millis")
      }
      20 -> {
        val controller = key as UploadController
        // Setup must run on the worker thread. Each component is built, initialized and then
        // stored on the controller in this fixed order.
        controller.scheduler().checkOnWorkerThread()
        val session = UploadSession()
        session.host = controller.host
        controller.uploadSession = session
        val store = MeasurementStore(controller)
        store.initialize()
        controller.store = store
        val settings = controller.settings()
        val dataSource = controller.dataSource
        Checks.checkNotNull(dataSource)
        settings.dataSource = dataSource
        val prefs = UploadPrefs(controller)
        prefs.initialize()
        controller.uploadPrefs = prefs
        val recorder = SessionRecorder(controller)
        recorder.initialize()
        controller.sessionRecorder = recorder
        val networkChecker = NetworkChecker(controller, 1)
        networkChecker.initialize()
        controller.networkChecker = networkChecker
        val auditor = EventAuditor(controller)
        auditor.initialize()
        controller.auditor = auditor
        controller.starter = UploadStarter(controller)
        // A component count mismatch is only logged; setup still goes on and marks the controller
        // initialized.
        if (controller.initializedComponents != controller.expectedComponents) {
          controller.log().error.logValues(
            controller.initializedComponents,
            controller.expectedComponents,
            "Not all upload components initialized",
          )
        }
        controller.initialized = true
        controller.scheduler().checkOnWorkerThread()
        val initializedStore = controller.store
        UploadController.requireInitialized(initializedStore)
        initializedStore.prepare()
        // A stored value of 0 means no first-open time yet, so an existing time is never
        // overwritten.
        if (controller.uploadPrefs.firstOpenTime.get() == 0L) {
          val firstOpenTime = controller.uploadPrefs.firstOpenTime
          firstOpenTime.set(System.currentTimeMillis())
        }
        controller.scheduleUpload()
      }
      21 -> {
        val app = key as MeasurementApp
        val utils = app.utils
        MeasurementApp.checkComponent(utils)
        utils.assertWorkerThread()
        // Only an eligibility value of exactly 1 starts the registrar on a new thread; any other
        // value just logs a warning.
        if (utils.triggerEligibility() == 1L) {
          val registrar = app.triggerRegistrar
          MeasurementApp.checkTask(registrar)
          val worker = WorkerTask(3)
          worker.target = registrar
          Thread(worker).start()
        } else {
          val log = app.logger
          MeasurementApp.checkLog(log)
          log.warn.log("registerTrigger called but app not eligible")
        }
      }
      22 -> {
        val wakeLock = key as TimedWakeLock
        val lock = wakeLock.lock
        // Under the lock, tracking is cleared first, and a lock that is still held gets count 1
        // just before the single release() call.
        synchronized(lock) {
          if (wakeLock.isHeld()) {
            wakeLock.tag.toString() + " ** IS FORCE-RELEASED ON TIMEOUT **"
            wakeLock.clearTracking()
            if (wakeLock.isHeld()) {
              wakeLock.count = 1
              wakeLock.release()
            }
          }
        }
      }
      23 -> {
        val task = key as CancelListenerTask
        // The listener is called while holding the task's lock, and nothing happens if it is null.
        synchronized(task.lock) {
          val listener = task.listener as CancelListener?
          listener?.onCanceled()
        }
      }
      24 -> {
        val pool = key as CachedWorkerPool
        @Suppress("UNCHECKED_CAST")
        val queue = pool.expiringWorkerQueue as ConcurrentLinkedQueue<ThreadWorker>
        if (!queue.isEmpty()) {
          val nanoTime = System.nanoTime()
          // The loop stops at the first worker that has not expired. For expirations [5, 8, 20]
          // and now = 10, the first two are evicted and the loop returns at 20.
          for (worker in queue) {
            if (worker.expirationTime <= nanoTime) {
              // A worker is dropped from allWorkers only if this thread's queue removal succeeded,
              // so the two collections stay consistent.
              if (queue.remove(worker)) {
                pool.allWorkers.remove(worker)
              }
            } else {
              return
            }
          }
        }
      }
      25 -> {
        val liveData = key as androidx.lifecycle.E_2
        // f is read and reset to k while holding the lock on a, then the read value goes to j
        // after the lock is released.
        val pending = synchronized(liveData.a) {
          val value = liveData.f
          liveData.f = androidx.lifecycle.E_2.k
          value
        }
        liveData.j(pending)
      }
      26 -> notifyInvalidatedTables()
      27 -> (key as ViewPager).run {
        setScrollState(0)
        populate()
      }
      28 -> {
        val tracker = key as SettlingTracker
        // posted is reset first so the tracker can be posted again by continueSettlingToState.
        tracker.posted = false
        val behavior = tracker.behavior as BottomSheetBehavior<*>
        val dragHelper = behavior.M
        if (dragHelper != null && dragHelper.continueSettling()) {
          tracker.continueSettlingToState(tracker.targetState)
        } else if (behavior.L == 2) {
          behavior.M(tracker.targetState)
        }
      }
      else -> {
        val trace = key as AppStartTrace
        if (trace.C == null) {
          trace.T = true
        }
      }
    }
  }

  private fun notifyInvalidatedTables() = with(key as androidx.room.r_2) {
    // Stays empty if any early return or swallowed database exception happens, so no observers are
    // notified in those cases.
    var invalidatedTableIds = emptySet<Int>()
    val closeLock = a.`getCloseLock$room_runtime_release`()
    closeLock.lock()
    try {
      if (!c()) {
        return
      }
      // The compareAndSet consumes the pending flag, so of two overlapping runs only one does the
      // query.
      if (!f.compareAndSet(true, false)) {
        // no pending refresh
        return
      }
      if (a.inTransaction()) {
        // current thread is in a transaction; skip.
        return
      }

      val db = (a.openHelper as DatabaseOpenHelper).writableDatabase()
      // The read and the clearing update in queryInvalidatedTableIds share one transaction, so the
      // two steps are committed together.
      db.beginTransactionNonExclusive()
      try {
        invalidatedTableIds = queryInvalidatedTableIds()
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    } catch (closedException: IllegalStateException) {
      // may happen if db is closed.
    } catch (ex: SQLiteException) {
      // may happen if db is closed.
    } finally {
      closeLock.unlock()
    }

    if (invalidatedTableIds.isNotEmpty()) {
      // Observers are notified after closeLock is released, while the observer map k is locked.
      // Each one gets the same set of table ids.
      synchronized(k) {
        for (entry in k) {
          ((entry as Map.Entry<*, *>).value as androidx.room.p_2).a(invalidatedTableIds)
        }
      }
    }
  }

  /**
   * Expects the caller to hold an open transaction, as notifyInvalidatedTables does. A table id
   * found in several rows appears once in the set.
   */
  fun queryInvalidatedTableIds(): Set<Int> = with(key as androidx.room.r_2) {
    val invalidatedTableIds = buildSet {
      a.query(SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;")).use { cursor ->
        while (cursor.moveToNext()) {
          val tableId = cursor.getInt(0)
          add(tableId)
        }
      }
    }
    // if we invalidated something, we need to clear it
    if (invalidatedTableIds.isNotEmpty()) {
      // The clearing statement h runs only when at least one id was read, and it must be non-null
      // by then.
      checkNotNull(h)
      val statement = requireNotNull(h)
      statement.executeUpdateDelete()
    }
    invalidatedTableIds
  }
}
