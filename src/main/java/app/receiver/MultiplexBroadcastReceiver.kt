/*
 * Forwards a system broadcast to one of several app callbacks, with kind choosing the branch and
 * payload holding the object that branch casts and uses. Branches cover connectivity tracking that
 * flushes pending requests, install-state updates fanned out to listeners, measurement trigger
 * notices, airplane-mode and connectivity messages to a dispatcher handler, refresh requests, and
 * analytics events built from intent extras. Kind 4, the no-argument form, registers itself
 * through registerConnectivityReceiver and unregisters on the first broadcast that finds its task
 * connected, then clears payload.
 */
package app.receiver

import measurement.ConnectivitySyncTask
import measurement.MeasurementFlags
import measurement.MeasurementLogger
import measurement.MeasurementScheduler
import measurement.MeasurementService

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.BaseBundle
import android.util.Log

import com.bumptech.glide.h_2
import com.google.android.gms.internal.measurement.P3_2
import com.google.firebase.messaging.FirebaseMessaging

import dispatch.Dispatcher
import dispatch.Utils

import java.util.HashSet

import org.json.JSONException
import org.json.JSONObject

import analytics.EventTracker
import app.task.TaskRunner
import diagnostics.UpdateLogger
import install.InstallState
import install.InstallStateListener
import intents.IntentHandler
import refresh.Refresher
import shared.ConnectivityListener
import update.ListenerRegistry

/**
 * A [BroadcastReceiver] that delegates its [onReceive] call to one of several app-level
 * callbacks depending on [kind].
 *
 * @param kind selects which logic branch handles [onReceive].
 * @param payload the callback or context object required by the selected branch.
 */
class MultiplexBroadcastReceiver(val kind: Int, var payload: Any?) : BroadcastReceiver() {

    /**
     * payload must be set to a ConnectivitySyncTask before registerConnectivityReceiver is called,
     * or the cast fails.
     */
    constructor(): this(4, null)

    constructor(kind: Int, payload: Any?, flag: Boolean): this(kind, payload)

    /**
     * Registers this receiver with the system for connectivity change broadcasts,
     * using the context held by FirebaseMessaging.
     */
    fun registerConnectivityReceiver() {
        Log.isLoggable("FirebaseMessaging", 3)
        // onReceive handles these broadcasts in the kind 4 branch.
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        ((payload as ConnectivitySyncTask).messaging as FirebaseMessaging).b.registerReceiver(
            this,
            intentFilter
        )
    }

