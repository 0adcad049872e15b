/*
 * Maps each tool category to a drawable resource and a string id, and resolves lookups by text id
 * or by drawable back to an icon, falling back to GUIDELINE when nothing matches.
 */
package com.tools.library.data;

import androidx.annotation.NonNull;

import com.tools.library.R;

import java.util.Locale;

public enum ToolIcon {
    GUIDELINE(R.drawable.ic_tool_type_guidelines, "guideline"),
    CALCULATOR(R.drawable.ic_tool_type_formula, "calculator"),
    DOSING(R.drawable.ic_tool_type_dosing, "dosing"),
    ALGORITHM(R.drawable.ic_tool_type_algorithm, "algorithm"),
    DIAGNOSIS(R.drawable.ic_tool_type_diagnosis, "diagnosis"),
    DISEASE_ACTIVITY(R.drawable.ic_tool_type_disease_activity, "disease_activity"),
    PROGNOSTIC(R.drawable.ic_tool_type_prognostic, "prognostic"),
    ATC(R.drawable.ic_tool_atc_icon, "atc"),
    RHEUMAHELPER(R.drawable.ic_tool_rh_icon, "rheumahelper"),
    PROPOSE_TOOL(R.drawable.ic_tool_propose_icon, "propose_tool");

    private int mIconRes;

    private String mIconId;

    public int getIconRes() {
        return this.mIconRes;
    }

    /**
     * Matches iconId against toString(), the constant name lowercased in the default locale, so
     * "disease_activity" picks DISEASE_ACTIVITY; an unmatched or empty id gets the GUIDELINE
     * drawable.
     */
    public static int getIconRes(@NonNull String iconId) {
        for (ToolIcon toolIcon : ToolIcon.values()) {
            if (toolIcon.toString().equals(iconId)) {
                return toolIcon.getIconRes();
            }
        }
        return GUIDELINE.getIconRes();
    }

    ToolIcon(int iconRes, String iconId) {
        this.mIconRes = iconRes;
        this.mIconId = iconId;
    }

    /**
     * Returns the first constant whose drawable equals iconRes, or GUIDELINE for an unknown
     * resource.
     */
    public static ToolIcon fromIconRes(int iconRes) {
        for (ToolIcon toolIcon : ToolIcon.values()) {
            if (toolIcon.getIconRes() == iconRes) {
                return toolIcon;
            }
        }
        return GUIDELINE;
    }

    public String getIconId() {
        return mIconId;
    }

    @Override
    public String toString() {
        // Lowercases the enum name; getIconRes(String) depends on this form when it compares ids.
        return super.toString().toLowerCase(Locale.getDefault());
    }
}
