/*
 * Holds a table row read from a tool's JSON: an id, a title, the raw rows, and the hidden flag and
 * item visibility rules given at construction. The nested Gson deserializer builds it and turns
 * the "items" array into a list of string-keyed maps without any typed model. The section id and
 * section rules come later through the setters, and the object doubles as its own view model.
 */
package com.tools.library.data.model.item;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.tools.library.utils.DeserializeUtils;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;

import org.jetbrains.annotations.NotNull;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * A table row of a tool (JSON type "table"): a title and the rows under "items" as read from the
 * JSON. Model and view model are the same object.
 */
public class TableItemModel extends BaseObservable implements IItemModel, IItemViewModel {
    private final String id;
    private final String title;
    /**
     * Each map is one row as read from JSON. The list is null when the key was absent or JSON
     * null.
     */
    private final List<HashMap<String, Object>> items;
    private boolean isHidden;
    private String sectionId;
    private List<HashMap<String, Object>> itemVisibleOn;
    private List<HashMap<String, Object>> sectionVisibleOn;

    public TableItemModel(@NotNull String id, String title, List<HashMap<String, Object>> items, boolean isHidden,
                          List<HashMap<String, Object>> itemVisibleOn) {
        this.id = id;
        this.title = title;
        this.items = items;
        this.isHidden = isHidden;
        this.itemVisibleOn = itemVisibleOn;
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener answerChangedListener) {
        // Returns this object, so each view model created for the row is the same instance.
        return this;
    }

    @NotNull
    @Override
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<HashMap<String, Object>> getItems() {
        return items;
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

    public static class TableItemModelDeserializer implements JsonDeserializer<TableItemModel> {
        @Override
        public TableItemModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            // The cast throws ClassCastException if the element is not a JSON object.
            JsonObject object = (JsonObject) json;
            List<HashMap<String, Object>> items = null;
            // Both a missing key and an explicit JSON null leave items as null.
            if (object.has(DeserializeUtils.ITEMS) && !object.get(DeserializeUtils.ITEMS).isJsonNull()) {
                Type type = new TypeToken<List<HashMap<String, Object>>>() {}.getType();
                // A new Gson is used rather than the given context, so adapters registered on the
                // outer parser do not apply here. Gson reads untyped values by its defaults: every
                // JSON number becomes a Double and nested objects become LinkedTreeMap instances.
                // For example, {"dose": 5} gives a map with "dose" mapped to 5.0.
                items = new Gson().fromJson(object.get(DeserializeUtils.ITEMS), type);
            }
            return new TableItemModel(
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.ID, object),
                    DeserializeUtils.Companion.getJsonString(DeserializeUtils.TITLE, object),
                    items,
                    DeserializeUtils.Companion.getJsonBoolean(DeserializeUtils.IS_HIDDEN, object),
                    DeserializeUtils.Companion.getJsonVisibleOn(object));
        }
    }
}
