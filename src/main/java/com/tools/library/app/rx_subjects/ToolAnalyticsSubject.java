package com.tools.library.app.rx_subjects;

import Rb.g_2;

import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent;

import fc.d_2;

/**
 * App-wide channel for SendToolAnalyticsEvent events; get it through getInstance.
 */
public class ToolAnalyticsSubject {
    private d_2<SendToolAnalyticsEvent> subject = d_2.i();
    private static ToolAnalyticsSubject sToolAnalyticsSubject = null;

    public g_2<SendToolAnalyticsEvent> getEvents() {
        return subject;
    }

    public static ToolAnalyticsSubject getInstance() {
        // The second check under the class lock stops two racing threads from both creating an
        // instance.
        if (sToolAnalyticsSubject == null) {
            synchronized (ToolAnalyticsSubject.class) {
                if (sToolAnalyticsSubject == null) {
                    sToolAnalyticsSubject = new ToolAnalyticsSubject();
                }
            }
        }
        return sToolAnalyticsSubject;
    }

    public void send(SendToolAnalyticsEvent sendToolAnalyticsEvent) {
        // The event is forwarded only when j() is true; otherwise the analytics event is silently
        // dropped.
        if (subject.j()) {
            subject.onNext(sendToolAnalyticsEvent);
        }
    }
}
