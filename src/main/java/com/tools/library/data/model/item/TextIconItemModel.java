/*
 * Holds one icon-and-text row: its title, an image name and whether the icon shows, plus the
 * hidden flag and item rules from construction and the section id and section rules set later. It
 * is also the view model and a card background. roundedCornerPosition is its only observable
 * property, so data binding refreshes a bound view when the card position changes, while the other
 * fields stay fixed or change without notice.
 */
package com.tools.library.data.model.item;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.tools.library.BR;
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.List;

/**
 * A row of the medical-device label on the info screen: an icon (a drawable named by the model)
 * beside a text. Model and view model are the same object.
 */
public class TextIconItemModel extends BaseObservable implements IItemModel, IItemViewModel, ICardBackground {
    private final String id;
    private final String title;
    private final String image;
    private final boolean iconVisible;
    private boolean isHidden;
    private String sectionId;
    private List<HashMap<String, Object>> itemVisibleOn;
    private List<HashMap<String, Object>> sectionVisibleOn;
    /**
     * Starts at NONE, so a row has no rounded corners until a caller sets a position.
     */
    private ItemRoundedCornerPosition roundedCornerPosition = ItemRoundedCornerPosition.NONE;

    public TextIconItemModel(@NotNull String id, String title, String image, boolean iconVisible, boolean isHidden,
                             List<HashMap<String, Object>> itemVisibleOn) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.iconVisible = iconVisible;
        this.isHidden = isHidden;
        this.itemVisibleOn = itemVisibleOn;
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener answerChangedListener) {
        // Returns this, so each row has a single object acting as both model and view model, and
        // the corner position set on it is what the bound view shows.
        return this;
    }

    @NotNull
    @Override
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public boolean isIconVisible() {
        return iconVisible;
    }

    @Bindable
    @NotNull
    @Override
    public ItemRoundedCornerPosition getRoundedCornerPosition() {
        return roundedCornerPosition;
    }

    @Override
    public void setRoundedCornerPosition(@NotNull ItemRoundedCornerPosition roundedCornerPosition) {
        this.roundedCornerPosition = roundedCornerPosition;
        // Tells data binding that this property changed; without the call, a view bound to
        // getRoundedCornerPosition would keep drawing the old corners.
        notifyPropertyChanged(BR.roundedCornerPosition);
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
        // Unlike the corner setter, this sends no change notification.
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
