/*
 * A row that holds only an id. compareItems matches by id and compareContents always returns true,
 * so equal ids are enough for two instances to pass both checks.
 */
package com.fenritra.drugs.views.nextViews

class NewsfeedTutorialCompletedNextView(
    val id: String
) : INextView {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NONE

    fun compareItems(item: NewsfeedTutorialCompletedNextView): Boolean {
        return item.id == id
    }

    fun compareContents(item: NewsfeedTutorialCompletedNextView): Boolean {
        return true
    }

    companion object {
        val layout: Int
            get() = 2131558723
    }
}
