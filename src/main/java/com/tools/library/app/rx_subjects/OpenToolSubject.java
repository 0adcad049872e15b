/*
 * Shares OpenTool events across the app. getInstance hands out one lazily built instance,
 * getEvents exposes its PublishSubject, and send emits to whoever is subscribed at that moment.
 */
package com.tools.library.app.rx_subjects;

import rx.Observable;

import com.tools.library.app.rx_subjects.rx_objects.OpenTool;

import rx.subjects.PublishSubject;

public class OpenToolSubject {
    private PublishSubject<OpenTool> subject = PublishSubject.create();
    private static OpenToolSubject sToolEventSubscription = null;

    public Observable<OpenTool> getEvents() {
        return subject;
    }

    public static OpenToolSubject getInstance() {
        if (sToolEventSubscription == null) {
            synchronized (OpenToolSubject.class) {
                if (sToolEventSubscription == null) {
                    sToolEventSubscription = new OpenToolSubject();
                }
            }
        }
        return sToolEventSubscription;
    }

    public void send(OpenTool openTool) {
        // Without observers, the OpenTool is discarded silently.
        if (subject.hasObservers()) {
            subject.onNext(openTool);
        }
    }
}
