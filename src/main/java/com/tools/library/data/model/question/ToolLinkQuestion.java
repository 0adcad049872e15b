/*
 * Models a question that opens another tool and shows what that tool produced. The constructor
 * turns the presentation-mode strings into the two enums, reports an unknown linked tool ID
 * through ToolErrorSubject, and starts with an empty map of question scores to push. After the
 * linked tool runs, setToolState stores that tool's model and score when saving is enabled. It
 * then copies fields from the tool's ResultBarModel into the score, activity level, explanation,
 * title, table items or icon, depending on scorePresentationMode. reset restores the score text
 * and explanation set at construction and drops the stored tool, the nested deserializer builds
 * instances from JSON, and newInstance wraps them in a ToolLinkQuestionViewModel.
 */
package com.tools.library.data.model.question;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.tools.library.app.rx_subjects.ToolErrorSubject;
import com.tools.library.app.rx_subjects.rx_objects.ToolErrorEvent;
import com.tools.library.data.model.ResultBarModel;
import com.tools.library.data.model.item.ExplanationState;
import com.tools.library.data.model.item.Result;
import com.tools.library.data.model.tool.AbstractToolModel;
import com.tools.library.network.entity.ToolID;
import com.tools.library.utils.DeserializeUtils;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;
import com.tools.library.viewModel.question.ToolLinkQuestionViewModel;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.appcompat.app.AppCompatActivity;

public class ToolLinkQuestion extends AbstractQuestionModel {

    /**
     * How the linked tool is opened; each type string is the value used in the JSON
     * "presentationMode" key.
     */
    public enum ToolPresentation implements Serializable {
        MODAL("modal"), PUSH("push");

        public String type;

        ToolPresentation(String type) {
            this.type = type;
        }

        /**
         * Linear match on the type string that returns null for an unknown string;
         * String.equals(null) is false, so a null argument also gives null, which the constructor
         * turns into PUSH.
         */
        public static ToolPresentation fromType(@NonNull String type) {
            for (ToolPresentation toolPresentation : values()) {
                if (toolPresentation.type.equals(type)) {
                    return toolPresentation;
                }
            }
            return null;
        }
    }

    /**
     * Chooses which parts of the linked tool's result bar setToolState copies into this question;
     * the type strings match the JSON "scorePresentationMode" key.
     */
    public enum ScorePresentation implements Serializable {
        NONE("none"), SCORE("score"), TITLE("title"), SCORE_AND_TITLE("scoreAndTitle"), TABLE("table");

        public String type;

        ScorePresentation(String type) {
            this.type = type;
        }

        public static ScorePresentation fromType(@NonNull String type) {
            for (ScorePresentation scorePresentation : values()) {
                if (scorePresentation.type.equals(type)) {
                    return scorePresentation;
                }
            }
            return null;
        }
    }

    // properties
    private ToolPresentation toolPresentationMode;
    private ScorePresentation scorePresentationMode;
    /**
     * Score text read from JSON; it is the initial linkedScore and the value reset restores.
     */
    private String displayPoints;
    private String linkedActivityLevel;
    /**
     * Score text currently shown; it starts as displayPoints and may be replaced from the result
     * bar in SCORE and SCORE_AND_TITLE modes.
     */
    private String linkedScore;
    private String linkedToolAbbreviatedTitle;
    private String linkedToolID;
    /**
     * Numeric score of the linked tool; it is set by setToolState only when saveToolState is on
     * and is null before that and after reset.
     */
    private Double value;
    /**
     * Explanation from JSON, kept apart from the base-class explanation that setToolState can
     * overwrite, so that reset can restore it.
     */
    private String defaultExplanation;
    private String linkedResultBarID;
    private List<Result> linkedTableItems;
    /**
     * Pairs of question ID and score added through updateQuestion; a non-empty map is what makes
     * canPushResult true.
     */
    private Map<String, Double> updateQuestions;
    protected AbstractToolModel linkedToolModel;
    private String icon;
    private boolean hasSaveButton;
    private boolean saveToolState;
    private String subtoolCalledFrom;

