/*
 * Models a single-choice question whose selection is stored as an index into its answer list,
 * where null means nothing is selected. The nested Gson deserializer reads each JSON field through
 * DeserializeUtils and passes them to the constructor, which turns the default answer ID into an
 * index. The getters for the answer's ID, title, points and object all read the answer at that
 * index and return null when no answer is selected. reset, setAnswerId and setAnswerIndex fall
 * back to the default answer, setValue selects an answer by its points, and newInstance wraps the
 * model in a SegmentedQuestionViewModel.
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
import com.tools.library.viewModel.question.SegmentedQuestionViewModel;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

public class SegmentedQuestion extends AbstractQuestionModel implements IAnswerable {

    private List<Answer> answers;
    private String defaultAnswer;
    /**
     * Position in answers of the selected answer; null when unanswered, which is exactly what
     * isAnswered tests.
     */
    private Integer answerIndex;

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener listener) {
        return new SegmentedQuestionViewModel(activity, this, listener);
    }

    /**
     * Gson deserializer for this type; the group ID comes from the "groupID" key, and the element
     * is cast directly, so it must be a JSON object.
     */
    public static class SegmentedQuestionDeserializer
            implements JsonDeserializer<SegmentedQuestion> {
        @Override
        public SegmentedQuestion deserialize(
                JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            JsonObject object = (JsonObject) json;
            String id = DeserializeUtils.Companion.getJsonString("id", object);
            String title = DeserializeUtils.Companion.getJsonString("title", object);
            String explanation = DeserializeUtils.Companion.getExplanation(object);
            boolean isHidden = DeserializeUtils.Companion.getJsonBoolean("isHidden", object);
            ExplanationState explanationState = DeserializeUtils.Companion.getExplanationState(object);
            List<Answer> answers = DeserializeUtils.Companion.getJsonAnswersArray(object);
            String defaultAnswer = DeserializeUtils.Companion.getJsonString("defaultAnswer", object);
            List<HashMap<String, Object>> visibleOn = DeserializeUtils.Companion.getJsonVisibleOn(object);
            String groupId = DeserializeUtils.Companion.getJsonString("groupID", object);
            return new SegmentedQuestion(id, title, explanation, isHidden, explanationState, answers, defaultAnswer, visibleOn, groupId);
        }
    }

    public SegmentedQuestion(String id,
                             String title,
                             String explanation,
                             boolean isHidden,
                             ExplanationState explanationState,
                             List<Answer> answers,
                             String defaultAnswer,
                             List<HashMap<String, Object>> visibleOn,
                             String groupId) {
        super(id, title, explanation, isHidden, explanationState, visibleOn, groupId);
        this.answers = answers;
        this.defaultAnswer = defaultAnswer;
        // An empty or null default leaves the question unanswered; otherwise the shared base-class
        // lookup turns the default ID into its list position.
        this.answerIndex = TextUtils.isEmpty(defaultAnswer) ? null : AbstractQuestionModel.getAnswerIndex(answers, defaultAnswer);
    }

    @Override
    public List<Answer> getAnswerArray() {
        return answers;
    }

    /**
     * Linear search by ID that returns the first match, or null when no answer has that ID; the
     * selection is left unchanged.
     */
    public Answer getAnswerFromID(String id) {
        for (Answer ans : answers) {
            if (ans.getId().equals(id)) {
                return ans;
            }
        }
        return null;
    }

    @Override
    public String getAnswerId() {
        if(answerIndex != null)
            return answers.get(answerIndex).getId();
        return null;
    }

    @Override
    public Integer getAnswerIndex() {
        return answerIndex;
    }

    @Override
    public String getAnswerTitle() {
        if(answerIndex != null)
            return answers.get(answerIndex).getTitle();
        return null;
    }

    @Override
    public Answer getCurrentAnswer() {
        if(answerIndex != null)
            return answers.get(answerIndex);
        return null;
    }

    public String getDefaultAnswer() {
        return defaultAnswer;
    }

    @Override
    public Double getValue() {
        if(answerIndex != null)
            return answers.get(answerIndex).getPoints();
        return null;
    }

    @Override
    public boolean isAnswered() {
        return getAnswerIndex() != null;
    }

    @Override
    public void reset() {
        setAnswerId(defaultAnswer);
    }

    public void setAnswerId(String answerId) {
        answerIndex = TextUtils.isEmpty(answerId) ? null : AbstractQuestionModel.getAnswerIndex(answers, answerId);
    }

    /**
     * A null argument does not clear the selection when a default exists, because it is replaced
     * by the default's index; with a default set, this method cannot make the question unanswered.
     */
    @Override
    public void setAnswerIndex(Integer answerIndex) {
        if(answerIndex == null) {
            if (!TextUtils.isEmpty(defaultAnswer)) {
                answerIndex = AbstractQuestionModel.getAnswerIndex(answers, defaultAnswer);
            } else {
                answerIndex = null;
            }
        }
        this.answerIndex = answerIndex;
    }

    /**
     * Only the list is replaced; answerIndex keeps its number and is then read against the new
     * list.
     */
    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

    /**
     * Selects the first answer whose points equal value; for example, points 0.0, 2.0 and 2.0 with
     * value 2.0 select index 1. If nothing matches, the current selection stays, and value must
     * not be null because it is unboxed.
     */
    @Override
    public void setValue(Double value) {
        for (int i = 0; i < answers.size(); i++) {
            if(answers.get(i).getPoints() == value.doubleValue()){
                answerIndex = i;
                break;
            }
        }
    }
}
