// DEV SHIM
package com.fenritra.drugs.app.rx_subjects

object NewBadgeSubject {
    fun setBadgeInfo(menuId: Int, count: Int): Unit = TODO()
}
