/*
 * Builds the dosing text for the "dosingInformation" result from the weight and the "crCl"
 * segmented answer. With no weight, the result keeps its default text. With a weight entered, the
 * "terminal" answer shows a fixed text, "severe" fills the "kidneyFailure" template, and any other
 * answer fills the "regular" template. Both templates receive the same two values, derived from
 * the weight.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.ResultItemModel;
import com.tools.library.data.model.item.Sections;
import com.tools.library.utils.StringUtil;

import java.util.Locale;

public class NewClexaneTreatmentAnginaModel extends AbstractToolModel {

    public static String CRCL_ANSWER_NORMAL = "normal";
    public static String CRCL_ANSWER_SEVERE = "severe";
    public static String CRCL_ANSWER_TERMINAL = "terminal";
    public static String WEIGHT = "weight";
    public static String CRCL = "crCl";
    public static String DOSING_INFORMATION = "dosingInformation";

    public NewClexaneTreatmentAnginaModel(final String toolId, final Sections sections) {
        super(toolId, sections);
    }

    @Override
    public void calculate() {

        ResultItemModel result = getResult(DOSING_INFORMATION);

        if (getWeight() != null) {
            // Terminal failure is checked first, so its fixed text wins even though a weight is
            // present.
            if (hasTerminalKidneyFailure()) {
                result.setResultTextFromHashMap("terminalKidneyFailure");
            } else {
                result.setResult(hasKidneyFailure() ?
                        kidneyFailureDosing(getWeight())
                        : regularDosing(getWeight()));
            }
        } else {
            result.setDefaultResultText();
        }
    }

    /**
     * Weight 70 fills the template with the formatted values of 70 and 7000.
     */
    private String regularDosing(double weight) {
        ResultItemModel result = getResult(DOSING_INFORMATION);

        return String.format(
                Locale.getDefault(),
                result.getResultFromHashMap("regular"),
                StringUtil.formatDecimal(weight),
                StringUtil.formatDecimal(weight * 100)
        );
    }

    /**
     * Passes the same numbers as regularDosing (weight and weight×100), so only the template text
     * differs.
     */
    private String kidneyFailureDosing(double weight) {
        ResultItemModel result = getResult(DOSING_INFORMATION);

        return String.format(
                Locale.getDefault(),
                result.getResultFromHashMap("kidneyFailure"),
                StringUtil.formatDecimal(weight),
                StringUtil.formatDecimal(weight * 100)
        );
    }

    private Double getWeight() {
        return getNumber(WEIGHT).getValue();
    }

    private boolean hasKidneyFailure() {
        return getSegmented(CRCL).getAnswerId().equals(CRCL_ANSWER_SEVERE);
    }

    private boolean hasTerminalKidneyFailure() {
        return getSegmented(CRCL).getAnswerId().equals(CRCL_ANSWER_TERMINAL);
    }
}
