package com.tools.library.app.rx_subjects;

import Rb.g_2;

import com.tools.library.app.rx_subjects.rx_objects.OpenTool;

import fc.d_2;

/**
 * App-wide channel for OpenTool events; get it through getInstance.
 */
public class OpenToolSubject {
    private d_2<OpenTool> subject = d_2.i();
    private static OpenToolSubject sToolEventSubscription = null;

    public g_2<OpenTool> getEvents() {
        return subject;
    }

    public static OpenToolSubject getInstance() {
        // The second check under the class lock stops two racing threads from both creating an
        // instance.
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
        // The event is forwarded only when j() is true; otherwise it is silently dropped.
        if (subject.j()) {
            subject.onNext(openTool);
        }
    }
}
