package com.tools.library.app.rx_subjects;

import Rb.g_2;

import com.tools.library.app.rx_subjects.rx_objects.OpenToolFeedback;

import fc.d_2;

/**
 * App-wide channel for OpenToolFeedback events; get it through getInstance.
 */
public class OpenToolFeedbackSubject {
    private d_2<OpenToolFeedback> subject = d_2.i();
    private static OpenToolFeedbackSubject sToolEventSubscription = null;

    public g_2<OpenToolFeedback> getEvents() {
        return subject;
    }

    public static OpenToolFeedbackSubject getInstance() {
        // The second check under the class lock stops two racing threads from both creating an
        // instance.
        if (sToolEventSubscription == null) {
            synchronized (OpenToolFeedbackSubject.class) {
                if (sToolEventSubscription == null) {
                    sToolEventSubscription = new OpenToolFeedbackSubject();
                }
            }
        }
        return sToolEventSubscription;
    }

    public void send(OpenToolFeedback openToolFeedback) {
        // The event is forwarded only when j() is true; otherwise it is silently dropped without
        // error.
        if (subject.j()) {
            subject.onNext(openToolFeedback);
        }
    }
}
