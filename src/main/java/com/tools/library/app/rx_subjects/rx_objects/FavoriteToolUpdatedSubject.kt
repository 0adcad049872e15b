/*
 * A process-wide PublishSubject relays tool id strings to current subscribers. Ids sent while
 * nobody is subscribed are dropped, because PublishSubject does not replay.
 */
package com.tools.library.app.rx_subjects.rx_objects

import rx.Observable
import rx.subjects.PublishSubject

object FavoriteToolUpdatedSubject {
  val subject: PublishSubject<String> by lazy { PublishSubject.create() }
  val observable: Observable<String> get() = subject

  fun favoriteToolUpdated(toolId: String) {
    if (subject.hasObservers()) {
      subject.onNext(toolId)
    }
  }
}
