/*
 * Holds a single process-wide PublishSubject. Subscribers receive only the errors sent after they
 * subscribe, none from before.
 */
package com.fenritra.drugs.app.rx_subjects

import rx.subjects.PublishSubject

/**
 * Reports errors met while the database is extracted, to the screen that is open.
 */
object DatabaseErrorSubject {
    val subject: PublishSubject<DatabaseError> = PublishSubject.create()

    fun onError(error: DatabaseError) {
        // Emitted on the caller's thread to every current subscriber.
        subject.onNext(error)
    }
}
