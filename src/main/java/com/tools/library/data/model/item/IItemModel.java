package com.tools.library.data.model.item;

import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Интерфейс описывает модель элемента. Она имеет свой id.
 *
 * Section Visible On is used to display an item on a set of sections
 * Item Visible On is used to display an item on a set of specific answers
 */
public interface IItemModel extends Serializable {

    String getId();

    String getSectionId();

    /**
     * May return null when an item has no section rules.
     */
    List<HashMap<String, Object>> getSectionVisibleOn();

    List<HashMap<String, Object>> getItemVisibleOn();

    boolean isHidden();

    void setIsHidden(boolean isHidden);

    void setItemVisibleOn(List<HashMap<String, Object>> itemVisibileOn);

    void setSectionVisibleOn(List<HashMap<String, Object>> visibileOn);

    /**
     * The section id must not be null.
     */
    void setSectionId(@NotNull String sectionId);

    /**
     * May return the model itself, in which case model and view model share all state.
     */
    IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener answerChangedListener);
}
