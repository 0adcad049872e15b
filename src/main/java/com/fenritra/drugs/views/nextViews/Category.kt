package com.fenritra.drugs.views.nextViews

import androidx.annotation.StringRes

/** A category chip of the tools tab: its id (ToolsManager.ToolCategory.id), its name, and whether it is the selected one. */
data class Category(
    val id: String,
    @StringRes val title: Int,
    val isSelected: Boolean,
)
