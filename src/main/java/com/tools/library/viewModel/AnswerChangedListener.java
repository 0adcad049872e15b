/*
 * Callback a question's view model calls with the question model's id, as the date and drop-down
 * rows do.
 */
package com.tools.library.viewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Told by a question's view model when the user changed that question's answer.
 */
public interface AnswerChangedListener {
    void onAnswerChanged(@NotNull String questionID);
}
