/*
 * Publishes the ICD-10 extraction flag through one process-wide BehaviorSubject that any screen
 * can subscribe to.
 */
package com.fenritra.drugs.app.rx_subjects;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Tells whether the ICD-10 database has been extracted and can be opened; the last value is replayed to new subscribers.
 */
public class IcdDbExtractStatusSubject {
    private static final IcdDbExtractStatusSubject INSTANCE = new IcdDbExtractStatusSubject();

    /**
     * No initial value: before setIsComplete is first called, subscribers receive nothing rather
     * than false.
     */
    private final BehaviorSubject<Boolean> subject = BehaviorSubject.create();

    private IcdDbExtractStatusSubject() {
    }

    public static IcdDbExtractStatusSubject getInstance() {
        return INSTANCE;
    }

    public Observable<Boolean> getObservable() {
        return subject;
    }

    public void setIsComplete(Boolean isComplete) {
        subject.onNext(isComplete);
    }
}
