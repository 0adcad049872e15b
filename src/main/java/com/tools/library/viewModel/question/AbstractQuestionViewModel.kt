/*
 * Shared base of the question rows. The id, hidden flag, title and explanation are read straight
 * from the model, so subclasses add only their own input and setAnswer. The card's corner position
 * is kept here and notified on change. Subclasses notify BR.model after changing an answer so that
 * bindings reread the model.
 */
package com.tools.library.viewModel.question

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.tools.library.BR
import com.tools.library.data.model.item.ICardBackground
import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.IItemViewModel

/**
 * Base of the question view models: wraps one question model, reports answer changes to the
 * listener and keeps the card corners of its row.
 */
abstract class AbstractQuestionViewModel<E : AbstractQuestionModel>(
    val context: Context,
    @get:Bindable val model: E,
    @get:Bindable val answerChangedListener: AnswerChangedListener?
) : BaseObservable(), IItemViewModel, ICardBackground, IPushAnswerToQuestionViewModel {

    override val id: String
        get() = model.id

    override val isHidden: Boolean
        get() = model.isHidden

    /**
     * Open, so a subclass can show a different title or explanation than the model's.
     */
    @get:Bindable
    open val title: String
        get() = model.title

    @get:Bindable
    open val explanationText: String?
        get() = model.explanation

    /**
     * The corner shape is row state held here, not in the model. The setter notifies so that the
     * card redraws when its corners are reassigned.
     */
    @get:Bindable
    override var roundedCornerPosition: ItemRoundedCornerPosition = ItemRoundedCornerPosition.NONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.roundedCornerPosition)
        }

    /**
     * Each subclass turns the pushed number into its own kind of answer and refreshes its
     * bindings. The shown subclasses do not call the listener, so pushing an answer starts no
     * recompute by itself.
     */
    abstract override fun setAnswer(answer: Double?)
}
