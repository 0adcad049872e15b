/*
 * Describes a vertical gap between items, sized in dp, and acts as its own view model. A
 * data-binding adapter turns the stored size into a pixel height on the bound view and makes the
 * view transparent. Hiding works for every id except two reserved sponsored ids, which stay
 * visible. Section and item visibility lists are only stored here, for callers to interpret.
 */
package com.tools.library.data.model.item;

import android.content.Context;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.tools.library.utils.ViewUtil;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.NotNull;

public class DividerModel implements IItemModel, IItemViewModel {

    private String mId;

    private int mSize;

    private boolean mIsHidden;

    private String mSectionId;

    private List<HashMap<String, Object>> sectionVisibleOn;

    private List<HashMap<String, Object>> itemVisibleOn;

    public DividerModel(@NotNull String id, int size) {
        this.mId = id;
        this.mIsHidden = false;
        this.mSize = size;
    }

    /**
     * Adds the item visibility list; the section list stays null until setSectionVisibleOn runs.
     */
    public DividerModel(@NotNull String id, int size, List<HashMap<String, Object>> itemVisibleOn) {
        this(id, size);
        this.itemVisibleOn = itemVisibleOn;
    }

    /**
     * The view must already have layout params, since their height is written directly. For
     * example, 8 dp on a density-2 screen gives 16 px, and any fraction is dropped by the int
     * cast.
     */
    @BindingAdapter(value = "dividerView")
    public static void setupDividerView(View view, DividerModel divider) {
        // Get context
        Context context = view.getContext();
        // Convert size in DP to pixels
        int size = (int) ViewUtil.convertDpToPixel(divider.getSize(), context);
        // Set view height
        view.getLayoutParams().height = size;
        view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
    }

    public String getId() {
        return mId;
    }

    public int getSize() {
        return mSize;
    }

    /**
     * Returns itself so layouts can pass the divider to the dividerView adapter.
     */
    public DividerModel getModel() {
        return this;
    }

    @Override
    public boolean isHidden() {
        return mIsHidden;
    }

    @Override
    public void setIsHidden(boolean isHidden) {
        // Dividers with these two ids ignore hide requests and keep the visible state set by the
        // constructor.
        if (!mId.equals("SPONSORED_TEXT_ID") && !mId.equals("SPONSORED_SEPARATOR_ID")) {
            mIsHidden = isHidden;
        }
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
