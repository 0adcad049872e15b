/*
 * Holds one process-wide PublishSubject through which a request to show or hide the hotfix dialog
 * reaches whichever screens are subscribed at that moment.
 */
package com.fenritra.drugs.app.rx_subjects;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Asks the open screen to show the dialog that waits for a database hotfix.
 */
public class DbHotfixDialogSubject {
    private static final DbHotfixDialogSubject INSTANCE = new DbHotfixDialogSubject();

    /**
     * A PublishSubject replays nothing, so a screen that subscribes after setShowDialog misses
     * that request.
     */
    private final PublishSubject<Boolean> subject = PublishSubject.create();

    private DbHotfixDialogSubject() {
    }

    public static DbHotfixDialogSubject getInstance() {
        return INSTANCE;
    }

    public Observable<Boolean> getObservable() {
        return subject;
    }

    public void setShowDialog(Boolean showDialog) {
        subject.onNext(showDialog);
    }
}