    /** Dispatches the broadcast based on the [kind] value. */
    override fun onReceive(context: Context, intent: Intent?) {
        when (kind) {
            0 -> {
                // Acts only when NetworkStateMonitor.isConnected differs from the stored state:
                // false to true flushes pending requests, while true to false only updates the
                // field.
                val binder: NetworkStateMonitor = payload as NetworkStateMonitor
                val previousState: Boolean = binder.connected
                binder.connected = NetworkStateMonitor.isConnected(context)

                if (previousState != binder.connected) {
                    if (Log.isLoggable("ConnectivityMonitor", 3)) {
                        binder.connected
                    }

                    val consumer: ConnectivityListener = binder.listener

                    if (binder.connected) {
                        // flushPending runs while holding the monitor of consumer.manager, and the
                        // tracker must have the request-set layout.
                        val transferQueue: h_2 = consumer.manager as h_2
                        synchronized(transferQueue) {
                            (consumer.tracker as ManagedStateHolder).flushPending()
                        }
                    }
                }
            }

            1 -> {
                // Requires a non-null intent; broadcasts whose package.name extra differs from
                // this app's package are only logged.
                val registry: ListenerRegistry = payload as ListenerRegistry

                if (!context.packageName.equals(intent!!.getStringExtra("package.name"))
                ) {
                    registry.logger.log(
                        "ListenerRegistryBroadcastReceiver received broadcast for third party app: %s",
                        intent.getStringExtra("package.name")
                    )
                } else {
                    registry.logger.log("List of extras in received intent:")
                    val it: Iterator<String> = intent.extras!!.keySet().iterator()
                    while (it.hasNext()) {
                        val key = it.next()
                        registry.logger.log("Key: %s; value: %s", key, intent.extras!!.get(key))
                    }
                    val logger: UpdateLogger = registry.logger
                    logger.log("List of extras in received intent needed by fromUpdateIntent:")
                    logger.log(
                        "Key: %s; value: %s",
                        "install.status",
                        intent.getIntExtra("install.status", 0)
                    )
                    logger.log(
                        "Key: %s; value: %s",
                        "error.code",
                        intent.getIntExtra("error.code", 0)
                    )
                    // Missing extras default to 0 or 0L, and the package name may be null.
                    val installState = InstallState(
                        intent.getIntExtra("install.status", 0),
                        intent.getLongExtra("bytes.downloaded", 0L),
                        intent.getLongExtra("total.bytes.to.download", 0L),
                        intent.getIntExtra("error.code", 0),
                        intent.getStringExtra("package.name")
                    )
                    registry.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", installState)
                    val state = installState
                    synchronized(registry) {
                        // Listeners are notified from a copy while the registry lock is held, so a
                        // listener changing registry.listeners does not disturb the loop.
                        HashSet(registry.listeners).forEach {
                            it as InstallStateListener
                            it.onStateUpdate(state)
                        }
                    }
                }
            }

            // Kind 2 requires a non-null intent.
            2 -> {
                (payload as IntentHandler).handleIntent(intent!!)
            }

            3 -> {
                // A null intent, a null action or any other action only logs a warning; the
                // triggers action posts TaskRunner(21) targeting the service, and only when the
                // trigger flag is enabled.
                val service: MeasurementService = payload as MeasurementService
                if (intent == null) {
                    val logger: MeasurementLogger = service.logger
                    // ensureInitialized runs before each use of the logger or scheduler.
                    MeasurementService.ensureInitialized(logger)
                    logger.warn.log("App receiver called with null intent")
                } else {
                    val action: String? = intent.action
                    if (action == null) {
                        val logger: MeasurementLogger = service.logger
                        MeasurementService.ensureInitialized(logger)
                        logger.warn.log("App receiver called with null action")
                    } else if (action != "com.google.android.gms.measurement.TRIGGERS_AVAILABLE") {
                        val logger: MeasurementLogger = service.logger
                        MeasurementService.ensureInitialized(logger)
                        logger.warn.log("App receiver called with unknown action")
                    } else {
                        P3_2.a()
                        if (service.config.isEnabled(null, MeasurementFlags.triggerFlag)) {
                            val logger: MeasurementLogger = service.logger
                            MeasurementService.ensureInitialized(logger)
                            logger.verbose.log("App receiver notified triggers are available")
                            val scheduler: MeasurementScheduler = service.scheduler
                            MeasurementService.ensureInitialized(scheduler)
                            val runner = TaskRunner(21)
                            runner.target = service
                            scheduler.post(runner)
                        }
                    }
                }
            }

            4 -> {
                // Does nothing until the task is present and connected; then it calls
                // FirebaseMessaging.b with delay argument 0L, unregisters itself, and nulls
                // payload so later broadcasts are ignored.
                val syncTask: ConnectivitySyncTask? = payload as ConnectivitySyncTask?
                if (syncTask != null && syncTask.isConnected()) {
                    Log.isLoggable("FirebaseMessaging", 3)
                    FirebaseMessaging.b(payload as ConnectivitySyncTask, 0L)
                    ((payload as ConnectivitySyncTask).messaging as FirebaseMessaging).b.unregisterReceiver(
                        this
                    )
                    payload = null
                }
            }

            5 -> {
                // A null intent and unrelated actions are ignored.
                if (intent != null) {
                    val action: String? = intent.action
                    val isAirplaneMode: Boolean =
                        "android.intent.action.AIRPLANE_MODE" == action

                    val networkMonitor: Dispatcher = payload as Dispatcher

                    if (isAirplaneMode) {
                        // Sends nothing if the state extra is missing; state true becomes
                        // obtainMessage(10, 1, 0) and false becomes obtainMessage(10, 0, 0).
                        if (intent.hasExtra("state")) {
                            val isAirplaneModeOn = if (intent.getBooleanExtra(
                                    "state",
                                    false
                                )
                            ) 1 else 0
                            networkMonitor.handler.sendMessage(
                                networkMonitor.handler.obtainMessage(
                                    10,
                                    isAirplaneModeOn,
                                    0
                                )
                            )
                        }
                    } else if ("android.net.conn.CONNECTIVITY_CHANGE" == action) {
                        val builder: StringBuilder = Utils.sharedBuilder
                        // activeNetworkInfo may be null when no network is active and is passed as
                        // the message object unchanged.
                        val networkInfo: NetworkInfo? =
                            (context.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                        networkMonitor.handler.sendMessage(networkMonitor.handler.obtainMessage(9, networkInfo))
                    }
                }
            }

            // Kind 6 ignores the intent and only triggers a refresh.
            6 -> {
                (payload as Refresher).refresh()
            }

            else -> {
                // Covers every kind not listed above; the intent must be non-null, and event_args
                // values become JSON fields.
                val json = JSONObject()
                val bundleExtra: BaseBundle? = intent!!.getBundleExtra("event_args")

                if (bundleExtra != null) {
                    bundleExtra.keySet().forEach {
                        try {
                            json.put(it, bundleExtra.get(it))
                        } catch (e: JSONException) {
                            // values that cannot be stored in JSON are skipped
                        }
                    }
                }
                // The tracked name is event_name prefixed with a dollar sign, so open becomes
                // $open.
                val string = "$" + intent.getStringExtra("event_name")
                (payload as EventTracker).track(string, json)
            }
        }
    }
}
