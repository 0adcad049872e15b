// DEV SHIM
package com.fenritra.drugs.views.nextViews

class DatabasePromptNextView : INextView {
    override var roundedCorners: NextViewRoundedCorners
        get() = TODO()
        set(value) = TODO()

    fun compareItems(item: DatabasePromptNextView): Boolean = TODO()

    fun compareContents(item: DatabasePromptNextView): Boolean = TODO()

    companion object {
        val layout: Int get() = TODO()
    }
}
