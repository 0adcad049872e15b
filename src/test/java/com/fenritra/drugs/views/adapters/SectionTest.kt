/*
 * Checks what setUpViews puts in a section's list and which corners each item row gets, so that
 * the rows read as one rounded box. A headline comes before the rows and a footer and space after
 * them, when a title, footer or bottom space is given. The tests run as plain JUnit and only
 * inspect the list and the rows' roundedCorners.
 */
package com.fenritra.drugs.views.adapters

import com.fenritra.drugs.R
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import org.junit.Assert.assertEquals
import org.junit.Test

class SectionTest {

    @Test
    fun setUpViewsFramesTheItemsAndRoundsTheBox() {
        val rows = listOf(TextNextView("a"), TextNextView("b"), TextNextView("c"), TextNextView("d"))
        val section = Section("drugs", rows, defaultTitle = R.string.recents_placeholder_text, footerRes = R.string.recents_placeholder_text, isBottomSpace = true)

        section.setUpViews()

        val list = section.list
        assertEquals(listOf(HeadlineNextView::class.java, TextNextView::class.java, TextNextView::class.java,
            TextNextView::class.java, TextNextView::class.java, FooterNextView::class.java, SpaceNextView::class.java),
            list.map { it.javaClass })
        // With four rows the first gets TOP, the last BOTTOM and the two between them NONE.
        assertEquals(listOf(NextViewRoundedCorners.TOP, NextViewRoundedCorners.NONE, NextViewRoundedCorners.NONE,
            NextViewRoundedCorners.BOTTOM), rows.map { it.roundedCorners })
    }

    @Test
    fun givenTitleAndFooterRowsFrameTheItems() {
        val title = SpaceNextView()
        val footer = FooterNextView("footer")
        val only = TextNextView("only")
        val section = SectionWithTitleAndFooterNextView("drugs_list", listOf(only), title, footer)

        section.setUpViews()

        // Title and footer views passed in are used as they are, and a lone row gets BOTH corners.
        assertEquals(listOf(title, only, footer), section.list)
        assertEquals(NextViewRoundedCorners.BOTH, only.roundedCorners)
    }

    @Test
    fun itemsEndingInAHeadlineAndASpaceRoundTheBoxBeforeThem() {
        val only = TextNextView("only")
        val section = Section("drugs", listOf(only, HeadlineNextView(), SpaceNextView()))

        section.setUpViews()

        // A single row still gets BOTH: the trailing headline and space are not counted as the
        // box's last row.
        assertEquals(NextViewRoundedCorners.BOTH, only.roundedCorners)
    }
}
