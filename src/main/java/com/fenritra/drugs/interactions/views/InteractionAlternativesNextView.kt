/*
 * Wraps one legend entry of the resolver. Its text becomes a plain UiText title, and its id is
 * matched against the AlternativeType constants to choose the icon.
 */
package com.fenritra.drugs.interactions.views

import androidx.annotation.DrawableRes
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.interactionAlternatives.AlternativeType
import com.fenritra.drugs.interactions.interactionAlternatives.iconRes
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionAlternativesView
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewComparable
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners

/**
 * One kind of alternative in the resolver's legend, with the icon alternatives of that kind carry.
 * An id that names no kind shows no icon.
 */
class InteractionAlternativesNextView(
    val interactionAlternativesView: InteractionAlternativesView,
) : INextView, NextViewComparable<InteractionAlternativesNextView> {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.BOTH

    val title: UiText.Text
        get() = UiText.Text(interactionAlternativesView.text)

    /**
     * Scans every AlternativeType and takes the first one whose name equals the id, ignoring case.
     * An id written in lower case therefore still finds the matching constant. When nothing
     * matches, the result is 0.
     */
    @get:DrawableRes
    val icon: Int
        get() = AlternativeType.values()
            .firstOrNull { it.name.equals(interactionAlternativesView.id, ignoreCase = true) }
            ?.iconRes() ?: 0

    /**
     * Identity is the id, and only the text is compared as content. The icon is derived from the
     * id, so two rows with the same id cannot differ in their icon.
     */
    override fun compareItems(item: InteractionAlternativesNextView): Boolean =
        interactionAlternativesView.id == item.interactionAlternativesView.id

    override fun compareContents(item: InteractionAlternativesNextView): Boolean =
        interactionAlternativesView.text == item.interactionAlternativesView.text

    companion object {
        val layout: Int
            get() = R.layout.interaction_alternative_item
    }
}
