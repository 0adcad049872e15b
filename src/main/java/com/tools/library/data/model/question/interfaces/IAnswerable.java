/*
 * Describes a question answered from a list of Answer objects: the choice is set as an Integer
 * index and read back as that index, or as the chosen answer's id, title or object.
 */
package com.tools.library.data.model.question.interfaces;

import com.tools.library.data.model.item.Answer;
import com.tools.library.data.model.item.IAnswered;

import java.util.List;

/**
 * A question answered by choosing one of a list of answers.
 */
public interface IAnswerable extends IAnswered {
    List<Answer> getAnswerArray();

    String getAnswerId();

    Integer getAnswerIndex();

    String getAnswerTitle();

    Answer getCurrentAnswer();

    void setAnswerIndex(Integer answerIndex);
}
