/*
 * Passes the date of an applied hotfix, as a string, from whoever applied it to the screens
 * subscribed at that moment through one shared PublishSubject.
 */
package com.fenritra.drugs.app.rx_subjects;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Emits the update date of the database after a hotfix was applied.
 */
public class DbHotfixToastSubject {
    private static final DbHotfixToastSubject INSTANCE = new DbHotfixToastSubject();

    /**
     * No replay: a date emitted while no screen listens is lost.
     */
    private final PublishSubject<String> subject = PublishSubject.create();

    private DbHotfixToastSubject() {
    }

    public static DbHotfixToastSubject getInstance() {
        return INSTANCE;
    }

    public Observable<String> getObservable() {
        return subject;
    }

    public void setLastDbHotfixDate(String lastDbHotfixDate) {
        subject.onNext(lastDbHotfixDate);
    }
}
