/*
 * Holds the state every question model shares: id, title, explanation text and its expansion
 * state, the hidden flag, group and section ids, and the visibility-rule lists for the item and
 * its section. Subclasses supply the answer behaviour through reset, getValue and setValue.
 * newInstance pairs each model with a view model built for the host activity and an answer-changed
 * listener. The static getAnswerIndex lookup is shared by the subclasses that keep an answer list,
 * turning an answer id into a position.
 */
package com.tools.library.data.model.question;

import androidx.annotation.NonNull;

import com.tools.library.data.model.item.Answer;
import com.tools.library.data.model.item.ExplanationState;
import com.tools.library.data.model.item.IExpandable;
import com.tools.library.data.model.item.IItemModel;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;

import java.util.HashMap;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractQuestionModel implements IItemModel, IExpandable {

    private String      id;
    private String      title;
    private String      explanation;
    private String      groupId;
    private String      sectionId;
    private boolean     isHidden;
    /**
     * Each visibility list holds key-to-value maps. The constructor fills only itemVisibleOn;
     * sectionVisibleOn stays null until setSectionVisibleOn is called.
     */
    private List<HashMap<String, Object>> sectionVisibleOn, itemVisibleOn;
    private ExplanationState explanationState;


    public AbstractQuestionModel(@NonNull String id, @NonNull String title, String explanation, boolean isHidden, ExplanationState explanationState, List<HashMap<String, Object>> itemVisibleOn, String groupId) {
        this.id = id;
        this.title = title;
        this.explanation = explanation;
        this.explanationState = explanationState;
        this.isHidden = isHidden;
        this.itemVisibleOn = itemVisibleOn;
        this.groupId = groupId;
    }


    /**
     * Linear search that compares each answer's id with answerId using equals. When nothing
     * matches, the result is 0, so callers land on the first answer instead of an error; this
     * includes a null answerId. For example, ids [a, b] with answerId c give 0. An empty list also
     * gives 0, which is not a valid position in it.
     */
    public static int getAnswerIndex(List <Answer> answerArray, String answerId) {
        for (int i = 0; i < answerArray.size(); i++) {
            if (answerArray.get(i).getId().equals(answerId)) {
                return i;
            }
        }
        return  0;
    }


    @Override
    public abstract IItemViewModel newInstance(AppCompatActivity hostActivity, AnswerChangedListener answerChangedListener);

    public abstract void reset();

    public abstract Double getValue();
    public abstract void setValue(Double value);


                                //////////////////////////////// Getters-Setters ////////////////////////////////
    @Override
    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    @Override
    public ExplanationState getExplanationState() {
        return explanationState;
    }

    @Override
    public void setExplanationState(ExplanationState explanationState) {
        this.explanationState = explanationState;
    }

    public String getGroupId() {
        return groupId;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public List<HashMap<String, Object>> getItemVisibleOn() {
        return itemVisibleOn;
    }

    @Override
    public void setItemVisibleOn(List<HashMap<String, Object>> itemVisibleOn) {
        this.itemVisibleOn = itemVisibleOn;
    }

    /**
     * The constructor does not set this, so it is null until setSectionId runs.
     */
    @Override
    public String getSectionId() {
        return sectionId;
    }

    @Override
    public void setSectionId(@NotNull String id) {
        sectionId = id;
    }

    @Override
    public List<HashMap<String, Object>> getSectionVisibleOn() {
        return sectionVisibleOn;
    }

    @Override
    public void setSectionVisibleOn(List<HashMap<String, Object>> sectionVisibleOn) {
        this.sectionVisibleOn = sectionVisibleOn;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean isHidden() {
        return isHidden;
    }

    @Override
    public void setIsHidden(boolean hidden) {
        isHidden = hidden;
    }
}
