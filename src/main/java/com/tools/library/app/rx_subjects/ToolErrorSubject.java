/*
 * Holds tool errors in a single shared BehaviorSubject built on first getInstance. Unlike the
 * other subjects here, it remembers the latest event, so a subscriber attached after an error
 * still receives it at once.
 */
package com.tools.library.app.rx_subjects;

import rx.Observable;

import com.tools.library.app.rx_subjects.rx_objects.ToolErrorEvent;

import rx.subjects.BehaviorSubject;

public class ToolErrorSubject {
    private BehaviorSubject<ToolErrorEvent> subject = BehaviorSubject.create();
    private static ToolErrorSubject sToolEventSubscription = null;

    public Observable<ToolErrorEvent> getEvents() {
        return subject;
    }

    public static ToolErrorSubject getInstance() {
        if (sToolEventSubscription == null) {
            synchronized (ToolErrorSubject.class) {
                if (sToolEventSubscription == null) {
                    sToolEventSubscription = new ToolErrorSubject();
                }
            }
        }
        return sToolEventSubscription;
    }

    public void send(ToolErrorEvent activityEvent) {
        // There is no observer check: the BehaviorSubject keeps this value even with no
        // subscribers, and each new subscriber gets it first.
        subject.onNext(activityEvent);
    }
}
