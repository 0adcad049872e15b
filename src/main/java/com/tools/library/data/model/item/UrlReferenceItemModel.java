/*
 * A link item that serves as its own view model. It holds a title, an optional expandable
 * explanation with its state, a URL and an icon name, and opens the URL in a custom tab when
 * clicked. The nested deserializer reads these fields from JSON and builds the item through the
 * constructor, which starts it visible with no corner rounding. onClickListener adds query
 * parameters to the stored address before handing it to CustomTabs.
 */
package com.tools.library.data.model.item;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.tools.library.BR;
import com.tools.library.app.CustomTabs;
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition;
import com.tools.library.utils.DeserializeUtils;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.NotNull;

public class UrlReferenceItemModel extends BaseObservable implements IItemModel, ICardBackground, IItemViewModel, IExpandable {

    private String id;
    private String title;
    private String explanation;
    /**
     * Expanded or collapsed state used through IExpandable; its setter stores the value without
     * notifying bound views.
     */
    private ExplanationState explanationState;
    private String url;
    private String mIcon;
    private boolean isHidden;
    private String mSectionId;

    private List<HashMap<String, Object>> itemVisibleOn;
    private List<HashMap<String, Object>> sectionVisibleOn;
    private ItemRoundedCornerPosition roundedCornerPosition;

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener listener) {
        // Returns this same object, so the list and the view share one instance; the activity and
        // listener are unused.
        return this;
    }

    public static class UrlReferenceItemDeserializer implements JsonDeserializer<UrlReferenceItemModel> {

        @Override
        public UrlReferenceItemModel deserialize(JsonElement json, Type typeOfCard, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            // Throws ClassCastException if the element is not a JSON object.
            JsonObject jsonElement = (JsonObject) json;
            String id = DeserializeUtils.Companion.getJsonString("id", jsonElement);
            String title = DeserializeUtils.Companion.getJsonString("title", jsonElement);
            String uri = DeserializeUtils.Companion.getJsonString("url", jsonElement);
            // TextUtils.isEmpty treats null and "" alike, so a missing or blank "url" falls back
            // to the "uri" key, for example an object that has only "uri".
            if (TextUtils.isEmpty(uri))
                uri = DeserializeUtils.Companion.getJsonString("uri", jsonElement);
            String icon = DeserializeUtils.Companion.getJsonString("icon", jsonElement);
            String explanation = DeserializeUtils.Companion.getJsonString("explanation", jsonElement);
            ExplanationState explanationState = DeserializeUtils.Companion.getExplanationState(jsonElement);

            // Arguments are reordered to match the constructor: the explanation state comes before
            // the explanation text.
            return new UrlReferenceItemModel(id, title, explanationState, explanation, uri, icon);
        }
    }

    public UrlReferenceItemModel(@NonNull String id, String title, ExplanationState explanationState, String explanation, @NonNull String uri, String icon) {
        this.id = id;
        this.title = title;
        this.explanation = explanation;
        this.explanationState = explanationState;
        this.url = uri;
        this.mIcon = icon;
        this.isHidden = false;
        // Every item starts visible with square corners; section and visibility data stay null
        // until their setters run.
        this.roundedCornerPosition = ItemRoundedCornerPosition.NONE;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return title;
    }

    /**
     * Calling equals on the literal keeps a null mIcon from throwing, and null is then returned as
     * is.
     */
    public String getIcon() {
        // No icon is returned for LinkAction
        if ("LinkAction".equals(mIcon)) return null;
        return mIcon;
    }

    @Override
    public String getExplanation() {
        return explanation;
    }

    @NonNull
    public ExplanationState getExplanationState() {
        return explanationState;
    }

    @Bindable
    @NotNull
    public ItemRoundedCornerPosition getRoundedCornerPosition() {
        return roundedCornerPosition;
    }

    public void setRoundedCornerPosition(@NotNull ItemRoundedCornerPosition roundedCornerPosition) {
        this.roundedCornerPosition = roundedCornerPosition;
        // Notifying lets bound card backgrounds redraw with the new corner shape.
        notifyPropertyChanged(BR.roundedCornerPosition);
    }

    public void setExplanationState(@NonNull ExplanationState explanationState) {
        this.explanationState = explanationState;
    }
    public boolean isHidden() {
        return isHidden;
    }

    public void setIsHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    public void setSectionId(@NotNull String sectionId) {
        this.mSectionId = sectionId;
    }

    public List<HashMap<String, Object>> getItemVisibleOn() { return itemVisibleOn; }

    public List<HashMap<String, Object>> getSectionVisibleOn() { return sectionVisibleOn; }

    public void setItemVisibleOn(List<HashMap<String, Object>> itemVisibleOn) {
        this.itemVisibleOn = itemVisibleOn;
    }

    public void setSectionVisibleOn(List<HashMap<String, Object>> sectionVisibleOn) {
        this.sectionVisibleOn = sectionVisibleOn;
    }

    @Override
    public String getSectionId() {
        return mSectionId;
    }

    /**
     * Click handler bound from the layout; the view supplies the Context used to open the tab.
     */
    public void onClickListener(View v){
        Context context = v.getContext();
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        // from_app is added only when the URL has no value for it. Example: a URL with no query
        // ends up with "?from_app=1&isInternal=1", while one already carrying from_app=2 keeps
        // that value.
        if (TextUtils.isEmpty(uri.getQueryParameter("from_app"))) {
            builder.appendQueryParameter("from_app", "1");
        }
        // Added on every click without checking, so a URL that already has isInternal gets a
        // second copy rather than a replacement.
        builder.appendQueryParameter("isInternal", "1");
        CustomTabs.openTab(context, builder.build(), null);
    }
}
