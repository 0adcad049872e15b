/*
 * Read-only wrapper whose every property reads through to the ScoreReferenceModel on each access.
 * Nothing is cached, so the row shows whatever the model holds when the binding reads it. The
 * model's color is exposed under the name activityLevel.
 */
package com.tools.library.viewModel.item

import androidx.databinding.BaseObservable
import com.tools.library.data.model.item.ScoreReferenceModel

/**
 * Row of a score reference: the title and the point range of one result band.
 */
class ScoreReferenceViewModel(val model: ScoreReferenceModel) : BaseObservable(), IItemViewModel {

    override val id: String
        get() = model.id

    override val isHidden: Boolean
        get() = model.isHidden

    val title: String?
        get() = model.title

    val score: String?
        get() = model.scoreString

    val activityLevel: String?
        get() = model.color
}
