/*
 * Gives each chapter a lookup id, a string resource for its title and two analytics names, and
 * maps an id back to its constant. The lookup is a linear scan over entries that compares id
 * exactly, so it is case-sensitive: ofId("dosing") gives DOSING, while ofId("DOSING") gives null.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import androidx.annotation.StringRes
import com.fenritra.drugs.R

/**
 * The SmPC chapters of a drug. id is the chapter's name in links, arguments and the smpcs table;
 * the analytics names are the chapter and endpoint values the drug details events send.
 */
enum class SmpcChapterType(
    val id: String,
    @StringRes val title: Int,
    val smpcChapterAnalyticsEventName: String,
    val smpcChapterAnalyticsEndPointEventName: String,
) {
    /**
     * The ids are all distinct, so the scan in ofId finds at most one constant. A new chapter
     * needs an id that no other constant uses, or the earlier constant in this list would always
     * win.
     */
    INDICATIONS("indications", R.string.label_s_spc_indications, "Indications", "smpc-indications"),
    DOSING("dosing", R.string.label_s_spc_dosing, "Dosing", "smpc-dosing"),
    CONTRAINDICATIONS("contraindications", R.string.label_s_spc_contraindications, "Contraindications", "smpc-contraindications"),
    WARNINGS("warnings", R.string.label_s_spc_warnings, "Warnings", "smpc-warnings"),
    INTERACTIONS("interactions", R.string.label_s_spc_interactions, "Interactions", "smpc-interactions"),
    PREGNANCY("pregnancy", R.string.label_s_spc_pregnancy, "Pregnancy", "smpc-pregnancy"),
    DRIVING("driving", R.string.label_s_spc_driving, "Driving", "smpc-driving,"),
    UNDESIRABLE("undesirable", R.string.label_s_spc_undesirable_effects, "Undesirable effects", "smpc-undesirable"),
    OVERDOSE("overdose", R.string.label_s_spc_overdose, "Overdose", "smpc-overdosing"),
    PHARMACODYNAMIC("pharmacodynamic", R.string.label_s_spc_pharmacodynamics, "Pharmacodynamics", "smpc-pharmacodynamics"),
    PHARMACOKINETIC("pharmacokinetic", R.string.label_s_spc_pharmacokinetics, "Pharmacokinetics", "smpc-pharmacokinetics"),
    ;

    companion object {
        /**
         * Looks a chapter up by its id (not by the constant's name); null or an unknown id gives null.
         * Called as SmpcChapterType.valueOf(x), Kotlin picks the enum's own valueOf(String), which
         * reads the constant's name and throws: call ofId instead.
         */
        fun ofId(id: String?): SmpcChapterType? = entries.find { it.id == id }

        /** The same lookup as [ofId], for callers that name the companion (Companion.valueOf). */
        fun valueOf(id: String?): SmpcChapterType? = ofId(id)
    }
}
