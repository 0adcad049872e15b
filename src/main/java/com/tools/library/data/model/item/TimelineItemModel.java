/*
 * A timeline row that is both the item model and its own data-binding view model. It keeps maps
 * from text id to title and from text id to result, and picks which entry to show by id. The
 * constructor starts with the default title and result, and the set...FromHashMap methods later
 * swap in other entries and notify bound views through BR.title and BR.result. A lookup that finds
 * no text sends a ToolErrorEvent through ToolErrorSubject instead of throwing. The static drawLine
 * binding adapter turns the point, line, dotted and colour style strings into settings on a
 * DrawLine view.
 */
package com.tools.library.data.model.item;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.tools.library.BR;
import com.tools.library.app.rx_subjects.ToolErrorSubject;
import com.tools.library.app.rx_subjects.rx_objects.ToolErrorEvent;
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition;
import com.tools.library.utils.DeserializeUtils;
import com.tools.library.utils.DrawLine;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.NotNull;

public class TimelineItemModel extends BaseObservable implements IItemModel, ICardBackground, IItemViewModel {
    private String id;

    private String title;
    /**
     * Never null after construction, because the constructor swaps a null map for an empty one;
     * the same holds for resultTextsMap.
     */
    private Map<String, String> titleTextsMap;
    /**
     * Key into titleTextsMap rather than the text itself; defaultResult plays the same role for
     * resultTextsMap.
     */
    private String defaultTitle;