    public ToolLinkQuestion(String id,
                            String title,
                            String defaultExplanation,
                            boolean isHidden,
                            ExplanationState explanationState,
                            String displayPoints,
                            String linkedToolID,
                            String linkedToolAbbreviatedTitle,
                            List<HashMap<String, Object>> visibleOn,
                            String toolPresentationMode,
                            String groupId,
                            String scorePresentationMode,
                            String icon,
                            boolean hasSaveButton,
                            boolean saveToolState) {
        super(id, title, defaultExplanation, isHidden, explanationState, visibleOn, groupId);
        this.defaultExplanation = defaultExplanation;
        this.displayPoints = displayPoints;
        // linkedScore starts as the raw displayPoints text, the same value reset later restores.
        setLinkedScore(this.displayPoints);
        // Unknown or missing modes fall back to PUSH and NONE, so neither field is ever null
        // afterwards, and the switch in setToolState and the check in canReturnResult can use them
        // directly.
        this.toolPresentationMode = ToolPresentation.fromType(toolPresentationMode) != null ? ToolPresentation.fromType(toolPresentationMode) : ToolPresentation.PUSH;
        this.scorePresentationMode = ScorePresentation.fromType(scorePresentationMode) != null ? ScorePresentation.fromType(scorePresentationMode) : ScorePresentation.NONE;
        this.icon = icon;
        this.linkedToolID = linkedToolID;
        this.linkedToolAbbreviatedTitle = linkedToolAbbreviatedTitle;
        this.hasSaveButton = hasSaveButton;
        this.saveToolState = saveToolState;

        // An unknown tool ID is reported as an error event rather than thrown, so construction
        // still finishes with that ID stored.
        if (ToolID.Companion.fromId(this.linkedToolID) == null) {
            ToolErrorEvent event = new ToolErrorEvent(new IllegalArgumentException("Invalid tool ID. Must be defined in ToolID. Id: " + this.linkedToolID), true);
            ToolErrorSubject.getInstance().send(event);
        }

        updateQuestions = new HashMap<>();

        // Checked only when the JVM runs with assertions enabled; any mode other than NONE expects
        // a non-empty default explanation.
        if (!this.scorePresentationMode.equals(ScorePresentation.NONE)) {
            assert !TextUtils.isEmpty(defaultExplanation);
        }
    }

    public boolean canPushResult() {
        return !updateQuestions.isEmpty();
    }

    /**
     * True only for MODAL, because PUSH is the only other mode.
     */
    public boolean canReturnResult() {
        return !toolPresentationMode.equals(ToolPresentation.PUSH);
    }

    public String getIcon() {
        return icon;
    }

    public String getLinkedActivityLevel() {
        return linkedActivityLevel;
    }

    public String getLinkedScore() {
        return linkedScore;
    }

    public List<Result> getLinkedTableItems() {
        return linkedTableItems;
    }

    public String getLinkedToolAbbreviatedTitle() {
        return linkedToolAbbreviatedTitle;
    }

    public @NonNull
    String getLinkedToolID() {
        return linkedToolID;
    }

    public String getResultBarAnswerID() {
        return linkedResultBarID;
    }

    public ScorePresentation getScorePresentationMode() {
        return scorePresentationMode;
    }

    public String getSubtoolCalledFrom() {
        return subtoolCalledFrom;
    }

    public AbstractToolModel getToolState() {
        return linkedToolModel;
    }

    public Map<String, Double> getUpdateQuestions() {
        return updateQuestions;
    }

    @Override
    public Double getValue() {
        return this.value;
    }

    public boolean hasSaveButton() {
        return hasSaveButton;
    }

