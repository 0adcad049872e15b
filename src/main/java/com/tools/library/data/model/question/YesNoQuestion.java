/*
 * Models a two-answer question in which answer index 0 is the negative choice and index 1 the
 * positive one. The constructor and the nested Gson deserializer work like those of the segmented
 * question, except that an empty default selects the negative answer instead of leaving the
 * question unanswered. The getters read the answer at the current index, and fixed-index helpers
 * return the negative and positive titles and points for the view model that newInstance creates.
 * The question counts as answered only when the positive answer is selected.
 */
package com.tools.library.data.model.question;

import android.text.TextUtils;

import androidx.annotation.NonNull;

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
import com.tools.library.viewModel.question.YesNoQuestionViewModel;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

public class YesNoQuestion extends AbstractQuestionModel implements IAnswerable {

    /**
     * These are positions in answers, so the list needs at least two entries with the negative
     * answer first.
     */
    public static final int ANSWER_NEGATIVE = 0;
    public static final int ANSWER_POSITIVE = 1;

    private List<Answer> answers;
    private String defaultAnswer;
    private Integer mAnswerIndex;

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener listener) {
        return new YesNoQuestionViewModel(activity, this, listener);
    }

    public static class YesNoQuestionDeserializer
            implements JsonDeserializer<YesNoQuestion> {
        @Override
        public YesNoQuestion deserialize(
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
            return new YesNoQuestion(id, title, explanation, isHidden, explanationState, answers, defaultAnswer, visibleOn, groupId);
        }
    }

    public YesNoQuestion(String id,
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
        // Without a default, the index starts at ANSWER_NEGATIVE rather than null, so a new
        // question reads as the negative answer.
        this.mAnswerIndex = TextUtils.isEmpty(defaultAnswer) ? ANSWER_NEGATIVE : AbstractQuestionModel.getAnswerIndex(answers, defaultAnswer);
    }

    @NonNull
    @Override
    public List<Answer> getAnswerArray() {
        return answers;
    }

    @Override
    public String getAnswerId() {
        if(mAnswerIndex != null)
            return answers.get(mAnswerIndex).getId();
        return null;
    }

    @Override
    public Integer getAnswerIndex() {
        return mAnswerIndex;
    }

    @Override
    public String getAnswerTitle() {
        if(mAnswerIndex != null)
            return answers.get(mAnswerIndex).getTitle();
        return null;
    }

    @Override
    public Answer getCurrentAnswer() {
        if(mAnswerIndex != null)
            return answers.get(mAnswerIndex);
        return null;
    }

    public String getDefaultAnswer() {
        return defaultAnswer;
    }

    public Double getNegativePoints() {
        return answers.get(ANSWER_NEGATIVE).getPoints();
    }

    public String getNegativeString() {
        return answers.get(ANSWER_NEGATIVE).getTitle();
    }

    public Double getPositivePoints() {
        return answers.get(ANSWER_POSITIVE).getPoints();
    }

    public String getPositiveString() {
        return answers.get(ANSWER_POSITIVE).getTitle();
    }

    @Override
    public @NonNull
    Double getValue() {
        // Unlike the segmented question, this does no null check; for example, index 1 with points
        // 0.0 and 5.0 returns 5.0.
        return answers.get(mAnswerIndex).getPoints();
    }

    @Override
    public boolean isAnswered() {
        return isPositive();
    }

    public boolean isPositive() {
        return mAnswerIndex == ANSWER_POSITIVE;
    }

    @Override
    public void reset() {
        setAnswerId(defaultAnswer);
    }

    /**
     * Unlike the constructor, this makes no emptiness check; every ID, including an empty one,
     * goes to the base-class lookup.
     */
    public void setAnswerId(String answerId) {
        mAnswerIndex = AbstractQuestionModel.getAnswerIndex(answers, answerId);
    }

    @Override
    public void setAnswerIndex(Integer answerIndex) {
        this.mAnswerIndex = answerIndex;
    }

    /**
     * Selects the first answer with matching points; for example, points 0.0 and 1.0 with value
     * 1.0 select index 1, which makes isAnswered true. With no match the selection stays, and
     * value must be non-null.
     */
    @Override
    public void setValue(Double value) {
        for (int i = 0; i < answers.size(); i++) {
            if(answers.get(i).getPoints() == value.doubleValue()){
                mAnswerIndex = i;
                break;
            }
        }
    }
}
