/*
 * One shared BehaviorSubject carries badge updates for every menu item; it keeps only the last
 * pair, so a late subscriber sees the latest update of a single item, not every item's count.
 */
package com.fenritra.drugs.app.rx_subjects

import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * The badge count of a bottom navigation item, as (menu item id, count); a count of 0 removes the
 * badge. The last value is replayed to new subscribers.
 */
object NewBadgeSubject {
    private val subject: BehaviorSubject<Pair<Int, Int>> = BehaviorSubject.create()

    val observable: Observable<Pair<Int, Int>>
        get() = subject

    fun setBadgeInfo(menuItemId: Int, badgeCount: Int) {
        subject.onNext(Pair(menuItemId, badgeCount))
    }
}
