package com.tools.library.app.rx_subjects;

import Rb.g_2;

import com.tools.library.app.rx_subjects.rx_objects.OpenInfo;

import fc.d_2;

/**
 * App-wide channel for OpenInfo events; get it through getInstance.
 */
public class OpenToolInfoSubject {
    private d_2<OpenInfo> subject = d_2.i();
    private static OpenToolInfoSubject sToolEventSubscription = null;

    public g_2<OpenInfo> getEvents() {
        return subject;
    }

    public static OpenToolInfoSubject getInstance() {
        // The second check under the class lock stops two racing threads from both creating an
        // instance.
        if (sToolEventSubscription == null) {
            synchronized (OpenToolInfoSubject.class) {
                if (sToolEventSubscription == null) {
                    sToolEventSubscription = new OpenToolInfoSubject();
                }
            }
        }
        return sToolEventSubscription;
    }

    public void send(OpenInfo openInfo) {
        // The event is forwarded only when j() is true; otherwise it is silently dropped.
        if (subject.j()) {
            subject.onNext(openInfo);
        }
    }
}
