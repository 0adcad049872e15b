/*
 * Chooses a surgical prophylaxis text for "dosingInformation" from three inputs: the "crCl"
 * answer, a Caprini score read from the "capriniToolLink" question, and the "operationType"
 * dropdown. A terminal crCl answer always wins. When a score is present, it first decides between
 * no prophylaxis, mechanical prophylaxis and drug dosing, and only drug dosing looks at operation
 * type and severe kidney failure. Without a score, the "NoCaprini" variant of the operation-type
 * key is used instead.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.ResultItemModel;
import com.tools.library.data.model.item.Sections;

public class NewClexaneVTESurgicalPatientsModel extends AbstractToolModel {

    public static String CRCL_ANSWER_NORMAL = "normal";
    public static String CRCL_ANSWER_SEVERE = "severe";
    public static String CRCL_ANSWER_TERMINAL = "terminal";
    public static String CRCL = "crCl";
    public static String DOSING_INFORMATION = "dosingInformation";

    public NewClexaneVTESurgicalPatientsModel(final String toolId, final Sections sections) {
        super(toolId, sections);
    }

    @Override
    public void calculate() {

        String key = null;

        ResultItemModel result = getResult(DOSING_INFORMATION);

        if (hasTerminalKidneyFailure()) {
            key = "terminalKidneyFailure";
        } else  {
            // A null value means no linked Caprini score; the check is needed because assigning it
            // to a double unboxes it.
            if (getQuestion("capriniToolLink").getValue() != null) {
                double capriniScore = getQuestion("capriniToolLink").getValue();

                // Example: score 0 gives "noProphylaxis", 2 gives "mechanicalProphylaxis", and 3
                // or more goes on to the operation type. Negative scores also land in the
                // mechanical case.
                if (capriniScore == 0) {
                    key = "noProphylaxis";
                } else if (capriniScore < 3) {
                    key = "mechanicalProphylaxis";
                } else {
                    if (getDropdown("operationType").getAnswerId().equals("moderateRisk")) {
                        key = "moderate";
                    } else if (getDropdown("operationType").getAnswerId().equals("orthopedic")) {
                        if (hasKidneyFailure()) {
                            key = "orthopedicRenal";
                        } else {
                            // Setting the text and returning has the same effect as assigning the
                            // key "orthopedic" and reaching the final call.
                            result.setResultTextFromHashMap("orthopedic");
                            return;
                        }
                    } else {
                        // Any operation type other than "moderateRisk" or "orthopedic" is treated
                        // as oncologic.
                        key = hasKidneyFailure() ? "oncologicRenal" : "oncologic";
                    }
                }

            } else {

                if (getDropdown("operationType").getAnswerId().equals("moderateRisk")) {
                    key = "moderateNoCaprini";
                } else if (getDropdown("operationType").getAnswerId().equals("orthopedic")) {
                    key = hasKidneyFailure() ? "orthopedicRenalNoCaprini" : "orthopedicNoCaprini";
                } else {
                    key = hasKidneyFailure() ? "oncologicRenalNoCaprini" : "oncologicNoCaprini";
                }
            }
        }

        result.setResultTextFromHashMap(key);

    }

    private boolean hasKidneyFailure() {
        return getSegmented(CRCL).getAnswerId().equals(CRCL_ANSWER_SEVERE);
    }

    private boolean hasTerminalKidneyFailure() {
        return getSegmented(CRCL).getAnswerId().equals(CRCL_ANSWER_TERMINAL);
    }
}
