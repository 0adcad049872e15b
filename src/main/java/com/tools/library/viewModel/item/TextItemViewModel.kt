/*
 * Binds one text row: the id, hidden flag and title read through to the TextItemModel. The card's
 * corner position is the one piece of state held here rather than in the model, and it is pushed
 * to the layout whenever it changes.
 */
package com.tools.library.viewModel.item

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.tools.library.BR
import com.tools.library.data.model.item.ICardBackground
import com.tools.library.data.model.item.TextItemModel
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition

/**
 * Row of a text item: its title, its explanation (through the model) and its card corners.
 */
class TextItemViewModel(val model: TextItemModel) : BaseObservable(), IItemViewModel, ICardBackground {

    override val id: String
        get() = model.id

    override val isHidden: Boolean
        get() = model.isHidden

    /**
     * A model without a title shows an empty string, so the binding never receives null.
     */
    @get:Bindable
    val title: String
        get() = model.title ?: ""

    @get:Bindable
    override var roundedCornerPosition: ItemRoundedCornerPosition = ItemRoundedCornerPosition.NONE
        set(value) {
            field = value
            // Notifying this property id makes the bound card redraw with the new corners.
            notifyPropertyChanged(BR.roundedCornerPosition)
        }
}
