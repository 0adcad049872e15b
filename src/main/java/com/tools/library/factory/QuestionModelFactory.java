/*
 * Turns one JSON element into an IItemModel by reading its "type" string and choosing the matching
 * model class. For most types it registers that class's own JsonDeserializer on a new GsonBuilder
 * and lets Gson run it on the element. The banner type is read with a plain Gson. An unmatched
 * type throws. No state is kept between calls.
 */
package com.tools.library.factory;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.tools.library.data.model.item.ActionItemModel;
import com.tools.library.data.model.item.BannerItemModel;
import com.tools.library.data.model.item.EmphasisItemModel;
import com.tools.library.data.model.item.IItemModel;
import com.tools.library.data.model.item.ResultItemModel;
import com.tools.library.data.model.item.ScoreReferenceModel;
import com.tools.library.data.model.item.TableItemModel;
import com.tools.library.data.model.item.TextItemModel;
import com.tools.library.data.model.item.TimelineItemModel;
import com.tools.library.data.model.item.UrlReferenceItemModel;
import com.tools.library.data.model.question.BooleanGalleryQuestionModel;
import com.tools.library.data.model.question.DateQuestion;
import com.tools.library.data.model.question.DropdownQuestion;
import com.tools.library.data.model.question.GalleryQuestionModel;
import com.tools.library.data.model.question.InlineSegmentedQuestion;
import com.tools.library.data.model.question.MeasurementQuestion;
import com.tools.library.data.model.question.NumberQuestion;
import com.tools.library.data.model.question.SegmentedQuestion;
import com.tools.library.data.model.question.ToolLinkQuestion;
import com.tools.library.data.model.question.YesNoQuestion;

import java.util.Locale;

public class QuestionModelFactory {
    /**
     * Values matched case-sensitively against the element's "type" field; the literals in the JSON
     * must match these exactly.
     */
    public static final String BOOLEAN = "boolean";
    public static final String BOOLEAN_GALLERY = "booleanGallery";
    public static final String TEXT = "text";
    public static final String NUMBER = "number";
    public static final String SEGMENTED = "segmented";
    public static final String INLINE_SEGMENTED = "inlineSegmented";
    public static final String EMPHASIS = "emphasis";
    public static final String DATE = "date";
    public static final String DROPDOWN = "dropdown";
    public static final String TOOLLINK = "toolLink";
    public static final String GALLERY = "gallery";
    public static final String MEASUREMENT = "measurement";
    public static final String ACTION = "action";
    public static final String BANNER = "banner";
    public static final String RESULT = "result";
    public static final String TIMELINE = "timeline";
    public static final String TABLE = "table";
    public static final String URL = "url";
    public static final String SCORE = "score";
    public static final String RESULT_TYPE = "resultType";
    public static final String TEXTQUESTION = "textQuestion";
    /**
     * Key of the string field in every item object that chooses the model class.
     */
    public static final String TYPE = "type";

