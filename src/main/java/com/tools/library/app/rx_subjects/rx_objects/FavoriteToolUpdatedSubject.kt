package com.tools.library.app.rx_subjects.rx_objects

import Rb.g_2
import fc.d_2

object FavoriteToolUpdatedSubject {
  /**
   * Created on first access and shared by all callers through this singleton.
   */
  val subject: d_2<String> by lazy { d_2.i() }
  val observable: g_2<String> get() = subject

  fun favoriteToolUpdated(toolId: String) {
    if (subject.j()) {
      subject.onNext(toolId)
    }
  }
}
