/*
 * A question item that only displays a list of images, with a height limit and a close label. It
 * carries no answer, so reset and setValue do nothing and getValue returns null. The nested
 * deserializer pulls each field from a JSON object, substituting an empty title when none is given
 * and 120 when maxHeight is missing, then builds the model. BooleanGalleryQuestionModel extends
 * this class and adds a two-answer choice on top of the same gallery fields.
 */
package com.tools.library.data.model.question;

import androidx.annotation.NonNull;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.tools.library.data.model.item.ExplanationState;
import com.tools.library.utils.DeserializeUtils;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;
import com.tools.library.viewModel.question.GalleryQuestionViewModel;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

public class GalleryQuestionModel extends AbstractQuestionModel {

    private List<String>   images;
    private int maxHeight;
    /**
     * groupId is stored here as well as in the parent class. Both receive the same constructor
     * argument, and getGroupId is overridden to return this copy.
     */
    private String closeTitle, groupId;

    public GalleryQuestionModel(@NonNull String id, @NonNull String title, String explanation, boolean isHidden, ExplanationState explanationState, List<String> images, int maxHeight, String closeTitle, List<HashMap<String, Object>> visibleOn, String groupId) {
        super(id, title, explanation, isHidden, explanationState, visibleOn, groupId);
        this.images = images;
        this.maxHeight = maxHeight;
        this.closeTitle = closeTitle;
        this.groupId = groupId;
    }

    public String getCloseTitle() {
        return closeTitle;
    }

    @Override
    public String getGroupId() {
        return groupId;
    }

    public List<String> getImages() {
        return images;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    @Override
    public void reset() {

    }

    /**
     * Returns null because this model holds no answer to turn into a value.
     */
    @Override
    public Double getValue() {
        return null;
    }

    @Override
    public void setValue(Double value) {

    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity hostActivity, AnswerChangedListener answerChangedListener) {
        return new GalleryQuestionViewModel<>(hostActivity, this, answerChangedListener);
    }

    public static class GalleryQuestionDeserializer implements JsonDeserializer<GalleryQuestionModel> {
        @Override
        public GalleryQuestionModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject jsonObject = (JsonObject)json;

            String    id = DeserializeUtils.Companion.getJsonString("id", jsonObject);
            String jsonTitle = DeserializeUtils.Companion.getJsonString("title", jsonObject);
            // A missing title becomes an empty string, so the @NonNull constructor parameter gets
            // a value. The boolean gallery deserializer passes the raw title instead.
            String title = jsonTitle == null ? "" : jsonTitle;
            String explanation = DeserializeUtils.Companion.getExplanation(jsonObject);
            boolean hidden = DeserializeUtils.Companion.getJsonBoolean("isHidden", jsonObject);
            ExplanationState explanationState = DeserializeUtils.Companion.getExplanationState(jsonObject);
            int           maxHeight = DeserializeUtils.Companion.getJsonInteger("maxHeight", jsonObject) == null ? 120 : DeserializeUtils.Companion.getJsonInteger("maxHeight", jsonObject);
            String          closeText = DeserializeUtils.Companion.getJsonString("closeTitle", jsonObject);
            List<String>    images = DeserializeUtils.Companion.getJsonStringsArray("images", jsonObject);
            List<HashMap<String, Object>> visibleOn = DeserializeUtils.Companion.getJsonVisibleOn(jsonObject);
            String groupId = DeserializeUtils.Companion.getJsonString("groupID", jsonObject);
            return new GalleryQuestionModel(id, title, explanation, hidden, explanationState, images, maxHeight, closeText, visibleOn, groupId);
        }
    }
}
