/*
 * Segmented question drawn inline. It adds only setAnswer to the base class, and the layout reads
 * the selected answer through the model.
 */
package com.tools.library.viewModel.question;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tools.library.BR;
import com.tools.library.data.model.question.InlineSegmentedQuestion;
import com.tools.library.viewModel.AnswerChangedListener;

/**
 * Inline variant of the segmented question: the same radio row, drawn next to the title.
 */
public class InlineSegmentedQuestionViewModel extends AbstractQuestionViewModel<InlineSegmentedQuestion> {

    public InlineSegmentedQuestionViewModel(@NonNull Context context, @NonNull InlineSegmentedQuestion model,
                                            @NonNull AnswerChangedListener answerChangedListener) {
        super(context, model, answerChangedListener);
    }

    @Override
    public void setAnswer(Double answer) {
        // null clears the selection. Otherwise the number is truncated to an index, so 1.9 selects
        // index 1. The listener is not called.
        getModel().setAnswerIndex(answer != null ? answer.intValue() : null);
        notifyPropertyChanged(BR.model);
    }
}
