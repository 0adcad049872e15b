/*
 * Packs many unrelated deferred operations into one Runnable: the int kind picks the operation in
 * run(), and the target plus three object slots are cast to the types that operation needs. Other
 * classes build these tasks and hand them to queues or executors. Some operations build and
 * enqueue further DispatchTask instances on a service client, as kind 5 does with kind 9, so work
 * hops from one task to the next. Any state that is shared lives in the target objects, such as a
 * registry's callback set, a client's service connection or a database transaction.
 */
package app.task;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object target;

    /**
     * Callers must pass objects whose runtime types match the casts in run() for the chosen kind;
     * otherwise run() throws ClassCastException when the task executes.
     */
    public DispatchTask(Object target, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Task that applies a view animation and then starts the animator (kind 12)
    public DispatchTask(View view, app.view.ViewAnimation animation, com.google.android.gms.internal.measurement.E1_2 extra, ValueAnimator animator) {
        this.kind = 12;
        this.first = view;
        this.second = animation;
        this.third = extra;
        this.target = animator;
    }

    @Override
    public final void run() {
        // The kind selects the operation; the four objects are read according to it.
        switch (this.kind) {
            case 0 -> ((SegmentedQuestionSum) target).handle((app.core.Outcome) first, (Request) second, (app.core.Payload) third);
            // DeferredDispatcher.dispatch queues this kind; it calls the delegate straight away
            // and never checks the wrapper's ready flag again.
            case 1 ->
                ((DeferredDispatcher) target).delegate.dispatch((app.core.Outcome) first, (Request) second, (app.core.Payload) third);
            case 2 -> {
                CallState call = (CallState) target;
                // The flag is set before dispatching, so the call stays marked closed even if
                // dispatch throws.
                call.closed = true;
                call.dispatcher.dispatch((app.core.Outcome) first, (Request) second, (app.core.Payload) third);
            }
            case 3 -> {
                // Holding the registry's monitor makes the status check, the callback and the
                // removal one step for any code that also locks the registry.
                synchronized ((CallbackRegistry) target) {
                    // The callback fires only when the registration status is 0; for any other
                    // status the task does nothing.
                    if (((Registration) first).status == 0) {
                        try {
                            ((Callback) second).onValue(third);
                        } finally {
                            ((CallbackRegistry) target).callbacks.remove(second);
                            // This runs in the finally block, so the callback is removed even if
                            // onValue throws; once the set is empty the executor is shut down and
                            // its field cleared.
                            if (((CallbackRegistry) target).callbacks.isEmpty()) {
                                ((CallbackRegistry) target).executor.shutdown();
                                ((CallbackRegistry) target).executor = null;
                            }
                        }
                    }
                }
            }
            case 4 -> {
                app.future.ResultFuture future = (app.future.ResultFuture) third;
                UUID id = (UUID) first;
                String workId = id.toString();
                Objects.toString(id);
                Objects.toString(second);
                androidx.work.v_2.a().getClass();
                app.progress.ProgressUpdater updater = (app.progress.ProgressUpdater) target;
                androidx.room.RoomDatabase room = updater.database;
                WorkDatabase database = updater.database;
                // One outer transaction spans the state lookup and the progress insert, so the
                // RUNNING check and the write are made against the same view of the data.
                room.beginTransaction();
                try {
                    app.model.WorkRecord record = database.h().find(workId);
                    // A missing record throws, and the catch below turns that into a failed
                    // future.
                    if (record == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    } else if (record.state == androidx.work.G_2.RUNNING) {
                        app.model.ProgressRecord progress = new app.model.ProgressRecord(workId, (androidx.work.j_2) second);
                        app.model.ProgressDao dao = database.g();
                        androidx.room.RoomDatabase progressDb = (androidx.room.RoomDatabase) dao.database;
                        // The inner begin/end pair commits only if setTransactionSuccessful is
                        // reached; if insert throws, the error travels to the outer catch.
                        progressDb.assertNotSuspendingTransaction();
                        progressDb.beginTransaction();
                        try {
                            ((app.model.ProgressInsertAdapter) dao.insertAdapter).insert(progress);
                            progressDb.setTransactionSuccessful();
                        } finally {
                            progressDb.endTransaction();
                        }
                    } else {
                        androidx.work.v_2.a().d(app.progress.ProgressUpdater.TAG, "Ignoring setProgressAsync(...). WorkSpec (" + workId + ") is not in a RUNNING state.");
                    }
                    // The future completes with null both after an insert and after the ignored
                    // case, before the outer transaction is marked successful.
                    future.complete(null);
                    database.setTransactionSuccessful();
                } catch (Throwable error) {
                    androidx.work.v_2.a().getClass();
                    future.fail(error);
                } finally {
                    database.endTransaction();
                }
            }
            case 5 -> {
                app.measure.ServiceClient client = ((AppMeasurementDynamiteService) target).g.serviceClient();
                client.checkOnWorkerThread();
                client.checkInitialized();
                ResultSender sender = client.resultSender();
                // A result of 0 means the service can be used; any other value takes the fallback
                // branch.
                int status = app.availability.Availability.INSTANCE.check(((app.measure.MeasurementRuntime) sender.runtime).context, 12451000);
                com.google.android.gms.internal.measurement.T_2 receiver = (com.google.android.gms.internal.measurement.T_2) first;
                if (status != 0) {
                    client.logger().warnings.record("Not bundling data. Service unavailable or out of date");
                    // The receiver still gets a reply, here an empty array, rather than none.
                    client.resultSender().sendBytes(receiver, new byte[0]);
                } else {
                    // The bundling work is re-posted as kind 9, with the event in first, the
                    // string in second and the receiver in third.
                    client.enqueue(new DispatchTask(client, (app.measure.EventRecord) second, (String) third, receiver, 9));
                }
            }
            case 6 -> {
                // Kinds 6 and 7 both check the worker thread and initialization, build app info
                // and then enqueue the real call as a separate task.
                app.measure.ServiceClient client = ((app.measure.MeasurementRuntime) ((app.measure.RuntimeComponent) target).runtime).serviceClient();
                client.checkOnWorkerThread();
                client.checkInitialized();
                app.measure.AppInfo info = client.appInfo(false);
                client.enqueue(new app.measure.QueryTask(client, (AtomicReference) first, (String) second, (String) third, info));
            }
            case 7 -> {
                app.measure.ServiceClient client = ((AppMeasurementDynamiteService) target).g.serviceClient();
                client.checkOnWorkerThread();
                client.checkInitialized();
                app.measure.AppInfo info = client.appInfo(false);
                client.enqueue(new ServiceTask(client, (String) second, (String) third, info, (com.google.android.gms.internal.measurement.T_2) first, 2));
            }
            case 8 -> {
                // notify() requires holding the reference's monitor; the finally block wakes a
                // waiting thread whether the URIs were stored, the service was missing or a
                // RemoteException occurred, and in the failure cases the reference keeps its old
                // value.
                synchronized ((AtomicReference) first) {
                    try {
                        app.measure.ServiceClient client = (app.measure.ServiceClient) target;
                        app.measure.MeasurementService service = client.service;
                        if (service == null) {
                            client.logger().errors.record("Failed to get trigger URIs; not connected to service");
                        } else {
                            app.check.Checks.notNull((app.measure.AppInfo) second);
                            ((AtomicReference) first).set(service.triggerUris((app.measure.AppInfo) second, (Bundle) third));
                            ((app.measure.ServiceClient) target).markCallDone();
                        }
                    } catch (RemoteException error) {
                        ((app.measure.ServiceClient) target).logger().errors.recordWith(error, "Failed to get trigger URIs; remote exception");
                    } finally {
                        ((AtomicReference) first).notify();
                    }
                }
            }
            case 9 -> {
                com.google.android.gms.internal.measurement.T_2 receiver = (com.google.android.gms.internal.measurement.T_2) third;
                app.measure.ServiceClient client = (app.measure.ServiceClient) target;
                // This stays null when there is no service or the remote call fails, and the
                // finally block sends it anyway, so the receiver always gets one sendBytes call.
                byte[] bundled = null;
                try {
                    app.measure.MeasurementService service = client.service;
                    if (service == null) {
                        client.logger().errors.record("Discarding data. Failed to send event to service to bundle");
                    } else {
                        bundled = service.bundleEvent((app.measure.EventRecord) first, (String) second);
                        client.markCallDone();
                    }
                } catch (RemoteException error) {
                    client.logger().errors.recordWith(error, "Failed to send event to the service to bundle");
                } finally {
                    client.resultSender().sendBytes(receiver, bundled);
                }
            }
            case 10 -> {
                app.tracking.TypedHolder holder = (app.tracking.TypedHolder) target;
                app.measure.EventFactory factory = ((app.measure.Tracker) holder.payload).eventFactory();
                app.measure.Tracker tracker = (app.measure.Tracker) holder.payload;
                tracker.clock().getClass();
                // The event timestamp comes from System.currentTimeMillis at the moment the task
                // runs, not from when it was queued.
                long currentTimeMillis = System.currentTimeMillis();
                Bundle params = (Bundle) third;
                app.measure.EventRecord event = factory.create((String) second, params, "auto", currentTimeMillis, false);
                app.check.Checks.notNull(event);
                tracker.logEvent(event, (String) first);
            }
            case 11 -> {
                app.menu.MenuPopup popup = (app.menu.MenuPopup) first;
                // The popup may be null; when it is not, closing is true only while close(false)
                // runs and is reset right after.
                if (popup != null) {
                    app.ui.PopupRunner runner = (app.ui.PopupRunner) target;
                    ((app.menu.MenuController) runner.controller).closing = true;
                    popup.menu.close(false);
                    ((app.menu.MenuController) runner.controller).closing = false;
                }
                MenuItem item = (MenuItem) second;
                // The host action runs only for an enabled item that has a submenu.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((app.menu.MenuHost) third).performItemAction(item, null, 4);
                }
            }
            // Kind 12 and any other kind not listed above land here; the view animation is applied
            // before the animator starts.
            default -> {
                app.view.ViewAnimation animation = (app.view.ViewAnimation) second;
                com.google.android.gms.internal.measurement.E1_2 extra = (com.google.android.gms.internal.measurement.E1_2) third;
                app.view.ViewAnimations.apply((View) first, animation, extra);
                ((ValueAnimator) target).start();
            }
        }
    }
}