    private String result;
    private Map<String, String> resultTextsMap;
    private String defaultResult;
    private String pointStyle;
    private String lineStyle;
    private String lineDottedStyle;
    /**
     * One entry draws a solid colour and two or more draw a gradient, as chosen in drawLine.
     */
    private List<String> lineColorStyle;
    private boolean isHidden;
    private List<HashMap<String, Object>> itemVisibleOn;
    private List<HashMap<String, Object>> sectionVisibleOn;
    /**
     * Starts as NONE; its setter here stores the value without notifying bound views.
     */
    private ItemRoundedCornerPosition roundedCornerPosition;
    private String sectionId;

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener listener) {
        // The model is returned as its own view model, so the activity and listener are unused.
        return this;
    }

    @Override
    public boolean isHidden() {
        return isHidden;
    }

    public String getId() {
        return id;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    /**
     * Builds a message with this class name, this item's id, the missing text id and the whole
     * titleTextsMap, then reports it as a Resources.NotFoundException through the ToolErrorSubject
     * singleton; nothing is thrown, so the caller carries on.
     */
    private void logTitleException(String id) {
        StringBuilder message = new StringBuilder();
        message.append(TimelineItemModel.class.getCanonicalName());
        message.append(" with id ");
        message.append(this.id);
        message.append(". ");
        message.append("ResultTextID ");
        message.append(id);
        message.append(" not found in Results dictionary ");
        message.append(titleTextsMap.toString());

        Resources.NotFoundException exception = new Resources.NotFoundException(message.toString());
        ToolErrorEvent errorEvent = new ToolErrorEvent(exception, true);

        ToolErrorSubject.getInstance().send(errorEvent);
    }

    /**
     * Same report as logTitleException, but the message dumps resultTextsMap.
     */
    private void logResultException(String id) {
        StringBuilder message = new StringBuilder();
        message.append(TimelineItemModel.class.getCanonicalName());
        message.append(" with id ");
        message.append(this.id);
        message.append(". ");
        message.append("ResultTextID ");
        message.append(id);
        message.append(" not found in Results dictionary ");
        message.append(resultTextsMap.toString());

        Resources.NotFoundException exception = new Resources.NotFoundException(message.toString());
        ToolErrorEvent errorEvent = new ToolErrorEvent(exception, true);

        ToolErrorSubject.getInstance().send(errorEvent);
    }

    /**
     * The title is replaced even when the id is missing. Example: with the map {"a": "Low"}, id
     * "b" sets title to null, sends an error event and still notifies, so the bound view refreshes
     * with no text.
     */
    public void setTitleTextFromHashMap(String id) {
        this.title = titleTextsMap.get(id);

        if (TextUtils.isEmpty(title))
            logTitleException(id);

        notifyPropertyChanged(BR.title);
    }

    /**
     * Like setTitleTextFromHashMap; a missing id leaves result null, which getResult then reports
     * as "".
     */
    public void setResultTextFromHashMap(String id) {
        this.result = resultTextsMap.get(id);

        if (TextUtils.isEmpty(result))
            logResultException(id);

        notifyPropertyChanged(BR.result);
    }

    /**
     * Sets the text directly, with no map lookup and no error reporting.
     */
    public void setResultText(String text) {
        this.result = text;
        notifyPropertyChanged(BR.result);
    }

    public void setTitleText(String text) {
        this.title = text;
        notifyPropertyChanged(BR.title);
    }

    /**
     * Restores the title from defaultTitle; an absent default key reports an error and leaves the
     * title null.
     */
    public void setDefaulTitleText() {
        this.title = titleTextsMap.get(defaultTitle);
        if (TextUtils.isEmpty(title))
            logTitleException(defaultTitle);

        notifyPropertyChanged(BR.title);
    }

    public void setDefaultResultText() {
        this.result = resultTextsMap.get(defaultResult);
        if (TextUtils.isEmpty(result))
            logResultException(defaultResult);
        notifyPropertyChanged(BR.result);
    }

    /**
     * Pure lookup: it neither changes the shown title nor reports a missing key.
     */
    public String getDefaultTitleText() {
        return titleTextsMap.get(defaultTitle);
    }

    public String getDefaultResultText() {
        return resultTextsMap.get(defaultResult);
    }

    public Map<String, String> getResultTextsMap() {
        return resultTextsMap;
    }

    /**
     * Lookup without changing state. A missing id is reported only when the map has entries.
     * Example: an empty map and id "x" return null silently, while {"y": "High"} and id "x" return
     * null and send an error event.
     */
    public String getResultTextFromHashMap(String id) {
        String result = this.resultTextsMap.get(id);

        if (TextUtils.isEmpty(result) && !resultTextsMap.isEmpty())
            logResultException(id);

        return result;
    }

    public Map<String, String> getTitleTextsMap() {
        return titleTextsMap;
    }

    public String getTitleTextFromHashMap(String id) {
        // Same rule as getResultTextFromHashMap: an empty map means nothing to report, so a miss
        // is silent.
        String title = this.titleTextsMap.get(id);
        if (TextUtils.isEmpty(title) && !titleTextsMap.isEmpty())
            logTitleException(id);
        return title;
    }

    @Bindable
    public String getResult() {
        // Null or empty becomes "" and is stored back, so bound views never receive null; getTitle
        // has no such guard.
        if (TextUtils.isEmpty(result))
            result = "";
        return result;
    }

    public String getPointStyle() {
        return pointStyle;
    }

    public String getLineStyle() {
        return lineStyle;
    }

    public String getLineDottedStyle() {
        return lineDottedStyle;
    }

    public List<String> getLineColorStyle() {
        return lineColorStyle;
    }

    @NotNull
    public ItemRoundedCornerPosition getRoundedCornerPosition() {
        return roundedCornerPosition;
    }

    public void setRoundedCornerPosition(@NotNull ItemRoundedCornerPosition roundedCornerPosition) {
        this.roundedCornerPosition = roundedCornerPosition;
    }

    public void setIsHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    public void setSectionId(@NotNull String sectionId) {
        this.sectionId = sectionId;
    }

    @Override
    public String getSectionId() {
        return sectionId;
    }

    public List<HashMap<String, Object>> getItemVisibleOn() {
        return itemVisibleOn;
    }

    public List<HashMap<String, Object>> getSectionVisibleOn() {
        return sectionVisibleOn;
    }

    public void setItemVisibleOn(List<HashMap<String, Object>> itemVisibleOn) {
        this.itemVisibleOn = itemVisibleOn;
    }

    public void setSectionVisibleOn(List<HashMap<String, Object>> sectionVisibleOn) {
        this.sectionVisibleOn = sectionVisibleOn;
    }

    /**
     * A null map becomes an empty one; when a map is given, title and result start at the default
     * entries, which may be null if the default key is absent, and no error is reported here.
     */
    public TimelineItemModel(@NonNull String id, HashMap<String, String> titleTextsMap, String defaultTitle, HashMap<String, String> resultTextsMap, String defaultResult, String pointStyle, String lineStyle, String lineDottedStyle, List<String> lineColorStyle, boolean isHidden, List<HashMap<String, Object>> itemVisibleOn) {
        this.id = id;
        this.titleTextsMap = titleTextsMap;

        if (titleTextsMap != null)
            this.title = titleTextsMap.get(defaultTitle);
        else
            this.titleTextsMap = new HashMap<>();

        this.defaultTitle = defaultTitle;
        this.resultTextsMap = resultTextsMap;

        if (resultTextsMap != null)
            this.result = resultTextsMap.get(defaultResult);
        else
            this.resultTextsMap = new HashMap<>();

        this.defaultResult = defaultResult;
        this.pointStyle = pointStyle;
        this.lineStyle = lineStyle;
        this.lineDottedStyle = lineDottedStyle;
        this.lineColorStyle = lineColorStyle;
        this.isHidden = isHidden;
        this.itemVisibleOn = itemVisibleOn;
        // Corner rounding starts at NONE until set by whatever arranges the items.
        this.roundedCornerPosition = ItemRoundedCornerPosition.NONE;
    }

    public static class TimelineItemDeserializer implements JsonDeserializer<TimelineItemModel> {

        @Override
        public TimelineItemModel deserialize(JsonElement json, Type typeOfCard, JsonDeserializationContext context) throws JsonParseException {
            // Throws ClassCastException if the element is not a JSON object.
            JsonObject jsonElement = (JsonObject) json;
            String reportId = DeserializeUtils.Companion.getJsonString("id", jsonElement);

            // A plain Gson reads "titleTexts" and "resultTexts" as flat string maps; when a key is
            // absent, get returns null and fromJson returns null, which the constructor turns into
            // an empty map.
            Gson gson = new Gson();
            Type typeToken = new TypeToken<HashMap<String, String>>(){}.getType();
            HashMap<String, String> titleTextsMap = gson.fromJson(jsonElement.get("titleTexts"), typeToken);
            String defaultTitle = DeserializeUtils.Companion.getJsonString("defaultTitle", jsonElement);

            HashMap<String, String> resultTextsMap = gson.fromJson(jsonElement.get("resultTexts"), typeToken);
            String defaultResult = DeserializeUtils.Companion.getJsonString("defaultResult", jsonElement);

            String pointStyle = DeserializeUtils.Companion.getJsonString("pointStyle", jsonElement);
            String lineStyle = DeserializeUtils.Companion.getJsonString("lineStyle", jsonElement);
            String lineDottedStyle = DeserializeUtils.Companion.getJsonString("lineDottedStyle", jsonElement);
            List<String> lineColorStyle = DeserializeUtils.Companion.getJsonStringsArray("lineColorStyle", jsonElement);

            boolean isHidden = DeserializeUtils.Companion.getJsonBoolean("isHidden", jsonElement);
            // Only item visibility is read; sectionVisibleOn stays null until its setter runs.
            List<HashMap<String, Object>> itemVisibleOn = DeserializeUtils.Companion.getJsonVisibleOn(jsonElement);

            return new TimelineItemModel(reportId, titleTextsMap, defaultTitle, resultTextsMap, defaultResult, pointStyle, lineStyle, lineDottedStyle, lineColorStyle, isHidden, itemVisibleOn);
        }
    }

    /**
     * With the default requireAll of true, data binding calls this only when a layout sets all
     * four attributes.
     */
    @BindingAdapter(value = {"pointStyle", "lineStyle", "lineDottedStyle", "lineColorStyle"})
    public static void drawLine(DrawLine view, String pointStyle, String lineStyle, String lineDottedStyle, List<String> lineColorStyle) {
        // Switches the view to software rendering before its drawing options are set.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Example: ["#FF0000"] calls setColor, while two colours call setGradient; an empty list
        // also goes to setGradient.
        if (lineColorStyle.size() == 1) {
            view.setColor(lineColorStyle);
        } else {
            view.setGradient(lineColorStyle);
        }

        // A String switch throws NullPointerException on null, so pointStyle must be set; a value
        // other than "middle" or "none" leaves the circle setting unchanged.
        switch(pointStyle){
            case MIDDLE:
                view.setDrawCircle(true);
                break;
            case NONE:
                view.setDrawCircle(false);
                break;
        }

        // lineStyle must also be non-null; "through" and any unknown value draw both lines, and
        // the dotted style applies only to the line or lines being drawn.
        switch(lineStyle) {
            case TOP:
                view.setDrawTopLine(true);
                view.setDrawBottomLine(false);
                view.setDashedTopLine(lineDottedStyle);
                break;
            case BOTTOM:
                view.setDrawTopLine(false);
                view.setDrawBottomLine(true);
                view.setDashedBottomLine(lineDottedStyle);
                break;
            case THROUGH:
            default:
                view.setDrawTopLine(true);
                view.setDrawBottomLine(true);
                view.setDashedTopLine(lineDottedStyle);
                view.setDashedBottomLine(lineDottedStyle);
        }

        // Forces a redraw and a new layout pass so the new settings show at once.
        view.invalidate();
        view.requestLayout();
    }

    /**
     * Matched case-sensitively against the style strings from JSON.
     */
    public static final String MIDDLE = "middle";
    public static final String NONE = "none";

    public static final String TOP = "top";
    public static final String BOTTOM = "bottom";
    public static final String THROUGH = "through";
}
