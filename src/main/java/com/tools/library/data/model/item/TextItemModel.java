/*
 * Holds a text row and its optional explanation, with an explanation state that can change, a
 * title that can be replaced, and the usual hidden flag and visibility rules. Unlike the
 * self-viewing rows in this package, it builds a separate TextItemViewModel around itself on each
 * call to newInstance. The nested deserializer fills the fields from a JSON object through
 * DeserializeUtils, and the section id and section rules come later through the setters.
 */
package com.tools.library.data.model.item;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.tools.library.utils.DeserializeUtils;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;
import com.tools.library.viewModel.item.TextItemViewModel;

import org.jetbrains.annotations.NotNull;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * A plain text row of a tool (JSON types "text" and "textQuestion"), with an optional explanation.
 */
public class TextItemModel implements IItemModel, IExpandable {
    private final String id;
    /**
     * Not final, because setTitle may replace the text after parsing.
     */
    private String title;
    private final String explanation;
    /**
     * The constructor stores whatever it is given, null included, while setExplanationState is
     * annotated to require a non-null state.
     */
    private ExplanationState explanationState;
    private boolean isHidden;
    private String sectionId;
    private List<HashMap<String, Object>> itemVisibleOn;
    private List<HashMap<String, Object>> sectionVisibleOn;

    public TextItemModel(@NotNull String id, String title, String explanation, ExplanationState explanationState,
                         boolean isHidden, List<HashMap<String, Object>> itemVisibleOn) {
        this.id = id;
        this.title = title;
        this.explanation = explanation;
        this.explanationState = explanationState;
        this.isHidden = isHidden;
        this.itemVisibleOn = itemVisibleOn;
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener answerChangedListener) {
        // A new view model wraps this model on every call, so several view models may point at one
        // model and share its title and explanation state.
        return new TextItemViewModel(this);
    }

    @Override
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getExplanation() {
        return explanation;
    }

    @Override
    public ExplanationState getExplanationState() {
        return explanationState;
    }

    @Override
    public void setExplanationState(@NotNull ExplanationState explanationState) {
        this.explanationState = explanationState;
    }

    @Override
    public String getSectionId() {
        return sectionId;
    }

    @Override
    public List<HashMap<String, Object>> getSectionVisibleOn() {
        return sectionVisibleOn;
    }

    @Override
    public List<HashMap<String, Object>> getItemVisibleOn() {
        return itemVisibleOn;
    }

    @Override
    public boolean isHidden() {
        return isHidden;
    }

    @Override
    public void setIsHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    /**
     * Same as setIsHidden under a second name.
     */
    public void setHidden(boolean isHidden) {
        setIsHidden(isHidden);
    }

    @Override
    public void setItemVisibleOn(List<HashMap<String, Object>> itemVisibleOn) {
        this.itemVisibleOn = itemVisibleOn;
    }

    @Override
    public void setSectionVisibleOn(List<HashMap<String, Object>> sectionVisibleOn) {
        this.sectionVisibleOn = sectionVisibleOn;
    }

    @Override
    public void setSectionId(@NotNull String sectionId) {
        this.sectionId = sectionId;
    }

    public static class TextItemDeserializer implements JsonDeserializer<TextItemModel> {
        @Override
        public TextItemModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            // The cast throws ClassCastException when the element is not a JSON object.
            JsonObject object = (JsonObject) json;
            // Each field comes from its own DeserializeUtils call. The Gson context and type are
            // not used, so the result does not depend on how this deserializer was registered.
            return new TextItemModel(
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.ID, object),
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.TITLE, object),
                    DeserializeUtils.Companion.getExplanation(object),
                    DeserializeUtils.Companion.getExplanationState(object),
                    DeserializeUtils.Companion.getJsonBoolean(DeserializeUtils.IS_HIDDEN, object),
                    DeserializeUtils.Companion.getJsonVisibleOn(object));
        }
    }
}
