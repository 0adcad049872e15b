/*
 * Builds a Result from one JSON object of a tool's result list; Gson hands each band's object to
 * deserialize. Most fields are read straight through DeserializeUtils, but three get defaults
 * here: points are shown when the flag is absent, a missing lower points bound becomes 0.0, and
 * the optional score sections are turned into a Sections tree by ToolJsonParser under the band's
 * id. The Context given at construction is only passed on to that section builder.
 */
package com.tools.library.data.model.item;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.tools.library.utils.DeserializeUtils;
import com.tools.library.utils.ToolJsonParser;

import java.lang.reflect.Type;

/**
 * Reads one result band. Points are shown unless "shouldShowPoints" is false; the sections under
 * "scoreResultSections" become the band's score info screen.
 */
public class ResultDeserializer implements JsonDeserializer<Result> {
    private final Context context;

    public ResultDeserializer(Context context) {
        this.context = context;
    }

    @Override
    public Result deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext jsonContext)
            throws JsonParseException {
        JsonObject object = json.getAsJsonObject();
        Double pointsFrom = DeserializeUtils.Companion.getJsonDouble(DeserializeUtils.POINTS_FROM, object);
        // The key check comes first, so an absent flag yields true without being read; only an
        // explicit false hides the points.
        boolean shouldShowPoints = !object.has(DeserializeUtils.SHOULD_SHOW_POINTS)
                || DeserializeUtils.Companion.getJsonBoolean(DeserializeUtils.SHOULD_SHOW_POINTS, object);
        String id = DeserializeUtils.Companion.getJsonString(DeserializeUtils.ID, object);
        JsonArray scoreSections = DeserializeUtils.Companion.getJsonArray(ToolJsonParser.SCORE_RESULT_SECTIONS, object);
        // Without a "scoreResultSections" array there is no score info screen, so the Result gets
        // null here rather than an empty Sections.
        Sections scoreResultItems = scoreSections == null ? null
                : ToolJsonParser.instantiateInfoScreenSection(context, id, scoreSections, ToolJsonParser.INFO_ITEMS);
        return new Result(
                id,
                DeserializeUtils.Companion.getJsonString(DeserializeUtils.TITLE, object),
                DeserializeUtils.Companion.getJsonString(DeserializeUtils.SUBTITLE, object),
                shouldShowPoints,
                DeserializeUtils.Companion.getJsonBoolean(DeserializeUtils.SHOULD_TRUNCATE, object),
                pointsFrom != null ? pointsFrom : 0.0,
                DeserializeUtils.Companion.getJsonString(DeserializeUtils.ACTION_TITLE, object),
                DeserializeUtils.Companion.getJsonString(DeserializeUtils.ACTIVITY_LEVEL, object),
                DeserializeUtils.Companion.getJsonString(DeserializeUtils.DISPLAY_FORMAT, object),
                scoreResultItems);
    }
}
