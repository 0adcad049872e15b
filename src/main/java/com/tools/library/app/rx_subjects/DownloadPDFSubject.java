package com.tools.library.app.rx_subjects;

import Rb.g_2;

import android.net.Uri;

import fc.d_2;

/**
 * App-wide channel carrying Uri values; get it through getInstance.
 */
public class DownloadPDFSubject {
    private d_2<Uri> subject = d_2.i();
    private static DownloadPDFSubject sToolEventSubscription = null;

    public g_2<Uri> getEvents() {
        return subject;
    }

    public static DownloadPDFSubject getInstance() {
        // The second check under the class lock stops concurrent first calls from creating two
        // instances.
        if (sToolEventSubscription == null) {
            synchronized (DownloadPDFSubject.class) {
                if (sToolEventSubscription == null) {
                    sToolEventSubscription = new DownloadPDFSubject();
                }
            }
        }
        return sToolEventSubscription;
    }

    public void send(Uri uri) {
        // The uri is forwarded only when j() is true; otherwise it is dropped.
        if (subject.j()) {
            subject.onNext(uri);
        }
    }
}
