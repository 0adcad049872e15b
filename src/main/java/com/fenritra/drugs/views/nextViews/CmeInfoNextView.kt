/*
 * Fills the IInfoNextView fields from a Cme: the course title becomes the title, titleResId the
 * category line, a fixed CME icon goes on the left and nothing on the right.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.fenritra.drugs.R
import com.fenritra.drugs.network.entity.Cme

/** A CME course in the news feed and the CME tab: the line above it (titleResId) and its title. */
class CmeInfoNextView(
    @StringRes val titleResId: Int,
    val cme: Cme,
) : IInfoNextView, NextViewComparable<CmeInfoNextView> {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NONE

    override val leftIcon: String = ICON_CME
    override val rightIcon: String? = null
    override val title: String = cme.course.title
    override val leftIconVisibility: Int = View.VISIBLE
    override val rightIconVisibility: Int = View.GONE
    override val category: Int = titleResId

    /**
     * The leftIcon argument is not used, so every CME row gets the same drawable.
     */
    override fun getLeftIcon(context: Context, leftIcon: String?): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_tab_cme_start)

    override fun getRightIcon(context: Context, rightIcon: String?): Drawable? = null

    /**
     * Two rows are the same item when their courses share a name, even if the category line or
     * other course data differ.
     */
    override fun compareItems(item: CmeInfoNextView): Boolean = item.cme.course.name == cme.course.name

    /**
     * The row counts as changed when either the category line or the Cme itself differs, judged by
     * Cme's own equality.
     */
    override fun compareContents(item: CmeInfoNextView): Boolean =
        item.titleResId == titleResId && item.cme == cme

    companion object {
        private const val ICON_CME = "cme"

        val layout: Int
            get() = R.layout.info_next_view
    }
}
