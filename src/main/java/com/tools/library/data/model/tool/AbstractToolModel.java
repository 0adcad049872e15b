/*
 * Holds the items of one tool by id and works out their visibility and a running score from the
 * current answers. The constructor takes the ordered section map and a flattened item map from the
 * same Sections object. Every typed getter casts a lookup in that flat map, so an item of another
 * type throws ClassCastException and an absent id yields null. By default calculate runs
 * sumShownAnswers. That method sets each item's hidden flag through questionShouldBeVisible and
 * resolveHashmapVisibility, then totals the values of the questions left shown.
 */
package com.tools.library.data.model.tool;

import android.text.TextUtils;
import android.util.Log;

import com.tools.library.data.model.item.ActionItemModel;
import com.tools.library.data.model.item.IItemModel;
import com.tools.library.data.model.item.ResultItemModel;
import com.tools.library.data.model.item.Section;
import com.tools.library.data.model.item.SectionHeaderModel;
import com.tools.library.data.model.item.Sections;
import com.tools.library.data.model.item.TableItemModel;
import com.tools.library.data.model.item.TextItemModel;
import com.tools.library.data.model.item.TimelineItemModel;
import com.tools.library.data.model.question.AbstractQuestionModel;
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
import com.tools.library.data.model.question.interfaces.IAnswerable;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractToolModel implements Serializable {
    private String mToolID;
    /**
     * Section id to Section, in LinkedHashMap insertion order; only getSection and getSections
     * read it, while visibility and scoring work on mQuestionItems.
     */
    protected LinkedHashMap<String, Section> sections;
    /**
     * Every item of every section, keyed by item id; the typed getters, the visibility conditions
     * and the score sums all resolve ids against this map.
     */
    protected Map<String, IItemModel> mQuestionItems;
    /**
     * Reset to 0.0 at the start of each sumShownAnswers run, so values never accumulate across
     * calls.
     */
    protected Double mScore = 0.0;
    protected String mResultID = null;

    /**
     * Condition value meaning no answer chosen: it matches when the item's answer index is null,
     * and with the '!' prefix it matches when an index is set.
     */
    public static final String EMPTY_ANSWER_IDENTIFIER = "emptyAnswerIdentifier";
    public static final String PLACEHOLDER = "placeholder";
    public static final String HIDDEN_ANSWER_IDENTIFIER = "isHidden";
    public static final String NEGATE_ANSWER_IDENTIFIER = "!";

    /**
     * Used as the answer id of a ToolLinkQuestion whose result-bar answer id is null, so a
     * condition can match that case by this text.
     */
    public static final String DEFAULT_RESULT_IDENTIFIER = "defaultResultIdentifier";

    public AbstractToolModel(String toolID, Sections sections) {
        mToolID = toolID;
        this.sections = sections.getSections();
        mQuestionItems = sections.flattenSections();
    }

    /**
     * Always 0 here; the String overload returns the ResultItemModel stored under an id instead.
     */
    public int getResult() {
        return 0;
    }

    public ResultItemModel getResult(String resultId) {
        return (ResultItemModel) getQuestionItems().get(resultId);
    }

    /**
     * ClexaneModel overrides this without calling super, so for that tool neither the score nor
     * the visibility is recomputed here.
     */
    public void calculate() {
        sumShownAnswers();
    }

    public ActionItemModel getAction(String actionID) {
        return (ActionItemModel) getQuestionItems().get(actionID);
    }

    /**
     * Joins every question's value with '|' in the flat map's iteration order and skips
     * non-question items; a null value is appended as the text null, e.g. 1.0, null, 2.0 gives
     * '1.0|null|2.0'.
     */
    public String getAnswersString() {
        StringBuilder answerString = new StringBuilder();
        for (IItemModel itemModel : mQuestionItems.values()) {
            if (itemModel instanceof AbstractQuestionModel) {
                AbstractQuestionModel questionModel = (AbstractQuestionModel) itemModel;
                answerString.append(questionModel.getValue());
                answerString.append("|");
            }
        }

        // Strips the trailing separator. An empty builder means the map holds no question items,
        // which is logged under the tool id and answered with an empty string.
        if (answerString.length() > 0) {
            return answerString.substring(0, answerString.length() - 1);
        } else {
            String tag = "Tool with id: " + getToolId();
            Log.w(tag, "Has no questions in question map!");
            return "";
        }
    }

    public YesNoQuestion getBoolean(String questionID) {
        return (YesNoQuestion) getQuestionItems().get(questionID);
    }

    public BooleanGalleryQuestionModel getBooleanGallery(String questionID) {
        return (BooleanGalleryQuestionModel) getQuestionItems().get(questionID);
    }

    public DateQuestion getDate(String questionID) {
        return (DateQuestion) getQuestionItems().get(questionID);
    }

    public DropdownQuestion getDropdown(String questionID) {
        return (DropdownQuestion) getQuestionItems().get(questionID);
    }

    public GalleryQuestionModel getGallery(String questionID) {
        return (GalleryQuestionModel) getQuestionItems().get(questionID);
    }

    public InlineSegmentedQuestion getInlineSegmented(String questionID) {
        return (InlineSegmentedQuestion) getQuestionItems().get(questionID);
    }

    public IItemModel getItem(String itemID) {
        return (IItemModel) getQuestionItems().get(itemID);
    }

    public ToolLinkQuestion getLink(String questionID) {
        return (ToolLinkQuestion) getQuestionItems().get(questionID);
    }

    public MeasurementQuestion getMeasurement(String questionID) {
        return (MeasurementQuestion) getQuestionItems().get(questionID);
    }

    public NumberQuestion getNumber(String questionID) {
        return (NumberQuestion) getQuestionItems().get(questionID);
    }

    public AbstractQuestionModel getQuestion(String questionID) {
        return (AbstractQuestionModel) getQuestionItems().get(questionID);
    }

    public Map<String, IItemModel> getQuestionItems() {
        return mQuestionItems;
    }

    public String getResultID() {
        return mResultID;
    }

    public Double getScore() {
        return mScore;
    }

    public Section getSection(String sectionID) {
        return sections.get(sectionID);
    }

    /**
     * Header items are stored under the prefix plus 'SectionHeader', e.g. prefix 'risk' looks up
     * 'riskSectionHeader'.
     */
    public SectionHeaderModel getSectionHeader(String prefix) {
        return (SectionHeaderModel) getQuestionItems().get(prefix + "SectionHeader");
    }

    public LinkedHashMap<String, Section> getSections() {
        return sections;
    }

    public SegmentedQuestion getSegmented(String questionID) {
        return (SegmentedQuestion) getQuestionItems().get(questionID);
    }

    public TableItemModel getTable(String itemID) {
        return (TableItemModel) getQuestionItems().get(itemID);
    }

    public TextItemModel getText(String itemID) {
        return (TextItemModel) getQuestionItems().get(itemID);
    }

    public TimelineItemModel getTimeline(String itemID) {
        return (TimelineItemModel) getQuestionItems().get(itemID);
    }

    public String getToolId() {
        return mToolID;
    }

    /**
     * Returns true when the item should be hidden, and both visibility passes store it as the
     * hidden flag. Section conditions are OR-ed. If one holds and the item has its own conditions,
     * those are OR-ed in their place, so both levels must pass. With neither list the item keeps
     * its current flag, and a non-null empty list matches nothing and hides the item.
     */
    public boolean questionShouldBeVisible(IItemModel questionModel) {
        boolean visibleConditionMet = false;
        List<HashMap<String, Object>> sectionItemVisibleOns = questionModel.getSectionVisibleOn();
        List<HashMap<String, Object>> questionItemVisibleOns = questionModel.getItemVisibleOn();
        if (sectionItemVisibleOns != null) {
            for (HashMap<String, Object> visibleOnItem : sectionItemVisibleOns) {
                visibleConditionMet = visibleConditionMet || resolveHashmapVisibility(visibleOnItem);
            }

            // Item conditions are consulted only after a section condition holds; a failed section
            // condition hides the item whatever they say.
            if (visibleConditionMet) {
                if (questionItemVisibleOns != null) {
                    visibleConditionMet = false;
                    for (HashMap<String, Object> visibleOnItem : questionItemVisibleOns) {
                        visibleConditionMet = visibleConditionMet || resolveHashmapVisibility(visibleOnItem);
                    }
                }
            }
        } else if (questionItemVisibleOns != null) {
            visibleConditionMet = false;
            for (HashMap<String, Object> visibleOnItem : questionItemVisibleOns) {
                visibleConditionMet = visibleConditionMet || resolveHashmapVisibility(visibleOnItem);
            }
        } else {
            return questionModel.isHidden();
        }

        // Example: one section map that resolves false leaves visibleConditionMet false, so this
        // returns true and the item is hidden.
        return !visibleConditionMet;
    }

    /**
     * Returns true only if every entry holds, and an empty map gives true. Each key is an item id
     * and each value the expected state: a String for answerable items and a String or Boolean for
     * the other types. Keys naming absent items or other types are skipped. Because of the else-if
     * order, an IAnswerable item never reaches the later branches. Example: {smoker: yes, age:
     * !emptyAnswerIdentifier} holds only if smoker's answer id is yes and age has an answer index.
     */
    public boolean resolveHashmapVisibility(HashMap<String, Object> hashMap) {
        boolean questionSatisfiesCondition = true;
        for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
            if (mQuestionItems.get(entry.getKey()) instanceof IAnswerable) {
                String visibilityKey = (String) entry.getValue();
                IAnswerable answerable = (IAnswerable) mQuestionItems.get(entry.getKey());
                IItemModel questionItemModel = mQuestionItems.get(entry.getKey());
                // A null answer id compares as an empty string, so it fails a plain test and
                // passes a negated test against any non-empty id.
                String answerIdentifier = answerable.getAnswerId() != null ? answerable.getAnswerId() : "";
                // '!' inverts the test: '!emptyAnswerIdentifier' requires an answer index, and
                // '!x' requires any answer id other than x.
                if (visibilityKey.startsWith("!")) {
                    String test = visibilityKey.substring(1);
                    if (test.equals(EMPTY_ANSWER_IDENTIFIER)) {
                        questionSatisfiesCondition = questionSatisfiesCondition && (answerable.getAnswerIndex() != null);
                    } else {
                        questionSatisfiesCondition = questionSatisfiesCondition && !answerIdentifier.equals(test);
                    }
                } else {
                    if (visibilityKey.equals(EMPTY_ANSWER_IDENTIFIER)) {
                        questionSatisfiesCondition = questionSatisfiesCondition && (answerable.getAnswerIndex() == null);
                    } else {
                        questionSatisfiesCondition = questionSatisfiesCondition && answerIdentifier.equals(visibilityKey);
                    }
                }
            } else if (mQuestionItems.get(entry.getKey()) instanceof NumberQuestion) {
                NumberQuestion numQuestion = (NumberQuestion) mQuestionItems.get(entry.getKey());
                // The value must be a Boolean: true matches a filled-in number, false an empty
                // one.
                boolean visibilityKey = (Boolean) entry.getValue();
                boolean hasNumberValue = (numQuestion.getValue() != null);
                questionSatisfiesCondition = questionSatisfiesCondition && (visibilityKey == hasNumberValue);
            } else if (mQuestionItems.get(entry.getKey()) instanceof ToolLinkQuestion) {
                ToolLinkQuestion linkQuestion = (ToolLinkQuestion) mQuestionItems.get(entry.getKey());
                // With no result-bar answer id yet, the link is compared as
                // 'defaultResultIdentifier'.
                String answerIdentifier = linkQuestion.getResultBarAnswerID() != null ? linkQuestion.getResultBarAnswerID() : AbstractToolModel.DEFAULT_RESULT_IDENTIFIER;
                if (entry.getValue() instanceof String) {
                    String visibilityKey = (String) entry.getValue();
                    // An empty answer id fails the condition outright, negated or not.
                    if (!TextUtils.isEmpty(answerIdentifier)) {
                        if (visibilityKey.startsWith("!")) {
                            String test = visibilityKey.substring(1);
                            questionSatisfiesCondition = questionSatisfiesCondition && !answerIdentifier.equals(test);
                        } else {
                            questionSatisfiesCondition = questionSatisfiesCondition && answerIdentifier.equals(visibilityKey);
                        }
                    } else {
                        questionSatisfiesCondition = false;
                    }
                } else {
                    // A Boolean value tests only whether the linked table items list is non-null,
                    // not whether it has entries.
                    boolean visibilityKey = (Boolean) entry.getValue();
                    boolean framingItemListIsNotEmpty = (linkQuestion.getLinkedTableItems() != null);
                    questionSatisfiesCondition = questionSatisfiesCondition && (visibilityKey == framingItemListIsNotEmpty);
                }
            } else if (mQuestionItems.get(entry.getKey()) instanceof DateQuestion) {
                DateQuestion dateQuestion = (DateQuestion) mQuestionItems.get(entry.getKey());
                // true requires a chosen date, false requires none.
                boolean visibilityKey = (Boolean) entry.getValue();
                boolean hasLocalDate = (dateQuestion.getLocalDate() != null);
                questionSatisfiesCondition = questionSatisfiesCondition && (visibilityKey == hasLocalDate);
            }
        }

        return questionSatisfiesCondition;
    }

    public void setResultID(String mResultID) {
        this.mResultID = mResultID;
    }

    public void setScore(Double mScore) {
        this.mScore = mScore;
    }

    /**
     * Adds every non-null value in the list whatever its hidden flag; an empty list gives 0.0.
     */
    public double sumList(List<AbstractQuestionModel> answers) {
        double totalScore = 0.0;
        for (AbstractQuestionModel q : answers) {
            if (q.getValue() != null) {
                totalScore += q.getValue();
            }
        }
        return totalScore;
    }

    /**
     * Each item's hidden flag is recomputed just before it is read, so the score follows the
     * current answers. Example: shown questions with 2.0 and 3.0 plus a hidden one with 5.0 give a
     * score of 5.0.
     */
    public void sumShownAnswers() {
        mScore = 0.0;
        Collection<IItemModel> answers = getQuestionItems().values();
        for (IItemModel itemModel : answers) {
            itemModel.setIsHidden(questionShouldBeVisible(itemModel));
            if (itemModel instanceof AbstractQuestionModel) {
                if (!itemModel.isHidden()) {
                    AbstractQuestionModel questionModel = (AbstractQuestionModel) itemModel;
                    if (questionModel.getValue() != null) {
                        mScore += questionModel.getValue();
                    }
                }
            }
        }
    }

    /**
     * Runs the same visibility pass as sumShownAnswers but leaves mScore as it is.
     */
    public void updateQuestionVisibility() {
        Collection<IItemModel> answers = getQuestionItems().values();
        for (IItemModel itemModel : answers) {
            itemModel.setIsHidden(questionShouldBeVisible(itemModel));
        }
    }
}
