/*
 * Shows a titled result card whose title and result texts are picked by key from two dictionaries
 * read from JSON, and serves as its own observable view model. The constructor resolves the
 * default keys, and the setters that look up a key switch the text and notify data binding. A key
 * that finds no text or empty text sends a tool error event instead of throwing. Getters turn
 * missing texts into empty strings, and two binding adapters hide text views when their string is
 * empty. A nested Gson deserializer builds the model from a JSON object.
 */
package com.tools.library.data.model.item;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.NotNull;

public class ResultItemModel extends BaseObservable implements IItemModel, IItemViewModel, ICardBackground {

    private String id;

    private String sectionId;

    private String title;

    private String result;

    /**
     * Map from text key to title text; it is never null after construction.
     */
    private Map<String, String> titleTextsMap;

    private Map<String, String> resultTextsMap;

    private String defaultTitle;

    private String defaultResult;

    private String mResultImage;

    private String mActivityLevel;

    /**
     * Comes from the JSON isHidden flag; callers toggle it through setIsHidden.
     */
    private boolean isHidden;

    private List<HashMap<String, Object>> sectionVisibleOn;

    private List<HashMap<String, Object>> itemVisibleOn;

    private ItemRoundedCornerPosition roundedCornerPosition;

    public ResultItemModel(@NotNull String id,
                           HashMap<String, String> titleTexts,
                           String defaultTitle,
                           HashMap<String, String> resultTexts,
                           String defaultResult,
                           String resultImage,
                           boolean isHidden,
                           List<HashMap<String, Object>> itemVisibleOn,
                           String activityLevel) {
        // A null map is swapped for an empty one so later lookups return null instead of throwing,
        // and the title then stays null until set. For example, titleTexts {low: "Low risk"} with
        // defaultTitle "low" gives the title "Low risk".
        this.id = id;
        this.titleTextsMap = titleTexts;
        if (titleTexts != null) {
            this.title = titleTexts.get(defaultTitle);
        } else {
            this.titleTextsMap = new HashMap<>();
        }
        this.defaultTitle = defaultTitle;
        this.resultTextsMap = resultTexts;
        if (resultTexts != null) {
            this.result = resultTexts.get(defaultResult);
        } else {
            this.resultTextsMap = new HashMap<>();
        }
        this.defaultResult = defaultResult;
        this.isHidden = isHidden;
        this.mResultImage = resultImage;
        this.itemVisibleOn = itemVisibleOn;
        // activityLevel is only stored for getActivityLevel; nothing in this class reads it.
        this.mActivityLevel = activityLevel;
        this.roundedCornerPosition = ItemRoundedCornerPosition.NONE;
    }

