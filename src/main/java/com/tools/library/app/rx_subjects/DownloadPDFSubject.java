/*
 * Passes a Uri from a sender to whoever subscribed through getEvents, using one lazily created
 * shared instance. Delivery is live only: send is a no-op without observers.
 */
package com.tools.library.app.rx_subjects;

import rx.Observable;

import android.net.Uri;

import rx.subjects.PublishSubject;

public class DownloadPDFSubject {
    private PublishSubject<Uri> subject = PublishSubject.create();
    private static DownloadPDFSubject sToolEventSubscription = null;

    public Observable<Uri> getEvents() {
        return subject;
    }

    public static DownloadPDFSubject getInstance() {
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
        // Observers attached later receive only Uris sent after they subscribed.
        if (subject.hasObservers()) {
            subject.onNext(uri);
        }
    }
}
