/*
 * Builds the rows of one section. The constructors store the title, footer and spacing choices and
 * copy the items. setUpViews assembles list in a fixed order and rounds the items' corners. Items
 * added with add reach list only on the next setUpViews.
 */
package com.fenritra.drugs.views.adapters

import androidx.annotation.StringRes
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewUtils
import com.fenritra.drugs.views.nextViews.SpaceNextView

/**
 * A section of rows: an optional title above the items, an optional footer below them and an
 * optional space at the end. setUpViews rounds the corners of each box of rows between titles
 * and spaces.
 */
open class Section(
    override val id: String,
    items: List<Any> = ArrayList(),
    @StringRes val defaultTitle: Int? = null,
    @StringRes var footerRes: Int? = null,
    val isBottomSpace: Boolean = false,
) : ISection {

    /**
     * A copy of the given list, so later changes to the caller's list do not reach the section.
     */
    val items: MutableList<Any> = ArrayList(items)

    /** Whether a space row stands above the section's rows. */
    private var showTopSeparator: Boolean = false

    /**
     * A section of [nextViews] under the optional title [titleId], with a space row above it when
     * [showTopSeparator] is set.
     */
    constructor(
        identifier: String,
        nextViews: List<Any>,
        showTopSeparator: Boolean = false,
        @StringRes titleId: Int? = null,
    ) : this(identifier, nextViews, titleId) {
        // titleId becomes defaultTitle. Secondary constructor bodies run after all property
        // initializers, so this assignment is not reset by the false initializer.
        this.showTopSeparator = showTopSeparator
    }

    /** Title and footer given as text rather than string resources. */
    private var titleText: String? = null
    private var footerText: String? = null

    /** A section of [items] under the text [title], with the optional text [footer] below them. */
    constructor(id: String, items: List<Any>, title: String, footer: String? = null) : this(id, items) {
        titleText = title
        footerText = footer
    }

    override var list: List<Any> = emptyList()
        protected set

    override fun setUpViews() {
        // Rows go in this order: top space, resource title, text title, items, resource footer,
        // text footer, bottom space. For example, a top separator, a title, two items and a footer
        // resource give space, headline, item, item, footer.
        val rows = ArrayList<Any>()
        if (showTopSeparator) {
            rows.add(SpaceNextView())
        }
        defaultTitle?.let { rows.add(HeadlineNextView(it)) }
        titleText?.let { rows.add(HeadlineNextView(it)) }
        rows.addAll(items)
        footerRes?.let { rows.add(FooterNextView(it)) }
        footerText?.let { rows.add(FooterNextView(it)) }
        if (isBottomSpace) {
            rows.add(SpaceNextView())
        }
        // Only the section's own INextView items are passed, so title, footer and space rows take
        // no part in the rounding.
        NextViewUtils.addRoundedCornersByHeaders(items.filterIsInstance<INextView>())
        list = rows
    }

    override fun add(item: INextView) {
        items.add(item)
    }

    override fun add(items: List<INextView>) {
        this.items.addAll(items)
    }
}
