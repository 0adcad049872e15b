/*
 * Shares the selected drug details tab index through one BehaviorSubject, read either as a stream
 * or synchronously through getTab.
 */
package com.fenritra.drugs.app.rx_subjects;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The tab of the drug details screen that is shown.
 */
public class DrugDetailTabSubject {
    private static final DrugDetailTabSubject INSTANCE = new DrugDetailTabSubject();

    /**
     * Starts at tab 0, so getTab has a value to unbox even before the first setTab.
     */
    private final BehaviorSubject<Integer> subject = BehaviorSubject.create(0);

    private DrugDetailTabSubject() {
    }

    public static DrugDetailTabSubject getInstance() {
        return INSTANCE;
    }

    public Observable<Integer> getObservable() {
        return subject;
    }

    public int getTab() {
        return subject.getValue();
    }

    public void setTab(int tab) {
        subject.onNext(tab);
    }
}
