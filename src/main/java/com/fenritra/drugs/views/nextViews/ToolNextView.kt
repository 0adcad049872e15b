/*
 * Unlike ToolInfoNextView it copies nothing: every getter reads the current Tool, and it has no
 * compare methods. category, subCategory and from default to null.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.fenritra.drugs.R
import com.fenritra.drugs.network.entity.Tool
import com.tools.library.data.ToolIcon

/**
 * A tool row of the tools tab: type icon, title and subtitle, the CE mark for a medical device.
 * category and subCategory name where the row was shown (for the tool-opened analytics), from the
 * screen it was opened from, when not the tools tab.
 */
class ToolNextView(
    val tool: Tool,
    val category: String? = null,
    val subCategory: String? = null,
    val from: String? = null,
) : INextView {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NONE

    val id: String
        get() = tool.id

    val localizedTitle: String?
        get() = tool.localizedTitle

    val localizedSubtitle: String?
        get() = tool.localizedSubtitle

    val subtitleVisibility: Int
        get() = if (localizedSubtitle.isNullOrEmpty()) View.GONE else View.VISIBLE

    val ceIconVisibility: Int
        get() = if (tool.isMedicalDevice) View.VISIBLE else View.GONE

    /**
     * A null icon name is looked up as an empty string, and the drawable is loaded anew on every
     * call.
     */
    fun getIcon(context: Context): Drawable? = ContextCompat.getDrawable(context, ToolIcon.getIconRes(tool.icon ?: ""))

    companion object {
        val layout: Int
            get() = R.layout.tool_next_view
    }
}
