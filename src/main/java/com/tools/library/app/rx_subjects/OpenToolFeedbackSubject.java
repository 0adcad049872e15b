/*
 * Delivers OpenToolFeedback events from any sender to the current subscribers of a single shared
 * PublishSubject. getInstance creates that instance once, checking for null both before and inside
 * the synchronized block.
 */
package com.tools.library.app.rx_subjects;

import rx.Observable;

import com.tools.library.app.rx_subjects.rx_objects.OpenToolFeedback;

import rx.subjects.PublishSubject;

public class OpenToolFeedbackSubject {
    private PublishSubject<OpenToolFeedback> subject = PublishSubject.create();
    private static OpenToolFeedbackSubject sToolEventSubscription = null;

    public Observable<OpenToolFeedback> getEvents() {
        return subject;
    }

    public static OpenToolFeedbackSubject getInstance() {
        if (sToolEventSubscription == null) {
            // The second null check stops two threads that both saw null from creating separate
            // instances.
            synchronized (OpenToolFeedbackSubject.class) {
                if (sToolEventSubscription == null) {
                    sToolEventSubscription = new OpenToolFeedbackSubject();
                }
            }
        }
        return sToolEventSubscription;
    }

    public void send(OpenToolFeedback openToolFeedback) {
        // Nothing is buffered, so subscribe before calling send.
        if (subject.hasObservers()) {
            subject.onNext(openToolFeedback);
        }
    }
}
