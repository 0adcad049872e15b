/*
 * A list row model with its layout resource in the companion. Unlike the sibling rows, it does not
 * implement NextViewComparable, so its compareItems and compareContents are plain methods. The
 * feedback text identifies the row, while the two icons and the clickable flag decide whether its
 * contents changed.
 */
package com.fenritra.drugs.newDrugDetails.views

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners

/**
 * Asks whether the restrictions shown were helpful, with a like and a dislike icon. The binding
 * observes the row, hence BaseObservable.
 */
class RestrictionAskFeedbackNextView(
    @get:Bindable val askFeedbackText: UiText,
    @get:Bindable val likeIcon: Int,
    @get:Bindable val dislikeIcon: Int,
    @get:Bindable val clickable: Boolean = true,
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NONE,
) : BaseObservable(), INextView {

    companion object {
        val layout: Int
            get() = R.layout.restriction_ask_feedback_item
    }

    fun compareItems(item: RestrictionAskFeedbackNextView): Boolean = askFeedbackText == item.askFeedbackText

    fun compareContents(item: RestrictionAskFeedbackNextView): Boolean =
        likeIcon == item.likeIcon && dislikeIcon == item.dislikeIcon && clickable == item.clickable
}