    @BindingAdapter(value = {"resultHidden"})
    public static void setResultHidden(TextView view, String itemID) {
        // Null or empty text hides the view with GONE, freeing its space; any other text shows it.
        view.setVisibility(TextUtils.isEmpty(itemID) ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter(value = {"titleHidden"})
    public static void setTitleHidden(TextView view, String itemID) {
        view.setVisibility(TextUtils.isEmpty(itemID) ? View.GONE : View.VISIBLE);
    }

    public String getActivityLevel() {
        return mActivityLevel;
    }

    public String getDefaultResultText() {
        // Looks up the default key again without changing the shown result or logging a miss.
        return resultTextsMap.get(defaultResult);
    }

    public String getDefaultTitleText() {
        return titleTextsMap.get(defaultTitle);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public List<HashMap<String, Object>> getItemVisibleOn() {
        return itemVisibleOn;
    }

    @Bindable
    public String getResult() {
        // Replaces null with an empty string so bound views never receive null; the field itself
        // is rewritten.
        if (TextUtils.isEmpty(result)) {
            result = "";
        }
        return result;
    }

    /**
     * Returns the text for textID without changing the shown result; a miss still sends an error
     * event and returns null or the empty string.
     */
    public String getResultFromHashMap(final String textID) {
        String result = resultTextsMap.get(textID);
        if (TextUtils.isEmpty(result)) {
            logResultException(textID);
        }
        return result;
    }

    @Bindable
    public String getResultImage() {
        // The image reference read from the JSON image field; setResultImage notifies bound views
        // of a change.
        return mResultImage;
    }

    public Map<String, String> getResultTextsMap() {
        return resultTextsMap;
    }

    @Override
    @Bindable
    @NotNull
    public ItemRoundedCornerPosition getRoundedCornerPosition() {
        // Bindable so the card background can follow changes made through
        // setRoundedCornerPosition.
        return roundedCornerPosition;
    }

    @Override
    public String getSectionId() {
        return sectionId;
    }

    @Override
    public List<HashMap<String, Object>> getSectionVisibleOn() {
        return sectionVisibleOn;
    }

    @Bindable
    public String getTitle() {
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        return title;
    }

    public String getTitleFromHashMap(final String textID) {
        String title = titleTextsMap.get(textID);
        if (TextUtils.isEmpty(title)) {
            logResultException(textID);
        }
        return title;
    }

    public Map<String, String> getTitleTextsMap() {
        return titleTextsMap;
    }

    @Override
    public boolean isHidden() {
        return isHidden;
    }

    public void setDefaultResultText() {
        // Restores the text for defaultResult and notifies binding even when the key misses; in
        // that case result becomes null and getResult later yields an empty string.
        result = resultTextsMap.get(defaultResult);
        if (TextUtils.isEmpty(result)) {
            logResultException(defaultResult);
        }
        notifyPropertyChanged(BR.result);
    }

    public void setDefaultTitleText() {
        // Same reset for the title, keyed by defaultTitle.
        title = titleTextsMap.get(defaultTitle);
        if (TextUtils.isEmpty(title)) {
            logResultException(defaultTitle);
        }
        notifyPropertyChanged(BR.title);
    }

    @Override
    public void setIsHidden(boolean isHidden) {
        // Only stores the flag; unlike the text setters it sends no binding notification.
        this.isHidden = isHidden;
    }

    @Override
    public void setItemVisibleOn(List<HashMap<String, Object>> itemVisibileOn) {
        this.itemVisibleOn = itemVisibileOn;
    }

    public void setResult(String result) {
        // Sets any text directly with no dictionary lookup, so no error event is sent.
        this.result = result;
        notifyPropertyChanged(BR.result);
    }

    public void setResultImage(String resultImage) {
        mResultImage = resultImage;
        notifyPropertyChanged(BR.resultImage);
    }

    public void setResultTextFromHashMap(final String textID) {
        // For example, with resultTexts {high: "Refer"}, textID "high" shows "Refer", while "mid"
        // leaves result null, sends an error event and the bound text becomes empty.
        this.result = resultTextsMap.get(textID);
        if (TextUtils.isEmpty(result)) {
            logResultException(textID);
        }
        notifyPropertyChanged(BR.result);
    }

    @Override
    public void setRoundedCornerPosition(@NotNull ItemRoundedCornerPosition roundedCornerPosition) {
        this.roundedCornerPosition = roundedCornerPosition;
        notifyPropertyChanged(BR.roundedCornerPosition);
    }

    @Override
    public void setSectionId(@NotNull String sectionId) {
        this.sectionId = sectionId;
    }

    @Override
    public void setSectionVisibleOn(List<HashMap<String, Object>> visibileOn) {
        this.sectionVisibleOn = visibileOn;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setTitleTextFromHashMap(final String textID) {
        // Title counterpart of setResultTextFromHashMap; a miss is reported the same way.
        this.title = titleTextsMap.get(textID);
        if (TextUtils.isEmpty(title)) {
            logResultException(textID);
        }
        notifyPropertyChanged(BR.title);
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener answerChangedListener) {
        return this;
    }

    /**
     * Reports the miss through ToolErrorSubject as a Resources.NotFoundException with the flag
     * true, rather than throwing; the message lists resultTextsMap whichever map was searched.
     */
    private void logResultException(final String textID) {
        StringBuilder errorBuilder = new StringBuilder();
        errorBuilder.append(ResultItemModel.class.getCanonicalName());
        errorBuilder.append(" with id ");
        errorBuilder.append(id);
        errorBuilder.append(". ResultTextID '");
        errorBuilder.append(textID);
        errorBuilder.append("' not found in Results dictionary: ");
        errorBuilder.append(resultTextsMap.toString());
        Resources.NotFoundException exception = new Resources.NotFoundException(errorBuilder.toString());
        ToolErrorEvent event = new ToolErrorEvent(exception, true);
        ToolErrorSubject.getInstance().send(event);
    }

    /**
     * Builds the model from a JSON object, reading the scalar fields through DeserializeUtils and
     * the two text maps with Gson.
     */
    public static class ResultItemDeserializer implements JsonDeserializer<ResultItemModel> {

        @Override
        public ResultItemModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // The element must be a JSON object; the cast fails for arrays or primitives.
            JsonObject resultItemModelJson = (JsonObject) json;

            // TypeToken keeps the generic HashMap<String, String> type so Gson yields string
            // values for both text maps.
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            DeserializeUtils.Companion deserializeUtils = DeserializeUtils.Companion;

            String id = deserializeUtils.getJsonString("id", resultItemModelJson);
            String resultImage = deserializeUtils.getJsonString("image", resultItemModelJson);
            boolean isHidden = deserializeUtils.getJsonBoolean("isHidden", resultItemModelJson);
            List<HashMap<String, Object>> itemVisibleOn = deserializeUtils.getJsonVisibleOn(resultItemModelJson);

            Gson gson = new Gson();

            // A missing titleTexts or resultTexts key gives null here, which the constructor swaps
            // for an empty map.
            HashMap<String, String> titleTexts = gson.fromJson(resultItemModelJson.get("titleTexts"), type);
            String defaultTitle = deserializeUtils.getJsonString("defaultTitle", resultItemModelJson);

            HashMap<String, String> resultTexts = gson.fromJson(resultItemModelJson.get("resultTexts"), type);
            String defaultResult = deserializeUtils.getJsonString("defaultResult", resultItemModelJson);
            String activityLevel = deserializeUtils.getJsonString("activityLevel", resultItemModelJson);

            return new ResultItemModel(
                    id,
                    titleTexts,
                    defaultTitle,
                    resultTexts,
                    defaultResult,
                    resultImage,
                    isHidden,
                    itemVisibleOn,
					activityLevel
            );
        }

    }
}
