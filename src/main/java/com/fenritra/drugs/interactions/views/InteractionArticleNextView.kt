/*
 * Wraps an ArticleShortView so that a list can show one section of an article, passing on its
 * heading and optional text.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionDetails.ArticleShortView
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewComparable
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners

/**
 * One section of an interaction's article: its heading and text.
 */
class InteractionArticleNextView(
    val articleShortView: ArticleShortView,
) : INextView, NextViewComparable<InteractionArticleNextView> {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.BOTH

    val title: String
        get() = articleShortView.title

    val text: String?
        get() = articleShortView.text

    /**
     * Two rows are the same when their section ids match. A changed heading or text, including
     * text going to or from null, redraws the row in place.
     */
    override fun compareItems(item: InteractionArticleNextView): Boolean = articleShortView.id == item.articleShortView.id

    override fun compareContents(item: InteractionArticleNextView): Boolean = title == item.title && text == item.text

    companion object {
        val layout: Int
            get() = R.layout.interaction_article_item
    }
}
