/*
 * Fills the IInfoNextView fields from a Tool, copying its icon name and title once, at
 * construction. The right icon is always the CE mark drawable, and rightIconVisibility alone
 * decides whether it shows.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.fenritra.drugs.R
import com.fenritra.drugs.network.entity.Tool
import com.tools.library.data.ToolIcon

/**
 * A tool in the news feed: the line above it (titleResId), its title and its type icon; the CE
 * mark on the right when the tool is a medical device.
 */
class ToolInfoNextView(
    @StringRes val titleResId: Int,
    val tool: Tool,
) : IInfoNextView, NextViewComparable<ToolInfoNextView> {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NONE

    override val leftIcon: String? = tool.icon
    override val rightIcon: String? = null
    override val title: String? = tool.localizedTitle
    override val leftIconVisibility: Int = View.VISIBLE
    /**
     * Read once, so a later change to the tool's flag needs a new row object to show.
     */
    override val rightIconVisibility: Int = if (tool.isMedicalDevice) View.VISIBLE else View.GONE
    override val category: Int = titleResId

    override fun getLeftIcon(context: Context, leftIcon: String?): Drawable? =
        ContextCompat.getDrawable(context, ToolIcon.getIconRes(leftIcon ?: ""))

    /**
     * The rightIcon argument is not used.
     */
    override fun getRightIcon(context: Context, rightIcon: String?): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_ce_mark)

    override fun compareItems(item: ToolInfoNextView): Boolean = item.tool.id == tool.id

    /**
     * Every value the row shows is compared, so a changed title, icon, category line or medical
     * device flag redraws it.
     */
    override fun compareContents(item: ToolInfoNextView): Boolean =
        item.titleResId == titleResId && item.tool.localizedTitle == tool.localizedTitle &&
            item.tool.icon == tool.icon && item.tool.isMedicalDevice == tool.isMedicalDevice

    companion object {
        val layout: Int
            get() = R.layout.info_next_view
    }
}
