/*
 * A section header item that serves as its own view model: newInstance returns this same object,
 * so the item list and the bound view share one instance and its state. It carries an id, header
 * text, a hidden flag, a section id and visibility lists. The three-argument constructor also sets
 * the item visibility rules at creation.
 */
package com.tools.library.data.model.item;

import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;

import java.util.HashMap;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.NotNull;

public class SectionHeaderModel implements IItemModel, IItemViewModel {
    private String mId;
    private String mText;
    private boolean mIsHidden;
    private String mSectionId;
    private List<HashMap<String, Object>> itemVisibleOn;
    private List<HashMap<String, Object>> sectionVisibleOn;

    public SectionHeaderModel(@NotNull String id, String text) {
        mId = id;
        mText = text;
        mIsHidden = false;
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener listener) {
        // The same instance comes back on every call, so any state set on the model is what the
        // view sees; the activity and listener are unused.
        return this;
    }

    public SectionHeaderModel(@NotNull String id, String text, List<HashMap<String, Object>> itemVisibleOn){
        // Chaining first sets the id and text and resets the hidden flag to false, then stores the
        // visibility rules.
        this(id, text);
        this.itemVisibleOn = itemVisibleOn;
    }
    @Override
    public String getId() {
        return mId;
    }

    @Override
    public List<HashMap<String, Object>> getItemVisibleOn() {
        return itemVisibleOn;
    }

    @Override
    public String getSectionId() {
        return mSectionId;
    }

    @Override
    public List<HashMap<String, Object>> getSectionVisibleOn() {
        return sectionVisibleOn;
    }

    public String getText() {
        return mText;
    }

    @Override
    public boolean isHidden() {
        return mIsHidden;
    }

    /**
     * For the header whose id is SPONSORED_TEXT_ID both true and false are dropped, so its flag
     * keeps the constructor's false; the id from the constructor must be non-null because equals
     * is called on it.
     */
    @Override
    public void setIsHidden(boolean isHidden) {
        // The sponsored text header is never hidden
        if (!mId.equals("SPONSORED_TEXT_ID"))
            mIsHidden = isHidden;
    }

    @Override
    public void setItemVisibleOn(List<HashMap<String, Object>> itemVisibleOn) {
        this.itemVisibleOn = itemVisibleOn;
    }

    @Override
    public void setSectionId(@NotNull String sectionId) {
        this.mSectionId = sectionId;
    }

    @Override
    public void setSectionVisibleOn(List<HashMap<String, Object>> sectionVisibleOn) {
        this.sectionVisibleOn = sectionVisibleOn;
    }
}
