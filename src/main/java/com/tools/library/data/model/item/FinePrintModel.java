/*
 * Holds a piece of fine print text with a hidden flag, a section id and visibility lists, and
 * returns itself from newInstance, so one object is both model and view model. Nothing here
 * notifies data binding, so a change to the hidden flag is seen only by code that reads it again.
 */
package com.tools.library.data.model.item;

import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;

import java.util.HashMap;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Модель для отображения мелкого текста
 */
public class FinePrintModel implements IItemModel, IItemViewModel {

    private String mId;

    private String mText;

    private boolean mIsHidden;

    private String mSectionId;

    private List<HashMap<String, Object>> sectionVisibleOn;

    private List<HashMap<String, Object>> itemVisibleOn;

    /**
     * Starts visible; the section id and both visibility lists stay null until their setters run.
     */
    public FinePrintModel(@NotNull String id, String text) {
        this.mId = id;
        this.mText = text;
        this.mIsHidden = false;
    }

    public String getId() {
        return mId;
    }

    public String getText() {
        return mText;
    }

    @Override
    public boolean isHidden() {
        return mIsHidden;
    }

    @Override
    public void setIsHidden(boolean isHidden) {
        // Unlike DividerModel, any id can be hidden.
        mIsHidden = isHidden;
    }

    @Override
    public void setItemVisibleOn(List<HashMap<String, Object>> itemVisibileOn) {
        this.itemVisibleOn = itemVisibileOn;
    }

    @Override
    public void setSectionVisibleOn(List<HashMap<String, Object>> visibileOn) {
        this.sectionVisibleOn = visibileOn;
    }

    @Override
    public void setSectionId(@NotNull String sectionId) {
        this.mSectionId = sectionId;
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener answerChangedListener) {
        // Returns this, so state set through the view model is the model's own state.
        return this;
    }

    @Override
    public String getSectionId() {
        return mSectionId;
    }

    @Override
    public List<HashMap<String, Object>> getSectionVisibleOn() {
        return sectionVisibleOn;
    }

    @Override
    public List<HashMap<String, Object>> getItemVisibleOn() {
        return itemVisibleOn;
    }
}
