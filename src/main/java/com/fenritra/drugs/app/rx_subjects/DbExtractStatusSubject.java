/*
 * Holds one process-wide BehaviorSubject for the extraction state. It is created with no value, so
 * a subscriber that arrives before the first setIsComplete receives nothing until a value is set.
 * Later subscribers receive the latest value at once.
 */
package com.fenritra.drugs.app.rx_subjects;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Tells whether the drugs database has been extracted and can be opened; the last value is replayed to new subscribers.
 */
public class DbExtractStatusSubject {
    private static final DbExtractStatusSubject INSTANCE = new DbExtractStatusSubject();

    private final BehaviorSubject<Boolean> subject = BehaviorSubject.create();

    private DbExtractStatusSubject() {
    }

    public static DbExtractStatusSubject getInstance() {
        return INSTANCE;
    }

    public Observable<Boolean> getObservable() {
        return subject;
    }

    /**
     * Every call emits, even when the value repeats, so subscribers can see true more than once.
     */
    public void setIsComplete(Boolean isComplete) {
        subject.onNext(isComplete);
    }
}
