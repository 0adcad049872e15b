package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R

/** A row of the ICD browser: a chapter, a set or a code, with its code and title. */
class IcdNextView(
    val level: Level,
    val entryId: Long,
    val code: String,
    val title: String,
) : INextView, NextViewComparable<IcdNextView> {

    enum class Level { CHAPTER, SET, CODE }

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NONE

    override fun compareItems(item: IcdNextView): Boolean = item.level == level && item.entryId == entryId

    override fun compareContents(item: IcdNextView): Boolean = item.code == code && item.title == title

    companion object {
        val layout: Int
            get() = R.layout.icd10_code_item
    }
}
