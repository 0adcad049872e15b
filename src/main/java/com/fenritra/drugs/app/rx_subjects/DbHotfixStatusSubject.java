/*
 * Keeps the hotfix-in-progress flag in one process-wide BehaviorSubject, so every subscriber first
 * gets the latest flag and then each change.
 */
package com.fenritra.drugs.app.rx_subjects;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Tells whether a database hotfix is being applied.
 */
public class DbHotfixStatusSubject {
    private static final DbHotfixStatusSubject INSTANCE = new DbHotfixStatusSubject();

    /**
     * Created without an initial value, so subscribers get nothing until setIsInProgress is first
     * called.
     */
    private final BehaviorSubject<Boolean> subject = BehaviorSubject.create();

    private DbHotfixStatusSubject() {
    }

    public static DbHotfixStatusSubject getInstance() {
        return INSTANCE;
    }

    public Observable<Boolean> getObservable() {
        return subject;
    }

    public void setIsInProgress(Boolean isInProgress) {
        subject.onNext(isInProgress);
    }
}
