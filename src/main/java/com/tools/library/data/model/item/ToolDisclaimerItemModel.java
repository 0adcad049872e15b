/*
 * A disclaimer item with no content of its own that acts as its own view model, since newInstance
 * returns this. It stores only an id, a hidden flag, a section id, visibility lists and a
 * rounded-corner position. The corner position is the one bindable property: its setter notifies
 * BR.roundedCornerPosition so bound views redraw, while the other setters store values without
 * notifying.
 */
package com.tools.library.data.model.item;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.tools.library.BR;
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;

import java.util.HashMap;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.NotNull;

public class ToolDisclaimerItemModel extends BaseObservable implements IItemModel, ICardBackground, IItemViewModel {

    private String mId;
    /**
     * Backing field for isHidden and setIsHidden; starts false in the constructor.
     */
    private boolean mIsHiddern;
    private String mSectionId;
    /**
     * Neither list is set by the constructor, so both stay null until their setters run.
     */
    private List<HashMap<String, Object>> itemVisibleOn;
    private List<HashMap<String, Object>> sectionVisibleOn;

    private ItemRoundedCornerPosition roundedCornerPosition;

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener listener) {
        // The same instance is reused as the view model; the activity and listener are ignored.
        return this;
    }

    public ToolDisclaimerItemModel(String id){
        mId = id;
        mIsHiddern = false;
        // NONE is the starting corner position until setRoundedCornerPosition changes it.
        roundedCornerPosition = ItemRoundedCornerPosition.NONE;
    }


    @Override
    public String getId() {
        return mId;
    }

    @Override
    public List<HashMap<String, Object>> getItemVisibleOn() {
        return itemVisibleOn;
    }

    @Bindable
    @NotNull
    @Override
    public ItemRoundedCornerPosition getRoundedCornerPosition() {
        // Read by data binding; it stays current because the setter raises
        // BR.roundedCornerPosition.
        return roundedCornerPosition;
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
    public boolean isHidden() {
        return mIsHiddern;
    }

    @Override
    public void setIsHidden(boolean isHidden) {
        mIsHiddern = isHidden;
    }

    @Override
    public void setItemVisibleOn(List<HashMap<String, Object>> itemVisibleOn) {
        this.itemVisibleOn = itemVisibleOn;
    }

    @Override
    public void setRoundedCornerPosition(@NotNull ItemRoundedCornerPosition roundedCornerPosition) {
        this.roundedCornerPosition = roundedCornerPosition;
        // Without this notification, bound views would keep the old corner shape after the
        // position changes.
        notifyPropertyChanged(BR.roundedCornerPosition);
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
