/*
 * Broadcasts user type changes through one lazily created, process-wide BehaviorSubject; a screen
 * that subscribes later first gets the last type passed to userTypeUpdated.
 */
package com.fenritra.drugs.app.rx_subjects;

import android.content.Context;

import com.fenritra.drugs.network.entity.UserType;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Tells the open screens when the type of the user (not registered, health-care professional,
 * other) has changed.
 */
public class UserTypeSubject {
    private static UserTypeSubject instance;

    private final BehaviorSubject<UserType> subject = BehaviorSubject.create();

    private UserTypeSubject() {
    }

    /**
     * Synchronized, so two threads calling at once still end up sharing one instance and one
     * subject.
     */
    public static synchronized UserTypeSubject getInstance(Context context) {
        if (instance == null) {
            instance = new UserTypeSubject();
        }
        return instance;
    }

    public Observable<UserType> getObservable() {
        return subject;
    }

    public void userTypeUpdated(UserType userType) {
        subject.onNext(userType);
    }
}
