/*
 * A list section that puts a headline-with-button row above its own rows.
 */
package com.fenritra.drugs.fragments

import androidx.annotation.StringRes
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.views.adapters.Section
import com.fenritra.drugs.views.nextViews.HeadlineWithButtonNextView

/**
 * A section headed by a title with a button beside it (for example "Show all"), above its rows.
 * The header row carries the section's id, so a tap on its button tells which section it is.
 */
class SectionWithHeaderButton(
    identifier: String,
    items: List<Any>,
    @StringRes val titleId: Int,
    @StringRes val buttonTextId: Int,
) : Section(identifier, items) {

    override fun setUpViews() {
        super.setUpViews()
        // Runs after super.setUpViews() has filled list and prepends, so the header is always row
        // zero, carrying the section id and both texts as resource references.
        list = listOf(HeadlineWithButtonNextView(id, UiText.ResourceText(titleId), UiText.ResourceText(buttonTextId))) + list
    }
}
