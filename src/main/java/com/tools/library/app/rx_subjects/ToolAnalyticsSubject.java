/*
 * Forwards SendToolAnalyticsEvent objects from tool code to one or more analytics subscribers
 * through a single shared PublishSubject. The instance is created on first use inside getInstance
 * under a class-level lock.
 */
package com.tools.library.app.rx_subjects;

import rx.Observable;

import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent;

import rx.subjects.PublishSubject;

public class ToolAnalyticsSubject {
    private PublishSubject<SendToolAnalyticsEvent> subject = PublishSubject.create();
    private static ToolAnalyticsSubject sToolAnalyticsSubject = null;

    public Observable<SendToolAnalyticsEvent> getEvents() {
        return subject;
    }

    public static ToolAnalyticsSubject getInstance() {
        if (sToolAnalyticsSubject == null) {
            // Synchronizing on the class object serializes first-time creation across threads.
            synchronized (ToolAnalyticsSubject.class) {
                if (sToolAnalyticsSubject == null) {
                    sToolAnalyticsSubject = new ToolAnalyticsSubject();
                }
            }
        }
        return sToolAnalyticsSubject;
    }

    public void send(SendToolAnalyticsEvent sendToolAnalyticsEvent) {
        // Analytics events emitted with no subscriber attached are dropped, not stored.
        if (subject.hasObservers()) {
            subject.onNext(sendToolAnalyticsEvent);
        }
    }
}
