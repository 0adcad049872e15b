/*
 * Builds one section of a tool from its JSON parts and keeps its items in screen order. The
 * constructor wraps non-empty header and footer texts in their own item models and optionally adds
 * a divider. It then walks getAllItems and stamps every item with the section id, the section's
 * visibility rules and, when the section starts hidden, a hidden flag. Later,
 * calculateSectionVisibility derives the section's hidden state from its question items, and
 * createViewModels turns all items into view models in the same order.
 */
package com.tools.library.data.model.item;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One section of a tool: an optional header, its items, an optional footer. Header and footer are
 * items of their own, stored as "&lt;id&gt;SectionHeader" and "&lt;id&gt;SectionFooter"; every item
 * gets the section's id and its visibility rules.
 */
public class Section implements Serializable {
    public static final String SECTION_HEADER = "SectionHeader";
    public static final String SECTION_FOOTER = "SectionFooter";
    public static final String SECTION_DIVIDER = "SectionDivider";

    private final String id;
    private final String headerText;
    private final String footerText;
    private final LinkedHashMap<String, IItemModel> sectionQuestionsMap;
    /**
     * Boxed, so it can be null: the short constructor passes null, and it stays null until
     * calculateSectionVisibility or a setter runs.
     */
    private Boolean isHidden;
    private final List<HashMap<String, Object>> visibleOn;
    private final SectionHeaderModel header;
    private final FinePrintModel footer;
    private final DividerModel divider;

    public Section(String id, String headerText, String footerText,
                   LinkedHashMap<String, IItemModel> sectionQuestionsMap, Boolean isHidden,
                   List<HashMap<String, Object>> visibleOn, boolean hasDivider) {
        this.id = id;
        this.headerText = headerText;
        this.footerText = footerText;
        // A null map becomes an empty one, so getAllItems and the visibility loop never need a
        // null check.
        this.sectionQuestionsMap = sectionQuestionsMap != null ? sectionQuestionsMap : new LinkedHashMap<>();
        this.isHidden = isHidden;
        this.visibleOn = visibleOn;
        // Ids are the section id plus a suffix; for example, section "dose" gives header
        // "doseSectionHeader" and footer "doseSectionFooter". An empty or null text means no
        // header or footer item at all.
        header = TextUtils.isEmpty(headerText) ? null : new SectionHeaderModel(id + SECTION_HEADER, headerText);
        footer = TextUtils.isEmpty(footerText) ? null : new FinePrintModel(id + SECTION_FOOTER, footerText);
        divider = hasDivider ? new DividerModel(id + SECTION_DIVIDER, 1) : null;
        // Runs after header, footer and divider are created, so those generated items also get the
        // section id and rules. Only a true hidden flag is pushed down; null or false leaves each
        // item's own flag as it was.
        for (IItemModel item : getAllItems()) {
            item.setSectionId(id);
            if (visibleOn != null) {
                item.setSectionVisibleOn(visibleOn);
            }
            if (Boolean.TRUE.equals(isHidden)) {
                item.setIsHidden(true);
            }
        }
    }

    public Section(String id, String headerText, LinkedHashMap<String, IItemModel> sectionQuestionsMap,
                   List<HashMap<String, Object>> visibleOn, boolean hasDivider) {
        this(id, headerText, null, sectionQuestionsMap, null, visibleOn, hasDivider);
    }

    /**
     * Header, items, footer and divider in screen order.
     */
    public List<IItemModel> getAllItems() {
        List<IItemModel> items = new ArrayList<>();
        if (header != null) {
            items.add(header);
        }
        // A new list is built on each call, so adding to or removing from it does not change the
        // section.
        items.addAll(sectionQuestionsMap.values());
        if (footer != null) {
            items.add(footer);
        }
        if (divider != null) {
            items.add(divider);
        }
        return items;
    }

    /**
     * The section counts as hidden when every one of its items is hidden.
     */
    public void calculateSectionVisibility() {
        boolean allHidden = true;
        // Only the question items are checked, not header, footer or divider. With no questions
        // the loop never runs and the section counts as hidden.
        for (IItemModel item : sectionQuestionsMap.values()) {
            allHidden = allHidden && item.isHidden();
        }
        isHidden = allHidden;
    }

    public ArrayList<IItemViewModel> createViewModels(AppCompatActivity activity, AnswerChangedListener listener) {
        ArrayList<IItemViewModel> viewModels = new ArrayList<>();
        for (IItemModel item : getAllItems()) {
            viewModels.add(item.newInstance(activity, listener));
        }
        return viewModels;
    }

    public String getFooterText() {
        return footerText;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getId() {
        return id;
    }

    public Boolean isHidden() {
        return isHidden;
    }

    public LinkedHashMap<String, IItemModel> getSectionQuestionsMap() {
        return sectionQuestionsMap;
    }

    public List<HashMap<String, Object>> getVisibleOn() {
        return visibleOn;
    }

    public void setIsHidden(Boolean isHidden) {
        this.isHidden = isHidden;
    }

    public void setHidden(Boolean isHidden) {
        setIsHidden(isHidden);
    }

    public void setSectionFooterIsHidden(boolean hidden) {
        if (footer != null) {
            footer.setIsHidden(hidden);
        }
    }
}
