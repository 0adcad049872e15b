/*
 * Carries OpenInfo events over a single lazily created PublishSubject. Receivers subscribe through
 * getEvents, and send forwards an event only if at least one observer is attached.
 */
package com.tools.library.app.rx_subjects;

import rx.Observable;

import com.tools.library.app.rx_subjects.rx_objects.OpenInfo;

import rx.subjects.PublishSubject;

public class OpenToolInfoSubject {
    private PublishSubject<OpenInfo> subject = PublishSubject.create();
    private static OpenToolInfoSubject sToolEventSubscription = null;

    public Observable<OpenInfo> getEvents() {
        return subject;
    }

    public static OpenToolInfoSubject getInstance() {
        if (sToolEventSubscription == null) {
            // The lock is taken only while the instance is still null, so later calls return
            // without synchronizing.
            synchronized (OpenToolInfoSubject.class) {
                if (sToolEventSubscription == null) {
                    sToolEventSubscription = new OpenToolInfoSubject();
                }
            }
        }
        return sToolEventSubscription;
    }

    public void send(OpenInfo openInfo) {
        if (subject.hasObservers()) {
            // Each current observer receives the event. Later subscribers never do.
            subject.onNext(openInfo);
        }
    }
}
