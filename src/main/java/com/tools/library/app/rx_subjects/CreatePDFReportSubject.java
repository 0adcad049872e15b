/*
 * Relays CreatePDFReport requests through one shared instance, created on the first getInstance
 * call under a class lock. Subscribers listen via getEvents, and senders call send. Only events
 * sent while a subscriber exists are delivered.
 */
package com.tools.library.app.rx_subjects;

import rx.Observable;

import com.tools.library.app.rx_subjects.rx_objects.CreatePDFReport;

import rx.subjects.PublishSubject;

public class CreatePDFReportSubject {
    private PublishSubject<CreatePDFReport> subject = PublishSubject.create();
    private static CreatePDFReportSubject sToolEventSubscription = null;

    public Observable<CreatePDFReport> getEvents() {
        return subject;
    }

    public static CreatePDFReportSubject getInstance() {
        if (sToolEventSubscription == null) {
            synchronized (CreatePDFReportSubject.class) {
                if (sToolEventSubscription == null) {
                    sToolEventSubscription = new CreatePDFReportSubject();
                }
            }
        }
        return sToolEventSubscription;
    }

    public void send(CreatePDFReport report) {
        // Events sent before anyone subscribes are lost rather than queued.
        if (subject.hasObservers()) {
            subject.onNext(report);
        }
    }
}
