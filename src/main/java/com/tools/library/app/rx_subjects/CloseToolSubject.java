/*
 * Acts as a process-wide bus for CloseTool events. getInstance lazily builds one shared instance
 * with double-checked locking, getEvents exposes the PublishSubject for subscribing, and send
 * emits only while someone is subscribed.
 */
package com.tools.library.app.rx_subjects;

import rx.Observable;

import com.tools.library.app.rx_subjects.rx_objects.CloseTool;

import rx.subjects.PublishSubject;

public class CloseToolSubject {
    private PublishSubject<CloseTool> subject = PublishSubject.create();
    private static CloseToolSubject sToolEventSubscription = null;

    public Observable<CloseTool> getEvents() {
        return subject;
    }

    public static CloseToolSubject getInstance() {
        if (sToolEventSubscription == null) {
            synchronized (CloseToolSubject.class) {
                if (sToolEventSubscription == null) {
                    sToolEventSubscription= new CloseToolSubject();
                }
            }
        }
        return sToolEventSubscription;
    }

    public void send(CloseTool closeTool) {
        // With no observers the event is dropped, and a PublishSubject never replays earlier
        // events to later subscribers.
        if (subject.hasObservers()) {
            subject.onNext(closeTool);
        }
    }
}
