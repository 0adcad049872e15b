/*
 * Models one row of a tool's info section and maps its type to an icon and its id to a title
 * string. newInstance wraps the row in an InfoItemViewModel without the answer listener, since the
 * row holds no answer. The visibility fields start empty and are filled after construction through
 * the IItemModel setters.
 */
package com.tools.library.data.model.item;

import androidx.appcompat.app.AppCompatActivity;

import com.tools.library.R;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;
import com.tools.library.viewModel.item.InfoItemViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.List;

/**
 * A row of the tool's info section ("pdf_report", "tool_feedback", "open_info",
 * "open_info_medical_device"). Its title is the string resource named like its id.
 */
public class InfoItemModel implements IItemModel {
    private final String type;
    private final String id;
    /**
     * isHidden starts false, and sectionId and both visibility lists stay null until their setters
     * run. The getters return the stored lists themselves.
     */
    private boolean isHidden;
    private String sectionId;
    private List<HashMap<String, Object>> itemVisibleOn;
    private List<HashMap<String, Object>> sectionVisibleOn;

    public InfoItemModel(String type, @NotNull String id) {
        this.type = type;
        this.id = id;
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener answerChangedListener) {
        // The listener is not passed on, so this row never reports to an AnswerChangedListener.
        return new InfoItemViewModel(activity, this);
    }

    public String getType() {
        return type;
    }

    /**
     * "pdf_report", "tool_feedback" and "open_info_medical_device" each get their own drawable.
     * Any other type, including "open_info" or null, gets the generic info icon. Calling equals on
     * the literal keeps a null type from throwing.
     */
    public int getIconRes() {
        if ("pdf_report".equals(type)) {
            return R.drawable.ic_tool_info_pdf;
        } else if ("tool_feedback".equals(type)) {
            return R.drawable.ic_tool_info_feedback;
        } else if ("open_info_medical_device".equals(type)) {
            return R.drawable.md;
        }
        return R.drawable.ic_tool_info;
    }

    /**
     * Only two ids have their own title, and every other id falls back to tool_info_text_question.
     * For example, "tool_feedback_title" gives R.string.tool_feedback_title, while "open_info"
     * gives the fallback. Switching on a String calls id.hashCode(), so id must not be null.
     */
    public int getTitleRes() {
        switch (id) {
            case "tool_pdf_report_question":
                return R.string.tool_pdf_report_question;
            case "tool_feedback_title":
                return R.string.tool_feedback_title;
            default:
                return R.string.tool_info_text_question;
        }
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
