/*
 * Represents the divider row that ends a sponsored section. It carries only an id, plus the
 * section id, visibility rules and hidden flag, which are filled in after construction, for
 * example by the Section constructor. The model is also the view model, so hiding it through
 * setIsHidden changes the row that is displayed.
 */
package com.tools.library.data.model.item;

import androidx.appcompat.app.AppCompatActivity;

import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.List;

/**
 * A divider row closing a sponsored section. Model and view model are the same object.
 */
public class SponsoredDividerModel implements IItemModel, IItemViewModel {
    private final String id;
    private boolean isHidden;
    /**
     * Null until set through setSectionId; there is no default.
     */
    private String sectionId;
    private List<HashMap<String, Object>> itemVisibleOn;
    /**
     * Stays null unless set through setSectionVisibleOn, as the Section constructor does when its
     * section has rules.
     */
    private List<HashMap<String, Object>> sectionVisibleOn;

    public SponsoredDividerModel(@NotNull String id) {
        this.id = id;
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener answerChangedListener) {
        // Returns this instance on every call, so no separate view-model state exists for this
        // row.
        return this;
    }

    @NotNull
    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getSectionId() {
        return sectionId;
    }

    @Override
    public List<HashMap<String, Object>> getSectionVisibleOn() {
        return sectionVisibleOn;
    }

    @Override
    public List<HashMap<String, Object>> getItemVisibleOn() {
        return itemVisibleOn;
    }

    @Override
    public boolean isHidden() {
        return isHidden;
    }

    @Override
    public void setIsHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    @Override
    public void setItemVisibleOn(List<HashMap<String, Object>> itemVisibleOn) {
        this.itemVisibleOn = itemVisibleOn;
    }

    @Override
    public void setSectionVisibleOn(List<HashMap<String, Object>> sectionVisibleOn) {
        this.sectionVisibleOn = sectionVisibleOn;
    }

    @Override
    public void setSectionId(@NotNull String sectionId) {
        this.sectionId = sectionId;
    }
}
