/*
 * Holds a single-choice answer as an index into the answers list, never as a copy of the Answer.
 * Every getter reads through that index, so id, title, points and the Answer object always agree.
 * The constructor calls reset at once, so a new question already points at its default answer, or
 * at the first entry, which is the placeholder when one was added. isAnswered then filters out the
 * placeholder cases, and setValue maps a point value back to an index.
 */
package com.tools.library.data.model.question;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.tools.library.data.model.item.Answer;
import com.tools.library.data.model.item.ExplanationState;
import com.tools.library.data.model.question.interfaces.IAnswerable;
import com.tools.library.data.model.tool.AbstractToolModel;
import com.tools.library.utils.DeserializeUtils;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;
import com.tools.library.viewModel.question.DropdownQuestionViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A single-choice question shown as a drop-down list. With a "placeholder" text in the JSON the
 * list starts with a placeholder answer (id "placeholder", no points), which counts as unanswered;
 * "hasPlaceholderAnswer" marks the first JSON answer as that placeholder.
 */
public class DropdownQuestion extends AbstractQuestionModel implements IAnswerable {

    private final List<Answer> answers;
    private final String defaultAnswer;
    private final boolean hasPlaceholderAnswer;
    /**
     * Null means no selection. Otherwise it must be a valid position in answers, since the getters
     * index the list without a range check.
     */
    private Integer answerIndex;

    public DropdownQuestion(String id,
                            String title,
                            String explanation,
                            boolean isHidden,
                            ExplanationState explanationState,
                            List<Answer> answers,
                            String defaultAnswer,
                            boolean hasPlaceholderAnswer,
                            List<HashMap<String, Object>> visibleOn,
                            String groupId) {
        super(id, title, explanation, isHidden, explanationState, visibleOn, groupId);
        this.answers = answers;
        this.defaultAnswer = defaultAnswer;
        this.hasPlaceholderAnswer = hasPlaceholderAnswer;
        // Must follow the field assignments, because reset reads answers and defaultAnswer.
        reset();
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener listener) {
        return new DropdownQuestionViewModel(activity, this, listener);
    }

    @Override
    public List<Answer> getAnswerArray() {
        return answers;
    }

    @Override
    public String getAnswerId() {
        return answerIndex != null ? answers.get(answerIndex).getId() : null;
    }

    @Override
    public Integer getAnswerIndex() {
        return answerIndex;
    }

    @Override
    public String getAnswerTitle() {
        return answerIndex != null ? answers.get(answerIndex).getTitle() : null;
    }

    @Override
    public Answer getCurrentAnswer() {
        return answerIndex != null ? answers.get(answerIndex) : null;
    }

    @Override
    public Double getValue() {
        return answerIndex != null ? answers.get(answerIndex).getPoints() : null;
    }

    @Override
    public boolean isAnswered() {
        // There are three ways to count as unanswered: no index; index 0 when the JSON marks its
        // first answer as the placeholder; or a current answer with the placeholder id, which the
        // deserializer gives to the answer it builds from the placeholder text.
        if (answerIndex == null) {
            return false;
        }
        if (hasPlaceholderAnswer && answerIndex == 0) {
            return false;
        }
        return !AbstractToolModel.PLACEHOLDER.equals(getAnswerId());
    }

    @Override
    public void reset() {
        // With no default answer the first entry is chosen, so answers [placeholder, "Yes", "No"]
        // start on the placeholder and read as unanswered. An empty list leaves no selection.
        if (!TextUtils.isEmpty(defaultAnswer)) {
            answerIndex = AbstractQuestionModel.getAnswerIndex(answers, defaultAnswer);
        } else {
            answerIndex = answers.isEmpty() ? null : 0;
        }
    }

    public void setAnswerId(String answerId) {
        // An empty or null id clears the selection.
        answerIndex = TextUtils.isEmpty(answerId) ? null : AbstractQuestionModel.getAnswerIndex(answers, answerId);
    }

    @Override
    public void setAnswerIndex(Integer answerIndex) {
        this.answerIndex = answerIndex;
    }

    @Override
    public void setValue(Double value) {
        // Null does not clear the selection; it restores the default, as reset does.
        if (value == null) {
            reset();
            return;
        }
        // The first answer whose points equal the value wins, so with points [null, 0.0, 2.0],
        // setValue(2.0) picks index 2. Answers without points, like the placeholder, never match,
        // and a value with no match leaves the selection unchanged.
        for (int i = 0; i < answers.size(); i++) {
            if (answers.get(i).getPoints() != null && answers.get(i).getPoints() == value.doubleValue()) {
                answerIndex = i;
                break;
            }
        }
    }

    public static class DropdownQuestionDeserializer implements JsonDeserializer<DropdownQuestion> {
        @Override
        public DropdownQuestion deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            JsonObject object = (JsonObject) json;
            List<Answer> answers = new ArrayList<>();
            String placeholder = DeserializeUtils.Companion.getJsonString(DeserializeUtils.PLACEHOLDER, object);
            // The placeholder goes in front of the JSON answers, so it takes index 0 and every
            // JSON answer moves up by one.
            if (!TextUtils.isEmpty(placeholder)) {
                answers.add(new Answer(AbstractToolModel.PLACEHOLDER, placeholder, null));
            }
            List<Answer> jsonAnswers = DeserializeUtils.Companion.getJsonAnswersArray(object);
            if (jsonAnswers != null) {
                answers.addAll(jsonAnswers);
            }
            return new DropdownQuestion(
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.ID, object),
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.TITLE, object),
                    DeserializeUtils.Companion.getExplanation(object),
                    DeserializeUtils.Companion.getJsonBoolean(DeserializeUtils.IS_HIDDEN, object),
                    DeserializeUtils.Companion.getExplanationState(object),
                    answers,
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.DEFAULT_ANSWER, object),
                    DeserializeUtils.Companion.getJsonBoolean(DeserializeUtils.HAS_PLACEHOLDER_ANSWER, object),
                    DeserializeUtils.Companion.getJsonVisibleOn(object),
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.GROUP_ID, object));
        }
    }
}