    /**
     * The element must be a JSON object, or getAsJsonObject throws IllegalStateException; if
     * "type" is absent, get returns null and getAsString throws NullPointerException.
     */
    public static IItemModel getItemModel(JsonElement element) {
        String type = element.getAsJsonObject().get(TYPE).getAsString();

        // Used as is only in the banner case, where Gson fills BannerItemModel fields by
        // reflection; each other case replaces it with a Gson built from gsonBuilder.
        Gson customGson = new Gson();
        // A new builder on each call means a deserializer registered here never carries over to
        // another call or another type.
        GsonBuilder gsonBuilder = new GsonBuilder();

        // String switch compares with equals, so "Boolean" or "BOOLEAN" would not match "boolean"
        // and would fall to the default case.
        switch (type) {
            case BOOLEAN: {
                Class<?> clazz = YesNoQuestion.class;
                JsonDeserializer<?> deserializer = new YesNoQuestion.YesNoQuestionDeserializer();
                // registerTypeAdapter ties the deserializer to this exact class, so fromJson on
                // that class hands the whole element to the deserializer; the cast to IItemModel
                // relies on the class implementing that interface.
                gsonBuilder.registerTypeAdapter(clazz, deserializer);
                customGson = gsonBuilder.create();
                return (IItemModel) customGson.fromJson(element, clazz);
            }
            case TABLE: {
                Class<?> clazz = TableItemModel.class;
                JsonDeserializer<?> deserializer = new TableItemModel.TableItemModelDeserializer();
                gsonBuilder.registerTypeAdapter(clazz, deserializer);
                customGson = gsonBuilder.create();
                return (IItemModel) customGson.fromJson(element, clazz);
            }
            case EMPHASIS: {
                Class<?> clazz = EmphasisItemModel.class;
                JsonDeserializer<?> deserializer = new EmphasisItemModel.EmphasisItemDeserializer();
                gsonBuilder.registerTypeAdapter(clazz, deserializer);
                customGson = gsonBuilder.create();
                return (IItemModel) customGson.fromJson(element, clazz);
            }
            case RESULT: {
                Class<?> clazz = ResultItemModel.class;
                JsonDeserializer<?> deserializer = new ResultItemModel.ResultItemDeserializer();
                gsonBuilder.registerTypeAdapter(clazz, deserializer);
                customGson = gsonBuilder.create();
                return (IItemModel) customGson.fromJson(element, clazz);
            }
            case TIMELINE: {
                Class<?> clazz = TimelineItemModel.class;
                JsonDeserializer<?> deserializer = new TimelineItemModel.TimelineItemDeserializer();
                gsonBuilder.registerTypeAdapter(clazz, deserializer);
                customGson = gsonBuilder.create();
                return (IItemModel) customGson.fromJson(element, clazz);
            }
            // Only case without a custom deserializer, so JSON keys must line up with the
            // BannerItemModel field names.
            case BANNER: {
                Class<?> clazz = BannerItemModel.class;
                return (IItemModel) customGson.fromJson(element, clazz);
            }
            case ACTION: {
                Class<?> clazz = ActionItemModel.class;
                JsonDeserializer<?> deserializer = new ActionItemModel.ActionItemDeserializer();
                gsonBuilder.registerTypeAdapter(clazz, deserializer);
                customGson = gsonBuilder.create();
                return (IItemModel) customGson.fromJson(element, clazz);
            }
            case NUMBER: {
                Class<?> clazz = NumberQuestion.class;
                JsonDeserializer<?> deserializer = new NumberQuestion.NumberInputQuestionDeserializer();
                gsonBuilder.registerTypeAdapter(clazz, deserializer);
                customGson = gsonBuilder.create();
                return (IItemModel) customGson.fromJson(element, clazz);
            }
            case MEASUREMENT: {
                Class<?> clazz = MeasurementQuestion.class;
                JsonDeserializer<?> deserializer = new MeasurementQuestion.MeasurementQuestionDeserializer();
                gsonBuilder.registerTypeAdapter(clazz, deserializer);
                customGson = gsonBuilder.create();
                return (IItemModel) customGson.fromJson(element, clazz);
            }
            case INLINE_SEGMENTED: {
                Class<?> clazz = InlineSegmentedQuestion.class;
                JsonDeserializer<?> deserializer = new InlineSegmentedQuestion.InlineSegmentedQuestionDeserializer();
                gsonBuilder.registerTypeAdapter(clazz, deserializer);
                customGson = gsonBuilder.create();
                return (IItemModel) customGson.fromJson(element, clazz);
            }
            case SEGMENTED: {
                Class<?> clazz = SegmentedQuestion.class;
                JsonDeserializer<?> deserializer = new SegmentedQuestion.SegmentedQuestionDeserializer();
                gsonBuilder.registerTypeAdapter(clazz, deserializer);
                customGson = gsonBuilder.create();
                return (IItemModel) customGson.fromJson(element, clazz);
            }
            case DATE: {
                Class<?> clazz = DateQuestion.class;
                JsonDeserializer<?> deserializer = new DateQuestion.DateQuestionDeserializer();
                gsonBuilder.registerTypeAdapter(clazz, deserializer);
                customGson = gsonBuilder.create();
                return (IItemModel) customGson.fromJson(element, clazz);
            }
            case BOOLEAN_GALLERY: {
                Class<?> clazz = BooleanGalleryQuestionModel.class;
                JsonDeserializer<?> deserializer = new BooleanGalleryQuestionModel.BooleanGalleryQuestionDeserializer();
                gsonBuilder.registerTypeAdapter(clazz, deserializer);
                customGson = gsonBuilder.create();
                return (IItemModel) customGson.fromJson(element, clazz);
            }
            case GALLERY: {
                Class<?> clazz = GalleryQuestionModel.class;
                JsonDeserializer<?> deserializer = new GalleryQuestionModel.GalleryQuestionDeserializer();
                gsonBuilder.registerTypeAdapter(clazz, deserializer);
                customGson = gsonBuilder.create();
                return (IItemModel) customGson.fromJson(element, clazz);
            }
            case DROPDOWN: {
                Class<?> clazz = DropdownQuestion.class;
                JsonDeserializer<?> deserializer = new DropdownQuestion.DropdownQuestionDeserializer();
                gsonBuilder.registerTypeAdapter(clazz, deserializer);
                customGson = gsonBuilder.create();
                return (IItemModel) customGson.fromJson(element, clazz);
            }
            case TOOLLINK: {
                Class<?> clazz = ToolLinkQuestion.class;
                JsonDeserializer<?> deserializer = new ToolLinkQuestion.ToolLinkTextQuestionDeserializer();
                gsonBuilder.registerTypeAdapter(clazz, deserializer);
                customGson = gsonBuilder.create();
                return (IItemModel) customGson.fromJson(element, clazz);
            }
            // Both "text" and "textQuestion" produce a TextItemModel through the same
            // deserializer.
            case TEXT:
            case TEXTQUESTION: {
                Class<?> clazz = TextItemModel.class;
                JsonDeserializer<?> deserializer = new TextItemModel.TextItemDeserializer();
                gsonBuilder.registerTypeAdapter(clazz, deserializer);
                customGson = gsonBuilder.create();
                return (IItemModel) customGson.fromJson(element, clazz);
            }
            case URL: {
                Class<?> clazz = UrlReferenceItemModel.class;
                JsonDeserializer<?> deserializer = new UrlReferenceItemModel.UrlReferenceItemDeserializer();
                gsonBuilder.registerTypeAdapter(clazz, deserializer);
                customGson = gsonBuilder.create();
                return (IItemModel) customGson.fromJson(element, clazz);
            }
            case SCORE: {
                Class<?> clazz = ScoreReferenceModel.class;
                JsonDeserializer<?> deserializer = new ScoreReferenceModel.ScoreReferenceModelDeserializer();
                gsonBuilder.registerTypeAdapter(clazz, deserializer);
                customGson = gsonBuilder.create();
                return (IItemModel) customGson.fromJson(element, clazz);
            }
            default: {
                // Resources.NotFoundException is unchecked, so an unknown type such as "slider"
                // propagates to the caller unless caught there; the message includes the unmatched
                // type string.
                throw new Resources.NotFoundException(String.format(Locale.getDefault(), "Question type '%s' not found! You must define it first in QuestionModelFactory.",type));
            }
        }
    }
}
