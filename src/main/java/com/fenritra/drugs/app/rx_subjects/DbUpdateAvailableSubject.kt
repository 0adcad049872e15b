/*
 * Holds the update-available flag in a Kotlin object's BehaviorSubject; new subscribers get the
 * last flag, or nothing before the first setUpdateAvailable call.
 */
package com.fenritra.drugs.app.rx_subjects

import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * Tells whether the backend offers a newer drugs database than the one installed.
 */
object DbUpdateAvailableSubject {
    private val subject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    val observable: Observable<Boolean> get() = subject

    fun setUpdateAvailable(isUpdateAvailable: Boolean) {
        subject.onNext(isUpdateAvailable)
    }
}
