/*
 * Chooses a fixed dosing text for "dosingInformation" from the "crCl" segmented answer alone, with
 * no weight input. "terminal" maps to the "terminalKidneyFailure" text, "severe" to
 * "kidneyFailure", and every other answer to "normal". getResult returns 0, so the text result
 * carries the outcome.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.ResultItemModel;
import com.tools.library.data.model.item.Sections;

public class NewClexaneVTEMedicalPatientsModel extends AbstractToolModel {

    public static String CRCL_ANSWER_NORMAL = "normal";
    public static String CRCL_ANSWER_TERMINAL = "terminal";
    public static String CRCL_ANSWER_SEVERE = "severe";
    public static String CRCL = "crCl";
    public static String DOSING_INFORMATION = "dosingInformation";

    public NewClexaneVTEMedicalPatientsModel(final String toolId, final Sections sections) {
        super(toolId, sections);
    }

    @Override
    public int getResult() {
        return 0;
    }

    @Override
    public void calculate() {

        ResultItemModel result = getResult(DOSING_INFORMATION);
        String key = null;

        // The terminal check comes first. Any answer besides "terminal" and "severe", not only
        // "normal", falls through to the "normal" text.
        if (hasTerminalKidneyFailure()) {
            key = "terminalKidneyFailure";
        } else if (hasKidneyFailure()) {
            key = "kidneyFailure";
        } else {
            key = "normal";
        }

        result.setResultTextFromHashMap(key);
    }

    public boolean hasTerminalKidneyFailure() {
        return getSegmented(CRCL).getAnswerId().equals(CRCL_ANSWER_TERMINAL);
    }

    public boolean hasKidneyFailure() {
        return getSegmented(CRCL).getAnswerId().equals(CRCL_ANSWER_SEVERE);
    }
}
