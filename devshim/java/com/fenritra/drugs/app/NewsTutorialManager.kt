// DEV SHIM
package com.fenritra.drugs.app



class NewsTutorialManager {
    fun setShowNewsfeedTutorial(value: Boolean): Unit = TODO()
}
