package com.tools.library.app.rx_subjects;

import Rb.g_2;

import com.tools.library.app.rx_subjects.rx_objects.CloseTool;

import fc.d_2;

/**
 * App-wide channel for CloseTool events; get it through getInstance.
 */
public class CloseToolSubject {
    private d_2<CloseTool> subject = d_2.i();
    private static CloseToolSubject sToolEventSubscription = null;

    public g_2<CloseTool> getEvents() {
        return subject;
    }

    public static CloseToolSubject getInstance() {
        // The second check under the class lock stops two racing threads from both creating an
        // instance.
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
        // The event is forwarded only when j() is true; otherwise it is silently dropped.
        if (subject.j()) {
            subject.onNext(closeTool);
        }
    }
}
