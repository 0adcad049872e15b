/*
 * Backs three kinds of ICD rows: entries at any level, a version switch row and a back row. The
 * last two are TextNextView subclasses and are compared by their text. The version row formats
 * both version numbers into its resource text, and the back row's depth is not part of its
 * comparison.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText

/** A row of the ICD browser: a chapter, a set or a code, with its code and title. */
class IcdNextView(
    val level: Level,
    val entryId: Long,
    val code: String,
    val title: String,
) : INextView, NextViewComparable<IcdNextView> {

    enum class Level { CHAPTER, SET, CODE }

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NONE

    /**
     * A match needs both level and id, so a chapter and a code with the same entryId stay separate
     * rows.
     */
    override fun compareItems(item: IcdNextView): Boolean = item.level == level && item.entryId == entryId

    override fun compareContents(item: IcdNextView): Boolean = item.code == code && item.title == title

    companion object {
        val layout: Int
            get() = R.layout.icd10_code_item
    }
}

/** The row above the ICD levels that shows the classification in use and switches to [otherVersion]. */
class IcdVersionNextView(version: Int, val otherVersion: Int) :
    TextNextView(UiText.ResourceText(R.string.icd_version_selection, version, otherVersion))

/** A row for a level the user opened ([depth] 0 the chapter, 1 the set); a click goes back to the level it was opened from. */
class IcdPreviousLevelNextView(val depth: Int, text: String) : TextNextView(text)
