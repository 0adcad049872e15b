/*
 * Lets a number-question view model set the keyboard action for its input. Setting it stores the
 * action on the NumberQuestion model, then raises the bindable change so bound views pick it up.
 */
package com.tools.library.viewModel.question.interfaces

import android.view.inputmethod.EditorInfo
import androidx.databinding.Bindable
import androidx.databinding.Observable
import com.tools.library.BR
import com.tools.library.data.model.question.NumberQuestion

interface IEditorAction : Observable {
    /**
     * Each constant carries the matching EditorInfo IME action code.
     */
    enum class EditorAction(var action: Int) {
        ActionDone(EditorInfo.IME_ACTION_DONE),
        ActionNext(EditorInfo.IME_ACTION_NEXT)
    }

    @get:Bindable
    val editorAction: EditorAction?

    fun setEditorAction(editorAction: EditorAction) {
        model.editorAction = editorAction
        notifyPropertyChanged(BR.editorAction)
    }

    fun notifyPropertyChanged(propertyId: Int)
    val model: NumberQuestion

}
