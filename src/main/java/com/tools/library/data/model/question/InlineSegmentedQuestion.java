/*
 * A segmented single-choice question whose answer is an index into its answer list; a null index
 * means it has not been answered yet. The constructor, setAnswerId and setAnswerIndex all resolve
 * ids through getAnswerIndex and fall back to the default answer or to null. isAnswered, getValue,
 * getCurrentAnswer, getAnswerId and getAnswerTitle all read that same index and return null or
 * false while it is unset. The nested deserializer reads the JSON fields and builds the model.
 */
package com.tools.library.data.model.question;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.tools.library.data.model.item.Answer;
import com.tools.library.data.model.item.ExplanationState;
import com.tools.library.data.model.question.interfaces.IAnswerable;
import com.tools.library.utils.DeserializeUtils;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;
import com.tools.library.viewModel.question.InlineSegmentedQuestionViewModel;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

public class InlineSegmentedQuestion extends AbstractQuestionModel implements IAnswerable {

    private List<Answer>        answers;
    private Integer             answerIndex;
    private String              defaultAnswer;


    public InlineSegmentedQuestion(String id, String title, String explanation, boolean isHidden, ExplanationState explanationState, List<Answer> answers, String defaultAnswer, List<HashMap<String, Object>> itemVisibleOn, String groupId) {
        super(id, title, explanation, isHidden, explanationState, itemVisibleOn, groupId);
        this.answers = answers;
        this.defaultAnswer = defaultAnswer;
        // With no default, the question starts unanswered (null). A non-empty default that matches
        // no id still resolves to index 0.
        this.answerIndex = !TextUtils.isEmpty(defaultAnswer) ? getAnswerIndex(answers, defaultAnswer) : null;
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity hostActivity, AnswerChangedListener answerChangedListener) {
        return new InlineSegmentedQuestionViewModel(hostActivity, this, answerChangedListener);
    }

    @Override
    public Double getValue() {
        // Returns the points of the selected answer, or null while the question is unanswered.
        return answerIndex != null ? answers.get(answerIndex).getPoints() : null;
    }

    /**
     * The first exact points match wins. With no match the current index is kept, including a null
     * one. Unboxing a null value throws NullPointerException.
     */
    @Override
    public void setValue(Double value) {
        for (int i = 0; i < answers.size(); i++) {
            if (answers.get(i).getPoints() == value.doubleValue()) {
                answerIndex = i;
                break;
            }
        }
    }

    /**
     * Unlike the constructor, this does not check for an empty default: a null or empty default
     * returns 0, because no id matches it.
     */
    public int getDefaultAnswerIndex() {
        return getAnswerIndex(answers, defaultAnswer);
    }

    @Override
    public Answer getCurrentAnswer() {
        return answerIndex != null ? answers.get(answerIndex) : null;
    }

    /**
     * Goes through setAnswerId, so an empty default clears the answer back to null instead of
     * choosing the first entry.
     */
    @Override
    public void reset() {
        setAnswerId(defaultAnswer);
    }

    @Override
    public boolean isAnswered() {
        return getAnswerIndex() != null;
    }

    @Override
    public List<Answer> getAnswerArray() {
        return answers;
    }

    @Override
    public String getAnswerId() {
        return answerIndex != null ? answers.get(answerIndex).getId() : null;
    }

    /**
     * An empty or null id clears the answer. An unknown non-empty id falls back to index 0.
     */
    public void setAnswerId(String id) {
        answerIndex = !TextUtils.isEmpty(id) ? getAnswerIndex(answers, id) : null;
    }

    @Override
    public Integer getAnswerIndex() {
        return answerIndex;
    }
    /**
     * A null index means "restore the default": the default answer's index when one is set,
     * otherwise null. A non-null index is stored as given.
     */
    @Override
    public void setAnswerIndex(Integer index) {
        if (index == null) {
            index = !TextUtils.isEmpty(defaultAnswer) ? getAnswerIndex(answers, defaultAnswer) : null;
        }
        answerIndex = index;
    }

    @Override
    public String getAnswerTitle() {
        return answerIndex != null ? answers.get(answerIndex).getTitle() : null;
    }
    public String getDefaultAnswer() {
        return defaultAnswer;
    }


    public static class InlineSegmentedQuestionDeserializer implements JsonDeserializer<InlineSegmentedQuestion> {
        @Override
        public InlineSegmentedQuestion deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject jsonObject = (JsonObject)json;

            String                  id = DeserializeUtils.Companion.getJsonString("id", jsonObject);
            String              title = DeserializeUtils.Companion.getJsonString("title", jsonObject);
            String         explanation = DeserializeUtils.Companion.getExplanation(jsonObject);
            boolean hidden = DeserializeUtils.Companion.getJsonBoolean("isHidden", jsonObject);
            ExplanationState explanationState = DeserializeUtils.Companion.getExplanationState(jsonObject);
            List<Answer>           answers = DeserializeUtils.Companion.getJsonAnswersArray(jsonObject);
            String defaultAnswer = DeserializeUtils.Companion.getJsonString("defaultAnswer", jsonObject);
            List<HashMap<String, Object>> visibleOn = DeserializeUtils.Companion.getJsonVisibleOn(jsonObject);
            String groupID = DeserializeUtils.Companion.getJsonString("groupID", jsonObject);
            return new InlineSegmentedQuestion(id, title, explanation, hidden, explanationState, answers, defaultAnswer, visibleOn, groupID);
        }
    }
}
