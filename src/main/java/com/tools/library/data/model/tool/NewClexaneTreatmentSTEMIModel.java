/*
 * Builds the STEMI dosing text from five inputs: weight, age group, "crCl" answer, PCI treatment
 * and a "lastDose" flag. calculate shows the "lastDose" question only when PCI treatment is
 * positive. Then, if a weight is entered, it chooses in order among the terminal fixed text,
 * pciDosing, kidneyFailureDosing and regularDosing. Each helper picks a template key from obesity
 * (weight above 100) and seniority (age answer "secondAnswer"), then formats weight-derived
 * numbers into that template. Senior scaling to 75% applies only in regularDosing and in the PCI
 * path without a last dose.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.ResultItemModel;
import com.tools.library.data.model.item.Sections;
import com.tools.library.data.model.question.AbstractQuestionModel;
import com.tools.library.utils.StringUtil;

import java.util.Locale;

public class NewClexaneTreatmentSTEMIModel extends AbstractToolModel {

    public static String CRCL_ANSWER_NORMAL = "normal";
    public static String CRCL_ANSWER_TERMINAL = "terminal";
    public static String CRCL_ANSWER_SEVERE = "severe";
    public static String CRCL = "crCl";
    public static String WEIGHT = "weight";
    public static String AGE = "age";
    public static String PCI_TREATMENT = "pciTreatment";
    public static String DOSING_INFORMATION = "dosingInformation";

    public NewClexaneTreatmentSTEMIModel(final String toolId, final Sections sections) {
        super(toolId, sections);
    }

    /**
     * No numeric score exists for this tool; the output is the text result set by calculate.
     */
    @Override
    public int getResult() {
        return 0;
    }

    @Override
    public void calculate() {

        ResultItemModel result = getResult(DOSING_INFORMATION);

        AbstractQuestionModel lastDose;
        boolean isHidden;

        // The question is fetched the same way in both branches, so only its visibility follows
        // the PCI answer.
        if (hasPCITreatment()) {
            lastDose = getBoolean("lastDose");
            isHidden = false;
        } else {
            lastDose = getBoolean("lastDose");
            isHidden = true;
        }
        lastDose.setIsHidden(isHidden);

        if (getWeight() != null) {

            // Precedence is terminal, then PCI, then severe kidney failure, then regular. A PCI
            // patient with severe kidney failure is therefore handled inside pciDosing, not
            // kidneyFailureDosing.
            if (hasTerminalKidneyFailure()) {
                result.setResultTextFromHashMap("terminalKidneyFailure");
            } else result.setResult(
                    hasPCITreatment() ? pciDosing(getWeight())
                            : hasKidneyFailure() ? kidneyFailureDosing(getWeight())
                            : regularDosing(getWeight()));

        } else {
            result.setDefaultResultText();
        }

    }

    /**
     * Obesity only switches the template key, while age changes the numbers: weight 80 gives 60
     * and 6000 for a senior and 80 and 8000 otherwise.
     */
    private String regularDosing(double weight) {
        String formattedWeight;
        String formattedActivity;
        String regularText;

        ResultItemModel result = getResult(DOSING_INFORMATION);

        if (isSenior()) {
            // 75% for senior patients.
            regularText = isObese() ? result.getResultFromHashMap("regularObeseSenior")
                    : result.getResultFromHashMap("regularSenior");
            formattedWeight = StringUtil.formatDecimal(weight * 0.75);
            formattedActivity = StringUtil.formatDecimal(weight * 75);
        } else {
            // Regular Dosage at 100%
            regularText = isObese() ? result.getResultFromHashMap("regularObese")
                    : result.getResultFromHashMap("regular");
            formattedWeight = StringUtil.formatDecimal(weight);
            formattedActivity = StringUtil.formatDecimal(weight * 100);
        }

        return String.format(Locale.getDefault(), regularText, formattedWeight, formattedActivity);

    }

    /**
     * Fills four values into a PCI template chosen from the last-dose flag, obesity, age and
     * kidney state. The first pair is the scaled weight and weight×100 at that scale, and the
     * second pair is a further weight-based pair. Without a last dose, both pairs use the same
     * factor: 1, or 0.75 for seniors. With a last dose, the first pair uses 0.3 (weight 80 gives
     * 24 and 2400) and the second pair stays at full weight (80 and 8000).
     */
    private String pciDosing(double weight) {
        String pciFormattedWeight;
        String pciFomattedActivity;
        String formattedHalfWeight;
        String formattedldsosingWeight;

        String key = null;
        ResultItemModel result = getResult(DOSING_INFORMATION);

        if (!hasLastDose()) {
            if (!isObese() && !isSenior()
                    && !hasTerminalKidneyFailure()
                    && !hasKidneyFailure()) {
                // pci without condition full weight
                pciFormattedWeight = StringUtil.formatDecimal(weight * 1);
                pciFomattedActivity =  StringUtil.formatDecimal(weight * 100);
                formattedHalfWeight = StringUtil.formatDecimal(weight * 1);
                formattedldsosingWeight = StringUtil.formatDecimal(weight * 100);
                key = "pciRegular";

            } else if (isObese() && !isSenior()
                    && !hasTerminalKidneyFailure()
                    && !hasKidneyFailure()) {
                // obese full weight

                pciFormattedWeight = StringUtil.formatDecimal(weight * 1);
                pciFomattedActivity =  StringUtil.formatDecimal(weight * 100);
                formattedHalfWeight = StringUtil.formatDecimal(weight * 1);
                formattedldsosingWeight = StringUtil.formatDecimal(weight * 100);
                key = "pciObese";

            } else if (!isObese() && isSenior()
                    && !hasTerminalKidneyFailure()
                    && !hasKidneyFailure()) {
                // senior 75%

                pciFormattedWeight = StringUtil.formatDecimal(weight * .75);
                pciFomattedActivity =  StringUtil.formatDecimal(weight * 75);
                formattedHalfWeight = StringUtil.formatDecimal(weight * .75);
                formattedldsosingWeight = StringUtil.formatDecimal(weight * 75);
                key = "pciSenior";

            } else if (isObese() && isSenior()
                    && !hasTerminalKidneyFailure()
                    && !hasKidneyFailure()) {
                // senior obese 75%

                pciFormattedWeight = StringUtil.formatDecimal(weight * .75);
                pciFomattedActivity =  StringUtil.formatDecimal(weight * 75);
                formattedHalfWeight = StringUtil.formatDecimal(weight * .75);
                formattedldsosingWeight = StringUtil.formatDecimal(weight * 75);
                key = "pciObeseSenior";

            } else if (hasKidneyFailure()) {

                pciFormattedWeight = StringUtil.formatDecimal(weight * 1);
                pciFomattedActivity =  StringUtil.formatDecimal(weight * 100);
                formattedHalfWeight = StringUtil.formatDecimal(weight * 1);
                formattedldsosingWeight = StringUtil.formatDecimal(weight * 100);
                key = "pciKidneyFailure";

            } else {
                pciFormattedWeight = null;
                pciFomattedActivity = null;
                formattedHalfWeight = null;
                formattedldsosingWeight = null;
            }
        } else {

            // With a last dose, age is never checked, and obese and non-obese patients get
            // identical numbers under different keys.
            if (!isObese()
                        && !hasTerminalKidneyFailure()
                        && !hasKidneyFailure()) {
                    // not obese

                    pciFormattedWeight = StringUtil.formatDecimal(weight * .3);
                    pciFomattedActivity =  StringUtil.formatDecimal(weight * 30);
                    formattedHalfWeight = StringUtil.formatDecimal(weight * 1);
                    formattedldsosingWeight = StringUtil.formatDecimal(weight * 100);
                    key = "pciLastDoseRegular";

                } else if (isObese()
                        && !hasTerminalKidneyFailure()
                        && !hasKidneyFailure()) {
                    // obese

                    pciFormattedWeight = StringUtil.formatDecimal(weight * .3);
                    pciFomattedActivity =  StringUtil.formatDecimal(weight * 30);
                    formattedHalfWeight = StringUtil.formatDecimal(weight * 1);
                    formattedldsosingWeight = StringUtil.formatDecimal(weight * 100);
                    key = "pciLastDoseObese";

                }  else if (hasKidneyFailure()) {

                    pciFormattedWeight = StringUtil.formatDecimal(weight * .3);
                    pciFomattedActivity =  StringUtil.formatDecimal(weight * 30);
                    formattedHalfWeight = StringUtil.formatDecimal(weight * 1);
                    formattedldsosingWeight = StringUtil.formatDecimal(weight * 100);
                    key = "pciLastDoseKidneyFailure";

                } else {
                    pciFormattedWeight = StringUtil.formatDecimal(weight * .3);
                    pciFomattedActivity =  StringUtil.formatDecimal(weight * 30);
                    formattedHalfWeight = StringUtil.formatDecimal(weight * 1);
                    formattedldsosingWeight = StringUtil.formatDecimal(weight * 100);
                }

        }

        // Arguments are passed in the order scaled weight, scaled activity, second weight, second
        // activity; the template must use them positionally.
        return String.format(Locale.getDefault(), result.getResultFromHashMap(key), pciFormattedWeight, pciFomattedActivity, formattedHalfWeight, formattedldsosingWeight);
    }

    /**
     * Always uses the full weight and weight×100, whatever the age; age and obesity only select
     * one of four templates.
     */
    private String kidneyFailureDosing(double weight) {
        String regularText;
        ResultItemModel result = getResult(DOSING_INFORMATION);

        if (isSenior()) {
            // Renal Failure Senior
            regularText = isObese() ? result.getResultFromHashMap("kidneyFailureObeseSenior")
                    : result.getResultFromHashMap("kidneyFailureSenior");
        } else {
            // Renal failure
            regularText = isObese() ? result.getResultFromHashMap("kidneyFailureObese")
                    : result.getResultFromHashMap("kidneyFailure");
        }

        return String.format(Locale.getDefault(),
                regularText, StringUtil.formatDecimal(weight),
                StringUtil.formatDecimal(weight * 100));
    }

    private Double getWeight() {
        return getNumber(WEIGHT).getValue();
    }

    private boolean isObese() {
        // Unboxes the weight, so it relies on calculate having checked for null first. A weight of
        // exactly 100 is not obese.
        return getNumber(WEIGHT).getValue() > 100;
    }

    private boolean hasKidneyFailure() {
        return getSegmented(CRCL).getAnswerId().equals(CRCL_ANSWER_SEVERE);
    }

    private boolean hasTerminalKidneyFailure() {
        return getSegmented(CRCL).getAnswerId().equals(CRCL_ANSWER_TERMINAL);
    }

    private boolean hasPCITreatment() {
        return getBoolean(PCI_TREATMENT).isPositive();
    }

    /**
     * Reads the same "lastDose" question whose visibility calculate toggles from the PCI answer.
     */
    private boolean hasLastDose() {
        return getBoolean("lastDose").isPositive();
    }

    private boolean isSenior() {
        return getSegmented(AGE).getAnswerId().equals("secondAnswer");
    }
}
