/*
 * A two-choice question shown with a gallery of images, storing the chosen answer as an index into
 * its answer list. The nested deserializer reads the JSON fields and hands them to the
 * constructor, which resolves defaultAnswer to a starting index. getValue turns the current index
 * into that answer's points, and setValue maps points back to an index. reset returns to the
 * default answer. The index is always an int here: lookups that find nothing fall back to position
 * 0 rather than leaving the question unanswered.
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
import com.tools.library.utils.DeserializeUtils;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;
import com.tools.library.viewModel.question.BooleanGalleryQuestionViewModel;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

public class BooleanGalleryQuestionModel extends GalleryQuestionModel {


    /**
     * These fixed positions are read by getNegativeString and getPositiveString, so the answer
     * list is expected to hold the negative answer first and the positive one second.
     */
    public static final int ANSWER_NEGATIVE = 0;
    public static final int ANSWER_POSITIVE = 1;

    private List<Answer>    answers;
    private Integer         answerIndex;
    private String          defaultAnswer;


    public BooleanGalleryQuestionModel(@NonNull String id, @NonNull String title, String explanation, boolean isHidden, ExplanationState explanationState, List<String> images, int maxHeight, String closeTitle, List<Answer> answers, String defaultAnswer, List<HashMap<String, Object>> itemVisibleOn, String groupId) {
        super(id, title, explanation, isHidden, explanationState, images, maxHeight, closeTitle, itemVisibleOn, groupId);
        this.answers = answers;
        this.defaultAnswer = defaultAnswer;
        // An empty or null default starts at index 0, and a default id that matches no answer also
        // resolves to 0 through getAnswerIndex.
        this.answerIndex = !TextUtils.isEmpty(defaultAnswer) ? getAnswerIndex(answers, defaultAnswer) : 0;
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity hostActivity, AnswerChangedListener answerChangedListener) {
        return new BooleanGalleryQuestionViewModel(hostActivity, this, answerChangedListener);
    }

    /**
     * Returns the points of the selected answer. The index is never null here, because the
     * constructor and every setter assign an int.
     */
    @Override
    @NonNull
    public Double getValue() {
        return answers.get(answerIndex).getPoints();
    }

    /**
     * Selects the first answer whose points equal value exactly, and leaves the index unchanged if
     * none match. For points [0.0, 1.0] and value 1.0, the index becomes 1. Unboxing a null value
     * throws NullPointerException.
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
     * Goes through setAnswerId, so an empty or unknown default lands on index 0, the same result
     * as the constructor.
     */
    @Override
    public void reset() {
        setAnswerId(defaultAnswer);
    }

    public List<Answer> getAnswerArray() {
        return answers;
    }

    /**
     * Returns null when there is no answer list; otherwise returns the id at the stored index.
     */
    public String getAnswerId() {
        return answers != null ? answers.get(answerIndex).getId() : null;
    }

    public void setAnswerId(String id) {
        this.answerIndex = getAnswerIndex(answers, id);
    }

    public Integer getAnswerIndex() {
        return answerIndex;
    }
    public void setAnswerIndex(int index) {
        answerIndex = index;
    }

    public String getAnswerTitle() {
        return answers != null ? answers.get(answerIndex).getTitle() : null;
    }

    public String getDefaultAnswer() {
        return defaultAnswer;
    }

    public String getNegativeString() {
        return answers != null ? answers.get(ANSWER_NEGATIVE).getTitle() : "";
    }

    public String getPositiveString() {
        return answers != null ? answers.get(ANSWER_POSITIVE).getTitle() : "";
    }


    public static class BooleanGalleryQuestionDeserializer implements JsonDeserializer<BooleanGalleryQuestionModel> {
        @Override
        public BooleanGalleryQuestionModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject jsonObject = (JsonObject)json;

            String                  id = DeserializeUtils.Companion.getJsonString("id", jsonObject);
            String              title = DeserializeUtils.Companion.getJsonString("title", jsonObject);
            String         explanation = DeserializeUtils.Companion.getExplanation(jsonObject);
            boolean             hidden = DeserializeUtils.Companion.getJsonBoolean("isHidden", jsonObject);
            ExplanationState
                  explanationState = DeserializeUtils.Companion.getExplanationState(jsonObject);
            // Reads maxHeight twice: a missing value gives 120, and otherwise the stored Integer
            // is unboxed.
            int           maxHeight = DeserializeUtils.Companion.getJsonInteger("maxHeight", jsonObject) == null ? 120 : DeserializeUtils.Companion.getJsonInteger("maxHeight", jsonObject);
            String          closeText = DeserializeUtils.Companion.getJsonString("closeTitle", jsonObject);

            List<String> images = DeserializeUtils.Companion.getJsonStringsArray("images", jsonObject);
            List<Answer>           answers = DeserializeUtils.Companion.getJsonAnswersArray(jsonObject);
            String defaultAnswer = DeserializeUtils.Companion.getJsonString("defaultAnswer", jsonObject);
            List<HashMap<String, Object>> visibleOn = DeserializeUtils.Companion.getJsonVisibleOn(jsonObject);
            // The JSON key is spelled groupID, the same key the other question deserializers read.
            String groupId = DeserializeUtils.Companion.getJsonString("groupID", jsonObject);
            return new BooleanGalleryQuestionModel(id, title, explanation, hidden, explanationState, images, maxHeight, closeText, answers, defaultAnswer, visibleOn, groupId);
        }
    }
}