    @Override
    public void reset() {
        setValue(null);
        setLinkedScore(this.displayPoints);
        setLinkedActivityLevel(null);
        setExplanation(defaultExplanation);
        setLinkedTableItems(null);
        linkedToolModel = null;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLinkedActivityLevel(String activtyLevel) {
        this.linkedActivityLevel = activtyLevel;
    }

    public void setLinkedScore(String linkedScore) {
        this.linkedScore = linkedScore;
    }

    public void setLinkedTableItems(List<Result> linkedTableItems) {
        this.linkedTableItems = linkedTableItems;
    }

    public void setResultBarAnswerID(String resultBarAnswerID) {
        this.linkedResultBarID = resultBarAnswerID;
    }

    public void setSubtoolCalledFrom(String subtoolCalledFrom) {
        this.subtoolCalledFrom = subtoolCalledFrom;
    }

    /**
     * Call after the linked tool finishes; when saveToolState is off, the tool model and numeric
     * value are left untouched. A null resultBarModel stops the method after that step, so nothing
     * shown changes.
     */
    public void setToolState(AbstractToolModel linkedToolModel, ResultBarModel resultBarModel) {
        if (saveToolState) {
            this.linkedToolModel = linkedToolModel;
            // linkedToolModel must be non-null here, since its score is read immediately.
            setValue(this.linkedToolModel.getScore());
        }

        if (resultBarModel == null) {
            return;
        }

        setResultBarAnswerID(resultBarModel.getId());

        switch (scorePresentationMode) {
            case NONE:
                setExplanation(null);
                break;
            // Score and activity level are copied, and the explanation hidden, only when the bar
            // has a score; with an empty score the question keeps what it already showed.
            case SCORE:
                if (!TextUtils.isEmpty(resultBarModel.getScore())) {
                    setLinkedScore(resultBarModel.getScore());
                    setLinkedActivityLevel(resultBarModel.getActivityLevel());
                    setExplanation(null);
                }
                break;
            // Title and score are checked separately, so a bar with a title but no score updates
            // only the explanation.
            case SCORE_AND_TITLE:
                if (!TextUtils.isEmpty(resultBarModel.getTitle())) {
                    setExplanation((resultBarModel.getTitle()));
                }
                if (!TextUtils.isEmpty(resultBarModel.getScore())) {
                    setLinkedScore(resultBarModel.getScore());
                    setLinkedActivityLevel(resultBarModel.getActivityLevel());
                }
                break;
            // When the first result's action title is non-empty, it replaces the question title
            // and the full result list is kept for display; the icon is cleared in every case.
            case TABLE:
                List<Result> results = resultBarModel.getResults();
                if (!results.isEmpty()) {
                    String actionTitle = results.get(0).getActionTitle();
                    if (!TextUtils.isEmpty(actionTitle)) {
                        setTitle(actionTitle);
                        setLinkedTableItems(results);
                    }
                }
                setIcon(null);
                break;
            // Reached only by TITLE, the one constant without its own case; the bar's title
            // becomes the explanation and its activity level is copied, both without an emptiness
            // check.
            default:
                setExplanation(resultBarModel.getTitle());
                setLinkedActivityLevel(resultBarModel.getActivityLevel());
                break;
        }
    }

    @Override
    public void setValue(Double value) {
        this.value = value;
    }

    /**
     * Repeated calls with the same questionId overwrite the earlier score.
     */
    public void updateQuestion(String questionId, Double score) {
        this.updateQuestions.put(questionId, score);
    }

    /**
     * Gson deserializer in which the JSON "toolID" key becomes linkedToolID and "presentationMode"
     * becomes the tool presentation.
     */
    public static class ToolLinkTextQuestionDeserializer implements JsonDeserializer<ToolLinkQuestion> {
        @Override
        public ToolLinkQuestion deserialize(JsonElement json,
                                            Type typeOfT,
                                            JsonDeserializationContext context)
                throws JsonParseException {
            JsonObject object = (JsonObject) json;
            String id = DeserializeUtils.Companion.getJsonString("id", object);
            String title = DeserializeUtils.Companion.getJsonString("title", object);
            String explanation = DeserializeUtils.Companion.getExplanation(object);
            boolean isHidden = DeserializeUtils.Companion.getJsonBoolean("isHidden", object);
            ExplanationState explanationState = DeserializeUtils.Companion.getExplanationState(object);
            List<HashMap<String, Object>> visibleOn = DeserializeUtils.Companion.getJsonVisibleOn(object);
            String toolName = DeserializeUtils.Companion.getJsonString("toolID", object);
            String linkedToolAbbreviatedTitle = DeserializeUtils.Companion.getJsonString("toolAbbreviatedTitle", object);
            String toolPresentationMode = DeserializeUtils.Companion.getJsonString("presentationMode", object);
            String groupId = DeserializeUtils.Companion.getJsonString("groupID", object);
            String scorePresentationMode = DeserializeUtils.Companion.getJsonString("scorePresentationMode", object);
            String icon = DeserializeUtils.Companion.getJsonString("icon", object);
            String displayPoints = DeserializeUtils.Companion.getJsonString("displayPoints", object);

            boolean hasSaveButton = DeserializeUtils.Companion.getJsonBoolean("hasSaveButton", object);
            // Defaults to true when the key is absent, so only an explicit false turns the save
            // button off.
            hasSaveButton = object.has("hasSaveButton") ? hasSaveButton : true;

            boolean saveToolState = DeserializeUtils.Companion.getJsonBoolean("saveToolState", object);
            // Uses the same default as hasSaveButton: when the key is missing, the linked tool's
            // state is saved.
            saveToolState = object.has("saveToolState") ? saveToolState : true;

            return new ToolLinkQuestion(
                    id,
                    title,
                    explanation,
                    isHidden,
                    explanationState,
                    displayPoints,
                    toolName,
                    linkedToolAbbreviatedTitle,
                    visibleOn,
                    toolPresentationMode,
                    groupId,
                    scorePresentationMode,
                    icon,
                    hasSaveButton,
                    saveToolState);
        }
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener listener) {
        return new ToolLinkQuestionViewModel(activity, this, listener);
    }
}
