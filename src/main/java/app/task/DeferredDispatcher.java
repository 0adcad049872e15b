/*
 * Wraps another dispatcher and holds back work until the volatile ready flag is set, keeping
 * queued runnables in the pending list. The dispatch and complete calls always go through
 * runOrQueue, while post and flush call the delegate directly once ready is already true.
 */
package app.task;

import java.util.ArrayList;
import java.util.List;

public final class DeferredDispatcher implements Dispatcher {
    public final Dispatcher delegate;
    public volatile boolean ready;
    public List pending;

    public DeferredDispatcher(Dispatcher dispatcher) {
        this.pending = new ArrayList();
        this.delegate = dispatcher;
    }

    // Queues the runnable while not ready; once ready it runs immediately.
    public final void runOrQueue(Runnable runnable) {
        // The lock covers only the ready check and the add, and the runnable runs outside it, so a
        // slow task never holds this monitor.
        synchronized (this) {
            if (!ready) {
                pending.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    @Override
    public final void post(Event event) {
        // This unlocked read of the volatile flag is a fast path; when it is false, runOrQueue
        // checks the flag again under the lock.
        if (ready) {
            delegate.post(event);
        } else {
            runOrQueue(new Notify(this, 14, event));
        }
    }

    @Override
    public final void dispatch(app.core.Outcome outcome, Request request, app.core.Payload payload) {
        runOrQueue(new DispatchTask(this, outcome, request, payload, 1));
    }

    @Override
    public final void complete(app.core.Payload payload) {
        runOrQueue(new Notify(this, 15, payload));
    }

    @Override
    public final void flush() {
        if (ready) {
            delegate.flush();
        } else {
            runOrQueue(new TaskRunner(2, this));
        }
    }
}
