/*
 * Answers arrive as a nullable number, where null means no answer; each implementer decides what
 * the number selects.
 */
package com.tools.library.viewModel.question;

/**
 * A question view model that takes an answer pushed from outside (for example from a linked tool).
 */
public interface IPushAnswerToQuestionViewModel {
    void setAnswer(Double answer);
}
