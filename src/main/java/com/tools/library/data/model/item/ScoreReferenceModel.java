/*
 * Holds one score-reference entry read from JSON: an id, a title, a point range and an activity
 * level, plus the section and visibility data that the IItemModel contract carries. The nested
 * deserializer reads the four strings and builds the model through the constructor. The item
 * therefore starts visible, and its section id and both visibility lists stay null until their
 * setters run. newInstance wraps this model in a ScoreReferenceViewModel.
 */
package com.tools.library.data.model.item;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.tools.library.utils.DeserializeUtils;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;
import com.tools.library.viewModel.item.ScoreReferenceViewModel;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.NotNull;

public class ScoreReferenceModel implements IItemModel {
    private String           id;
    private String           title;
    private String           pointRange;
    private String           activityLevel;
    private boolean          mIsHidden;
    private String           mSectionId;
    /**
     * Package-private and never filled by the deserializer, so both lists stay null unless
     * setItemVisibleOn or setSectionVisibleOn is called.
     */
    List<HashMap<String, Object>> itemVisibleOn;
    List<HashMap<String, Object>> sectionVisibleOn;

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener listener) {
        // The activity and listener are ignored, and each call builds a new view model around this
        // same model instance.
        return new ScoreReferenceViewModel(this);
    }

    public static class ScoreReferenceModelDeserializer implements JsonDeserializer<ScoreReferenceModel> {
        @Override
        public ScoreReferenceModel deserialize(JsonElement json, Type typeOfCard, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            // The cast throws ClassCastException when the element is a JSON array, primitive or
            // null value rather than an object.
            JsonObject jsonElement = (JsonObject) json;
            String id = DeserializeUtils.Companion.getJsonString("id", jsonElement);
            String title = DeserializeUtils.Companion.getJsonString("title", jsonElement);
            String pointRange = DeserializeUtils.Companion.getJsonString("pointRange", jsonElement);
            String activityLevel = DeserializeUtils.Companion.getJsonString("activityLevel", jsonElement);

            // Only the four strings are read here; isHidden takes the constructor's false, and
            // visibility and section data are left unset.
            return new ScoreReferenceModel(id, title, pointRange, activityLevel);
        }
    }

    public ScoreReferenceModel(@NotNull String id, String title, String pointRange, String activityLevel){
        this.id = id;
        this.title = title;
        this.pointRange = pointRange;
        this.activityLevel = activityLevel;
        mIsHidden = false;
    }

    /**
     * The colour is the raw "activityLevel" string from JSON, returned unchanged, so any mapping
     * to an actual colour happens in the caller.
     */
    public String getColor() {
        return activityLevel;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public List<HashMap<String, Object>> getItemVisibleOn() {
        return itemVisibleOn;
    }

    /**
     * Returns the "pointRange" text exactly as read, with no parsing or formatting.
     */
    public String getScoreString() {
        return pointRange;
    }

    @Override
    public String getSectionId() {
        return mSectionId;
    }

    @Override
    public List<HashMap<String, Object>> getSectionVisibleOn() {
        return sectionVisibleOn;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean isHidden() {
        return mIsHidden;
    }

    @Override
    public void setIsHidden(boolean isHidden) {
        mIsHidden = isHidden;
    }

    @Override
    public void setItemVisibleOn(List<HashMap<String, Object>> itemVisibleOn) {
        this.itemVisibleOn = itemVisibleOn;
    }

    @Override
    public void setSectionId(@NotNull String sectionId) {
        this.mSectionId = sectionId;
    }

    @Override
    public void setSectionVisibleOn(List<HashMap<String, Object>> sectionVisibleOn) {
        this.sectionVisibleOn = sectionVisibleOn;
    }
}
