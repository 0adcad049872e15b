/*
 * Lets a section adapter treat blocks of rows alike: it fills a section through add, has it build
 * its rows with setUpViews, then reads list.
 */
package com.fenritra.drugs.views.adapters

import com.fenritra.drugs.views.nextViews.INextView

/** A block of rows of a SectionAdapter, known by its id. */
interface ISection {
    val id: String

    /** The rows as the adapter shows them; read after setUpViews. */
    val list: List<Any>

    /** Builds list from the section's items (title, rows, footer and rounded corners). */
    fun setUpViews()

    fun add(item: INextView)

    fun add(items: List<INextView>)
}
